package com.melrolio.util.logging;

import com.melrolio.net.connection.DynamicParamUtils;
import com.melrolio.util.Timestamp;
import com.melrolio.util.UniqueId;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 *  GenericEvent is a generic (i.e., non domain-specific) reference model for a concrete implementation 
 *  of the Event interface. It provides a level of abstraction sufficient for basic
 *  logging, but ignores most domain-specific properties of an event.
 */

public class GenericEvent implements Event {
  private String               id;
  private Timestamp            timestamp;
  /**
   * These defaults stand until a constructor or setter replaces them.
   */
  private Severity             severity=StateEnum.INFO;
  private String               message="[NO EVENT MESSAGE]";
  private String               source;
  private String               title;
  private String               hostname="localhost";


  /** A listing of custom property names which shall be tied between this Event and the target
   *  domain to identify information to be revealed about this event.
   */ 
  protected static ArrayList customPropertyNames = new ArrayList();





  /**
   *  Ctr (1 of 2).
   */
  public GenericEvent() {
    id = new UniqueId().toString();
    timestamp=Event.TimestampManager.createTimestamp();
    title="Event logged at " + (new Date(timestamp.getMillisSinceBaseTime())).toString();
    // Hostname stays "localhost" if the lookup fails.
    initializeHostname();
  }
  

  /**
   *  Ctr (2 of 2).  Null id, timestamp and severity are replaced by defaults.
   */
  public GenericEvent(String id, Timestamp timeStamp, Severity severity, String message, String source, String title) {

    // Initialize the properties
    setId(id != null ? id : (new UniqueId()).toString());
    setTimestamp((timeStamp != null) ? timeStamp : Event.TimestampManager.createTimestamp() );
    setSeverity((severity != null) ? severity : StateEnum.INFO );
    // A null or empty message keeps the "[NO EVENT MESSAGE]" placeholder.
    setMessage(message);
    setTitle(title);  // the timestamp must already be set, since a null title
                      // is derived from it

    if (source != null) setSource(source);

    initializeHostname();
  }
  

  /**
   *  Set the Event's unique (String) identifier
   */
  public void setId(String id) {
    // Control characters are dropped; a null id stays null.
    this.id=makeStringClean(id);
  }


  /**
   *  Sets the origin-assigned time signature for this Event.
   */
  public void setTimestamp(Timestamp time) {
    this.timestamp=time;
  }
  
  

  /** Sets the severity/state for this Event.
   */
  public void setSeverity(Severity severity) {
    this.severity=severity;
  }


  /** Sets the textual description of this Event.
   */
  public void setMessage(String message) {
    // This keeps message from ever becoming null or empty.
    if (message==null || message.equals("")) return;  // silent rejection

    this.message=message;
  }
  
  

  /**
   *  Set the source of this event, which represents the entity responsible for causing the event.
   */
  public void setSource(String source) {
    if (source != null)
      this.source = makeStringClean(source);
  }
  

  /**
   *  Set a concise title which summarizes the Event for instant recall.
   */
  public void setTitle(String title) {
    if (title != null) {
      // Truncation happens before cleaning, so a 200-character title is cut to 128 and may end
      // shorter once control characters are removed.
      if (title.length() > 128) {
        this.title = makeStringClean(title.substring(0, 128));
      } else {
        this.title=makeStringClean(title);
      }
    } else {  // use this form if the title is null
      // Reads the timestamp, so a null timestamp throws NullPointerException here.
      this.title = makeStringClean("Event logged at " + (new Date(getTimestamp().getMillisSinceBaseTime())).toString());
    }
  }




  public void setHostname(String hostname) {
    this.hostname=hostname;
  }



  /**
   *  Get this Event's unique identifier.
   */
  public String getId() {
    return id;
  }



  /**
   *  Retrieve the timestamp of this event.
   */
  public Timestamp getTimestamp() {
    return timestamp;
  }




  /** 
   *  Gets the severity/state of this Event.
   */
  public Severity getSeverity() {
    return severity;
  }



  /** 
   *  Get the textual message describing this Event.
   */
  public String getMessage() {
    return message;
  }
  

 /**
  *  Get the Event source
  */
  public String getSource() {
    return source;
  }


 /**
  *  Get the Event title
  */
  public String getTitle() {
    return title;
  }


  public String getHostname() {
    return hostname;
  }

	
  /**
    *  List the defined custom property names
    */	
  public String[] listCustomPropertyNames() {
    // The names are static, so every GenericEvent lists the same ones.
    return (String[]) customPropertyNames.toArray(new String[customPropertyNames.size()]);
  }


  
  
