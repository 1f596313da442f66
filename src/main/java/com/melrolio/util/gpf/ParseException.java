package com.melrolio.util.gpf;

/*
 * This class is the root of the exception heirarchy
 * for objects that implement the Parsing interfaces.
 */
public abstract class ParseException
   extends com.melrolio.lang.Exception
{
}
