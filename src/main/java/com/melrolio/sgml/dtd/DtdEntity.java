/*
 * Holds one DTD entity: its name, its content model text in raw and expanded form, and whether it
 * came from a file, with a debugging dump in toString.
 */
package com.melrolio.sgml.dtd;

public class DtdEntity {
    
    public String toString() {
        String hdr = "Name: " + Name;
        hdr += "\n";

        hdr += "Expanded Content Model: ";
        hdr += ExpandedContentModel;
        hdr += "\n";

        hdr += "Content Model: ";
        hdr += ContentModel;
        hdr += "\n";

        hdr += "From File: ";
        hdr += FromFile;
        return hdr;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getExpandedContentModel() {
        return ExpandedContentModel;
    }

    public void setExpandedContentModel(String model) {
        ExpandedContentModel = model;
    }

    public String getContentModel() {
        return ContentModel;
    }

    public void setContentModel(String model) {
        ContentModel = model;
    }

    public void setFromFile(boolean fromFile) {
        FromFile = fromFile;
    }

    public boolean getFromFile() {
        return FromFile;
    }

    /**
     * Unlike DtdElement.isPCDATA, this needs the exact text (#PCDATA) in the expanded model, so
     * (#PCDATA|em)* gives false; a null model also gives false.
     */
    public boolean isPCDATA() {
        if ((ExpandedContentModel != null) &&
            (ExpandedContentModel.indexOf("(#PCDATA)") != -1)) {
            return true;
        }
        return false;
    }

    private String Name;
    private String ContentModel;
    private String ExpandedContentModel;
    /**
     * False until setFromFile(true) is called.
     */
    private boolean FromFile = false;
}
