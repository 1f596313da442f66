/*
 * Delivers forwarded events to storage and live readers: receiveEvent records the arrival time,
 * passes the event to the service's administrator, and then to the retrieval manager's streams
 * when one exists.
 */
package com.melrolio.util.logging;

import java.util.Date;

class EventRouter {
    // Attributes /////////////////////////////////////////////////////////////

    private Date date;
    private EventLoggingService  els;


    // Constructors ///////////////////////////////////////////////////////////

    EventRouter(EventLoggingService  els) {
        this.els = els;
    }


    // Instance methods ///////////////////////////////////////////////////////

    synchronized void receiveEvent(Event e) {
        // Synchronized so that one event's timestamp and routing finish before the next event
        // starts.
        date = new Date();
        routeEvent(e);
    }

    Date getDateLastEventReceived() {
        return date;
    }

    private void routeEvent(Event e) {
        els.getEventAdministrator().addEvent(e);
        if (els.getEventRetrievalManager() != null) {
            els.getEventRetrievalManager().writeNewEventToEventStreams(e);
        }
    }
}
