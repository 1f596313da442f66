package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Evaluates candidates against a set of criteria combined by filteringScheme, then against nested
 * FilterContexts, each of which must also accept the candidate.
 */
public class FilterContext extends NamedObject {
  public static final int ALL=0;
  public static final int ANY=1;
  public static final int NONE=2;


  /**
   *  Pre-defined FilterContext for rejecting all events
   */
  public static final FilterContext REJECT_ALL=new FilterContext("REJECT_ALL");

  /**
   *  Pre-defined FilterContext for accepting all events
   */
  public static final FilterContext ACCEPT_ALL=new FilterContext("ACCEPT_ALL");


  // Set the REJECT_ALL/ACCEPT_ALL FilterContexts
  static {
    // Static initializers run in textual order, so both constants are already assigned when this
    // block adds their criteria.
    REJECT_ALL.addCriterion(
       new Criterion() {
         public boolean isValid(Object obj) { return false; }
         
         public String getName() { return "Default Rejector";}

	 // The TreeSet orders criteria by this compareTo, so a criterion whose name equals one already
	 // held is not added.
	 public int compareTo(Object obj) {
	   Criterion c=(Criterion)obj;
	   return getName().compareTo(c.getName());
	 }

       }
    );

    ACCEPT_ALL.addCriterion(
       new Criterion() {
         public boolean isValid(Object obj) { return true; }

         public String getName() { return "Default Acceptor";}
      
	 public int compareTo(Object obj) {
	   Criterion c=(Criterion)obj;
	   return getName().compareTo(c.getName());
	 }

       }
    );
  }


  /**
   *  The set of criteria to be used in evaluating a candidate  
   */
  private Set criteria;

  /**
   *  The set of filters to be used in evaluating a candidate
   */
  private Set filters;

  /**
   *  The filtering scheme.  This may be one of ANY, ALL or NONE.  If not set, the default ALL will be used.
   */
  private int filteringScheme = ALL;




  /**
   *  Ctr (1 of 2).  Creates a FilterContext with a generic name
   */
  public FilterContext() {
    this("Filtering Context");
  }


  /**
   *  Ctr (2 of 2).  Creates a FilterContext with the specified name
   */
  public FilterContext(String name) {
    super(name);
    // TreeSet orders and de-duplicates by compareTo, so elements must be mutually comparable.
    this.criteria=new TreeSet();
    this.filters=new TreeSet();
  }



  /**
   *  Determines whether a candidate event passes this context.  The criteria are evaluated
   *  according to the filtering scheme, and then every sub-filter must also accept the candidate.
   */
  public boolean candidatePasses(Event candidate) {
    // Stays true when filteringScheme is not ALL, ANY or NONE, leaving the decision to the
    // sub-filters alone.
    boolean result=true;

    Criterion[] critArray=toCriterionArray();


    // First, eval the criterions

    switch (filteringScheme) {
      case ALL:
        result=doAll(critArray,candidate);
        break;
      case ANY:
        result=doAny(critArray,candidate);
        break;
      case NONE:
        result=doNone(critArray,candidate);
        break;
    }


    // Now eval the filters
    
    Iterator it=filters.iterator();

    // A sub-filter can only turn a pass into a reject, never the reverse.
    while ( it.hasNext() ) {
      FilterContext fc=(FilterContext) it.next();

      if ( ! fc.candidatePasses(candidate) ) {
        // A FilterContext in our filter list rejected it, so it cannot pass
        result=false;
        break;
      }
    }

    return result;
  
  }


  public void addCriterion(Criterion criterion) {
    criteria.add(criterion);
  }

  public boolean removeCriterion(Criterion criterion) {
    return criteria.remove(criterion);
  }

  public boolean removeCriterion(String criterionName) {
    return criteria.remove(new NamedObject(criterionName));
  }



  public boolean addFilterContext(FilterContext filterContext) {
    return filters.add(filterContext);
  }

  public boolean removeFilterContext(FilterContext filterContext) {
    return filters.remove(filterContext);
  }

  public boolean removeFilterContext(String filterContextName) {
    return filters.remove(new NamedObject(filterContextName));
  }


  /**
   * Any int is accepted; a value other than ALL, ANY or NONE makes candidatePasses skip the
   * criteria.
   */
  public void setFilteringScheme(int filteringScheme) {
    this.filteringScheme=filteringScheme;
  }

  public int getFilteringScheme() {
    return this.filteringScheme;
  }


  public Criterion[] toCriterionArray() {
    Criterion[] c=new Criterion[criteria.size()];
    return (Criterion[]) criteria.toArray(c);
  }

  public FilterContext[] toFilterContextArray() {
    FilterContext[] f=new FilterContext[filters.size()];
    return (FilterContext[]) filters.toArray(f);
  }


  public void setName(String name) {
    // While either constant is still null during class initialization, the reserved-name check is
    // skipped; after that a null name throws NullPointerException.
    if ((REJECT_ALL != null) && (ACCEPT_ALL != null) && 
         (( name.equals(REJECT_ALL.getName()) ) || ( name.equals(ACCEPT_ALL.getName()) ) ) ) {

      throw new IllegalArgumentException(name+" is a reserved identifier for this class");
    }

    super.setName(name);
  }




  /**
   *  Actually does the work of evaluating each criterion in the <b>criteria</b> array for the ANY filtering scheme.
   *  Does not handle the sub-filters.
   */
  private boolean doAny(Criterion[] critArray, Event candidate) {
    // The first accepting criterion wins; an empty array rejects.
    for (int i=0; i < critArray.length ; i++) {
      if ( critArray[i].isValid(candidate) ) {
        return true;  // accept!
      }
    }
    return false;  // reject!
  }



  /**
   *  Actually does the work of evaluating each criterion in the <b>criteria</b> array for the ALL filtering scheme.
   *  Does not handle the sub-filters.
   */
  private boolean doAll(Criterion[] critArray, Event candidate) {
    // An empty array accepts.
    for (int i=0; i < critArray.length ; i++) {
      if ( ! critArray[i].isValid(candidate) ) {
        return false;  // reject!
      }
    }
    return true;  // accept!
  }



  /**
   *  Actually does the work of evaluating each criterion in the <b>criteria</b> array for the NONE filtering scheme.
   *  Does not handle the sub-filters.
   */
  private boolean doNone(Criterion[] critArray, Event candidate) {
    // An empty array accepts.
    for (int i=0; i < critArray.length ; i++) {
      if ( critArray[i].isValid(candidate) ) {
        return false;  // reject!
      }
    }
    return true;  // accept!
  }

}
