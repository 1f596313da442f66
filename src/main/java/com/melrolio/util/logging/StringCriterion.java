package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

/**
* A filter criterion that compares a string against a stored pattern,
* using one of the match types EXACT, CONTAINS, STARTS_WITH or ENDS_WITH.
**/
public class StringCriterion extends NamedObject implements Criterion
{

    //----------------------------------------------------------------------
    // Public Attributes
    //----------------------------------------------------------------------
    /**
	* This is the equals match type.
    **/
    public static final int EXACT = 1;

    /**
	* This is the contains match type.
    **/
    public static final int CONTAINS = 2;

    /**
	* This is the startsWith match type.
    **/
    public static final int STARTS_WITH = 3;

    /**
	* This is the endsWith match type.
    **/
    public static final int ENDS_WITH = 4;


    //----------------------------------------------------------------------
    // Private Attributes
    //----------------------------------------------------------------------
    /**
	* This attribute stores the actual string to be matched (compared).
    **/
    private String pattern;

    /**
	* This attribute indicates whether or not the comparison is case sensitive.
    * Default is true.
    **/
    private boolean caseSensitive = true;

    /**
	* This attribute indicates the "type" of comparison that is to be performed.
    * The value is one of:
	* <br>EXACT - pattern is the match, else no match.
	* <br>CONTAINS - pattern can exist anywhere in match, else no match.
	* <br>STARTS_WITH - match must start with pattern, else no match.
	* <br>ENDS_WITH - match must end with pattern, else no match.
    **/
    private int matchType;


    //----------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------
    /**
    * Default constructor.
    **/
	public StringCriterion()
	{
		// This constructor leaves pattern null and matchType 0, so isValid takes the default
		// branch and always returns false.
		super();
	}

    /**
    * This method sets the string and comparison type.  Matches are evaluated
    * as being case sensitive.
    *
    * @param pName - the name of this criterion.
	* @param pPattern - the pattern to match.
    * @param pMatchType - the match type to be used.
    **/
	public StringCriterion(String pName, String pPattern, int pMatchType)
	{
		super(pName);
		// Comparisons made through this constructor are case sensitive, because the field defaults
		// to true.
		pattern = pPattern;
		matchType = pMatchType;
	}

    /**
    * This method sets the string and comparison type.
    *
    * @param pName - the name of this criterion.
	* @param pPattern - the pattern to match.
    * @param pMatchType - the match type to be used.
    * @param pCaseSensitive - whether or not the comparison is case sensitive.
    **/
	public StringCriterion(String pName, String pPattern, int pMatchType, boolean pCaseSensitive)
	{
		super(pName);
		if (pCaseSensitive)
		{
			pattern = pPattern;
		}
		else 
		{
			// The pattern is lowered once here, so the case-insensitive branches of isValid lower
			// only the input. A null pattern throws NullPointerException here.
			pattern = pPattern.toLowerCase();
		}
		matchType = pMatchType;
		caseSensitive = pCaseSensitive;
	}
	

    //----------------------------------------------------------------------
    // Public Methods
    //----------------------------------------------------------------------
    /**
    * This method is used to compare the attribute of some object with the
	* pattern originally stored in this criterion.
    **/
    public boolean isValid(Object obj)
    {
        boolean retval = false;
        String comparisonString = "";

        // Test for the null string
        if (obj != null)
        {
            // A null object is compared as the empty string. Any object that is not a String
            // throws ClassCastException.
            comparisonString = (String)obj;
        }
                
        // Case sensitive comparisons
        if (caseSensitive)
        {
            switch (matchType)
            {
                case EXACT:
                    retval = pattern.equals(comparisonString);
                    break;
                    
                case CONTAINS:
                    retval = comparisonString.indexOf(pattern) != -1;
                    break;
                    
                case STARTS_WITH:
                    retval = comparisonString.startsWith(pattern);
                    break;
                    
                case ENDS_WITH:
                    retval = comparisonString.endsWith(pattern);
                    break;
                    
                // A match type outside 1 to 4 never matches.
                default:
                    break;
            }
        }
        else
        {
            // Not case sensitive comparisons
            switch (matchType)
            {
                case EXACT:
                    // The pattern is already lower case, so the pattern "Error" is stored as
                    // "error" and matches "ERROR".
                    retval = pattern.equalsIgnoreCase(comparisonString);
                    break;
                    
                case CONTAINS:
                    // Only the input is lowered here. For example, "Disk ERROR full" becomes "disk
                    // error full" and contains the stored "error".
                    retval = comparisonString.toLowerCase().indexOf(pattern) != -1;
                    break;
                    
                case STARTS_WITH:
                    retval = comparisonString.toLowerCase().startsWith(pattern);
                    break;
                    
                case ENDS_WITH:
                    retval = comparisonString.toLowerCase().endsWith(pattern);
                    break;
                    
                default:
                    break;
            }
        }

        return retval;
    }
}
