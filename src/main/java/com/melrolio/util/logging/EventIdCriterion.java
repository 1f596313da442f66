package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

public class  EventIdCriterion extends NamedObject implements Criterion {
    
    
    public EventIdCriterion() {
        super();
    }

    /**
     * The validator sees the Event's id, not the Event itself.
     */
    public EventIdCriterion(String name, StringCriterion validator) {
        super(name);
        this.validator = validator;
    }

    public EventIdCriterion(String name, String pattern, int matchType) {
        // The inner StringCriterion gets the same name as this criterion.
        this(name, new StringCriterion(name, pattern, matchType));
    }

    public EventIdCriterion(String name, String pattern, int matchType, boolean caseSensitive) {
        this(name, new StringCriterion(name, pattern, matchType, caseSensitive));
    }

    /**
     * Implements the {@link Criterion#isValid(Object)} contract.
     * 
     * @param	o	Object to be tested.  Expected to be an Event, but may be any Object.
     * @return	<code>true</code> if input Object matches criterion, <code>false</code> otherwise
     * @see	Criterion#isValid(Object)
     */
    public boolean isValid(Object o) {
        
        boolean isValid = false;
        
        try {
            // A null or non-Event argument, or a null validator, throws here and yields false.
            Event event = (Event)o;
            return validator.isValid(event.getId());
        } catch (Exception e) {
        	//#TODO-Log e
        }
        
        return isValid;
        
    } // end isValid(Object)


    private Criterion validator;

}
