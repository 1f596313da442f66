package com.melrolio.util.logging;

import com.melrolio.util.Timestamp;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class is a variant of {@link GenericEvent}, but it includes a means to correlate a transaction ID
 * with the event.
 */
public class TransactionEvent extends GenericEvent
{

	//----------------------------------------------------------------------
	// Private Attributes
	//----------------------------------------------------------------------
	private String transactionId;

 	//----------------------------------------------------------------------
    // Protected Attributes
    //----------------------------------------------------------------------
    /**
    * This attribute stores the ArrayList of custom property names of this
    * class: those of GenericEvent followed by "transactionId".
    **/
    protected static ArrayList customPropertyNames = new ArrayList();

	/**
	 * Java initializes GenericEvent before this subclass, so its list is filled when copied here.
	 * The order is the parent's names followed by "transactionId". Names added to the parent list
	 * later are not picked up.
	 */
	static
	{
		// First, add GenericEvent property names
		Iterator i = GenericEvent.customPropertyNames.iterator();
		while (i.hasNext())
		{
			customPropertyNames.add(i.next());
		}

		// Next, add TransactionEvent property names
		customPropertyNames.add("transactionId");
	}


	/**
	 * Default no-arg constructor.
	 */
	public TransactionEvent()
	{
		// Left blank intentionally
	}

	/**
	 * Convenience constructor to create a <code>TransactionEvent</code> and set its transaction ID.
	 *
	 * @param pTransactionId the transaction ID for this event.
	 */
	public TransactionEvent(String pTransactionId)
	{
		setTransactionId(pTransactionId);
	}

    /**
	 * This method is used to construct an event.
     *
	 * @param pId a String representing the event's ID.
	 * @param pSource a String representing the event source.
	 * @param pTitle the event title.  This is usually a short
	 * summarization of the event.
	 * @param pSeverity the event severity.
     * @param pTimestamp a Timestamp representing the event time.
	 * @param pMessage a String representing the event's message.
	 * @param pTransactionId the transaction ID of the event.
     */
	public TransactionEvent(String pId,
						   String pSource,
						   String pTitle,
						   Event.Severity pSeverity,
						   Timestamp pTimestamp,
						   String pMessage,
						   String pTransactionId)
	{
		// The arguments are reordered to fit the superclass order: id, timestamp, severity, title,
		// message, source.
		super(pId, pTimestamp, pSeverity, pTitle, pMessage, pSource);
		setTransactionId(pTransactionId);
	}

	/**
	 * This method allows the transaction ID to be set.
	 *
	 * @param pTransactionId the transaction ID of the event.
	 */
	public void setTransactionId(String pTransactionId)
	{
		transactionId = pTransactionId;
	}

	/**
	 * This method gets the transaction ID of the event.  <code>null</code> indicates that no transaction ID
     * was set.
	 *
	 * @return the transaction ID of the event.  <code>null</code> if it was not set.
	 */
	public String getTransactionId()
	{
		return transactionId;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @return {@inheritDoc}
	 */
	public String[] listCustomPropertyNames()
	{
		// A new array is built on each call, so callers cannot change the shared static list
		// through it.
		return (String[])customPropertyNames.toArray(new String[customPropertyNames.size()]);
	}

}
