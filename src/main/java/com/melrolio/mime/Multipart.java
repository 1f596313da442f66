/*
 * Holds a MIME multipart's body parts in insertion order, with its lowercased subtype and boundary
 * string; parts are appended at the tail and removed by list equality.
 */
package com.melrolio.mime;

import com.melrolio.util.UniqueId;

import java.util.LinkedList;

public class Multipart extends LinkedList {
    private String boundary, subType;

    public Multipart () { this("mixed"); }

    public Multipart (String subType) {
        // The default boundary is a fixed prefix followed by a fresh UniqueId string.
        this(subType, "Melrolio.MIME." + new UniqueId().toString());
    }

    public Multipart (String subType, String boundary) {
        // Lowercasing here means a null subtype throws NullPointerException.
        this.subType = subType.toLowerCase();
        this.boundary = boundary;
    }

    public String getBoundary() { return boundary; }
    public String getSubtype() { return subType; }

    public boolean removeBodyPart(BodyPart bodyPart) {
        return remove(bodyPart);
    }

    public void addBodyPart(BodyPart bodyPart) {
        addLast(bodyPart);
    }
}
