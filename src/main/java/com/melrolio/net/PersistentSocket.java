package com.melrolio.net;

import com.melrolio.lang.NamedObject;
import com.melrolio.net.ssl.SocketFactoryProperties;
import com.melrolio.net.ssl.SocketFactoryUtil;
import com.melrolio.util.Timer;
import com.melrolio.util.TimerExpirationEvent;
import com.melrolio.util.TimerExpirationListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** 
 * An abstraction of a socket connection with persistence characteristics.
 */
public class PersistentSocket extends NamedObject implements 
    TimerExpirationListener {
    
    /**
     * Default ctor.
     */
    PersistentSocket() {}
    
    /**
     * The standard constructor. 
     * 
     * @param socket an existing socket that we will add persistence to.
     * @param protocol the protocol the socket uses.
     * @param bank a handle back to the bank to allow for expiration events.
     * @throws IOException
     */
     PersistentSocket( Socket socket, int protocol, PersistentSocketBank bank ) throws IOException {

        // Both streams get 1024-byte buffers, and the name is "host:port". The expiration period
        // is the socket's read timeout, which is 30000 ms for sockets from createSocket.
        this.bank = bank;
        this.socket = socket;
        this.protocol = protocol;
        this.ros = new PersistentOutputStream( socket.getOutputStream(), 1024 );
        this.ris = new PersistentInputStream( socket.getInputStream(), 1024 );
        setName( socket.getInetAddress().getHostName() + ":" + socket.getPort() );
        this.timer = new Timer( "Socket Expiration Timer" );
        this.timer.setRunExpirationWaiterAsDaemonThread( true );
        this.timer.addTimerExpirationListener( this );
        this.timer.setExpirationTimeMillis( socket.getSoTimeout() );
        this.timer.activate();
    }
    
    /**
     * Convenient Socket constructor
     * 
     * @param host
     * @param port
     * @param protocol
     * @param bank
     * @throws SocketException
     * @throws IOException
     */
    PersistentSocket( String host, int port, int protocol, PersistentSocketBank bank ) throws SocketException, IOException {
               
        // The socket is opened first, so createSocket's protocol check fails before any stream or
        // timer exists.
        this( createSocket( host, port, protocol, bank ), protocol, bank );
    }
    
        
    /**
     * Reset the expiration timer, thus touching the socket.
     */
    public void reset() {

        if (this.timer.getState() != Timer.StateEnum.WAITING) {

            this.timer.activate();
        }
    }

    /**
     * Stop expiration tracking (but don't terminate the socket connection).
     * 
     * @throws InterruptedException
     */
    public void stop() throws InterruptedException {

        this.timer.deactivate();
    }

    /**
     * Return the underlying socket output stream.
     * 
     * @return OutputStream the socket output stream.
     */
    public OutputStream getOutputStream() {

        // A plain close on this stream leaves the socket open. Only close() on this class passes
        // true through.
        return this.ros;
    }

    /**
     * Return the underlying socket input stream.
     * 
     * @return InputStream the socket input stream.
     */
    public InputStream getInputStream() {

        return this.ris;
    }

    /**
     * Return the underlying socket.
     * 
     * @return Socket the socket.
     */
    public Socket getSocket() {

        return this.socket;
    }

    /**
     * Get the communication protocol in use between socket endpoints.
     * 
     * @return int the protocol in use.
     */
    public int getProtocol() {

        return this.protocol;
    }

    /**
     * Get a handle to the timer used to provide socket expiration checking.
     * 
     * @return Timer the timer.
     */
    public Timer getTimer() {

        return this.timer;
    }

    /**
     * Kill the socket and clean up all the resources.
     */
    public void close() {

        // If deactivation is interrupted, the timer reference is dropped and the streams and
        // socket are still closed.
        try {

            this.timer.deactivate();
        } catch( InterruptedException error ) {

            this.timer = null;
        }
        try {

            ( (PersistentInputStream) this.ris ).close( true );
            ( (PersistentOutputStream) this.ros ).close( true );
            this.socket.close();
        } catch( IOException error ) {

            // References are cleared only when a close step throws. After a failed step, the
            // remaining steps are skipped.
            this.ris = null;
            this.ros = null;
            this.socket = null;
        }
    }

    /**
     * Handler for timer expiration.
     * 
     * @param e the event.
     */
    public void handleTimerExpiration( TimerExpirationEvent e ) {

        // Expiration is reported to the bank and does not close the socket here.
        this.bank.expireSocket(this);
    }
    
    /**
     * Handler for timer expiration canceling.
     * 
     * @param e the event.
     */
    public void handleTimerCancellation( TimerExpirationEvent e ) {
        
        // Empty.
    }
    
    /**
     * Closes the timer, streams and socket when the object is finalized.
     */
    public void finalize() {

        this.close();
    }
    
    /**
     * Open a plain (protocol 0) or SSL (protocol 1) socket.
     */
    public static final Socket createSocket( String host, int port, int protocol, PersistentSocketBank bank ) throws IOException, MalformedURLException {
        
        Socket socket = null;
        // Protocol 0 is plain TCP and 1 is SSL. Anything else is rejected as
        // MalformedURLException.
        if ( protocol == PersistentSocketBank.NON_SECURE ) {
            
            socket = new Socket( host, port );
        } else if ( protocol == PersistentSocketBank.SSL ) {
            
            try {
                
                SocketFactoryProperties properties = bank.getSslSocketFactoryProperties();
                SocketFactoryUtil factory = new SocketFactoryUtil();
                SSLSocketFactory sslSocketFactory = factory.getSSLSocketFactory( properties );
                socket = sslSocketFactory.createSocket( host, port );
                SSLParameters sslParameters = ( (SSLSocket) socket).getSSLParameters();
                sslParameters.setEndpointIdentificationAlgorithm( "HTTPS" );
                ( (SSLSocket) socket).setSSLParameters( sslParameters );
                // Complete the handshake before the socket is handed out.
                ( (SSLSocket) socket).startHandshake();
            } catch( Exception error ) {
                
                if ( socket != null ) {
                    try {
                        socket.close();
                    } catch( IOException closeError ) {
                        // Ignored; the original failure is reported below.
                    }
                }
                // Any factory or handshake failure becomes an IOException that keeps only the
                // message.
                throw new IOException( error.getMessage() );
            }
        } else {
            
            throw new MalformedURLException( "Unacceptable socket protocol" );
        }
        // Every socket gets a 30000 ms read timeout, which the constructor also uses as the
        // expiration period.
        socket.setSoTimeout( 30000 );
        
        return socket;
    }
    
    /**
     * Layer SSL over an existing socket.
     */
    public static final Socket createSecureSocket( Socket socket, PersistentSocketBank bank ) throws IOException {
        
        Socket secureSocket = null;
        try {
            
            SocketFactoryProperties properties = bank.getSslSocketFactoryProperties();
            SocketFactoryUtil factory = new SocketFactoryUtil();
            SSLSocketFactory sslSocketFactory = factory.getSSLSocketFactory( properties );
            String host = socket.getInetAddress().getHostName();
            // With autoClose true, closing the SSL socket also closes the wrapped socket. The host
            // name comes from the peer address.
            secureSocket = sslSocketFactory.createSocket( socket, host, socket.getPort(), true );
            // Complete the handshake before the socket is handed out.
            ( (SSLSocket) secureSocket).startHandshake();
        } catch( Exception error ) {
            
            throw new IOException( error.getMessage() );
        }
        // The 30000 ms timeout matches createSocket, so both kinds of socket expire alike.
        secureSocket.setSoTimeout( 30000 );
        
        return secureSocket;
    }
    
    /**
     * The underlying socket.
     */
    private Socket socket;
    /**
     * The timer used to test for socket expiration.
     */
    private Timer timer;
    /**
     * The socket protocol in use.
     */
    private int protocol;
    /**
     * The output stream.
     */
    private OutputStream ros;
    /**
     * The input stream.
     */
    private InputStream ris;
    /**
     * A handle back to the bank so that expiration events can be generated.
     */
    private PersistentSocketBank bank;
    
    /**
     * An overloaded output stream.
     * 
     * It deals with the situation where we don't want to close the
     * underlying stream (because communication is persistent...) but we
     * do want to do some meaningful object cleanup.
     */
    private static class PersistentOutputStream extends BufferedOutputStream {
        
        PersistentOutputStream( OutputStream out, int size ) {
            
            super( out, size );
        }
        
        /**
         * We override close and make it call our close method with a false
         * parameter. This way, the programmer maintains the same notation for
         * closing as all other OutputStreams, but we are not trying to close
         * the underlying stream.
         */
        public void close() throws IOException {
            
            // A plain close neither flushes nor closes, so bytes still in the 1024-byte buffer
            // need an explicit flush.
            this.close( false );
        }
        
        /**
         * Overloaded to allow us to close the underlying socket.
         * 
         * @param terminateUnderlyingConnection
         * @throws IOException
         */
        public void close( boolean terminateUnderlyingConnection ) throws IOException {
            
            if ( terminateUnderlyingConnection ) {
             
                // super.close flushes the buffer, then closes the socket stream.
                super.close();
            }
        }
    }
    
    /**
     * An overloaded input stream.
     * 
     * This class operates in a similar fashion to PersistentOutputStream and
     * thus shares the same explanation.
     */
    private static class PersistentInputStream extends BufferedInputStream {
        
        PersistentInputStream( InputStream in, int size ) {
            
            super( in, size );
        }
        
        public void close() throws IOException {
            
            // A plain close is a no-op, so a reader closed around this stream leaves the socket
            // open.
            this.close( false );
        }
        
        public void close( boolean terminateUnderlyingConnection ) throws IOException {
            
            if ( terminateUnderlyingConnection ) {
             
                super.close();
            }
        }
    }
}
