/*
 * Declares the queries a DTD model answers by element or entity name: tag omission, content models
 * as objects or text, PCDATA and EMPTY tests, parent and child names, location paths and
 * optionality. SgmlGenerator reaches the DTD only through this type, calling contentModel,
 * isPCDATA, isOptionalByContainment and endTagRequired.
 */
package com.melrolio.sgml.dtd;

import COM.objectspace.jgl.HashMap;

import java.util.Enumeration;
import java.util.Vector;

public interface DtdInterface
{
    public String getDocumentTypeName();
    public boolean endTagRequired(String name);
    public boolean startTagRequired(String name);

    public DtdContentModel contentModel(String name);
    public String contentModelString(String name);

    public boolean isPCDATA(String name);
    public boolean isEmpty(String name);

    public boolean isTerminal(String name);
    public boolean isExternal(String name);

    public Vector PCDATAElements();
    public Vector PCDATAElements(String excludeChildren);
    
    public Enumeration parentElementNames(String name);
    public Enumeration childElementNames(String name);

    public Vector locationStrings(String name);

    /**
     * SgmlGenerator passes slash-separated paths such as doc/sec/title to isOptionalByContainment,
     * starting from the root element name.
     */
    public boolean isOptional(String location);
    public boolean isOptionalByContainment(String location);


    public DtdElement element(String name);
    public HashMap getElements();
            
    public DtdEntity entity(String name);
    public HashMap getEntities();

    public Vector getRequiredPCDATALocations(String element);
    public Vector getOptionalPCDATALocations(String element);

    public Vector getRequiredAggregateLocations(String element);
    public Vector getOptionalAggregateLocations(String element);
}
