/*
 * Gets the BILLPAYMSGSRQV1 aggregate of a request document for payment handlers, creating it when
 * missing. getBILLPAYMSGSRQV1 first calls getExistingBILLPAYMSGSRQV1, which looks up that child of
 * the document root and throws OfxException when it is absent. On that exception a new aggregate
 * is built through the Factory and added under the root. Any failure to create or attach it is
 * logged at finest level and rethrown as OfxException with MELROLIO_ADD_TO_PARENT_ERROR.
 */
package com.dralaria.ofx;

import com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1;
import com.melrolio.psom.billpayrq.reference.impl.Factory;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ValidationException;
import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.util.logging.Level;

/**
 * This abstract class contains a utility method for transaction handlers that
 * need to access and/or create a BILLPAYMSGSRQV1 aggregate before performing
 * operation-specific processing.
 */
public abstract class AbstractOfxPaymentMessageHandler extends OfxMessageHandler {
    /**
     * Filled on first use and afterwards reused; only their names are read, as the message
     * arguments.
     */
    static Class billpayRootClassCache = null;
    static Class elementClassCache = null;

protected BILLPAYMSGSRQV1 getBILLPAYMSGSRQV1(Document reqDoc)
               throws OfxException { try {
           return getExistingBILLPAYMSGSRQV1(reqDoc);
       } catch (OfxException oe) {
           String[] classNames = new String[2];

           Class billpayRootClass = billpayRootClassCache;
           if (billpayRootClass == null) {
               try {
                   billpayRootClass = Class.forName("com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1");
               } catch (ClassNotFoundException e) {
                   // Turned into an Error, so callers catching only OfxException will not see it.
                   throw new NoClassDefFoundError(e.getMessage());
               }
               billpayRootClassCache = billpayRootClass;
           }
           classNames[0] = billpayRootClass.getName();

           Class elementClass = elementClassCache;
           if (elementClass == null) {
               try {
                   elementClass = Class.forName("com.melrolio.sdom2.Element");
               } catch (ClassNotFoundException e) {
                   throw new NoClassDefFoundError(e.getMessage());
               }
               elementClassCache = elementClass;
           }
           classNames[1] = elementClass.getName();

           // A null result is reported with the same code as a failed add.
           BILLPAYMSGSRQV1 billpayRoot = Factory.getFactory().createBILLPAYMSGSRQV1();
           if (billpayRoot == null) {
               logger.finest(Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, classNames));
               throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, classNames);
           }
           try {
               // This changes the caller's document, so a later call finds this aggregate instead
               // of making a second one.
               reqDoc.getRoot().add(billpayRoot);

               return billpayRoot;
           } catch (UnsupportedOperationException uoe) {
               logger.log(Level.FINEST, Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, classNames), uoe);

               throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, classNames);
           }
           catch (ValidationException ve) {
               logger.log(Level.FINEST, Message.getMessage(Code.MELROLIO_ADD_TO_PARENT_ERROR, classNames), ve);

               throw new OfxException(Code.MELROLIO_ADD_TO_PARENT_ERROR, classNames);
           }
       }
   }

    protected BILLPAYMSGSRQV1 getExistingBILLPAYMSGSRQV1(Document reqDoc)
        throws OfxException {

        Element el = reqDoc.getRoot().getElement("BILLPAYMSGSRQV1");
        if (el != null) {
            // The cast assumes that any element with this name is a BILLPAYMSGSRQV1; otherwise it
            // throws ClassCastException.
            return (BILLPAYMSGSRQV1)el;
        }
        logger.finest(Message.getMessage(Code.MISSING_BILLPAYMSGSRQV1));
        throw new OfxException(Code.MISSING_BILLPAYMSGSRQV1);
    }
}
