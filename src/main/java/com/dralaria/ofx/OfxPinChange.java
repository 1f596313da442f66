package com.dralaria.ofx;

import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.psom.signonrq.reference.PINCHRQ;
import com.melrolio.psom.signonrq.reference.PINCHTRNRQ;
import com.melrolio.psom.signonrq.reference.RequestTranInfo;
import com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1;
import com.melrolio.psom.signonrs.reference.SIGNONMSGSRSV1;
import com.melrolio.psom.signonrs.reference.STATUS;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.util.UniqueId;
import com.melrolio.xpath.NodeSet;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.text.ParseException;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Title: OfxPinChange</p>
 * <p>Description: Builds the OFX PIN Change request and evaluates the
 * PIN Change status in the OFX response.</p>
 */

public class OfxPinChange extends OfxMessageHandler
{
	
	/**
	 * The "\0" in this selector is a placeholder that processSIGNONMSGSRSV1 replaces with the
	 * request TRNUID. For TRNUID abc the selector becomes PINCHTRNRS[TRNUID="abc"]/STATUS.
	 */
	private static final String PINCHTRNRS_STATUS_SELECTOR = "PINCHTRNRS[TRNUID=\"\\0\"]/STATUS";
/**
 * Adds a PIN Change transaction to the request document.
 * @param   reqDoc      SDOM Document
 * @param   userid      the user's OFX account userid
 * @param   newuserpass the user's new OFX account password to be used
 * @return  The generated TRNUID of the PIN Change transaction
 * @exception OfxException  for missing input or any unsupported operation or validation exception
 */
public String produce(Document reqDoc, String userid, String newuserpass) throws OfxException
{
	// Both inputs are checked before the document is touched, so invalid input never leaves a
	// partial PINCHTRNRQ behind.
	if (userid == null || userid.length() == 0)
	{
		logger.finest(Message.getMessage(Code.MISSING_REQUIRED_USERID, "USERID"));
		throw new OfxException(Code.MISSING_REQUIRED_USERID, "USERID");
	}
	
	if (newuserpass == null || newuserpass.length() == 0)
	{
		logger.finest(Message.getMessage(Code.MISSING_REQUIRED_NEWUSERPASS, "NEWUSERPASS"));
		throw new OfxException(Code.MISSING_REQUIRED_NEWUSERPASS, "NEWUSERPASS");
	}

	try
	{
		// The request must already contain SIGNONMSGSRQV1, or this throws 30102.
		SIGNONMSGSRQV1  signonMsg = getExistingSIGNONMSGSRQV1(reqDoc);
		PINCHTRNRQ      pinchtrnrq = signonMsg.createPINCHTRNRQ();
		RequestTranInfo tranInfo = pinchtrnrq.createRequestTranInfo();
		// A fresh TRNUID is set for each call and returned. The caller must pass it to process so
		// the matching response transaction can be found.
		tranInfo.setTRNUID(new UniqueId().toString());
		PINCHRQ         pinchrq = pinchtrnrq.createPINCHRQ();
		pinchrq.setUSERID(userid);
		pinchrq.setNEWUSERPASS(newuserpass);
		return tranInfo.getTRNUID();
	}
	catch (UnsupportedOperationException uoe)
	{
		logger.log(Level.FINEST, Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR,
			new String[] { SIGNONMSGSRQV1.class.getName(), OFXRootElement.class.getName() }),
			uoe);
		throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR,
			new String[] { SIGNONMSGSRQV1.class.getName(), OFXRootElement.class.getName() });
	}
	catch (ValidationException ve)
	{
		logger.log(Level.FINEST, Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR,
			new String[] { SIGNONMSGSRQV1.class.getName(), OFXRootElement.class.getName() }),
			ve);
		throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR,
			new String[] { SIGNONMSGSRQV1.class.getName(), OFXRootElement.class.getName() });
	}
}

/*
 * Evaluates the SIGNONMSGSRSV1 element of the OFX response payload.
 */
protected void process(TreeSet rsset, Object element, OFXRootElement ofxRootElem, String trnuid) throws OfxException
{
	try
	{
		// Elements with any other name are ignored without error. A non-Element object, or a wrong
		// type under this name, ends as 30100.
		if ( "SIGNONMSGSRSV1".equals(((Element)element).getName()) )
		{
			processSIGNONMSGSRSV1((SIGNONMSGSRSV1) element, trnuid);
		}
	}
	catch (ClassCastException cce)
	{
		logger.log(Level.FINEST, Message.getMessage(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ), cce);
		throw new OfxException(Code.OFXROOT_CHILD_ELEMENT_NOT_MSGSRQ);
	}
}

