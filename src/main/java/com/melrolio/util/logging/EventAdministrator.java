package com.melrolio.util.logging;

/**
 * Callers should check supportsEventRetrieval and supportsEventDeletion before calling
 * retrieveEvents, deleteEvents or purgeEvents, which throw UnsupportedOperationException when the
 * operation is not supported. That exception is unchecked, so the throws clauses do not force
 * callers to handle it. addEvent and addEvents declare no such exception and are expected to be
 * supported by every implementation.
 */
public interface EventAdministrator {

    /**
     * Deletes all Events, possibly including Events maintained in persistent storage.
     * If such an action is not supported, an UnsupportedOperationException
     * will be thrown.
     * 
     * @throws	UnsupportedOperationException if event deletion is not supported.
     * @see #supportsEventDeletion()
     * @see #deleteEvents(FilterContext)
     */
    void purgeEvents() throws UnsupportedOperationException;

    /**
     * Deletes all Events conforming to the specified FilterContext,
     * possibly including Events maintained in persistent storage.
     * If such an action is not supported, an UnsupportedOperationException
     * will be thrown.
     * 
     * @param	context	FilterContext used to select the Events to be deleted.
     * @throws	UnsupportedOperationException if event deletion is not supported.
     * @see #supportsEventDeletion()
     * @see #purgeEvents()
     */
    void deleteEvents(FilterContext context) throws UnsupportedOperationException;

    /**
     * Adds the specifed and previously-created Event.
     * 
     * @param	e	Event to be added
     */
    void addEvent(Event e);

    /**
     * Adds the specified Events.
     * 
     * @param	events	Events to be added
     */
    void addEvents(Event[] events);

    /**
     * Retrieves the Events passing the incoming FilterContext.
     * 
     * @param	context	FilterContext used to determine Event validity.
     * @param	sampleLength	Sample length of the Event array to be returned.
     * @return	Array of Event objects passing the incoming FilterContext.
     * @throws	UnsupportedOperationException if Event retrieval is not supported.
     * @see #supportsEventRetrieval()
     */
    Event[] retrieveEvents(FilterContext context, int sampleLength) throws UnsupportedOperationException;
    
    /**
     * Queries whether retrieval of Event objects is supported.
     * 
     * @return <code>true</code> if retrieval of Event objects is supported, <code>false</code> otherwise.
     * @see FilterContext
     * @see #retrieveEvents(FilterContext, int)
     */
    boolean supportsEventRetrieval();
    
    /**
     * Queries whether deletion of Event objects is supported.
     * 
     * @return <code>true</code> if deletion of Event objects is supported, <code>false</code> otherwise.
     * @see FilterContext
     * @see #deleteEvents(FilterContext)
     * @see #purgeEvents()
     */
    boolean supportsEventDeletion();
    
}
