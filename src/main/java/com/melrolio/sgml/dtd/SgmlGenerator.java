/*
 * Produces SGML for one root element by walking its DTD content model depth first, either as a
 * ContainerElement tree or as tagged text in a StringBuffer. Both walks track a slash-separated
 * path that starts at the root name and look up each PCDATA element's text in the pcdata
 * Dictionary under that path. They throw SgmlGeneratorException when required text is missing or
 * an element has no content model. Optional container elements are left out unless their path is
 * in ignoreSet. The public methods fetch the root model and start the matching private recursive
 * method.
 */
package com.melrolio.sgml.dtd;

import COM.objectspace.jgl.HashSet;

import com.melrolio.sgml.ContainerElement;

import java.util.Dictionary;
import java.util.Enumeration;

public class SgmlGenerator {

    /**
     * The DTD is fixed at construction and used for every lookup; verbose output is off until
     * setVerboseMode(true).
     */
    public SgmlGenerator(DtdInterface dtd) {
        this.dtd = dtd;
    }

    /**
     * Adds to rootElement one child per content model item: PCDATA elements become parsed
     * character data, and other elements become new ContainerElement children filled by recursion.
     * A nested DtdContentModel is a group and is walked with the same path and parent, so its
     * members attach directly to rootElement.
     */
    private void buildSGMLContainer(String elementPath,
                                    ContainerElement rootElement,
                                    DtdContentModel dtdRootContentModel,
                                    Dictionary pcdata,
                                    HashSet ignoreSet)
        throws SgmlGeneratorException
    {
        DtdContentModel mod;
        String elem;
        String fullName;
        String parsedText;

        boolean optional;

        Enumeration elements = dtdRootContentModel.elements();
        Object next;

        while (elements.hasMoreElements()) {
            next = elements.nextElement();

            if (next instanceof String) {
                // Assemble the full name from the containing element path
                // and this element.
                elem = (String)next;

                fullName = elementPath + "/" + elem;
                if (verboseMode) {
                    System.out.println("FullName: " + fullName);
                }
                if (dtd.isPCDATA(elem)) {
                    // An element is optional if its place in this model says so or, failing that,
                    // if the DTD reports its full path optional by containment.
                    optional = dtdRootContentModel.isOptional(elem);
                    if (!optional) {
                        optional = dtd.isOptionalByContainment(fullName);
                    }
                    parsedText = (String)pcdata.get(fullName);
                    if ((parsedText != null) && verboseMode) {
                        System.out.println("PCDATA: " + parsedText);
                    }

                    // Required text that is absent aborts the whole build; optional text that is
                    // absent is simply skipped.
                    if (!optional && (parsedText == null)) {
                        throw new SgmlGeneratorException(fullName,
                                                         SgmlGeneratorException.MISSING_ELEMENT,
                                                         "Element required by DTD missing.");
                    }
                    if (parsedText != null) {
                        rootElement.addParsedCharacterData(elem, parsedText);
                    }
                } else {
                        optional = dtdRootContentModel.isOptional(elem);
                        if (!optional) {
                            optional = dtd.isOptionalByContainment(fullName);
                        }
                        // Optional containers are built only when their full path is listed in
                        // ignoreSet, so an optional appendix under doc appears only if
                        // doc/appendix is in the set; required ones always go on to the content
                        // model lookup.
                        if ((optional) && (ignoreSet.get(fullName) == null)) {
                            continue;
                        }
                    mod = dtd.contentModel(elem);
                    if (mod == null) {
                        throw new SgmlGeneratorException(fullName,
                                                         SgmlGeneratorException.UNKNOWN_ELEMENT,
                                                         "DTD does not define element.");
                    }
                    // The path grows by one step, for example doc to doc/sec, so PCDATA below is
                    // looked up as doc/sec/title.
                    buildSGMLContainer(fullName, new ContainerElement(elem, rootElement),
                                       mod, pcdata, ignoreSet);
                }
            } else if (next instanceof DtdContentModel) {
                buildSGMLContainer(elementPath, rootElement, (DtdContentModel)next,
                                   pcdata, ignoreSet);
            } else {
                // Items other than String and DtdContentModel are rejected with a null location,
                // so the message starts with null:.
                throw new SgmlGeneratorException(null, "Unexpected class in content model");
            }
        }

    }

