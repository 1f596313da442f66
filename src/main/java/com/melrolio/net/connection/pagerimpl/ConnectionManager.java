/*
 * Contract for the shared packet carrier behind pager sockets. It is set up with initialize and
 * run with start. It sends packets on a socket's behalf, keeps the sockets registered to connect
 * or accept, and forwards diagnostic text to err and out listeners.
 */
package com.melrolio.net.connection.pagerimpl;

import java.io.IOException;

public interface ConnectionManager {

	public void initialize (Parameters parameters) throws IOException ;
	public void start () ;
	public void stop () ;

	public void sendPacket (PagerPacket pagerPacket, PagerSocket pagerSocket) throws IOException ;
	
	public boolean registerToConnect (PagerSocket pagerSocket) ;
	public void deregister (PagerSocket pagerSocket) ;
	public boolean registerToAccept (PagerSocket pagerSocket) ;
	public boolean deregisterToAccept (PagerSocket pagerSocket) ;
	
	public void setErrListener (ErrListener errListener) ;
	public void setOutListener (OutListener outListener) ;
	
	public void printErr (String errMessage) ;
	public void printOut (String outMessage) ;
	

}
