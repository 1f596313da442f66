package com.melrolio.xpath.sdom;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.EmptyElement;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.Text;
import com.melrolio.xpath.Axis;
import com.melrolio.xpath.NodeSet;

import java.util.Enumeration;

/**
 * Evaluates XPath axis steps over the sdom tree. A null name matches any node; otherwise a node
 * matches only when getName() equals it exactly. The helpers only append or insert nodes into the
 * caller's set and never remove any.
 */
public class NodeSelector implements com.melrolio.xpath.NodeSelector {
    /**
     * Performs a node selection for a given axis on a given node
     */
    public NodeSet selectNodesForAxis(byte axis, Object context, String name, boolean text) {
        // Any context that is not an ElementGroup yields the empty set rather than a
        // ClassCastException.
        if (!(context instanceof ElementGroup))
            return NodeSet.EMPTY_NODE_SET;
        return selectNodesForAxis(axis, (ElementGroup) context, name, text);
    }

    /**
     * Performs a text node selection for a given axis on a given node
     */
    public NodeSet selectTextNodesForAxis(byte axis, Object context) {
        if (!(context instanceof ElementGroup))
            return NodeSet.EMPTY_NODE_SET;
        return selectTextNodesForAxis(axis, (ElementGroup) context);
    }

    /**
     * Performs a node selection for a given axis on a given node
     */
    public static NodeSet selectNodesForAxis(byte axis, ElementGroup context, String nodeName, boolean text) {
        // Data elements and empty elements have their own axis rules, so they are
        // dispatched before the generic switch. Every other node type uses the rules below.
        switch (context.getNodeType()) {
            case Node.DATA_ELEMENT:
                return selectNodesForAxis(axis, (DataElement) context, nodeName, text);
            case Node.EMPTY_ELEMENT:
                return selectNodesForAxis(axis, (EmptyElement) context, nodeName, text);
            default:
                break;
        }
        NodeSet nodes;
        // Axis codes without a case fall to default and get the shared EMPTY_NODE_SET instance.
        // Every other branch builds a new set on each call.
        switch (axis) {
            case Axis.ATTRIBUTE:
                nodes = getAttributes(context, nodeName);
                break;
            case Axis.CHILD:
                nodes = new NodeSet();
                getChildren(context, nodes, nodeName, text);
                break;
            case Axis.DESCENDANT:
                nodes = new NodeSet();
                recursivelyGetChildren(context, nodes, false, nodeName, text);
                break;
            case Axis.DESCENDANT_OR_SELF:
                nodes = new NodeSet();
                recursivelyGetChildren(context, nodes, true, nodeName, text);
                break;
            case Axis.FOLLOWING:
                nodes = new NodeSet();
                getFollowing(context, nodes, nodeName, text);
                break;
            case Axis.FOLLOWING_SIBLING:
                nodes = new NodeSet();
                getFollowingSiblings(context, nodes, nodeName, text);
                break;
            case Axis.PARENT:
                nodes = new NodeSet();
                getParent(context, nodes, nodeName);
                break;
            case Axis.PRECEDING:
                nodes = new NodeSet();
                getPreceding(context, nodes, nodeName, text);
                break;
            case Axis.PRECEDING_SIBLING:
                nodes = new NodeSet();
                getPrecedingSiblings(context, nodes, nodeName, text);
                break;
            case Axis.ANSCESTOR:
                nodes = new NodeSet();
                getAnscestors(context, nodes, nodeName, false);
                break;
            case Axis.ANSCESTOR_OR_SELF:
                nodes = new NodeSet();
                getAnscestors(context, nodes, nodeName, true);
                break;
            case Axis.SELF:
                nodes = new NodeSet();
                // Unlike recursivelyGetChildren, self is returned here even when the context is
                // not an element.
                if (nodeName == null)
                    nodes.add(context);
                else
                    if (nodeName.equals(context.getName()))
                        nodes.add(context);
                break;
            default:
                nodes = NodeSet.EMPTY_NODE_SET;
                break;
        }
        return nodes;
    }