    /**
     * Writes the same structure as the container walk, but as text. indentLevel is raised on
     * entry, so the root's direct children, reached with 0, are indented by one two-space step
     * when indent is true.
     */
    private void buildSGMLStringBuffer(StringBuffer buff,
                                       String elementPath,
                                       DtdContentModel dtdRootContentModel,
                                       Dictionary pcdata,
                                       HashSet ignoreSet,
                                       int indentLevel,
                                       boolean indent)
        throws SgmlGeneratorException
    {
        DtdContentModel mod;
        String elem;
        String fullName;
        String parsedText;

        boolean optional;

        indentLevel++;
        Enumeration elements = dtdRootContentModel.elements();
        Object next;

        while (elements.hasMoreElements()) {
            next = elements.nextElement();

            if (next instanceof String) {
                // Assemble the full name from the containing element path
                // and this element.
                elem = (String)next;

                fullName = elementPath + "/" + elem;
                if (verboseMode) {
                    System.out.println("fullName: " + fullName);
                }
                if (dtd.isPCDATA(elem)) {
                    optional = dtdRootContentModel.isOptional(elem);
                    if (!optional) {
                        optional = dtd.isOptionalByContainment(fullName);
                    }
                    parsedText = (String)pcdata.get(fullName);
                    if ((parsedText != null) && verboseMode) {
                        System.out.println("PCDATA: " + parsedText);
                    }

                    if (!optional && (parsedText == null)) {
                        throw new SgmlGeneratorException(fullName,
                                                         SgmlGeneratorException.MISSING_ELEMENT,
                                                         "Element required by DTD missing.");
                    }
                    // A PCDATA element is written on one line as start tag, then the text appended
                    // without escaping, then an end tag only when the DTD requires one.
                    if (parsedText != null) {
                        if (indent) {
                            appendSpaces(indentLevel, buff);
                        }
                        appendStartTag(elem, buff);

                        buff.append(parsedText);

                        if (dtd.endTagRequired(elem)) {
                            appendEndTag(elem, buff);
                        }
                        if (indent) {
                            buff.append(System.getProperty("line.separator"));
                        }
                    }
                } else {
                    optional = dtdRootContentModel.isOptional(elem);
                    if (!optional) {
                        optional = dtd.isOptionalByContainment(fullName);
                    }                        
                    // Same inclusion rule as buildSGMLContainer: optional containers appear only
                    // when their path is in ignoreSet.
                    if ((optional) && (ignoreSet.get(fullName) == null)) {
                        if (verboseMode) {
                            System.out.println("Suppressing optional content model");
                        }
                        continue;
                    }
                    
                    mod = dtd.contentModel(elem);
                    if (mod == null) {
                        throw new SgmlGeneratorException(fullName,
                                                         SgmlGeneratorException.UNKNOWN_ELEMENT,
                                                         "DTD does not define element.");
                    }

                    // The start tag goes on its own line, the children follow one level deeper,
                    // and the end tag, when required, is indented to match the start tag.
                    if (indent) {
                        appendSpaces(indentLevel, buff);
                    }
                    appendStartTag(elem, buff);

                    if (indent) {
                        buff.append(System.getProperty("line.separator"));
                    }
                    buildSGMLStringBuffer(buff, fullName, mod, pcdata, ignoreSet,
                                          indentLevel, indent);

                    if (dtd.endTagRequired(elem)) {
                        if (indent) {
                            appendSpaces(indentLevel, buff);
                        }
                        appendEndTag(elem, buff);
                    }
                    if (indent) {
                        buff.append(System.getProperty("line.separator"));
                    }
                        
                }
            } else if (next instanceof DtdContentModel) {
                buildSGMLStringBuffer(buff, elementPath, (DtdContentModel)next,
                                      pcdata, ignoreSet, indentLevel, indent);
            } else {
                throw new SgmlGeneratorException(null, "Unexpected class in content model");
            }
        }
    }