/**
 * process & evaluate the SIGNONMSGSRSV1 entity from SDOM 
 */
private void processSIGNONMSGSRSV1(SIGNONMSGSRSV1 signonmsgrs, String trnuid) throws OfxException {
    try
    {
        // Substitutes the "\0" placeholder of the selector with the TRNUID
        Pattern pattern = Pattern.compile("\\\\{1}0");
        Matcher matcher = pattern.matcher(PINCHTRNRS_STATUS_SELECTOR);
        // Only the first placeholder is replaced, and the selector has just one.
        String expression = matcher.replaceFirst(trnuid);

        NodeSet nodeset = null;
        
        // Exactly one STATUS for the PINCHTRNRS with the given TRNUID is expected;
        // none or more than one is an error.
        try { nodeset = signonmsgrs.selectNodes(expression); } catch (ParseException pe)
        {
        	logger.log(Level.FINEST, Message.getMessage(Code.INVALID_XPATH_EXPRESSION)+": "+expression, pe);
        	throw new OfxException(Code.INVALID_XPATH_EXPRESSION);
        }
		// A null node set and an empty one both mean no STATUS was found, and both give 30201.
		if (nodeset == null)
		{
			// No PINCHTRNRS-wide STATUS in response payload!
			logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
			throw new OfxException(Code.TRNUID_NOT_FOUND);
		}
		Iterator iter = nodeset.iterator();
		if( ! iter.hasNext() )
		{
			// No PINCHTRNRS-wide STATUS in response payload!
			logger.finest(Message.getMessage(Code.TRNUID_NOT_FOUND));
			throw new OfxException(Code.TRNUID_NOT_FOUND);
		}
		
		int iCtr = 0;
		while (iter.hasNext())
		{
		    // This check runs only on a second STATUS, so exactly one match is required.
		    if (iCtr > 0)
		    {
		        // This is an error: we got more than one!
		        logger.finest(Message.getMessage(Code.MULTIPLE_TRNUID_FOUND));
		        throw new OfxException(Code.MULTIPLE_TRNUID_FOUND);
		    }

		    STATUS status = (STATUS)(iter.next());
			// A null or non-numeric CODE makes parseInt throw, which is reported as 30105.
			int statusCode = Integer.parseInt(status.getCODE());
			logger.finest("The extracted status code is [" + statusCode + "]\n");
			// Zero means success. Any other code is raised with its own severity and message.
			if (statusCode != 0)
			{
			    throw new OfxException(statusCode, status.getSEVERITY(), status.getMESSAGE());
            }
		    iCtr++;
		}
    }
    catch (java.lang.NullPointerException npe)
    {
		logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_FOUND), npe);
		throw new OfxException(Code.STATUS_NOT_FOUND);
    }
    catch (java.lang.NumberFormatException nfe)
    {
    	// The STATUS CODE value is not an integer, e.g. <CODE>abc
		logger.log(Level.FINEST, Message.getMessage(Code.STATUS_NOT_NUMERIC), nfe);
		throw new OfxException(Code.STATUS_NOT_NUMERIC);
    }
}

SIGNONMSGSRQV1  getExistingSIGNONMSGSRQV1(Document pinchDoc) throws OfxException
{
	Element rootElem = pinchDoc.getRoot(); //Returns the current root.
    Element signonelem = rootElem.getElement("SIGNONMSGSRQV1"); //Returns the SIGNONMSGSRQV1 subelement.
	if (signonelem == null)
	{
		// The request document has no SIGNONMSGSRQV1 element.
		logger.finest(Message.getMessage(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
			new String[]	{		SIGNONMSGSRQV1.class.getName(),
									OFXRootElement.class.getName() }));
		throw new OfxException(Code.MELROLIO_RETRIEVE_FROM_PARENT_ERROR,
			new String[]	{		SIGNONMSGSRQV1.class.getName(),
									OFXRootElement.class.getName() });
	}
    return (SIGNONMSGSRQV1) signonelem;
}

}