    /**
     * Performs a node selection for a given axis on an empty element
     */
    private static NodeSet selectNodesForAxis(byte axis, EmptyElement context, String nodeName, boolean text) {
        NodeSet nodes;
        // CHILD and DESCENDANT have no case, so they fall to default and return the empty set.
        // DESCENDANT_OR_SELF therefore gives the same result as SELF.
        switch (axis) {
            case Axis.ATTRIBUTE:
                nodes = getAttributes(context, nodeName);
                break;
            // CHILD_AXIS, DESCENDANT_AXIS : Can't have children!
            case Axis.DESCENDANT_OR_SELF:
                if (nodeName == null) {
                    nodes = new NodeSet();
                    nodes.add(context);
                } else if (nodeName.equals(context.getName())) {
                    nodes = new NodeSet();
                    nodes.add(context);
                } else
                    nodes = NodeSet.EMPTY_NODE_SET;
                break;
            case Axis.FOLLOWING:
                nodes = new NodeSet();
                getFollowing(context, nodes, nodeName, text);
                break;
            case Axis.FOLLOWING_SIBLING:
                nodes = new NodeSet();
                getFollowingSiblings(context, nodes, nodeName, text);
                break;
            case Axis.PARENT:
                nodes = new NodeSet();
                getParent(context, nodes, nodeName);
                break;
            case Axis.PRECEDING:
                nodes = new NodeSet();
                getPreceding(context, nodes, nodeName, text);
                break;
            case Axis.PRECEDING_SIBLING:
                nodes = new NodeSet();
                getPrecedingSiblings(context, nodes, nodeName, text);
                break;
            case Axis.ANSCESTOR:
                nodes = new NodeSet();
                getAnscestors(context, nodes, nodeName, false);
                break;
            case Axis.ANSCESTOR_OR_SELF:
                nodes = new NodeSet();
                getAnscestors(context, nodes, nodeName, true);
                break;
            case Axis.SELF:
                if (nodeName == null) {
                    nodes = new NodeSet();
                    nodes.add(context);
                } else if (nodeName.equals(context.getName())) {
                    nodes = new NodeSet();
                    nodes.add(context);
                } else
                    nodes = NodeSet.EMPTY_NODE_SET;
                break;
            default:
                nodes = NodeSet.EMPTY_NODE_SET;
                break;
        }
        return nodes;
    }

    /**
     * Performs a node selection for a given axis on a data element
     */
    private static NodeSet selectNodesForAxis(byte axis, DataElement context, String nodeName, boolean text) {
        NodeSet nodes;
        switch (axis) {
            case Axis.ATTRIBUTE:
                nodes = getAttributes(context, nodeName);
                break;
            // CHILD_AXIS           :
            //    Turn the data into child "Text" nodes
            case Axis.CHILD:
                // data is declared here but also assigned and read in the DESCENDANT and
                // DESCENDANT_OR_SELF cases, because a switch body is one scope. Moving this
                // declaration breaks those cases.
                Object data = context.getData();
                // A fresh Text wrapping data.toString() is built on every call, so two selections
                // never return the same Text object. nodeName is not consulted. With text false or
                // null data the result is empty.
                if ((data != null) && (text == true)) {
                    nodes = new NodeSet();
                    Text t = new Text(context);
                    t.append(data.toString());
                    nodes.add(t);
                } else
                    nodes = NodeSet.EMPTY_NODE_SET;
                break;
            // DESCENDANT_AXIS
            //    For a Data Element, descendent, is the same as a child or NULL!
            case Axis.DESCENDANT:
                data = context.getData();
                if ((data != null) && (text == true)) {
                    nodes = new NodeSet();
                    Text t = new Text(context);
                    t.append(data.toString());
                    nodes.add(t);
                } else
                    nodes = NodeSet.EMPTY_NODE_SET;
                break;
            case Axis.DESCENDANT_OR_SELF:
                // With no name, the element comes first and its synthesized Text second. With a
                // name, only the element itself can match, so no Text is added.
                if (nodeName == null) {
                    nodes = new NodeSet();
                    nodes.add(context);
                    data = context.getData();
                    if ((data != null) && (text == true)) {
                        Text t = new Text(context);
                        t.append(data.toString());
                        nodes.add(t);
                    }
                } else if (nodeName.equals(context.getName())) {
                    nodes = new NodeSet();
                    nodes.add(context);
                } else
                    nodes = NodeSet.EMPTY_NODE_SET;
                break;
            case Axis.FOLLOWING:
                nodes = new NodeSet();
                getFollowing(context, nodes, nodeName, text);
                break;
            case Axis.FOLLOWING_SIBLING:
                nodes = new NodeSet();
                getFollowingSiblings(context, nodes, nodeName, text);
                break;
            case Axis.PARENT:
                nodes = new NodeSet();
                getParent(context, nodes, nodeName);
                break;
            case Axis.PRECEDING:
                nodes = new NodeSet();
                getPreceding(context, nodes, nodeName, text);
                break;
            case Axis.PRECEDING_SIBLING:
                nodes = new NodeSet();
                getPrecedingSiblings(context, nodes, nodeName, text);
                break;
            case Axis.ANSCESTOR:
                nodes = new NodeSet();
                getAnscestors(context, nodes, nodeName, false);
                break;
            case Axis.ANSCESTOR_OR_SELF:
                nodes = new NodeSet();
                getAnscestors(context, nodes, nodeName, true);
                break;
            case Axis.SELF:
                if (nodeName == null) {
                    nodes = new NodeSet();
                    nodes.add(context);
                } else if (nodeName.equals(context.getName())) {
                    nodes = new NodeSet();
                    nodes.add(context);
                } else
                    nodes = NodeSet.EMPTY_NODE_SET;
                break;
            default:
                nodes = NodeSet.EMPTY_NODE_SET;
                break;
        }
        return nodes;
    }

