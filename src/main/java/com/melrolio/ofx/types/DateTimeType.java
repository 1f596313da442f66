package com.melrolio.ofx.types;

import com.melrolio.ofx.util.OFXDateTime;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateTimeType extends java.util.Date {
    /*
     * return a GMT string for the datetime
     */    
    public String getGMTDateTime() {
        String theDate = null;
        StringBuffer buffer = new StringBuffer();
        // The result is always rendered in GMT with no zone suffix. For example, time 0 gives
        // "19700101000000.000".
        Calendar cal = Calendar.getInstance( tz );
        
        cal.setTime( this );
        
        /* Lock on the class to synchronize the NumberFormats */
        synchronized (classLock) {
            buffer.append( four_digit.format( cal.get( Calendar.YEAR ) ) );
            // Calendar months are zero-based, hence the +1.
            buffer.append( two_digit.format( cal.get( Calendar.MONTH ) + 1 ) );
            buffer.append( two_digit.format( cal.get( Calendar.DAY_OF_MONTH ) ) );
            buffer.append( two_digit.format( cal.get( Calendar.HOUR_OF_DAY ) ) );
            buffer.append( two_digit.format( cal.get( Calendar.MINUTE ) ) );
            buffer.append( two_digit.format( cal.get( Calendar.SECOND ) ) );
            buffer.append( "." );
            buffer.append( three_digit.format( cal.get( Calendar.MILLISECOND ) ) );
        }
        return buffer.toString();
    }
    
    /**
     * Default constructor.
     */
    public DateTimeType() {
    }
    
    /**
     * Initializes the value of the receiver to the value of the specified date
     * @param date the date to copy from
     */
    public DateTimeType( java.util.Date date ) {
        super( date.getTime() );
    }
    
    /**
     * Initializes the value of the receiver to the value represented by the value
     * @param value
     */
    public DateTimeType( long value ) {
        super( value );
    }
    
    /**
     * Initializes the value of the receiver to a value represented by the date
     * coded as a OFX ASCII string.
     * @param value String representing the value
     * @throws ParseException if the value could not be parsed into a valid date
     */
    public DateTimeType( String value ) throws ParseException {
        super();
        // A bracketed offset in the string sets the zone the fields are read in; without one they
        // are read as GMT.
        this.setTime( OFXDateTime.parseDateTime( value ).getTime() );
    }
    
    /**
     *
     * @return A string representation of the receiver (OFX returned format)
     */
    public String toString() {
        return this.getGMTDateTime();
    }
    
    /* NumberFormats to make our day a little easier */
    private static NumberFormat two_digit = NumberFormat.getNumberInstance();
    private static NumberFormat three_digit = NumberFormat.getNumberInstance();
    private static NumberFormat four_digit = NumberFormat.getNumberInstance();
    /* A lock to synchronize on */
    private static final Object classLock = new Object();
    private static final TimeZone tz = new SimpleTimeZone( 0, "GMT" );
    
    /*
     * Simple test program to process a date in 'correct' ofx format
     */
    public static void main( String args[] ) throws ParseException {
        DateTimeType theNow;
        
        // This expects the OFX string as the first argument.
        theNow = new DateTimeType( args[0] );
        System.out.println( theNow.toString() );
    }
    
    static {
        two_digit.setMinimumIntegerDigits( 2 );
        three_digit.setMinimumIntegerDigits( 3 );
        four_digit.setMinimumIntegerDigits( 4 );
        // Without this the year would print with a grouping separator, e.g. "2,025".
        four_digit.setGroupingUsed( false );
    }
}
