/*
 * Annotates every element of an sdom2 document with an xpath attribute holding a positional path
 * such as /a[2]/b[1]. main parses the file named by its first argument through the reference
 * Factory and annotates the root; annotate recurses depth first, each child reading the path its
 * parent stored.
 */
package com.melrolio.xpath.sdom2;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Factory;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.reference.DefaultedAttribute;

import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;

public class PathAnnotator {
    public static void main(String args[]) throws Exception {
        Factory factory = new com.melrolio.sdom2.reference.Factory();
        FileReader reader = new FileReader(args[0]);
        // The try/finally closes the reader whether parsing or annotating succeeds or throws.
        try {
            InputSource source = factory.createInputSource(
                    reader);
            Document document = factory.createDocument();
            document.marshal(source);
            
            annotate(document.getRoot());
        } finally {
            reader.close();
        }
    }
    
    public final static void annotate(Element element) {
        // Counts per qualified name and is local to this call, so positions restart at 1 under
        // each parent.
        HashMap siblingsCount = new HashMap();
        Namespace namespace = element.getFactory().createNamespace("innoxpath", "http://www.annotator-ns.example/xpath-annotator");
        // The parent's own path prefixes each child's; the root has none yet, so its children
        // start from an empty prefix.
        Attribute parentPath = element.getAttribute("xpath", namespace);
        String path = "";
        if (parentPath != null) {
            path = parentPath.toString();
        }
        Iterator children = element.getElementIterator();
        while (children.hasNext()) {
            Element child = (Element) children.next();
            Integer count = (Integer) siblingsCount.get(child.getQName());
            if (count == null) {
                count = new Integer(1);
            } else {
                count = new Integer(count.intValue() + 1);
            }
            siblingsCount.put(child.getQName(), count);
            // Example: children a, b, a under the root get /a[1], /b[1], /a[2], and a c under the
            // first a then gets /a[1]/c[1].
            String childPath = new StringBuffer().append(path).append("/").append(child.getName()).append("[").append(count.intValue()).append("]").toString();
            // Set before recursing, so annotate(child) finds it as its parent path.
            child.setAttribute(new DefaultedAttribute(element.getFactory().getQName("xpath", namespace), null, 0, childPath));
            annotate(child);
        }
        // Only the root gets "/", and only after its children, so they did not take it as a
        // prefix.
        if (element.getParentElement() == null) {
            element.setAttribute(new DefaultedAttribute(element.getFactory().getQName("xpath", namespace), null, 0, "/"));
        }
    }
}
