/*
 * Records one condition met while a program runs: severity, optional message ID and text, source
 * name, and a time stamp that defaults to creation time. Severities are a fixed set of shared
 * Severity objects, registered in SeverityEnum and found by a one-letter abbreviation; an unknown
 * letter falls back to UNKNOWN. Arguments added with addPositionalArgument are substituted into
 * the message as a MessageFormat pattern by instantiateMessage, while toString shows the raw
 * message with the other fields as labelled lines.
 */
package com.melrolio.util;

import com.melrolio.lang.NamedObject;
import com.melrolio.lang.NamedObjectEnum;
import com.melrolio.lang.StringUtils;
import com.melrolio.lang.SystemUtils;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;
import java.util.Vector;

/** A record of a condition encountered during program execution
 *
 * <p>The Condition class is a composite that contains information about
 * some condition that occurred during program execution.</p>
 *
 * <p>The instance variables of the Condition are:</p>
 *
 * <dl>
 *   <dt>date/time stamp</dt>
 *     <dd>the Date at which the Condition occurred</dd>
 *   <dt>severity</dt>
 *     <dd>the severity of the Condition: Unknown, Informational, Warning or Error</dd>
 *   <dt>message ID</dt>
 *     <dd>an optional identifier of the message</dd>
 *   <dt>message</dt>
 *     <dd>an optional message describing the condition</dd>
 * </dl>
 */
