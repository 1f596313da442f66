package com.melrolio.net.connection.hphttpaimpl;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
Contains the HTTP request/response state machine.
Represents the complete HTTP transaction,
and defines the interface for an HTTP request and associated response.
An instance of this class is passed to pre-processors by the acceptor to manage the
HTTP request/response protocol at the application level.
*/
public class HttpTransaction {

    // Attributes
    // Pre-processor list iterator
    private Iterator preprocessorListIter;

    // Primitive HTTP (HTTP/0.9) support
    private boolean primitiveHttpSupport = false;

    // Default to non-strict
    private boolean strictContentLength = false;

    // Input, output streams
    private HttpInputStream inputStream;
    private HttpOutputStream outputStream;

    // Indicates if HTTP/1.1 persistent connection support is enabled
    private boolean persistenceEnabled  = false;

    // Set to true after an error message is sent to the client
    private boolean errorMsgSent = false;

    // Accepted connection
    private AcceptedConnection acceptedConnection;

    // Acceptor connection parameters
    private ConnectionAcceptorParams connectionAcceptorParams;

    // Connection parameters
    private ConnectionParams connectionParams;

    // 'error' error message
    private String errorMsg = "None";

    // Constructor
    public HttpTransaction(AcceptedConnection acceptedConnection,
                           ConnectionAcceptorParams connectionAcceptorParams,
                           ConnectionParams connectionParams,
                           Iterator preprocessorListIter){

        // Retrieve input, output streams from connection
        this.inputStream = acceptedConnection.getHttpInputStream();
        // The streams are taken from the connection once, here. Every later accessor and sendError
        // use these same references.
        this.outputStream = acceptedConnection.getHttpOutputStream();

        // Save parameters
        this.acceptedConnection = acceptedConnection;
        this.connectionAcceptorParams = connectionAcceptorParams;
        this.connectionParams = connectionParams;

        // The iterator is shared state. Each getNextPreprocessor call advances it, so each listed
        // preprocessor runs at most once per transaction.
        this.preprocessorListIter = preprocessorListIter;

        // Set initial transaction state, derrived from params
        this.setPersistenceEnabled(connectionParams.getPersistenceEnabled());
        // The flags are copied into this transaction. Calling a setter later changes only this
        // transaction, not the params.
        this.setPrimitiveHttpSupport(connectionAcceptorParams.getPrimitiveHttpSupport());
        this.setStrictContentLength(connectionAcceptorParams.getStrictContentLength());

    } // Constructor


    // Checks implementation.  If it does not exist,
    // the acceptor sends a 501 response,
    public boolean checkMethodImplementation(){

        String methodString = this.getMethod();

        return connectionAcceptorParams.checkMethodImplementation(methodString);

    } // checkMethodImplementation



    // Returns the value of the complete attribute.  Indicates if the
    // transaction (including both request and response) is complete
    public boolean getComplete(){

        // This turns true only through setComplete, which only sendError calls, and it never turns
        // back to false.
        return this.complete;

    } // getComplete


    // If getComplete returns true and an error previously occurred,
    // this method can be called to provide the error
    public String getErrorMessage(){

        // This is "None" until sendError stores a message. It is never null, because sendError
        // replaces a null argument with a default text.
        return this.errorMsg;

    } // getErrorMessage


    // Returns the input stream
    public HttpInputStream getHttpInputStream(){

        return inputStream;

    } // getHttpInputStream


    // Returns the output stream
    public HttpOutputStream getHttpOutputStream(){

        return outputStream;

    } // getHttpOutputStream


    // Returns the HTTP version
    public String getHttpVersion(){

        // The version is read from the input stream's connection, not from anything held by this
        // transaction.
        return inputStream.getConnection().getHttpVersion();

    } // getHttpVersion


    // Returns the method
    public String getMethod(){

        return inputStream.getMethod();

    } // getMethod


    // Returns the next pre-precessor
    public HttpPreprocessor getNextPreprocessor(){

        // Get next pre-processor, if any
        HttpPreprocessor nextPreprocessor = null;
        try{

            // The hasNext guard makes an exhausted chain return null instead of throwing.
            if (this.preprocessorListIter.hasNext()){
                nextPreprocessor = (HttpPreprocessor)this.preprocessorListIter.next();
            } // if

        }catch(NoSuchElementException e){
            e.printStackTrace();
        } // catch

        // A null result marks the end of the chain. invokeNextPreprocessor then prepares the
        // common headers instead of calling anything.
        return nextPreprocessor;

    } // getNextPreprocessor


