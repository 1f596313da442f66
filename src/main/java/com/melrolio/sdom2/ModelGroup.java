/*
 * Describes a content model as a group type (sequence, choice, all, interleave, empty or abstract)
 * over an ordered list of particles. Each particle is an element, nested group, text, wildcard or
 * attribute with minimum and maximum occurrence counts. Particles can carry their own ModelGroup,
 * so models form a tree.
 */
package com.melrolio.sdom2;

import java.util.Collection;
import java.util.ListIterator;

public interface ModelGroup {

    /**
     * These byte codes differ from ElementGroup's int group types, whose SEQUENCE is 100 rather
     * than 0, so the two sets of constants cannot be swapped.
     */
    public static final byte SEQUENCE  = 0;        // Ordered
    public static final byte CHOICE    = 1;        // Mutex, and Ordered
    public static final byte ALL       = 2;        // Unordered
    public static final byte INTERLEAVE = 3;      // Order works with cycling
    public static final byte EMPTY      = 4;
    public static final byte ABSTRACT   = 5;      // Non-instantiable type

    ////////////////////////////////////////////////////////////////////       Type information

    public byte getGroupType();

    ////////////////////////////////////////////////////////////////////       Particles

    public ListIterator getParticleIterator();

    /**
     * Attribute particles can be walked apart from the others, which the next iterator returns.
     */
    public ListIterator getAttributeParticleIterator();

    public ListIterator getNonAttributeParticleIterator();

    public void getParticleCollection(Collection c);

    ////////////////////////////////////////////////////////////////////       Particle

    public interface Particle {

        public static final byte ELEMENT   = 0;
        public static final byte GROUP     = 1;
        public static final byte TEXT      = 2;
        public static final byte ANY_WELL_FORMED = 3;
        public static final byte ANY_ELEMENT     = 4;
        public static final byte ATTRIBUTE       = 5;
        public static final byte NULL      = 6;

        public byte getType();
        public QName getName();
        public ModelGroup getModelGroup();
        public int getMinOccurrence();
        public int getMaxOccurrence();

    }  // End Particle

    ////////////////////////////////////////////////////////////////////////    Dynamic Queries

    public Particle[] nextAllowedParticles(Particle p, QName name);

}  // End ModelGroup.java
