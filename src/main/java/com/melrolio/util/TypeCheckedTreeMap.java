/*
 * Tree map whose checkKey and checkValue hooks throw ClassCastException when a key or value is not
 * assignable to the required key or value type. A null required type turns that check off, and
 * subclasses and implementers are accepted.
 */
package com.melrolio.util;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;

public class TypeCheckedTreeMap extends CheckedTreeMap
  {
  public TypeCheckedTreeMap( Class requiredKeyType, Class requiredValueType )
    {
    super();
    this.requiredKeyType = requiredKeyType;
    this.requiredValueType = requiredValueType;
    }

  public TypeCheckedTreeMap( Class requiredKeyType, Class requiredValueType, Comparator comparator )
    {
    super( comparator );
    this.requiredKeyType = requiredKeyType;
    this.requiredValueType = requiredValueType;
    }

  /**
   * Java picks the constructor by the argument's static type, so a SortedMap passed as a Map lands
   * here, and only the SortedMap constructor passes the source's comparator to the superclass.
   */
  public TypeCheckedTreeMap( Class requiredKeyType, Class requiredValueType, Map initialMap )
    {
    this.requiredKeyType = requiredKeyType;
    this.requiredValueType = requiredValueType;
    // The type fields are set before putAll, so any key or value check it triggers sees them.
    putAll( initialMap );
    }

  public TypeCheckedTreeMap( Class requiredKeyType, Class requiredValueType, SortedMap initialMap )
    {
    // Reuses the source's comparator, so the copied entries keep the order they had in the source.
    super( initialMap.comparator() );
    this.requiredKeyType = requiredKeyType;
    this.requiredValueType = requiredValueType;
    putAll( initialMap );
    }

  public Class getRequiredKeyType()
    {
    return requiredKeyType;
    }

  public Class getRequiredValueType()
    {
    return requiredValueType;
    }

  protected void checkKey( Object key ) throws ClassCastException
    {
    if ( ( getRequiredKeyType() != null ) && ( !( getRequiredKeyType().isAssignableFrom( key.getClass() ) ) ) )
      throw new ClassCastException( ( new StringBuffer() ).append( "cannot put key object of class " ).append( key.getClass().getName() ).append(
        " into type-checked tree map which requires its key objects to be of class " ).append( requiredKeyType.getName() ).toString() );
    }

  protected void checkValue( Object value ) throws ClassCastException
    {
    if ( ( getRequiredValueType() != null ) && ( !( getRequiredValueType().isAssignableFrom( value.getClass() ) ) ) )
      throw new ClassCastException( ( new StringBuffer() ).append( "cannot put value object of class " ).append( value.getClass().getName() ).append(
        " into type-checked tree map that requires its value objects to be of class " ).append( requiredValueType.getName() ).toString() );
    }

  private final Class requiredKeyType;
  private final Class requiredValueType;
  }
