package com.melrolio.net.connection.hphttpaimpl;

import java.io.IOException;
import java.util.Iterator;

/**
Carries out checks on the HTTP request.
<ul>
<li>Returns a 200 response along with an Allow header listing all of the
supported methods if the client requests the <code>OPTIONS</code> method.
<li>Returns a 400 error for an HTTP/1.1 request if the <code>host</code> header is not present.
<li>Returns a 411 error (HTTP/1.1) or 400 error (HTTP/1.0) for a <code>POST</code> request without a
<code>Content-Length</code> header when strict content length checking is enabled.
</ul>
*/
public class RequestPreprocessor implements HttpPreprocessor{

    /**
     * This class keeps no state, so there is nothing to set up, and one instance can serve every
     * transaction.
     */
    public void init(){
        // We don't need to do anything here

    } // init



    // Preprocesses request.
    // Executes next preprocessor if no error is encountered
    // Otherwise, it sends the error response.
    public void doPreprocess(
        com.melrolio.net.connection.hphttpaimpl.HttpTransaction httpTransaction)
        throws java.io.IOException, IllegalStateException{

        // Initialize error string
        String errorMsg = "";
        // -1 means no error. Any other value, including 200 for OPTIONS, ends the chain through
        // sendError.
        int errorCode = -1;

        // Get HTTP request method
        String method = httpTransaction.getMethod();
        // Version comparisons below ignore case, but method comparisons are case-sensitive, so
        // "get" is not treated as GET.
        String httpVersion = httpTransaction.getHttpInputStream().getConnection().getHttpVersion();

        // ==== Start error checking  ====


        // ==== Check http Version ===

        // Check for HTTP 1.0, HTTP/1.1
        if (!httpVersion.equalsIgnoreCase("HTTP/1.1") &&
            !httpVersion.equalsIgnoreCase("HTTP/1.0")){

            // Do we support http/0.9?
            if (httpVersion.equalsIgnoreCase("HTTP/0.9")){

                // So far so good, not http/1.x, but primitive http is supported?
                if (httpTransaction.getPrimitiveHttpSupport() == false){
                    // HTTP/0.9 is rejected with 505 unless primitive support is enabled. When it
                    // is enabled, only GET passes.
                    errorCode = 505;
                    errorMsg = "HTTP version 0.9 is not supported";
                } else {

                    //Yes, primitive HTTP support is enabled.  Is the method GET?
                    if (!method.equals("GET")){

                        // No, not a GET method.  Send back a 400 Bad Request response
                        errorCode = 400;
                        // An accepted 0.9 GET keeps errorCode at -1 and skips every later check
                        // (method, Expect, Host), because those are else-if branches of this test.
                        errorMsg = method + " method received. " + errorCode + " Bad Request.";

                    } // if

                } // if

            } else {

                // No,not a 1.x or 0.9 HTTP version
                errorCode = 505;
                // The list of valid versions includes HTTP/0.9 only when primitive support is
                // enabled.
                if (httpTransaction.getPrimitiveHttpSupport() == true){

                    errorMsg = httpVersion + " provided in start line. This " +
                                    " HTTP version is not supported. Valid choices are: " +
                                    "HTTP/0.9, HTTP/1.0 and HTTP/1.1";

                } else {
                    errorMsg = httpVersion + " provided in start line. This " +
                                    " HTTP version is not supported. Valid choices are: " +
                                    "HTTP/1.0 and HTTP/1.1";
                }
            } // if


            // ==== Check supported HTTP methods ====
        } else if (!httpTransaction.checkMethodImplementation()){

            // Unsupported method.  Send 501 response
            errorCode = 501;
            // Method implementation is checked only for HTTP/1.0 and HTTP/1.1 requests.
            errorMsg = method + " method received. " + errorCode + " Not Implemented.";


            // ==== Check Expect header ====
        } else if (httpTransaction.getRequestHeaderValue("expect") != null){

            // Expect header is not supported.  Return 417 error.
            errorCode = 417;
            // Any Expect value is rejected, including 100-continue. This check comes before
            // OPTIONS and Host, so it takes precedence over both.
            errorMsg = "417 Expectation Failed";

            // ==== Check for OPTIONS command ====
        } else if (method.equals("OPTIONS")){

            // Create allow header listing all of the allowed options
            java.util.Vector supportedMethodVector = httpTransaction.getSupportedMethods();
            // Methods are joined in Vector order with " ,". For example, GET, HEAD, POST gives
            // "GET ,HEAD ,POST". An empty Vector gives an empty Allow header.
            Iterator supportedMethodIter = supportedMethodVector.iterator();
                        StringBuffer allowResponse = new StringBuffer();
            while(supportedMethodIter.hasNext()){
                if (allowResponse.length() == 0){
                    allowResponse.append(supportedMethodIter.next());
                } else {
                    allowResponse.append(" ," + supportedMethodIter.next());
                } // if
            } // while

            // OPTIONS is answered through sendError with 200. This completes the transaction, so
            // later preprocessors never see an OPTIONS request.
            errorCode = 200;
            errorMsg = "200 OK. Methods allowed: " + allowResponse;
            // The Allow header is set before sendError prepares and writes the response, so it is
            // part of that response.
            httpTransaction.setResponseHeaderValue("Allow", allowResponse.toString());
            httpTransaction.setResponseHeaderValue("Accept-Ranges", "none");

            // Determine if  HTTP/1.1 is being used
        } else if (httpVersion.equalsIgnoreCase("HTTP/1.1")){

            // Host header is mandatory
            if (httpTransaction.getRequestHeaderValue("host") == null){
                // OPTIONS requests skip this Host check because the OPTIONS branch comes first.
                errorCode = 400;
                errorMsg = "400 Bad Request. Host header required";

            } else {

                // ==== HTTP/1.1 implemented ====

                // Check for content-length header if posting and the strict content length flag is enabled
                if (method.equals("POST") && httpTransaction.getStrictContentLength()){

                    // Only the presence of the header is tested. Its value is not parsed here.
                    if (httpTransaction.getRequestHeaderValue("content-length") == null){
                        errorCode = 411;
                        errorMsg = "411 Content Length Required. Valid content-length header is required";
                    } // if

                } // if

                // ==== End HTTP/1.1 implemented ====

            } // if

            // HTTP/1.0 is used
        } else if (httpVersion.equalsIgnoreCase("HTTP/1.0")
                   && method.equals("POST")
                   && httpTransaction.getStrictContentLength()
                   && httpTransaction.getRequestHeaderValue("content-length") == null){

            // ==== HTTP/1.0 implemented ====

            // Content length is required if this is a post and the strict content length flag is enabled
            errorCode = 400;
            // HTTP/1.0 gets 400 here, where HTTP/1.1 gets 411 for the same condition.
            errorMsg = "400 Bad Request. Valid Content-length header required";


            // Does client start request with the expect header?
        } else if (httpTransaction.getRequestHeaderValue("expect") != null){
            errorCode = 417;
            errorMsg = "417 Expectation Failed";

        } // if


        // ==== Perform error response, or invoke the next pre-processor ====

        // Send error, if any
        if (errorCode != -1){
            try{
                // sendError completes the transaction and does not call the next preprocessor, so
                // the chain stops here.
                httpTransaction.sendError(errorCode, errorMsg);
            }catch(IOException e){
                throw e;
            }catch(IllegalStateException e){
                throw e;
            } // catch

        } else {

            // Invoke next pre-processor, if any
            httpTransaction.invokeNextPreprocessor();

        } // if


    } // doPreprocess


} // RequestPreprocessor
