/*
 * Supplies CheckedLinkedList's checkElement hook with a test that throws ClassCastException when
 * an element's class is not assignable to the required type.
 */
package com.melrolio.util;

import java.util.Collection;

public class TypeCheckedLinkedList extends CheckedLinkedList
  {
  public TypeCheckedLinkedList( Class requiredType )
    {
    this.requiredType = requiredType;
    }

  public TypeCheckedLinkedList( Class requiredType, Collection initialContents )
    {
    this.requiredType = requiredType;
    // requiredType is assigned before addAll, so any check reached through addAll sees the
    // required type.
    addAll( initialContents );
    }

  public Class getRequiredType()
    {
    return requiredType;
    }

  /**
   * A null required type accepts everything; otherwise subclasses pass, so a list requiring Number
   * accepts Integer.
   */
  protected void checkElement( Object newElement ) throws ClassCastException
    {
    if ( ( getRequiredType() != null ) && ( !( getRequiredType().isAssignableFrom( newElement.getClass() ) ) ) )
      throw new ClassCastException( ( new StringBuffer() ).append( "cannot add object of class " ).append( newElement.getClass().getName() ).append(
        " to type-checked linked list that requires its elements to be of class " ).append( requiredType.getName() ).toString() );
    }

  private final Class requiredType;
  }