    /**
     * The ancestor axis contains the ancestors of the context node; the ancestors
     * of the context node consist of the parent of context node and the parent's
     * parent and so on; thus, the ancestor axis will always include the root node,
     * unless the context node is the root node.
     *
     * @param anscestors - A node set
     * @param nodeName   A string representing the required name of the anscestor
     * @param self       If true, the "context" parameter is added to the node set
     *                   if it meets the "nodeName" criteria
     * @param context    The context node
     */
    public static void getAnscestors(ElementGroup context, NodeSet anscestors, String nodeName, boolean self) {
        ElementGroup node = null;

        // With self true the context is tested first. The walk follows getParentElement until
        // null, so the set runs nearest ancestor first and ends with the root.
        if (self == true)
            node = context;
        else
            node = context.getParentElement();
        if (nodeName == null) {
            while (node != null) {
                anscestors.add(node);
                node = node.getParentElement();
            }
        } else {
            while (node != null) {
                // When nodeName is given, every ancestor must return a non-null name, since equals
                // is called on it.
                if (node.getName().equals(nodeName))
                    anscestors.add(node);
                node = node.getParentElement();
            }
        }
    }

    /**
     * The following-sibling axis contains all the following siblings of the
     * context node
     *
     * @param following    - A node set
     * @param nodeName     A string representing the required name of the siblings
     * @param includeTexts - If true then text data is also included
     */
    public static void getFollowingSiblings(ElementGroup context, NodeSet following, String nodeName,
                                            boolean includeTexts) {
        int nodeType;

        // First, Get the parent
        Element parent = context.getParentElement();
        if (parent == null)
            return;

        // Next, Get Enumerate through parent's children
        Enumeration anEnum;
        // When a name is given and texts are excluded, only elements can match, so the
        // element-only enumeration is enough. Otherwise all nodes are enumerated and filtered in
        // the loops below.
        if ((nodeName != null) && (includeTexts == false))
            anEnum = parent.getElements();
        else
            anEnum = parent.getNodes(false);

        if ((anEnum == null) || (anEnum.hasMoreElements() == false))
            return;

        // Now, Skip up to the current context node.
        if (nodeName == null) {
            // Siblings are matched by identity. If the context is not in the enumeration, this
            // loop consumes it entirely and nothing is added.
            while (anEnum.hasMoreElements()) {
                Object obj = anEnum.nextElement();
                if (obj == context)
                    break;
            }

            // Include all of the remaining siblings!
            while (anEnum.hasMoreElements()) {
                Node node = (Node) anEnum.nextElement();
                nodeType = node.getNodeType();
                if (node.isElement() == true)
                    following.add(node);
                // Non-element groups contribute their children instead
                else if (nodeType == Node.ELEMENT_GROUP)
                    getChildren((ElementGroup) node, following, nodeName, includeTexts);
                else if (includeTexts == true)
                    following.add(node);
            }
        } else {
            while (anEnum.hasMoreElements()) {
                Object obj = anEnum.nextElement();
                if (obj == context)
                    break;
            }

            while (anEnum.hasMoreElements()) {
                Node node = (Node) anEnum.nextElement();
                nodeType = node.getNodeType();
                // In the named branch, non-element nodes other than ELEMENT_GROUP nodes are never added,
                // whatever includeTexts says.
                if (node.isElement() == true) {
                    if (node.getName().equals(nodeName))
                        following.add(node);
                } else if (nodeType == Node.ELEMENT_GROUP)
                    getChildren((ElementGroup) node, following, nodeName, includeTexts);
            }
        }
    }


