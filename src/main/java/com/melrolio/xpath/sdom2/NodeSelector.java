/*
 * Walks an sdom2 tree to collect the nodes on each XPath axis for the core evaluator. The two
 * instance entry points accept any object and return the shared empty set unless it is an
 * ElementGroup; the static selectNodesForAxis then picks a variant by node type (data element,
 * empty element, or general group) and, per axis, calls a static walker that fills a NodeSet it
 * created. Walkers share the conventions that a null name matches every element and a text flag
 * decides whether TEXT and CDATA_TEXT nodes are kept; element groups are flattened by recursing
 * into them, and the preceding-style walkers prepend instead of appending.
 */
package com.melrolio.xpath.sdom2;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.EmptyElement;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.Text;
import com.melrolio.xpath.Axis;
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;

/**
 * Provide efficient access to the com.melrolio.sdom2.
 */
public class NodeSelector implements com.melrolio.xpath.NodeSelector {

    public NodeSelector() {}

    public NodeSet selectNodesForAxis(byte axis, Object contextNode, String nodeName, boolean textNodesOnly) {
        // Contexts that are not ElementGroups, such as attributes, have no axis nodes here and
        // yield the shared empty set.
        if (!(contextNode instanceof ElementGroup))
            return NodeSet.EMPTY_NODE_SET;
        return selectNodesForAxis(axis, (ElementGroup) contextNode, nodeName, textNodesOnly);
    }

    public NodeSet selectTextNodesForAxis(byte axis, Object contextNode) {
        // Same type gate as above before the text-only selection.
        if (!(contextNode instanceof ElementGroup))
            return NodeSet.EMPTY_NODE_SET;
        return selectTextNodesForAxis(axis, (ElementGroup) contextNode);
    }

