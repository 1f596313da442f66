package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

public class IntegerCriterion extends NamedObject implements Criterion {
  public static final int LT=1;
  public static final int LE=2;
  public static final int EQ=3;
  public static final int GE=4;
  public static final int GT=5;
  
  private int number;

  private int matchType=EQ;
  


  /**
   * Defaults give number 0 with EQ, so only 0 matches.
   */
  public IntegerCriterion() {
  }



  public IntegerCriterion(String name, int patternObj, int matchType) {
    setName(name);
    this.number=patternObj;
    this.matchType=matchType;
  }
  
  
  /**
   *  If the criterion is satisfied, the method returns true.<br>
   *  If the candidate isn't an Integer or is null,
   *  or if the criterion isn't met, this method returns false.
   */
  
  public boolean isValid(Object candidateObj) {
    try {
      // A null or non-Integer candidate throws here and yields false.
      int candidate=((Integer)candidateObj).intValue();

      switch (matchType) {
        case LT:
	  return (candidate < number);
        case LE:
	  return (candidate <= number);
	case EQ:
	  return (number == candidate);
        case GE:
	  return (candidate >= number);
	case GT:
	  return (candidate > number);
      }

    } catch (Exception ex) {
      return false;
    }
    // Reached only for an unknown matchType.
    return false;
  }
  
}
