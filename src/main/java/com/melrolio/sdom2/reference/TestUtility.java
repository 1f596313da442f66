package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
* Utility class containing convenience methods used by other test classes.
*
*/
public class TestUtility {

	/** An instance of Factory used as the default factory */
	public static Factory defaultFactory = new Factory();

	/** An instance of Factory used to create objects for the Document
	  * used to store the results of a test run.  By default, an instance of
	  * TestOutputFactory is used, which creates the known test output Elements
	  * with a fixed element type. */
	public static Factory outputFactory = new TestOutputFactory();
	// Simple factory class which sets the element type of the known test output elements
	private static class TestOutputFactory extends Factory {
		/**
		 * Element names listed here get a fixed element type on creation. Any other name falls
		 * back to the parent factory's default createElement.
		 */
		private static HashMap typeMap = new HashMap();
		static {
			typeMap.put("testOutput",new Integer(1));
			typeMap.put("testCase",new Integer(1));
			typeMap.put("test",new Integer(1));
			typeMap.put("output",new Integer(1));
			typeMap.put("input",new Integer(1));
			typeMap.put("case",new Integer(1));

			typeMap.put("defaultFactory",new Integer(1));
			typeMap.put("factory",new Integer(1));
			typeMap.put("transform",new Integer(1));
			typeMap.put("parameter",new Integer(1));

			typeMap.put("message",new Integer(4));
			typeMap.put("class",new Integer(4));
			typeMap.put("createMethod",new Integer(4));
			typeMap.put("inputSource",new Integer(4));
			typeMap.put("description",new Integer(4));
			typeMap.put("compareSource",new Integer(4));
			typeMap.put("directory",new Integer(4));
			typeMap.put("value",new Integer(4));
		}

		/**
		 * Names without a namespace are placed in GLOBAL_ELEMENT_NAMESPACE, so the type map
		 * applies to them as well.
		 */
		public com.melrolio.sdom2.Element createElement(String name) throws ValidationException {
			return createElement(name,GLOBAL_ELEMENT_NAMESPACE);
		}
		public com.melrolio.sdom2.Element createElement(String name, Namespace namespace) throws UnsupportedOperationException, ValidationException {
			Integer i = (Integer)typeMap.get(name);
			if (i == null) return super.createElement(name,namespace);
			return super.createElement(name,namespace,i.intValue());
		}
	}

	/**
	 * Construct a factory from the provided element.
	 * The element must contain a class element naming
	 * the Factory's class.
	 * If a createMethod is provided, this will be used as the static
	 * "make" factory method on the class.  If a createMethod is not
	 * provided, a default constructor (one with no parameters) will
	 * be used on the specified class value.  Parameters may be
	 * included by adding a parameter element for each parameter.
	 * Positional parameters are maintained.  Each parameter element
	 * contents are turned into String objects and the names of all
	 * parameters are "java.lang.String".  If a parameter value
	 * is "null", then a single null will be passed.
	 * <code>
	 *	<parameter>xyz</parameter>
	 *	<parameter>YZ</parameter>
	 *</code>
	 * is equivalent to (assuming the capitaliation is proper)
	 * <code>
	 *	FactoryClass objVal = FactoryClass.<i>create</i>("xyz","YZ");
	 *</code>
	 * 
	 */
	public static com.melrolio.sdom2.Factory getFactory(com.melrolio.sdom2.Element f) throws IOException {
		// The text of the class and createMethod elements, taken through toString(), supplies the
		// class and method names. Without createMethod the class needs a public no-argument
		// constructor. Every failure is rethrown as IOException carrying only the original
		// exception's toString().
		Factory factory;
		com.melrolio.sdom2.Element clazz = f.getElement("class");
		if (clazz == null) {
			throw new IOException("The factory element "+
								  "must contain a 'class'");
		}
		com.melrolio.sdom2.Element method = f.getElement("createMethod");
		if (method == null) {
			try {
				factory = (Factory)Class.forName(clazz.toString()).newInstance();
			} catch (Exception e) {
				throw new IOException("Unable to create instance of default factory: "+
									  e.toString());
			}
		} else {
			try {
				// the factory class should have a public static
				// method named by createMethod that creates an
				// instance of itself.
				List ps = new LinkedList();

				Iterator it = f.getElementIterator("parameter");
				// With no parameter elements, the create method is looked up with no arguments and
				// invoked statically with a null target.
				if (!it.hasNext()) {
					Method setMethod = Class.forName(clazz.toString()).
							getMethod(method.toString());
					factory = (Factory)setMethod.invoke(null);
				} else {
					while (it.hasNext()) {
						ps.add(it.next());
					}
					// Parameters keep document order. For example, parameters "xyz" and "NULL"
					// give the arguments ("xyz", null) and a signature of (String, String).
					Object[] val = new Object[ps.size()];
					Class[] cl = new Class[ps.size()];
					int count = 0;
					it = ps.iterator();
					while (it.hasNext()) {
						String s = it.next().toString();
						System.out.println("Creating factory method with parameter: "+s);
						// The match ignores case, so "Null" and "NULL" also pass null. The literal
						// text "null" cannot be passed.
						if (s.equalsIgnoreCase("null")) {
							val[count] = (String)null;
						} else {
							val[count] = s;
						}
						// The String class is looked up once and then cached in stringClass.
						cl[count] = stringClass == null ? stringClass=loadClass("java.lang.String") : stringClass;
						count++;
					}
					Method setMethod = Class.forName(clazz.toString()).
							getMethod(method.toString(),cl);
					factory = (Factory)setMethod.invoke(null, val);
				}
			}  catch (Exception e) {
				throw new IOException("Unable to create instance of default factory: "+
									  e.toString());
			}
		}
		return factory;
	}