    /**
     * Select nodes for context, axes and name.
     *
     * @param axes The axis code.
     * @param context The context node.
     * @param nodeName The element/attribute name, null for all elements/attributes.
     * @param textNodesOnly whether text nodes are included as well
     *
     * @return Node set, empty if nothing matches.
     */
    public static NodeSet selectNodesForAxis(byte axes, ElementGroup context, String nodeName, boolean textNodesOnly) {
    	
        // Data elements and empty elements have no element children, so they
        // take their own variants.
        switch (context.getNodeType()) {
        case Node.DATA_ELEMENT:
            return selectNodesForAxis(axes, (DataElement) context, nodeName, textNodesOnly);
        case Node.EMPTY_ELEMENT:
            return selectNodesForAxis(axes, (EmptyElement) context, nodeName, textNodesOnly);
        }
        
        // Axis codes with no case here, such as NAMESPACE, return the shared empty set. That set is
        // shared, so callers should not add to it.
        NodeSet nodes = NodeSet.EMPTY_NODE_SET;
        
        switch (axes) {
        case Axis.CHILD:
            nodes = new NodeSet();
            getChildren(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.DESCENDANT:
            nodes = new NodeSet();
            // false leaves out the context itself; DESCENDANT_OR_SELF below passes true to include
            // it.
            recursivelyGetChildren(context, nodes, false, nodeName, textNodesOnly);
            break;
        case Axis.PARENT:
            nodes = new NodeSet();
            getParent(context, nodes, nodeName);
            break;
        case Axis.FOLLOWING_SIBLING:
            nodes = new NodeSet();
            getFollowingSiblings(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.FOLLOWING:
            nodes = new NodeSet();
            getFollowing(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.ATTRIBUTE:
            // getAttributes returns its own set, possibly the shared empty one, instead of filling
            // a new set.
            nodes = getAttributes(context, nodeName);
            break;
        case Axis.SELF:
            nodes = new NodeSet();
            
            // A null name matches anything, so SELF returns the context; with a name, only when
            // the context's name equals it.
            if (nodeName == null) {
                nodes.add(context);
            } else {
                if (nodeName.equals(context.getName())) {
                    nodes.add(context);
                }
            }
            
            break;
        case Axis.DESCENDANT_OR_SELF:
            nodes = new NodeSet();
            recursivelyGetChildren(context, nodes, true, nodeName, textNodesOnly);
            break;
        case Axis.ANSCESTOR:
            nodes = new NodeSet();
            // false starts the walk at the parent; ANSCESTOR_OR_SELF passes true to start at the
            // context.
            getAnscestors(context, nodes, nodeName, false);
            break;
        case Axis.ANSCESTOR_OR_SELF:
            nodes = new NodeSet();
            getAnscestors(context, nodes, nodeName, true);
            break;
        case Axis.PRECEDING:
            nodes = new NodeSet();
            getPreceding(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.PRECEDING_SIBLING:
            nodes = new NodeSet();
            getPrecedingSiblings(context, nodes, nodeName, textNodesOnly);
            break;
        }
        
        return nodes;
    }

    /**
     * Actual selection implementation for EmptyElement as context node
     */
    private static NodeSet selectNodesForAxis(byte axes, EmptyElement context, String nodeName, boolean textNodesOnly) {
        // Child and descendant have no case here, so an empty element returns the empty set
        // for them.
        NodeSet nodes = NodeSet.EMPTY_NODE_SET;
        
        switch (axes) {
        case Axis.PARENT:
            nodes = new NodeSet();
            getParent(context, nodes, nodeName);
            break;
        case Axis.FOLLOWING_SIBLING:
            nodes = new NodeSet();
            getFollowingSiblings(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.FOLLOWING:
            nodes = new NodeSet();
            getFollowing(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.ATTRIBUTE:
            nodes = getAttributes(context, nodeName);
            break;
        case Axis.SELF:
        // DESCENDANT_OR_SELF falls through to SELF: with no children the only candidate is the
        // element itself. The new set is created only on a match, so a name mismatch returns the
        // shared empty set.
        case Axis.DESCENDANT_OR_SELF:
            if (nodeName == null) {
                nodes = new NodeSet();
                nodes.add(context);
            } else {
                if (nodeName.equals(context.getName())) {
                    nodes = new NodeSet();
                    nodes.add(context);
                }
            }
            break;
        case Axis.ANSCESTOR:
            nodes = new NodeSet();
            getAnscestors(context, nodes, nodeName, false);
            break;
        case Axis.ANSCESTOR_OR_SELF:
            nodes = new NodeSet();
            getAnscestors(context, nodes, nodeName, true);
            break;
        case Axis.PRECEDING:
            nodes = new NodeSet();
            getPreceding(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.PRECEDING_SIBLING:
            nodes = new NodeSet();
            getPrecedingSiblings(context, nodes, nodeName, textNodesOnly);
            break;
        }
        
        return nodes;
    }

    /**
     * Actual selection implementation for DataElement as context node
     */
    private static NodeSet selectNodesForAxis(byte axes, DataElement context, String nodeName, boolean textNodesOnly) {
        NodeSet nodes = NodeSet.EMPTY_NODE_SET;
        
        switch (axes) {
        // CHILD and DESCENDANT give at most one node, a Text built from the data's string form,
        // and only when text is requested and the data is non-null; element-only steps get the
        // empty set.
        case Axis.CHILD:
        case Axis.DESCENDANT:
            Object data = context.getData();
            if (data != null) {
                if (textNodesOnly) {
                    nodes = new NodeSet();
                    // A new Text is built on each call from the data element, so two selections
                    // yield distinct Text objects.
                    Text text = new Text(context);
                    text.append(data.toString());
                    nodes.add(text);
                }
            }
            break;
        case Axis.PARENT:
            nodes = new NodeSet();
            getParent(context, nodes, nodeName);
            break;
        case Axis.FOLLOWING_SIBLING:
            nodes = new NodeSet();
            getFollowingSiblings(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.FOLLOWING:
            nodes = new NodeSet();
            getFollowing(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.ATTRIBUTE:
            nodes = getAttributes(context, nodeName);
            break;
        case Axis.SELF:
            if (nodeName == null) {
                nodes = new NodeSet();
                nodes.add(context);
            } else {
                if (nodeName.equals(context.getName())) {
                    nodes = new NodeSet();
                    nodes.add(context);
                }
            }
            break;
        case Axis.DESCENDANT_OR_SELF:
            // With a null name the set holds the element followed by its data as text, e.g. a data
            // element n whose data prints as 5 gives [n, Text "5"]; with a name only the element
            // can match, so no text is added.
            if (nodeName == null) {
                nodes = new NodeSet();
                nodes.add(context);
                Object o = context.getData();
                if (o != null && textNodesOnly) {
                    Text text = new Text(context);
                    text.append(o.toString());
                    nodes.add(text);
                }
            } else {
                if (nodeName.equals(context.getName())) {
                    nodes = new NodeSet();
                    nodes.add(context);
                }
            }
            break;
        case Axis.ANSCESTOR:
            nodes = new NodeSet();
            getAnscestors(context, nodes, nodeName, false);
            break;
        case Axis.ANSCESTOR_OR_SELF:
            nodes = new NodeSet();
            getAnscestors(context, nodes, nodeName, true);
            break;
        case Axis.PRECEDING:
            nodes = new NodeSet();
            getPreceding(context, nodes, nodeName, textNodesOnly);
            break;
        case Axis.PRECEDING_SIBLING:
            nodes = new NodeSet();
            getPrecedingSiblings(context, nodes, nodeName, textNodesOnly);
            break;
        }
        
        return nodes;
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // AXES_ANCESTOR, AXES_ANCESTOR_OR_SELF
    //

    public static void getAnscestors(ElementGroup context, NodeSet nodes,
            String nodeName, boolean and_self) {

        ElementGroup parent = null;
        
        // and_self starts the walk at the context, so it is tested and added like an ancestor.
        if (and_self) {
            parent = context;
        } else {
            parent = context.getParentElement();
        }
        
        if (nodeName == null) {
            // Collected nearest first: for context c under p under root r, the ancestor axis gives
            // [p, r].
            while (parent != null) {
                nodes.add(parent);
                parent = parent.getParentElement();
            }
        } else {
            while (parent != null) {
                if (parent.getName().equals(nodeName)) {
                    nodes.add(parent);
                }
                parent = parent.getParentElement();
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // AXES_FOLLOWING_SIBLING
    //

    public static void getFollowingSiblings(ElementGroup context,
            NodeSet nodes, String nodeName, boolean getTextNodes) {

        // Appends the context's later siblings in document order, descending into element groups
        // among them so their members count as siblings.
        Element parent = context.getParentElement();
        
        if (parent == null) {
            // root has no siblings
            return;
        }
        
        // for siblings, it's a special case
        // if nodeName is specified and text nodes are not requested, only need the element iterator
        // otherwise the context node has to be compared to those returned by the nodeIterator
        Iterator it = null;
        if (nodeName != null && !getTextNodes) {
            it = parent.getElementGroupIterator();
        } else {
            it = parent.getNodeIterator(false);
        }
        
        // Nothing to scan: a null or exhausted iterator leaves the set unchanged.
        if (it == null || !it.hasNext()) {
            return;
        }
        
        if (nodeName == null) {
            // Skips up to and including the context, matched by identity; if the context is not
            // among the iterated nodes, this loop consumes everything and nothing is added.
            while (it.hasNext()) {
                Node node = (Node) it.next();
                if (node == context) {
                    break;
                }
            }
            
            while (it.hasNext()) {
                Node node = (Node) it.next();
                
                int nodeType = node.getNodeType();
                
                // Elements are added as they are; a group is flattened through getChildren with
                // the same name and text flag, and text is kept only when requested.
                if (node.isElement()) {
                    nodes.add(node);
                } else {
                    switch (nodeType) {
                        case Node.ELEMENT_GROUP:
                            getChildren((ElementGroup) node, nodes, nodeName, getTextNodes);
                        break;
                        case Node.TEXT:
                        case Node.CDATA_TEXT:
                            if (getTextNodes) {
                                nodes.add(node);
                            }
                        break;
                    }
                }
            }
            
        } else {
            while (it.hasNext()) {
                Node node = (Node) it.next();
                if (node == context) {
                    break;
                }
            }
            
            // Named branch: text is never added, only elements whose name equals nodeName and
            // matching members of groups.
            while (it.hasNext()) {
                Node node = (Node) it.next();
                
                int nodeType = node.getNodeType();
                
                if (node.isElement()) {
                    if (node.getName().equals(nodeName)) {
                        nodes.add(node);
                    }
                } else {
                    if (nodeType == Node.ELEMENT_GROUP) {
                        getChildren((ElementGroup) node, nodes, nodeName, getTextNodes);
                    }
                }
            }
            
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // AXES_PRECEDING_SIBLING
    //

    public static void getPrecedingSiblings(ElementGroup context,
            NodeSet nodes, String nodeName, boolean getTextNodes) {

        // Collects the siblings before the context, scanning from the parent's first child and
        // stopping when the context is reached.
        Element parent = context.getParentElement();
        
        if (parent == null) {
            // root has no siblings
            return;
        }
        
        // for siblings, it's a special case
        // if nodeName is specified and text nodes are not requested, only need the element iterator
        // otherwise the context node has to be compared to those returned by the nodeIterator
        Iterator it = null;
        if (nodeName != null && !getTextNodes) {
            it = parent.getElementGroupIterator();
        } else {
            it = parent.getNodeIterator(false);
        }
        
        if (it == null || !it.hasNext()) {
            return;
        }
        
        if (nodeName == null) {
            while (it.hasNext()) {
                Node node = (Node) it.next();
                if (node == context) {
                    break;
                }
            
                int nodeType = node.getNodeType();
                
                if (node.isElement()) {
                    // Each hit is prepended, so the set ends up nearest first: with siblings a, b,
                    // then the context, the set becomes [b, a].
                    nodes.add(0, node);
                } else {
                    switch (nodeType) {
                        case Node.ELEMENT_GROUP:
                            // Group children are prepended too (addAtStart true), like single
                            // siblings.
                            getChildren((ElementGroup) node, nodes, nodeName, getTextNodes, true);
                        break;
                        case Node.TEXT:
                        case Node.CDATA_TEXT:
                            if (getTextNodes) {
                                nodes.add(0, node);
                            }
                        break;
                    }
                }
            }
            
        } else {
            // Named branch: as above, text is never added and only name matches are prepended.
            while (it.hasNext()) {
                Node node = (Node) it.next();
                if (node == context) {
                    break;
                }
            
                int nodeType = node.getNodeType();
                
                if (node.isElement()) {
                    if (node.getName().equals(nodeName)) {
                        nodes.add(0, node);
                    }
                } else {
                    if (nodeType == Node.ELEMENT_GROUP) {
                        getChildren((ElementGroup) node, nodes, nodeName, getTextNodes, true);
                    }
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // AXES_FOLLOWING
    //

    public static void getFollowing(ElementGroup context,
            NodeSet nodes, String nodeName, boolean getTextNodes) {
    
        Element parent = context.getParentElement();
        
        if (parent == null) {
            // root doesn't have following elements
            return;
        }
        
        // following siblings of the context node and of each of its ancestors
        getFollowingSiblings(context, nodes, nodeName, getTextNodes);
            
        // The loop starts at the parent and climbs to the root, whose own call returns at once
        // because it has no parent. Results are appended, so for context c with following sibling
        // d, whose parent p has following sibling e, the set is [d, e].
        while (parent != null) {
            getFollowingSiblings(parent, nodes, nodeName, getTextNodes);
            parent = parent.getParentElement();
        }
        
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // AXES_PRECEDING
    //

    public static void getPreceding(ElementGroup context,
            NodeSet nodes, String nodeName, boolean getTextNodes) {
    
        Element parent = context.getParentElement();
        
        if (parent == null) {
            // root doesn't have preceding elements
            return;
        }
        
        // preceding siblings of the context node and of each of its ancestors
        getPrecedingSiblings(context, nodes, nodeName, getTextNodes);
            
        // Each ancestor's siblings are prepended ahead of what is already there, so higher levels
        // end up first: context c with preceding sibling b, and parent p with preceding sibling a,
        // gives [b] and then [a, b].
        while (parent != null) {
            getPrecedingSiblings(parent, nodes, nodeName, getTextNodes);
            parent = parent.getParentElement();
        }
        
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // AXES_DESCENDANT & AXES_DESCENDANT_OR_SELF
    //
    public static void recursivelyGetChildren(ElementGroup contextNode,
            NodeSet nodes, boolean addSelfIfMatched, String nodeName, boolean getTextNodes) {

        // Self is added only for element nodes; a group reached here contributes its members but
        // never itself.
        if (addSelfIfMatched) {
            if (contextNode.isElement()) {
                if (nodeName == null) {
                    nodes.add(contextNode);
                } else {
                    if (contextNode.getName().equals(nodeName)) {
                        nodes.add(contextNode);
                    }
                }
            }
        }
        Iterator children;
        // Elements walk all their nodes, text included, whatever the flag; non-elements take the
        // element-group iterator whether or not text was requested.
        if (contextNode.isElement() || getTextNodes) {
            if (contextNode.isElement()) {
                children = ((Element) contextNode).getNodeIterator(false);
            } else {
                children = contextNode.getElementGroupIterator();
            }
        } else {
            children = contextNode.getElementGroupIterator();
        }
        
        // A childless node ends the recursion here.
        if (children == null || !children.hasNext()) {
            return;
        }
        
        while (children.hasNext()) {
            Node child = (Node) children.next();
            
            // ELEMENT, ELEMENT_GROUP and MIXED_ELEMENT nodes recurse with addSelfIfMatched true, so
            // an element is added before its descendants, keeping document order.
            switch (child.getNodeType()) {
            case Node.ELEMENT:
            case Node.ELEMENT_GROUP:
            case Node.MIXED_ELEMENT:
                recursivelyGetChildren((ElementGroup) child, nodes, true, nodeName, getTextNodes);
                break;
            case Node.DATA_ELEMENT: // its data becomes a text node
                if (nodeName == null) {
                    nodes.add(child);
                } else {
                    if (nodeName.equals(child.getName())) {
                        nodes.add(child);
                    }
                }
                // The Text follows its element, so a data element n with data 5 contributes n and
                // then a Text "5"; without text requested only the element can be added.
                if (getTextNodes) {
                    DataElement e = (DataElement) child;
                    Object o = e.getData();
                    if (o != null) {
                        Text text = new Text(e);
                        text.append(o.toString());
                        nodes.add(text);
                    }
                }
                break;
            case Node.EMPTY_ELEMENT:
                // Empty elements have no descendants, so only the name test applies.
                if (nodeName == null) {
                    nodes.add(child);
                } else {
                    if (nodeName.equals(child.getName())) {
                        nodes.add(child);
                    }
                }
                break;
            case Node.TEXT:
            case Node.CDATA_TEXT:
                // Text reached through an element's node iterator is kept when text was requested,
                // whatever nodeName is.
                if (getTextNodes) {
                    nodes.add(child);
                }
                break;
            }
            
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // AXES_ATTRIBUTE
    //
    public static NodeSet getAttributes(ElementGroup context, String name) {
        // Only elements carry attributes; non-elements return the shared empty set, as does an
        // element that has none.
        if (!context.isElement()) {
            return NodeSet.EMPTY_NODE_SET;
        }
        
        Iterator it = ((Element)context).getAttributeIterator();
        if (it == null || !it.hasNext()) {
            return NodeSet.EMPTY_NODE_SET;
        }
        // A new set is made only once at least one attribute exists; with a name it can still end
        // up empty if none match.
        NodeSet nodes = new NodeSet();
        
        if (name == null) {
            while (it.hasNext()) {
                nodes.add(it.next());
            }
            
        } else {
            
            while (it.hasNext()) {
                // Cast to Attribute only in the named branch, where getName() is needed.
                Attribute n = (Attribute) it.next();
                if (n.getName().equals(name)) {
                    nodes.add(n);
                }
            }
            
        }
        
        return nodes;
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // AXES_CHILD
    //
    
    public static void getChildren(ElementGroup contextNode, NodeSet nodes,
            String nodeName, boolean getTextNodes) {
            
        // Appending form, used by the child and following-sibling axes; the preceding-sibling
        // walker calls the five-argument form with true.
        getChildren(contextNode, nodes, nodeName, getTextNodes, false);
    }

    public static void getChildren(ElementGroup contextNode, NodeSet nodes,
            String nodeName, boolean getTextNodes, boolean addAtStart) {

        Iterator children;
        // Text comes only from an element's node iterator; without text, or for a group, the
        // element-group iterator is used.
        if (!getTextNodes || !contextNode.isElement()) {
            children = contextNode.getElementGroupIterator();
        } else {
            children = ((Element) contextNode).getNodeIterator(false);
        }
        
        if (children == null || !children.hasNext()) {
            return;
        }
        
        if (nodeName == null) {
            while (children.hasNext()) {
                Node child = (Node) children.next();
                
                int nodeType = child.getNodeType();
                
                if (child.isElement()) {
                    // addAtStart prepends each child, so children x, y of a group end up as y, x
                    // at the front of the set.
                    if (!addAtStart) {
                        nodes.add(child);
                    } else {
                        nodes.add(0, child);
                    }
                } else {
                    switch (nodeType) {
                    case Node.ELEMENT_GROUP:
                        // Nested groups are flattened recursively with the same name, text and
                        // order flags, so their members count as direct children.
                        getChildren((ElementGroup) child, nodes, nodeName, getTextNodes, addAtStart);
                        break;
                    case Node.TEXT:
                    case Node.CDATA_TEXT:
                        if (getTextNodes) {
                            if (!addAtStart) {
                                nodes.add(child);
                            } else {
                                nodes.add(0, child);
                            }
                        }
                        break;
                    }
                }
            }
        } else {
            while (children.hasNext()) {
                Node child = (Node) children.next();
                
                int nodeType = child.getNodeType();
                
                // With a name only elements can match; text is skipped even when getTextNodes is
                // true.
                if (child.isElement()) {
                    if (child.getName().equals(nodeName)) {
                        if (!addAtStart) {
                            nodes.add(child);
                        } else {
                            nodes.add(0, child);
                        }
                    }
                } else {
                    switch (nodeType) {
                    case Node.ELEMENT_GROUP:
                        getChildren((ElementGroup) child, nodes, nodeName, getTextNodes, addAtStart);
                        break;
                    }
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // AXES_PARENT
    //
    public static void getParent(ElementGroup node, NodeSet nodes, String nodeName) {
        // At most one node: the parent, if present and matching the name; the root adds nothing.
        Element e = node.getParentElement();
        if (e == null) {
            return;
        }
        
        if (nodeName == null) {
            nodes.add(e);
        } else if (nodeName.equals(e.getName())) {
            nodes.add(e);
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // Selecting Text Nodes only
    //
    public static NodeSet selectTextNodesForAxis(byte axes,
            ElementGroup context) {
        // Collects every node on the axis, text included, then keeps only TEXT nodes. CDATA_TEXT nodes are
        // dropped here even though the axis walkers treat them as text.
        NodeSet all = selectNodesForAxis(axes, context, null, true);
        // Always a new set, even when no text node is found.
        NodeSet textNodes = new NodeSet();
        for (Iterator it = all.iterator(); it.hasNext(); ) {
            Node node = (Node) it.next();
            if (node.getNodeType() == Node.TEXT) {
                textNodes.add(node);
            }
        }
        return textNodes;
    }

    public Object getRootElement(Object contextNode) {
        // The context is cast to Node, so a non-Node context throws ClassCastException.
        Element parent = ((Node) contextNode).getParentElement();
        if (parent == null) {
            // A node without a parent is its own root and is returned unchanged.
            return contextNode;
        }
        Element grandparent = parent.getParentElement();
        // Climbs until an element has no parent and returns that topmost element: for c under b
        // under a, parent starts at b, moves to a, and a is returned.
        while (grandparent != null) {
            parent = grandparent;
            grandparent = parent.getParentElement();
        }
        return parent;
    }
}
