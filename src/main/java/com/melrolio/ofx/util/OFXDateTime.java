package com.melrolio.ofx.util;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * This class provides a number of utility methods for converting Java
 * types to OFX date types.  It also provides an debuging entry point
 * to display some information about the Java environment.
 */
public class OFXDateTime {
    /**********************************************************************
     * Debug methods
     **********************************************************************/

    /**
     * A simple test driver to provide information about the local java environment.
     */
    public static void main( String[] args ) {
        System.out.println("Current datetime: " + getCurrDateTime() );

        TimeZone tz = TimeZone.getDefault();
        System.out.println("Timezone id: " + tz.getID() );

        Date now = new Date();
        System.out.println("Timezone id corrected for DST: " + getTimezoneID(tz, now) );
        System.out.print("In daylight time: ");
        if ( alwaysUseStandardTime ) {
            System.out.println("false");
        } else {
            System.out.println( tz.inDaylightTime(now) );
        }

        System.out.println("Raw offset: " + tz.getRawOffset() );
        System.out.print("Uses daylight time: ");
        if ( alwaysUseStandardTime ) {
            System.out.println("false");
        } else {
            System.out.println( tz.useDaylightTime() );
        }
        System.out.println("Local offset hours: " + getLocalOffsetHours() );

        System.out.println("Available timezone IDs:");

        String[] availableTZs;
        availableTZs = TimeZone.getAvailableIDs(tz.getRawOffset());
        for (int i = 0; i < availableTZs.length; i++) {
            System.out.println("\t" + availableTZs[i]);
        }
        try{
            System.out.println("GMT: 19981001 = "+ getOFXDateTimeFromGMT("19981001"));
            System.out.println("GMT: 19980101 = "+ getOFXDateTimeFromGMT("19980101"));
            Calendar cal = Calendar.getInstance();
            // 0096/12/25
            cal.set(96, Calendar.DECEMBER, 25 );
            System.out.println("GMT 00961225 = "+ getLocalDateTime(cal.getTime()));
            // 2025/12/25
            cal.set(2025, Calendar.DECEMBER, 25 );
            System.out.println("GMT 20251225 = "+ getLocalDateTime(cal.getTime()));
        } catch (ParseException t ) {}
    }

    /**********************************************************************
     * Date methods
     **********************************************************************/

    /**
     * Returns a date from a OFX Time string
     * @param timestring java.lang.String in the format HHMMSS[:TZ]
     * @return java.util.Date object
     */
    public static Date parseTime( String timestring ) throws ParseException {
        Calendar cal;
        Integer hours;
        Integer minutes;
        Integer seconds;
        Integer fraction=new Integer(0);
        Float gmtOffset = new Float(0.0f);
        TimeZone tz = new SimpleTimeZone(0, "GMT");
        int offset1;
        int length;

        // The date part is taken from today; only the time is parsed.
        int pos = 0;

        length = timestring.length();
        // Anything shorter than HHMMSS is rejected before a substring can throw.
        if (length < 6) {
            throw new ParseException(timestring, pos);
        }
        try {
            hours = new Integer(timestring.substring(pos, pos+2));
            pos += 2;
            minutes = new Integer(timestring.substring(pos, pos+2));
            pos += 2;
            seconds = new Integer(timestring.substring(pos, pos+2));
            pos += 2;

            // A 7-character string holds one stray character after the seconds and is rejected.
            if (length == 7) {
                throw new ParseException(timestring, pos);
            }
            if (length >= 8) {
                // When a fraction is present, exactly three digits must follow the '.'.
                if (timestring.charAt(6) == '.') {
                    pos++;
                    if (pos+3 > length) {
                        throw new ParseException(timestring, pos);
                    }
                    fraction = new Integer(timestring.substring(pos, pos+3));
                    pos += 3;
                }
                offset1 = pos;
                // The scan stops at ':' or ']'. Each '+' or '[' seen moves the start of the offset
                // text one place on. For "120000[-5:EST]" the scan starts at 6, the start becomes
                // 7, and it stops at 9, giving "-5".
                while((pos < length) && !((timestring.charAt(pos) == ':') | (timestring.charAt(pos) == ']'))) {
                    if (timestring.charAt(pos) == '+') {
                        offset1++;
                    }
                    if (timestring.charAt(pos) == '[') {
                        offset1++;
                    }
                    pos++;
                }
				if (offset1 != pos) {
						gmtOffset = new Float(timestring.substring(offset1, pos));
				}
            }
			tz = new SimpleTimeZone(0, "GMT");

            // See if user put in a timezone.
            int bracket = timestring.indexOf("[");
			// When a bracket is present, its zone is the zone of the result.
			if (bracket > 0) {
                tz = getTimeZoneFromOFXDateTime( timestring.substring(bracket, timestring.length()) );
            }

            cal = Calendar.getInstance(tz);

            // Year, month and day come from today in the runtime's default zone; only the time of
            // day comes from the string.
            Calendar today = Calendar.getInstance(Locale.getDefault());
            cal.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH),today.get(Calendar.DATE), hours.intValue(), minutes.intValue(), seconds.intValue());
            cal.set(Calendar.MILLISECOND, fraction.intValue());

