package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;

import java.io.FileReader;
import java.io.IOException;

import org.xml.sax.SAXException;

public class SDOMtoSDOM{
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

        // The factory argument is optional and defaults to the reference factory.
        com.melrolio.sdom2.Factory factory = defaultFactory;
        if (argv.length==2){
            factory = getFactory(argv[1]);
        }

        com.melrolio.sdom2.Element element2 = convert(document.getRoot(),factory);
        System.err.println("Element #2");
        System.err.println(element2.toXMLString());
    }
    private static final com.melrolio.sdom2.Factory getFactory(String classname) throws IOException{
        com.melrolio.sdom2.Factory factory = null;
        try{
            // getFactory must be a public static no-argument method returning an SDOM2 Factory.
            // Any failure is reported as an IOException.
            return (com.melrolio.sdom2.Factory)Class.forName(classname).getMethod("getFactory").invoke(null);
        }catch(Exception e){
            throw new IOException("Unable to create instance of factory: "+e.toString());
        }
    }
    private static final com.melrolio.sdom2.Factory defaultFactory = new com.melrolio.sdom2.reference.Factory();
    /**
     * Converts from any SDOM2 implementation to another SDOM2 implementation.
     * It will use the factory provided to generate the newly formed tree of elements,
     * or the reference factory if none is given.
     * Returns the new head element. The original head element remains unaffected.
     * Note that any data obtained from the previous SDOM2 implementation that is not stored
     * in the new implementation may be lost.
     *
     * @param basis basis element to use
     * @param factory SDOM implementation that will generate the new tree.
     */
    public static com.melrolio.sdom2.Element convert(com.melrolio.sdom2.Element basis,com.melrolio.sdom2.Factory factory) throws ValidationException {
        if (basis == null) return null;
        com.melrolio.sdom2.Factory vfactory = defaultFactory;
        // A null factory falls back to the reference factory.
        if (factory != null) vfactory = factory;

        // This is a plain ContentHandler, so unlike SDOMtoPSOM.convert no validation settings
        // apply.
        ContentHandler contentHandler = new ContentHandler();

        com.melrolio.sdom2.Document doc = defaultFactory.createDocument();
        contentHandler.setDocument(doc);
        contentHandler.setFactory(vfactory);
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
