package com.melrolio.net.connection.httpbsaimpl;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.net.SocketUtils;
import com.melrolio.net.connection.AcceptedConnection;
import com.melrolio.net.connection.AcceptedConnectionBase;
import com.melrolio.net.connection.ConnectionInputStream;
import com.melrolio.net.connection.ConnectionLostException;
import com.melrolio.net.connection.ConnectionOutputStream;
import com.melrolio.net.connection.InvalidConnectionStringException;
import com.melrolio.net.connection.portutil.Port;
import com.melrolio.net.connection.portutil.PortSourced;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Port-sourced connection serviced through servlet transactions.
 * Data flows through proxy input/output streams.
 */
public class Connection
    extends AcceptedConnectionBase
    implements AcceptedConnection, PortSourced, IoExceptionMapper {

    // ====== Methods ======

    // Constructor
    public Connection(String id, Port port)
        throws InvalidConnectionStringException{

        // Set connection id
        this.connectionId = id;

        // Set up comms connections
        this.proxyInputStream = new ProxyInputStream(this);
        // Both proxies receive this connection before the constructor has finished.
        this.proxyOutputStream = new ProxyOutputStream(this);

        // Initialize basic connection properties
        this.setConnectionInputStream(new
          ConnectionInputStream(this.proxyInputStream, this));
        // disconnect closes these wrapping streams, not the proxies directly.
        this.setConnectionOutputStream(new
          ConnectionOutputStream(this.proxyOutputStream, this));


        // Set connection params
        this.setAcceptorConnectionParams(new AcceptorConnectionParams(port.getName() ));


        // Set the port and add this connection to it
        this.setPort(port);
        // The connection registers with the port last, after its streams and params are set up.
        this.getPort().addConnection(this);

    } // Connection Constructor


    // close connection
    public void disconnect()
        throws IOException {

        // If not disconnected, set disconnected flag and disconnect connection input/output streams
        if (this.getDisconnected() == false){

            // The flag is set before closing, so a repeated call does nothing, even when closing
            // throws.
            this.setDisconnected(true);

            // close output, then input; the first failure is rethrown
            IOException ioE = null;
            // Both streams are always closed. If both fail, only the first exception is rethrown
            // and the second is dropped.
            try {
                this.getConnectionOutputStream().close();
            }catch(IOException e){
                if (ioE == null){
                    ioE = e;
                }
            } // try-catch
            try {
                this.getConnectionInputStream().close();
            }catch(IOException e){
                if (ioE == null){
                    ioE = e;
                }
            } // try-catch

            if (ioE != null){
                throw ioE;
            }

        } // if



    } // disconnect



    // Adds transaction to the proxy output stream's transaction coordinator
    public void handleReadHttpServletTransaction(HttpServletTransaction httpServletTransaction)
        throws IOException {

        // A servlet read is served from this connection's output, so it is queued on the output
        // proxy. Servlet writes are queued on the input proxy. Once the output is closed nothing
        // takes a read from the queue, so it is answered at once with end of stream; the check is
        // made under the coordinator's lock, which close takes to release a read already queued.
        try {

            // Add HTTP Servlet transaction to the queue
            synchronized (this.getProxyOutputStream().getHttpServletTransactionCoordinator()){
                if (this.getProxyOutputStream().getClosed()){
                    httpServletTransaction.signalDoneWithStreams();
                } else {
                    this.getProxyOutputStream().getHttpServletTransactionCoordinator().enqueue(httpServletTransaction);
                } // if
            } // synchronized

        } catch (InterruptedException e){

            // Interruption while enqueuing is reported to callers as an InterruptedIOException
            // carrying only the text of the original exception.
            throw new InterruptedIOException(e.toString());

        } // try-catch


    } // handleReadHttpServletTransaction





    // Adds transaction to the proxy input stream's transaction coordinator
    public void handleWriteHttpServletTransaction(HttpServletTransaction httpServletTransaction)
        throws IOException {

        try {

            // Add HTTP Servlet transaction to the queue
            this.getProxyInputStream().getHttpServletTransactionCoordinator().enqueue(httpServletTransaction);

        } catch (InterruptedException e){

            throw new InterruptedIOException(e.toString());

        } // try-catch

    } // handleWriteHttpServletTransaction



    // Routes close input command to other endpoint of the connection
    public void handleCloseInputHttpServletTransaction(HttpServletTransaction httpServletTransaction)
        throws IOException {

        // Pass HTTP Servlet transaction to the proxy output stream
        this.getProxyOutputStream().handleCloseInputFromOtherEndpoint(httpServletTransaction);

    } // handleCloseInputHttpServletTransaction



    // Adds close output transaction to the proxy input stream's transaction coordinator
    public void handleCloseOutputHttpServletTransaction(HttpServletTransaction httpServletTransaction)
        throws IOException {

        // Close-output goes through the same input-side coordinator as write transactions.
        try {

            // Add HTTP Servlet transaction to the queue
            this.getProxyInputStream().getHttpServletTransactionCoordinator().enqueue(httpServletTransaction);

        } catch (InterruptedException e){

            throw new InterruptedIOException(e.toString());

        } // try-catch

    } // handleCloseOutputHttpServletTransaction



    // Maps IOExceptions which indicate loss of connection to ConnectionLostException
    public IOException mapIoException(IOException ioE){

        IOException ioE2 = ioE;

        // Only exceptions that indicate a lost connection are replaced. Others are returned
        // unchanged. The replacement keeps the original's text but not the original as its cause.
        if (SocketUtils.ioExceptionIndicatesLostConnection(ioE2)){
            ioE2 = new ConnectionLostException(ioE2.toString());
        } // if

        return ioE2;

    } // mapIoException


    public String toString(){

        // The connection id is used as the string form, for example in trace output.
        return this.getConnectionId();

    } // toString


    // Sets read timeout
    public void setReadTimeout(int readTimeout)
        throws IOException {
        super.setReadTimeout(readTimeout);
    } // setReadTimeout


    // ====== accessor, modifier methods ====
    public String getConnectionId(){
        return this.connectionId;
    } // getConnectionId


    // Accessor for the port attribute
    public Port getPort(){
        return port;
    } // getPort


    // Removes comms endpoint from Port only when both
    // proxy input/output streams are closed
    void removeConnectionFromPortIfAllStreamsClosed() {

        // Trace
        if (com.melrolio.net.connection.ConnectionFactory.traceOptionIsEnabled('C')){
           // Flag order is input closed, input other end closed, output closed, output other end
           // closed.
           trace("entering/leaving removeConnectionFromPortIfAllStreamsClosed, closed flags LI,RI,LO,RO: " +
               (new Boolean(this.getProxyInputStream().getClosed())).toString() + "," +
               (new Boolean(this.getProxyInputStream().getOtherEndpointClosed())).toString() + "," +
               (new Boolean(this.getProxyOutputStream().getClosed())).toString() + "," +
               (new Boolean(this.getProxyOutputStream().getOtherEndpointClosed())).toString() );
        } // if


        // Remove connection from port
        if (this.getProxyOutputStream().getClosed()
              && this.getProxyOutputStream().getOtherEndpointClosed()
              && this.getProxyInputStream().getClosed()
              && this.getProxyInputStream().getOtherEndpointClosed()
           ){

            // Removal happens only once all four flags are true. getPort returns null afterwards.
            this.getPort().removeConnection(this);

            // Clear the port reference once removed
            setPort(null);

        } // if


    } // removeConnectionFromPortIfAllStreamsClosed



    // ====== Private methods ====
    private void trace(String message){

        // Trace output goes straight to standard output.
        System.out.print("[");
        System.out.print(this.getClass().getName());
        System.out.print(": ");
        System.out.print(message);
        System.out.println("]");

    } // trace


    // Modifier for the port attribute
    private void setPort(Port port) {
        this.port = port;
    } // setPort


    private ProxyInputStream getProxyInputStream(){
        return proxyInputStream;
    } // getProxyInputStream

    private ProxyOutputStream getProxyOutputStream(){
        return proxyOutputStream;
    } // getProxyOutputStream


    // Connection disconnect methods

    private boolean getDisconnected(){
        return disconnected;
    } // getDisconnected

    // Disconnect flag accessor, modifier methods
    private void setDisconnected(boolean disconnected){
        this.disconnected = disconnected;
    } //setDisconnected



    // ====== attributes ======

    // Unique connection string
    private String connectionId;


    // Port to which connection id is assigned
    private Port port;

    // Connection endpoints for servlet comms
    private ProxyInputStream proxyInputStream;
    private ProxyOutputStream proxyOutputStream;

    // Flag for new connection, disconnection
    private boolean disconnected = false;
    private boolean otherEndpointDisconnected = false;

} // Connection
