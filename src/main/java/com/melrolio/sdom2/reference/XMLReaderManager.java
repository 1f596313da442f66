package com.melrolio.sdom2.reference;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * This class is intended to make it near trivial to utilize which ever XMLReader an application
 * chooses opposed to being locked into a single implementation.
 * <p>
 * It does several things though most of that is done under the covers.
 * <ol>
 * <li>Externalizes the XMLReader/Handler implementations
 * <li>Automatically selects/creates a default XMLReader/Handler pair
 * <li>Lets you override default selection.
 * 
 */
public class XMLReaderManager {

    private final static String readerResourceName = "SAX2Readers.config";

    /** All managed XML Reader information */
    private static Hashtable readerInfo = new Hashtable();

    /** Managed XMLReader system property "com.melrolio.sdom2.defaultXMLReader" */
    private static String xmlReaderSystemProperty = "com.melrolio.sdom2.defaultXMLReader";

    /** Managed XMLReader system property "com.melrolio.sdom2.defaultValidatingXMLReader" */
    private static String validatingXmlReaderSystemProperty = "com.melrolio.sdom2.defaultValidatingXMLReader";

    /** Global default XML Reader factory */
    private static XMLReaderInformation globalDefaultReaderInfo;

    /** Global default Validating XML Reader factory */
    private static XMLReaderInformation globalDefaultValidatingReaderInfo;

    private XMLReaderInformation localDefaultReaderInfo;

    private XMLReaderInformation localDefaultValidatingReaderInfo;

    private ErrorHandler errorHandler;

    private DTDHandler dtdHandler;

    private EntityResolver entityResolver;

    private Locale locale;

    /**
     * These cache the Class objects and are filled in on first use.
     */
    static Class class$com$melrolio$sdom2$reference$XMLReaderManager;
    static Class class$com$melrolio$sdom2$reference$ContentHandler;