	/** Convert special XML characters to &xyz; notation.  Currently "&" and "<" are converted. */
	private static String escapeForXML(String s) {
		// Only '<' and '&' are replaced. For example, "a<b&c" becomes "a&lt;b&amp;c", while '>'
		// and quotes pass through unchanged.
		StringBuffer temp = new StringBuffer();
		int length = s.length();
		temp.setLength(0);
		for (int i=0;i<length;i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': temp.append("&lt;"); break;
				case '&': temp.append("&amp;"); break;
				default: temp.append(c);
			}
		}
		return temp.toString();
	}

	/**
	* This methods takes the Document passed in (a test output Document) and creates an HTML
	* document from it.  The Document passed in is structured like this:
	*<code>
	* <br><testOutput name="...someName...">
	* <br>     <testCase name="basicTest" passed="true" url="..."> 
	* <br>          <description>
	* <br>		       A description goes here which explains what the test does.
	* <br>          </description> 
	* <br>          <message>..This is a message showing exactly what happened...</message>
	* <br>     <testCase>
	* <br>          ...other test cases..
	* <br></testOutput>
	*</code>
	* For each testCase, a table row is added holding a link to the test document with
	* the test's name and result, followed by a row with the description and a row with
	* a list of the messages.
	* @param name String containing the title of the HTML document
	* @param doc The Document containing the structured results of the test run
	*/
	public static Document buildHTMLOutput(String name,Document doc) {
		Factory f = new Factory();
		Document ret = f.createDocument();
		com.melrolio.sdom2.Element e;

		com.melrolio.sdom2.Element html;
		html = f.createElement("html");
		com.melrolio.sdom2.Element head = html.addElement("head");
		e = head.addElement("title");
		((com.melrolio.sdom2.MixedElement)e).appendText(name);
		com.melrolio.sdom2.MixedElement style = (com.melrolio.sdom2.MixedElement)head.addElement("style");
		style.setAttributeValue("type","text/css");
		style.appendText("\ntr.failed {color: red;}\n");
		style.appendText("td.desc {text-align: left;}\n");
		style.appendText("td.caseDesc {text-align: left;}\n");
		com.melrolio.sdom2.Element body = html.addElement("body");

		com.melrolio.sdom2.Element table = body.addElement("table");
		e = doc.getRoot();
		com.melrolio.sdom2.Element tc,tr;
		com.melrolio.sdom2.MixedElement td,caseTd;
		// Each testCase yields three rows: a name row classed passed or failed, a description row,
		// and a row listing its messages.
		Iterator it = e.getElementIterator("testCase");
		while (it.hasNext()) {
			tc = (Element)it.next();
			tr = table.addElement("tr");
			// Any value of passed other than the exact string "true" is reported as failed.
			tr.setAttributeValue("class",
							tc.getAttributeValueAsString("passed").equals("true") ? "passed":"failed");
			td = f.createMixedElement("td");
			td.setAttributeValue("class","name");
			tr.append(td);
			tr = table.addElement("tr");
			caseTd = f.createMixedElement("td");
			caseTd.setAttributeValue("class","caseDesc");
			tr.append(caseTd);
			tr.setAttributeValue("class","caseDesc");
			com.melrolio.sdom2.MixedElement el;
			el = f.createMixedElement("a");
			el.setAttributeValue("href",tc.getAttributeValueAsString("url"));
			td.append(el);
			el.appendText(tc.getAttributeValueAsString("name"));
			el.appendText(" - ");
			el.appendText(tc.getAttributeValueAsString("passed").equals("true") ?
								"valid" : "failed validation");

			// no Element.getText(), so toString() supplies the description text
			caseTd.appendText(tc.getElement("description") == null ?
					"[description unavailable]" :
					tc.getElement("description").toString());
			// el first holds the message row's cell. ul is taken from it before the loop reassigns
			// el to each list item, so all items still land in this row.
			el = (MixedElement)table.addElement("tr").addElement("td");
			el.setAttributeValue("class","desc");
			Iterator mit = tc.getElementIterator("message");
			com.melrolio.sdom2.Element ul = el.addElement("ul");
			while (mit.hasNext()) {
				Element i = (Element)mit.next();
				el = f.createMixedElement("li");
				el.appendText(i.toString());
				ul.append(el);
			}
		}

		ret.setRoot(html);
		return ret;
	}

	/** Parses the file named by path using the provided Factory, which is
	* used to assemble the Document that is returned.
	*/
	public static Document parseFromFile(String path, com.melrolio.sdom2.Factory f, boolean validate, ErrorHandler handler, HashMap properties) throws IOException, ParseException {
		// convert the path to a url
		String fullPath = new File(path).toURL().toString();

		// fullPath is a file URL. File.toURL resolves a relative path against the working
		// directory.
		return parseFromURL(fullPath,f,validate,handler,properties);
	}

	/** Parses the file named by url using the provided Factory, which is
	* used to assemble the Document that is returned.
	*
	*@param url String containing a URL describing the location to retrieve the file from
	*@param f A non-null Factory to use to assemble the returned Document
	*@param validate If true, the Document will be validated while parsing, if false the
	*document will not be validated while parsing.
	*@return The Document assembled from the retrieved file
	*/
	public static Document parseFromURL(String url, com.melrolio.sdom2.Factory f, boolean validate, ErrorHandler handler, HashMap properties) throws IOException, ParseException {
		// create an input source and set the validate flag as appropriate
		InputSource storeInput = f.createInputSource(url);
		// The flag is passed as the string "true" or "false".
		storeInput.setProperty("validateOnParse",validate+"");
		if (handler != null) storeInput.setProperty("errorHandler",handler);
		if (properties != null) {
			// Extra properties are set after validateOnParse and errorHandler. They go in HashMap
			// iteration order, which is unspecified.
			Iterator it = properties.keySet().iterator();
			String key;
			while (it.hasNext()) {
				key = it.next().toString();
				storeInput.setProperty(key,properties.get(key));
			}
		}
		Document storeDoc = f.createDocument();
		// marshal fills storeDoc in place. The factory f supplies both the input source and the
		// document.
		storeDoc.marshal(storeInput);

		return storeDoc;
	}

	public static void writeFormatted(Document doc, OutputStream out) throws java.io.IOException {
		OutputStreamFormattedXMLWriter w = new OutputStreamFormattedXMLWriter(out, "UTF-8");
		w.setLenientEmptyFormat(true);
		w.writeDocument(doc);
		
	}

	/**
	 * Cache for java.lang.String, used when building parameter signatures in getFactory.
	 */
	static Class stringClass;
	static Class loadClass(String c) {
		try {
			return Class.forName(c);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error, so callers need not catch a checked exception.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}


}
