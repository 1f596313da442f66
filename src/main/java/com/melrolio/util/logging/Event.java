package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;
import com.melrolio.util.Timestamp;

import java.util.Iterator;
import java.util.TreeSet;

/**
 * The Event interface defines the contract for events that will be
 * logged and routed by the EventRouter.
 */
public interface Event extends Comparable, DynamicallyPropertied {
    
    /** Sets the id of the event.
     * @param 	id		The future id of this event.
     */ 
    void setId(String id);

    /** Sets the timestamp of the event.
     * @param 	timestamp		The future timestamp of this event.
     */
    void setTimestamp(Timestamp timestamp);

    /** Sets the severity of the event.
     * @param 	severity	The future severity of this event.
     */
    void setSeverity(Severity severity);

    /** Sets the message payload of the event.
     * @param 	message 	The future message of this event.
     */
    void setMessage(String message);

    /** Sets the source of the event.
     * @param 	source		The future source of this event.
     */
    void setSource(String source);

    /** Sets the title of the event.
     * @param 	title		The future title for this event.
     * @throws	StringIndexOutOfBoundsException When the title string exceeds the char threshold.
     */
    void setTitle(String title) throws StringIndexOutOfBoundsException;
    
    /** Sets the hostname of the event.
     * @param 	hostname	The future hostname for this event.
     */
    void setHostname(String hostname);

    /** 
     * Returns the id of the event.
     * <br>The id is used to identify an event within the scope of a title.
     * @return the id of the event.
     */ 
    String getId();

    /** 
     * Returns the timestamp of the event.
     * <br>The timestamp marks the time at which the event was captured or constructed. 
     * @return the timestamp of this event.
     */
    Timestamp getTimestamp();

    /** 
     * Returns the severity of the event.
     * @return the severity of this event.
     */
    Severity getSeverity();

    /** 
     * Returns the message of the event.
     * <br>The message should expresses the meaning of the event.
     * @return the message which gives meaning to this event. 
     */
    String getMessage();

    /** 
     * Returns the source of the event.
     * <br>Event sources should uniquely identify their originators.
     * @return the source of this event. */
    String getSource();
    
    /** 
     * Returns the title of the event.
     * <br>Event titles should conceptually identify a set of events.
     * @return the title of this event. */
    String getTitle();
    
    /** 
     * Returns the host name of the event.
     * <br>Host name defines the origin of the event.
     * @return the host name of this event. */
    String getHostname();
    
    /** 
     * Returns an array of custom property names for this event.
     * @return array of event property names. */
    public String[] listCustomPropertyNames();

    /**
     * Severity level of an event, ordered by its numerical value.
     *
     * @see StateEnum
     */
	class Severity extends NamedObject implements Comparable {
		
	    /** Event severity value */
	    private int severity;
	    
	    /**
	     * Leaves the level at 0, below every predefined level.
	     */
	    public Severity() {
	    	super();
	    	// For bean compliance
	    }
	    
	    /**
	     * Constructs a Severity and initializes the immutable name and severity 
	     * value.
	     * @param name - Severity name.
	     * @param severity - Severity value.
	     */
	    public Severity(String name, int severity){
	    	// The name goes to NamedObject; the level is fixed after construction since this class
	    	// has no setter for it.
	    	super(name);
	    	this.severity = severity;
	    }
	    
	    /**
	     * Returns severity value
	     * 
	     * @return - numerical severity value.
	     */
	    public int getSeverityLevel(){
	    	return severity;
	    }
	    
	    /**
	     * Compares for equality based on identical severity value.
	     * @param o - object to compare for equality.
	     * @return - true if the object is "equal", else false.
	     */
	    public boolean equals(Object o){
	    	// Equality uses the level only, so two Severities with different names but the same
	    	// level are equal.
	    	return ( o instanceof Severity &&
	    			 ((Severity)o).getSeverityLevel() == this.severity );
	    }
	    
