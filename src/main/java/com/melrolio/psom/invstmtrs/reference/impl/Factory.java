package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.ACCRDINT;
import com.melrolio.psom.invstmtrs.reference.ACCTID;
import com.melrolio.psom.invstmtrs.reference.ACCTKEY;
import com.melrolio.psom.invstmtrs.reference.ACCTTYPE;
import com.melrolio.psom.invstmtrs.reference.ADDR1;
import com.melrolio.psom.invstmtrs.reference.ADDR2;
import com.melrolio.psom.invstmtrs.reference.ADDR3;
import com.melrolio.psom.invstmtrs.reference.AFTERTAX;
import com.melrolio.psom.invstmtrs.reference.AFTERTAXCONTRIBAMT;
import com.melrolio.psom.invstmtrs.reference.AFTERTAXCONTRIBPCT;
import com.melrolio.psom.invstmtrs.reference.AUCTION;
import com.melrolio.psom.invstmtrs.reference.AVAILCASH;
import com.melrolio.psom.invstmtrs.reference.AVGCOSTBASIS;
import com.melrolio.psom.invstmtrs.reference.BAL;
import com.melrolio.psom.invstmtrs.reference.BALLIST;
import com.melrolio.psom.invstmtrs.reference.BALTYPE;
import com.melrolio.psom.invstmtrs.reference.BANKACCTTO;
import com.melrolio.psom.invstmtrs.reference.BANKID;
import com.melrolio.psom.invstmtrs.reference.BASEMATCHAMT;
import com.melrolio.psom.invstmtrs.reference.BASEMATCHPCT;
import com.melrolio.psom.invstmtrs.reference.BRANCHID;
import com.melrolio.psom.invstmtrs.reference.BROKERCONTACTINFO;
import com.melrolio.psom.invstmtrs.reference.BROKERID;
import com.melrolio.psom.invstmtrs.reference.BUYDEBT;
import com.melrolio.psom.invstmtrs.reference.BUYMF;
import com.melrolio.psom.invstmtrs.reference.BUYOPT;
import com.melrolio.psom.invstmtrs.reference.BUYOTHER;
import com.melrolio.psom.invstmtrs.reference.BUYPOWER;
import com.melrolio.psom.invstmtrs.reference.BUYSTOCK;
import com.melrolio.psom.invstmtrs.reference.BUYTYPE;
import com.melrolio.psom.invstmtrs.reference.CASHBAL;
import com.melrolio.psom.invstmtrs.reference.CCACCTTO;
import com.melrolio.psom.invstmtrs.reference.CHECKNUM;
import com.melrolio.psom.invstmtrs.reference.CITY;
import com.melrolio.psom.invstmtrs.reference.CLOSUREOPT;
import com.melrolio.psom.invstmtrs.reference.CLTCOOKIE;
import com.melrolio.psom.invstmtrs.reference.CODE;
import com.melrolio.psom.invstmtrs.reference.COMMISSION;
import com.melrolio.psom.invstmtrs.reference.CONTRIBINFO;
import com.melrolio.psom.invstmtrs.reference.CONTRIBSECURITY;
import com.melrolio.psom.invstmtrs.reference.CONTRIBUTIONS;
import com.melrolio.psom.invstmtrs.reference.CORRECTACTION;
import com.melrolio.psom.invstmtrs.reference.CORRECTFITID;
import com.melrolio.psom.invstmtrs.reference.COUNTRY;
import com.melrolio.psom.invstmtrs.reference.CURDEF;
import com.melrolio.psom.invstmtrs.reference.CURRATE;
import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.CURRENTLOANBAL;
import com.melrolio.psom.invstmtrs.reference.CURRENTVESTPCT;
import com.melrolio.psom.invstmtrs.reference.CURSYM;
import com.melrolio.psom.invstmtrs.reference.DEFERPCTAFTERTAX;
import com.melrolio.psom.invstmtrs.reference.DEFERPCTPRETAX;
import com.melrolio.psom.invstmtrs.reference.DENOMINATOR;
import com.melrolio.psom.invstmtrs.reference.DESC;
import com.melrolio.psom.invstmtrs.reference.DTASOF;
import com.melrolio.psom.invstmtrs.reference.DTAUCTION;
import com.melrolio.psom.invstmtrs.reference.DTAVAIL;
import com.melrolio.psom.invstmtrs.reference.DTCREATED;
import com.melrolio.psom.invstmtrs.reference.DTEND;
import com.melrolio.psom.invstmtrs.reference.DTPAYROLL;
import com.melrolio.psom.invstmtrs.reference.DTPLACED;
import com.melrolio.psom.invstmtrs.reference.DTPOSTED;
import com.melrolio.psom.invstmtrs.reference.DTPRICEASOF;
import com.melrolio.psom.invstmtrs.reference.DTPURCHASE;
import com.melrolio.psom.invstmtrs.reference.DTSETTLE;
import com.melrolio.psom.invstmtrs.reference.DTSTART;
import com.melrolio.psom.invstmtrs.reference.DTTRADE;
import com.melrolio.psom.invstmtrs.reference.DTUSER;
import com.melrolio.psom.invstmtrs.reference.DURATION;
import com.melrolio.psom.invstmtrs.reference.EARNINGS;
import com.melrolio.psom.invstmtrs.reference.EMPLOYERCONTACTINFO;
import com.melrolio.psom.invstmtrs.reference.EMPLOYERNAME;
import com.melrolio.psom.invstmtrs.reference.FEES;
import com.melrolio.psom.invstmtrs.reference.FITID;
import com.melrolio.psom.invstmtrs.reference.FRACCASH;
import com.melrolio.psom.invstmtrs.reference.FROM;
import com.melrolio.psom.invstmtrs.reference.GAIN;
import com.melrolio.psom.invstmtrs.reference.HELDINACCT;
import com.melrolio.psom.invstmtrs.reference.INCEPTTODATE;
import com.melrolio.psom.invstmtrs.reference.INCIMAGES;
import com.melrolio.psom.invstmtrs.reference.INCOME;
import com.melrolio.psom.invstmtrs.reference.INCOMETYPE;
import com.melrolio.psom.invstmtrs.reference.INITIALLOANBAL;
import com.melrolio.psom.invstmtrs.reference.INV401K;
import com.melrolio.psom.invstmtrs.reference.INV401KBAL;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INV401KSUMMARY;
import com.melrolio.psom.invstmtrs.reference.INVACCTFROM;
import com.melrolio.psom.invstmtrs.reference.INVBAL;
import com.melrolio.psom.invstmtrs.reference.INVBANKTRAN;
import com.melrolio.psom.invstmtrs.reference.INVBUY;
import com.melrolio.psom.invstmtrs.reference.INVEXPENSE;
import com.melrolio.psom.invstmtrs.reference.INVMAILRS;
import com.melrolio.psom.invstmtrs.reference.INVMAILSYNCRS;
import com.melrolio.psom.invstmtrs.reference.INVMAILTRNRS;
import com.melrolio.psom.invstmtrs.reference.INVOOLIST;
import com.melrolio.psom.invstmtrs.reference.INVPOS;
import com.melrolio.psom.invstmtrs.reference.INVPOSLIST;
import com.melrolio.psom.invstmtrs.reference.INVSELL;
import com.melrolio.psom.invstmtrs.reference.INVSTMTMSGSRSV1;
import com.melrolio.psom.invstmtrs.reference.INVSTMTRS;
import com.melrolio.psom.invstmtrs.reference.INVSTMTTRNRS;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.INVTRANLIST;
import com.melrolio.psom.invstmtrs.reference.JRNLFUND;
import com.melrolio.psom.invstmtrs.reference.JRNLSEC;
import com.melrolio.psom.invstmtrs.reference.LIMITPRICE;
import com.melrolio.psom.invstmtrs.reference.LOAD;
import com.melrolio.psom.invstmtrs.reference.LOANDESC;
import com.melrolio.psom.invstmtrs.reference.LOANID;
import com.melrolio.psom.invstmtrs.reference.LOANINFO;
import com.melrolio.psom.invstmtrs.reference.LOANINTEREST;
import com.melrolio.psom.invstmtrs.reference.LOANINTERESTTODATE;
import com.melrolio.psom.invstmtrs.reference.LOANMATURITYDATE;
import com.melrolio.psom.invstmtrs.reference.LOANNEXTPMTDATE;
import com.melrolio.psom.invstmtrs.reference.LOANPMTAMT;
import com.melrolio.psom.invstmtrs.reference.LOANPMTFREQ;
import com.melrolio.psom.invstmtrs.reference.LOANPMTSINITIAL;
import com.melrolio.psom.invstmtrs.reference.LOANPMTSREMAINING;
import com.melrolio.psom.invstmtrs.reference.LOANPRINCIPAL;
import com.melrolio.psom.invstmtrs.reference.LOANRATE;
import com.melrolio.psom.invstmtrs.reference.LOANSTARTDATE;
import com.melrolio.psom.invstmtrs.reference.LOANTOTALPROJINTEREST;
import com.melrolio.psom.invstmtrs.reference.LOSTSYNC;
import com.melrolio.psom.invstmtrs.reference.MAIL;
import com.melrolio.psom.invstmtrs.reference.MARGINBALANCE;
import com.melrolio.psom.invstmtrs.reference.MARGININTEREST;
import com.melrolio.psom.invstmtrs.reference.MARKDOWN;
import com.melrolio.psom.invstmtrs.reference.MARKUP;
import com.melrolio.psom.invstmtrs.reference.MATCH;
import com.melrolio.psom.invstmtrs.reference.MATCHCONTRIBAMT;
import com.melrolio.psom.invstmtrs.reference.MATCHCONTRIBPCT;
import com.melrolio.psom.invstmtrs.reference.MATCHINFO;
import com.melrolio.psom.invstmtrs.reference.MATCHPCT;
import com.melrolio.psom.invstmtrs.reference.MAXMATCHAMT;
import com.melrolio.psom.invstmtrs.reference.MAXMATCHPCT;
import com.melrolio.psom.invstmtrs.reference.MEMO;
import com.melrolio.psom.invstmtrs.reference.MESSAGE;
import com.melrolio.psom.invstmtrs.reference.MINUNITS;
import com.melrolio.psom.invstmtrs.reference.MKTGINFO;
import com.melrolio.psom.invstmtrs.reference.MKTVAL;
import com.melrolio.psom.invstmtrs.reference.MSGBODY;
import com.melrolio.psom.invstmtrs.reference.NAME;
import com.melrolio.psom.invstmtrs.reference.NEWUNITS;
import com.melrolio.psom.invstmtrs.reference.NUMERATOR;
import com.melrolio.psom.invstmtrs.reference.OLDUNITS;
import com.melrolio.psom.invstmtrs.reference.OO;
import com.melrolio.psom.invstmtrs.reference.OOBUYDEBT;
import com.melrolio.psom.invstmtrs.reference.OOBUYMF;
import com.melrolio.psom.invstmtrs.reference.OOBUYOPT;
import com.melrolio.psom.invstmtrs.reference.OOBUYOTHER;
import com.melrolio.psom.invstmtrs.reference.OOBUYSTOCK;
import com.melrolio.psom.invstmtrs.reference.OOSELLDEBT;
import com.melrolio.psom.invstmtrs.reference.OOSELLMF;
import com.melrolio.psom.invstmtrs.reference.OOSELLOPT;
import com.melrolio.psom.invstmtrs.reference.OOSELLOTHER;
import com.melrolio.psom.invstmtrs.reference.OOSELLSTOCK;
import com.melrolio.psom.invstmtrs.reference.OOSWITCHMF;
import com.melrolio.psom.invstmtrs.reference.OPTACTION;
import com.melrolio.psom.invstmtrs.reference.OPTBUYTYPE;
import com.melrolio.psom.invstmtrs.reference.OPTSELLTYPE;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
import com.melrolio.psom.invstmtrs.reference.OTHERNONVEST;
import com.melrolio.psom.invstmtrs.reference.OTHERNONVESTAMT;
import com.melrolio.psom.invstmtrs.reference.OTHERNONVESTPCT;
import com.melrolio.psom.invstmtrs.reference.OTHERVEST;
import com.melrolio.psom.invstmtrs.reference.OTHERVESTAMT;
import com.melrolio.psom.invstmtrs.reference.OTHERVESTPCT;
import com.melrolio.psom.invstmtrs.reference.PAYEE;
import com.melrolio.psom.invstmtrs.reference.PAYEEID;
import com.melrolio.psom.invstmtrs.reference.PENALTY;
import com.melrolio.psom.invstmtrs.reference.PERIODTODATE;
import com.melrolio.psom.invstmtrs.reference.PHONE;
import com.melrolio.psom.invstmtrs.reference.PLANID;
import com.melrolio.psom.invstmtrs.reference.PLANJOINDATE;
import com.melrolio.psom.invstmtrs.reference.POSDEBT;
import com.melrolio.psom.invstmtrs.reference.POSMF;
import com.melrolio.psom.invstmtrs.reference.POSOPT;
import com.melrolio.psom.invstmtrs.reference.POSOTHER;
import com.melrolio.psom.invstmtrs.reference.POSSTOCK;
import com.melrolio.psom.invstmtrs.reference.POSTALCODE;
import com.melrolio.psom.invstmtrs.reference.POSTYPE;
import com.melrolio.psom.invstmtrs.reference.PRETAX;
import com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBAMT;
import com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBPCT;
import com.melrolio.psom.invstmtrs.reference.PRIORYEARCONTRIB;
import com.melrolio.psom.invstmtrs.reference.PROFITSHARING;
import com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBAMT;
import com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBPCT;
import com.melrolio.psom.invstmtrs.reference.REFNUM;
import com.melrolio.psom.invstmtrs.reference.REINVCG;
import com.melrolio.psom.invstmtrs.reference.REINVDIV;
import com.melrolio.psom.invstmtrs.reference.REINVEST;
import com.melrolio.psom.invstmtrs.reference.RELFITID;
import com.melrolio.psom.invstmtrs.reference.RELTYPE;
import com.melrolio.psom.invstmtrs.reference.RESTRICTION;
import com.melrolio.psom.invstmtrs.reference.RETOFCAP;
import com.melrolio.psom.invstmtrs.reference.REVERSALFITID;
import com.melrolio.psom.invstmtrs.reference.ROLLOVER;
import com.melrolio.psom.invstmtrs.reference.ROLLOVERCONTRIBAMT;
import com.melrolio.psom.invstmtrs.reference.ROLLOVERCONTRIBPCT;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SECURED;
import com.melrolio.psom.invstmtrs.reference.SELLALL;
import com.melrolio.psom.invstmtrs.reference.SELLDEBT;
import com.melrolio.psom.invstmtrs.reference.SELLMF;
import com.melrolio.psom.invstmtrs.reference.SELLOPT;
import com.melrolio.psom.invstmtrs.reference.SELLOTHER;
import com.melrolio.psom.invstmtrs.reference.SELLREASON;
import com.melrolio.psom.invstmtrs.reference.SELLSTOCK;
import com.melrolio.psom.invstmtrs.reference.SELLTYPE;
import com.melrolio.psom.invstmtrs.reference.SEVERITY;
import com.melrolio.psom.invstmtrs.reference.SHORTBALANCE;
import com.melrolio.psom.invstmtrs.reference.SHPERCTRCT;
import com.melrolio.psom.invstmtrs.reference.SIC;
import com.melrolio.psom.invstmtrs.reference.SPLIT;
import com.melrolio.psom.invstmtrs.reference.SPNAME;
import com.melrolio.psom.invstmtrs.reference.SRVRTID;
import com.melrolio.psom.invstmtrs.reference.STARTOFYEAR;
import com.melrolio.psom.invstmtrs.reference.STATE;
import com.melrolio.psom.invstmtrs.reference.STATEWITHHOLDING;
import com.melrolio.psom.invstmtrs.reference.STATUS;
import com.melrolio.psom.invstmtrs.reference.STMTTRN;
import com.melrolio.psom.invstmtrs.reference.STOPPRICE;
import com.melrolio.psom.invstmtrs.reference.SUBACCT;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFROM;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFUND;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
import com.melrolio.psom.invstmtrs.reference.SUBACCTTO;
import com.melrolio.psom.invstmtrs.reference.SUBJECT;
import com.melrolio.psom.invstmtrs.reference.SWITCHALL;
import com.melrolio.psom.invstmtrs.reference.TAXES;
import com.melrolio.psom.invstmtrs.reference.TAXEXEMPT;
import com.melrolio.psom.invstmtrs.reference.TFERACTION;
import com.melrolio.psom.invstmtrs.reference.TO;
import com.melrolio.psom.invstmtrs.reference.TOKEN;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
import com.melrolio.psom.invstmtrs.reference.TRANSFER;
import com.melrolio.psom.invstmtrs.reference.TRNAMT;
import com.melrolio.psom.invstmtrs.reference.TRNTYPE;
import com.melrolio.psom.invstmtrs.reference.TRNUID;
import com.melrolio.psom.invstmtrs.reference.UNIQUEID;
import com.melrolio.psom.invstmtrs.reference.UNIQUEIDTYPE;
import com.melrolio.psom.invstmtrs.reference.UNITPRICE;
import com.melrolio.psom.invstmtrs.reference.UNITS;
import com.melrolio.psom.invstmtrs.reference.UNITSSTREET;
import com.melrolio.psom.invstmtrs.reference.UNITSUSER;
import com.melrolio.psom.invstmtrs.reference.UNITTYPE;
import com.melrolio.psom.invstmtrs.reference.USEHTML;
import com.melrolio.psom.invstmtrs.reference.USERID;
import com.melrolio.psom.invstmtrs.reference.VALUE;
import com.melrolio.psom.invstmtrs.reference.VESTDATE;
import com.melrolio.psom.invstmtrs.reference.VESTINFO;
import com.melrolio.psom.invstmtrs.reference.VESTPCT;
import com.melrolio.psom.invstmtrs.reference.WITHDRAWALS;
import com.melrolio.psom.invstmtrs.reference.WITHHOLDING;
import com.melrolio.psom.invstmtrs.reference.YEARTODATE;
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
 * Factory for the element types of this package. Each element local name is mapped, through
 * infoMap, to one of the public no-argument create methods below. The first time a name is asked
 * for, its method is found by reflection and then cached. Names that are not in the map go to the
 * superclass factory, which builds a generic element. In the namespace overloads, names in any
 * namespace other than targetNamespace also go to the superclass.
 */
