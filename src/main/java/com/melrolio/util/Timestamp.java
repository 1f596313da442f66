/*
 * Represents a point in time as milliseconds since the base time, plus a sequence number that
 * orders timestamps sharing one millisecond. Each Timestamp keeps its state in a private
 * TimestampData holder, which handles equality, hashing and the "{millis;seq}" text that
 * loadFromString and valueOf parse back. A TimestampIssuer fills a holder from the system clock
 * and remembers the last value it issued, so timestamps it issues within one millisecond get
 * sequence numbers 1, 2, 3 and so on. getDefaultTimestampIssuer shares one such issuer. Ordering
 * compares milliseconds first and sequence numbers second.
 */
package com.melrolio.util;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Timestamp implements Cloneable
{
  public Timestamp()
    {
    }

  /**
   * Takes the current time and the next sequence number from the issuer, which writes them
   * straight into this object's holder while holding the issuer's lock.
   */
  public Timestamp( TimestampIssuer timestampIssuer )
    {
    timestampIssuer.issueNewTimestampData( getTimestampData() );
    }

  public Timestamp( long millisSinceBaseTime )
    {
    setMillisSinceBaseTime( millisSinceBaseTime );
    }

  public Timestamp( Date date )
    {
    setMillisSinceBaseTime( date );
    }

  /** Creates a timestamp having the specified time and sequence number.
   */
  public Timestamp( long millisSinceBaseTime, int sequenceNumber )
    {
    setMillisSinceBaseTime( millisSinceBaseTime );
    setSequenceNumber( sequenceNumber );
    }

  public Timestamp( Date date, int sequenceNumber )
    {
    setMillisSinceBaseTime( date );
    setSequenceNumber( sequenceNumber );
    }

  public Timestamp( Timestamp existingTimestamp )
    {
    existingTimestamp.getTimestampData().copyInto( getTimestampData() );
    }

  public String toString()
    {
    return toString( false );
    }

  /**
   * With includeFormattedDate, the text is the default-locale date and time, a space, then the
   * braced form, such as "<date> {1234;2}".
   */
  public String toString( boolean includeFormattedDate )
    {
    return getTimestampData().toString( includeFormattedDate );
    }

  /**
   * Parses the last brace group in source, so any text before it is ignored, including the date
   * that toString(true) prepends. A missing semicolon gives sequence 0, which matches toString
   * leaving out ";0". Values are stored only after both fields parse, so a bad string leaves this
   * timestamp unchanged.
   */
  public void loadFromString( String source ) throws InvalidTimestampStringException
    {
    int openingBraceIndex = source.lastIndexOf( '{' );

    if ( openingBraceIndex == -1 )
      throw new InvalidTimestampStringException( source );

    int semicolonIndex = source.indexOf( ';', openingBraceIndex );
    int closingBraceIndex = source.indexOf( '}', openingBraceIndex );

    // A semicolon found only after the closing brace belongs to trailing text, so "{5};x" is
    // rejected rather than read across the brace.
    if ( ( closingBraceIndex == -1 ) || ( semicolonIndex > closingBraceIndex ) )
      throw new InvalidTimestampStringException( source );

    int sequenceNumber;
    long millisSinceBaseTime;

    try
      {
      // Example: "{1234;2}" gives millis 1234 from the text between the brace and the semicolon,
      // and sequence 2; "{1234}" gives 1234 and 0.
      millisSinceBaseTime = Long.parseLong( source.substring( openingBraceIndex + 1, ( ( semicolonIndex != -1 ) ?
        semicolonIndex : closingBraceIndex ) ) );
      sequenceNumber = ( ( semicolonIndex == -1 ) ? 0 : Integer.parseInt(
        source.substring( semicolonIndex + 1, closingBraceIndex ) ) );
      }
    catch ( NumberFormatException systemException )
      {
      // Empty or non-numeric fields, as in "{}" or "{12;x}", end up as this exception carrying the
      // whole source string.
      throw new InvalidTimestampStringException( source );
      }

    set( millisSinceBaseTime, sequenceNumber );
    }

  public static Timestamp valueOf( String source ) throws InvalidTimestampStringException
    {
    Timestamp timestamp = null;

    if ( source != null )
      {
      timestamp = new Timestamp();
      timestamp.loadFromString( source );
      }

    return timestamp;
    }
  
  public int hashCode()
    {
    return getTimestampData().hashCode();
    }

  public boolean equals( Object object )
    {
    return ( ( object instanceof Timestamp ) && isEqual( (Timestamp) object ) );
    }

  /**
   * Orders by milliseconds and looks at sequence numbers only when the milliseconds tie; for
   * example {1000;3} is after {1000;2} and before {1001}.
   */
  public boolean isAfter( Timestamp other )
    {
    long thisMillis = getTimestampData().getMillisSinceBaseTime();
    long otherMillis = other.getTimestampData().getMillisSinceBaseTime();
    long thisSequenceNumber = getTimestampData().getSequenceNumber();
    long otherSequenceNumber = other.getTimestampData().getSequenceNumber();
    return ( ( thisMillis > otherMillis ) || ( ( thisMillis == otherMillis ) && ( thisSequenceNumber > otherSequenceNumber ) ) );
    }

  /**
   * With considerEquality the result is "not before", which counts equal timestamps as after
   * because the millis-then-sequence order is total.
   */
  public boolean isAfter( Timestamp other, boolean considerEquality )
    {
    return ( considerEquality ? ( !isBefore( other ) ) : isAfter( other ) );
    }

  public boolean isBefore( Timestamp other )
    {
    long thisMillis = getTimestampData().getMillisSinceBaseTime();
    long otherMillis = other.getTimestampData().getMillisSinceBaseTime();
    long thisSequenceNumber = getTimestampData().getSequenceNumber();
    long otherSequenceNumber = other.getTimestampData().getSequenceNumber();
    return ( ( thisMillis < otherMillis ) || ( ( thisMillis == otherMillis ) && ( thisSequenceNumber < otherSequenceNumber ) ) );
    }

  public boolean isBefore( Timestamp other, boolean considerEquality )
    {
    return ( considerEquality ? ( !isAfter( other ) ) : isBefore( other ) );
    }

  public boolean isEqual( Timestamp other )
    {
    return ( getTimestampData().equals( other.getTimestampData() ) );
    }

  public long getMillisSinceBaseTime()
    {
    return getTimestampData().getMillisSinceBaseTime();
    }

  public void setMillisSinceBaseTime( long millisSinceBaseTime )
    {
    getTimestampData().setMillisSinceBaseTime( millisSinceBaseTime );
    }

  public void setMillisSinceBaseTime( Date date )
    {
    setMillisSinceBaseTime( date.getTime() );
    }

  public int getSequenceNumber()
    {
    return getTimestampData().getSequenceNumber();
    }

  public void setSequenceNumber( int sequenceNumber )
    {
    getTimestampData().setSequenceNumber( sequenceNumber );
    }

  public void set( long millisSinceBaseTime, int sequenceNumber )
    {
    getTimestampData().set( millisSinceBaseTime, sequenceNumber );
    }

  /**
   * Created lazily under the class lock, so every caller gets the same issuer and so draws on one
   * shared sequence.
   */
  public static synchronized TimestampIssuer getDefaultTimestampIssuer()
    {
    if ( defaultTimestampIssuer == null )
      defaultTimestampIssuer = new TimestampIssuer();

    return defaultTimestampIssuer;
    }

  /**
   * Builds the copy through the copy constructor rather than Object.clone, so the copy gets its
   * own TimestampData holder.
   */
  protected Object clone()
    {
    return new Timestamp( this );
    }

  private TimestampData getTimestampData()
    {
    return timestampData;
    }

  private final TimestampData timestampData = new TimestampData();
  private static TimestampIssuer defaultTimestampIssuer;

  /**
   * Extends IllegalArgumentException, so callers of loadFromString and valueOf are not forced to
   * catch it; its message is the rejected string.
   */
  public static class InvalidTimestampStringException extends IllegalArgumentException
    {
    public InvalidTimestampStringException()
      {
      }

    public InvalidTimestampStringException( String source )
      {
      super( source );
      }
    }

  private static class TimestampData implements Cloneable
    {
    private TimestampData()
      {
      }

    private TimestampData( long millisSinceBaseTime )
      {
      setMillisSinceBaseTime( millisSinceBaseTime );
      }

    private TimestampData( long millisSinceBaseTime, int sequenceNumber )
      {
      setMillisSinceBaseTime( millisSinceBaseTime );
      setSequenceNumber( sequenceNumber );
      }

    private void copyInto( TimestampData target )
      {
      target.set( getMillisSinceBaseTime(), getSequenceNumber() );
      }

    private long getMillisSinceBaseTime()
      {
      return millisSinceBaseTime;
      }

    private void setMillisSinceBaseTime( long millisSinceBaseTime )
      {
      this.millisSinceBaseTime = millisSinceBaseTime;
      }
                
    private int getSequenceNumber()
      {
      return sequenceNumber;
      }
    
    private void setSequenceNumber( int sequenceNumber )
      {
      this.sequenceNumber = sequenceNumber;
      }
    
    private void set( long millisSinceBaseTime, int sequenceNumber )
      {
      setMillisSinceBaseTime( millisSinceBaseTime );
      setSequenceNumber( sequenceNumber );
      }

    public String toString()
      {
      StringBuffer buffer = new StringBuffer( 40 );
      buffer.append( '{' ).append( Long.toString( getMillisSinceBaseTime() ) );

      // A zero sequence number is left out, so a timestamp built from a bare time prints as
      // "{1234}" and reparses to the same value.
      if ( getSequenceNumber() != 0 )
        buffer.append( ';' ).append( Integer.toString( getSequenceNumber() ) );

      buffer.append( '}' );
      return buffer.toString();
      }

    public String toString( boolean includeFormattedDate )
      {
      return ( includeFormattedDate ? ( ( new StringBuffer() ).append(
        getDateTimeFormat().format( new Date( this.getMillisSinceBaseTime() ) )
        ).append( " " ).append( this.toString() ).toString() ) : this.toString() );
      }

    /**
     * Folds the 64-bit time into an int by XORing its quotient by 2^31, its remainder by 2^31 and
     * the sequence number; for example millis 2147483651 gives quotient 1 and remainder 3, so the
     * hash is 1 ^ 3 ^ seq = 2 ^ seq.
     */
    public int hashCode()
      {
      long millisSinceBaseTime = getMillisSinceBaseTime();
      return ( (int) ( ( millisSinceBaseTime / 2147483648L ) % 2147483648L ) ) ^
        ( (int) ( millisSinceBaseTime % 2147483648L ) ) ^ getSequenceNumber();
      }

    public boolean equals( Object object )
      {
      boolean areEqual = false;

      if ( object instanceof TimestampData )
        {
        TimestampData other = (TimestampData) object;
        areEqual = ( ( other.getMillisSinceBaseTime() == this.getMillisSinceBaseTime() ) &&
          ( other.getSequenceNumber() == this.getSequenceNumber() ) );
        }

      return areEqual;
      }

    /**
     * DateFormat keeps mutable state while formatting, so each call works on its own clone rather
     * than on the shared instance.
     */
    private static DateFormat getDateTimeFormat()
      {
      return (DateFormat) dateTimeFormat.clone();
      }

    private long millisSinceBaseTime;
    private int sequenceNumber;
    private static final DateFormat dateTimeFormat = DateFormat.getDateTimeInstance();

    static
      {
      dateTimeFormat.setTimeZone( TimeZone.getDefault() );
      }
    }

  public static class TimestampIssuer
    {
    /**
     * Synchronized on the issuer, so reading the clock, choosing the sequence and updating the
     * last value happen as one step. Example: two calls in millisecond 5000 yield {5000;1} and
     * {5000;2}, and a call at 5001 restarts at {5001;1}.
     */
    private synchronized void issueNewTimestampData( TimestampData timestampData )
      {
      timestampData.setMillisSinceBaseTime( System.currentTimeMillis() );

      timestampData.setSequenceNumber( ( timestampData.getMillisSinceBaseTime() ==
        getLastTimestampData().getMillisSinceBaseTime() ) ? ( getLastTimestampData().getSequenceNumber() + 1 ) : 1 );

      timestampData.copyInto( getLastTimestampData() );
      }

    private TimestampData issueNewTimestampData()
      {
      TimestampData newTimestampData = new TimestampData();
      issueNewTimestampData( newTimestampData );
      return newTimestampData;
      }

    private final TimestampData getLastTimestampData()
      {
      return lastTimestampData;
      }    

    /**
     * Receives a copy of the values through copyInto, never a reference to a caller's holder, so
     * later edits to an issued Timestamp do not disturb the sequence.
     */
    private final TimestampData lastTimestampData = new TimestampData();
    }
  }