    // Returns the state of the persistence flag
    public boolean getPersistenceEnabled(){

        return persistenceEnabled;

    } // getPersistenceEnabled


    // Returns the state of the primitive HTTP support flag
    public boolean getPrimitiveHttpSupport(){

        return primitiveHttpSupport;

    } // getPrimitiveHttpSupport


    public String getRequestUri(){

        return this.inputStream.getRequestUri();

    } // getRequestUri


    // Returns the request header hash map
    public HashMap getHeaderHashMap(){

        // Return hash map
        return inputStream.getHeaders();

    } // getHeaderHashMap



    // Returns the value of the specified request header.
    // Returns a null if the header does not exist.
    public String getRequestHeaderValue(String name){

        String value = null;

        // Get value
        value = inputStream.getHeaderValue(name);

        return value;

    } // getHeaderValue


    // Returns HTTP status/result code
    public int getStatusCode(){
        return outputStream.getStatusCode();
    } // getStatusCode


    // Returns TRUE if strict content length logic is enabled
    public boolean getStrictContentLength(){
        return this.strictContentLength;
    } // getStrictContentLength



    // Returns list of methods supported by the acceptor
    public Vector getSupportedMethods(){

        return this.connectionAcceptorParams.getSupportedMethods();

    } // getSupportedMethods


    // Calls the next request pre-processor, or prepares the common response headers
    // when there are no more pre-processors
    public void invokeNextPreprocessor()
        throws java.io.IOException, IllegalStateException{


        // Pull the next pre-processor from the iterator
        HttpPreprocessor nextPreprocessor = this.getNextPreprocessor();

        // The iterator has already been advanced above, so a completed transaction still consumes
        // one entry before stopping here.
        if (this.getComplete() == false ){

            // Call next pre-processor
            if (nextPreprocessor != null ){

                try {

                    // On success, RequestPreprocessor calls back into this method. The chain
                    // therefore runs as nested calls, and stack depth grows with the number of
                    // preprocessors.
                    nextPreprocessor.doPreprocess(this);

                }catch(IOException e){
                    throw e;
                }catch(IllegalStateException e){
                    throw e;
                } // catch


            } else {

                // No more pre-processors, and no error encountered
                this.prepareResponseHeaders();

            } // if

        } // if

    } // invokeNextPreprocessor


    // Sends an HTML error response to the client and marks the transaction as complete.
    // Connection closing is not handled here.
    public void sendError(int statusCode, String errorMsg)
        throws java.io.IOException, IllegalStateException {

        // Make sure only one error message is sent
        if (this.errorMsgSent == true ){

            // A second call is always rejected, even when the first write failed, because
            // errorMsgSent is set in the finally block.
            throw new IllegalStateException(
                "A High Peformance HTTP Acceptor preprocessor has attempted to send\n"+
                "more than one error message in response to a request. This is probably an\n"+
                "indication of a faulty preprocessor that is ignoring the HttpTransaction.complete\n"+
                "state, invoking HttpTransaction.sendError() when HttpTransaction.complete == true.");

        } // if


        // Declare response
        byte[] responseByteArray = null;

        //Set status code
        this.outputStream.setStatusCode(statusCode);

        // Generate HTML prolog
        String titleStatusText = "Error ";
        // Codes below 300, such as the 200 reply to OPTIONS, get no "Error " prefix. The title
        // becomes "200: " plus the status string rather than "Error 200: ...".
        if (statusCode < 300){
            titleStatusText = "";
        } // if

        titleStatusText += statusCode + ": " +  this.outputStream.getStatusString();

        // The title is HTML-escaped inside generateHtmlProlog, not here.
        StringBuffer htmlResponse = new StringBuffer(this.generateHtmlProlog(titleStatusText));

        // Generate error message
        if (errorMsg != null){
            this.errorMsg = errorMsg;
        } else {
            this.errorMsg = "Invalid Request: Undefined";
        } // if

        // Escaping keeps request-derived text, such as the method name or HTTP version, from
        // adding markup to the page.
        htmlResponse.append(this.escapeHtml(this.errorMsg));

        // Generate HTML epilog
        htmlResponse.append(this.generateHtmlEpilog());

        // Generate byte array with response
        responseByteArray = htmlResponse.toString().getBytes("US-ASCII");

        // Set response header
        this.setResponseHeaderValue("Content-Type", "text/html");
        // The length is the US-ASCII byte count: one byte per char, after escaping has already
        // expanded characters (e.g. '<' becomes 4 bytes). Characters outside ASCII are encoded as
        // '?', so the count stays one per char.
        this.setResponseHeaderValue("Content-Length", Integer.toString(responseByteArray.length));

        //Write response
        this.prepareResponseHeaders();

        try{
            // Content-Type, Content-Length and the common headers are all set by this point,
            // before the body is written.
            this.outputStream.write(responseByteArray);
        } catch(IOException e){
            throw e;
        } finally {
            // Mark transaction as complete
            this.setComplete();
            // This runs in finally, so a failed write still marks the transaction complete and
            // blocks any further error response.
            this.errorMsgSent = true;
        } // finally

    } // sendError