public class Factory extends com.melrolio.sdom2.reference.Factory implements com.melrolio.psom.invstmtrs.reference.Factory {

	/**
	 * Static, so every Factory shares this one map, including the instances returned by
	 * getFactory(String). It is keyed by local name only, never by namespace. The 257 matches the
	 * number of names registered below: 250 in initCreateInfos0 plus 7 in initCreateInfos1. That
	 * is one entry for each of the 257 create methods in this class.
	 */
	private static final ConcurrentReaderCreateInfoMap infoMap = new ConcurrentReaderCreateInfoMap(257);


	static {
		// Static initializers run in source order. infoMap, declared above, therefore exists
		// before these calls, and both calls finish before theFactory is built further down. A
		// create method with no entry in either method is never reached through createElement and
		// the other name-based overloads. For such a name those overloads return the superclass's
		// generic element.
		initCreateInfos0();
		initCreateInfos1();
	}

	/**
	 * This initializer runs before the constructor body. The no-argument constructor keeps the
	 * default namespace. The String constructor always replaces it, on both of its branches.
	 */
	private Namespace targetNamespace = getDefaultNamespace();

	/**
	 * Every create method qualifies its element name with this namespace. The namespace overloads
	 * use the registered types only when the requested namespace equals it. Nothing in this class
	 * reassigns it after construction.
	 */
	public Namespace getTargetNamespace( ) {
		return this.targetNamespace;
	}

	

	/**
	 * Private, so instances come only from getFactory(): the shared one, or a new one per
	 * namespace.
	 */
	private Factory( ) {
		super( );
	}

	private Factory(String targetNamespace) {
		super( );

		// A null namespace selects the global element namespace, not the default namespace the
		// field initializer set. So getFactory(null) is not the same configuration as
		// getFactory(). A non-null URI is bound with an empty prefix.
		if (targetNamespace != null) {
			this.targetNamespace = this.createNamespace("", targetNamespace);
		} else {
			this.targetNamespace = this.getGlobalElementNamespace( );
		}
	}

	/**
	 * Built during class initialization, after the static block has filled infoMap. The shared
	 * factory can therefore create registered elements as soon as the class is loaded. It keeps
	 * the default namespace.
	 */
	private static final Factory theFactory = new Factory();
	/**
	 * Get a singleton Factory object which can be used to construct this elements.
	 *
	 * @return a Factory for constructing elements
	 */
	public static Factory getFactory() {
		// Returns the same instance on every call. Its target namespace is fixed at construction,
		// so sharing it across callers does not let one caller change the namespace another one
		// sees.
		return theFactory;
	}

	/**
	 * Get a Factory object which can be used to construct this elements.
	 *
	 * @param targetNamespace this namespace will be used as the default namespace
	 *                        for all created objects; if null, the global element
	 *                        namespace is used.
	 *
	 * @return a new Factory with the given default namespace
	 */
	public static Factory getFactory(String targetNamespace) {
		// Returns a new Factory on every call; nothing is cached per namespace. Callers that want
		// one factory per namespace must keep the instance themselves. All instances still share
		// the static registration map and the cached Method objects in it.
		return new Factory(targetNamespace);
	}

	/**
	 *
	 * Creates a Document.
	 *
	 * @return the new document.
	 */
	public com.melrolio.sdom2.Document createDocument( ) {
		return new Document(this);
	}

	/**
	 *
	 * Creates a Document with a root element of the given name and
	 * the given system id.
	 *
	 * @param rootName the name of the root element.
	 * @param systemId the system id of the document.
	 *
	 * @return the new document.
	 */
	public com.melrolio.sdom2.Document createDocument( String rootName, String systemId ) {
		return new Document(this, rootName, systemId);
	}

	/**
	 * Created once at class initialization and shared by every caller of getXPathEvaluator,
	 * whichever Factory instance they use.
	 */
	private static final com.melrolio.xpath.sdom2.Evaluator evaluatorInstance = new Evaluator( );

	/**
	 * Gets a singleton instance of the com.melrolio.xpath.sdom2.Evaluator.
	 *
	 * @return an instance of com.melrolio.xpath.sdom2.Evaluator.
	 */
	public static com.melrolio.xpath.sdom2.Evaluator getXPathEvaluator( ) {
		return evaluatorInstance;
	}

	/**
	 * Reused empty arrays for getMethod and invoke. Those calls only ever target the no-argument
	 * create methods, so an empty parameter list is always correct.
	 */
	private static final Object[] noParams = new Object[0];
	private static final Class[] noClasses = new Class[0];
	// Lazily resolved class used to look up the create methods by name
	private static Class factoryClass;

	/**
	 * Creates an Element with the given name.
	 *
	 * @param name the name of the element
	 * @return the new Element
	 */
	public Element createElement(String name) {
		// Three outcomes. An unregistered name goes to the superclass. A registered name whose
		// info already holds a Method invokes it directly. A registered name without one has
		// "create" + propertyName resolved by reflection, and the updated info is stored back
		// under the same name before the method is invoked. Storing it is what lets later calls
		// for that name skip the reflective lookup.
		CreateInfo createInfo = infoMap.getCreateInfo(name);

		if (createInfo == null) {
			// An unregistered name still yields an element, from the generic superclass factory,
			// instead of an exception.
			return super.createElement(name);
		} else if (createInfo.createMethod != null) {
			try {
				// An exception thrown inside the create method arrives wrapped in
				// InvocationTargetException, and that wrapper's toString becomes the
				// ValidationException message. A ClassCastException from the cast is caught by the
				// same block. Either way the caller sees ValidationException, never the raw
				// exception.
				return (Element)createInfo.createMethod.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}
		} else {
			Method method = null;

			try {
				// The static is read into a local once, so the null check and the later use see
				// the same value. factoryClass is a plain static field. Two threads can both find
				// it null and both resolve it, which only repeats a lookup that yields the same
				// class.
				Class myClass = factoryClass;

				if (myClass == null) {
					// The name passed is this class's own. Class.forName uses the loader that
					// defined this class, so it returns this class. A failure would surface as
					// NoClassDefFoundError from classForName. That is an Error, so the catch
					// (Exception) below does not wrap it.
					myClass = classForName("com.melrolio.psom.invstmtrs.reference.impl.Factory");
					factoryClass = myClass;
				}

				// getMethod finds only public methods, and noClasses restricts it to ones without
				// parameters. Every create method must therefore stay public, take no arguments,
				// and be named exactly "create" plus the registered property name. If the lookup
				// fails, the NoSuchMethodException is wrapped in ValidationException. Nothing is
				// cached on failure, so the lookup runs and fails again on every later call for
				// that name.
				method = myClass.getMethod(
					"create" + createInfo.propertyName,
					noClasses);
			} catch (Exception e) { 
				throw new ValidationException(e.toString(),null);
			}

			// The info returned by addMethod is what gets stored, not the one read from the map.
			// If two threads race here, each stores an info for the same Method under the same
			// name. The last write wins, with an equivalent value.
			CreateInfo info = createInfo.addMethod(method);
			infoMap.putCreateInfo(name, info);

			try {
				// This first call goes through the method just resolved. Exceptions are wrapped
				// exactly as on the cached branch above.
				return (Element)method.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}

		}
	}


	/**
	 * Creates a DataElement with the given name.
	 *
	 * @param name the name of the element
	 * @return the new DataElement
	 */

	public DataElement createDataElement(String name) {
		// Same lookup, caching and exception wrapping as createElement(String); only the result
		// type differs. Suppose a registered name's create method returns an object that is not a
		// DataElement. The cast then fails inside the try, and the caller gets ValidationException
		// rather than a fallback to the superclass.
		CreateInfo createInfo = infoMap.getCreateInfo(name);

		if (createInfo == null) {
			// Unregistered names fall back to the superclass's generic DataElement.
			return super.createDataElement(name);
		} else if (createInfo.createMethod != null) {
			try {
				// The ClassCastException from a type mismatch is caught here too, so a registered
				// name with an incompatible type fails on every call, cached or not.
				return (DataElement)createInfo.createMethod.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}
		} else {
			Method method = null;

			try {
				Class myClass = factoryClass;

				if (myClass == null) {
					myClass = classForName("com.melrolio.psom.invstmtrs.reference.impl.Factory");
					factoryClass = myClass;
				}

				// Must resolve to the same create method that createElement(String) would use.
				// Because the cache is shared across the overloads, a Method resolved here is
				// reused by createElement, createEmptyElement and createMixedElement for the same
				// name.
				method = myClass.getMethod(
					"create" + createInfo.propertyName,
					noClasses);
			} catch (Exception e) { 
				throw new ValidationException(e.toString(),null);
			}

			CreateInfo info = createInfo.addMethod(method);
			infoMap.putCreateInfo(name, info);

			try {
				return (DataElement)method.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}

		}
	}


	/**
	 * Creates an EmptyElement with the given name.
	 *
	 * @param name the name of the element
	 * @return the new EmptyElement
	 */

	public EmptyElement createEmptyElement(String name) {
		// Same lookup, caching and wrapping as createElement(String). A registered name whose
		// create method does not return an EmptyElement fails the cast and is reported as
		// ValidationException, not passed to the superclass.
		CreateInfo createInfo = infoMap.getCreateInfo(name);

		if (createInfo == null) {
			// Unregistered names fall back to the superclass's generic EmptyElement.
			return super.createEmptyElement(name);
		} else if (createInfo.createMethod != null) {
			try {
				return (EmptyElement)createInfo.createMethod.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}
		} else {
			Method method = null;

			try {
				Class myClass = factoryClass;

				if (myClass == null) {
					myClass = classForName("com.melrolio.psom.invstmtrs.reference.impl.Factory");
					factoryClass = myClass;
				}

				method = myClass.getMethod(
					"create" + createInfo.propertyName,
					noClasses);
			} catch (Exception e) { 
				throw new ValidationException(e.toString(),null);
			}

			// Whichever of the name-based overloads first resolves a name, it stores the Method
			// for all of them, since they share infoMap.
			CreateInfo info = createInfo.addMethod(method);
			infoMap.putCreateInfo(name, info);

			try {
				return (EmptyElement)method.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}

		}
	}


	/**
	 * Creates a MixedElement with the given name.
	 *
	 * @param name the name of the element
	 * @return the new MixedElement
	 */

