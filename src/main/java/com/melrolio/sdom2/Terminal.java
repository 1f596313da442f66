package com.melrolio.sdom2;

/**
 * An abstract interface representing a terminal element in an
 * SDOM node tree hierarchy.
 * A terminal has no children.
 *
 */
public interface Terminal extends Node
{
}