  //////////////////////////////////
  //             Common Implementations        
  //////////////////////////////////
  
  
  /**
   *  Provides a formatted display of this object.  The result always ends with a <b>NewLine</b>.
   */
  public String toString() {
    // Uses the platform line separator; a null timestamp throws NullPointerException.
    String NEWLINE=System.getProperty("line.separator");
    StringBuffer buf=new StringBuffer();
    
    buf.append("EVENT"+NEWLINE);
    buf.append("ID: "+getId()+NEWLINE);
    buf.append("Timestamp: "+(new Date(getTimestamp().getMillisSinceBaseTime()))+" "+getTimestamp().toString()+NEWLINE);
    buf.append("Severity: "+getSeverity()+NEWLINE);
    if ( getSource() != null ) buf.append("Source: "+getSource()+NEWLINE);

    Iterator it = customPropertyNames.iterator();
    while (it.hasNext()) {
      String pname=(String)it.next();
      Object pvalue=fetchParam(pname);
      // Custom properties with a null value are omitted.
      if (pvalue!=null) buf.append(pname+": "+pvalue+NEWLINE);
    }
    
    buf.append("Message: "+getMessage()+NEWLINE);
    buf.append(NEWLINE);
  
    return buf.toString();
  }
    
    
  /**
   *  Compares the timestamps and ID's of two objects, returning true only if both match.
   */ 
  public boolean equals(Object obj) {
    if ( obj == null || ( ! (obj instanceof Event) )) return false;
    Event e=(Event) obj;
    
    // Equality uses only id and timestamp; ids are compared null-safely, but the timestamp must be
    // non-null.
    if ( (id == null ? e.getId() == null : id.equals(e.getId())) &&
         (getTimestamp().equals(e.getTimestamp())) ) {
      return true;
    }
    return false;
  }


  /**
   *  Hash code consistent with equals; based on the id only.
   */
  public int hashCode() {
    return (id == null) ? 0 : id.hashCode();
  }
    

  /** 
   *  Compares timestamps of two events:  subclasses may override this behaviour.<br>
   *  Overrides the default compareTo so that Event classes can be sorted from newest to oldest; 
   *  remember that the natural ordering of primitives/classes is from lowest value to highest,
   *  which in this case means from older Calendar timestamps to newer ones.<br>
   *  Returns 1 when this timestamp is older (less) than the one of the object being compared to, and
   *         -1 when this timestamp is newer (greater) than the one of the object being 
   *         compared to.<br>
   * 
   *  If the timestamps are equal, the compareTo method compares sequence numbers assigned by the Timestamp
   *  class.  Events with small sequence numbers occurred before events with large sequence numbers.
   *  Equal seq numbers as well as timestamps result in a deeper comparison of the Event ID's;
   *  if these match, the method returns zero - the two Events match according to compareTo.
   */  
  public int compareTo(Object obj) {
    // Throws ClassCastException for a non-Event. Newer events sort first: with ts=2000 and
    // its=1000 this returns -1.
    Event other=(Event)obj;
    long its = other.getTimestamp().getMillisSinceBaseTime();
    long ts = getTimestamp().getMillisSinceBaseTime();
    
    if ( ts < its ) return 1;
    else if ( ts > its ) return -1;
    
    // The timestamps are identical, so the sequence numbers decide.

    int itss = other.getTimestamp().getSequenceNumber();
    int tss = getTimestamp().getSequenceNumber();

    // Within the same millisecond, the larger sequence number sorts first.
    if ( tss < itss ) return 1;
    else if ( tss > itss ) return -1;

    // the event timestamp and the sequence numbers match
    // so don't guarantee that the events are identical

    if ( this.getId().equals(other.getId()) ) {
      return 0;
    } else {
      // Distinct ids never compare equal, so a sorted set keeps both events; a null id on this
      // event throws NullPointerException.
      return this.getId().compareTo(other.getId());
    }
 
  }


  public void stashParam(String key, Object value) {
    DynamicParamUtils.stashParam(this,key,value);
  }

  public Object fetchParam(String key) {
    return DynamicParamUtils.fetchParam(this,key);
  }

  public Object fetchParam(String key, Object defaultValue) {
    return DynamicParamUtils.fetchParam(this,key,defaultValue);
  }


  /**  Returns the string with only characters in the range 32--255 (inclusive) (or tabs).
    *  If s==null, this method returns null.
    */	
  protected String makeStringClean(String s) {
    if (s==null) return null;
	
    StringBuffer kstr=new StringBuffer();
    for (int i=0 ; i < s.length() ; i++) {
      char curr=s.charAt(i);
      if ( ( (curr > 31) && (curr < 256) ) || (curr=='\t') )  // keep tabs as well
        kstr.append(curr);
    }
    return kstr.toString();
  }


  
  /**  Returns the string with only letters and digits.
    *  If s==null, this method returns null.
    */	
  protected String makeStringAlphanumeric(String s) {
    if (s==null) return null;
	
    StringBuffer kstr=new StringBuffer();
    for (int i=0 ; i < s.length() ; i++) {
      char curr=s.charAt(i);
      if ( Character.isLetterOrDigit(curr) )
        kstr.append(curr);
    }
    return kstr.toString();
  }
  


  /**  Returns the string with only letters, digits, spaces, or tabs.
    *  If s==null, this method returns null.
    */	
  protected String makeStringAlphanumericTabSpace(String s) {
    if (s==null) return null;
	
    StringBuffer kstr=new StringBuffer();
    for (int i=0 ; i < s.length() ; i++) {
      char curr=s.charAt(i);
      // isSpace also accepts newline, form feed and carriage return, so those survive too.
      if ( Character.isLetterOrDigit(curr) || Character.isSpace(curr) || curr=='\t')
        kstr.append(curr);
    }
    return kstr.toString();
  }

  
  private void initializeHostname() {
    // Any exception leaves the current hostname unchanged.
    try {
      setHostname(InetAddress.getLocalHost().getHostName());
    } catch (Exception ex) {
    }
  }

  
}
