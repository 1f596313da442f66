package com.melrolio.util;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Utility routines for handling date/time values.
 */
public class DateTime
{

/**
 * Demo driver: prints the GMT forms of the current time, parses them back, and expects the final
 * parse of month 13 to fail.
 */
public static void main(String argv[])
{
	Date testDate = new Date();
	String dateTimeString = getDateTime(testDate);
	String dateString = getDate(testDate);
	String timeString = getTime(testDate);

	System.out.println("Datetime: " + dateTimeString);
	System.out.println("Date: " + dateString);
	System.out.println("Time: " + timeString);

	try
	{
		System.out.println("Parsed Datetime: " + getDateTime(parseDateTimeEx(dateTimeString)));
		System.out.println("Parsed Date:" + getDateTime(parseDateTimeEx(dateString)));
		System.out.println("Parsed Time: " + getDateTime(parseTimeEx(timeString)));
		System.out.println("Local offset hours: " + getLocalOffsetHours());
		System.out.println("Offset from GMT: " + getOffsetFromGMT(testDate));
		java.util.Calendar testDatetime = java.util.Calendar.getInstance();
		testDatetime.set(96, Calendar.DECEMBER, 25);
		System.out.println("GMT 00961225 = " + getDateTime(testDatetime.getTime()));
		testDatetime.set(2025, Calendar.DECEMBER, 25);
		System.out.println("GMT 20251225 = " + getDateTime(testDatetime.getTime()));
	}
	catch (ParseException pe)
	{
		System.out.println("Unexpected parse exception...");
	}

	try
	{
		// Month 13 fails because the calendar built for this string is non-lenient, so the parse
		// throws ParseException.
		parseDateTimeEx("19971325");
	}
	catch (ParseException pe)
	{
		System.out.println("Caught expected parse exception...");
	}
}


/**
 *	Returns the GMT date/time in the format YYYYMMDDHHMMSS.mmm
 *
 *	@param	date	The date to format.
 *	@return	The GMT date/time formatted as YYYYMMDDHHMMSS.mmm
 */
public static synchronized String getDateTime(Date date)
{
	// Always formats in GMT, whatever the default zone. For example, 25 Dec 2025 02:05:09.007 GMT
	// gives "20251225020509.007". Synchronized because the NumberFormat fields are shared across
	// calls.
	Calendar calendar = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
	String dateTimeString = null;

	calendar.setTime(date);

	dateTimeString = four_digit.format(calendar.get(Calendar.YEAR));
	// Calendar.MONTH counts from 0, so December (11) is written as 12.
	dateTimeString += two_digit.format(calendar.get(Calendar.MONTH) + 1);
	dateTimeString += two_digit.format(calendar.get(Calendar.DATE));
	dateTimeString += two_digit.format(calendar.get(Calendar.HOUR_OF_DAY));
	dateTimeString += two_digit.format(calendar.get(Calendar.MINUTE));
	dateTimeString += two_digit.format(calendar.get(Calendar.SECOND));
	dateTimeString += ".";
	dateTimeString += three_digit.format(calendar.get(Calendar.MILLISECOND));

	return(dateTimeString);
}

public static String getCurrDateTime()
{
	Date date = new Date();
	return(getDateTime(date));
}

public static synchronized String getDate(Date date)
{
	Calendar calendar = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
	String dateString = null;

	calendar.setTime(date);

	dateString = date_four_digit.format(calendar.get(Calendar.YEAR));
	date_two_digit.setMinimumIntegerDigits(2);
	dateString += date_two_digit.format(calendar.get(Calendar.MONTH) + 1);
	dateString += date_two_digit.format(calendar.get(Calendar.DATE));

	return(dateString);
}

/**
 * Time of day only, in GMT, as HHMMSS.mmm, e.g. "020509.007".
 */
public static synchronized String getTime(Date date)
{
	Calendar calendar = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
	String timeString;

	calendar.setTime(date);

	timeString = time_two_digit.format(calendar.get(Calendar.HOUR_OF_DAY));
	timeString += time_two_digit.format(calendar.get(Calendar.MINUTE));
	timeString += time_two_digit.format(calendar.get(Calendar.SECOND));
	timeString += ".";
	timeString += time_three_digit.format(calendar.get(Calendar.MILLISECOND));

	return(timeString);
}

/**
 * Same as parseTimeEx, but returns null instead of throwing ParseException.
 */
public static Date parseTime(String timeString)
{
	Date timeDate;

	try
	{
		timeDate = parseTimeEx(timeString);
	}
	catch (ParseException te)
	{
		timeDate = null;
	}

	return(timeDate);
}

/**
 * Accepts HHMMSS, optionally followed by ".mmm" and an offset such as "[+5]". The date part is
 * today's date taken from the default zone.
 */
public static Date parseTimeEx(String timeString) throws ParseException
{
	Date date = null;
	int index = 0, timeStringLength;
	Integer hour, minute, second, millisecond;
	Float tzOffset;
	Calendar calendar;
	TimeZone timeZone;

	millisecond = new Integer(0);
	tzOffset = new Float(0.0);
	timeStringLength = timeString.length();

	// Fewer than six characters cannot hold HHMMSS.
	if (timeStringLength < 6)
		throw new ParseException(timeString, index);

	try
	{
		/* HHMMSS */
		hour = new Integer(timeString.substring(index, index + 2));
		index += 2;
		minute = new Integer(timeString.substring(index, index + 2));
		index += 2;
		second = new Integer(timeString.substring(index, index + 2));
		index += 2;

		// Seven characters means a trailing character with nothing after it, which no accepted
		// form allows.
		if (timeStringLength == 7)
			throw new ParseException(timeString, index);

		/* For formats with no .mmm on the end */
		if (timeStringLength < 8)
			millisecond = new Integer(0);
		else
		{
			/* HHMMSS or HHMMSS.mmm */
			if (timeString.charAt(6) == '.')
			{
				/* HHMMSS.mmm[zzz] */
				index++;
				// Exactly three millisecond digits are read after the dot.
				if (index + 3 > timeStringLength)
					throw new ParseException(timeString, index);
				millisecond = new Integer(timeString.substring(index, index + 3));
				index += 3;
			}

			/* Scan the offset up to ':' or ']', skipping a leading '[' and '+' */
			int offsetStart = index;

			// The scan stops at the first ':' or ']', so only the hour part of the offset is read.
			// For "020509.007[+5]" the text read is "5".
			while (index < timeStringLength && !(timeString.charAt(index) == ':' | timeString.charAt(index) == ']'))
			{
				if (timeString.charAt(index) == '+')
					offsetStart++;

				if (timeString.charAt(index) == '[')
					offsetStart++;

				++index;
			}

			// A non-numeric offset fails the whole parse with a ParseException.
			if (offsetStart != index)
				tzOffset = new Float(timeString.substring(offsetStart, index));
		}

		// GMT unless a bracketed offset follows the time.
		timeZone = new SimpleTimeZone(0, "GMT");

		/* HHMMSS.mmm[timezone] */
		if (timeString.indexOf("[") > 0)
			timeZone = getTimeZoneFromDateTime(timeString.substring(timeString.indexOf("["), timeString.length()));

		calendar = Calendar.getInstance(timeZone);
		Calendar currentDateCalendar = Calendar.getInstance(Locale.getDefault());

		/* use the current local date with the parsed time of day */
		calendar.set(currentDateCalendar.get(Calendar.YEAR), currentDateCalendar.get(Calendar.MONTH), currentDateCalendar.get(Calendar.DAY_OF_MONTH), hour.intValue(), minute.intValue(), second.intValue());
		calendar.set(Calendar.MILLISECOND, millisecond.intValue());

		date = calendar.getTime();
	}
	catch (NumberFormatException nfe)
	{
		// index is still the start of the field that failed. For "12ab56" that is 2.
		throw new ParseException(timeString, index);
	}
	catch (IllegalArgumentException iae)
	{
		throw new ParseException(timeString, 0);
	}

	return(date);
}

public static Date parseDateTime(String dateTimeString)
{
	Date date;

	try
	{
		date = parseDateTimeEx(dateTimeString);
	}
	catch (ParseException pe)
	{
		date = null;
	}

	return(date);
}

public static Date parseDateTimeEx(String dateTimeString) throws ParseException
{
	try
	{
		// A non-lenient calendar checks its fields only when getTime computes the instant, so an
		// out-of-range field surfaces here as an exception. A null calendar from a failed parse
		// also lands in the catch below.
		return(getCalendarFromDateTime(dateTimeString).getTime());
	}
	catch (Exception ex)
	{
		throw new ParseException(dateTimeString, 0); // line 0 as no way of knowing where exception occurred
	}
}

/**
 * Returns null instead of throwing when the string does not parse.
 */
public static Calendar getCalendarFromDateTime(String dtString)
{

	try
	{
		return(getCalendarFromDateTimeEx(dtString));
	}
	catch (ParseException pe)
	{
		return null;
	}
}

/*
* obtain Calendar object from compliant input
* datetime format string, which can be optionally
* followed by a [GMT offset];
* if no GMT offset value present on input datetime
* string then assume GMT based Calendar on ret;
*
* @return Calendar object on success; ParseException
* and reason on failure.
*/
public static Calendar getCalendarFromDateTimeEx(String dtString) throws ParseException
{
	int index, dtStringLength;
	Integer millisecond, second, minute, hour, day, month, year;
	TimeZone timeZone;
	Calendar calendar;


	index = 0;
	year = 0;
	month = 0;
	day = 0;
	millisecond = new Integer(0);
	second = new Integer(0);
	minute = new Integer(0);
	timeZone = new SimpleTimeZone(0, "GMT");

	if (dtString.indexOf("[") != -1)
		timeZone = getTimeZoneFromDateTime(dtString.substring(dtString.indexOf("["), dtString.length()));

	calendar = Calendar.getInstance(timeZone);

	hour = new Integer(12);
	dtStringLength = (dtString.indexOf("[") != -1) ? dtString.indexOf("[") : dtString.length();

	// Accepted lengths before any '[' are 8, 10, 12, 14 and 18 or more, e.g. "20251225" or "20251225143000.250".
	// Lengths 9, 11, 13 and 15 to 17 end in a partial field and are rejected below.
	if (dtStringLength < 8)
		throw new ParseException(dtString, index);

	try
	{
		year = new Integer(dtString.substring(index, index + 4));
		index += 4;
		month = new Integer(dtString.substring(index, index + 2));
		index += 2;
		day = new Integer(dtString.substring(index, index + 2));
		index += 2;

		/* accept short format also, using default time of 12 hours */
		/* CCYYMMDD */

		if (dtStringLength == 9)
			throw new ParseException(dtString, dtStringLength - 1);

		/* CCYYMMDDHHmmSS */

		if (dtStringLength >= 10)
		{
			hour = new Integer(dtString.substring(index, index + 2));
			index += 2;
		}

		if (dtStringLength == 11)
			throw new ParseException(dtString, dtStringLength - 1);

		if (dtStringLength >= 12)
		{
			minute = new Integer(dtString.substring(index, index + 2));
			index += 2;
		}

		if (dtStringLength == 13)
			throw new ParseException(dtString, dtStringLength - 1);

		if (dtStringLength >= 14)
		{
			second = new Integer(dtString.substring(index, index + 2));
			index += 2;
		}

		if (dtStringLength >= 15 && dtStringLength <= 17)
			throw new ParseException(dtString, dtStringLength - 1);

		// Milliseconds are read only when a '.' follows the seconds. In "20251225143000[+5]" the
		// bracket is skipped here and used only for the zone.
		if (dtStringLength >= 18 && dtString.charAt(index) == '.')
		{
			index++;
			millisecond = new Integer(dtString.substring(index, index + 3));
			index += 3;
		}

		try
		{
			/* reject out-of-range field values */
			calendar.setLenient(false);

			/* Calendar.MONTH = 0-11 */
			calendar.set(year.intValue(), month.intValue() - 1, day.intValue(), hour.intValue(), minute.intValue(), second.intValue());
			calendar.set(Calendar.MILLISECOND, millisecond.intValue());

			return(calendar);
		}
		catch (IllegalArgumentException iae)
		{
			throw new ParseException(dtString, 0);
		}
	}
	catch (NumberFormatException nfe)
	{
		// index points at the start of the field that failed to parse as a number.
		throw new ParseException(dtString, index);
	}
}

/**
 * Builds a time zone from a trailing "[offset]" or "[offset:minutes]" part of a
 * date/time string, e.g. "[+5:30]". Only the hour offset before the last ':' is
 * used; the minutes are ignored.
 */
private static TimeZone getTimeZoneFromDateTime(String dtStringWithTimeZone) throws ParseException
{
	TimeZone tzFinalTimeZone = null;
	final String START_OF_TIMEZONE_STRING = "[";
	final String START_OF_HH_IN_THE_TIMEZONE = ":";
	StringBuffer sdtValueStringBuffer = new StringBuffer(dtStringWithTimeZone);

	// Reversing lets indexOf find the last ':' and the last '[' of the original string.
	sdtValueStringBuffer.reverse();
	//Raise exception if the last character is not ']' as the timezone field is missing.
	if (sdtValueStringBuffer.charAt(0) != ']') throw new ParseException(dtStringWithTimeZone, 0);

	//Find the ':' in the reversed string, i.e. the last one in the original string.
	int dttzTimeZoneStartPos = sdtValueStringBuffer.toString().indexOf(START_OF_HH_IN_THE_TIMEZONE);

	// With no ':', starting at 0 makes the substring begin at 1, just past the reversed ']'.
	if (dttzTimeZoneStartPos == -1) dttzTimeZoneStartPos = 0;
	int dttzTimeZoneEndPos = sdtValueStringBuffer.toString().indexOf(START_OF_TIMEZONE_STRING);

	try
	{
		// "[+5:30]" reversed is "]03:5+[", so this takes "5+", which is reversed back to "+5".
		// "[-3]" gives "-3".
		StringBuffer sbTimeZoneString = new StringBuffer(sdtValueStringBuffer.toString().substring(dttzTimeZoneStartPos + 1, dttzTimeZoneEndPos));
		sbTimeZoneString.reverse();
		Float utcOffset = new Float(sbTimeZoneString.toString());
		// Hours to milliseconds, e.g. 5.5 becomes 19800000.
		utcOffset = new Float(utcOffset.floatValue() * 3600 * 1000);

		// A fixed offset with no daylight saving.
		tzFinalTimeZone = new SimpleTimeZone(utcOffset.intValue(), "UNK");
	}
	catch (StringIndexOutOfBoundsException siob)
	{
		// Every failure reports the string in its original order, at offset 0. Missing '[' leads
		// here.
		throw new ParseException((new StringBuffer(sdtValueStringBuffer.toString()).reverse()).toString(), 0);
	}
	catch (NumberFormatException nfe)
	{
		throw new ParseException((new StringBuffer(sdtValueStringBuffer.toString()).reverse()).toString(), 0);
	}
	catch (IllegalArgumentException iae)
	{
		throw new ParseException((new StringBuffer(sdtValueStringBuffer.toString()).reverse()).toString(), 0);
	}
	return(tzFinalTimeZone);
}

/**
 *	Returns the current offset of the default time zone from GMT, in hours.
 *
 *	@return	The current offset from GMT in hours, computed with
 *	<code>java.util.TimeZone.getOffset(...)</code>.
 */
public static int getLocalOffsetHours()
{
	Date currDate = new Date();
	Calendar currDateCalendar = Calendar.getInstance(Locale.getDefault());

	currDateCalendar.setTime(currDate);
	// Integer division truncates toward zero, so +5:30 gives 5 and -3:30 gives -3.
	return(TimeZone.getDefault().getOffset(currDate.getTime()) / 1000 / 3600);
}

/**
 *	Returns the offset of the default time zone from GMT at the specified
 *	date/time, in hours.
 *
 *	@param	dtString	The date/time string whose offset is being requested.
 *	@return	The offset from GMT in hours, can be negative; -25 if the offset
 *	could not be determined.
 */
public static int getOffsetFromGMT(String dtString)
{
	int offset;

	try
	{
		offset = getOffsetFromGMTEx(dtString);
	}
	catch (ParseException pe)
	{
		offset = 0xffffffe7; // -25, outside the range of real offsets
	}

	return(offset);
}

public static int getOffsetFromGMTEx(String dtString) throws ParseException
{
	// The offset includes DST savings when DST is in effect at the parsed instant.
	Date date = parseDateTimeEx(dtString);
	TimeZone tz = TimeZone.getDefault();
	int offset = tz.getRawOffset();

	if (tz.inDaylightTime(date))
		offset += tz.getDSTSavings();

	return(offset / 1000 / 3600);
}


/**
 * Same rule as getOffsetFromGMTEx, for a Date: DST is included and the hours are truncated.
 */
public static int getOffsetFromGMT(Date theDate)
{
	TimeZone tz = TimeZone.getDefault();
	int offset = tz.getRawOffset();

	if (tz.inDaylightTime(theDate))
		offset += tz.getDSTSavings();

	return(offset / 1000 / 3600);
}

/**
 *	Returns a formatted date string for the specified date using the default timezone.
 *
 *	@param	date	The date to format.
 *	@return	A formatted date string for the specified date.
 */
public static String formatDateTime(Date date)
{
	DateFormat dateFormat = DateFormat.getDateTimeInstance();

	dateFormat.setTimeZone(TimeZone.getDefault());
	return(dateFormat.format(date));
}

/**
 *	Returns a formatted date string for the current date using the default timezone.
 *
 *	@return	A formatted date string for the current date.
 */
public static String formatCurrentDateTime()
{
	return(formatDateTime(new Date()));
}

/**
 * These formats are shared between calls; callers use them only inside synchronized methods.
 */
private static NumberFormat two_digit = NumberFormat.getNumberInstance();
private static NumberFormat three_digit = NumberFormat.getNumberInstance();
private static NumberFormat four_digit = NumberFormat.getNumberInstance();
private static NumberFormat date_two_digit = NumberFormat.getNumberInstance();
private static NumberFormat date_four_digit = NumberFormat.getNumberInstance();
private static NumberFormat time_two_digit = NumberFormat.getNumberInstance();
private static NumberFormat time_three_digit = NumberFormat.getNumberInstance();


static
{
	two_digit.setMinimumIntegerDigits(2);
	three_digit.setMinimumIntegerDigits(3);
	four_digit.setMinimumIntegerDigits(4);
	// Without this, a year would be grouped, e.g. 2025 as "2,025" in some locales.
	four_digit.setGroupingUsed(false);
	date_two_digit.setMinimumIntegerDigits(2);
	date_four_digit.setMinimumIntegerDigits(4);
	date_four_digit.setGroupingUsed(false);
	time_two_digit.setMinimumIntegerDigits(2);
	time_three_digit.setMinimumIntegerDigits(3);
}
}