    static {
        BufferedReader br = null;

        InputStream iStream = null;
        try {
            // Load the reader configuration from the classpath
            Class c = class$com$melrolio$sdom2$reference$XMLReaderManager == null ? (class$com$melrolio$sdom2$reference$XMLReaderManager = class$("com.melrolio.sdom2.reference.XMLReaderManager"))
                    : class$com$melrolio$sdom2$reference$XMLReaderManager;
            // The name has no leading slash, so the resource is looked up next to this class's
            // package. If it is missing, this returns null and the InputStreamReader constructor
            // below throws a NullPointerException. The catch block reports that case by testing
            // iStream for null.
            iStream = c.getResourceAsStream(readerResourceName);
            InputStreamReader iStreamReader = new InputStreamReader(iStream);
            br = new BufferedReader(iStreamReader);

            String record;
            String defaultReaderName = null;
            String defaultValidatingReaderName = null;
            XMLReaderInformation firstAvailableInfo = null;
            int index;
            while ((record = br.readLine()) != null) {
                record = record.trim();

                // Skip blank lines and comments
                if (record.length() == 0 || record.startsWith("#")) {
                    continue;
                }

                // xxxDefaultReader=description
                if (record.startsWith("defaultXMLReader")) {
                    index = record.indexOf("=");
                    if (index == -1) {
                        continue;
                    }

                    // The value is everything after the first '=' and is not trimmed.
                    // "defaultXMLReader=Fast" gives "Fast", but "defaultXMLReader= Fast" gives "
                    // Fast", which matches no description.
                    defaultReaderName = record.substring(index + 1);
                    continue;
                }

                // xxxDefaultValidatingReader=description
                if (record.startsWith("defaultValidatingXMLReader")) {
                    index = record.indexOf("=");
                    if (index == -1) {
                        continue;
                    }

                    defaultValidatingReaderName = record.substring(index + 1);
                    continue;
                }

                // otherwise its a ReaderFactory definition
                XMLReaderInformation info = XMLReaderInformation.createFromConfig(record);
                if (info == null) {
                    continue;
                }

                // Save the reader information
                readerInfo.put(info.getDescription(), info);

                // Keep track of the first usable implementation found
                if (firstAvailableInfo == null && info.createXMLReader() != null) {
                    firstAvailableInfo = info;
                }
            }

            // Set the default reader and if not found or not specified, default to the first found
            if (defaultReaderName != null) {
                globalDefaultReaderInfo = (XMLReaderInformation) readerInfo.get(defaultReaderName);
            } else {
                System.err.println("com.melrolio.sdom2.reference.XMLReaderManager"
                        + ": defaultXMLReader not specified");
            }

            // Set the validating reader and if not found or not specified,
            // set to null
            if (defaultValidatingReaderName != null) {
                globalDefaultValidatingReaderInfo = (XMLReaderInformation) readerInfo
                        .get(defaultValidatingReaderName);
            } else {
                System.err.println("com.melrolio.sdom2.reference.XMLReaderManager"
                        + ": defaultValidatingXMLReader not specified");
            }

            // The validating default has no fallback. It stays null when
            // defaultValidatingXMLReader is absent or names an unknown description.
            if (globalDefaultReaderInfo == null) {
                if (defaultReaderName != null) {
                    System.err.println("com.melrolio.sdom2.reference.XMLReaderManager"
                            + ":Invalid name for defaulXMLReader, " + defaultReaderName);
                }

                globalDefaultReaderInfo = firstAvailableInfo;
            }

            // Validate the default reader information
            if (globalDefaultReaderInfo != null && globalDefaultReaderInfo.createXMLReader() == null) {
                // examine all known reader info and take first one that works
                Enumeration enumeration = readerInfo.elements();
                while (enumeration.hasMoreElements()) {
                    XMLReaderInformation defaultReader = null;

                    // Is the reader valid
                    if ((defaultReader = (XMLReaderInformation) enumeration.nextElement())
                            .createXMLReader() != null) {
                        globalDefaultReaderInfo = defaultReader;
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            // Provide a simple message that the readers could not be created
            System.err.println("Unable to initialize readers for com.melrolio.sdom2.reference.XMLReaderManager");

            if (iStream == null) {
                System.err.println("Unable to find resource: " + readerResourceName
                        + ". Defaults will be used.");
            } else {
                System.err.println(ex.toString());
            }
        } finally {
            try {
                // br is null when the resource was missing. Closing br also closes the underlying
                // stream.
                if (br != null) {
                    br.close();
                }
            } catch (Exception ex) {
                System.err.println("Exception while closing resource: " + readerResourceName);
                System.err.println(ex.toString());
            }
        }

        // If we didn't get one, fall back to the built-in Aelfred driver
        if (globalDefaultReaderInfo == null) {
            System.err.println("Falling back to built-in default XMLReader: xml.aelfred2.SAXDriver");
            globalDefaultReaderInfo = new XMLReaderInformation(
                    "xml.aelfred2.SAXDriver",
                    class$com$melrolio$sdom2$reference$ContentHandler == null ? (class$com$melrolio$sdom2$reference$ContentHandler = class$("com.melrolio.sdom2.reference.ContentHandler"))
                            : class$com$melrolio$sdom2$reference$ContentHandler,
                    class$com$melrolio$sdom2$reference$ContentHandler == null ? (class$com$melrolio$sdom2$reference$ContentHandler = class$("com.melrolio.sdom2.reference.ContentHandler"))
                            : class$com$melrolio$sdom2$reference$ContentHandler, "Aelfred", false, false, null);
        }

        // Validate the built-in readers too
        if (globalDefaultReaderInfo.createXMLReader() == null) {
            System.err.println("com.melrolio.sdom2.reference.XMLReaderManager"
                    + ":Unable to discover any default XML reader.");
        }
    }

    /**
     * Creates a manager that uses the global default readers.
     */
    public XMLReaderManager() {
        this(false);
    }

    public XMLReaderManager(boolean printDetails) {
        init(printDetails);
    }

    /**
     * The global defaults are copied into this instance, so the setDefault methods change only
     * this manager.
     */
    private void init(boolean printDetails) {
        // Set the default XMLReader
        localDefaultReaderInfo = globalDefaultReaderInfo;

        // Set the default validating XMLReader
        localDefaultValidatingReaderInfo = globalDefaultValidatingReaderInfo;

        if (printDetails) {
            Enumeration enumeration = readerInfo.elements();

            System.out.println("com.melrolio.sdom2.reference.XMLReaderManager - XML Readers");
            while (enumeration.hasMoreElements()) {
                System.out.println(enumeration.nextElement().toString());
            }

            System.out.println();

            if (globalDefaultReaderInfo == null) {
                System.out.println("Global default reader is null!!!");
            } else {
                System.out.println("Global default reader: " + globalDefaultReaderInfo.toString());
            }

            if (globalDefaultValidatingReaderInfo == null) {
                System.out.println("Global default validating reader is null!!!");
            } else {
                System.out.println("Global default validating reader: "
                        + globalDefaultValidatingReaderInfo.toString());
            }

            // This also exercises the system-property override, so the printed class may differ
            // from the global default.
            XMLReader defaultReader = getDefaultXMLReader();

            if (defaultReader != null) {
                System.out.println("Returned default XMLReader class is: "
                        + defaultReader.getClass().getName());
            }
        }
    }

    /**
     * Enumerate all known managed readers
     */
    public static Enumeration getManagedXMLReaders() {
        return readerInfo.elements();
    }

    /**
     * Creates an instance of org.xml.sax.XMLReader based on the default XMLReader implementation.
     * 
     * @return a new XMLReader based on the default XMLReader implementation
     */
    public XMLReader getDefaultXMLReader() {
        XMLReader reader = null;

        // If the user has specified a default XMLReader class to use this
        // code will instantiate it. Otherwise the default defined in the
        // properties file is used.
        if (System.getProperty(xmlReaderSystemProperty) != null) {
            String readerString = System.getProperty(xmlReaderSystemProperty);
            if ((readerString != null) && (readerString.length() > 0)) {
                try {
                    Class readerClass = Class.forName(readerString);
                    reader = (XMLReader) readerClass.newInstance();

                    // if we could not instantiate this class, this is not a
                    // complete failure - just fall back on the default
                    // xml reader.
                } catch (Exception e) {
                    System.err
                            .println("Unable to use XMLReader specified by " + xmlReaderSystemProperty);
                }
            }
        }

        try {
            if (reader == null && localDefaultReaderInfo == null) {
                return null;
            }

            if (reader == null && (reader = localDefaultReaderInfo.createXMLReader()) == null) {
                return null;
            }

            // Finish configuring the xmlReader
            if (errorHandler != null) {
                reader.setErrorHandler(errorHandler);
            }

            if (dtdHandler != null) {
                reader.setDTDHandler(dtdHandler);
            }

            if (entityResolver != null) {
                reader.setEntityResolver(entityResolver);
            }

            return reader;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Set the local default XMLReader
     * 
     * @param readerName
     *            the description of the local default XMLReader
     * @return true if the default XMLReader is valid
     */
    public boolean setDefaultXMLReader(String readerName) {
        try {
            XMLReaderInformation reader = null;

            // A null name makes Hashtable.get throw, and the catch turns that into false. On every
            // false result the previous local default is kept.
            if ((reader = (XMLReaderInformation) readerInfo.get(readerName)) == null) {
                return false;
            }

            // Is reader available?
            if (reader.getReaderClass() == null) {
                return false;
            }

            // Is it really?
            if (reader.createXMLReader() == null) {
                // An entry whose class loaded can still fail to instantiate. It is only accepted
                // if a reader is actually built.
                return false;
            }

            // Set the local default
            localDefaultReaderInfo = reader;

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates an instance of org.xml.sax.XMLReader based on the default validating XMLReader
     * implementation. If no validating XMLReader is specified, null is returned.
     * 
     * @return a new validating XMLReader based on the default validating XMLReader implementation
     */
    public XMLReader getDefaultValidatingXMLReader() {
        XMLReader reader = null;

        // A validating XMLReader class named by the system property is used first, as in
        // getDefaultXMLReader.
        if (System.getProperty(validatingXmlReaderSystemProperty) != null) {
            String readerString = System.getProperty(validatingXmlReaderSystemProperty);
            if ((readerString != null) && (readerString.length() > 0)) {
                try {
                    Class readerClass = Class.forName(readerString);
                    reader = (XMLReader) readerClass.newInstance();
                } catch (Exception e) {
                    System.err
                            .println("Unable to use XMLReader specified by " + validatingXmlReaderSystemProperty);
                }
            }
        }

        try {
            if (reader == null && localDefaultValidatingReaderInfo == null) {
                return null;
            }

            if (reader == null && (reader = localDefaultValidatingReaderInfo.createXMLReader()) == null) {
                return null;
            }

            // Finish configuring the xmlReader
            if (errorHandler != null) {
                reader.setErrorHandler(errorHandler);
            }

            if (dtdHandler != null) {
                reader.setDTDHandler(dtdHandler);
            }

            if (entityResolver != null) {
                reader.setEntityResolver(entityResolver);
            }
        } catch (Exception e) {
            return null;
        }

        return reader;
    }

    /**
     * Set the local default validating XMLReader
     * 
     * @param readerName
     *            the description of the local default validating XMLReader
     * @return true if the default validating XMLReader is valid
     */
    public boolean setDefaultValidatingXMLReader(String readerName) {
        try {
            XMLReaderInformation reader = null;

            if ((reader = (XMLReaderInformation) readerInfo.get(readerName)) == null) {
                return false;
            }

            // Is reader available?
            if (reader.getReaderClass() == null) {
                return false;
            }

            // Is the reader validating?
            if (!reader.isValidating()) {
                return false;
            }

            // Is it really?
            if (reader.createXMLReader() == null) {
                return false;
            }

            // Set the local default
            localDefaultValidatingReaderInfo = reader;

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates a content handler for the local default reader.
     * 
     * @return ContentHandler for building the DOM tree, or null if it cannot be created
     */
    public ContentHandler getDefaultContentHandler() {
        // The local default is never null once the class has initialized. The static block always
        // assigns one, and setDefaultXMLReader only stores non-null entries.
        return localDefaultReaderInfo.createContentHandler();
    }

    /**
     * Creates a validating content handler for the local default validating reader.
     * 
     * @return ContentHandler for building the DOM tree, or null if it cannot be created
     */
    public ContentHandler getDefaultValidatingContentHandler() {
        // This requires a validating default; none is guaranteed by the config.
        if (localDefaultValidatingReaderInfo == null) {
            return null;
        }
        return localDefaultValidatingReaderInfo.createValidatingContentHandler();
    }

    /**
     * Creates the XMLReader defined under the given description
     * 
     * @param readerName
     *            Description name used for matching the reader in the config file
     * @return XMLReader based on description
     */
    public XMLReader getXMLReader(String readerName) {
        XMLReader reader = null;
        XMLReaderInformation readerInformation = null;

        // An unknown description returns null. Each successful call builds a new reader configured
        // with this manager's handlers.
        if ((readerInformation = (XMLReaderInformation) readerInfo.get(readerName)) == null) {
            return null;
        }

        try {
            // Construct the reader
            if ((reader = readerInformation.createXMLReader()) == null) {
                return null;
            }

            // Finish configuring the xmlReader
            if (errorHandler != null) {
                reader.setErrorHandler(errorHandler);
            }

            if (dtdHandler != null) {
                reader.setDTDHandler(dtdHandler);
            }

            if (entityResolver != null) {
                reader.setEntityResolver(entityResolver);
            }

            return reader;
        } catch (Exception e) {
            return null;
        }
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setDTDHandler(DTDHandler dtdHandler) {
        this.dtdHandler = dtdHandler;
    }

    public void setEntityResolver(EntityResolver entityResolver) {
        this.entityResolver = entityResolver;
    }

    /**
     * Set the locale.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * Holds information about an XML stream reader
     */
    public static class XMLReaderInformation {
        /**
         * Record layout is
         * description,readerClass,contentHandlerClass,validatingContentHandlerClass[,validating[,namespaceAware[,feature]]].
         * Returns null when a required field is missing or either handler class cannot be loaded.
         * A reader class that cannot be loaded is still accepted; its entry then shows NOT FOUND.
         */
        static XMLReaderInformation createFromConfig(String record) {
            if (record == null) {
                return null;
            }

            record = record.trim();

            // Ignore empty records
            if (record.length() == 0) {
                return null;
            }

            // StringTokenizer skips empty fields and does not trim. In "a,,b", "b" becomes the
            // second field, and " true" parses as false.
            StringTokenizer st = new StringTokenizer(record, ",");

            // Description for reader
            if (!st.hasMoreTokens()) {
                return null;
            }
            String description = st.nextToken();

            // Class name for reader
            if (!st.hasMoreTokens()) {
                return null;
            }
            String readerClassName = st.nextToken();

            // Class name for creating content handler
            if (!st.hasMoreTokens()) {
                return null;
            }

            Class contentHandler = null;
            boolean validating = false;
            boolean namespaceAware = false;
            String contentHandlerName = st.nextToken();

            // Load the content handler class
            try {
                contentHandler = Class.forName(contentHandlerName);
            } catch (Exception e) {
                System.err.println("Unable to find ContentHandler class: " + contentHandlerName
                        + " " + e.toString());
                return null;
            }

            // Class name for creating validating content handler
            if (!st.hasMoreTokens()) {
                return null;
            }

            Class validatingContentHandler = null;
            String validatingContentHandlerName = st.nextToken();

            try {
                validatingContentHandler = Class.forName(validatingContentHandlerName);
            } catch (Exception e) {
                System.err.println("Unable to find validating ContentHandler class: "
                        + validatingContentHandlerName + " " + e.toString());
                return null;
            }

            // Class supports DTD validation
            if (st.hasMoreTokens()) {
                // Boolean.valueOf yields true only for "true" in any letter case. Anything else,
                // including "yes", gives false.
                validating = Boolean.valueOf(st.nextToken()).booleanValue();
            }

            // Class supports Namespace
            if (st.hasMoreTokens()) {
                namespaceAware = Boolean.valueOf(st.nextToken()).booleanValue();
            }

            String features = null;

            // Commas delimit the record, so only a single key=value feature can come from a config
            // line. For example, "Fast,x.Reader,x.H,x.V,true,false,ns=true" gives the feature
            // "ns=true".
            if (st.hasMoreTokens()) {
                features = st.nextToken();
            }

            // Construct the reader information object
            return new XMLReaderInformation(readerClassName, contentHandler,
                    validatingContentHandler, description, validating, namespaceAware, features);
        }

        public String toString() {
            StringBuffer sb = new StringBuffer(description);
            sb.append(",");

            // "(JAXP)" marks entries whose readers come from a SAXParserFactory.
            if (parserFactory == null) {
                sb.append(readerClassName);
            } else {
                sb.append(readerClassName + "(JAXP)");
            }

            sb.append(",").append(contentHandlerClass.getName());
            sb.append(",").append(validatingContentHandlerClass.getName());

            if (validating) {
                sb.append(",Validating");
            }

            if (namespaceAware) {
                sb.append(",Namespace Aware");
            }

            if (features != null) {
                Enumeration keys = features.keys();
                String key;
                String value;
                while (keys.hasMoreElements()) {
                    key = keys.nextElement().toString();
                    value = features.get(key).toString();
                    sb.append(",").append(key).append("=").append(value);
                }
            }

            // This marks entries whose reader class could not be loaded.
            if (readerClass == null) {
                sb.append(",NOT FOUND");
            }

            return sb.toString();
        }

        public XMLReaderInformation(String readerClassName, Class contentHandler,
                Class validatingContentHandler, String description, boolean validating,
                boolean namespaceAware, String features) {
            this.readerClassName = readerClassName;
            this.description = description;
            this.validating = validating;
            this.namespaceAware = namespaceAware;
            this.contentHandlerClass = contentHandler;
            this.validatingContentHandlerClass = validatingContentHandler;

            // If the reader class cannot be loaded, both readerClass and parserFactory stay null.
            // createXMLReader then always returns null.
            try {
                this.readerClass = Class.forName(readerClassName);

                // If its the JAXP factory, then construct the instance
                if (readerClassName.equals("javax.xml.parsers.SAXParserFactory")) {
                    this.parserFactory = SAXParserFactory.newInstance();
                }
            } catch (Exception ignore) {
            }

            // The flags are applied before the features, so an explicit feature for the same
            // setting is applied after them.
            if (parserFactory != null) {
                this.parserFactory.setValidating(this.validating);
                this.parserFactory.setNamespaceAware(this.namespaceAware);
            }

            // Do any specified features
            if (features != null) {
                // An empty feature string leaves the features table null, just as no string at all
                // does.
                if (features.length() == 0) {
                    return;
                }

                String kvPair;
                String key;
                Boolean value;
                int offset;
                this.features = new Hashtable();
                StringTokenizer st = new StringTokenizer(features, ",");

                // Loop using a CSV list
                while (st.hasMoreTokens()) {
                    // Extract the key, value pair
                    kvPair = st.nextToken();
                    offset = kvPair.indexOf("=");
                    // A pair without '=' is skipped. In "ns=true", offset is 2, so the key is "ns"
                    // and the value is true.
                    if (offset == -1) {
                        continue;
                    }

                    // Extract specifics
                    key = kvPair.substring(0, offset);
                    value = Boolean.valueOf(kvPair.substring(offset + 1));

                    // Save specifics
                    this.features.put(key, value);

                    // Set value in the factory if it exists
                    if (parserFactory != null) {
                        try {
                            parserFactory.setFeature(key, value.booleanValue());
                        } catch (ParserConfigurationException e) {
                            System.err.println("com.melrolio.sdom2.reference.XMLReaderManager");
                            System.err.println("Unable to set feature, " + key + " for "
                                    + description);
                            System.err.println(e.toString());
                        } catch (SAXNotRecognizedException e) {
                            System.err.println("com.melrolio.sdom2.reference.XMLReaderManager");
                            System.err.println("Unable to set feature, " + key + " for "
                                    + description);
                            System.err.println(e.toString());
                        } catch (SAXNotSupportedException e) {
                            System.err.println("com.melrolio.sdom2.reference.XMLReaderManager");
                            System.err.println("Unable to set feature, " + key + " for "
                                    + description);
                            System.err.println(e.toString());
                        }
                    }
                }
            }
        }

        /**
         * Attempts to create an XMLReader
         * 
         * @return a new XMLReader, or null if it cannot be created
         */
        public synchronized XMLReader createXMLReader() {
            try {
                if (parserFactory != null) {
                    return parserFactory.newSAXParser().getXMLReader();
                }

                // If readerClass is null, the resulting NullPointerException is caught and null is
                // returned.
                return (XMLReader) readerClass.newInstance();
            } catch (Exception ex) {
            }

            return null;
        }

        /**
         * Is this reader available?
         */
        public boolean isAvailable() {
            return readerClass != null;
        }

        /*
         * Get the imeplemtation/readerClassname as string.
         */
        private String readerClassName;

        public String getClassName() {
            return readerClassName;
        }

        /*
         * Get the description used to lookup this reader
         */
        private String description;

        public String getDescription() {
            return description;
        }

        /*
         * Does this reader support validation?
         */
        public boolean isValidating() {
            return validating;
        }

        private boolean validating = false;

        /*
         * Does this reader support namespaces?
         */
        public boolean isNamespaceAware() {
            return namespaceAware;
        }

        private boolean namespaceAware = false;

        /**
         * Returns the class for the reader
         */
        public Class getReaderClass() {
            return readerClass;
        }

        private Class readerClass = null;

        /**
         * Returns Hashtable of features
         */
        public Hashtable getFeatures() {
            return features;
        }

        private Hashtable features;

        /**
         * Returns the SAXParserFactory for the reader. This will be null unless the implementation
         * is the JAXP factory class.
         */
        public SAXParserFactory getSAXParserFactory() {
            return parserFactory;
        }

        private SAXParserFactory parserFactory = null;

        /*** Content Handler Support is below ***/

        public Class getHandlerClass() {
            return contentHandlerClass;
        }

        private Class contentHandlerClass = null;

        /**
         * Returns a new handler instance each call, or null if it cannot be instantiated.
         */
        public ContentHandler createContentHandler() {
            try {
                return (ContentHandler) contentHandlerClass.newInstance();
            } catch (Exception ex) {
            }

            return null;
        }

        /**
         * Returns the validating handler class
         */
        public Class getValidatingHandlerClass() {
            return validatingContentHandlerClass;
        }

        private Class validatingContentHandlerClass = null;

        public ContentHandler createValidatingContentHandler() {
            try {
                return (ContentHandler) validatingContentHandlerClass.newInstance();
            } catch (Exception ex) {
            }

            return null;
        }
    }

    /**
     * A missing class becomes a NoClassDefFoundError. Inside the static block this is not caught
     * and fails class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Prints all configured readers, the chosen defaults and the class actually returned.
     */
    public static void main(String[] args) {
        new XMLReaderManager(true);
    }
}