            return cal.getTime();
		} catch(NumberFormatException e) {
            throw new ParseException( timestring, pos );
        } catch(IllegalArgumentException e) {
            throw new ParseException( timestring, 0 );
        }
    }

    /**
     * Returns a date from a OFX datetime string
     */
    public static Date parseDateTime( String datetimestring ) throws ParseException {
        try {
            return getCalendarFromOFXDateTime(datetimestring).getTime();
        } catch (java.lang.IllegalArgumentException ile) {
            throw new ParseException( datetimestring, 0);
        }
    }

    /**********************************************************************
     * public OFX methods
     **********************************************************************/

    /**
     * Returns the java runtime environment's timezone id.
     * @return java.lang.String
     */
    public static String getLocalID() {
        return myTimeZone.getID();
    }

    /**
     * Returns the timezone identifier to use for a specific date,
     * adjusted for daylight savings time in the runtime's time zone.
     *
     * @param tz java.util.TimeZone for one's local geographic location.
     * @return java.util.String  the new timezone identifier, i.e. "CDT".
     */
    public static String getTimezoneID(TimeZone tz, Date when) {
        // Only the zone captured at class load decides daylight time; tz is not consulted. The
        // alwaysInStandardTime property forces the standard label.
        if ((myTimeZone.inDaylightTime(when)) && !alwaysUseStandardTime)
            return daylightTimeString;
        else
            return standardTimeString;
    }

    /**
     * Gets the timezone offset from GMT for the Java runtime environment
     * in a number of hours offset from GMT.
     * @return the offset from GMT for the local java timezone
     */
    public static int getLocalOffsetHours() {
        Date today = new Date();
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(today);
        // Integer division truncates the millisecond offset to whole hours.
        return TimeZone.getDefault().getOffset(cal.get(Calendar.ERA), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.DAY_OF_WEEK), ((cal.get(Calendar.HOUR_OF_DAY)*60+cal.get(Calendar.MINUTE))*60+cal.get(Calendar.SECOND))*1000+cal.get(Calendar.MILLISECOND))/1000/3600;
    }

    /**
     * Returns the current datetime as an OFX string in the local time zone.
     * @return java.util.String containing the OFX encoded datetime
     */
    public static String getCurrDateTime() {
        Date datetime = new Date();
        return getLocalDateTime( datetime );
    }

    /* Just a wrapper for getDateTime with the default timezone */
    public static String getLocalDateTime( Date date ) {
        return getDateTime( date, TimeZone.getDefault() );
    }

    /**
     * Returns a datetime in OFX form of the date passed using the specific timezone
     */
    public synchronized static String getDateTime(Date datetime, TimeZone te) {
        // The method is synchronized because the shared NumberFormat instances are not
        // thread-safe. Output looks like "20251225093000.000[-5:EST]".
        Calendar cal;
        StringBuffer sb = new StringBuffer();
        int offset;

        // Only whole hours are kept, truncated toward zero. A raw offset of -18000000 ms gives -5
        // and a +5:30 zone gives 5. Daylight time adds one.
        offset = te.getRawOffset()/1000/3600;

        if ((te.inDaylightTime(datetime)) && !alwaysUseStandardTime) {
            offset++;
        }
        cal = Calendar.getInstance(te);
        cal.setTime(datetime);

        sb.append(four_digit.format(cal.get(Calendar.YEAR)));
        sb.append(two_digit.format(cal.get(Calendar.MONTH) + 1));
        sb.append(two_digit.format(cal.get(Calendar.DAY_OF_MONTH)));
        sb.append(two_digit.format(cal.get(Calendar.HOUR_OF_DAY)));
        sb.append(two_digit.format(cal.get(Calendar.MINUTE)));
        sb.append(two_digit.format(cal.get(Calendar.SECOND)));
        sb.append(".");
        sb.append(three_digit.format(cal.get(Calendar.MILLISECOND)));
        sb.append("[");
        sb.append(String.valueOf(offset));
        sb.append(":");
        // The label comes from the runtime zone captured at class load, not from te.
        sb.append(getTimezoneID(te,datetime));
        sb.append("]");

        return sb.toString();
    }

    /* getOffsetFromLocal() parses dtestring (assuming its in local time)
     and then returns the time zone offset */

    public static int getOffsetFromLocal(String dtestring) throws ParseException {
        Calendar cal = getCalendarFromOFXDateTime(dtestring);

        try {
            return TimeZone.getDefault().getOffset(cal.get(Calendar.ERA), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.DAY_OF_WEEK), ((cal.get(Calendar.HOUR_OF_DAY)*60+cal.get(Calendar.MINUTE))*60+cal.get(Calendar.SECOND))*1000+cal.get(Calendar.MILLISECOND))/1000/3600;
        } catch (IllegalArgumentException e) {
            throw new ParseException(dtestring, 0);
        }
    }

    /**
     * Returns the timezone offset associated with the GMT string specified
     * within the local time zone.
     * <pre>
     * ofxdatetime = yyyyMMddHHmmss[.XXX] gmtoffset[:TZ name]
     *               where gmtoffset is +99 or -99 and TZ name is 3-10 alphanum
     * </pre>
     */
    public static int getOffsetFromGMT(String dtestring) throws ParseException {
        Date parsedDate;
        parsedDate = parseDateTime(dtestring);

        TimeZone te = TimeZone.getDefault();

        int offset;

        // Unlike the other offset methods, this one returns milliseconds. A -5 hour zone in
        // daylight time gives -18000000 + 3600000 = -14400000.
        offset = te.getRawOffset();

        if ((te.inDaylightTime(parsedDate)) && !alwaysUseStandardTime) {
            offset+=3600000;
        }

        return offset;
    }

    /**
     * Based upon a local OFX datetime, returns a OFX datetime that carries
     * the local time zone offset.
     */
    public static String getOFXDateTimeFromLocal( String dtestring ) throws ParseException {
        String dateInLocal;
        TimeZone tz;

        // Appending "[offset]" makes parseDateTime read the fields as local time rather than GMT.
        // For example, "19981001120000" in a -5 zone becomes "19981001120000[-5]".
        dateInLocal = new StringBuffer().append(dtestring).append("[").append(getOffsetFromLocal(dtestring)).append("]").toString();

        tz = TimeZone.getDefault();
        return getDateTime( parseDateTime(dateInLocal), tz );
    }

    /**
     * Given a GMT datetime, returns a OFX datetime string converted to the
     * local time zone.
     */
    public static String getOFXDateTimeFromGMT(String dtestring) throws ParseException {
        String dateInLocal;
        TimeZone tz;

        tz = TimeZone.getDefault();

        // A string without a bracket is parsed as GMT, then printed in the default zone with its
        // hour offset and label.
        dateInLocal = getDateTime( parseDateTime(dtestring), tz );
        if (dateInLocal == null)
            System.err.println("getOFXDateTimeFromGMT() text: "+dtestring);
        return dateInLocal;
    }

    /* getTimeZoneFromOFXDateTime() parses the time zone offset information
     from a OFX datetime and converts to a TimeZone object */

    public static TimeZone getTimeZoneFromOFXDateTime(String dtestring) throws ParseException {
        String tzString;
        int stringPos;
        StringBuffer sb = new StringBuffer(dtestring);
        Float offset;
        sb = sb.reverse();
        if (sb.charAt(0) != ']') {
            throw new ParseException(dtestring, 0);
        }
        tzString = sb.toString();
        // The string is reversed so the last ':' and '[' are found from the end. For "[-5:EST]"
        // the reversed text is "]TSE:5-[", the slice between ':' and '[' is "5-", and reversing
        // that gives "-5".
        stringPos= tzString.indexOf(":");
        // Without a ':', position 0 is the ']' itself, so "[-5]" yields the whole bracket body.
        if (stringPos == -1)
            stringPos = 0;
        int stringEnd = tzString.indexOf("[");
		try {
			sb = new StringBuffer(tzString.substring(stringPos+1, stringEnd));
			sb = sb.reverse();
			offset = new Float(sb.toString());
			// Fractional hours are accepted: "-3.5" gives -3.5 * 3600000 = -12600000 ms. The
			// resulting zone has no daylight rules.
			return new SimpleTimeZone((int)(offset.floatValue()*3600.0f*1000.0f), "UNK");
		} catch(StringIndexOutOfBoundsException e) {
            // A missing '[' makes substring throw. Every failure is reported as ParseException at
            // position 0 carrying the original suffix text.
            throw new ParseException(new StringBuffer(tzString).reverse().toString(), 0);
        } catch(NumberFormatException e) {
            throw new ParseException(new StringBuffer(tzString).reverse().toString(), 0);
        } catch(IllegalArgumentException e) {
            throw new ParseException(new StringBuffer(tzString).reverse().toString(), 0);
        }
    }

    /* getCalendarFromOFXDateTime() returns a new Calendar object containing
     the specified OFX datetime */

    public static Calendar getCalendarFromOFXDateTime(String dtestring) throws ParseException {
        Calendar cal;
        Integer year, month, day, hour, minute, second, millisecond;
        year = new Integer(0);
        month = new Integer(0);
        day = new Integer(0);
        hour = new Integer(0);
        minute = new Integer(0);
        second = new Integer(0);
        millisecond =  new Integer(0);
        TimeZone tz = new SimpleTimeZone(0, "GMT");
        int pos = 0;
        int length;

        int bracket = dtestring.indexOf("[");
        if (bracket == -1)
            length = dtestring.length();
        else {
            // The bracketed suffix sets the zone the fields are read in, so "[-5:EST]" gives a
            // zone at -5 hours. Without a bracket the fields are read as GMT.
            tz = getTimeZoneFromOFXDateTime( dtestring.substring(bracket, dtestring.length()) );
            length = bracket;
        }

        cal = Calendar.getInstance(tz);

        year = new Integer(0);
        month = new Integer(0);
        day = new Integer(0);
        hour = new Integer(12); // default hour when the string has none
        minute = new Integer(0);
        second = new Integer(0);
        millisecond = new Integer(0);

        if (length < 8){
            throw new ParseException(dtestring, pos);
        }

        try {
            year = new Integer(dtestring.substring(pos, pos+4));
            pos += 4;
            month = new Integer(dtestring.substring(pos, pos+2));
            pos += 2;
            day = new Integer(dtestring.substring(pos, pos+2));
            pos += 2;

            // Lengths before any '[' of 8, 10, 12 and 14, or 18 and over, are read. Lengths 9, 11,
            // 13 and 15 to 17 are rejected so a partial field is never read. For example,
            // "19981001120000.500" has 18 characters and yields 500 ms.
            if (length == 9) {
                throw new ParseException(dtestring, length-1);
            }
            if (length >= 10) {
                hour = new Integer(dtestring.substring(pos, pos+2));
                pos += 2;
            }
            if (length == 11) {
                throw new ParseException(dtestring, length-1);
            }
            if (length >= 12) {
                minute = new Integer(dtestring.substring(pos, pos+2));
                pos += 2;
            }
            if (length == 13) {
                throw new ParseException(dtestring, length-1);
            }
            if (length>= 14) {
                second = new Integer(dtestring.substring(pos, pos+2));
                pos += 2;
            }
            if ((length>= 15) && (length<= 17)) {
                throw new ParseException(dtestring, length-1);
            }
            // Milliseconds are read only when a '.' follows the seconds, and then exactly three
            // digits must follow it.
            if ((length>= 18) && (dtestring.charAt(pos) == '.')) {
                pos++;
                millisecond = new Integer(dtestring.substring(pos, pos+3));
                pos += 3;
            }
            try {
                // A non-lenient calendar checks its fields only when it computes the time, not at
                // set. A month of 13 or a day of 32 therefore surfaces later as
                // IllegalArgumentException from getTime, which parseDateTime turns into
                // ParseException.
                cal.setLenient(false);
				// Calendar months are zero-based, so OFX month 01 becomes 0.
				cal.set(year.intValue(), month.intValue()-1, day.intValue(), hour.intValue(), minute.intValue(),second.intValue());
                cal.set(Calendar.MILLISECOND, millisecond.intValue());
            } catch(IllegalArgumentException e) {
                throw new ParseException(dtestring, 0 );
            }
        } catch(NumberFormatException e) {
            throw new ParseException(dtestring, pos);
        }

        return cal;
    }

    /**********************************************************************
     * class members
     **********************************************************************/
    private static NumberFormat two_digit = NumberFormat.getNumberInstance();
    private static NumberFormat three_digit = NumberFormat.getNumberInstance();
    private static NumberFormat four_digit = NumberFormat.getNumberInstance();
    private static Boolean classLock = new Boolean( false );
    private static TimeZone myTimeZone = null;
    private static String daylightTimeString = null;
    private static String standardTimeString = null;
    private static boolean alwaysUseStandardTime = false;

    /**********************************************************************
     * static initializers
     **********************************************************************/

    /* Fill these in at static initialization time, and save them
       for later retrieval*/
    static {
        // The zone is captured once, so later changes to the default zone do not affect getLocalID
        // or getTimezoneID.
        myTimeZone = TimeZone.getDefault();

        String tmp;
        boolean convertTo = true;

        // Setting this property to "true", in any case, disables daylight handling throughout this
        // class. Offsets then get no extra hour and the standard label is always used.
        tmp = System.getProperty( "com.melrolio.ofx.util.alwaysInStandardTime" );
        if (tmp != null && tmp.equalsIgnoreCase( "true" )) {
            alwaysUseStandardTime = true;
        } else {
            alwaysUseStandardTime = false;
        }

        if (alwaysUseStandardTime)
            convertTo = false;

        // Only the four names below map to abbreviations that get a daylight form. An unset
        // property gives a single-space label, and any other value is used verbatim for both
        // standard and daylight.
        tmp = System.getProperty("com.melrolio.ofx.util.standardTimeZone");
        if (tmp == null) {
            standardTimeString = " ";
            convertTo = false;
        } else if (tmp.equalsIgnoreCase("Eastern"))
            standardTimeString = "EST";
        else if (tmp.equalsIgnoreCase("Central"))
            standardTimeString = "CST";
        else if (tmp.equalsIgnoreCase("Mountain"))
            standardTimeString = "MST";
        else if (tmp.equalsIgnoreCase("Pacific"))
            standardTimeString = "PST";
        else {
            standardTimeString = tmp;
            convertTo = false;
        }

        // The daylight time string is just 2nd character becomes a 'D' rather than 'S'
        if ((standardTimeString.length() >= 3) && (convertTo)) {

            char[] tmp_array = standardTimeString.toCharArray();
            // The second character becomes 'D', so "EST" gives "EDT".
            tmp_array[1] = 'D';
            daylightTimeString = new String(tmp_array);
        } else
            daylightTimeString = standardTimeString;

        // Minimum digits pad with leading zeros, so month 3 prints as "03".
        two_digit.setMinimumIntegerDigits( 2 );
        three_digit.setMinimumIntegerDigits( 3 );
        four_digit.setMinimumIntegerDigits( 4 );
        // Grouping is turned off so 2025 is not printed as "2,025"; the two- and three-digit
        // fields never reach four digits.
        four_digit.setGroupingUsed( false );
    }
}
