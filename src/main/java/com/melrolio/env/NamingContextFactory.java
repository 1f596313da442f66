package com.melrolio.env;

import com.melrolio.lang.ClassUtils;

/** Abstract superclass of all classes which are factories for naming context
* implementation objects.
*/
public abstract class NamingContextFactory
{
 /** Creates a naming context factory object using the specified factory specification
  * string, which can be a fully-qualified class name for the factory or a designated
  * abbreviation for such a factory. If the specification string is null, the method
  * gets the default specification string to use by calling getDefaultSpecificationString
  * on this class.
  */
 public static NamingContextFactory createInstance(final String factorySpecificationString)
 {
  // A null spec falls back to "TREEMAP". The created class must extend NamingContextFactory, or
  // the cast fails with ClassCastException.
  return (NamingContextFactory)ClassUtils.newInstanceRtEx
   (ClassUtils.forNameRtEx(mapSpecificationStringToClassName((factorySpecificationString != null ? factorySpecificationString : getDefaultSpecificationString()))));
 }

 /** Creates and returns a naming context object of some particular type
  * that is determined by the subclass.
  */
 public abstract NamingContext createNamingContext
 (
  String name,
  String description,
  String namingContextInitString
 ) throws InvalidInitStringException;
 //
 // public methods overriding Object
 //-------------------------------------------------------------------------
 /** Returns a short string identifying this factory. */
 public String toString()
 {
  return "Factory for naming context objects";
 }
 //
 // public static methods
 //-------------------------------------------------------------------------
 /** Returns the default specification string, an abbreviation
  * for a naming context factory. This method gets called from
  * createInstance if no specification string is given.
  */
 public static String getDefaultSpecificationString()
 {
  // This must equal a specificationString in factorySpecificationMap, otherwise it would be
  // treated as a class name.
  return "TREEMAP";
 }

 /** Returns a short help string describing the meaning of the
  * specification string used as an initialization parameter when
  * creating a naming context factory.
  */
 public static String getSpecificationStringHelp()
 {
  return "Fully-qualified class name or the abbreviation for "+
   "the implementation's naming context factory.";
 }

 /** Returns a short help string describing the meaning of the
  * namingContextInitString parameter used by the
  * createNamingContext method of this factory.
  */
 public abstract String getNamingContextInitStringHelp();
 //
 // private static methods
 //-------------------------------------------------------------------------
 // expands a known abbreviation using the factory specification map;
 // any other string is returned untouched
 private static String mapSpecificationStringToClassName(final String factorySpecificationString)
 {
  String className = factorySpecificationString;
  // Matching is exact and case-sensitive, and the first match wins. For example, "TREEMAP" expands
  // to the treemap factory class, but "treemap" is passed on unchanged as a class name.
  for(int k = 0; k < getFactorySpecificationMap().length; k++)
  {
   // Calling equals on the entry's string means a null argument simply matches nothing.
   if (getFactorySpecificationMap()[k].getSpecificationString().equals(factorySpecificationString))
   {
    className = getFactorySpecificationMap()[k].getClassName();
    break;
   }
  }
  return className;
 }
 //
 // private static nested classes
 //-------------------------------------------------------------------------
 private static class FactorySpecificationEntry
 {
  /** Creates a specification entry with given abbreviation and class. */
  FactorySpecificationEntry(final String specificationString,final String className)
  {
   this.specificationString = specificationString;
   this.className = className;
  }

  String getSpecificationString()
  {
   return specificationString;
  }

  String getClassName()
  {
   return className;
  }
  //
  // private constants and variables
  //-------------------------------------------------------------------------
  private final String specificationString;
  private final String className;
 }
 //
 // private static final constants
 //-------------------------------------------------------------------------
 private static final FactorySpecificationEntry[] factorySpecificationMap =
 {
  new FactorySpecificationEntry
  ("SYSPROP","com.melrolio.env.syspropimpl.SysPropNamingContextFactory"),
  new FactorySpecificationEntry
  ("TREEMAP","com.melrolio.env.treemapimpl.TreeMapNamingContextFactory"),
  new FactorySpecificationEntry
  ("XMLDOC","com.melrolio.env.xmldocimpl.XmlDocNamingContextFactory")
 };

 private static FactorySpecificationEntry[] getFactorySpecificationMap()
 {
  return factorySpecificationMap;
 }
}
