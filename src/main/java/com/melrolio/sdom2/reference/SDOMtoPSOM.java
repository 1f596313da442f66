package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;

import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.xml.sax.SAXException;

/**
 * Converts an SDOM2 tree into another implementation. convertWithMarshal serialises and reparses
 * it. convert streams SAX events into a ValidatingContentHandler.
 */
public class SDOMtoPSOM{
    /**
     * With no arguments, prints usage and exits with status 0. Otherwise argv[1] is read
     * unconditionally, so the factory class name is required.
     */
    public static void main(String[] argv) throws IOException,com.melrolio.sdom2.ParseException{
        if (argv.length==0){
            System.err.println("Usage [file to parse] [PSOM factory class]");
            System.exit(0);
        }
        com.melrolio.sdom2.Document document = defaultFactory.createDocument();
        FileReader reader = new FileReader(argv[0]);
        try{
            document.marshal(defaultFactory.createInputSource(reader));
        }finally{
            reader.close();
        }
        com.melrolio.sdom2.Factory factory = getFactory(argv[1]);

        System.err.println("Factory is instanceof : "+factory.getClass().getName());

        com.melrolio.sdom2.Element element2 = convertWithMarshal(document.getRoot(),factory);
        System.err.println("Element #2");
        System.err.println("element2 is instance of: "+element2.getClass().getName());
        System.err.println(element2.toXMLString());
    }
    private static final com.melrolio.sdom2.Factory getFactory(String classname) throws IOException{
        com.melrolio.sdom2.Factory factory = null;
        try{
            // The cast is to the SDOM2 Factory interface, so getFactory must be a public
            // static no-argument method returning one. Any reflective or cast failure is reported
            // as an IOException.
            return (com.melrolio.sdom2.Factory)Class.forName(classname).getMethod("getFactory").invoke(null);
        }catch(Exception e){
            throw new IOException("Unable to create instance of factory: "+e.toString());
        }
    }
    /**
     * The reference factory parses input, serialises the basis and supplies the collecting
     * Document. The caller's factory only builds the result tree.
     */
    private static final com.melrolio.sdom2.Factory defaultFactory = new com.melrolio.sdom2.reference.Factory();
    /**
     * Converts from any SDOM2 implementation to a PSOM implementation.
     * It will use the factory provided to generate the newly formed tree of elements.
     * Returns the new head element. The original head element remains unaffected.
     * Note that any data obtained from the previous SDOM2 implementation that is not stored
     * in the new implementation may be lost.
     *
     * @param basis basis element to use
     * @param factory PSOM implementation that will generate the new tree.
     */
    public static com.melrolio.sdom2.Element convert(com.melrolio.sdom2.Element basis,com.melrolio.sdom2.Factory factory) throws ValidationException {
		return convert(basis,factory,null,true,true,false);
	}
    /**
     * Converts from any SDOM2 implementation to a PSOM implementation.
     * It will use the factory provided to generate the newly formed tree of elements.
     * Returns the new head element. The original head element remains unaffected.
     * Note that any data obtained from the previous SDOM2 implementation that is not stored
     * in the new implementation may be lost.
     * 
     * @param basis basis element to use
     * @param factory PSOM implementation that will generate the new tree.
     */
    public static com.melrolio.sdom2.Element convertWithMarshal(com.melrolio.sdom2.Element basis,com.melrolio.sdom2.Factory factory) throws ValidationException,ParseException{
		return convertWithMarshal(basis,factory,null,true,true,false);
	}
    /**
     * Converts from any SDOM2 implementation to a PSOM implementation.
     * It will use the factory provided to generate the newly formed tree of elements.
     * Returns the new head element. The original head element remains unaffected.
     * Note that any data obtained from the previous SDOM2 implementation that is not stored
     * in the new implementation may be lost.
     * 
     * @param basis basis element to use
     * @param factory PSOM implementation that will generate the new tree.
     * @param errorHandler ErrorHandler used for messages generated during parsing or null
     * @param validateAttributes flag to indicate if all attributes should be validated (default:true)
     * @param validateDataTypes flag to indicate that data type validation should be performed (default:true)
     * @param ignoreUnknownAttributes flag to indicate unknown attributes should be ignored (default:false)
     *
     * @exception ValidationException raised if anything during the conversion fails.
     */
    public static com.melrolio.sdom2.Element convertWithMarshal(com.melrolio.sdom2.Element basis, com.melrolio.sdom2.Factory factory,ErrorHandler errorHandler,boolean validateAttributes,boolean validateDataTypes,boolean ignoreUnknownAttributes) throws ValidationException,ParseException{
		if (basis == null) return null;
		// The new root is created by the target factory from the basis QName, then filled by
		// parsing the serialised form.
		com.melrolio.sdom2.Element ele = factory.createElement(basis.getQName().getLocalName(),basis.getQName().getNamespace());

		StringWriter stringWriter = new StringWriter();
		// The basis is serialised to XML in memory through the reference output sink, whatever its
		// own implementation.
		com.melrolio.sdom2.OutputSink sink = defaultFactory.createOutputSink(stringWriter);
		try{
			basis.unmarshal(sink);

			com.melrolio.sdom2.InputSource inputsource = factory.createInputSource(new StringReader(stringWriter.toString()));
			// Validation on parse is always on. The other flags are passed as the strings "true"
			// or "false".
			inputsource.setProperty("validateOnParse","true");
			inputsource.setProperty("validateAttributes",(validateAttributes ? "true" : "false"));
            inputsource.setProperty("validateDataTypes",(validateDataTypes ? "true" : "false"));
            inputsource.setProperty("ignoreUnknownAttributes",(ignoreUnknownAttributes ? "true" : "false"));

			if (errorHandler != null){
				inputsource.setProperty("errorHandler",errorHandler);
			}
			ele.marshal(inputsource);
			return ele;
		}catch (IOException ioe){
			throw new ValidationException(ioe.toString(),basis);
		}
    }
    /**
     * Converts from any SDOM2 implementation to a PSOM implementation.
     * It will use the factory provided to generate the newly formed tree of elements.
     * Returns the new head element. The original head element remains unaffected.
     * Note that any data obtained from the previous SDOM2 implementation that is not stored
     * in the new implementation may be lost.
     * 
     * @param basis basis element to use
     * @param factory PSOM implementation that will generate the new tree.
     * @param errorHandler ErrorHandler used for messages generated during parsing or null
     * @param validateAttributes flag to indicate if all attributes should be validated (default:true)
     * @param validateDataTypes flag to indicate that data type validation should be performed (default:true)
     * @param ignoreUnknownAttributes flag to indicate unknown attributes should be ignored (default:false)
     *
     * @exception ValidationException raised if anything during the conversion fails.
     */
    public static com.melrolio.sdom2.Element convert(com.melrolio.sdom2.Element basis, com.melrolio.sdom2.Factory factory,ErrorHandler errorHandler,boolean validateAttributes,boolean validateDataTypes,boolean ignoreUnknownAttributes) throws ValidationException{
		if (basis == null) return null;
		// Create a ValidatingContentHandler with the given validation settings
		ValidatingContentHandler contentHandler = new ValidatingContentHandler(errorHandler,validateAttributes,validateDataTypes,ignoreUnknownAttributes);

		// This Document only collects the root. The handler builds the elements with the target
		// factory.
		com.melrolio.sdom2.Document doc = defaultFactory.createDocument();
		contentHandler.setDocument(doc);
		contentHandler.setFactory(factory);
		SAXEventGenerator eventGenerator = new SAXEventGenerator(contentHandler);

		try{
			eventGenerator.generateEvents(basis);
		}catch (SAXException sme){
			// The SAXException is wrapped with no element, keeping only its text.
			throw new ValidationException(sme.toString(),null);
		}

		return doc.getRoot();
	}
}
