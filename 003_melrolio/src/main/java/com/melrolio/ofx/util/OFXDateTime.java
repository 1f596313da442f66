package com.melrolio.ofx.util;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class OFXDateTime {
    /**
     * Prints information about the local timezone
     * and a few sample datetime conversions.
     */
    public static void main(String[] args) {
   System.out.println("Current datetime: "+getCurrDateTime());
   TimeZone tz = TimeZone.getDefault();
    System.out.println("Timezone id: "+tz.getID());
    System.out.println("Timezone id corrected for DST: "+getTimezoneID(tz, new Date()));
    System.out.print("In daylight time: ");
    if(alwaysUseStandardTime) {
        System.out.println("false");
    }
    else {
        System.out.println(tz.inDaylightTime(new Date()));
    }
    System.out.println("Raw offset: "+tz.getRawOffset());
    System.out.print("Uses daylight time: ");
    if(alwaysUseStandardTime) {
        System.out.println("false");
    }
    else {
        System.out.println(tz.useDaylightTime());
    }
    System.out.println("Local offset hours: "+getLocalOffsetHours());
    System.out.println("Available timezone IDs:");
    String[] available = TimeZone.getAvailableIDs(tz.getRawOffset());
    for(int i=0;i<available.length;i++) {
      System.out.println("\t"+available[i]);
    }
    try {
      System.out.println("GMT: 19981001 = "+getOFXDateTimeFromGMT("19981001"));
      System.out.println("GMT: 19980101 = "+getOFXDateTimeFromGMT("19980101"));

      Calendar test = Calendar.getInstance();
      // Calendar takes 96 as the literal year, not 1996, so the output shows year 0096.
      test.set(96, (12-1), 25);
      System.out.println("GMT 00961225 = "+getLocalDateTime(test.getTime()));

      test.set(2025, (12-1), 25);
      System.out.println("GMT 20251225 = "+getLocalDateTime(test.getTime()));
    } catch (ParseException pe) {
    }
  }

  /**
   * Parse just a time. The year, month, and day
   * are set to the current date. The timezone is
   * that listed at the end. If there is none,
   * then GMT (UTC). Fractional hours (GMT Offset)
   * are supported.
   * @param text a time
   * @exception ParseException thrown if the time doesn't parse.
   * @return A Date representation of that string, as a Date
   */
  public static Date parseTime(String text) throws ParseException {
    int length = text.length();
    int pos = 0;

    if (length < 6 ) {
      throw new ParseException(text, pos);
    }

    try {

      Integer hour = new Integer(text.substring(pos, pos+2));
      pos+=2;
      Integer min = new Integer(text.substring(pos, pos+2));
      pos+=2;
      Integer sec = new Integer(text.substring(pos, pos+2));
      pos+=2;

      Integer mili = new Integer(0);
      Float offset = new Float(0);

      // A single character after the seconds cannot form a valid suffix.
      if (length == 7) throw new ParseException(text, pos);
      if (length >= 8) {
        if (text.charAt(6) == '.') {
          if (length < pos+4) throw new ParseException(text, pos+1);
          // ++pos is evaluated before pos+3: in "123045.250" the substring is 7 to 10, giving
          // "250", and pos ends at 10.
          mili = new Integer(text.substring(++pos, pos+3));
          pos+=3;
        }
            int startpos=pos;
            while (pos < length && !(text.charAt(pos) == ':' |
                                    text.charAt(pos) == ']')) {
              // A '+' or '[' is stepped over so the offset text is just the number: in
              // "123045[-5:EST]" the scan stops at ':' with startpos 7, giving "-5".
              if (text.charAt(pos) == '+') startpos++;
              if (text.charAt(pos) == '[') startpos++;
              pos++;
            }
        if (startpos!=pos) offset = new Float (text.substring(startpos, pos));
      }

      TimeZone tz = new SimpleTimeZone(0, "GMT"); // our defaults

      // A '[' at index 0 is ignored, so GMT is kept.
      int tzpos = text.indexOf("[");
      if (tzpos > 0)
        tz = getTimeZoneFromOFXDateTime(text.substring(tzpos, text.length()));

      Calendar cal = Calendar.getInstance(tz);
      Calendar curr_cal = Calendar.getInstance(Locale.getDefault());
      // The year, month and day are today's in the default zone, applied unchanged in tz.
      cal.set(curr_cal.get(Calendar.YEAR),
              curr_cal.get(Calendar.MONTH),
              curr_cal.get(Calendar.DATE),
              hour.intValue(), min.intValue(), sec.intValue());
      cal.set(Calendar.MILLISECOND, mili.intValue());
      return cal.getTime();

    } catch (NumberFormatException nfe) {
      throw new ParseException(text, pos);
    } catch (IllegalArgumentException iae) {
      throw new ParseException(text, 0);
    }

  }

  /**
   * Parse LocalDateTime[offset:TZ]. Everything after the [ is optional
   * @param text a datetime
   * @exception ParseException thrown if the datetime doesn't parse.
   * @return A Date representation of that string, as a Date
   */

  public static Date parseDateTime(String text) throws ParseException {
    try {
      return getCalendarFromOFXDateTime(text).getTime();
    } catch (IllegalArgumentException iae) {
      throw new ParseException(text, 0);
    }
  }

  public static String getLocalID() {
    return myTimeZone.getID();
  }

  /**
   * tz is not consulted; daylight status comes from myTimeZone, the default zone when the class
   * loaded.
   */
  public static String getTimezoneID(TimeZone tz, Date theDate) {
    String returnValue = "";
    if (myTimeZone.inDaylightTime(theDate) && !alwaysUseStandardTime) {
        returnValue = daylightTimeString;
    }
    else {
        returnValue = standardTimeString;
    }
    return returnValue;
  }

  /**
   * Returns the local offset in hours from GMT.
   * <p>
   * @return int The current offset in hours from GMT (fractional hours ignored)
   */
  public static int getLocalOffsetHours() {
    Date curr_time = new Date();
    Calendar cal = Calendar.getInstance(Locale.getDefault());
    cal.setTime(curr_time);

    TimeZone tz = TimeZone.getDefault();
    int offset = tz.getOffset(cal.get(Calendar.ERA),
                          cal.get(Calendar.YEAR),
                          cal.get(Calendar.MONTH),
                          cal.get(Calendar.DATE),
                          cal.get(Calendar.DAY_OF_WEEK),
                          ((cal.get(Calendar.HOUR_OF_DAY)*60+cal.get(Calendar.MINUTE))*60
                           +cal.get(Calendar.SECOND))*1000+cal.get(Calendar.MILLISECOND));
    // Integer division drops fractional hours: -12600000 ms (-3.5 h) gives -3.
    return offset/1000/3600;
  }

  /**
   * Returns the local time in OFX format
   * <p>
   * @return String A string representing the current
   * dateTime at the current timezone
   */
  public static String getCurrDateTime() {
    Date curr_time = new Date();
    return getLocalDateTime(curr_time);
  }

  public static String getLocalDateTime(Date datetime) {
    return getDateTime(datetime, TimeZone.getDefault());
  }

  /**
   * Synchronized because the static NumberFormat objects are shared and not thread-safe.
   */
  public static synchronized String getDateTime(Date datetime, TimeZone tz) {
    Calendar cal = null;
    StringBuffer ofxdate = new StringBuffer();

    int offset=0;
    // Whole hours only, truncated toward zero: +5:30 gives 5 and -3:30 gives -3. One hour is added
    // in daylight time unless alwaysUseStandardTime is set.
    offset = (int)tz.getRawOffset()/1000/3600;
    if(tz.inDaylightTime(datetime) && !alwaysUseStandardTime) {
            offset++;
    }

    cal = Calendar.getInstance(tz);
    cal.setTime(datetime);

    ofxdate.append(four_digit.format(cal.get(Calendar.YEAR)));
    ofxdate.append(two_digit.format(cal.get(Calendar.MONTH)+1));
    ofxdate.append(two_digit.format(cal.get(Calendar.DATE)));
    ofxdate.append(two_digit.format(cal.get(Calendar.HOUR_OF_DAY)));
    ofxdate.append(two_digit.format(cal.get(Calendar.MINUTE)));
    ofxdate.append(two_digit.format(cal.get(Calendar.SECOND)));
    ofxdate.append(".");
    ofxdate.append(three_digit.format(cal.get(Calendar.MILLISECOND)));
    // The suffix reads "[offset:label]", for example "[-5:EST]".
    ofxdate.append("[");
    ofxdate.append(String.valueOf(offset));
    ofxdate.append(":");
    ofxdate.append(getTimezoneID(tz, datetime));
    ofxdate.append("]");

    return ofxdate.toString();
  }

  /**
   * Get from this datetime in the local timezone to the GMT offset
   * as defined by the current timezone
   * @param text a datetime in this timezone's offset (ignored)
   * @return the number of hours ahead of this timezone to GMT (int)
   */
  public static int getOffsetFromLocal(String text) throws ParseException {
    Calendar cal = getCalendarFromOFXDateTime(text);

    TimeZone tz = TimeZone.getDefault();
    int offset;
    try {
      offset = tz.getOffset(cal.get(Calendar.ERA),
                          cal.get(Calendar.YEAR),
                          cal.get(Calendar.MONTH),
                          cal.get(Calendar.DATE),
                          cal.get(Calendar.DAY_OF_WEEK),
                          ((cal.get(Calendar.HOUR_OF_DAY)*60+cal.get(Calendar.MINUTE))*60
                           +cal.get(Calendar.SECOND))*1000+cal.get(Calendar.MILLISECOND));
    } catch (IllegalArgumentException iae) {
      throw new ParseException(text, 0);
    }

    return offset/1000/3600;
  }

  /**
   * Get from this datetime in GMT to the local offset
   * as defined by the current timezone
   * @param text a datetime in GMT, regardless of its offset
   * @return the number of hours ahead of GMT (GMT should print as 0)
   */
  public static int getOffsetFromGMT(String text) throws ParseException {
    int offset = 0;
    Date the_date = parseDateTime(text);
    TimeZone tz = TimeZone.getDefault();
    // Raw offset in whole hours, plus one during daylight time unless alwaysUseStandardTime is
    // set.
    offset = tz.getRawOffset()/1000/3600;
    if(tz.inDaylightTime(the_date) && !alwaysUseStandardTime) {
      offset++;
    }
    return offset;
  }

  /**
   * Get the local datetime, based on the
   * specified datetime at this timezone's
   * offset. This converts to the other
   * timezones's offset
   * @param text a datetime
   * @return the converted datetime
   */
  public static String getOFXDateTimeFromLocal(String text) throws ParseException {
    TimeZone tz = TimeZone.getDefault();
    String new_text = (text+"[" + getOffsetFromLocal(text) + "]");
    Date the_date = parseDateTime(new_text);
    return getDateTime(the_date, tz);
  }


  /**
   * Get the GMT wall clock parameter, as the local clock
   * @param text a datetime in GMT
   * @return a datetime in the local timezone
   */
  public static String getOFXDateTimeFromGMT(String text) throws ParseException {
    TimeZone tz = TimeZone.getDefault();
    Date the_date = parseDateTime(text);
    String ret = getDateTime(the_date, tz);
    if (ret == null) {
      System.err.println("getOFXDateTimeFromGMT() text: " + text);
    }
    return ret;
  }

  /**
   * Extract just the timezone from a OFXDateTime
   * @param datetime A datetime, presumed to be in the OFXDateTime
   * format
   * @return the timezone
   */
  public static TimeZone getTimeZoneFromOFXDateTime(String datetime) throws ParseException {
    StringBuffer buf = new StringBuffer(datetime);
    // The text is reversed so indexOf finds the last ':' and last '[' of the original: "[-5:EST]"
    // becomes "]TSE:5-[", and the characters between them are reversed back to "-5". Without a ':'
    // the offset runs from the '[' to just before the ']'.
    buf.reverse();
    // The zone part must end with ']'.
    if (buf.charAt(0) != ']') {
      throw new ParseException(datetime, 0);
    }

    String strbuf = buf.toString();

    int startpos = strbuf.indexOf(":"); // TZ:offset
    if (startpos == -1)
      startpos = 0;  // when not found, the first char is the start

    int endpos = strbuf.indexOf("["); // TZ:offset
    try {
      StringBuffer offset_buf =
        new StringBuffer(strbuf.substring(startpos+1, endpos));
      offset_buf.reverse();

      Float offset = new Float(offset_buf.toString());
      // The offset is in hours and may be fractional: "5.5" gives 19800000 ms and "-5" gives
      // -18000000 ms.
      return new SimpleTimeZone((int)(offset.floatValue()*3600*1000), "UNK");

    } catch (StringIndexOutOfBoundsException sob) {
      throw new ParseException(new StringBuffer(strbuf).reverse().toString(), 0);
    } catch (NumberFormatException nfe) {
      throw new ParseException(new StringBuffer(strbuf).reverse().toString(), 0);
    } catch (IllegalArgumentException iae) {
      throw new ParseException(new StringBuffer(strbuf).reverse().toString(), 0);
    }


  }

  /**
   * Parse a datetime to a calendar.
   *
   * @param text A datetime, first moving into the timezone specified by that datetime,
   *        but presumed to be in the OFXTimeZone format.
   * @return A Calendar representation of the given datetime in the specified timezone.
   * @exception ParseException thrown if datetime doesn't parse correctly
   */
  public static Calendar getCalendarFromOFXDateTime(String text) throws ParseException {

    // our defaults
    TimeZone tz = new SimpleTimeZone(0, "GMT");
    
    int endpos = text.indexOf("[");
    if (endpos == -1){
      endpos = text.length(); // not found? the last character
    } else {
      tz = getTimeZoneFromOFXDateTime(text.substring(endpos, text.length()));
    }

    // Fields set below are wall-clock values in the bracketed zone, or in GMT when there is no
    // bracket.
    Calendar ret_cal = Calendar.getInstance(tz);

    Integer mili = new Integer(0);
    Integer sec = new Integer(0);
    Integer min = new Integer(0);
    Integer hour = new Integer(12); // 12 hours after midnite
    Integer year = new Integer(0);
    Integer month = new Integer(0);
    Integer day = new Integer(0);

    int pos = 0;
    int length = endpos;

    if (length < 8 ) {
        throw new ParseException(text, pos);
    }
    
    try {

      year = new Integer(text.substring(pos, pos+4));
      pos+=4;
      month = new Integer(text.substring(pos, pos+2));
      pos+=2;
      day = new Integer(text.substring(pos, pos+2));
      pos+=2;

      // Lengths are counted over the text before any '['. Accepted lengths are 8 for the date, 10 with the
      // hour, 12 with minutes, 14 with seconds, and 18 or more; 9, 11, 13 and 15 to 17 are
      // rejected.
      if (length == 9) throw new ParseException(text, length-1);
      if (length >= 10) {
        hour = new Integer(text.substring(pos, pos+2));
        pos+=2;
      }

      if (length == 11) throw new ParseException(text, length-1);
      if (length >= 12) {
        min = new Integer(text.substring(pos, pos+2));
        pos+=2;
      }

      if (length == 13) throw new ParseException(text, length-1);
      if (length >= 14) {
        sec = new Integer(text.substring(pos, pos+2));
        pos+=2;
      }

      if (length >= 15 && length <= 17)
        throw new ParseException(text, length-1);

      // Milliseconds are read only when a '.' follows the seconds; otherwise anything after them
      // is not read here.
      if (length >= 18 && text.charAt(pos) == '.') {
        pos++;
        mili = new Integer(text.substring(pos, pos+3));
        pos+=3;
      }

      try {
        // Being non-lenient, out-of-range fields such as month 13 or hour 25 fail when the time is
        // computed instead of rolling over; parseDateTime turns that failure into a
        // ParseException.
        ret_cal.setLenient(false);
        ret_cal.set(year.intValue(), month.intValue()-1, day.intValue(),
                    hour.intValue(), min.intValue(), sec.intValue());
        ret_cal.set(Calendar.MILLISECOND, mili.intValue());
      } catch (IllegalArgumentException iae) {
        throw new ParseException(text, 0);
      }

    } catch (NumberFormatException nfe) {
      // pos still points at the start of the field that failed to parse.
      throw new ParseException(text, pos);
    }

    return ret_cal;
  }

  private static NumberFormat two_digit=NumberFormat.getNumberInstance();
  private static NumberFormat three_digit=NumberFormat.getNumberInstance();
  private static NumberFormat four_digit=NumberFormat.getNumberInstance();
  private static Boolean classLock = new Boolean(false);
    private static TimeZone myTimeZone = null;
    private static String daylightTimeString = null;
    private static String standardTimeString = null;
    private static boolean alwaysUseStandardTime = false;

  static {
    myTimeZone = TimeZone.getDefault();
    String alwaysUseStandardTimeString = System.getProperty("com.melrolio.ofx.util.alwaysInStandardTime");
    // Only "true", in any case, turns standard time on; any other value or no property leaves it
    // off.
    if(alwaysUseStandardTimeString != null && alwaysUseStandardTimeString.equalsIgnoreCase("true")) {
        alwaysUseStandardTime = true;
    }
    else {
        alwaysUseStandardTime = false;
    }
    boolean adjustForDaylight = true;
    if(alwaysUseStandardTime) {
        adjustForDaylight = false;
    }
    String currentTimeZone = System.getProperty("com.melrolio.ofx.util.standardTimeZone");
    if(currentTimeZone == null) {
        // Without the property the label is a single space.
        standardTimeString = " ";
    }
    else {
        if(currentTimeZone.equalsIgnoreCase("Eastern")) {
            standardTimeString = "EST";
        }
        else if(currentTimeZone.equalsIgnoreCase("Central")) {
            standardTimeString = "CST";
        }
        else if(currentTimeZone.equalsIgnoreCase("Mountain")) {
            standardTimeString = "MST";
        }
        else if(currentTimeZone.equalsIgnoreCase("Pacific")) {
            standardTimeString = "PST";
        }
        else {
            // Unrecognised names are used verbatim and get no separate daylight label.
            standardTimeString = currentTimeZone;
            adjustForDaylight = false;
        }
    }
    // The daylight label replaces the second letter with 'D': "EST" becomes "EDT". Labels shorter
    // than three characters keep the standard label.
    if(standardTimeString.length() >= 3 && adjustForDaylight) {
        char[] tempDaylight = standardTimeString.toCharArray();
        tempDaylight[1] = 'D';
        daylightTimeString = new String(tempDaylight);
    }
    else {
        daylightTimeString = standardTimeString;
    }
     // Minimum digits pad with zeros, so month 3 prints as 03 and millisecond 7 as 007; grouping
     // is off so year 2025 is not printed as 2,025.
     two_digit.setMinimumIntegerDigits(2);
     three_digit.setMinimumIntegerDigits(3);
     four_digit.setMinimumIntegerDigits(4);
     four_digit.setGroupingUsed(false);
  }
}
