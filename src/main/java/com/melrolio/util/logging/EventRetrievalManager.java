/*
 * Connects the logging service to remote readers: the constructor starts an
 * EventStreamConnectionManager listening on port 5000, and the router calls
 * writeNewEventToEventStreams to push each event to every connected stream. If the listener cannot
 * be created, the error is printed and conManager stays null, so writes and both close variants do
 * nothing.
 */
package com.melrolio.util.logging;

import java.io.IOException;
import java.util.Enumeration;

class EventRetrievalManager {

    private EventStreamConnectionManager  conManager;
    private EventLoggingService                   els;

    EventRetrievalManager(EventLoggingService els) {
        this.els = els;

        try {
            conManager = new EventStreamConnectionManager(5000, this);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }


    EventLoggingService getEventLoggingService() {
        return els;
    }


    /**
    *  Writes the given {@linkplain Event} to every registered
    *  {@linkplain EventStream}.
    */
    void writeNewEventToEventStreams(Event e) {
        Enumeration         en;
        EventStream  getter;

        if (conManager == null) {
            return;
        }
        en = conManager.enumerateEventStreams();

        while (en.hasMoreElements()) {
            getter = (EventStream) en.nextElement();
            // A failing stream is reported and skipped, so the other streams still get the event
            // and the failed one stays registered.
            try {
                getter.writeEvent(e);
            } catch (IOException ex) {
                System.err.println(
                    "Failed to write event to EventStream:  "
                    + getter.getClass().getName());

                ex.printStackTrace(System.err);
            }
        }
    }


    void close(String xmlExitTagName) throws IOException {
        if (conManager != null) {
            conManager.close();
        }
    }

    void close() throws IOException {
        if (conManager != null) {
            conManager.close();
        }
    }
}
