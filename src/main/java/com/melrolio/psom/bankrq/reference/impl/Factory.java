package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.ACCTID;
import com.melrolio.psom.bankrq.reference.ACCTKEY;
import com.melrolio.psom.bankrq.reference.ACCTTYPE;
import com.melrolio.psom.bankrq.reference.BANKACCTFROM;
import com.melrolio.psom.bankrq.reference.BANKACCTTO;
import com.melrolio.psom.bankrq.reference.BANKID;
import com.melrolio.psom.bankrq.reference.BANKMAILRQ;
import com.melrolio.psom.bankrq.reference.BANKMAILSYNCRQ;
import com.melrolio.psom.bankrq.reference.BANKMAILTRNRQ;
import com.melrolio.psom.bankrq.reference.BANKMSGSRQV1;
import com.melrolio.psom.bankrq.reference.BRANCHID;
import com.melrolio.psom.bankrq.reference.CANPENDING;
import com.melrolio.psom.bankrq.reference.CCACCTFROM;
import com.melrolio.psom.bankrq.reference.CCACCTTO;
import com.melrolio.psom.bankrq.reference.CHECKNUM;
import com.melrolio.psom.bankrq.reference.CHKDESC;
import com.melrolio.psom.bankrq.reference.CHKNUMEND;
import com.melrolio.psom.bankrq.reference.CHKNUMSTART;
import com.melrolio.psom.bankrq.reference.CHKRANGE;
import com.melrolio.psom.bankrq.reference.CLTCOOKIE;
import com.melrolio.psom.bankrq.reference.DTCREATED;
import com.melrolio.psom.bankrq.reference.DTDUE;
import com.melrolio.psom.bankrq.reference.DTEND;
import com.melrolio.psom.bankrq.reference.DTSTART;
import com.melrolio.psom.bankrq.reference.DTUSER;
import com.melrolio.psom.bankrq.reference.FREQ;
import com.melrolio.psom.bankrq.reference.FROM;
import com.melrolio.psom.bankrq.reference.INCIMAGES;
import com.melrolio.psom.bankrq.reference.INCLUDE;
import com.melrolio.psom.bankrq.reference.INCTRAN;
import com.melrolio.psom.bankrq.reference.INTRACANRQ;
import com.melrolio.psom.bankrq.reference.INTRAMODRQ;
import com.melrolio.psom.bankrq.reference.INTRARQ;
import com.melrolio.psom.bankrq.reference.INTRASYNCRQ;
import com.melrolio.psom.bankrq.reference.INTRATRNRQ;
import com.melrolio.psom.bankrq.reference.MAIL;
import com.melrolio.psom.bankrq.reference.MODPENDING;
import com.melrolio.psom.bankrq.reference.MSGBODY;
import com.melrolio.psom.bankrq.reference.NAME;
import com.melrolio.psom.bankrq.reference.NINSTS;
import com.melrolio.psom.bankrq.reference.RECINTRACANRQ;
import com.melrolio.psom.bankrq.reference.RECINTRAMODRQ;
import com.melrolio.psom.bankrq.reference.RECINTRARQ;
import com.melrolio.psom.bankrq.reference.RECINTRASYNCRQ;
import com.melrolio.psom.bankrq.reference.RECINTRATRNRQ;
import com.melrolio.psom.bankrq.reference.RECSRVRTID;
import com.melrolio.psom.bankrq.reference.RECURRINST;
import com.melrolio.psom.bankrq.reference.REFRESH;
import com.melrolio.psom.bankrq.reference.REJECTIFMISSING;
import com.melrolio.psom.bankrq.reference.SRVRTID;
import com.melrolio.psom.bankrq.reference.STMTENDRQ;
import com.melrolio.psom.bankrq.reference.STMTENDTRNRQ;
import com.melrolio.psom.bankrq.reference.STMTRQ;
import com.melrolio.psom.bankrq.reference.STMTTRNRQ;
import com.melrolio.psom.bankrq.reference.STPCHKRQ;
import com.melrolio.psom.bankrq.reference.STPCHKSYNCRQ;
import com.melrolio.psom.bankrq.reference.STPCHKTRNRQ;
import com.melrolio.psom.bankrq.reference.SUBJECT;
import com.melrolio.psom.bankrq.reference.TAN;
import com.melrolio.psom.bankrq.reference.TO;
import com.melrolio.psom.bankrq.reference.TOKEN;
import com.melrolio.psom.bankrq.reference.TOKENONLY;
import com.melrolio.psom.bankrq.reference.TRNAMT;
import com.melrolio.psom.bankrq.reference.TRNUID;
import com.melrolio.psom.bankrq.reference.USEHTML;
import com.melrolio.psom.bankrq.reference.USERID;
import com.melrolio.psom.bankrq.reference.XFERINFO;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.EmptyElement;
import com.melrolio.sdom2.MixedElement;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.ConcurrentReaderCreateInfoMap;
import com.melrolio.sdom2.reference.CreateInfo;
import com.melrolio.xpath.sdom2.Evaluator;

