package com.melrolio.xpath;

/**
 * Selects nodes along an axis and finds a node's root element.
 */
public interface NodeSelector
{
    NodeSet selectNodesForAxis(byte p0, Object p1, String p2, boolean p3);
    
    NodeSet selectTextNodesForAxis(byte p0, Object p1);
    
    Object getRootElement(Object p0);
}
