/*
 * A Date that prints itself in UTC as yyyymmddhhmmss.xxx and can be built from the current time,
 * another Date, epoch milliseconds or an OFX datetime string. Shared static NumberFormat objects
 * pad each field, and classLock serializes their use.
 */
package com.melrolio.ofx.types;

import com.melrolio.ofx.util.OFXDateTime;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateTimeType extends Date {

  public static void main(String [] args) throws ParseException {
    DateTimeType dt = new DateTimeType(args[0]);
    System.out.println(dt.toString());
  }

  private static NumberFormat two_digit=NumberFormat.getNumberInstance();
  private static NumberFormat three_digit=NumberFormat.getNumberInstance();
  private static NumberFormat four_digit=NumberFormat.getNumberInstance();

  static {
     two_digit.setMinimumIntegerDigits(2);
     three_digit.setMinimumIntegerDigits(3);
     four_digit.setMinimumIntegerDigits(4);
     // Without this, a locale grouping separator could print the year 2025 as "2,025".
     four_digit.setGroupingUsed(false);
  }

  /**
   * Returns a string of the form yyyymmddhhmmss.xxx
   * in GMT/UTC
   */
  public String getGMTDateTime(){
    Calendar cal = null;
    StringBuffer ofxdate = new StringBuffer();
    // tz has a zero offset, so the fields come out in UTC whatever the default zone is.
    cal = Calendar.getInstance(tz);
    cal.setTime(this);

    synchronized(classLock) {
      ofxdate.append(four_digit.format(cal.get(Calendar.YEAR)));
      // Calendar months start at zero, so January prints as 01.
      ofxdate.append(two_digit.format(cal.get(Calendar.MONTH)+1));
      ofxdate.append(two_digit.format(cal.get(Calendar.DATE)));
      ofxdate.append(two_digit.format(cal.get(Calendar.HOUR_OF_DAY)));
      ofxdate.append(two_digit.format(cal.get(Calendar.MINUTE)));
      ofxdate.append(two_digit.format(cal.get(Calendar.SECOND)));
      ofxdate.append(".");
      ofxdate.append(three_digit.format(cal.get(Calendar.MILLISECOND)));
    }

    return ofxdate.toString();
  }


  private static final TimeZone tz = new SimpleTimeZone(0, "GMT");
  private static final Object classLock = new Object();

  public DateTimeType() {
    super();
  }

  public DateTimeType(Date date) {
    super(date.getTime());
  }
  public DateTimeType(long time) {
    super(time);
  }
  public DateTimeType(String toParse) throws ParseException {
    // Text without a bracketed offset is read as GMT, and a date alone takes noon: "19981001"
    // becomes 19981001120000.000.
    setTime(OFXDateTime.parseDateTime(toParse).getTime());
  }

  public String toString() { return getGMTDateTime(); }
}
