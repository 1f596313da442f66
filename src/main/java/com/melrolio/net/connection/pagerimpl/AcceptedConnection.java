/*
 * Wraps a PagerSocket returned by an acceptor's accept call and keeps the acceptor's parameters,
 * which getAcceptorConnectionParams hands back cast to the pager type.
 */
package com.melrolio.net.connection.pagerimpl;

public class AcceptedConnection extends Connection implements com.melrolio.net.connection.AcceptedConnection {

	public AcceptedConnection (PagerSocket pagerSocket, AcceptorConnectionParams acceptorConnectionParams) {
	
		super(pagerSocket);
		setConnectionParams(acceptorConnectionParams);		
	}
	
	public com.melrolio.net.connection.AcceptorConnectionParams getAcceptorConnectionParams () {
	
		return (AcceptorConnectionParams) getConnectionParams () ;
	}

}
