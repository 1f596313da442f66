package com.melrolio.util.gpf;

/*
 * Because of the configurable nature of this set of classes, and because of the
 * lack of generic functionality in Java, we will specify a Nonterminal content
 * by outlining the objects it can contain. These objects will be methods and 
 * can contain both terminals (PrimordialToken) and nonterminals 
 * (PrimordialNonterminal). The type of object as well as the environmental data
 * specific to that object will be specified by each PrimordialNonterminal 
 * object in the grammar.
 */
public interface PrimordialNonterminal
{
}
