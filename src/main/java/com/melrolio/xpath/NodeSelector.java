/*
 * Selects nodes along an axis from a context node and finds its root element.
 */
package com.melrolio.xpath;

public interface NodeSelector
{
    NodeSet selectNodesForAxis(byte axis, Object contextNode, String nodeName, boolean textNodesOnly);
    
    NodeSet selectTextNodesForAxis(byte axis, Object contextNode);
    
    Object getRootElement(Object contextNode);
}