import java.lang.reflect.Method;

/**
 * The Factory class provides the implementation for com.melrolio.psom.bankrq.reference.Factory.
 */
public class
Factory extends com.melrolio.sdom2.reference.Factory 
        implements com.melrolio.psom.bankrq.reference.Factory
    {

    /**
     * Shared by every Factory instance, including those from getFactory(String), and keyed by
     * element local name. It must stay declared above the static block at the end of the class.
     * Static initializers run in textual order, and staticInit0 writes into this map. The 67
     * matches the number of names registered in staticInit0.
     */
    private final static ConcurrentReaderCreateInfoMap map
        = new ConcurrentReaderCreateInfoMap(67);

    /**
     * Built before staticInit0 has filled the map. This works only because the constructors never
     * read the map.
     */
    private final static Factory theFactory = new Factory();

    /**
     * Shared empty arrays for looking up and invoking the no-argument createX methods, so no array
     * is allocated per call.
     */
    private final static Object[] noParams = new Object[] { };
    private final static Class[] noClasses = new Class[] { };

    /**
     * One evaluator for the whole class, shared by nodes from every Factory instance.
     */
    private final static Evaluator evaluatorInstance = new Evaluator();

    /**
     * Field initializers run before the constructor body. The no-argument constructor therefore
     * keeps the default namespace, and the uri constructor replaces it.
     */
    private Namespace targetNamespace = getDefaultNamespace();
    public Namespace getTargetNamespace()
    {
        return targetNamespace;
    }
    /**
     * Private, so instances come only from the getFactory methods.
     */
    private Factory()
    {
        // do nothing
    }
    /**
     * A null uri selects the global element namespace instead of the default one.
     */
    private Factory(String uri)
    {
        if (uri != null) {
            targetNamespace = createNamespace("", uri);
        } else {
            targetNamespace = getGlobalElementNamespace();
        }
    }
    /**
     * return the shared Factory instance which creates Nodes in the SDOM default Namespace
     */
    public static Factory getFactory()
    {
        // Always the same instance, whose target namespace is the default namespace.
        return theFactory;
    }
    /**
     * create a new Factory instance which creates Nodes in the specified local(String) Namespace
     */
    public static Factory getFactory(String uri)
    {
        // Each call builds a new instance and nothing is cached per uri. The element map and its
        // resolved create methods are still the shared static ones.
        return new Factory(uri);
    }
    /**
     * create a DOCUMENT Node instance associated with this factory
     */
    public com.melrolio.sdom2.Document createDocument()
    {
        return new Document(this);
    }
    /**
     * create a DOCUMENT Node instance associated with this factory, for the given namespace URI and root tag name
     */

    public com.melrolio.sdom2.Document createDocument(String namespaceURI, String rootTagName
                                                              )
    {
        return new Document(this, namespaceURI, rootTagName);
    }

    /**
     * return the XPathEvaluator instance for Node-Handles created by this factory
     */
    public static Evaluator getXPathEvaluator()
    {
        // Static, so callers get the same evaluator whichever factory created their nodes.
        return evaluatorInstance;
    }
    ////////////////////////////////////////////////////////////////////////////
    //            non-localized element factory methods                       //
    ////////////////////////////////////////////////////////////////////////////
    /**
     * create an Element node decoration with the specified element name (in the default Namespace)
     */
public Element createElement(String localName)
    {
        // Builds the generated node for a name registered in staticInit0. No namespace is given,
        // so the node is always built in this factory's target namespace. The first call per name
        // resolves the create method by reflection and stores it in the shared map.
        CreateInfo ci = map.getCreateInfo(localName);
        // Names not registered in staticInit0 fall through to the superclass generic element.
        if (ci == null) {
            return super.createElement(localName);
        }
        // Fast path, taken once the create method for this name has been resolved and stored.
        if (ci.createMethod != null) {
            try {
                // The cached Method is shared by all instances but is invoked on this. The node
                // therefore gets this instance's target namespace, not that of the instance that
                // first resolved it.
                return (Element) ci.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
        Method m = null;
        try {
            // For example, propertyName "TAN" resolves createTAN. getMethod finds only public
            // methods, so every registered name needs a public no-argument createX method in this
            // class. Otherwise the lookup throws NoSuchMethodException, which is rethrown as
            // ValidationException.
            m = Factory.class.getMethod("create" + ci.propertyName, noClasses);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
        // The CreateInfo returned by addMethod is what gets stored, so later calls for this name,
        // on any Factory instance, take the fast path above.
        ci = ci.addMethod(m);
        // Concurrent first calls for one name may each resolve and store the method. Every store
        // is for the same create method, so whichever lands last gives the same result on later
        // calls.
        map.putCreateInfo(localName, ci);
        try {
            // Any failure here is rethrown as ValidationException built from ex.toString(). That
            // includes an exception thrown inside the createX method, which arrives wrapped in
            // InvocationTargetException, and a failed cast to Element.
            return (Element) m.invoke(this, noParams);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
    }


    /**
     * create a DataElement node decoration with the specified element name (in the default Namespace)
     */
public DataElement createDataElement(String localName)
    {
        // Same lookup, caching and error handling as createElement(String). The node is cast to
        // DataElement, and a node of another kind fails that cast inside the try and surfaces as
        // ValidationException.
        CreateInfo ci = map.getCreateInfo(localName);
        if (ci == null) {
            return super.createDataElement(localName);
        }
        if (ci.createMethod != null) {
            try {
                return (DataElement) ci.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
        Method m = null;
        try {
            m = Factory.class.getMethod("create" + ci.propertyName, noClasses);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
        ci = ci.addMethod(m);
        map.putCreateInfo(localName, ci);
        try {
            return (DataElement) m.invoke(this, noParams);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
    }


    /**
     * create an EmptyElement node decoration with the specified element name (in the default Namespace)
     */
public EmptyElement createEmptyElement(String localName)
    {
        // Same lookup, caching and error handling as createElement(String). A node that is not an
        // EmptyElement fails the cast inside the try and surfaces as ValidationException.
        CreateInfo ci = map.getCreateInfo(localName);
        if (ci == null) {
            return super.createEmptyElement(localName);
        }
        if (ci.createMethod != null) {
            try {
                return (EmptyElement) ci.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
        Method m = null;
        try {
            m = Factory.class.getMethod("create" + ci.propertyName, noClasses);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
        ci = ci.addMethod(m);
        map.putCreateInfo(localName, ci);
        try {
            return (EmptyElement) m.invoke(this, noParams);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
    }


    /**
     * create a MixedElement node decoration with the specified element name (in the default Namespace)
     */
public MixedElement createMixedElement(String localName)
    {
        // Same lookup, caching and error handling as createElement(String). A node that is not a
        // MixedElement fails the cast inside the try and surfaces as ValidationException.
        CreateInfo ci = map.getCreateInfo(localName);
        if (ci == null) {
            return super.createMixedElement(localName);
        }
        if (ci.createMethod != null) {
            try {
                return (MixedElement) ci.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
        Method m = null;
        try {
            m = Factory.class.getMethod("create" + ci.propertyName, noClasses);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
        ci = ci.addMethod(m);
        map.putCreateInfo(localName, ci);
        try {
            return (MixedElement) m.invoke(this, noParams);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
    }


    /**
     * create an Element node decoration with the specified (ncname, namespace)
     */
public Element createElement(String localName, Namespace namespace)
    {
        // A registered name gets its generated node only when namespace equals this factory's
        // target namespace. Any other namespace gets the superclass element even for a registered
        // name. On the generated path the node is built with targetNamespace, which equals the
        // requested namespace here.
        CreateInfo ci = map.getCreateInfo(localName);
        // namespace must be non-null when localName is registered, because equals is called on it.
        // Unregistered names reach the superclass before that call, so a null namespace is passed
        // on for them.
        if (ci == null || ! namespace.equals(targetNamespace)) {
            return super.createElement(localName, namespace);
        }
        if (ci.createMethod != null) {
            try {
                return (Element) ci.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
        Method m = null;
        try {
            m = Factory.class.getMethod("create" + ci.propertyName, noClasses);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
        ci = ci.addMethod(m);
        map.putCreateInfo(localName, ci);
        try {
            return (Element) m.invoke(this, noParams);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
    }


    /**
     * create a DataElement node decoration with the specified (ncname, namespace)
     */
public DataElement createDataElement(String localName, Namespace namespace)
    {
        // Same namespace rule and null precondition as createElement(String, Namespace), with the
        // result cast to DataElement.
        CreateInfo ci = map.getCreateInfo(localName);
        if (ci == null || ! namespace.equals(targetNamespace)) {
            return super.createDataElement(localName, namespace);
        }
        if (ci.createMethod != null) {
            try {
                return (DataElement) ci.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
        Method m = null;
        try {
            m = Factory.class.getMethod("create" + ci.propertyName, noClasses);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
        ci = ci.addMethod(m);
        map.putCreateInfo(localName, ci);
        try {
            return (DataElement) m.invoke(this, noParams);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
    }


    /**
     * create an EmptyElement node decoration with the specified (ncname, namespace)
     */
public EmptyElement createEmptyElement(String localName, Namespace namespace)
    {
        // Same namespace rule and null precondition as createElement(String, Namespace), with the
        // result cast to EmptyElement.
        CreateInfo ci = map.getCreateInfo(localName);
        if (ci == null || ! namespace.equals(targetNamespace)) {
            return super.createEmptyElement(localName, namespace);
        }
        if (ci.createMethod != null) {
            try {
                return (EmptyElement) ci.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
        Method m = null;
        try {
            m = Factory.class.getMethod("create" + ci.propertyName, noClasses);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
        ci = ci.addMethod(m);
        map.putCreateInfo(localName, ci);
        try {
            return (EmptyElement) m.invoke(this, noParams);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
    }


    /**
     * create a MixedElement node decoration with the specified (ncname, namespace)
     */
public MixedElement createMixedElement(String localName, Namespace namespace)
    {
        // Same namespace rule and null precondition as createElement(String, Namespace), with the
        // result cast to MixedElement.
        CreateInfo ci = map.getCreateInfo(localName);
        if (ci == null || ! namespace.equals(targetNamespace)) {
            return super.createMixedElement(localName, namespace);
        }
        if (ci.createMethod != null) {
            try {
                return (MixedElement) ci.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
        Method m = null;
        try {
            m = Factory.class.getMethod("create" + ci.propertyName, noClasses);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
        ci = ci.addMethod(m);
        map.putCreateInfo(localName, ci);
        try {
            return (MixedElement) m.invoke(this, noParams);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
    }


    /**
     * create an Element node decoration with the specified (ncname, namespace, type)
     */
public Element createElement(String localName, Namespace namespace, int type)
    {
        // Same namespace rule as the other namespace overloads. type is only passed on to the
        // superclass; the generated createX methods take no type, so a registered name in the
        // target namespace is built without it.
        CreateInfo ci = map.getCreateInfo(localName);
        if (ci == null || ! namespace.equals(targetNamespace)) {
            return super.createElement(localName, namespace, type);
        }
        if (ci.createMethod != null) {
            try {
                return (Element) ci.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
        Method m = null;
        try {
            m = Factory.class.getMethod("create" + ci.propertyName, noClasses);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
        ci = ci.addMethod(m);
        map.putCreateInfo(localName, ci);
        try {
            return (Element) m.invoke(this, noParams);
        } catch (Exception ex) {
            throw new ValidationException(ex.toString(), null);
        }
    }


  /**
   * create a new node of type INCIMAGES, using this Factory and its target Namespace
   */
  public INCIMAGES createINCIMAGES()
    {
        // Every createX method below follows this pattern. The QName comes from the literal
        // element name and this factory's target namespace, and this factory is passed to the
        // node. Keep the literal equal to the map key in staticInit0, so that a node looked up by
        // a name carries that same name.
        return new INCIMAGESImpl(getQName("INCIMAGES", targetNamespace), null, this);
    }



  /**
   * create a new node of type BANKID, using this Factory and its target Namespace
   */
  public BANKID createBANKID()
    {
        return new BANKIDImpl(getQName("BANKID", targetNamespace), null, this);
    }



  /**
   * create a new node of type RECSRVRTID, using this Factory and its target Namespace
   */
  public RECSRVRTID createRECSRVRTID()
    {
        return new RECSRVRTIDImpl(getQName("RECSRVRTID", targetNamespace), null, this);
    }



  /**
   * create a new node of type INCTRAN, using this Factory and its target Namespace
   */
  public INCTRAN createINCTRAN()
    {
        return new INCTRANImpl(getQName("INCTRAN", targetNamespace), null, this);
    }



  /**
   * create a new node of type USEHTML, using this Factory and its target Namespace
   */
  public USEHTML createUSEHTML()
    {
        return new USEHTMLImpl(getQName("USEHTML", targetNamespace), null, this);
    }



  /**
   * create a new node of type TOKENONLY, using this Factory and its target Namespace
   */
  public TOKENONLY createTOKENONLY()
    {
        return new TOKENONLYImpl(getQName("TOKENONLY", targetNamespace), null, this);
    }



  /**
   * create a new node of type STMTRQ, using this Factory and its target Namespace
   */
  public STMTRQ createSTMTRQ()
    {
        return new STMTRQImpl(getQName("STMTRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type DTSTART, using this Factory and its target Namespace
   */
  public DTSTART createDTSTART()
    {
        return new DTSTARTImpl(getQName("DTSTART", targetNamespace), null, this);
    }



  /**
   * create a new node of type CCACCTTO, using this Factory and its target Namespace
   */
  public CCACCTTO createCCACCTTO()
    {
        return new CCACCTTOImpl(getQName("CCACCTTO", targetNamespace), null, this);
    }



  /**
   * create a new node of type STMTENDRQ, using this Factory and its target Namespace
   */
  public STMTENDRQ createSTMTENDRQ()
    {
        return new STMTENDRQImpl(getQName("STMTENDRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type ACCTTYPE, using this Factory and its target Namespace
   */
  public ACCTTYPE createACCTTYPE()
    {
        return new ACCTTYPEImpl(getQName("ACCTTYPE", targetNamespace), null, this);
    }



  /**
   * create a new node of type BANKMAILRQ, using this Factory and its target Namespace
   */
  public BANKMAILRQ createBANKMAILRQ()
    {
        return new BANKMAILRQImpl(getQName("BANKMAILRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type BANKMAILSYNCRQ, using this Factory and its target Namespace
   */
  public BANKMAILSYNCRQ createBANKMAILSYNCRQ()
    {
        return new BANKMAILSYNCRQImpl(getQName("BANKMAILSYNCRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type BRANCHID, using this Factory and its target Namespace
   */
  public BRANCHID createBRANCHID()
    {
        return new BRANCHIDImpl(getQName("BRANCHID", targetNamespace), null, this);
    }



  /**
   * create a new node of type BANKMAILTRNRQ, using this Factory and its target Namespace
   */
  public BANKMAILTRNRQ createBANKMAILTRNRQ()
    {
        return new BANKMAILTRNRQImpl(getQName("BANKMAILTRNRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type TAN, using this Factory and its target Namespace
   */
  public TAN createTAN()
    {
        return new TANImpl(getQName("TAN", targetNamespace), null, this);
    }



  /**
   * create a new node of type RECINTRACANRQ, using this Factory and its target Namespace
   */
  public RECINTRACANRQ createRECINTRACANRQ()
    {
        return new RECINTRACANRQImpl(getQName("RECINTRACANRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type REJECTIFMISSING, using this Factory and its target Namespace
   */
  public REJECTIFMISSING createREJECTIFMISSING()
    {
        return new REJECTIFMISSINGImpl(getQName("REJECTIFMISSING", targetNamespace), null, this);
    }



  /**
   * create a new node of type SRVRTID, using this Factory and its target Namespace
   */
  public SRVRTID createSRVRTID()
    {
        return new SRVRTIDImpl(getQName("SRVRTID", targetNamespace), null, this);
    }



  /**
   * create a new node of type TRNAMT, using this Factory and its target Namespace
   */
  public TRNAMT createTRNAMT()
    {
        return new TRNAMTImpl(getQName("TRNAMT", targetNamespace), null, this);
    }



  /**
   * create a new node of type MSGBODY, using this Factory and its target Namespace
   */
  public MSGBODY createMSGBODY()
    {
        return new MSGBODYImpl(getQName("MSGBODY", targetNamespace), null, this);
    }



  /**
   * create a new node of type INTRACANRQ, using this Factory and its target Namespace
   */
  public INTRACANRQ createINTRACANRQ()
    {
        return new INTRACANRQImpl(getQName("INTRACANRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type NINSTS, using this Factory and its target Namespace
   */
  public NINSTS createNINSTS()
    {
        return new NINSTSImpl(getQName("NINSTS", targetNamespace), null, this);
    }



  /**
   * create a new node of type TOKEN, using this Factory and its target Namespace
   */
  public TOKEN createTOKEN()
    {
        return new TOKENImpl(getQName("TOKEN", targetNamespace), null, this);
    }



  /**
   * create a new node of type BANKACCTTO, using this Factory and its target Namespace
   */
  public BANKACCTTO createBANKACCTTO()
    {
        return new BANKACCTTOImpl(getQName("BANKACCTTO", targetNamespace), null, this);
    }



  /**
   * create a new node of type ACCTID, using this Factory and its target Namespace
   */
  public ACCTID createACCTID()
    {
        return new ACCTIDImpl(getQName("ACCTID", targetNamespace), null, this);
    }



  /**
   * create a new node of type CANPENDING, using this Factory and its target Namespace
   */
  public CANPENDING createCANPENDING()
    {
        return new CANPENDINGImpl(getQName("CANPENDING", targetNamespace), null, this);
    }



  /**
   * create a new node of type CHKRANGE, using this Factory and its target Namespace
   */
  public CHKRANGE createCHKRANGE()
    {
        return new CHKRANGEImpl(getQName("CHKRANGE", targetNamespace), null, this);
    }



  /**
   * create a new node of type USERID, using this Factory and its target Namespace
   */
  public USERID createUSERID()
    {
        return new USERIDImpl(getQName("USERID", targetNamespace), null, this);
    }



  /**
   * create a new node of type MAIL, using this Factory and its target Namespace
   */
  public MAIL createMAIL()
    {
        return new MAILImpl(getQName("MAIL", targetNamespace), null, this);
    }



  /**
   * create a new node of type REFRESH, using this Factory and its target Namespace
   */
  public REFRESH createREFRESH()
    {
        return new REFRESHImpl(getQName("REFRESH", targetNamespace), null, this);
    }



  /**
   * create a new node of type RECINTRAMODRQ, using this Factory and its target Namespace
   */
  public RECINTRAMODRQ createRECINTRAMODRQ()
    {
        return new RECINTRAMODRQImpl(getQName("RECINTRAMODRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type XFERINFO, using this Factory and its target Namespace
   */
  public XFERINFO createXFERINFO()
    {
        return new XFERINFOImpl(getQName("XFERINFO", targetNamespace), null, this);
    }



  /**
   * create a new node of type STPCHKSYNCRQ, using this Factory and its target Namespace
   */
  public STPCHKSYNCRQ createSTPCHKSYNCRQ()
    {
        return new STPCHKSYNCRQImpl(getQName("STPCHKSYNCRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type STMTTRNRQ, using this Factory and its target Namespace
   */
  public STMTTRNRQ createSTMTTRNRQ()
    {
        return new STMTTRNRQImpl(getQName("STMTTRNRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type DTDUE, using this Factory and its target Namespace
   */
  public DTDUE createDTDUE()
    {
        return new DTDUEImpl(getQName("DTDUE", targetNamespace), null, this);
    }



  /**
   * create a new node of type INCLUDE, using this Factory and its target Namespace
   */
  public INCLUDE createINCLUDE()
    {
        return new INCLUDEImpl(getQName("INCLUDE", targetNamespace), null, this);
    }



  /**
   * create a new node of type TRNUID, using this Factory and its target Namespace
   */
  public TRNUID createTRNUID()
    {
        return new TRNUIDImpl(getQName("TRNUID", targetNamespace), null, this);
    }



  /**
   * create a new node of type INTRASYNCRQ, using this Factory and its target Namespace
   */
  public INTRASYNCRQ createINTRASYNCRQ()
    {
        return new INTRASYNCRQImpl(getQName("INTRASYNCRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type INTRAMODRQ, using this Factory and its target Namespace
   */
  public INTRAMODRQ createINTRAMODRQ()
    {
        return new INTRAMODRQImpl(getQName("INTRAMODRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type BANKACCTFROM, using this Factory and its target Namespace
   */
  public BANKACCTFROM createBANKACCTFROM()
    {
        return new BANKACCTFROMImpl(getQName("BANKACCTFROM", targetNamespace), null, this);
    }



  /**
   * create a new node of type NAME, using this Factory and its target Namespace
   */
  public NAME createNAME()
    {
        return new NAMEImpl(getQName("NAME", targetNamespace), null, this);
    }



  /**
   * create a new node of type SUBJECT, using this Factory and its target Namespace
   */
  public SUBJECT createSUBJECT()
    {
        return new SUBJECTImpl(getQName("SUBJECT", targetNamespace), null, this);
    }



  /**
   * create a new node of type FROM, using this Factory and its target Namespace
   */
  public FROM createFROM()
    {
        return new FROMImpl(getQName("FROM", targetNamespace), null, this);
    }



  /**
   * create a new node of type RECINTRARQ, using this Factory and its target Namespace
   */
  public RECINTRARQ createRECINTRARQ()
    {
        return new RECINTRARQImpl(getQName("RECINTRARQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type RECINTRATRNRQ, using this Factory and its target Namespace
   */
  public RECINTRATRNRQ createRECINTRATRNRQ()
    {
        return new RECINTRATRNRQImpl(getQName("RECINTRATRNRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type MODPENDING, using this Factory and its target Namespace
   */
  public MODPENDING createMODPENDING()
    {
        return new MODPENDINGImpl(getQName("MODPENDING", targetNamespace), null, this);
    }



  /**
   * create a new node of type DTEND, using this Factory and its target Namespace
   */
  public DTEND createDTEND()
    {
        return new DTENDImpl(getQName("DTEND", targetNamespace), null, this);
    }



  /**
   * create a new node of type ACCTKEY, using this Factory and its target Namespace
   */
  public ACCTKEY createACCTKEY()
    {
        return new ACCTKEYImpl(getQName("ACCTKEY", targetNamespace), null, this);
    }



  /**
   * create a new node of type RECURRINST, using this Factory and its target Namespace
   */
  public RECURRINST createRECURRINST()
    {
        return new RECURRINSTImpl(getQName("RECURRINST", targetNamespace), null, this);
    }



  /**
   * create a new node of type INTRATRNRQ, using this Factory and its target Namespace
   */
  public INTRATRNRQ createINTRATRNRQ()
    {
        return new INTRATRNRQImpl(getQName("INTRATRNRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type TO, using this Factory and its target Namespace
   */
  public TO createTO()
    {
        return new TOImpl(getQName("TO", targetNamespace), null, this);
    }



  /**
   * create a new node of type CHKNUMSTART, using this Factory and its target Namespace
   */
  public CHKNUMSTART createCHKNUMSTART()
    {
        return new CHKNUMSTARTImpl(getQName("CHKNUMSTART", targetNamespace), null, this);
    }



  /**
   * create a new node of type CHKNUMEND, using this Factory and its target Namespace
   */
  public CHKNUMEND createCHKNUMEND()
    {
        return new CHKNUMENDImpl(getQName("CHKNUMEND", targetNamespace), null, this);
    }



  /**
   * create a new node of type RECINTRASYNCRQ, using this Factory and its target Namespace
   */
  public RECINTRASYNCRQ createRECINTRASYNCRQ()
    {
        return new RECINTRASYNCRQImpl(getQName("RECINTRASYNCRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type CLTCOOKIE, using this Factory and its target Namespace
   */
  public CLTCOOKIE createCLTCOOKIE()
    {
        return new CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace), null, this);
    }



  /**
   * create a new node of type DTCREATED, using this Factory and its target Namespace
   */
  public DTCREATED createDTCREATED()
    {
        return new DTCREATEDImpl(getQName("DTCREATED", targetNamespace), null, this);
    }



  /**
   * create a new node of type FREQ, using this Factory and its target Namespace
   */
  public FREQ createFREQ()
    {
        return new FREQImpl(getQName("FREQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type STMTENDTRNRQ, using this Factory and its target Namespace
   */
  public STMTENDTRNRQ createSTMTENDTRNRQ()
    {
        return new STMTENDTRNRQImpl(getQName("STMTENDTRNRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type CHECKNUM, using this Factory and its target Namespace
   */
  public CHECKNUM createCHECKNUM()
    {
        return new CHECKNUMImpl(getQName("CHECKNUM", targetNamespace), null, this);
    }



  /**
   * create a new node of type CHKDESC, using this Factory and its target Namespace
   */
  public CHKDESC createCHKDESC()
    {
        return new CHKDESCImpl(getQName("CHKDESC", targetNamespace), null, this);
    }



  /**
   * create a new node of type STPCHKRQ, using this Factory and its target Namespace
   */
  public STPCHKRQ createSTPCHKRQ()
    {
        return new STPCHKRQImpl(getQName("STPCHKRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type STPCHKTRNRQ, using this Factory and its target Namespace
   */
  public STPCHKTRNRQ createSTPCHKTRNRQ()
    {
        return new STPCHKTRNRQImpl(getQName("STPCHKTRNRQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type CCACCTFROM, using this Factory and its target Namespace
   */
  public CCACCTFROM createCCACCTFROM()
    {
        return new CCACCTFROMImpl(getQName("CCACCTFROM", targetNamespace), null, this);
    }



  /**
   * create a new node of type BANKMSGSRQV1, using this Factory and its target Namespace
   */
  public BANKMSGSRQV1 createBANKMSGSRQV1()
    {
        return new BANKMSGSRQV1Impl(getQName("BANKMSGSRQV1", targetNamespace), null, this);
    }



  /**
   * create a new node of type INTRARQ, using this Factory and its target Namespace
   */
  public INTRARQ createINTRARQ()
    {
        return new INTRARQImpl(getQName("INTRARQ", targetNamespace), null, this);
    }



  /**
   * create a new node of type DTUSER, using this Factory and its target Namespace
   */
  public DTUSER createDTUSER()
    {
        return new DTUSERImpl(getQName("DTUSER", targetNamespace), null, this);
    }



static {
    // Runs after every static field above has been initialized, so map is non-null by the time
    // entries are added.
    staticInit0();
}

/**
 * Registers every generated element name. Each key is the local name the create*Element methods
 * look up. The entry's propertyName must match a public no-argument createX method of this class,
 * or the first lookup of that name fails with ValidationException. A new element type needs an
 * entry here as well as a createX method. Without the entry, the name falls back to the superclass
 * generic element without any error.
 */
static void
staticInit0()
{
                    map.putCreateInfo("INCIMAGES",
            new CreateInfo("INCIMAGES", "INCIMAGES", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("BANKID",
            new CreateInfo("BANKID", "BANKID", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("RECSRVRTID",
            new CreateInfo("RECSRVRTID", "RECSRVRTID", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("INCTRAN",
            new CreateInfo("INCTRAN", "INCTRAN", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("USEHTML",
            new CreateInfo("USEHTML", "USEHTML", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("TOKENONLY",
            new CreateInfo("TOKENONLY", "TOKENONLY", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("STMTRQ",
            new CreateInfo("STMTRQ", "STMTRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("DTSTART",
            new CreateInfo("DTSTART", "DTSTART", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("CCACCTTO",
            new CreateInfo("CCACCTTO", "CCACCTTO", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("STMTENDRQ",
            new CreateInfo("STMTENDRQ", "STMTENDRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("ACCTTYPE",
            new CreateInfo("ACCTTYPE", "ACCTTYPE", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("BANKMAILRQ",
            new CreateInfo("BANKMAILRQ", "BANKMAILRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("BANKMAILSYNCRQ",
            new CreateInfo("BANKMAILSYNCRQ", "BANKMAILSYNCRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("BRANCHID",
            new CreateInfo("BRANCHID", "BRANCHID", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("BANKMAILTRNRQ",
            new CreateInfo("BANKMAILTRNRQ", "BANKMAILTRNRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("TAN",
            new CreateInfo("TAN", "TAN", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("RECINTRACANRQ",
            new CreateInfo("RECINTRACANRQ", "RECINTRACANRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("REJECTIFMISSING",
            new CreateInfo("REJECTIFMISSING", "REJECTIFMISSING", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("SRVRTID",
            new CreateInfo("SRVRTID", "SRVRTID", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("TRNAMT",
            new CreateInfo("TRNAMT", "TRNAMT", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("MSGBODY",
            new CreateInfo("MSGBODY", "MSGBODY", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("INTRACANRQ",
            new CreateInfo("INTRACANRQ", "INTRACANRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("NINSTS",
            new CreateInfo("NINSTS", "NINSTS", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("TOKEN",
            new CreateInfo("TOKEN", "TOKEN", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("BANKACCTTO",
            new CreateInfo("BANKACCTTO", "BANKACCTTO", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("ACCTID",
            new CreateInfo("ACCTID", "ACCTID", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("CANPENDING",
            new CreateInfo("CANPENDING", "CANPENDING", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("CHKRANGE",
            new CreateInfo("CHKRANGE", "CHKRANGE", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("USERID",
            new CreateInfo("USERID", "USERID", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("MAIL",
            new CreateInfo("MAIL", "MAIL", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("REFRESH",
            new CreateInfo("REFRESH", "REFRESH", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("RECINTRAMODRQ",
            new CreateInfo("RECINTRAMODRQ", "RECINTRAMODRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("XFERINFO",
            new CreateInfo("XFERINFO", "XFERINFO", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("STPCHKSYNCRQ",
            new CreateInfo("STPCHKSYNCRQ", "STPCHKSYNCRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("STMTTRNRQ",
            new CreateInfo("STMTTRNRQ", "STMTTRNRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("DTDUE",
            new CreateInfo("DTDUE", "DTDUE", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("INCLUDE",
            new CreateInfo("INCLUDE", "INCLUDE", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("TRNUID",
            new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("INTRASYNCRQ",
            new CreateInfo("INTRASYNCRQ", "INTRASYNCRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("INTRAMODRQ",
            new CreateInfo("INTRAMODRQ", "INTRAMODRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("BANKACCTFROM",
            new CreateInfo("BANKACCTFROM", "BANKACCTFROM", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("NAME",
            new CreateInfo("NAME", "NAME", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("SUBJECT",
            new CreateInfo("SUBJECT", "SUBJECT", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("FROM",
            new CreateInfo("FROM", "FROM", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("RECINTRARQ",
            new CreateInfo("RECINTRARQ", "RECINTRARQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("RECINTRATRNRQ",
            new CreateInfo("RECINTRATRNRQ", "RECINTRATRNRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("MODPENDING",
            new CreateInfo("MODPENDING", "MODPENDING", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("DTEND",
            new CreateInfo("DTEND", "DTEND", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("ACCTKEY",
            new CreateInfo("ACCTKEY", "ACCTKEY", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("RECURRINST",
            new CreateInfo("RECURRINST", "RECURRINST", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("INTRATRNRQ",
            new CreateInfo("INTRATRNRQ", "INTRATRNRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("TO",
            new CreateInfo("TO", "TO", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("CHKNUMSTART",
            new CreateInfo("CHKNUMSTART", "CHKNUMSTART", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("CHKNUMEND",
            new CreateInfo("CHKNUMEND", "CHKNUMEND", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("RECINTRASYNCRQ",
            new CreateInfo("RECINTRASYNCRQ", "RECINTRASYNCRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("CLTCOOKIE",
            new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("DTCREATED",
            new CreateInfo("DTCREATED", "DTCREATED", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("FREQ",
            new CreateInfo("FREQ", "FREQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("STMTENDTRNRQ",
            new CreateInfo("STMTENDTRNRQ", "STMTENDTRNRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("CHECKNUM",
            new CreateInfo("CHECKNUM", "CHECKNUM", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("CHKDESC",
            new CreateInfo("CHKDESC", "CHKDESC", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("STPCHKRQ",
            new CreateInfo("STPCHKRQ", "STPCHKRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("STPCHKTRNRQ",
            new CreateInfo("STPCHKTRNRQ", "STPCHKTRNRQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("CCACCTFROM",
            new CreateInfo("CCACCTFROM", "CCACCTFROM", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("BANKMSGSRQV1",
            new CreateInfo("BANKMSGSRQV1", "BANKMSGSRQV1", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("INTRARQ",
            new CreateInfo("INTRARQ", "INTRARQ", "com.melrolio.psom.bankrq.reference", false));


                    map.putCreateInfo("DTUSER",
            new CreateInfo("DTUSER", "DTUSER", "com.melrolio.psom.bankrq.reference", false));


}
}
