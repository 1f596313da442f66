package com.melrolio.util.logging;

import com.melrolio.lang.Named;

/**
 * Implementations also carry a name and a natural order through Named and Comparable.
 */
public interface Criterion extends Comparable, Named {
    
    /**
     * Tests the validity of the Object <code>o</code> for
     * specific criterion.
     * 
     * @param	o	Object to be tested against the criterion
     * @return	<code>true</code> if Object matches criterion, <code>false</code> otherwise
     */
    boolean isValid(Object o);

}
