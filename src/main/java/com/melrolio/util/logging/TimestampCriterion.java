package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;
import com.melrolio.util.Timestamp;

import java.util.Date;

/**
* A filter criterion that compares a Timestamp against a stored Timestamp,
* using one of the match types BEFORE, ON_OR_BEFORE, EQUALS, ON_OR_AFTER or AFTER.
**/
public class TimestampCriterion extends NamedObject implements Criterion
{

	// Public Constants
    public static final int EQUALS 		= 2;
    /**
     * The values run from 0 (BEFORE) to 4 (AFTER). compare treats any other matchType as never
     * matching.
     */
    public static final int BEFORE 		= 0;
    public static final int AFTER 		= 4;
    public static final int ON_OR_AFTER  	= 3;
    public static final int ON_OR_BEFORE = 1;

	// Private Attributes
	/**
	* This attribute is used to store the Timestamp used in the comparison.
	**/
    private Timestamp timestamp;

    /**
	* This attribute is used to store the match type which indicates the type
	* of comparison that should be made (EQUALS, BEFORE, AFTER, etc).
	**/
    private int matchType;

	/**
	 * Constructor.
	 */
	public TimestampCriterion()
	{
		// The default criterion matches only the instant at which it was created.
		this("Timestamp equivalency check", new Timestamp(new Date()), EQUALS);
	}

    public TimestampCriterion(String pName, Timestamp pTimestamp, int pMatchType)
    {
		super(pName);
        timestamp = pTimestamp;
        matchType = pMatchType;
    }


    public boolean isValid(Object pObject)
    {
        boolean retval = false;

        // Convert the attribute so it can be compared
		try
		{
        	// A null or non-Timestamp argument, or a null stored timestamp, throws inside this try
        	// and yields false.
        	Timestamp ts = (Timestamp)pObject;
        	retval = compare(ts.getMillisSinceBaseTime(), ts.getSequenceNumber());
		}
		catch (Exception e)
		{
			retval = false;
		}

        return retval;
    }

	/**
	 * Milliseconds are compared first, and the sequence number only breaks ties. With a stored
	 * value of (1000, 5), the object (1000, 3) is BEFORE, and (1001, 0) is AFTER whatever its
	 * sequence.
	 */
	private boolean compare(long lObject, int sObject)
	{
		boolean retval = false;

		switch (matchType)
        {
            case BEFORE:
                if (lObject < timestamp.getMillisSinceBaseTime())
                {
                    retval = true;
                }
                else if (lObject > timestamp.getMillisSinceBaseTime())
                {
                    retval = false;
                }
                else
                {
                    // Timestamps with the same millis since base time are
                    // disambiguated by sequence number
                    if (sObject < timestamp.getSequenceNumber())
                    {
                        retval = true;
                    }
                    else
                    {
                        retval = false;
                    }
                }
                break;

            case ON_OR_BEFORE:
                if (lObject < timestamp.getMillisSinceBaseTime())
                {
                    retval = true;
                }
                else if (lObject > timestamp.getMillisSinceBaseTime())
                {
                    retval = false;
                }
                else
                {
                    // Timestamps with the same millis since base time are
                    // disambiguated by sequence number
                    if (sObject <= timestamp.getSequenceNumber())
                    {
                        retval = true;
                    }
                    else
                    {
                        retval = false;
                    }
                }
                break;


            // EQUALS requires both the milliseconds and the sequence number to match.
            case EQUALS:
                if (lObject != timestamp.getMillisSinceBaseTime())
                {
                    retval = false;
                }
                else
                {
                    // Timestamps with the same millis since base time are
                    // disambiguated by sequence number
                    if (sObject == timestamp.getSequenceNumber())
                    {
                        retval = true;
                    }
                    else
                    {
                        retval = false;
                    }
                }
                break;

            case AFTER:
                if (lObject < timestamp.getMillisSinceBaseTime())
                {
                    retval = false;
                }
                else if (lObject > timestamp.getMillisSinceBaseTime())
                {
                    retval = true;
                }
                else
                {
                    // Timestamps with the same millis since base time are
                    // disambiguated by sequence number
                    if (sObject > timestamp.getSequenceNumber())
                    {
                        retval = true;
                    }
                    else
                    {
                        retval = false;
                    }
                }
                break;

            case ON_OR_AFTER:
                if (lObject < timestamp.getMillisSinceBaseTime())
                {
                    retval = false;
                }
                else if (lObject > timestamp.getMillisSinceBaseTime())
                {
                    retval = true;
                }
                else
                {
                    // Timestamps with the same millis since base time are
                    // disambiguated by sequence number
                    if (sObject >= timestamp.getSequenceNumber())
                    {
                        retval = true;
                    }
                    else
                    {
                        retval = false;
                    }
                }
                break;

            default:
                break;


		}

		return retval;
	}


}