    /**
     * The preceding-sibling axis contains all the preceding siblings of the
     * context node, nearest first
     *
     * @param preceding    - A node set
     * @param nodeName     A string representing the required name of the siblings
     * @param includeTexts - If true then text data is also included
     */
    public static void getPrecedingSiblings(ElementGroup context, NodeSet preceding, String nodeName,
                                            boolean includeTexts) {
        // First, Get the current nodes parent
        int nodeType;
        Element parent = context.getParentElement();
        if (parent == null)
            return;

        // Next, Get Enumerate through parent's children
        Enumeration anEnum;
        if ((nodeName != null) && (includeTexts == false))
            anEnum = parent.getElements();
        else
            anEnum = parent.getNodes(false);
        if ((anEnum == null) || (anEnum.hasMoreElements() == false))
            return;

        // Next, Find the context node within the sibling set enumeration.
        // - Stop the loop when we've found the node
        if (nodeName == null) {
            while (anEnum.hasMoreElements()) {
                Node node = (Node) anEnum.nextElement();
                // The break comes before the add, so the context itself is excluded. Inserting at
                // index 0 puts the nearest sibling first: siblings A, B, C with context C give [B,
                // A].
                if (node == context)
                    break;
                nodeType = node.getNodeType();
                if (node.isElement() == true)
                    preceding.add(0, node);
                // Non-element groups contribute their children instead
                else if (nodeType == Node.ELEMENT_GROUP)
                    getChildren((ElementGroup) node, preceding, nodeName, includeTexts, true);
                else if (includeTexts == true)
                    preceding.add(0, node);
            }
        } else {
            while (anEnum.hasMoreElements()) {
                Node node = (Node) anEnum.nextElement();
                if (node == context)
                    break;
                nodeType = node.getNodeType();
                if (node.isElement() == true) {
                    if (node.getName().equals(nodeName))
                        preceding.add(0, node);
                } else if (nodeType == Node.ELEMENT_GROUP)
                    getChildren((ElementGroup) node, preceding, nodeName, includeTexts, true);
            }
        }
    }

    /**
     * Collects the following siblings of the context node and of each of its
     * ancestors
     *
     * @param following    - A node set
     * @param nodeName     A string representing the required name of the nodes
     * @param includeTexts - If true then text data is also included
     */
    public static void getFollowing(ElementGroup context, NodeSet following, String nodeName, boolean includeTexts) {
        // First, Get the following siblings of this node.
        Element parent = context.getParentElement();
        // A root has no siblings and no ancestors, so nothing is collected for it.
        if (parent == null)
            return;

        getFollowingSiblings(context, following, nodeName, includeTexts);

        // Then, for each parent, add:
        while (parent != null) {
            // Batches are appended in order: the context's siblings first, then each ancestor's,
            // moving outward. The last pass, on the root, adds nothing because the root has no
            // parent.
            getFollowingSiblings(parent, following, nodeName, includeTexts);
            parent = parent.getParentElement();
        }
    }

    /**
     * Collects the preceding siblings of the context node and of each of its
     * ancestors
     *
     * @param preceding    - A node set
     * @param nodeName     A string representing the required name of the nodes
     * @param includeTexts - If true then text data is also included
     */
    public static void getPreceding(ElementGroup context, NodeSet preceding, String nodeName, boolean includeTexts) {
        // First, Get the current nodes parent
        Element parent = context.getParentElement();
        if (parent == null)
            return;

        // Next, Get all the preceding siblings
        getPrecedingSiblings(context, preceding, nodeName, includeTexts);

        // Then, for each parent, add:
        while (parent != null) {
            // Each batch is inserted at the front, so outer ancestors' siblings end up ahead of
            // nearer ones. Siblings A, B before context C give [B, A]; a parent's preceding
            // sibling Q then gives [Q, B, A].
            getPrecedingSiblings(parent, preceding, nodeName, includeTexts);
            parent = parent.getParentElement();
        }
    }

