package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

/**
 *  SeverityCriterion is a Criterion formed to assess the 
 *  validity of a candidate object, Event.Severity, based on a given criterion.
 */

public class SeverityCriterion	extends NamedObject implements Criterion {
  public static final int EQ = 1;           // candidate must be same severity as pattern
  public static final int GE = 2;           // candidate must be >= pattern severity


  /**
   *  Pattern severity used in pattern matching
   */
  private Event.Severity pattern;


  /**
   *  Indicates how the candidate should be matched against the pattern.
   *  Must be one of EQ, or GE (see above).  Default: GE
   */
  private int matchType = GE;
  
  /**
   * Leaves pattern null, so isValid throws NullPointerException until a pattern exists.
   */
  public SeverityCriterion() {
  }
  
  public SeverityCriterion(String name, Event.Severity patternObj, int matchType) {
    super(name);
    this.pattern=patternObj;
    this.matchType=matchType;
  }

  public boolean isValid(Object candidateObj) {
  
    // Unlike IntegerCriterion, a null candidate or a wrong type throws instead of returning false.
    Event.Severity cobj=(Event.Severity)candidateObj;

    switch (matchType) {
      case EQ:	
	// EQ compares numeric levels while GE relies on compareTo.
	return ( pattern.getSeverityLevel() == cobj.getSeverityLevel() );
      case GE:	
	return ( cobj.compareTo(pattern) >= 0 );
      default:
	// unknown match types never pass
	break;
    }
    return false;
  }
  

}
