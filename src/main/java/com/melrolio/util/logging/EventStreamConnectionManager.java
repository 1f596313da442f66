/*
 * Accepts TCP connections on a background thread started by the constructor, wraps each socket in
 * an XmlEventStream and adds it to a shared list that EventRetrievalManager enumerates when
 * writing events. close shuts the server socket, which ends the accept loop, then closes and
 * removes every registered stream.
 */
package com.melrolio.util.logging;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Vector;

class EventStreamConnectionManager
    extends     Thread
{

    // Instance attributes ////////////////////////////////////////////////////

    private ServerSocket           ss;
    /**
     * Vector methods are each synchronized, so adds from the accept thread and removals from close
     * do not corrupt the list.
     */
    private Vector                 eventStreams;
    private int                    maxEventStreams;
    private EventRetrievalManager  erm;


    // Constructors ///////////////////////////////////////////////////////////

    EventStreamConnectionManager(int port, EventRetrievalManager erm)
    throws
    IOException
    {
        this.maxEventStreams  = 10;
        this.eventStreams     = new Vector(20);
        this.erm              = erm;

        ss = new ServerSocket(port);
        // The thread starts accepting before the constructor returns; a port that cannot be bound
        // throws from the ServerSocket constructor first, so no thread starts.
        start();
    }



    // Method implementations /////////////////////////////////////////////////

    public void run() {
        try {
            Socket s;

            while (true) {
                // Closing ss makes accept throw SocketException, which ends the loop without
                // output; any other I/O error is printed and also ends it.
                s = ss.accept();
                registerEventStream(new XmlEventStream(s));
            }

        } catch (SocketException se) {
        } catch (IOException ie) {
            ie.printStackTrace(System.err);
        }
    }


    void close() throws IOException {
        EventStream         eventStream;

        ss.close();

        // Iterate over a copy, since streams are removed from the list below.
        //
        Enumeration en = ((Vector) eventStreams.clone()).elements();

        while( en.hasMoreElements() ) {
            eventStream = null;
            // Removal sits in finally, so a stream whose close throws is still dropped from the
            // list.
            try {
                eventStream = (EventStream) en.nextElement();
                eventStream.close();
            } catch (Exception e) { } finally {
                // Make sure we remove it from the list
                //
                eventStreams.removeElement(eventStream);
            }
        }
    }


    void registerEventStream(EventStream r) {
        eventStreams.addElement(r);
    }

    boolean unregisterEventStream(EventStream r) {
        return eventStreams.removeElement(r);
    }

    Enumeration enumerateEventStreams() {
        return eventStreams.elements();
    }

}