    /**
     * Collects all descendants of the context node, optionally including the
     * context node itself
     *
     * @param children     - A node set
     * @param nodeName     A string representing the required name of the nodes
     * @param includeSelf  If true then context node is also included
     * @param includeTexts - If true then text data is also included
     */
    public static void recursivelyGetChildren(ElementGroup context, NodeSet children, boolean includeSelf,
                                              String nodeName, boolean includeTexts) {
        int nodeType;

        // If the caller requested "self" then we add it, if the current
        // node matches any nodeName restriction
        if ((includeSelf == true) && context.isElement()) {
            if (nodeName == null)
                children.add(context);
            else {
                if (context.getName().equals(nodeName))
                    children.add(context);
            }
        }

        // Get the children !!!
        Enumeration anEnum;
        // Element contexts always enumerate every node, and non-group, non-leaf types are filtered
        // by the default case. Non-element contexts use getElements in both remaining branches.
        if ((context.isElement() == false) && (includeTexts == false))
            anEnum = context.getElements();
        else if (context.isElement())
            anEnum = ((Element) context).getNodes(false);
        else
            anEnum = context.getElements();
        if ((anEnum == null) || (anEnum.hasMoreElements() == false))
            return;

        // Loop through the child nodes
        while (anEnum.hasMoreElements()) {
            Node node = (Node) anEnum.nextElement();
            nodeType = node.getNodeType();
            // Group types ELEMENT, ELEMENT_GROUP and MIXED_ELEMENT recurse with includeSelf true, so
            // recursion depth equals the nesting depth of groups. Leaf types DATA_ELEMENT and
            // EMPTY_ELEMENT are added without descending.
            switch (nodeType) {
                // for Child Elements, recursively get there child nodes
                case Node.ELEMENT:
                case Node.ELEMENT_GROUP:
                case Node.MIXED_ELEMENT:
                    recursivelyGetChildren((ElementGroup) node, children, true, nodeName, includeTexts);
                    break;
                // For Leaf Elements, we add them if they match the criteria
                case Node.EMPTY_ELEMENT:
                    if (nodeName == null)
                        children.add(node);
                    else if (nodeName.equals(node.getName()))
                        children.add(node);
                    break;
                // For Data Elemenst we add a child text node for any data that
                // is contained in the Data Elements value
                case Node.DATA_ELEMENT:
                    if (nodeName == null)
                        children.add(node);
                    else if (nodeName.equals(node.getName()))
                        children.add(node);
                    // The synthesized Text is added right after its data element and is added
                    // regardless of nodeName.
                    if (includeTexts == true) {
                        Object data = ((DataElement) node).getData();
                        if (data != null) {
                            Text text = new Text((DataElement) node);
                            text.append(data.toString());
                            children.add(text);
                        }
                    }
                    break;

                default:
                    // Any other node type is kept only when includeTexts is set, and nodeName is
                    // not applied to it.
                    if (includeTexts == true)
                        children.add(node);
                    break;
            }
        }
    }

    /**
     * Return the set of attributes for this node!!!
     *
     * @param context - The node containing the required attributes
     * @param name    - The name of the required attribute
     */
    public static NodeSet getAttributes(ElementGroup context, String name) {
        // Only elements carry attributes. The shared EMPTY_NODE_SET is returned for non-elements
        // and for elements without attributes; a new set is built only when there is something to
        // add.
        if (context.isElement() == false)
            return NodeSet.EMPTY_NODE_SET;

        // Get the set of attributes for the context node
        Element element = (Element) context;
        Enumeration anEnum = element.getAttributes();
        if ((anEnum == null) || (anEnum.hasMoreElements() == false))
            return NodeSet.EMPTY_NODE_SET;

        NodeSet attributes = new NodeSet();
        if (name == null) {
            while (anEnum.hasMoreElements())
                attributes.add(anEnum.nextElement());
        } else {
            while (anEnum.hasMoreElements()) {
                // With a name given, every enumerated item must be an Attribute. The null-name
                // branch adds items without a cast.
                Attribute anAttribute = (Attribute) anEnum.nextElement();
                if (anAttribute.getName().equals(name))
                    attributes.add(anAttribute);
            }
        }
        return attributes;
    }

