package com.melrolio.xpath;

import java.text.ParseException;

/**
 * Selects nodes of a document tree by an XPath expression. The sdom2 binding is
 * com.melrolio.xpath.sdom2.Evaluator.
 */
public interface XPathEvaluator {

    /**
     * Evaluates the expression with the given element group as context node and returns the
     * selected nodes.
     */
    public NodeSet selectNodes(com.melrolio.sdom2.ElementGroup context, String expression) throws ParseException;
}