	public MixedElement createMixedElement(String name) {
		// Same lookup, caching and wrapping as createElement(String). A registered name whose
		// create method does not return a MixedElement fails the cast and is reported as
		// ValidationException, not passed to the superclass.
		CreateInfo createInfo = infoMap.getCreateInfo(name);

		if (createInfo == null) {
			// Unregistered names fall back to the superclass's generic MixedElement.
			return super.createMixedElement(name);
		} else if (createInfo.createMethod != null) {
			try {
				return (MixedElement)createInfo.createMethod.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}
		} else {
			Method method = null;

			try {
				Class myClass = factoryClass;

				if (myClass == null) {
					myClass = classForName("com.melrolio.psom.invstmtrs.reference.impl.Factory");
					factoryClass = myClass;
				}

				method = myClass.getMethod(
					"create" + createInfo.propertyName,
					noClasses);
			} catch (Exception e) { 
				throw new ValidationException(e.toString(),null);
			}

			CreateInfo info = createInfo.addMethod(method);
			infoMap.putCreateInfo(name, info);

			try {
				return (MixedElement)method.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}

		}
	}


	/**
	 * Creates an Element of the given name and Namespace.
	 *
	 * @param name the name (without prefix) of the element
	 * @param nsp the Namespace of the element
	 * @return the new Element
	 */
	public Element createElement(String name, Namespace nsp) {
		// The map is searched by local name alone; the namespace is checked only in the condition
		// below.
		CreateInfo createInfo = infoMap.getCreateInfo(name);

		// Registered types are used only when nsp equals targetNamespace. The same local name in
		// any other namespace gets the superclass's generic element. If the name is registered,
		// nsp must not be null, because equals is called on it. If the name is not registered, ||
		// stops before nsp is touched, and nsp goes to the superclass as given, null included.
		if (createInfo == null || !(nsp.equals(this.targetNamespace))) {
			return super.createElement(name, nsp);
		} else if (createInfo.createMethod != null) {
			try {
				// The create method ignores nsp and builds its name from targetNamespace. The
				// check above guarantees the two are equal, so the element ends up in the
				// namespace the caller asked for.
				return (Element)createInfo.createMethod.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}
		} else {
			Method method = null;

			try {
				Class myClass = factoryClass;

				if (myClass == null) {
					myClass = classForName("com.melrolio.psom.invstmtrs.reference.impl.Factory");
					factoryClass = myClass;
				}

				method = myClass.getMethod(
					"create" + createInfo.propertyName,
					noClasses);
			} catch (Exception e) { 
				throw new ValidationException(e.toString(),null);
			}

			// Entries cached here serve the single-argument overloads as well. Those overloads
			// never check the namespace, so the cached Method is used there for any namespace.
			CreateInfo info = createInfo.addMethod(method);
			infoMap.putCreateInfo(name, info);

			try {
				return (Element)method.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}

		}
	}


	/**
	 * Creates a DataElement of the given name and Namespace.
	 *
	 * @param name the name (without prefix) of the element
	 * @param nsp the Namespace of the element
	 * @return the new DataElement
	 */
	public DataElement createDataElement(String name, Namespace nsp) {
		// Same rules as createElement(String, Namespace). The registered type is used only in
		// targetNamespace, and nsp must be non-null when the name is registered. The result must
		// also be a DataElement, or the cast fails as ValidationException.
		CreateInfo createInfo = infoMap.getCreateInfo(name);

		if (createInfo == null || !(nsp.equals(this.targetNamespace))) {
			// Other namespaces, and unregistered names, get the superclass's generic DataElement.
			return super.createDataElement(name, nsp);
		} else if (createInfo.createMethod != null) {
			try {
				return (DataElement)createInfo.createMethod.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}
		} else {
			Method method = null;

			try {
				Class myClass = factoryClass;

				if (myClass == null) {
					myClass = classForName("com.melrolio.psom.invstmtrs.reference.impl.Factory");
					factoryClass = myClass;
				}

				method = myClass.getMethod(
					"create" + createInfo.propertyName,
					noClasses);
			} catch (Exception e) { 
				throw new ValidationException(e.toString(),null);
			}

			CreateInfo info = createInfo.addMethod(method);
			infoMap.putCreateInfo(name, info);

			try {
				return (DataElement)method.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}

		}
	}


	/**
	 * Creates an EmptyElement of the given name and Namespace.
	 *
	 * @param name the name (without prefix) of the element
	 * @param nsp the Namespace of the element
	 * @return the new EmptyElement
	 */
	public EmptyElement createEmptyElement(String name, Namespace nsp) {
		// Same rules as createElement(String, Namespace). The registered type is used only in
		// targetNamespace, and nsp must be non-null when the name is registered. The result must
		// also be an EmptyElement, or the cast fails as ValidationException.
		CreateInfo createInfo = infoMap.getCreateInfo(name);

		if (createInfo == null || !(nsp.equals(this.targetNamespace))) {
			// Other namespaces, and unregistered names, get the superclass's generic EmptyElement.
			return super.createEmptyElement(name, nsp);
		} else if (createInfo.createMethod != null) {
			try {
				return (EmptyElement)createInfo.createMethod.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}
		} else {
			Method method = null;

			try {
				Class myClass = factoryClass;

				if (myClass == null) {
					myClass = classForName("com.melrolio.psom.invstmtrs.reference.impl.Factory");
					factoryClass = myClass;
				}

				method = myClass.getMethod(
					"create" + createInfo.propertyName,
					noClasses);
			} catch (Exception e) { 
				throw new ValidationException(e.toString(),null);
			}

			CreateInfo info = createInfo.addMethod(method);
			infoMap.putCreateInfo(name, info);

			try {
				return (EmptyElement)method.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}

		}
	}


	/**
	 * Creates a MixedElement of the given name and Namespace.
	 *
	 * @param name the name (without prefix) of the element
	 * @param nsp the Namespace of the element
	 * @return the new MixedElement
	 */
	public MixedElement createMixedElement(String name, Namespace nsp) {
		// Same rules as createElement(String, Namespace). The registered type is used only in
		// targetNamespace, and nsp must be non-null when the name is registered. The result must
		// also be a MixedElement, or the cast fails as ValidationException.
		CreateInfo createInfo = infoMap.getCreateInfo(name);

		if (createInfo == null || !(nsp.equals(this.targetNamespace))) {
			// Other namespaces, and unregistered names, get the superclass's generic MixedElement.
			return super.createMixedElement(name, nsp);
		} else if (createInfo.createMethod != null) {
			try {
				return (MixedElement)createInfo.createMethod.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}
		} else {
			Method method = null;

			try {
				Class myClass = factoryClass;

				if (myClass == null) {
					myClass = classForName("com.melrolio.psom.invstmtrs.reference.impl.Factory");
					factoryClass = myClass;
				}

				method = myClass.getMethod(
					"create" + createInfo.propertyName,
					noClasses);
			} catch (Exception e) { 
				throw new ValidationException(e.toString(),null);
			}

			CreateInfo info = createInfo.addMethod(method);
			infoMap.putCreateInfo(name, info);

			try {
				return (MixedElement)method.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}

		}
	}




	/**
	 * Creates an Element of the given name, Namespace and type.
	 *
	 * @param name the name (without prefix) of the element
	 * @param nsp the Namespace of the element
	 * @param type the element type
	 * @return the new Element
	 */
	public Element createElement(String name, Namespace nsp, int type) {
		// type is consulted only on the superclass path. A registered name in targetNamespace gets
		// its own create method whatever type value is passed.
		CreateInfo createInfo = infoMap.getCreateInfo(name);

		if (createInfo == null || !(nsp.equals(this.targetNamespace))) {
			// Only this call receives type; nsp and name are forwarded unchanged.
			return super.createElement(name, nsp, type);
		} else if (createInfo.createMethod != null) {
			try {
				// The create methods take no arguments, so type has no effect on this branch.
				return (Element)createInfo.createMethod.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}
		} else {
			Method method = null;

			try {
				Class myClass = factoryClass;

				if (myClass == null) {
					myClass = classForName("com.melrolio.psom.invstmtrs.reference.impl.Factory");
					factoryClass = myClass;
				}

				method = myClass.getMethod(
					"create" + createInfo.propertyName,
					noClasses);
			} catch (Exception e) { 
				throw new ValidationException(e.toString(),null);
			}

			CreateInfo info = createInfo.addMethod(method);
			infoMap.putCreateInfo(name, info);

			try {
				return (Element)method.invoke(this, noParams);
			} catch (Exception e) {
				throw new ValidationException(e.toString(),null);
			}

		}
	}




