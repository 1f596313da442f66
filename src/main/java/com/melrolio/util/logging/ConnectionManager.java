package com.melrolio.util.logging;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The ConnectionManager launches a new Thread that listens for connections
 * on the TCP port specified in the constructor.
 * 
 * Each accepted Socket is closed right away; the manager then waits
 * for the next connection.
 */
class ConnectionManager extends Thread {
    
    /** ServerSocket on which the ConnectionManager listens. */
    private ServerSocket serverSocket;
    
    /** List of DataReaders to be notified of this manager's close operation. */
    private Vector dataReaders;

    private int maxDataReaders = 10;

    /**
     * Parent EventForwarder of this manager.
     */
    private EventForwarder ef;

    /**
     * Constructs a new ConnectionManager which runs as a separate thread,
     * waiting for connections on the given port.
     * The new ConnectionManager will begin running immediately after construction.
     * 
     * @param	port	Port on which the ConnectionManager should wait for connections from clients.
     * @param	ef	Parent EventForwarder
     * @throws	IOException				Propogates any IOExection caught during socket operations.
     * @throws	java.net.BindException	Propagates any BindException resulting from the specified port being used.
     * @see	#run()
     * @see	#close()
     */
    ConnectionManager(int port, EventForwarder ef) throws IOException {
        // Capacity 20 is only the starting size; the Vector grows as readers are registered.
        dataReaders = new Vector(20);
        this.ef = ef;
        // Binding happens before start(), so a BindException or other IOException leaves no thread
        // running.
        serverSocket = new ServerSocket(port);
        // Called last so run() sees serverSocket already assigned.
        start();
    }
    
    /**
     * Runs the ConnectionManager, causing it to wait for incoming client connections;
     * each accepted connection is closed immediately.
     * Returns when the server socket fails or is closed.
     * 
     * @see	#close()
     */
    public void run() {
        while (true) {
            Socket s = null;
            try {
                // accept() blocks; closing serverSocket from close() makes it throw
                // SocketException, which ends the loop.
                s = serverSocket.accept();
            } catch (SocketException e) {
                return;
            } catch (IOException e) {
                return;
            } finally {
                try {
                    // If accept() failed, s is still null; the resulting exception is caught here
                    // and the return still happens.
                    s.close();
                } catch (Exception e) {
                }
            }
        }
    } // end run()
    
    /**
     * Closes the ConnectionManager, causing it to cease listening for connections.
     * Every registered DataReader is closed and unregistered.
     * 
     * @throws	IOException	Propogates any IOException occurring during close operation on the
     * 						ServerSocket contained in the ConnectionManager.
     * @see	#run()
     */
    void close() throws IOException {
        serverSocket.close();
        
        // Notify all managed DataReaders of manager close.
        Enumeration readers = ((Vector)dataReaders.clone()).elements();
        while(readers.hasMoreElements()) {
            DataReader reader = null;
            try {
                reader = (DataReader)readers.nextElement();
                // A reader whose close throws is still removed in the finally block.
                reader.close();
            } catch (Exception e) {
            } finally {
                // reader stays null if nextElement or the cast threw; removeElement(null) then
                // removes nothing unless null was registered.
                dataReaders.removeElement(reader);
            }
        }
    } // end close()
    
    void registerDataReader(DataReader reader) {
        dataReaders.addElement(reader);
    }
    
    boolean unregisterDataReader(DataReader reader) {
        return dataReaders.removeElement(reader);
    }
    
    Enumeration enumerateDataReaders() {
        return dataReaders.elements();
    }
    
} // end ConnectionManager
