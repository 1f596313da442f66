package com.dralaria.ofx;

import com.melrolio.ofxwsdk.net.OFXRootElement;
import com.melrolio.sdom2.Document;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The OfxMessageHandler abstract class defines the methods required to process a 
 * typical single OFX request request/response occurring as part of an OFX 
 * request message; A message may contain any number of message sets.
 * 
 * 
 */
public abstract class OfxMessageHandler {

	/**
	 * Application level logger
	 */
	protected static Logger logger = Logger.getLogger("com.dralaria.ofx");

	// PUBLIC METHODS
	
	/**
	 * <code>consume</code> returns an OFX message set's response as a 
	 * String[][].
	 * 
	 * @param retDoc A Document loaded representing an entire OFX response.
	 * @return String[][] containing formatted information based on data 
	 * extracted from <code>retDoc</code>.
	 * @throws OfxException
	 */
	public String[][] consume(Document retDoc) throws OfxException {
		// Passes null as the criteria, which every process implementation must accept.
		return consume(retDoc, null);
	}
	
	/**
	 * <code>consume</code> returns an OFX message set's response as a 
	 * String[][] whose contents match the transaction specified 
	 * by <code>trnuid</code>.
	 * 
	 * @param retDoc A Document loaded representing an entire OFX response.
	 * @param trnuid A String value containing the search criteria.
	 * @return String[][] containing formatted information based on data 
	 * extracted from <code>retDoc</code>, or null if there is none.
	 * @throws OfxException
	 */
	public String[][] consume(Document retDoc, String trnuid) 
		throws OfxException {
		
		// A missing response document is reported as 30007, the same code the facade uses for a
		// failed connection.
		if (retDoc == null) {
			logger.finest(Message.getMessage(Code.CONNECTION_ERROR));
			throw new OfxException(Code.CONNECTION_ERROR);
		}
		// Loop through each message set response, adding each OfxDataI 
		// object contained in each response to a TreeSet, which orders the 
		// added objects and drops duplicates.
		TreeSet rsset = new TreeSet();
		// Each top-level element under the root is passed to the subclass, which decides what, if
		// anything, to add to rsset.
		Iterator iterator = retDoc.getRoot().getElementIterator();
		while (iterator.hasNext()) {
			process(rsset, iterator.next(), 
					(OFXRootElement) retDoc.getRoot(), trnuid);
		}
		Iterator rs = rsset.iterator();
		if (rs.hasNext()) {
			try {
				// Process the first OfxDataI object
				OfxDataI ofxdata = (OfxDataI) rs.next();
				String[] stracct = ofxdata.toStringArray();
				// One row per set element. The column count comes from the first row, but each row
				// is then replaced by its element's own array, so later rows may differ in length.
				String[][] straccts = new String[rsset.size()][stracct.length];
				straccts[0] = stracct;
				// The first element's text is built even when FINEST is off; later rows are built
				// only when it is on.
				logger.finest(new StringBuffer("Extracted ")
					.append(ofxdata.getName())
					.append("s:\n")
					.append(ofxdata.toString())
					.toString());
				for (int i = 1; rs.hasNext(); i++) {
					ofxdata = (OfxDataI) rs.next();
					stracct = ofxdata.toStringArray();
					straccts[i] = stracct;
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest(ofxdata.toString());
					}
				}
				return straccts;
			} catch (NullPointerException npe) {
				// Reached when the first element's toStringArray returns null or an element is not
				// an OfxDataI; both become 30900.
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, 
							Message.getMessage(Code.MARSHAL_RESULT_ERROR), npe);
				}
				throw new OfxException(Code.MARSHAL_RESULT_ERROR);
			} catch (ClassCastException cce) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, 
							Message.getMessage(Code.MARSHAL_RESULT_ERROR), cce);
				}
				throw new OfxException(Code.MARSHAL_RESULT_ERROR);
			}
		}
		// No matches return null, not an empty array, so callers must check for null.
		return null;
	}
	
	// PROTECTED METHODS
	
	/**
	 * Processes an Object from the iterator returned by 
	 * <code>root.getElementIterator()</code> by adding the object to 
	 * <code>rsset</code> if it's a response for the current OfxMessageHandler
	 * @param rsset The TreeSet to which the OfxMessageHandler should add the
	 * response if it's specific to the current OfxMessageHandler.
	 * @param obj The element of the response document to process.
	 * @param root the <code>OFXRootElement</code> of the response document.
	 * @param criteria A String value containing the search criteria.  This 
	 * parameter may be null
	 * @throws OfxException
	 */
	protected abstract void process(
			TreeSet rsset, Object obj, OFXRootElement root, String criteria) 
		throws OfxException;
}