	/**
	 * Creates a RESTRICTION object.
	 *
	 * @return a RESTRICTION object.
	 */
	public RESTRICTION createRESTRICTION() {
		// Every create method follows this pattern. The first argument is the element's fixed
		// local name qualified with this factory's targetNamespace, and the last argument is this
		// factory. Each call returns a new instance. The method name must be "create" followed by
		// the property name registered for the element in the init methods below, because the
		// name-based overloads find it by building that string.
		return new RESTRICTIONImpl(getQName("RESTRICTION", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CONTRIBSECURITY object.
	 *
	 * @return a CONTRIBSECURITY object.
	 */
	public CONTRIBSECURITY createCONTRIBSECURITY() {
		return new CONTRIBSECURITYImpl(getQName("CONTRIBSECURITY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CURRATE object.
	 *
	 * @return a CURRATE object.
	 */
	public CURRATE createCURRATE() {
		return new CURRATEImpl(getQName("CURRATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INITIALLOANBAL object.
	 *
	 * @return a INITIALLOANBAL object.
	 */
	public INITIALLOANBAL createINITIALLOANBAL() {
		return new INITIALLOANBALImpl(getQName("INITIALLOANBAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ADDR3 object.
	 *
	 * @return a ADDR3 object.
	 */
	public ADDR3 createADDR3() {
		return new ADDR3Impl(getQName("ADDR3", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DEFERPCTPRETAX object.
	 *
	 * @return a DEFERPCTPRETAX object.
	 */
	public DEFERPCTPRETAX createDEFERPCTPRETAX() {
		return new DEFERPCTPRETAXImpl(getQName("DEFERPCTPRETAX", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ADDR2 object.
	 *
	 * @return a ADDR2 object.
	 */
	public ADDR2 createADDR2() {
		return new ADDR2Impl(getQName("ADDR2", this.targetNamespace), null, this);
	}

	/**
	 * Creates a STARTOFYEAR object.
	 *
	 * @return a STARTOFYEAR object.
	 */
	public STARTOFYEAR createSTARTOFYEAR() {
		return new STARTOFYEARImpl(getQName("STARTOFYEAR", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ADDR1 object.
	 *
	 * @return a ADDR1 object.
	 */
	public ADDR1 createADDR1() {
		return new ADDR1Impl(getQName("ADDR1", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MSGBODY object.
	 *
	 * @return a MSGBODY object.
	 */
	public MSGBODY createMSGBODY() {
		return new MSGBODYImpl(getQName("MSGBODY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SELLOPT object.
	 *
	 * @return a SELLOPT object.
	 */
	public SELLOPT createSELLOPT() {
		return new SELLOPTImpl(getQName("SELLOPT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a REFNUM object.
	 *
	 * @return a REFNUM object.
	 */
	public REFNUM createREFNUM() {
		return new REFNUMImpl(getQName("REFNUM", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MATCHCONTRIBPCT object.
	 *
	 * @return a MATCHCONTRIBPCT object.
	 */
	public MATCHCONTRIBPCT createMATCHCONTRIBPCT() {
		return new MATCHCONTRIBPCTImpl(getQName("MATCHCONTRIBPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TRNUID object.
	 *
	 * @return a TRNUID object.
	 */
	public TRNUID createTRNUID() {
		return new TRNUIDImpl(getQName("TRNUID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a NEWUNITS object.
	 *
	 * @return a NEWUNITS object.
	 */
	public NEWUNITS createNEWUNITS() {
		return new NEWUNITSImpl(getQName("NEWUNITS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DENOMINATOR object.
	 *
	 * @return a DENOMINATOR object.
	 */
	public DENOMINATOR createDENOMINATOR() {
		return new DENOMINATORImpl(getQName("DENOMINATOR", this.targetNamespace), null, this);
	}

	/**
	 * Creates a RETOFCAP object.
	 *
	 * @return a RETOFCAP object.
	 */
	public RETOFCAP createRETOFCAP() {
		return new RETOFCAPImpl(getQName("RETOFCAP", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BALTYPE object.
	 *
	 * @return a BALTYPE object.
	 */
	public BALTYPE createBALTYPE() {
		return new BALTYPEImpl(getQName("BALTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANINFO object.
	 *
	 * @return a LOANINFO object.
	 */
	public LOANINFO createLOANINFO() {
		return new LOANINFOImpl(getQName("LOANINFO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVPOSLIST object.
	 *
	 * @return a INVPOSLIST object.
	 */
	public INVPOSLIST createINVPOSLIST() {
		return new INVPOSLISTImpl(getQName("INVPOSLIST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a STATEWITHHOLDING object.
	 *
	 * @return a STATEWITHHOLDING object.
	 */
	public STATEWITHHOLDING createSTATEWITHHOLDING() {
		return new STATEWITHHOLDINGImpl(getQName("STATEWITHHOLDING", this.targetNamespace), null, this);
	}

	/**
	 * Creates a YEARTODATE object.
	 *
	 * @return a YEARTODATE object.
	 */
	public YEARTODATE createYEARTODATE() {
		return new YEARTODATEImpl(getQName("YEARTODATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a UNITSSTREET object.
	 *
	 * @return a UNITSSTREET object.
	 */
	public UNITSSTREET createUNITSSTREET() {
		return new UNITSSTREETImpl(getQName("UNITSSTREET", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOSELLOTHER object.
	 *
	 * @return a OOSELLOTHER object.
	 */
	public OOSELLOTHER createOOSELLOTHER() {
		return new OOSELLOTHERImpl(getQName("OOSELLOTHER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BUYMF object.
	 *
	 * @return a BUYMF object.
	 */
	public BUYMF createBUYMF() {
		return new BUYMFImpl(getQName("BUYMF", this.targetNamespace), null, this);
	}

	/**
	 * Creates a VALUE object.
	 *
	 * @return a VALUE object.
	 */
	public VALUE createVALUE() {
		return new VALUEImpl(getQName("VALUE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVPOS object.
	 *
	 * @return a INVPOS object.
	 */
	public INVPOS createINVPOS() {
		return new INVPOSImpl(getQName("INVPOS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a HELDINACCT object.
	 *
	 * @return a HELDINACCT object.
	 */
	public HELDINACCT createHELDINACCT() {
		return new HELDINACCTImpl(getQName("HELDINACCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a UNITSUSER object.
	 *
	 * @return a UNITSUSER object.
	 */
	public UNITSUSER createUNITSUSER() {
		return new UNITSUSERImpl(getQName("UNITSUSER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVSTMTRS object.
	 *
	 * @return a INVSTMTRS object.
	 */
	public INVSTMTRS createINVSTMTRS() {
		return new INVSTMTRSImpl(getQName("INVSTMTRS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVMAILRS object.
	 *
	 * @return a INVMAILRS object.
	 */
	public INVMAILRS createINVMAILRS() {
		return new INVMAILRSImpl(getQName("INVMAILRS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PRETAXCONTRIBPCT object.
	 *
	 * @return a PRETAXCONTRIBPCT object.
	 */
	public PRETAXCONTRIBPCT createPRETAXCONTRIBPCT() {
		return new PRETAXCONTRIBPCTImpl(getQName("PRETAXCONTRIBPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANNEXTPMTDATE object.
	 *
	 * @return a LOANNEXTPMTDATE object.
	 */
	public LOANNEXTPMTDATE createLOANNEXTPMTDATE() {
		return new LOANNEXTPMTDATEImpl(getQName("LOANNEXTPMTDATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTPURCHASE object.
	 *
	 * @return a DTPURCHASE object.
	 */
	public DTPURCHASE createDTPURCHASE() {
		return new DTPURCHASEImpl(getQName("DTPURCHASE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SPLIT object.
	 *
	 * @return a SPLIT object.
	 */
	public SPLIT createSPLIT() {
		return new SPLITImpl(getQName("SPLIT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MEMO object.
	 *
	 * @return a MEMO object.
	 */
	public MEMO createMEMO() {
		return new MEMOImpl(getQName("MEMO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BANKACCTTO object.
	 *
	 * @return a BANKACCTTO object.
	 */
	public BANKACCTTO createBANKACCTTO() {
		return new BANKACCTTOImpl(getQName("BANKACCTTO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CLOSUREOPT object.
	 *
	 * @return a CLOSUREOPT object.
	 */
	public CLOSUREOPT createCLOSUREOPT() {
		return new CLOSUREOPTImpl(getQName("CLOSUREOPT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INV401KBAL object.
	 *
	 * @return a INV401KBAL object.
	 */
	public INV401KBAL createINV401KBAL() {
		return new INV401KBALImpl(getQName("INV401KBAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PROFITSHARINGCONTRIBPCT object.
	 *
	 * @return a PROFITSHARINGCONTRIBPCT object.
	 */
	public PROFITSHARINGCONTRIBPCT createPROFITSHARINGCONTRIBPCT() {
		return new PROFITSHARINGCONTRIBPCTImpl(getQName("PROFITSHARINGCONTRIBPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTASOF object.
	 *
	 * @return a DTASOF object.
	 */
	public DTASOF createDTASOF() {
		return new DTASOFImpl(getQName("DTASOF", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ROLLOVERCONTRIBPCT object.
	 *
	 * @return a ROLLOVERCONTRIBPCT object.
	 */
	public ROLLOVERCONTRIBPCT createROLLOVERCONTRIBPCT() {
		return new ROLLOVERCONTRIBPCTImpl(getQName("ROLLOVERCONTRIBPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVMAILSYNCRS object.
	 *
	 * @return a INVMAILSYNCRS object.
	 */
	public INVMAILSYNCRS createINVMAILSYNCRS() {
		return new INVMAILSYNCRSImpl(getQName("INVMAILSYNCRS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ACCTKEY object.
	 *
	 * @return a ACCTKEY object.
	 */
	public ACCTKEY createACCTKEY() {
		return new ACCTKEYImpl(getQName("ACCTKEY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANPRINCIPAL object.
	 *
	 * @return a LOANPRINCIPAL object.
	 */
	public LOANPRINCIPAL createLOANPRINCIPAL() {
		return new LOANPRINCIPALImpl(getQName("LOANPRINCIPAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SELLOTHER object.
	 *
	 * @return a SELLOTHER object.
	 */
	public SELLOTHER createSELLOTHER() {
		return new SELLOTHERImpl(getQName("SELLOTHER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a UNITTYPE object.
	 *
	 * @return a UNITTYPE object.
	 */
	public UNITTYPE createUNITTYPE() {
		return new UNITTYPEImpl(getQName("UNITTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PRETAX object.
	 *
	 * @return a PRETAX object.
	 */
	public PRETAX createPRETAX() {
		return new PRETAXImpl(getQName("PRETAX", this.targetNamespace), null, this);
	}

	/**
	 * Creates a POSOTHER object.
	 *
	 * @return a POSOTHER object.
	 */
	public POSOTHER createPOSOTHER() {
		return new POSOTHERImpl(getQName("POSOTHER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANSTARTDATE object.
	 *
	 * @return a LOANSTARTDATE object.
	 */
	public LOANSTARTDATE createLOANSTARTDATE() {
		return new LOANSTARTDATEImpl(getQName("LOANSTARTDATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTCREATED object.
	 *
	 * @return a DTCREATED object.
	 */
	public DTCREATED createDTCREATED() {
		return new DTCREATEDImpl(getQName("DTCREATED", this.targetNamespace), null, this);
	}

	/**
	 * Creates a POSDEBT object.
	 *
	 * @return a POSDEBT object.
	 */
	public POSDEBT createPOSDEBT() {
		return new POSDEBTImpl(getQName("POSDEBT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOSELLDEBT object.
	 *
	 * @return a OOSELLDEBT object.
	 */
	public OOSELLDEBT createOOSELLDEBT() {
		return new OOSELLDEBTImpl(getQName("OOSELLDEBT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOSWITCHMF object.
	 *
	 * @return a OOSWITCHMF object.
	 */
	public OOSWITCHMF createOOSWITCHMF() {
		return new OOSWITCHMFImpl(getQName("OOSWITCHMF", this.targetNamespace), null, this);
	}

	/**
	 * Creates a GAIN object.
	 *
	 * @return a GAIN object.
	 */
	public GAIN createGAIN() {
		return new GAINImpl(getQName("GAIN", this.targetNamespace), null, this);
	}

	/**
	 * Creates a COUNTRY object.
	 *
	 * @return a COUNTRY object.
	 */
	public COUNTRY createCOUNTRY() {
		return new COUNTRYImpl(getQName("COUNTRY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OPTACTION object.
	 *
	 * @return a OPTACTION object.
	 */
	public OPTACTION createOPTACTION() {
		return new OPTACTIONImpl(getQName("OPTACTION", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVTRAN object.
	 *
	 * @return a INVTRAN object.
	 */
	public INVTRAN createINVTRAN() {
		return new INVTRANImpl(getQName("INVTRAN", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BALLIST object.
	 *
	 * @return a BALLIST object.
	 */
	public BALLIST createBALLIST() {
		return new BALLISTImpl(getQName("BALLIST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SPNAME object.
	 *
	 * @return a SPNAME object.
	 */
	public SPNAME createSPNAME() {
		return new SPNAMEImpl(getQName("SPNAME", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TOTAL object.
	 *
	 * @return a TOTAL object.
	 */
	public TOTAL createTOTAL() {
		return new TOTALImpl(getQName("TOTAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTAVAIL object.
	 *
	 * @return a DTAVAIL object.
	 */
	public DTAVAIL createDTAVAIL() {
		return new DTAVAILImpl(getQName("DTAVAIL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a FITID object.
	 *
	 * @return a FITID object.
	 */
	public FITID createFITID() {
		return new FITIDImpl(getQName("FITID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ACCRDINT object.
	 *
	 * @return a ACCRDINT object.
	 */
	public ACCRDINT createACCRDINT() {
		return new ACCRDINTImpl(getQName("ACCRDINT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a FEES object.
	 *
	 * @return a FEES object.
	 */
	public FEES createFEES() {
		return new FEESImpl(getQName("FEES", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANINTEREST object.
	 *
	 * @return a LOANINTEREST object.
	 */
	public LOANINTEREST createLOANINTEREST() {
		return new LOANINTERESTImpl(getQName("LOANINTEREST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTUSER object.
	 *
	 * @return a DTUSER object.
	 */
	public DTUSER createDTUSER() {
		return new DTUSERImpl(getQName("DTUSER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OPTSELLTYPE object.
	 *
	 * @return a OPTSELLTYPE object.
	 */
	public OPTSELLTYPE createOPTSELLTYPE() {
		return new OPTSELLTYPEImpl(getQName("OPTSELLTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SHPERCTRCT object.
	 *
	 * @return a SHPERCTRCT object.
	 */
	public SHPERCTRCT createSHPERCTRCT() {
		return new SHPERCTRCTImpl(getQName("SHPERCTRCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a VESTINFO object.
	 *
	 * @return a VESTINFO object.
	 */
	public VESTINFO createVESTINFO() {
		return new VESTINFOImpl(getQName("VESTINFO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CORRECTACTION object.
	 *
	 * @return a CORRECTACTION object.
	 */
	public CORRECTACTION createCORRECTACTION() {
		return new CORRECTACTIONImpl(getQName("CORRECTACTION", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CONTRIBINFO object.
	 *
	 * @return a CONTRIBINFO object.
	 */
	public CONTRIBINFO createCONTRIBINFO() {
		return new CONTRIBINFOImpl(getQName("CONTRIBINFO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SELLMF object.
	 *
	 * @return a SELLMF object.
	 */
	public SELLMF createSELLMF() {
		return new SELLMFImpl(getQName("SELLMF", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CURRENTLOANBAL object.
	 *
	 * @return a CURRENTLOANBAL object.
	 */
	public CURRENTLOANBAL createCURRENTLOANBAL() {
		return new CURRENTLOANBALImpl(getQName("CURRENTLOANBAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a VESTPCT object.
	 *
	 * @return a VESTPCT object.
	 */
	public VESTPCT createVESTPCT() {
		return new VESTPCTImpl(getQName("VESTPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PERIODTODATE object.
	 *
	 * @return a PERIODTODATE object.
	 */
	public PERIODTODATE createPERIODTODATE() {
		return new PERIODTODATEImpl(getQName("PERIODTODATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OTHERVESTAMT object.
	 *
	 * @return a OTHERVESTAMT object.
	 */
	public OTHERVESTAMT createOTHERVESTAMT() {
		return new OTHERVESTAMTImpl(getQName("OTHERVESTAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVSTMTTRNRS object.
	 *
	 * @return a INVSTMTTRNRS object.
	 */
	public INVSTMTTRNRS createINVSTMTTRNRS() {
		return new INVSTMTTRNRSImpl(getQName("INVSTMTTRNRS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a UNIQUEIDTYPE object.
	 *
	 * @return a UNIQUEIDTYPE object.
	 */
	public UNIQUEIDTYPE createUNIQUEIDTYPE() {
		return new UNIQUEIDTYPEImpl(getQName("UNIQUEIDTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CCACCTTO object.
	 *
	 * @return a CCACCTTO object.
	 */
	public CCACCTTO createCCACCTTO() {
		return new CCACCTTOImpl(getQName("CCACCTTO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PENALTY object.
	 *
	 * @return a PENALTY object.
	 */
	public PENALTY createPENALTY() {
		return new PENALTYImpl(getQName("PENALTY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOSELLMF object.
	 *
	 * @return a OOSELLMF object.
	 */
	public OOSELLMF createOOSELLMF() {
		return new OOSELLMFImpl(getQName("OOSELLMF", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CITY object.
	 *
	 * @return a CITY object.
	 */
	public CITY createCITY() {
		return new CITYImpl(getQName("CITY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTPOSTED object.
	 *
	 * @return a DTPOSTED object.
	 */
	public DTPOSTED createDTPOSTED() {
		return new DTPOSTEDImpl(getQName("DTPOSTED", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PHONE object.
	 *
	 * @return a PHONE object.
	 */
	public PHONE createPHONE() {
		return new PHONEImpl(getQName("PHONE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TFERACTION object.
	 *
	 * @return a TFERACTION object.
	 */
	public TFERACTION createTFERACTION() {
		return new TFERACTIONImpl(getQName("TFERACTION", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OLDUNITS object.
	 *
	 * @return a OLDUNITS object.
	 */
	public OLDUNITS createOLDUNITS() {
		return new OLDUNITSImpl(getQName("OLDUNITS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a AFTERTAXCONTRIBAMT object.
	 *
	 * @return a AFTERTAXCONTRIBAMT object.
	 */
	public AFTERTAXCONTRIBAMT createAFTERTAXCONTRIBAMT() {
		return new AFTERTAXCONTRIBAMTImpl(getQName("AFTERTAXCONTRIBAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OTHERNONVEST object.
	 *
	 * @return a OTHERNONVEST object.
	 */
	public OTHERNONVEST createOTHERNONVEST() {
		return new OTHERNONVESTImpl(getQName("OTHERNONVEST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BROKERID object.
	 *
	 * @return a BROKERID object.
	 */
	public BROKERID createBROKERID() {
		return new BROKERIDImpl(getQName("BROKERID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SECID object.
	 *
	 * @return a SECID object.
	 */
	public SECID createSECID() {
		return new SECIDImpl(getQName("SECID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a WITHHOLDING object.
	 *
	 * @return a WITHHOLDING object.
	 */
	public WITHHOLDING createWITHHOLDING() {
		return new WITHHOLDINGImpl(getQName("WITHHOLDING", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MKTGINFO object.
	 *
	 * @return a MKTGINFO object.
	 */
	public MKTGINFO createMKTGINFO() {
		return new MKTGINFOImpl(getQName("MKTGINFO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVBAL object.
	 *
	 * @return a INVBAL object.
	 */
	public INVBAL createINVBAL() {
		return new INVBALImpl(getQName("INVBAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BANKID object.
	 *
	 * @return a BANKID object.
	 */
	public BANKID createBANKID() {
		return new BANKIDImpl(getQName("BANKID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a POSTYPE object.
	 *
	 * @return a POSTYPE object.
	 */
	public POSTYPE createPOSTYPE() {
		return new POSTYPEImpl(getQName("POSTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INCEPTTODATE object.
	 *
	 * @return a INCEPTTODATE object.
	 */
	public INCEPTTODATE createINCEPTTODATE() {
		return new INCEPTTODATEImpl(getQName("INCEPTTODATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BUYDEBT object.
	 *
	 * @return a BUYDEBT object.
	 */
	public BUYDEBT createBUYDEBT() {
		return new BUYDEBTImpl(getQName("BUYDEBT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVSTMTMSGSRSV1 object.
	 *
	 * @return a INVSTMTMSGSRSV1 object.
	 */
	public INVSTMTMSGSRSV1 createINVSTMTMSGSRSV1() {
		return new INVSTMTMSGSRSV1Impl(getQName("INVSTMTMSGSRSV1", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANPMTFREQ object.
	 *
	 * @return a LOANPMTFREQ object.
	 */
	public LOANPMTFREQ createLOANPMTFREQ() {
		return new LOANPMTFREQImpl(getQName("LOANPMTFREQ", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BUYPOWER object.
	 *
	 * @return a BUYPOWER object.
	 */
	public BUYPOWER createBUYPOWER() {
		return new BUYPOWERImpl(getQName("BUYPOWER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BUYOTHER object.
	 *
	 * @return a BUYOTHER object.
	 */
	public BUYOTHER createBUYOTHER() {
		return new BUYOTHERImpl(getQName("BUYOTHER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a POSOPT object.
	 *
	 * @return a POSOPT object.
	 */
	public POSOPT createPOSOPT() {
		return new POSOPTImpl(getQName("POSOPT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CURRENTVESTPCT object.
	 *
	 * @return a CURRENTVESTPCT object.
	 */
	public CURRENTVESTPCT createCURRENTVESTPCT() {
		return new CURRENTVESTPCTImpl(getQName("CURRENTVESTPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOBUYSTOCK object.
	 *
	 * @return a OOBUYSTOCK object.
	 */
	public OOBUYSTOCK createOOBUYSTOCK() {
		return new OOBUYSTOCKImpl(getQName("OOBUYSTOCK", this.targetNamespace), null, this);
	}

	/**
	 * Creates a NAME object.
	 *
	 * @return a NAME object.
	 */
	public NAME createNAME() {
		return new NAMEImpl(getQName("NAME", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OO object.
	 *
	 * @return a OO object.
	 */
	public OO createOO() {
		return new OOImpl(getQName("OO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OTHERNONVESTAMT object.
	 *
	 * @return a OTHERNONVESTAMT object.
	 */
	public OTHERNONVESTAMT createOTHERNONVESTAMT() {
		return new OTHERNONVESTAMTImpl(getQName("OTHERNONVESTAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CASHBAL object.
	 *
	 * @return a CASHBAL object.
	 */
	public CASHBAL createCASHBAL() {
		return new CASHBALImpl(getQName("CASHBAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MINUNITS object.
	 *
	 * @return a MINUNITS object.
	 */
	public MINUNITS createMINUNITS() {
		return new MINUNITSImpl(getQName("MINUNITS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SUBACCTFUND object.
	 *
	 * @return a SUBACCTFUND object.
	 */
	public SUBACCTFUND createSUBACCTFUND() {
		return new SUBACCTFUNDImpl(getQName("SUBACCTFUND", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTTRADE object.
	 *
	 * @return a DTTRADE object.
	 */
	public DTTRADE createDTTRADE() {
		return new DTTRADEImpl(getQName("DTTRADE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTEND object.
	 *
	 * @return a DTEND object.
	 */
	public DTEND createDTEND() {
		return new DTENDImpl(getQName("DTEND", this.targetNamespace), null, this);
	}

	/**
	 * Creates a USEHTML object.
	 *
	 * @return a USEHTML object.
	 */
	public USEHTML createUSEHTML() {
		return new USEHTMLImpl(getQName("USEHTML", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVEXPENSE object.
	 *
	 * @return a INVEXPENSE object.
	 */
	public INVEXPENSE createINVEXPENSE() {
		return new INVEXPENSEImpl(getQName("INVEXPENSE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOBUYOPT object.
	 *
	 * @return a OOBUYOPT object.
	 */
	public OOBUYOPT createOOBUYOPT() {
		return new OOBUYOPTImpl(getQName("OOBUYOPT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANTOTALPROJINTEREST object.
	 *
	 * @return a LOANTOTALPROJINTEREST object.
	 */
	public LOANTOTALPROJINTEREST createLOANTOTALPROJINTEREST() {
		return new LOANTOTALPROJINTERESTImpl(getQName("LOANTOTALPROJINTEREST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PLANID object.
	 *
	 * @return a PLANID object.
	 */
	public PLANID createPLANID() {
		return new PLANIDImpl(getQName("PLANID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PAYEE object.
	 *
	 * @return a PAYEE object.
	 */
	public PAYEE createPAYEE() {
		return new PAYEEImpl(getQName("PAYEE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SWITCHALL object.
	 *
	 * @return a SWITCHALL object.
	 */
	public SWITCHALL createSWITCHALL() {
		return new SWITCHALLImpl(getQName("SWITCHALL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PLANJOINDATE object.
	 *
	 * @return a PLANJOINDATE object.
	 */
	public PLANJOINDATE createPLANJOINDATE() {
		return new PLANJOINDATEImpl(getQName("PLANJOINDATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BASEMATCHAMT object.
	 *
	 * @return a BASEMATCHAMT object.
	 */
	public BASEMATCHAMT createBASEMATCHAMT() {
		return new BASEMATCHAMTImpl(getQName("BASEMATCHAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a JRNLFUND object.
	 *
	 * @return a JRNLFUND object.
	 */
	public JRNLFUND createJRNLFUND() {
		return new JRNLFUNDImpl(getQName("JRNLFUND", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CURSYM object.
	 *
	 * @return a CURSYM object.
	 */
	public CURSYM createCURSYM() {
		return new CURSYMImpl(getQName("CURSYM", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OTHERVESTPCT object.
	 *
	 * @return a OTHERVESTPCT object.
	 */
	public OTHERVESTPCT createOTHERVESTPCT() {
		return new OTHERVESTPCTImpl(getQName("OTHERVESTPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTAUCTION object.
	 *
	 * @return a DTAUCTION object.
	 */
	public DTAUCTION createDTAUCTION() {
		return new DTAUCTIONImpl(getQName("DTAUCTION", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TOKEN object.
	 *
	 * @return a TOKEN object.
	 */
	public TOKEN createTOKEN() {
		return new TOKENImpl(getQName("TOKEN", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MARGINBALANCE object.
	 *
	 * @return a MARGINBALANCE object.
	 */
	public MARGINBALANCE createMARGINBALANCE() {
		return new MARGINBALANCEImpl(getQName("MARGINBALANCE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BUYOPT object.
	 *
	 * @return a BUYOPT object.
	 */
	public BUYOPT createBUYOPT() {
		return new BUYOPTImpl(getQName("BUYOPT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PROFITSHARING object.
	 *
	 * @return a PROFITSHARING object.
	 */
	public PROFITSHARING createPROFITSHARING() {
		return new PROFITSHARINGImpl(getQName("PROFITSHARING", this.targetNamespace), null, this);
	}

	/**
	 * Creates a REINVEST object.
	 *
	 * @return a REINVEST object.
	 */
	public REINVEST createREINVEST() {
		return new REINVESTImpl(getQName("REINVEST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a COMMISSION object.
	 *
	 * @return a COMMISSION object.
	 */
	public COMMISSION createCOMMISSION() {
		return new COMMISSIONImpl(getQName("COMMISSION", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MAIL object.
	 *
	 * @return a MAIL object.
	 */
	public MAIL createMAIL() {
		return new MAILImpl(getQName("MAIL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SELLALL object.
	 *
	 * @return a SELLALL object.
	 */
	public SELLALL createSELLALL() {
		return new SELLALLImpl(getQName("SELLALL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a AFTERTAXCONTRIBPCT object.
	 *
	 * @return a AFTERTAXCONTRIBPCT object.
	 */
	public AFTERTAXCONTRIBPCT createAFTERTAXCONTRIBPCT() {
		return new AFTERTAXCONTRIBPCTImpl(getQName("AFTERTAXCONTRIBPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TRNTYPE object.
	 *
	 * @return a TRNTYPE object.
	 */
	public TRNTYPE createTRNTYPE() {
		return new TRNTYPEImpl(getQName("TRNTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTPAYROLL object.
	 *
	 * @return a DTPAYROLL object.
	 */
	public DTPAYROLL createDTPAYROLL() {
		return new DTPAYROLLImpl(getQName("DTPAYROLL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANRATE object.
	 *
	 * @return a LOANRATE object.
	 */
	public LOANRATE createLOANRATE() {
		return new LOANRATEImpl(getQName("LOANRATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a AVAILCASH object.
	 *
	 * @return a AVAILCASH object.
	 */
	public AVAILCASH createAVAILCASH() {
		return new AVAILCASHImpl(getQName("AVAILCASH", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BRANCHID object.
	 *
	 * @return a BRANCHID object.
	 */
	public BRANCHID createBRANCHID() {
		return new BRANCHIDImpl(getQName("BRANCHID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANDESC object.
	 *
	 * @return a LOANDESC object.
	 */
	public LOANDESC createLOANDESC() {
		return new LOANDESCImpl(getQName("LOANDESC", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MAXMATCHAMT object.
	 *
	 * @return a MAXMATCHAMT object.
	 */
	public MAXMATCHAMT createMAXMATCHAMT() {
		return new MAXMATCHAMTImpl(getQName("MAXMATCHAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a STOPPRICE object.
	 *
	 * @return a STOPPRICE object.
	 */
	public STOPPRICE createSTOPPRICE() {
		return new STOPPRICEImpl(getQName("STOPPRICE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BUYTYPE object.
	 *
	 * @return a BUYTYPE object.
	 */
	public BUYTYPE createBUYTYPE() {
		return new BUYTYPEImpl(getQName("BUYTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ROLLOVER object.
	 *
	 * @return a ROLLOVER object.
	 */
	public ROLLOVER createROLLOVER() {
		return new ROLLOVERImpl(getQName("ROLLOVER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOSELLSTOCK object.
	 *
	 * @return a OOSELLSTOCK object.
	 */
	public OOSELLSTOCK createOOSELLSTOCK() {
		return new OOSELLSTOCKImpl(getQName("OOSELLSTOCK", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTSETTLE object.
	 *
	 * @return a DTSETTLE object.
	 */
	public DTSETTLE createDTSETTLE() {
		return new DTSETTLEImpl(getQName("DTSETTLE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANID object.
	 *
	 * @return a LOANID object.
	 */
	public LOANID createLOANID() {
		return new LOANIDImpl(getQName("LOANID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OTHERNONVESTPCT object.
	 *
	 * @return a OTHERNONVESTPCT object.
	 */
	public OTHERNONVESTPCT createOTHERNONVESTPCT() {
		return new OTHERNONVESTPCTImpl(getQName("OTHERNONVESTPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a UNITPRICE object.
	 *
	 * @return a UNITPRICE object.
	 */
	public UNITPRICE createUNITPRICE() {
		return new UNITPRICEImpl(getQName("UNITPRICE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CONTRIBUTIONS object.
	 *
	 * @return a CONTRIBUTIONS object.
	 */
	public CONTRIBUTIONS createCONTRIBUTIONS() {
		return new CONTRIBUTIONSImpl(getQName("CONTRIBUTIONS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ACCTID object.
	 *
	 * @return a ACCTID object.
	 */
	public ACCTID createACCTID() {
		return new ACCTIDImpl(getQName("ACCTID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOSELLOPT object.
	 *
	 * @return a OOSELLOPT object.
	 */
	public OOSELLOPT createOOSELLOPT() {
		return new OOSELLOPTImpl(getQName("OOSELLOPT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PRIORYEARCONTRIB object.
	 *
	 * @return a PRIORYEARCONTRIB object.
	 */
	public PRIORYEARCONTRIB createPRIORYEARCONTRIB() {
		return new PRIORYEARCONTRIBImpl(getQName("PRIORYEARCONTRIB", this.targetNamespace), null, this);
	}

	/**
	 * Creates a NUMERATOR object.
	 *
	 * @return a NUMERATOR object.
	 */
	public NUMERATOR createNUMERATOR() {
		return new NUMERATORImpl(getQName("NUMERATOR", this.targetNamespace), null, this);
	}

	/**
	 * Creates a USERID object.
	 *
	 * @return a USERID object.
	 */
	public USERID createUSERID() {
		return new USERIDImpl(getQName("USERID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a FRACCASH object.
	 *
	 * @return a FRACCASH object.
	 */
	public FRACCASH createFRACCASH() {
		return new FRACCASHImpl(getQName("FRACCASH", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CODE object.
	 *
	 * @return a CODE object.
	 */
	public CODE createCODE() {
		return new CODEImpl(getQName("CODE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OTHERVEST object.
	 *
	 * @return a OTHERVEST object.
	 */
	public OTHERVEST createOTHERVEST() {
		return new OTHERVESTImpl(getQName("OTHERVEST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BASEMATCHPCT object.
	 *
	 * @return a BASEMATCHPCT object.
	 */
	public BASEMATCHPCT createBASEMATCHPCT() {
		return new BASEMATCHPCTImpl(getQName("BASEMATCHPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a EARNINGS object.
	 *
	 * @return a EARNINGS object.
	 */
	public EARNINGS createEARNINGS() {
		return new EARNINGSImpl(getQName("EARNINGS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANMATURITYDATE object.
	 *
	 * @return a LOANMATURITYDATE object.
	 */
	public LOANMATURITYDATE createLOANMATURITYDATE() {
		return new LOANMATURITYDATEImpl(getQName("LOANMATURITYDATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MKTVAL object.
	 *
	 * @return a MKTVAL object.
	 */
	public MKTVAL createMKTVAL() {
		return new MKTVALImpl(getQName("MKTVAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INV401KSUMMARY object.
	 *
	 * @return a INV401KSUMMARY object.
	 */
	public INV401KSUMMARY createINV401KSUMMARY() {
		return new INV401KSUMMARYImpl(getQName("INV401KSUMMARY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PAYEEID object.
	 *
	 * @return a PAYEEID object.
	 */
	public PAYEEID createPAYEEID() {
		return new PAYEEIDImpl(getQName("PAYEEID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVMAILTRNRS object.
	 *
	 * @return a INVMAILTRNRS object.
	 */
	public INVMAILTRNRS createINVMAILTRNRS() {
		return new INVMAILTRNRSImpl(getQName("INVMAILTRNRS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MESSAGE object.
	 *
	 * @return a MESSAGE object.
	 */
	public MESSAGE createMESSAGE() {
		return new MESSAGEImpl(getQName("MESSAGE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SELLSTOCK object.
	 *
	 * @return a SELLSTOCK object.
	 */
	public SELLSTOCK createSELLSTOCK() {
		return new SELLSTOCKImpl(getQName("SELLSTOCK", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SIC object.
	 *
	 * @return a SIC object.
	 */
	public SIC createSIC() {
		return new SICImpl(getQName("SIC", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANPMTAMT object.
	 *
	 * @return a LOANPMTAMT object.
	 */
	public LOANPMTAMT createLOANPMTAMT() {
		return new LOANPMTAMTImpl(getQName("LOANPMTAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SEVERITY object.
	 *
	 * @return a SEVERITY object.
	 */
	public SEVERITY createSEVERITY() {
		return new SEVERITYImpl(getQName("SEVERITY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SELLDEBT object.
	 *
	 * @return a SELLDEBT object.
	 */
	public SELLDEBT createSELLDEBT() {
		return new SELLDEBTImpl(getQName("SELLDEBT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a POSSTOCK object.
	 *
	 * @return a POSSTOCK object.
	 */
	public POSSTOCK createPOSSTOCK() {
		return new POSSTOCKImpl(getQName("POSSTOCK", this.targetNamespace), null, this);
	}

	/**
	 * Creates a STMTTRN object.
	 *
	 * @return a STMTTRN object.
	 */
	public STMTTRN createSTMTTRN() {
		return new STMTTRNImpl(getQName("STMTTRN", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CORRECTFITID object.
	 *
	 * @return a CORRECTFITID object.
	 */
	public CORRECTFITID createCORRECTFITID() {
		return new CORRECTFITIDImpl(getQName("CORRECTFITID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a WITHDRAWALS object.
	 *
	 * @return a WITHDRAWALS object.
	 */
	public WITHDRAWALS createWITHDRAWALS() {
		return new WITHDRAWALSImpl(getQName("WITHDRAWALS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INCOME object.
	 *
	 * @return a INCOME object.
	 */
	public INCOME createINCOME() {
		return new INCOMEImpl(getQName("INCOME", this.targetNamespace), null, this);
	}

	/**
	 * Creates a POSTALCODE object.
	 *
	 * @return a POSTALCODE object.
	 */
	public POSTALCODE createPOSTALCODE() {
		return new POSTALCODEImpl(getQName("POSTALCODE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CLTCOOKIE object.
	 *
	 * @return a CLTCOOKIE object.
	 */
	public CLTCOOKIE createCLTCOOKIE() {
		return new CLTCOOKIEImpl(getQName("CLTCOOKIE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a VESTDATE object.
	 *
	 * @return a VESTDATE object.
	 */
	public VESTDATE createVESTDATE() {
		return new VESTDATEImpl(getQName("VESTDATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INCOMETYPE object.
	 *
	 * @return a INCOMETYPE object.
	 */
	public INCOMETYPE createINCOMETYPE() {
		return new INCOMETYPEImpl(getQName("INCOMETYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOBUYMF object.
	 *
	 * @return a OOBUYMF object.
	 */
	public OOBUYMF createOOBUYMF() {
		return new OOBUYMFImpl(getQName("OOBUYMF", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANINTERESTTODATE object.
	 *
	 * @return a LOANINTERESTTODATE object.
	 */
	public LOANINTERESTTODATE createLOANINTERESTTODATE() {
		return new LOANINTERESTTODATEImpl(getQName("LOANINTERESTTODATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SUBJECT object.
	 *
	 * @return a SUBJECT object.
	 */
	public SUBJECT createSUBJECT() {
		return new SUBJECTImpl(getQName("SUBJECT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MATCHPCT object.
	 *
	 * @return a MATCHPCT object.
	 */
	public MATCHPCT createMATCHPCT() {
		return new MATCHPCTImpl(getQName("MATCHPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OPTBUYTYPE object.
	 *
	 * @return a OPTBUYTYPE object.
	 */
	public OPTBUYTYPE createOPTBUYTYPE() {
		return new OPTBUYTYPEImpl(getQName("OPTBUYTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVSELL object.
	 *
	 * @return a INVSELL object.
	 */
	public INVSELL createINVSELL() {
		return new INVSELLImpl(getQName("INVSELL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVBUY object.
	 *
	 * @return a INVBUY object.
	 */
	public INVBUY createINVBUY() {
		return new INVBUYImpl(getQName("INVBUY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DESC object.
	 *
	 * @return a DESC object.
	 */
	public DESC createDESC() {
		return new DESCImpl(getQName("DESC", this.targetNamespace), null, this);
	}

	/**
	 * Creates a AFTERTAX object.
	 *
	 * @return a AFTERTAX object.
	 */
	public AFTERTAX createAFTERTAX() {
		return new AFTERTAXImpl(getQName("AFTERTAX", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MARGININTEREST object.
	 *
	 * @return a MARGININTEREST object.
	 */
	public MARGININTEREST createMARGININTEREST() {
		return new MARGININTERESTImpl(getQName("MARGININTEREST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a STATE object.
	 *
	 * @return a STATE object.
	 */
	public STATE createSTATE() {
		return new STATEImpl(getQName("STATE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SUBACCTTO object.
	 *
	 * @return a SUBACCTTO object.
	 */
	public SUBACCTTO createSUBACCTTO() {
		return new SUBACCTTOImpl(getQName("SUBACCTTO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MAXMATCHPCT object.
	 *
	 * @return a MAXMATCHPCT object.
	 */
	public MAXMATCHPCT createMAXMATCHPCT() {
		return new MAXMATCHPCTImpl(getQName("MAXMATCHPCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CURDEF object.
	 *
	 * @return a CURDEF object.
	 */
	public CURDEF createCURDEF() {
		return new CURDEFImpl(getQName("CURDEF", this.targetNamespace), null, this);
	}

	/**
	 * Creates a UNITS object.
	 *
	 * @return a UNITS object.
	 */
	public UNITS createUNITS() {
		return new UNITSImpl(getQName("UNITS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SUBACCT object.
	 *
	 * @return a SUBACCT object.
	 */
	public SUBACCT createSUBACCT() {
		return new SUBACCTImpl(getQName("SUBACCT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVOOLIST object.
	 *
	 * @return a INVOOLIST object.
	 */
	public INVOOLIST createINVOOLIST() {
		return new INVOOLISTImpl(getQName("INVOOLIST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTPRICEASOF object.
	 *
	 * @return a DTPRICEASOF object.
	 */
	public DTPRICEASOF createDTPRICEASOF() {
		return new DTPRICEASOFImpl(getQName("DTPRICEASOF", this.targetNamespace), null, this);
	}

	/**
	 * Creates a EMPLOYERCONTACTINFO object.
	 *
	 * @return a EMPLOYERCONTACTINFO object.
	 */
	public EMPLOYERCONTACTINFO createEMPLOYERCONTACTINFO() {
		return new EMPLOYERCONTACTINFOImpl(getQName("EMPLOYERCONTACTINFO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVBANKTRAN object.
	 *
	 * @return a INVBANKTRAN object.
	 */
	public INVBANKTRAN createINVBANKTRAN() {
		return new INVBANKTRANImpl(getQName("INVBANKTRAN", this.targetNamespace), null, this);
	}

	/**
	 * Creates a RELTYPE object.
	 *
	 * @return a RELTYPE object.
	 */
	public RELTYPE createRELTYPE() {
		return new RELTYPEImpl(getQName("RELTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TRANSFER object.
	 *
	 * @return a TRANSFER object.
	 */
	public TRANSFER createTRANSFER() {
		return new TRANSFERImpl(getQName("TRANSFER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BROKERCONTACTINFO object.
	 *
	 * @return a BROKERCONTACTINFO object.
	 */
	public BROKERCONTACTINFO createBROKERCONTACTINFO() {
		return new BROKERCONTACTINFOImpl(getQName("BROKERCONTACTINFO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DURATION object.
	 *
	 * @return a DURATION object.
	 */
	public DURATION createDURATION() {
		return new DURATIONImpl(getQName("DURATION", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SELLREASON object.
	 *
	 * @return a SELLREASON object.
	 */
	public SELLREASON createSELLREASON() {
		return new SELLREASONImpl(getQName("SELLREASON", this.targetNamespace), null, this);
	}

	/**
	 * Creates a REINVDIV object.
	 *
	 * @return a REINVDIV object.
	 */
	public REINVDIV createREINVDIV() {
		return new REINVDIVImpl(getQName("REINVDIV", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TAXES object.
	 *
	 * @return a TAXES object.
	 */
	public TAXES createTAXES() {
		return new TAXESImpl(getQName("TAXES", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOAD object.
	 *
	 * @return a LOAD object.
	 */
	public LOAD createLOAD() {
		return new LOADImpl(getQName("LOAD", this.targetNamespace), null, this);
	}

	/**
	 * Creates a FROM object.
	 *
	 * @return a FROM object.
	 */
	public FROM createFROM() {
		return new FROMImpl(getQName("FROM", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SUBACCTFROM object.
	 *
	 * @return a SUBACCTFROM object.
	 */
	public SUBACCTFROM createSUBACCTFROM() {
		return new SUBACCTFROMImpl(getQName("SUBACCTFROM", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DEFERPCTAFTERTAX object.
	 *
	 * @return a DEFERPCTAFTERTAX object.
	 */
	public DEFERPCTAFTERTAX createDEFERPCTAFTERTAX() {
		return new DEFERPCTAFTERTAXImpl(getQName("DEFERPCTAFTERTAX", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOBUYDEBT object.
	 *
	 * @return a OOBUYDEBT object.
	 */
	public OOBUYDEBT createOOBUYDEBT() {
		return new OOBUYDEBTImpl(getQName("OOBUYDEBT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a EMPLOYERNAME object.
	 *
	 * @return a EMPLOYERNAME object.
	 */
	public EMPLOYERNAME createEMPLOYERNAME() {
		return new EMPLOYERNAMEImpl(getQName("EMPLOYERNAME", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SELLTYPE object.
	 *
	 * @return a SELLTYPE object.
	 */
	public SELLTYPE createSELLTYPE() {
		return new SELLTYPEImpl(getQName("SELLTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INV401KSOURCE object.
	 *
	 * @return a INV401KSOURCE object.
	 */
	public INV401KSOURCE createINV401KSOURCE() {
		return new INV401KSOURCEImpl(getQName("INV401KSOURCE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CURRENCY object.
	 *
	 * @return a CURRENCY object.
	 */
	public CURRENCY createCURRENCY() {
		return new CURRENCYImpl(getQName("CURRENCY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MATCHCONTRIBAMT object.
	 *
	 * @return a MATCHCONTRIBAMT object.
	 */
	public MATCHCONTRIBAMT createMATCHCONTRIBAMT() {
		return new MATCHCONTRIBAMTImpl(getQName("MATCHCONTRIBAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a CHECKNUM object.
	 *
	 * @return a CHECKNUM object.
	 */
	public CHECKNUM createCHECKNUM() {
		return new CHECKNUMImpl(getQName("CHECKNUM", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TRNAMT object.
	 *
	 * @return a TRNAMT object.
	 */
	public TRNAMT createTRNAMT() {
		return new TRNAMTImpl(getQName("TRNAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INV401K object.
	 *
	 * @return a INV401K object.
	 */
	public INV401K createINV401K() {
		return new INV401KImpl(getQName("INV401K", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ACCTTYPE object.
	 *
	 * @return a ACCTTYPE object.
	 */
	public ACCTTYPE createACCTTYPE() {
		return new ACCTTYPEImpl(getQName("ACCTTYPE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SUBACCTSEC object.
	 *
	 * @return a SUBACCTSEC object.
	 */
	public SUBACCTSEC createSUBACCTSEC() {
		return new SUBACCTSECImpl(getQName("SUBACCTSEC", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BUYSTOCK object.
	 *
	 * @return a BUYSTOCK object.
	 */
	public BUYSTOCK createBUYSTOCK() {
		return new BUYSTOCKImpl(getQName("BUYSTOCK", this.targetNamespace), null, this);
	}

	/**
	 * Creates a POSMF object.
	 *
	 * @return a POSMF object.
	 */
	public POSMF createPOSMF() {
		return new POSMFImpl(getQName("POSMF", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVACCTFROM object.
	 *
	 * @return a INVACCTFROM object.
	 */
	public INVACCTFROM createINVACCTFROM() {
		return new INVACCTFROMImpl(getQName("INVACCTFROM", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ORIGCURRENCY object.
	 *
	 * @return a ORIGCURRENCY object.
	 */
	public ORIGCURRENCY createORIGCURRENCY() {
		return new ORIGCURRENCYImpl(getQName("ORIGCURRENCY", this.targetNamespace), null, this);
	}

	/**
	 * Creates a REINVCG object.
	 *
	 * @return a REINVCG object.
	 */
	public REINVCG createREINVCG() {
		return new REINVCGImpl(getQName("REINVCG", this.targetNamespace), null, this);
	}

	/**
	 * Creates a OOBUYOTHER object.
	 *
	 * @return a OOBUYOTHER object.
	 */
	public OOBUYOTHER createOOBUYOTHER() {
		return new OOBUYOTHERImpl(getQName("OOBUYOTHER", this.targetNamespace), null, this);
	}

	/**
	 * Creates a STATUS object.
	 *
	 * @return a STATUS object.
	 */
	public STATUS createSTATUS() {
		return new STATUSImpl(getQName("STATUS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a RELFITID object.
	 *
	 * @return a RELFITID object.
	 */
	public RELFITID createRELFITID() {
		return new RELFITIDImpl(getQName("RELFITID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANPMTSINITIAL object.
	 *
	 * @return a LOANPMTSINITIAL object.
	 */
	public LOANPMTSINITIAL createLOANPMTSINITIAL() {
		return new LOANPMTSINITIALImpl(getQName("LOANPMTSINITIAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a REVERSALFITID object.
	 *
	 * @return a REVERSALFITID object.
	 */
	public REVERSALFITID createREVERSALFITID() {
		return new REVERSALFITIDImpl(getQName("REVERSALFITID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SECURED object.
	 *
	 * @return a SECURED object.
	 */
	public SECURED createSECURED() {
		return new SECUREDImpl(getQName("SECURED", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOANPMTSREMAINING object.
	 *
	 * @return a LOANPMTSREMAINING object.
	 */
	public LOANPMTSREMAINING createLOANPMTSREMAINING() {
		return new LOANPMTSREMAININGImpl(getQName("LOANPMTSREMAINING", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTPLACED object.
	 *
	 * @return a DTPLACED object.
	 */
	public DTPLACED createDTPLACED() {
		return new DTPLACEDImpl(getQName("DTPLACED", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SRVRTID object.
	 *
	 * @return a SRVRTID object.
	 */
	public SRVRTID createSRVRTID() {
		return new SRVRTIDImpl(getQName("SRVRTID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PRETAXCONTRIBAMT object.
	 *
	 * @return a PRETAXCONTRIBAMT object.
	 */
	public PRETAXCONTRIBAMT createPRETAXCONTRIBAMT() {
		return new PRETAXCONTRIBAMTImpl(getQName("PRETAXCONTRIBAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LIMITPRICE object.
	 *
	 * @return a LIMITPRICE object.
	 */
	public LIMITPRICE createLIMITPRICE() {
		return new LIMITPRICEImpl(getQName("LIMITPRICE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a BAL object.
	 *
	 * @return a BAL object.
	 */
	public BAL createBAL() {
		return new BALImpl(getQName("BAL", this.targetNamespace), null, this);
	}

	/**
	 * Creates a JRNLSEC object.
	 *
	 * @return a JRNLSEC object.
	 */
	public JRNLSEC createJRNLSEC() {
		return new JRNLSECImpl(getQName("JRNLSEC", this.targetNamespace), null, this);
	}

	/**
	 * Creates a DTSTART object.
	 *
	 * @return a DTSTART object.
	 */
	public DTSTART createDTSTART() {
		return new DTSTARTImpl(getQName("DTSTART", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INVTRANLIST object.
	 *
	 * @return a INVTRANLIST object.
	 */
	public INVTRANLIST createINVTRANLIST() {
		return new INVTRANLISTImpl(getQName("INVTRANLIST", this.targetNamespace), null, this);
	}

	/**
	 * Creates a AUCTION object.
	 *
	 * @return a AUCTION object.
	 */
	public AUCTION createAUCTION() {
		return new AUCTIONImpl(getQName("AUCTION", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MARKDOWN object.
	 *
	 * @return a MARKDOWN object.
	 */
	public MARKDOWN createMARKDOWN() {
		return new MARKDOWNImpl(getQName("MARKDOWN", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TAXEXEMPT object.
	 *
	 * @return a TAXEXEMPT object.
	 */
	public TAXEXEMPT createTAXEXEMPT() {
		return new TAXEXEMPTImpl(getQName("TAXEXEMPT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a PROFITSHARINGCONTRIBAMT object.
	 *
	 * @return a PROFITSHARINGCONTRIBAMT object.
	 */
	public PROFITSHARINGCONTRIBAMT createPROFITSHARINGCONTRIBAMT() {
		return new PROFITSHARINGCONTRIBAMTImpl(getQName("PROFITSHARINGCONTRIBAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MATCHINFO object.
	 *
	 * @return a MATCHINFO object.
	 */
	public MATCHINFO createMATCHINFO() {
		return new MATCHINFOImpl(getQName("MATCHINFO", this.targetNamespace), null, this);
	}

	/**
	 * Creates a ROLLOVERCONTRIBAMT object.
	 *
	 * @return a ROLLOVERCONTRIBAMT object.
	 */
	public ROLLOVERCONTRIBAMT createROLLOVERCONTRIBAMT() {
		return new ROLLOVERCONTRIBAMTImpl(getQName("ROLLOVERCONTRIBAMT", this.targetNamespace), null, this);
	}

	/**
	 * Creates a UNIQUEID object.
	 *
	 * @return a UNIQUEID object.
	 */
	public UNIQUEID createUNIQUEID() {
		return new UNIQUEIDImpl(getQName("UNIQUEID", this.targetNamespace), null, this);
	}

	/**
	 * Creates a LOSTSYNC object.
	 *
	 * @return a LOSTSYNC object.
	 */
	public LOSTSYNC createLOSTSYNC() {
		return new LOSTSYNCImpl(getQName("LOSTSYNC", this.targetNamespace), null, this);
	}

	/**
	 * Creates a AVGCOSTBASIS object.
	 *
	 * @return a AVGCOSTBASIS object.
	 */
	public AVGCOSTBASIS createAVGCOSTBASIS() {
		return new AVGCOSTBASISImpl(getQName("AVGCOSTBASIS", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MARKUP object.
	 *
	 * @return a MARKUP object.
	 */
	public MARKUP createMARKUP() {
		return new MARKUPImpl(getQName("MARKUP", this.targetNamespace), null, this);
	}

	/**
	 * Creates a SHORTBALANCE object.
	 *
	 * @return a SHORTBALANCE object.
	 */
	public SHORTBALANCE createSHORTBALANCE() {
		return new SHORTBALANCEImpl(getQName("SHORTBALANCE", this.targetNamespace), null, this);
	}

	/**
	 * Creates a INCIMAGES object.
	 *
	 * @return a INCIMAGES object.
	 */
	public INCIMAGES createINCIMAGES() {
		return new INCIMAGESImpl(getQName("INCIMAGES", this.targetNamespace), null, this);
	}

	/**
	 * Creates a MATCH object.
	 *
	 * @return a MATCH object.
	 */
	public MATCH createMATCH() {
		return new MATCHImpl(getQName("MATCH", this.targetNamespace), null, this);
	}

	/**
	 * Creates a TO object.
	 *
	 * @return a TO object.
	 */
	public TO createTO() {
		// Last of the 257 create methods. Each one has a matching entry in initCreateInfos0 or
		// initCreateInfos1.
		return new TOImpl(getQName("TO", this.targetNamespace), null, this);
	}



	/**
	 * Registers 250 of the 257 names; initCreateInfos1 registers the other 7. In every entry the
	 * map key and the first two CreateInfo arguments are the same string. One of those arguments
	 * is read back as propertyName to build "create" + propertyName, so the key, that string and
	 * the suffix of the matching create method must stay identical. No Method objects are looked
	 * up here; the name-based overloads resolve each one on first use.
	 */
	static void initCreateInfos0() {
		// Each entry follows this form. Renaming an element means changing the key, both name
		// arguments and the create method together. Otherwise the lookup in the name-based
		// overloads fails with ValidationException.
		infoMap.putCreateInfo("RESTRICTION", new CreateInfo("RESTRICTION", "RESTRICTION", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CONTRIBSECURITY", new CreateInfo("CONTRIBSECURITY", "CONTRIBSECURITY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CURRATE", new CreateInfo("CURRATE", "CURRATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INITIALLOANBAL", new CreateInfo("INITIALLOANBAL", "INITIALLOANBAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ADDR3", new CreateInfo("ADDR3", "ADDR3", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DEFERPCTPRETAX", new CreateInfo("DEFERPCTPRETAX", "DEFERPCTPRETAX", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ADDR2", new CreateInfo("ADDR2", "ADDR2", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("STARTOFYEAR", new CreateInfo("STARTOFYEAR", "STARTOFYEAR", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ADDR1", new CreateInfo("ADDR1", "ADDR1", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MSGBODY", new CreateInfo("MSGBODY", "MSGBODY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SELLOPT", new CreateInfo("SELLOPT", "SELLOPT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("REFNUM", new CreateInfo("REFNUM", "REFNUM", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MATCHCONTRIBPCT", new CreateInfo("MATCHCONTRIBPCT", "MATCHCONTRIBPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("NEWUNITS", new CreateInfo("NEWUNITS", "NEWUNITS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DENOMINATOR", new CreateInfo("DENOMINATOR", "DENOMINATOR", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("RETOFCAP", new CreateInfo("RETOFCAP", "RETOFCAP", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BALTYPE", new CreateInfo("BALTYPE", "BALTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANINFO", new CreateInfo("LOANINFO", "LOANINFO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVPOSLIST", new CreateInfo("INVPOSLIST", "INVPOSLIST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("STATEWITHHOLDING", new CreateInfo("STATEWITHHOLDING", "STATEWITHHOLDING", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("YEARTODATE", new CreateInfo("YEARTODATE", "YEARTODATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("UNITSSTREET", new CreateInfo("UNITSSTREET", "UNITSSTREET", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOSELLOTHER", new CreateInfo("OOSELLOTHER", "OOSELLOTHER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BUYMF", new CreateInfo("BUYMF", "BUYMF", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("VALUE", new CreateInfo("VALUE", "VALUE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVPOS", new CreateInfo("INVPOS", "INVPOS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("HELDINACCT", new CreateInfo("HELDINACCT", "HELDINACCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("UNITSUSER", new CreateInfo("UNITSUSER", "UNITSUSER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVSTMTRS", new CreateInfo("INVSTMTRS", "INVSTMTRS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVMAILRS", new CreateInfo("INVMAILRS", "INVMAILRS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PRETAXCONTRIBPCT", new CreateInfo("PRETAXCONTRIBPCT", "PRETAXCONTRIBPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANNEXTPMTDATE", new CreateInfo("LOANNEXTPMTDATE", "LOANNEXTPMTDATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTPURCHASE", new CreateInfo("DTPURCHASE", "DTPURCHASE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SPLIT", new CreateInfo("SPLIT", "SPLIT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MEMO", new CreateInfo("MEMO", "MEMO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BANKACCTTO", new CreateInfo("BANKACCTTO", "BANKACCTTO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CLOSUREOPT", new CreateInfo("CLOSUREOPT", "CLOSUREOPT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INV401KBAL", new CreateInfo("INV401KBAL", "INV401KBAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PROFITSHARINGCONTRIBPCT", new CreateInfo("PROFITSHARINGCONTRIBPCT", "PROFITSHARINGCONTRIBPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTASOF", new CreateInfo("DTASOF", "DTASOF", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ROLLOVERCONTRIBPCT", new CreateInfo("ROLLOVERCONTRIBPCT", "ROLLOVERCONTRIBPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVMAILSYNCRS", new CreateInfo("INVMAILSYNCRS", "INVMAILSYNCRS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ACCTKEY", new CreateInfo("ACCTKEY", "ACCTKEY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANPRINCIPAL", new CreateInfo("LOANPRINCIPAL", "LOANPRINCIPAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SELLOTHER", new CreateInfo("SELLOTHER", "SELLOTHER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("UNITTYPE", new CreateInfo("UNITTYPE", "UNITTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PRETAX", new CreateInfo("PRETAX", "PRETAX", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("POSOTHER", new CreateInfo("POSOTHER", "POSOTHER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANSTARTDATE", new CreateInfo("LOANSTARTDATE", "LOANSTARTDATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTCREATED", new CreateInfo("DTCREATED", "DTCREATED", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("POSDEBT", new CreateInfo("POSDEBT", "POSDEBT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOSELLDEBT", new CreateInfo("OOSELLDEBT", "OOSELLDEBT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOSWITCHMF", new CreateInfo("OOSWITCHMF", "OOSWITCHMF", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("GAIN", new CreateInfo("GAIN", "GAIN", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("COUNTRY", new CreateInfo("COUNTRY", "COUNTRY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OPTACTION", new CreateInfo("OPTACTION", "OPTACTION", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVTRAN", new CreateInfo("INVTRAN", "INVTRAN", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BALLIST", new CreateInfo("BALLIST", "BALLIST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SPNAME", new CreateInfo("SPNAME", "SPNAME", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TOTAL", new CreateInfo("TOTAL", "TOTAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTAVAIL", new CreateInfo("DTAVAIL", "DTAVAIL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("FITID", new CreateInfo("FITID", "FITID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ACCRDINT", new CreateInfo("ACCRDINT", "ACCRDINT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("FEES", new CreateInfo("FEES", "FEES", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANINTEREST", new CreateInfo("LOANINTEREST", "LOANINTEREST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTUSER", new CreateInfo("DTUSER", "DTUSER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OPTSELLTYPE", new CreateInfo("OPTSELLTYPE", "OPTSELLTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SHPERCTRCT", new CreateInfo("SHPERCTRCT", "SHPERCTRCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("VESTINFO", new CreateInfo("VESTINFO", "VESTINFO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CORRECTACTION", new CreateInfo("CORRECTACTION", "CORRECTACTION", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CONTRIBINFO", new CreateInfo("CONTRIBINFO", "CONTRIBINFO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SELLMF", new CreateInfo("SELLMF", "SELLMF", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CURRENTLOANBAL", new CreateInfo("CURRENTLOANBAL", "CURRENTLOANBAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("VESTPCT", new CreateInfo("VESTPCT", "VESTPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PERIODTODATE", new CreateInfo("PERIODTODATE", "PERIODTODATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OTHERVESTAMT", new CreateInfo("OTHERVESTAMT", "OTHERVESTAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVSTMTTRNRS", new CreateInfo("INVSTMTTRNRS", "INVSTMTTRNRS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("UNIQUEIDTYPE", new CreateInfo("UNIQUEIDTYPE", "UNIQUEIDTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CCACCTTO", new CreateInfo("CCACCTTO", "CCACCTTO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PENALTY", new CreateInfo("PENALTY", "PENALTY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOSELLMF", new CreateInfo("OOSELLMF", "OOSELLMF", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CITY", new CreateInfo("CITY", "CITY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTPOSTED", new CreateInfo("DTPOSTED", "DTPOSTED", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PHONE", new CreateInfo("PHONE", "PHONE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TFERACTION", new CreateInfo("TFERACTION", "TFERACTION", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OLDUNITS", new CreateInfo("OLDUNITS", "OLDUNITS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("AFTERTAXCONTRIBAMT", new CreateInfo("AFTERTAXCONTRIBAMT", "AFTERTAXCONTRIBAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OTHERNONVEST", new CreateInfo("OTHERNONVEST", "OTHERNONVEST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BROKERID", new CreateInfo("BROKERID", "BROKERID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SECID", new CreateInfo("SECID", "SECID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("WITHHOLDING", new CreateInfo("WITHHOLDING", "WITHHOLDING", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MKTGINFO", new CreateInfo("MKTGINFO", "MKTGINFO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVBAL", new CreateInfo("INVBAL", "INVBAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BANKID", new CreateInfo("BANKID", "BANKID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("POSTYPE", new CreateInfo("POSTYPE", "POSTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INCEPTTODATE", new CreateInfo("INCEPTTODATE", "INCEPTTODATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BUYDEBT", new CreateInfo("BUYDEBT", "BUYDEBT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVSTMTMSGSRSV1", new CreateInfo("INVSTMTMSGSRSV1", "INVSTMTMSGSRSV1", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANPMTFREQ", new CreateInfo("LOANPMTFREQ", "LOANPMTFREQ", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BUYPOWER", new CreateInfo("BUYPOWER", "BUYPOWER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BUYOTHER", new CreateInfo("BUYOTHER", "BUYOTHER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("POSOPT", new CreateInfo("POSOPT", "POSOPT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CURRENTVESTPCT", new CreateInfo("CURRENTVESTPCT", "CURRENTVESTPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOBUYSTOCK", new CreateInfo("OOBUYSTOCK", "OOBUYSTOCK", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("NAME", new CreateInfo("NAME", "NAME", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OO", new CreateInfo("OO", "OO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OTHERNONVESTAMT", new CreateInfo("OTHERNONVESTAMT", "OTHERNONVESTAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CASHBAL", new CreateInfo("CASHBAL", "CASHBAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MINUNITS", new CreateInfo("MINUNITS", "MINUNITS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SUBACCTFUND", new CreateInfo("SUBACCTFUND", "SUBACCTFUND", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTTRADE", new CreateInfo("DTTRADE", "DTTRADE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTEND", new CreateInfo("DTEND", "DTEND", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("USEHTML", new CreateInfo("USEHTML", "USEHTML", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVEXPENSE", new CreateInfo("INVEXPENSE", "INVEXPENSE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOBUYOPT", new CreateInfo("OOBUYOPT", "OOBUYOPT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANTOTALPROJINTEREST", new CreateInfo("LOANTOTALPROJINTEREST", "LOANTOTALPROJINTEREST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PLANID", new CreateInfo("PLANID", "PLANID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PAYEE", new CreateInfo("PAYEE", "PAYEE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SWITCHALL", new CreateInfo("SWITCHALL", "SWITCHALL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PLANJOINDATE", new CreateInfo("PLANJOINDATE", "PLANJOINDATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BASEMATCHAMT", new CreateInfo("BASEMATCHAMT", "BASEMATCHAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("JRNLFUND", new CreateInfo("JRNLFUND", "JRNLFUND", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CURSYM", new CreateInfo("CURSYM", "CURSYM", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OTHERVESTPCT", new CreateInfo("OTHERVESTPCT", "OTHERVESTPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTAUCTION", new CreateInfo("DTAUCTION", "DTAUCTION", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TOKEN", new CreateInfo("TOKEN", "TOKEN", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MARGINBALANCE", new CreateInfo("MARGINBALANCE", "MARGINBALANCE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BUYOPT", new CreateInfo("BUYOPT", "BUYOPT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PROFITSHARING", new CreateInfo("PROFITSHARING", "PROFITSHARING", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("REINVEST", new CreateInfo("REINVEST", "REINVEST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("COMMISSION", new CreateInfo("COMMISSION", "COMMISSION", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MAIL", new CreateInfo("MAIL", "MAIL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SELLALL", new CreateInfo("SELLALL", "SELLALL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("AFTERTAXCONTRIBPCT", new CreateInfo("AFTERTAXCONTRIBPCT", "AFTERTAXCONTRIBPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TRNTYPE", new CreateInfo("TRNTYPE", "TRNTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTPAYROLL", new CreateInfo("DTPAYROLL", "DTPAYROLL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANRATE", new CreateInfo("LOANRATE", "LOANRATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("AVAILCASH", new CreateInfo("AVAILCASH", "AVAILCASH", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BRANCHID", new CreateInfo("BRANCHID", "BRANCHID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANDESC", new CreateInfo("LOANDESC", "LOANDESC", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MAXMATCHAMT", new CreateInfo("MAXMATCHAMT", "MAXMATCHAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("STOPPRICE", new CreateInfo("STOPPRICE", "STOPPRICE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BUYTYPE", new CreateInfo("BUYTYPE", "BUYTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ROLLOVER", new CreateInfo("ROLLOVER", "ROLLOVER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOSELLSTOCK", new CreateInfo("OOSELLSTOCK", "OOSELLSTOCK", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTSETTLE", new CreateInfo("DTSETTLE", "DTSETTLE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANID", new CreateInfo("LOANID", "LOANID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OTHERNONVESTPCT", new CreateInfo("OTHERNONVESTPCT", "OTHERNONVESTPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("UNITPRICE", new CreateInfo("UNITPRICE", "UNITPRICE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CONTRIBUTIONS", new CreateInfo("CONTRIBUTIONS", "CONTRIBUTIONS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ACCTID", new CreateInfo("ACCTID", "ACCTID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOSELLOPT", new CreateInfo("OOSELLOPT", "OOSELLOPT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PRIORYEARCONTRIB", new CreateInfo("PRIORYEARCONTRIB", "PRIORYEARCONTRIB", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("NUMERATOR", new CreateInfo("NUMERATOR", "NUMERATOR", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("USERID", new CreateInfo("USERID", "USERID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("FRACCASH", new CreateInfo("FRACCASH", "FRACCASH", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CODE", new CreateInfo("CODE", "CODE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OTHERVEST", new CreateInfo("OTHERVEST", "OTHERVEST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BASEMATCHPCT", new CreateInfo("BASEMATCHPCT", "BASEMATCHPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("EARNINGS", new CreateInfo("EARNINGS", "EARNINGS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANMATURITYDATE", new CreateInfo("LOANMATURITYDATE", "LOANMATURITYDATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MKTVAL", new CreateInfo("MKTVAL", "MKTVAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INV401KSUMMARY", new CreateInfo("INV401KSUMMARY", "INV401KSUMMARY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PAYEEID", new CreateInfo("PAYEEID", "PAYEEID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVMAILTRNRS", new CreateInfo("INVMAILTRNRS", "INVMAILTRNRS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MESSAGE", new CreateInfo("MESSAGE", "MESSAGE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SELLSTOCK", new CreateInfo("SELLSTOCK", "SELLSTOCK", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SIC", new CreateInfo("SIC", "SIC", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANPMTAMT", new CreateInfo("LOANPMTAMT", "LOANPMTAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SEVERITY", new CreateInfo("SEVERITY", "SEVERITY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SELLDEBT", new CreateInfo("SELLDEBT", "SELLDEBT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("POSSTOCK", new CreateInfo("POSSTOCK", "POSSTOCK", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("STMTTRN", new CreateInfo("STMTTRN", "STMTTRN", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CORRECTFITID", new CreateInfo("CORRECTFITID", "CORRECTFITID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("WITHDRAWALS", new CreateInfo("WITHDRAWALS", "WITHDRAWALS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INCOME", new CreateInfo("INCOME", "INCOME", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("POSTALCODE", new CreateInfo("POSTALCODE", "POSTALCODE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("VESTDATE", new CreateInfo("VESTDATE", "VESTDATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INCOMETYPE", new CreateInfo("INCOMETYPE", "INCOMETYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOBUYMF", new CreateInfo("OOBUYMF", "OOBUYMF", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANINTERESTTODATE", new CreateInfo("LOANINTERESTTODATE", "LOANINTERESTTODATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SUBJECT", new CreateInfo("SUBJECT", "SUBJECT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MATCHPCT", new CreateInfo("MATCHPCT", "MATCHPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OPTBUYTYPE", new CreateInfo("OPTBUYTYPE", "OPTBUYTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVSELL", new CreateInfo("INVSELL", "INVSELL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVBUY", new CreateInfo("INVBUY", "INVBUY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DESC", new CreateInfo("DESC", "DESC", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("AFTERTAX", new CreateInfo("AFTERTAX", "AFTERTAX", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MARGININTEREST", new CreateInfo("MARGININTEREST", "MARGININTEREST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("STATE", new CreateInfo("STATE", "STATE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SUBACCTTO", new CreateInfo("SUBACCTTO", "SUBACCTTO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MAXMATCHPCT", new CreateInfo("MAXMATCHPCT", "MAXMATCHPCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CURDEF", new CreateInfo("CURDEF", "CURDEF", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("UNITS", new CreateInfo("UNITS", "UNITS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SUBACCT", new CreateInfo("SUBACCT", "SUBACCT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVOOLIST", new CreateInfo("INVOOLIST", "INVOOLIST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTPRICEASOF", new CreateInfo("DTPRICEASOF", "DTPRICEASOF", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("EMPLOYERCONTACTINFO", new CreateInfo("EMPLOYERCONTACTINFO", "EMPLOYERCONTACTINFO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVBANKTRAN", new CreateInfo("INVBANKTRAN", "INVBANKTRAN", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("RELTYPE", new CreateInfo("RELTYPE", "RELTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TRANSFER", new CreateInfo("TRANSFER", "TRANSFER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BROKERCONTACTINFO", new CreateInfo("BROKERCONTACTINFO", "BROKERCONTACTINFO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DURATION", new CreateInfo("DURATION", "DURATION", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SELLREASON", new CreateInfo("SELLREASON", "SELLREASON", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("REINVDIV", new CreateInfo("REINVDIV", "REINVDIV", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TAXES", new CreateInfo("TAXES", "TAXES", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOAD", new CreateInfo("LOAD", "LOAD", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("FROM", new CreateInfo("FROM", "FROM", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SUBACCTFROM", new CreateInfo("SUBACCTFROM", "SUBACCTFROM", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DEFERPCTAFTERTAX", new CreateInfo("DEFERPCTAFTERTAX", "DEFERPCTAFTERTAX", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOBUYDEBT", new CreateInfo("OOBUYDEBT", "OOBUYDEBT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("EMPLOYERNAME", new CreateInfo("EMPLOYERNAME", "EMPLOYERNAME", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SELLTYPE", new CreateInfo("SELLTYPE", "SELLTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INV401KSOURCE", new CreateInfo("INV401KSOURCE", "INV401KSOURCE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CURRENCY", new CreateInfo("CURRENCY", "CURRENCY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MATCHCONTRIBAMT", new CreateInfo("MATCHCONTRIBAMT", "MATCHCONTRIBAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("CHECKNUM", new CreateInfo("CHECKNUM", "CHECKNUM", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TRNAMT", new CreateInfo("TRNAMT", "TRNAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INV401K", new CreateInfo("INV401K", "INV401K", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ACCTTYPE", new CreateInfo("ACCTTYPE", "ACCTTYPE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SUBACCTSEC", new CreateInfo("SUBACCTSEC", "SUBACCTSEC", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BUYSTOCK", new CreateInfo("BUYSTOCK", "BUYSTOCK", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("POSMF", new CreateInfo("POSMF", "POSMF", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVACCTFROM", new CreateInfo("INVACCTFROM", "INVACCTFROM", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ORIGCURRENCY", new CreateInfo("ORIGCURRENCY", "ORIGCURRENCY", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("REINVCG", new CreateInfo("REINVCG", "REINVCG", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("OOBUYOTHER", new CreateInfo("OOBUYOTHER", "OOBUYOTHER", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("STATUS", new CreateInfo("STATUS", "STATUS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("RELFITID", new CreateInfo("RELFITID", "RELFITID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANPMTSINITIAL", new CreateInfo("LOANPMTSINITIAL", "LOANPMTSINITIAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("REVERSALFITID", new CreateInfo("REVERSALFITID", "REVERSALFITID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SECURED", new CreateInfo("SECURED", "SECURED", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LOANPMTSREMAINING", new CreateInfo("LOANPMTSREMAINING", "LOANPMTSREMAINING", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTPLACED", new CreateInfo("DTPLACED", "DTPLACED", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SRVRTID", new CreateInfo("SRVRTID", "SRVRTID", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PRETAXCONTRIBAMT", new CreateInfo("PRETAXCONTRIBAMT", "PRETAXCONTRIBAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("LIMITPRICE", new CreateInfo("LIMITPRICE", "LIMITPRICE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("BAL", new CreateInfo("BAL", "BAL", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("JRNLSEC", new CreateInfo("JRNLSEC", "JRNLSEC", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("DTSTART", new CreateInfo("DTSTART", "DTSTART", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INVTRANLIST", new CreateInfo("INVTRANLIST", "INVTRANLIST", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("AUCTION", new CreateInfo("AUCTION", "AUCTION", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MARKDOWN", new CreateInfo("MARKDOWN", "MARKDOWN", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TAXEXEMPT", new CreateInfo("TAXEXEMPT", "TAXEXEMPT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("PROFITSHARINGCONTRIBAMT", new CreateInfo("PROFITSHARINGCONTRIBAMT", "PROFITSHARINGCONTRIBAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MATCHINFO", new CreateInfo("MATCHINFO", "MATCHINFO", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("ROLLOVERCONTRIBAMT", new CreateInfo("ROLLOVERCONTRIBAMT", "ROLLOVERCONTRIBAMT", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("UNIQUEID", new CreateInfo("UNIQUEID", "UNIQUEID", "com.melrolio.psom.invstmtrs.reference", false));
	}


	/**
	 * The remaining 7 names. A new name can go in either method. The two together must cover every
	 * create method, and the count used to size infoMap counts entries from both.
	 */
	static void initCreateInfos1() {
		// Same entry form as in initCreateInfos0: key, both name arguments and the create method
		// suffix must match.
		infoMap.putCreateInfo("LOSTSYNC", new CreateInfo("LOSTSYNC", "LOSTSYNC", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("AVGCOSTBASIS", new CreateInfo("AVGCOSTBASIS", "AVGCOSTBASIS", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MARKUP", new CreateInfo("MARKUP", "MARKUP", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("SHORTBALANCE", new CreateInfo("SHORTBALANCE", "SHORTBALANCE", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("INCIMAGES", new CreateInfo("INCIMAGES", "INCIMAGES", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("MATCH", new CreateInfo("MATCH", "MATCH", "com.melrolio.psom.invstmtrs.reference", false));
		infoMap.putCreateInfo("TO", new CreateInfo("TO", "TO", "com.melrolio.psom.invstmtrs.reference", false));
	}




    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError and keeps only the
     * message text. The result is an Error, not an Exception. It therefore passes straight through
     * the catch (Exception) blocks in the name-based overloads instead of becoming a
     * ValidationException.
     */
    static Class classForName(final String className) {
        try {
            // Class.forName with one argument uses the loader that defined this class and
            // initializes the class if it is not yet initialized.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }

}
