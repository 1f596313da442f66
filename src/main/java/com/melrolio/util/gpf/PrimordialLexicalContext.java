package com.melrolio.util.gpf;

/*
 * This interface is implemented by a class that holds information about the
 * current line number, token number, etc.
 */
public interface PrimordialLexicalContext
{
}
