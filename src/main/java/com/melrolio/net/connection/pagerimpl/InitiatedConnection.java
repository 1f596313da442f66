/*
 * Wraps the PagerSocket an initiator connects through and keeps the initiator's parameters, which
 * getInitiatorConnectionParams hands back cast to the pager type.
 */
package com.melrolio.net.connection.pagerimpl;

public class InitiatedConnection extends Connection implements com.melrolio.net.connection.InitiatedConnection {

	public InitiatedConnection (PagerSocket pagerSocket, InitiatorConnectionParams initiatorConnectionParams) {

		super (pagerSocket) ;
		setConnectionParams(initiatorConnectionParams ) ;
	}
	
	public com.melrolio.net.connection.InitiatorConnectionParams getInitiatorConnectionParams () {
	
		return (InitiatorConnectionParams) getConnectionParams() ;
	}

}