    /**
     * Return the set of children directly under this context node
     *
     * @param context  The containing node
     * @param children A node set, created by the caller
     * @param name     A optional name to filter the returned nodes by
     */
    public static void getChildren(ElementGroup context, NodeSet children, String name, boolean includeText) {
        getChildren(context, children, name, includeText, false);
    }

    /**
     * Return the set of children directly under this context node
     *
     * @param context  The containing node
     * @param children A node set, created by the caller
     * @param name     A optional name to filter the returned nodes by
     * @param reversed If true each node is inserted at the front of the set
     */
    public static void getChildren(ElementGroup context, NodeSet children, String name, boolean includeText,
                                   boolean reversed) {
        int nodeType;
        Enumeration anEnum;
        // Text nodes can only come from an element's getNodes. A non-element context, or
        // includeText false, enumerates elements only.
        if ((includeText == true) && (context.isElement()))
            anEnum = ((Element) context).getNodes(false);
        else
            anEnum = context.getElements();

        if ((anEnum == null) || (anEnum.hasMoreElements() == false))
            return;

        if (name == null) {
            while (anEnum.hasMoreElements()) {
                Node node = (Node) anEnum.nextElement();
                nodeType = node.getNodeType();
                // Type 2 groups are flattened: their children are merged at this level with the
                // same name filter and direction, and the group itself is never added.
                if (node.isElement() == true) {
                    if (reversed == false)
                        children.add(node);
                    else
                        children.add(0, node);
                } else if (nodeType == Node.ELEMENT_GROUP)
                    getChildren((ElementGroup) node, children, name, includeText, reversed);
                else if (includeText == true) {
                    if (reversed == false)
                        children.add(node);
                    else
                        children.add(0, node);
                }
            }
        } else {
            while (anEnum.hasMoreElements()) {
                Node node = (Node) anEnum.nextElement();
                nodeType = node.getNodeType();
                if (node.isElement() == true) {
                    if (node.getName().equals(name) == true) {
                        if (reversed == false)
                            children.add(node);
                        else
                            children.add(0, node);
                    }
                } else if (nodeType == Node.ELEMENT_GROUP)
                    getChildren((ElementGroup) node, children, name, includeText, reversed);
            }
        }
    }

    /**
     * Return the parent context node for this nodes
     *
     * @param context The current node
     * @param parent  A node set, created by the caller
     * @param name    A optional name to filter the returned parent node by
     */
    public static void getParent(ElementGroup context, NodeSet parent, String name) {
        // Are we the Root ??
        Element node = context.getParentElement();
        // The root has no parent, so the set is left untouched.
        if (node == null)
            return;

        if (name == null)
            parent.add(node);
        else if (name.equals(node.getName()) == true)
            parent.add(node);
    }

    /**
     * Performs a text node selection for a given axis on a given node
     */
    public static NodeSet selectTextNodesForAxis(byte axis, ElementGroup context) {
        // Runs the axis with any name and with texts included, then keeps only TEXT nodes. For a
        // data element's child axis, this yields the Text built from its data.
        NodeSet base = selectNodesForAxis(axis, context, null, true);

        NodeSet filtered = new NodeSet();
        // The cast assumes every member of base is a Node; any other entry throws
        // ClassCastException here.
        for (Node node : (Iterable<Node>) base) {
            // Keep only the text nodes
            if (node.getNodeType() == Node.TEXT)
                filtered.add(node);
        }
        return filtered;
    }

    /**
     * Traverse up the hierachy until you get to the top!
     */
    public Object getRootElement(Object context) {
        // Get the parent
        Node parent = ((Node) context).getParentElement();
        // The context must be a Node, otherwise the cast above throws. A node without a parent is
        // its own root.
        if (parent == null)
            return context;

        // Search Up the Hierachy
        while (true) {
            Node grandParent = parent.getParentElement();
            if (grandParent == null)
                return parent;
            parent = grandParent;
        }
    }
}
