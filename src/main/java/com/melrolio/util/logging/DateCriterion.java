package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

import java.util.Date;

public class  DateCriterion extends NamedObject implements Criterion {

    /**
     * External reference constant for performing prior-to-date matching.
     */
    public static final int BEFORE = 0;

    /**
     * External reference constant for performing an exact date match.
     */
    public static final int EXACT = 1;

    /**
     * External reference constant for performing after-date matching.
     */
    public static final int AFTER = 2;


    /**
     * Leaves pattern null, so isValid returns false for every input.
     */
    public DateCriterion() {
        super();
    }
    
    /**
     * matchType should be BEFORE, EXACT or AFTER; any other value makes isValid always false.
     */
    public DateCriterion(String name, Date pattern, int matchType) {
        super();
        setName(name);
        this.pattern = pattern;
        this.matchType = matchType;
    }


    /**
     * Implements the {@link Criterion#isValid(Object)} contract by testing for a valid match.
     * 
     * @param	o	Object to be tested (expected to be a Date, but may be any object).
     * @return	<code>true</code> if input Object matches criterion, <code>false</code> otherwise.
     * @see	Criterion#isValid(Object)
     */
    public boolean isValid(Object o) {
        boolean isValid = false;
        
        try {
            // A null or non-Date argument throws here or below and yields false.
            Date candidate = (Date)o;
            switch (matchType) {
                case BEFORE:
                    // Compares milliseconds, so EXACT needs identical millisecond values, not just
                    // the same second.
                    isValid = (candidate.getTime() < pattern.getTime());
                    break;
                case EXACT:
                    isValid = (candidate.getTime() == pattern.getTime());
                    break;
                case AFTER:
                    isValid = (candidate.getTime() > pattern.getTime());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            //#TODO-Log e
        }

        return isValid;
    } // end isValid(Object)


    private Date pattern;

    private int matchType;
}
