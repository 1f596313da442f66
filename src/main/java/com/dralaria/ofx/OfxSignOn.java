/*
 * Adds an OFX sign-on request block to a request document and checks the sign-on status in a
 * response. produce first checks the five required strings, then fills a SIGNONMSGSRQV1 under the
 * document root with a SONRQ that carries a DateTimeType for DTCLIENT, the language, the
 * application id and version, an optional FI and a password authentication. process takes one
 * child object of a response root and passes SIGNONMSGSRSV1 elements to processSIGNONMSGSRSV1,
 * which turns a nonzero status code into an OfxException. SDOM and parsing failures are logged at
 * FINEST and thrown again as OfxException with a status code.
 */
package com.dralaria.ofx;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.signonrq.reference.FI;
import com.melrolio.psom.signonrq.reference.PasswordAuthentication;
import com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1;
import com.melrolio.psom.signonrq.reference.SONRQ;
import com.melrolio.psom.signonrq.reference.impl.Factory;
import com.melrolio.psom.signonrs.reference.SIGNONMSGSRSV1;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ValidationException;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.util.TreeSet;
import java.util.logging.Level;

public class OfxSignOn 
extends OfxMessageHandler {

	public void produce(
		Document reqDoc,
		String lang,
		String appid,
		String appver,
		String userid,
		String userpass,
		String fiorg,
		String fifid
	) 
	throws OfxException
	{
		// The checks run in a fixed order, so only the first failure is reported: with both lang
		// and userid empty, the code is MISSING_REQUIRED_LANG.
		if ( lang == null || lang.length() == 0 ) {
			logger.finest( Message.getMessage( Code.MISSING_REQUIRED_LANG, "LANG" ) );
			throw new OfxException( Code.MISSING_REQUIRED_LANG, "LANG" );
		}
		if ( appid == null || appid.length() == 0 ) {
			logger.finest( Message.getMessage( Code.MISSING_REQUIRED_APPID, "APPID" ) );
			throw new OfxException( Code.MISSING_REQUIRED_APPID, "APPID" );
		}
		if ( appver == null || appver.length() == 0 ) {
			logger.finest( Message.getMessage( Code.MISSING_REQUIRED_APPVER, "APPVER" ) );
			throw new OfxException( Code.MISSING_REQUIRED_APPVER, "APPVER" );
		}
		if ( userid == null || userid.length() == 0 ) {
			logger.finest( Message.getMessage( Code.MISSING_REQUIRED_USERID, "USERID" ) );
			throw new OfxException( Code.MISSING_REQUIRED_USERID, "USERID" );
		}
		if ( userpass == null || userpass.length() == 0 ) {
			logger.finest( Message.getMessage( Code.MISSING_REQUIRED_USERPASS, "USERPASS" ) );
			throw new OfxException( Code.MISSING_REQUIRED_USERPASS, "USERPASS" );
		}

		try {
			// If a sign-on block is already present, the method returns without changing the
			// document, so the new values are dropped. The required-field checks above still run
			// first.
			if ( reqDoc.getRoot().getElement( "SIGNONMSGSRQV1" ) != null ) return;
			SIGNONMSGSRQV1 signonRoot = Factory.getFactory().createSIGNONMSGSRQV1();
			reqDoc.getRoot().add( signonRoot );
			SONRQ sonrq = signonRoot.createSONRQ();
			sonrq.setDTCLIENT( new DateTimeType() );
			sonrq.setLANGUAGE( lang );
			sonrq.setAPPID( appid );
			sonrq.setAPPVER( appver );
			// The FI block is written only when both fiorg and fifid are non-empty; if only one is
			// given, neither is written.
			if ( fiorg != null && fiorg.length() > 0 && fifid != null && fifid.length() > 0 ) {
				FI fi = sonrq.createFI();
				fi.setORG( fiorg );
				fi.setFID( fifid );
			}
			PasswordAuthentication passwordAuth = sonrq.createAuthentication().createPasswordAuthentication();
			passwordAuth.setUSERID( userid );
			passwordAuth.setUSERPASS( userpass );
		}
		catch( UnsupportedOperationException uoe ) {
			// Both catch blocks report the same code with the same two class names, so the message
			// does not show which failure happened.
			String args[] = new String[]{ SIGNONMSGSRQV1.class.getName(), OFXRootElement.class.getName() };
			logger.log( Level.FINEST, Message.getMessage( Code.MELROLIO_ADD_TO_PARENT_ERROR, args ), uoe );
			throw new OfxException( Code.MELROLIO_ADD_TO_PARENT_ERROR, args );
		}
		catch( ValidationException ve ) {
			String args[] = new String[]{ SIGNONMSGSRQV1.class.getName(), OFXRootElement.class.getName() };
			logger.log( Level.FINEST, Message.getMessage( Code.MELROLIO_ADD_TO_PARENT_ERROR, args ), ve );
			throw new OfxException( Code.MELROLIO_ADD_TO_PARENT_ERROR, args );
		}
	}

	protected void process(
		TreeSet rsset,
		Object object,
		OFXRootElement root,
		String trnuid
	)
	throws OfxException
	{
		// This handler expects no transaction id; any non-null trnuid throws an OfxException that
		// carries no code.
		if ( trnuid != null ) throw new OfxException(); // assertion

		try {
			Element element = (Element)object;
			// Elements with any other name are ignored without error.
			if ( "SIGNONMSGSRSV1".equals( element.getName() ) ) processSIGNONMSGSRSV1( (SIGNONMSGSRSV1)object );
		} catch( ClassCastException cce ) { // object is not an SDOM element.
			logger.log( Level.FINEST, Message.getMessage( Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ ), cce );
			throw new OfxException( Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ );
		}
	}

	private void processSIGNONMSGSRSV1( SIGNONMSGSRSV1 signonRs ) throws OfxException {
		try {
			// A missing SONRS or STATUS raises NullPointerException, which is reported as
			// STATUS_NOT_FOUND. A null or non-digit CODE makes parseInt throw
			// NumberFormatException, which is reported as STATUS_NOT_NUMERIC.
			int code = Integer.parseInt( signonRs.getSONRS().getSTATUS().getCODE() );
			logger.finest( new StringBuffer().append( "The extracted status code is [" ).append( code ).append( "]\n" ).toString() );
			// Only code 0 counts as success. For example, "15500" throws an OfxException that
			// carries 15500 with the server's severity and message.
			if ( code != 0 ) throw new OfxException( code, signonRs.getSONRS().getSTATUS().getSEVERITY(), signonRs.getSONRS().getSTATUS().getMESSAGE() );
		} catch( NullPointerException npe ) {
			logger.log( Level.FINEST, Message.getMessage( Code.STATUS_NOT_FOUND ), npe );
			throw new OfxException( Code.STATUS_NOT_FOUND );
		} catch( NumberFormatException nfe ) {
			logger.log( Level.FINEST, Message.getMessage( Code.STATUS_NOT_NUMERIC ), nfe );
			throw new OfxException( Code.STATUS_NOT_NUMERIC );
		}
	}
}