public class Condition
  implements Cloneable
{
  public static class SeverityEnum
    extends NamedObjectEnum
  {
    /**
     * This is an instance method, but it returns the shared static list, the same for every
     * instance.
     */
    public Enumeration enumerate()
    {
      return getAll().elements();
    }

    /**
     * Scans the registered severities in creation order: 'W' gives WARNING, while an unregistered
     * letter such as 'X' gives UNKNOWN.
     */
    public static Severity abbreviationToSeverity(char abbreviation)
    {
      Severity severity = UNKNOWN;
      for (Enumeration enumerate=getAll().elements(); enumerate.hasMoreElements(); )
      {
        Severity sev = (Severity)enumerate.nextElement();
        if (sev.getAbbreviation() == abbreviation)
        {
          severity = sev;
          break;
        }
      }
      return severity;
    }

    /**
     * Levels rise with seriousness, from 0 for UNKNOWN to 3 for ERROR.
     */
    public static final Severity UNKNOWN = createSeverity('U', "unknown", 0);
    public static final Severity INFORMATIONAL = createSeverity('I', "informational", 1);
    public static final Severity WARNING = createSeverity('W', "warning", 2);
    public static final Severity ERROR = createSeverity('E', "error", 3);

    /**
     * Each call appends to the shared list, so every severity created here can be found by its
     * abbreviation.
     */
    protected static Severity createSeverity(char abbreviation, String name, int level)
    {
      Severity severity = new Severity(abbreviation, name, level);
      getAll().addElement(severity);
      return severity;
    }

    /**
     * The list is created lazily because the constants above are initialized before the
     * declaration of all is reached; that declaration has no initializer, so it does not reset the
     * filled list.
     */
    private static synchronized Vector getAll()
    {
      if (all == null)
        all = new Vector(4);
      return all;
    }

    private static Vector all;
  }

  public static class Severity
    extends NamedObject
  {
    /**
     * The constructor is package-private, so new severities come only from createSeverity or from
     * code in this package.
     */
    Severity(char abbreviation, String name, int level)
    {
      super(name);
      setAbbreviation(abbreviation);
      setLevel(level);
    }

    public char getAbbreviation()
    {
      return abbreviation;
    }

    public int getLevel()
    {
      return level;
    }

    private void setAbbreviation(char abbreviation)
    {
      this.abbreviation = abbreviation;
    }

    private void setLevel(int level)
    {
      this.level = level;
    }

    private char abbreviation;
    private int level;
  }

  public Condition()
  {
  }

  public Condition(Severity severity, String messageId, String message)
  {
    setSeverity(severity);
    setMessageId(messageId);
    setMessage(message);
  }

  public Condition(char severity, String messageId, String message)
  {
    this(SeverityEnum.abbreviationToSeverity(severity), messageId, message);
  }

  public String instantiateMessage()
  {
    String messageText = null;
    // Formatting runs only when there is at least one argument; otherwise the message is returned
    // unparsed, so braces and apostrophes stay as written.
    if (positionalArguments != null && positionalArguments.size() > 0)
    {
      Object [] args = new Object[positionalArguments.size()];
      positionalArguments.copyInto(args);

      // Arguments are held as strings, so the pattern "file {0} missing" with argument "a.txt"
      // gives "file a.txt missing".
      MessageFormat format = new MessageFormat(getMessage());
      messageText = format.format(args);
    }
    else
    {
      messageText = getMessage();
    }
    return messageText;
  }
  
  public Object clone()
  {
    Object clone = null;
    try
    {
      // Object.clone copies fields shallowly, so the clone shares the positional-argument vector
      // and the Date with the original.
      clone = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      System.err.println("Clone not supported!");
    }
    return clone;
  }
  
  public String toString()
  {
    StringBuffer stringRep = new StringBuffer();
    String lineSep = SystemUtils.getLineSeparator();
    
    if (getSourceName() != null && getSourceName().length() > 0)
      stringRep.append("source name: " + getSourceName() + lineSep);
      
    stringRep.append("date/time:   " +
      formatDateTime(getDateTimeStamp()) + lineSep);
    stringRep.append("severity:    " +
      getSeverity() + lineSep);
    if (getMessageId() != null && getMessageId().length() > 0)
    stringRep.append("message ID:  " +
      getMessageId() + lineSep);
      // A message that contains the line separator starts on its own line, indented two spaces; a
      // single-line message follows the label on the same line.
      stringRep.append("message:" + 
      ((getMessage().indexOf(lineSep) >= 0) ?
        (
        lineSep + StringUtils.indent(getMessage(), "  ")) :
        ("     " + getMessage())));
        
    return stringRep.toString();
  }
  
  public void addPositionalArgument(Object arg)
  {
    if (positionalArguments == null)
      positionalArguments = new Vector();
    // Stores arg.toString() when the argument is added; a null arg throws NullPointerException.
    positionalArguments.addElement(arg.toString());
  }
  
  public String getSourceName()
  {
    return sourceName;
  }

  public void setSourceName(String sourceName)
  {
    this.sourceName = sourceName;
  }

  public Date getDateTimeStamp()
  {
    return dateTimeStamp;
  }

  public void setDateTimeStamp(Date dateTimeStamp)
  {
    this.dateTimeStamp = dateTimeStamp;
  }

  public Severity getSeverity()
  {
    return severity;
  }

  public void setSeverity(Severity severity)
  {
    // Null maps to UNKNOWN, so after this call getSeverity returns a non-null value.
    if (severity == null)
      this.severity = SeverityEnum.UNKNOWN;
    else
      this.severity = severity;
  }
  
  public void setSeverity(char severityAbbrev)
  {
    // An unknown letter maps to UNKNOWN through abbreviationToSeverity.
    severity = SeverityEnum.abbreviationToSeverity(severityAbbrev);
  }
  
  public String getMessageId()
  {
    return messageId;
  }

  public void setMessageId(String messageId)
  {
    this.messageId = messageId;
  }

  public String getMessage()
  {
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  private static String formatDateTime(Date dateTime)
  {
    // Uses the default locale's date-time style in the default time zone.
    DateFormat
      format = DateFormat.getDateTimeInstance();
    format.setTimeZone(TimeZone.getDefault());
    return format.format(dateTime);
  }
  
  private String sourceName;
  /**
   * Stamped when the object is constructed, not when the condition is reported.
   */
  private Date dateTimeStamp = new Date();
  private Severity severity;
  private String messageId;
  private String message;
  private Vector positionalArguments = null;
}