	 	/**
	 	 * Comparable interface implementation.
	 	 * @param o - object to compare to.
	 	 * @return integer < 0, == 0, or > 0 according to Comparable contract.
	 	 */
	    public int compareTo(Object o){
			// Throws ClassCastException for a non-Severity and NullPointerException for null.
			int objSeverity = ((Severity)o).getSeverityLevel();
			// Returns -1, 0 or 1 by comparison rather than subtraction, which cannot overflow;
			// e.g. INFO(800) against WARNING(900) gives -1.
			if ( objSeverity > this.severity ){
				return( -1 );
			} else if ( objSeverity < this.severity ){
				return( 1 );
			} else {
				return( 0 );
			}
		}	    
	    
	}    
    
    
	/**
	 * Registry of the known Severity levels.
	 *
	 */
	class StateEnum {
	    /**
	     * Must be declared before the constants below: static fields initialize in textual order,
	     * and createSeverity adds to this set.
	     */
	    private static final TreeSet all = new TreeSet();
	       
        /*
         * Severity definitions consistent with Java's Level class.
         */
    	/** Detailed debugging */
        public static final Severity FINEST = createSeverity("FINEST", 300);
    	/** Informative debugging -method tracing */
        public static final Severity FINER = createSeverity("FINER", 400);
    	/** Basic debugging */
        public static final Severity FINE = createSeverity("FINE", 500);
    	/** Statically configured */
        public static final Severity CONFIG = createSeverity("CONFIG", 700);
    	/** Standard severity - log informational messages */
        public static final Severity INFO = createSeverity("INFO", 800);
    	/** Temporary situational condition */
        public static final Severity WARNING = createSeverity("WARNING", 900);
        /**	Critical condition */
        public static final Severity SEVERE = createSeverity("SEVERE", 1000);
    	   
        /**
         * @return	Iterator to iterate over all Severities in their
         * 			natural order.
         */
        public static Iterator iterator() {
           // Ascending level order, e.g. FINEST(300) first and SEVERE(1000) last.
           return all.iterator();
        }
        
        /**
         * @param	name - name of desired Severity instance.
         * @return	Severity whose name matches the incoming String; 
         * 			otherwise, returns null.
         */
        public static Severity findSeverityByName(String name) {
           // Linear scan in level order; names compare case-sensitively, and a null name matches
           // nothing.
           for (Iterator itor = all.iterator(); itor.hasNext();) {
        	   Severity severity = (Severity) itor.next();
	           if ( severity.getName().equals( name )){
	               return severity;
	           }
        	}
           return null;
       }
        
        /**
         * @param	level - severity level of desired Severity instance.
         * @return	Severity whose severity level matches the incoming value; 
         * 			otherwise, returns null.
         */
        public static Severity findSeverityByLevel(int level) {
           // Returns the registered instance, which may differ from a newer Severity created with
           // the same level.
           for (Iterator itor = all.iterator(); itor.hasNext();) {
        	   Severity severity = (Severity) itor.next();
	           if ( severity.getSeverityLevel() == level ){
	               return severity;
	           }
        	}
           return null;
       }
        
        /**
         * @param	name - name of the new Severity instance.
         * @param	severity - numerical severity level of the new Severity instance.
         * @return	new Severity whose name and severity levels match the incoming value.
         */
        public static Severity createSeverity(String name, int severity){
        	Severity newState = new Severity(name, severity);
        	// TreeSet treats an equal level as a duplicate: the add is ignored and the set keeps
        	// the old instance, yet the new one is returned. E.g. createSeverity("NOTICE", 800)
        	// returns NOTICE while findSeverityByLevel(800) still gives INFO.
        	all.add(newState);
        	return newState;
        }
	}	    
    
	
/**
 * Manager class for Timestamps.
 *
 */ 
class TimestampManager {
	
	/** Static member for issuing timestamps. */
	private static final Timestamp.TimestampIssuer TIME_STAMP_ISSUER = new Timestamp.TimestampIssuer();
	
	/**
	 * @return	a new Timestamp issued by the shared issuer.
	 */
	public static Timestamp createTimestamp(){
		// Every Timestamp is issued by the one shared issuer held in this class.
		return new Timestamp(TIME_STAMP_ISSUER);
	}
}
}
