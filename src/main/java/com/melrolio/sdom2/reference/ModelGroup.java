/*
 * Models one schema content group as an ordered list of particles and answers which particles may
 * come next while content is read. The constructor copies the particles and splits off the
 * attribute particles. Then, by group type, it precomputes nextParticleMap through getCandidates,
 * which recurses into nested groups. nextAllowedParticles later only looks answers up in that map,
 * except for the shared emptyModelGroup and anyModelGroup, which it recognises by reference.
 * buildVariations is a separate static helper: it walks a host element's group to build sample
 * elements, recursing into child elements and stopping at names already on the ancestor path.
 */
package com.melrolio.sdom2.reference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ModelGroup implements com.melrolio.sdom2.ModelGroup
{
	/**
	 * Compared against the ModelGroup type constants; the private constructor leaves it at 0.
	 */
	private byte type = 0;
    /**
     * Every particle in constructor order, attributes included; getCandidates and the unnamed
     * branch of nextAllowedParticles scan this list.
     */
    private List particles = new LinkedList();
    /**
     * Non-attribute particles in their original relative order; toString, initSequenceParticles
     * and initInterleaveParticles walk only these.
     */
    private List nonAttributeParticles = new LinkedList();
    private List attributeParticles = new LinkedList();
    private boolean allowAnyElement = false;
    /**
     * Set only by initInterleaveParticles when an INTERLEAVE group has no ELEMENT particle;
     * nextAllowedParticles then answers with anyWellFormedElementArray.
     */
    private boolean allowAnyWellFormed = false;

    /**
     * Reads min -1 like 0 and max -1 like an unbounded max. Example: min 0 max 1 gives "?", min 0
     * max 5 gives "*", min 1 max -1 gives "+", and min 1 max 1 gives nothing, while a text
     * particle with -1, -1 prints as "[Text]*".
     */
    private void appendOcc ( com.melrolio.sdom2.reference.ModelGroup.Particle p, StringBuffer sb )
    {
       if ( p.getMinOccurrence() == 0 || p.getMinOccurrence() == -1 )
       {
         if ( p.getMaxOccurrence() == 1 ) 
         	sb.append("?");
         else 
         	sb.append("*");
       }
       else if ( p.getMaxOccurrence() > 1 || p.getMaxOccurrence() == -1 ) 
       	  sb.append("+");
    }
    
    /**
     * Writes the particle's label and then its occurrence suffix; a GROUP particle is written
     * through its nested group's own toString, so nesting shows inside the parent's parentheses.
     */
    private void appendParticleString ( com.melrolio.sdom2.reference.ModelGroup.Particle p, StringBuffer sb )
    {
      if ( p.getType() == Particle.TEXT )
         sb.append("[Text]");
      else if ( p.getType() == Particle.ANY_ELEMENT )
        sb.append("[Any Element]");
      else if ( p.getType() == Particle.ANY_WELL_FORMED )
         sb.append("[Any Well Formed]");
      else if ( p.getType() == Particle.ATTRIBUTE )
         sb.append( "[Attribute - " + p.getName() ).append("]" );
      else if ( p.getType() == Particle.GROUP )
         sb.append( p.getModelGroup().toString() );
      else
         sb.append(p.getName());
      appendOcc( p, sb );
    }

    /**
     * Attribute particles are left out. Example: a CHOICE group of a and b? prints "(a | b?)", and
     * a SEQUENCE prints "(a, b?)". A group with no non-attribute particles prints "([EMPTY])".
     */
    public String toString()
    {
      // SEQUENCE and any type not listed below keep the comma; the space appended after each
      // delimiter gives ", " or " | " between particles.
      String delim = ",";
      switch (type)
      {
        case ModelGroup.INTERLEAVE: delim = " #"; break;
        case ModelGroup.ALL: delim = " &"; break;
        case ModelGroup.CHOICE: delim = " |"; break;
        case ModelGroup.ABSTRACT: delim = " |"; break;
      }

      StringBuffer sb = new StringBuffer();
      sb.append("(");
      Iterator it = nonAttributeParticles.iterator();
      if ( it.hasNext() )
          appendParticleString( (com.melrolio.sdom2.reference.ModelGroup.Particle)it.next(), sb );
      else
          sb.append("[EMPTY]");
      while ( it.hasNext() )
      {
          sb.append( delim ).append(" ");
          appendParticleString( (com.melrolio.sdom2.reference.ModelGroup.Particle)it.next(), sb );
      }
      sb.append(")");
      return sb.toString().trim();
    }

    /**
     * Filled only by the public constructor, attributes included; CHOICE and ABSTRACT groups
     * return this array itself when asked with no current particle and no name.
     */
    private com.melrolio.sdom2.reference.ModelGroup.Particle[] allParticleArray = null;
    /**
     * Returned whenever nothing may follow; every caller gets this one zero-length instance.
     */
    private static final com.melrolio.sdom2.reference.ModelGroup.Particle[] emptyParticleArray = new com.melrolio.sdom2.reference.ModelGroup.Particle[0];
    /**
     * Single-particle answers for open content, shared by all groups and filled in the static
     * block below; in INTERLEAVE groups anyElementArray is also the map value, where only its
     * presence is tested.
     */
    private static final com.melrolio.sdom2.reference.ModelGroup.Particle[] anyWellFormedElementArray =
      new com.melrolio.sdom2.reference.ModelGroup.Particle[1];
    private static final com.melrolio.sdom2.reference.ModelGroup.Particle[] anyElementArray =
      new com.melrolio.sdom2.reference.ModelGroup.Particle[1];
    /**
     * Key null means the start of the group. SEQUENCE and ALL groups key it by the preceding
     * Particle to a map from element QName to Particle[]. CHOICE and ABSTRACT groups hold only the
     * null key. INTERLEAVE groups map element QNames straight to anyElementArray. It stays null
     * for the shared groups and for INTERLEAVE groups without element particles.
     */
    private HashMap nextParticleMap;
    static {
       anyWellFormedElementArray[0] = new com.melrolio.sdom2.reference.ModelGroup.Particle( Particle.ANY_WELL_FORMED, null, null, -1, -1 );
       anyElementArray[0] = new com.melrolio.sdom2.reference.ModelGroup.Particle( Particle.ANY_ELEMENT, null, null, -1, -1 );
    }

    /**
     * Built with the private constructor, so they have no particles and a null nextParticleMap;
     * nextAllowedParticles recognises both by reference before looking at type.
     */
    public static final com.melrolio.sdom2.reference.ModelGroup emptyModelGroup = new com.melrolio.sdom2.reference.ModelGroup();
    public static final com.melrolio.sdom2.reference.ModelGroup anyModelGroup = new com.melrolio.sdom2.reference.ModelGroup();


    private ModelGroup()
    {
    }

    /**
     * allParticleArray keeps every particle in collection order, attributes included. Types
     * SEQUENCE and ALL build sequence maps, CHOICE and ABSTRACT build choice maps, and INTERLEAVE
     * builds the interleave set. Any other type leaves nextParticleMap null, so
     * nextAllowedParticles allows nothing.
     */
    public ModelGroup( Collection col, byte type )
    {	
        Iterator it = col.iterator();
        int i = 0;
        // The array is sized from col.size() up front, and every element of col must be a
        // reference Particle or the cast below throws ClassCastException.
        allParticleArray = new com.melrolio.sdom2.reference.ModelGroup.Particle[col.size()];
        while (it.hasNext())
        {
            com.melrolio.sdom2.reference.ModelGroup.Particle p = (com.melrolio.sdom2.reference.ModelGroup.Particle)it.next();
            particles.add( p );
            allParticleArray[i++] = p;
        }
        this.type = type;
        // Must run before the init methods, because initSequenceParticles and
        // initInterleaveParticles walk nonAttributeParticles.
        splitParticles( this.attributeParticles, this.nonAttributeParticles );
        switch ( type )
        {
          case ModelGroup.ALL:
          case ModelGroup.SEQUENCE: initSequenceParticles(); break;
          case ModelGroup.CHOICE:
          case ModelGroup.ABSTRACT:  initChoiceParticles(); break;
          case ModelGroup.INTERLEAVE: initInterleaveParticles(); break;

        }
    }

    /**
     * Particles sharing a name, from this group or nested ones, collect in one list in scan order.
     */
    private void addParticle ( com.melrolio.sdom2.reference.ModelGroup.Particle p, HashMap map )
    {
          List l = (List)map.get( p.getName() );
          if ( l == null )
          {
            l = new ArrayList();
            map.put ( p.getName(), l );
          }
          l.add(p);
    }

    /**
     * Fills mapHeader with element name -> particles that may come next after after_p, where null
     * means the start of the group. A nested group particle is stored under every name that can
     * start its group, so callers get the group particle and must descend into it themselves.
     * TEXT, ANY_WELL_FORMED, ANY_ELEMENT and ATTRIBUTE particles add no names and never end the
     * scan. EMPTY groups yield nothing.
     */
    private void getCandidates ( com.melrolio.sdom2.reference.ModelGroup.Particle after_p, HashMap mapHeader )
    {
      // Any failure, such as a nested group of another ModelGroup class failing the cast, is
      // printed and swallowed, leaving mapHeader with whatever was added before it.
      try {	
      if ( type == ModelGroup.EMPTY )
        return;
      else if ( ( type == ModelGroup.CHOICE || type == ModelGroup.ABSTRACT ) && after_p != null )
      {
        // in a choice group only a repeatable particle can follow itself
        if ( (after_p.getMaxOccurrence() <= 1) && after_p.getMaxOccurrence() != -1 )
          return;
        else if ( after_p.getType() == Particle.ELEMENT )
        {
          addParticle( after_p,  mapHeader );
          return;
        }
        else if ( after_p.getType() == Particle.GROUP )
        {
          // Collects the names that can start the nested group; the repeatable group particle
          // itself is filed under each of them, so the group may start again after one pass.
          HashMap hm = new HashMap();
          ((com.melrolio.sdom2.reference.ModelGroup)after_p.getModelGroup()).getCandidates( null, hm );
          Iterator it = hm.keySet().iterator();
          while (it.hasNext())
          {
            com.melrolio.sdom2.QName name = (com.melrolio.sdom2.QName)it.next();
            List l = (List)mapHeader.get( name );
            if ( l == null )
            {
                l = new ArrayList();
                mapHeader.put( name, l );
            }
            l.add( after_p );
          }
        }
        return;
      }

      // With after_p null the scan starts at the first particle for every type, and only a
      // SEQUENCE can end it early, so CHOICE, ABSTRACT, ALL and INTERLEAVE start maps list every
      // element and group particle.
      ListIterator listIterator = this.particles.listIterator();
      com.melrolio.sdom2.reference.ModelGroup.Particle p = null;

      // Only a SEQUENCE moves the scan just past after_p. An after_p that is not among this group's
      // particles yields no candidates. Example: in (a?, b, c), after a the candidates are b, plus
      // a itself only if a's max is above 1 or is -1.
      if ( ( after_p != null ) && type == ModelGroup.SEQUENCE )
      {
        p = null;
        while ( listIterator.hasNext() )
        {
          p = (com.melrolio.sdom2.reference.ModelGroup.Particle)listIterator.next();
          if ( p == after_p )
            break;
          p = null;
        }
        if ( p == null )
          return;
      }

      // in a sequence, a repeatable particle may follow itself
      if ( ( after_p != null ) && type == ModelGroup.SEQUENCE &&
           ( after_p.getMaxOccurrence() > 1 || after_p.getMaxOccurrence() == -1 ) )
         listIterator.previous();

      // For an ALL group the scan starts at the first particle, and only after_p itself is skipped.
      while ( listIterator.hasNext() )
      {
         p = (com.melrolio.sdom2.reference.ModelGroup.Particle)listIterator.next();

         byte pType = p.getType();

		 if ( type == ModelGroup.ALL && ( p == after_p ) )
		 {
        	 continue;
		 }

         if ( pType == Particle.ELEMENT )
         {
           addParticle( p, mapHeader );
         }
         else if ( pType == Particle.GROUP )
         {
           HashMap hm = new HashMap();
           ((com.melrolio.sdom2.reference.ModelGroup)p.getModelGroup()).getCandidates( null, hm );
           Iterator it = hm.keySet().iterator();
           while (it.hasNext())
           {
              com.melrolio.sdom2.QName name = (com.melrolio.sdom2.QName)it.next();
              List l = (List)mapHeader.get(name);
              if ( l == null )
              {
                 l = new ArrayList();
                 mapHeader.put( name, l );
              }
              l.add( p );
           }
         }
         else
           continue;

         // in a sequence, a required particle ends the candidate list
         if ( p.getMinOccurrence() >= 1 && type == ModelGroup.SEQUENCE && p != after_p )
         {
          // Example: for (a?, g, c), where g is a required group starting with x or y, the start
          // candidates are a, plus x and y filed under g, and c is never reached.
          return;
         }
      }
      }
      catch (Throwable e)
      {
       // Goes to standard error only; the constructor carries on with the partial map.
       System.err.println("Internal error in ModelGroup: getCandidates()");
       e.printStackTrace();
      }
    }

    /**
     * A choice needs only start candidates, because nextAllowedParticles always reads the null key
     * and handles a repeated particle by comparing names. Each name's List is then replaced by a
     * Particle[] in place; replacing an existing key's value is not a structural change, so the
     * keySet iteration stays valid.
     */
    private void initChoiceParticles()
    {
      HashMap map = new HashMap();
      nextParticleMap = new HashMap();
      nextParticleMap.put( null, map );
      getCandidates( null, map );

      Iterator it = map.keySet().iterator();
      while (it.hasNext())
      {
        com.melrolio.sdom2.QName name = (com.melrolio.sdom2.QName)it.next();
        List l = (List)map.get( name );
        com.melrolio.sdom2.reference.ModelGroup.Particle[] p = new com.melrolio.sdom2.reference.ModelGroup.Particle[l.size()];
        l.toArray( p );
        map.put( name, p );
      }
    }

    /**
     * Only the set of element names matters: each ELEMENT particle puts its name in the map, and
     * order, occurrence bounds and nested groups are ignored. With no ELEMENT particle the map is
     * dropped, and the group accepts any well-formed content.
     */
    private void initInterleaveParticles()
    {
      if ( nextParticleMap != null )
        return;

      Iterator it = nonAttributeParticles.iterator();
      boolean foundOne = false;
      nextParticleMap = new HashMap();
      while (it.hasNext())
      {
        com.melrolio.sdom2.reference.ModelGroup.Particle p = (com.melrolio.sdom2.reference.ModelGroup.Particle)it.next();
        if ( p.getType() == Particle.ELEMENT )
        {
          foundOne = true;
          nextParticleMap.put( p.getName(), anyElementArray );
        }
      }

      if ( !foundOne )
      {
        this.allowAnyWellFormed = true;
        nextParticleMap = null;
        return;
      }
    }

    /**
     * Builds one candidate map per position: the null key for the start, then one for each
     * non-attribute particle but the last, whose entry is added after the loop only when it can
     * repeat. Example: for (a, b, c) with c not repeatable the keys are null, a and b, so
     * nextAllowedParticles finds no map after c and allows nothing.
     */
    private void initSequenceParticles()
    {
      if ( nextParticleMap != null )
        return;

      nextParticleMap = new HashMap();
      com.melrolio.sdom2.reference.ModelGroup.Particle p, prevp;
      Iterator it = nonAttributeParticles.iterator();

      prevp = null;
      do
      {
          HashMap map = new HashMap();
          nextParticleMap.put( prevp, map );
          getCandidates( prevp, map );
          // With no non-attribute particles the method ends here, leaving only an empty start map,
          // which needs no conversion.
          if ( !it.hasNext() )
            return;
          p = (com.melrolio.sdom2.reference.ModelGroup.Particle)it.next();
          prevp = p;
      }
      while ( it.hasNext() );

      // p is now the last non-attribute particle.
      if ( p.getMaxOccurrence() > 1 || p.getMaxOccurrence() == -1 )
      {
          HashMap map = new HashMap();
          nextParticleMap.put( prevp, map );
          getCandidates( p, map );
      }

      // translate the lists of particles in each map to Particle[]
      it = nextParticleMap.keySet().iterator();
      while (it.hasNext())
      {
        HashMap map = (HashMap)nextParticleMap.get( it.next() );
        Iterator it2 = map.keySet().iterator();
        while (it2.hasNext())
        {
        
        com.melrolio.sdom2.QName name = (com.melrolio.sdom2.QName)it2.next();
        List l = (List)map.get( name );
        com.melrolio.sdom2.reference.ModelGroup.Particle[] p2 = new com.melrolio.sdom2.reference.ModelGroup.Particle[l.size()];
        l.toArray( p2 );
        map.put( name, p2 );
      }
      }
    }

    private void splitParticles ( List attrParticles, List nonAttrParticles )
    {
       Iterator it = this.particles.iterator();
       while ( it.hasNext() )
       {
         com.melrolio.sdom2.ModelGroup.Particle p = (com.melrolio.sdom2.ModelGroup.Particle)it.next();
         if ( p.getType() == Particle.ATTRIBUTE )
           attrParticles.add( p );
         else
           nonAttrParticles.add( p );
       }
    }

    public byte getGroupType()
    {
      return type;
    }

    /**
     * currentParticle null means nothing has been read yet, and an empty array means the element
     * is not allowed. Returned arrays are the stored or shared instances, not fresh copies, so
     * every call sees the same arrays.
     */
    public com.melrolio.sdom2.ModelGroup.Particle[] nextAllowedParticles( com.melrolio.sdom2.ModelGroup.Particle currentParticle, com.melrolio.sdom2.QName nextElementName )
    {
      if ( this == anyModelGroup )
        return anyWellFormedElementArray;
      if ( this == emptyModelGroup )
        return emptyParticleArray;

      // The sentinel is compared by reference and ends all content.
      if ( currentParticle == com.melrolio.sdom2.reference.ModelGroup.Particle.nullParticle )
        return emptyParticleArray;

      if ( type == ModelGroup.INTERLEAVE )
      {
         if ( allowAnyWellFormed )
          return anyWellFormedElementArray;
         // A listed name is allowed any number of times in any order, and the answer is
         // anyElementArray rather than the matching particle; a null name finds no entry.
         if ( nextParticleMap.get( nextElementName ) == null )
          return emptyParticleArray;
         return anyElementArray;
      }
      else if (( type == ModelGroup.CHOICE ) ||
               ( type == ModelGroup.ABSTRACT ) )
      {
          // no current particle and no name: every particle is allowed
          if ( nextElementName == null && currentParticle == null )
            return allParticleArray;

          // A current particle with the same name as the next element is treated like the start of
          // the group, so this path does not look at its occurrence bounds.
          if ( currentParticle == null || ( currentParticle.getName() != null && currentParticle.getName().equals( nextElementName ) ) )
          {
            HashMap m = (HashMap)nextParticleMap.get( null );
            if ( m == null ) return emptyParticleArray;

            com.melrolio.sdom2.reference.ModelGroup.Particle[] p = (com.melrolio.sdom2.reference.ModelGroup.Particle[])m.get( nextElementName );
            if ( p == null )
              return emptyParticleArray;
            else
              return p;
          }
          else if ( currentParticle.getType() == Particle.GROUP )
          {
            // A current GROUP particle of max 1 whose nested group is CHOICE or ABSTRACT allows
            // nothing after it. Otherwise the nested group must accept nextElementName from its
            // own start before this group's start map is consulted; a current particle that is
            // neither matching nor a group gets nothing.
            if ( currentParticle.getMaxOccurrence() == 1 &&
                 ( currentParticle.getModelGroup().getGroupType() == ModelGroup.CHOICE ||
                   currentParticle.getModelGroup().getGroupType() == ModelGroup.ABSTRACT ) )
              return emptyParticleArray;
            else
            {
              if ( currentParticle.getModelGroup().nextAllowedParticles( null, nextElementName ).length == 0 )
                return emptyParticleArray;

              HashMap m = (HashMap)nextParticleMap.get( null );

              if ( m == null ) return emptyParticleArray;
              com.melrolio.sdom2.reference.ModelGroup.Particle[] p = (com.melrolio.sdom2.reference.ModelGroup.Particle[])m.get( nextElementName );
              if ( p == null )
                return emptyParticleArray;
              else
                return p;
            }
          }
          else
            return emptyParticleArray;
      }
      else if ( type == ModelGroup.SEQUENCE || type == ModelGroup.ALL )
      {
          // Keys are Particle instances, which keep Object's equals, so currentParticle must be a
          // particle of this group, or null for the start.
          if ( nextParticleMap == null ) return emptyParticleArray;

          HashMap m = (HashMap)nextParticleMap.get( currentParticle );
          if ( m == null ) return emptyParticleArray;

          if ( nextElementName != null )
          {
              // Comes from the precomputed candidates, so optional and repeatable particles are
              // honoured; the entry may be a GROUP particle whose nested group starts with that
              // name.
              com.melrolio.sdom2.reference.ModelGroup.Particle[] p = (com.melrolio.sdom2.reference.ModelGroup.Particle[])m.get( nextElementName );

              if ( p == null )
                return emptyParticleArray;
              else
                return p;
          }
          else
          {
            // With no name, this lists the particles after currentParticle, up to and including
            // the first one with min >= 1 in a SEQUENCE group. An ALL group lists all the rest.
            // currentParticle itself is never included, even if it can repeat. Example: for (a?,
            // b, c) from the start this gives [a, b].
            List l = new LinkedList();
            // Unlike the named path, this scans this.particles, so attribute and text particles
            // are listed too, and an attribute with min >= 1 ends a SEQUENCE list. If
            // currentParticle is not found, the first loop uses up the iterator and the result is
            // empty.
            Iterator it = this.particles.iterator();
            if ( currentParticle != null )
              while ( it.hasNext() )
              {
                if ( it.next() == currentParticle )
                  break;
              }

            while ( it.hasNext() )
            {
              com.melrolio.sdom2.reference.ModelGroup.Particle p = (com.melrolio.sdom2.reference.ModelGroup.Particle)it.next();
              l.add( p );
              if ( p.getMinOccurrence() >= 1 &&
                   (type == ModelGroup.SEQUENCE))
                 break;
            }
            return (com.melrolio.sdom2.reference.ModelGroup.Particle[])l.toArray( new com.melrolio.sdom2.reference.ModelGroup.Particle[l.size()] );
          }
      }
      else
        return emptyParticleArray;
    }

    /**
     * Read-only views: set, add and remove on these iterators throw UnsupportedOperationException,
     * so the lists change only in the constructor.
     */
    public ListIterator getParticleIterator()
    {
      return Collections.unmodifiableList( this.particles ).listIterator();
    }

    public ListIterator getAttributeParticleIterator()
    {
      return Collections.unmodifiableList( this.attributeParticles ).listIterator();
    }

    public ListIterator getNonAttributeParticleIterator()
    {
      return Collections.unmodifiableList( this.nonAttributeParticles ).listIterator();
    }

    /**
     * Adds every particle, attributes included, in constructor order, without clearing c first.
     */
    public void getParticleCollection( Collection c )
    {
      Iterator it = this.particles.iterator();
      while (it.hasNext())
        c.add( it.next() );
    }

    /**
     * Fixed after construction, and it keeps Object's equals and hashCode, so nextParticleMap keys
     * and the == tests in getCandidates treat equal-looking particles as different. Group methods
     * read max -1 as unbounded and min -1 as not required, while buildVariations keeps min -1
     * element particles even when requiredOnly is set.
     */
    public static class Particle implements com.melrolio.sdom2.ModelGroup.Particle
    {
      /**
       * Sentinel that nextAllowedParticles compares by reference; its QName reads
       * GLOBAL_ELEMENT_NAMESPACE through a new Factory instance.
       */
      public static com.melrolio.sdom2.ModelGroup.Particle nullParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle( Particle.NULL, new com.melrolio.sdom2.reference.QName( "[the null particle]", new com.melrolio.sdom2.reference.Factory().GLOBAL_ELEMENT_NAMESPACE ), null, -1, -1 );

      private byte type;
      private com.melrolio.sdom2.QName name;
      private com.melrolio.sdom2.ModelGroup modelGroup;
      private int minOcc = -1;
      private int maxOcc = -1;


      public Particle (byte type, com.melrolio.sdom2.QName name, com.melrolio.sdom2.ModelGroup group, int minOcc, int maxOcc)
      {
        this.type = type;
        this.name = name;
        this.modelGroup = group;
        this.minOcc = minOcc;
        this.maxOcc = maxOcc;
      }

      /**
       * No name and bounds -1, -1, which appendOcc prints as "*".
       */
      public static com.melrolio.sdom2.reference.ModelGroup.Particle createTextParticle()
      {
        return new com.melrolio.sdom2.reference.ModelGroup.Particle( Particle.TEXT, null, null, -1, -1  );
      }

      /**
       * Only the local name is printed, so same-named particles from different namespaces look
       * alike.
       */
      public String toString()
      {
        if ( name == null )
          return "[No Name]";
        return name.getLocalName();
      }

      public byte getType()
      {
        return type;
      }

      public com.melrolio.sdom2.QName getName()
      {
        return name;
      }

      public com.melrolio.sdom2.ModelGroup getModelGroup()
      {
        return modelGroup;
      }

      public int getMinOccurrence()
      {
        return minOcc;
      }

      public int getMaxOccurrence()
      {
        return maxOcc;
      }
    }

    /**
     * Inserts each ancestor at the front. Example: for host h under p under r the result is [r, p,
     * h].
     */
    private static List getPath ( com.melrolio.sdom2.ElementGroup contentHost )
    {
       List path = new LinkedList();
       path.add( contentHost.getQName() );
       com.melrolio.sdom2.Element parent = contentHost.getParentElement();
       while (parent != null)
       {
          path.add( 0, parent.getQName() );
          parent = parent.getParentElement();
       }
       return path;
    }

    /**
     * buildVariations relies on this to stop: it sets contentHost as each child's parent before
     * recursing, so every level adds one name to the path the next check reads.
     */
    private static boolean checkForRecursion ( com.melrolio.sdom2.ElementGroup contentHost, com.melrolio.sdom2.Element e )
    {
       // check to see if we are recursively nesting the same elements

       if ( contentHost.getQName().equals( e.getQName() ) )
         return true;

       List l = getPath( contentHost );
       Iterator it = l.iterator();
       while (it.hasNext())
       {
          com.melrolio.sdom2.QName name = (com.melrolio.sdom2.QName)it.next();
          if ( name.equals( e.getQName() ) )
            return true;
       }

       return false;
    }

    /**
     * Builds sample instances of contentHost. A data element gets one clone with the text "DATA
     * ONLY", and an empty element gets one plain clone. A mixed element gets one result per
     * variation of each allowed child element, and any other element one plain clone; the checks
     * run in that order. A failed clone is skipped, so the list can be empty. With requiredOnly,
     * element particles with min 0 are left out.
     */
    public static List buildVariations( com.melrolio.sdom2.Factory factory, com.melrolio.sdom2.ElementGroup contentHost, boolean requiredOnly )
    {
      List variations = new LinkedList(); // should be List of Element

      if ( contentHost.isData() )
      {
        Object o = null;
    	try
        {
           com.melrolio.sdom2.DataElement e2 = (com.melrolio.sdom2.DataElement) contentHost.cloneNode( true );
           e2.setData("DATA ONLY");
           variations.add(e2);
        }
        catch (CloneNotSupportedException e)
        {
        }
        return variations;
      }
      else if ( contentHost instanceof com.melrolio.sdom2.EmptyElement )
      {
        try
        {
          variations.add( contentHost.cloneNode(true) );
        }
        catch (CloneNotSupportedException e)
        {
        }
        // no variations, just return 
        return variations;
      }
      else if ( contentHost instanceof com.melrolio.sdom2.MixedElement )
      {
	    // add one variation per possible content particle
    	// also, add one variation containing at least one of each particle
        Object o = null;        
        try
        {
           // o is the template: it collects the explanatory text and is cloned for every result,
           // but is itself never added to the list.
           o = (com.melrolio.sdom2.MixedElement)contentHost.cloneNode( true );
        }
        catch (CloneNotSupportedException e)
        {
           return variations;
        }

        ((com.melrolio.sdom2.MixedElement)o).appendText( "This element is mixed-content." );

        com.melrolio.sdom2.ModelGroup mg = contentHost.getModelGroup();
        if ( mg != null )
        {
           Iterator particleIter = mg.getNonAttributeParticleIterator();
		   // get the set of particles allowed within the content host
           // we will be using that list to retrieve the variations of elements
           // specified in the model group
           List list = new LinkedList(); // should be List of Element
           while ( particleIter.hasNext() )
           {
              com.melrolio.sdom2.ModelGroup.Particle p = (com.melrolio.sdom2.ModelGroup.Particle)particleIter.next();
              // Open content stops the scan; element particles already collected are still used.
              if ( p.getType() == Particle.ANY_ELEMENT )
              {
                ((com.melrolio.sdom2.MixedElement)o).appendText( " It may contain any elements from the schema." );
                break; // don't know what good variations would be
              }
              else if ( p.getType() == Particle.ANY_WELL_FORMED )
              {
                ((com.melrolio.sdom2.MixedElement)o).appendText( " It may contain any well-formed elements." );
                break; // don't know what good variations would be
              }
              else if ( p.getType() == Particle.ELEMENT )
              {
                // Here min -1 counts as required.
                if ( p.getMinOccurrence() >= 1 || 
                     p.getMinOccurrence() == -1 ||	
                	 !requiredOnly )
                 list.add( factory.createElement( p.getName().getLocalName() ) );
              }
           }
            
           // The template gets the text, but the method returns the still-empty list.
           if ( list.size() == 0 )
           {
              ((com.melrolio.sdom2.MixedElement)o).appendText( " It may contain any well-formed elements." );
              return variations;
           }

           ((com.melrolio.sdom2.MixedElement)o).appendText( " It may contain any of the following elements intermixed with text." );

           particleIter = list.iterator();
           HashMap map = new HashMap();
           while ( particleIter.hasNext() )
           {
              com.melrolio.sdom2.Element e = (com.melrolio.sdom2.Element)particleIter.next();
              // Names already on the path are skipped, so a child that could contain its own
              // ancestor gets no map entry, no recursion and no place in the joins below.
              if ( checkForRecursion( contentHost, e ) )
                continue;
              // e is not appended, but its path must include contentHost's for the check above
              e.setParentElement( (com.melrolio.sdom2.Element)contentHost );
              // contentHost has a content variation that must include
              // a mixed content element named e.getQName()
              map.put( e, buildVariations( factory, e, requiredOnly ) );
           }

           // now join one variation of each particle of any given type
           particleIter = list.iterator();
           // Each variation of each child yields one result, with every other child filled in by
           // its variation at index i modulo its count. Example: if a has 2 variations and b has
           // 3, the results are a0+b0, a1+b1, b0+a0, b1+a1 and b2+a0, five in all.
           while ( particleIter.hasNext() )
           {
              com.melrolio.sdom2.Element e = (com.melrolio.sdom2.Element)particleIter.next();
              List v = (List)map.get(e);
              if ( v == null )
                continue;

              for (int i = 0; i < v.size(); i++)
              {
                 com.melrolio.sdom2.MixedElement variationOfE;

                 try
                 {
                    // Each result starts from a fresh copy of the template, and every appended
                    // child is cloned too, so results share no nodes.
                    variationOfE = (com.melrolio.sdom2.MixedElement)((com.melrolio.sdom2.MixedElement)o).cloneNode( true );
                    variationOfE.append( (com.melrolio.sdom2.Element)((com.melrolio.sdom2.Node)v.get(i)).cloneNode( true ) );

                    Iterator it = list.iterator();
                    while ( it.hasNext() )
                    {
                       com.melrolio.sdom2.Element a = (com.melrolio.sdom2.Element)it.next();
                       if ( a == e )
                         continue;
                       List b2 = (List)map.get( a );
                       if ( b2 != null && b2.size() != 0 )
                         variationOfE.append( (com.melrolio.sdom2.ElementGroup)((com.melrolio.sdom2.Node)b2.get( i % b2.size() )).cloneNode( true ) );
                    }
                    variations.add( variationOfE );
                 }
                 catch (CloneNotSupportedException e2)
                 {
                 }
              }

           }

        }
        else
          ((com.melrolio.sdom2.MixedElement)o).appendText( " It may contain any well-formed elements." );
      }

      else if ( contentHost.isElement() )
      {
        // Reached only after the data, empty and mixed cases fail; a host that is none of these
        // returns an empty list.
        try
        {
          variations.add( (com.melrolio.sdom2.Element)contentHost.cloneNode( true ) );
        }
        catch (CloneNotSupportedException e)
        {
        }
      }
      return variations;
    }
}