    // Sets the persistence enabled field
    public void setPersistenceEnabled(boolean persistenceEnabled){

        this.persistenceEnabled = persistenceEnabled;

    } // setPersistenceEnabled


    // Sets the value of the primitive HTTP support flag
    public void setPrimitiveHttpSupport(boolean primitiveHttpSupport){

        this.primitiveHttpSupport = primitiveHttpSupport;

    } // setPrimitiveHttpSupport


    public void setResponseHeaderValue(String name, String value){

        this.outputStream.setHeaderValue(name, value);

    } // setResponseHeader


    // Sets contents of the strictContentLength field
    public void setStrictContentLength(boolean strictContentLength){

        this.strictContentLength = strictContentLength;

    } // setStrictContentLength



    // ========== Private methods ===========/

    // Ends the transaction by executing this.acceptedConnection.disconnect();
    private void endTransaction() throws IOException{

        this.acceptedConnection.disconnect();

    } // endTransaction


    // Generates HTML prolog
    private String generateHtmlProlog(String titleStatusText){

        // The body starts with CRLF, and those two bytes are included in Content-Length.
        StringBuffer htmlProlog = new StringBuffer ("\r\n");

        htmlProlog.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\"> <HTML><HEAD><TITLE>");
        htmlProlog.append(this.escapeHtml(titleStatusText));
        htmlProlog.append("</TITLE></HEAD><BODY><H1>");

        return htmlProlog.toString();

    } // generateHtmlProlog


    // Encodes plain text for inclusion in HTML content
    private String escapeHtml(String text){

        // text must not be null. Both callers pass non-null strings: the title, and the message
        // after defaulting.
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++){
            char c = text.charAt(i);
            switch (c){
                // Only these five characters are replaced. All other characters, including
                // non-ASCII, pass through unchanged.
                case '<':  escaped.append("&lt;");   break;
                case '>':  escaped.append("&gt;");   break;
                case '&':  escaped.append("&amp;");  break;
                case '"':  escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;");  break;
                default:   escaped.append(c);
            } // switch
        } // for

        return escaped.toString();

    } // escapeHtml


    // Generates HTML epilog
    private String generateHtmlEpilog(){

       return "</H1></BODY></HTML>\r\n";

    } // generateHtmlEpilog


    // Generates HTTP headers that are common to all response headers
    private void prepareResponseHeaders(){

        // Set accept rangeds header to none
        this.outputStream.setHeaderValue("Accept-Ranges", "None");

        // Send close in connection header if persistence is disabled
        if (this.getPersistenceEnabled() == false){
            // When persistence is enabled, no Connection header is added at all.
            this.outputStream.setHeaderValue("Connection", "close");
        } // if

        // Provide date header
        Date date = new Date();
        // The Date value is taken when the headers are prepared, in milliseconds since the epoch.
        this.outputStream.setDateHeader("Date",date.getTime());

        // The Server header is sent only when the acceptor params enable it.
        if (this.connectionAcceptorParams.getConnectionAcceptorHeaderEnabled() == true){

            // Provide server header
            this.outputStream.setHeaderValue("Server", this.connectionAcceptorParams.getConnectionAcceptorHeader() );

        }// if

    } // prepareResponseHeaders


    // Sets complete flag to true
    private void setComplete(){
            // This is a one-way flag. No method resets it.
            this.complete = true;
    } // setComplete


    // Attributes

    // TRUE when request is complete
    private boolean complete = false;


} // HttpTransaction