    /**
     * Entry point for text output: the root start tag is written unindented, its content model is
     * walked from level 0, and its end tag is appended only if the DTD requires it, with no
     * trailing line separator. Output is appended after whatever buff already holds.
     */
    public void buildSGMLStringBuffer(StringBuffer buff,
                                      String elementName, 
                                      Dictionary pcdata,
                                      HashSet ignoreSet,
                                      boolean indent)
        throws SgmlGeneratorException
    {
        DtdContentModel mod = dtd.contentModel(elementName);
        if (mod == null) {
            throw new SgmlGeneratorException(elementName,
                                             SgmlGeneratorException.UNKNOWN_ELEMENT,
                                             "Content model unavailable for root element");
        }

        appendStartTag(elementName, buff);

        if (indent) {
            buff.append(System.getProperty("line.separator"));
        }
        buildSGMLStringBuffer(buff, elementName, mod, pcdata, ignoreSet, 0, indent);

        if (dtd.endTagRequired(elementName)) {
            appendEndTag(elementName, buff);
        }
    }

    /**
     * Entry point for tree output: throws UNKNOWN_ELEMENT if the DTD has no content model for
     * elementName, otherwise returns a new root ContainerElement filled by the private walk.
     */
    public ContainerElement buildSGMLContainer(String elementName, 
                                               Dictionary pcdata,
                                               HashSet ignoreSet)
        throws SgmlGeneratorException
    {
        if (verboseMode) {
            System.out.println("Building container for: " + elementName);
        }
        DtdContentModel mod = dtd.contentModel(elementName);
        if (mod == null) {
            throw new SgmlGeneratorException(elementName,
                                             SgmlGeneratorException.UNKNOWN_ELEMENT,
                                             "Content model unavailable for root element");
        }

        ContainerElement e = new ContainerElement(elementName);
        buildSGMLContainer(elementName, e, mod, pcdata, ignoreSet);
        return e;
    }
    
    /**
     * Returns the step just before the last one in a path, ignoring one trailing slash: a/b/c and
     * a/b/c/ both give b.
     */
    private static String containingElementFromLocation(String location) {
        int locationState = 0;
        int i = location.length() - 1;

        StringBuffer sb = new StringBuffer();
        if (location.charAt(i) == '/') {
            i--;
        }
        
        for (; i > 0; i--) {
            char c = location.charAt(i);
            if ((c == '/') && (locationState == 0)) {
                locationState++;
            } else if ((c == '/') && (locationState == 1)) {
                i=0;
            } else if (locationState == 1) {
                sb.insert(0, c);
            }
        }
        return sb.toString();
    }

    private void appendStartTag(String name, StringBuffer buff) {
        buff.append('<');
        buff.append(name);
        buff.append('>');
    }

    private void appendEndTag(String name, StringBuffer buff) {
        buff.append('<');
        buff.append('/');
        buff.append(name);
        buff.append('>');
    }

    /**
     * Each level adds two spaces, so level 3 gives six.
     */
    private void appendSpaces(int count, StringBuffer buff) {
        for (int i = 0; i < count; i++) {
            buff.append("  ");
        }
    }

    private DtdInterface dtd = null;

    //-------------------------------------------------------------------------
    // Verbose Mode
    //-------------------------------------------------------------------------
    public void setVerboseMode(boolean flag) {
        verboseMode = flag;
    }
    /**
     * When true, both walks print each full path and any PCDATA text found to System.out, and the
     * text walk also reports skipped optional models.
     */
    private boolean verboseMode = false;
}
