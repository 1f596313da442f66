// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse.io;

import com.jclark.xml.parse.AttributeDefinition;
import com.jclark.xml.parse.DTD;
import com.jclark.xml.parse.ElementType;
import com.jclark.xml.parse.EndDocumentTypeDeclarationEvent;
import com.jclark.xml.parse.NotWellFormedException;
import com.jclark.xml.parse.ProcessingInstructionEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Parses with the JDK's (non-validating) SAX parser: the element and attribute-list declarations
 * of both DTD subsets are gathered into a DTD, handed to the application at the end of the
 * document type declaration; processing instructions are passed on as they come. The JDK's parser
 * does not report processing instructions inside the DTD, so those are read from the text of the
 * internal and external subsets.
 */
public class ParserImpl implements Parser
{
    private ApplicationImpl application = new ApplicationImpl();

    public void setApplication(ApplicationImpl application)
    {
        this.application = application;
    }

    public void parseDocument(InputSource entity) throws IOException
    {
        Handler handler = new Handler();
        handler.documentText = readText(entity);
        InputSource source = new InputSource(new StringReader(handler.documentText));
        source.setSystemId(entity.getSystemId());
        try {
            XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            reader.setContentHandler(handler);
            reader.setErrorHandler(handler);
            reader.setEntityResolver(handler);
            reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
            reader.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
            reader.parse(source);
        } catch (SAXParseException e) {
            throw new NotWellFormedException(e.getMessage(), e.getSystemId(), e.getLineNumber(), e.getColumnNumber());
        } catch (SAXException e) {
            if (e.getException() instanceof IOException)
                throw (IOException) e.getException();
            throw new IOException(e.toString());
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new IOException(e.toString());
        }
    }

    /** Reads the whole entity; bytes are decoded by the encoding its XML declaration names (UTF-8 if none). */
    private static String readText(InputSource entity) throws IOException
    {
        if (entity.getCharacterStream() != null) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = entity.getCharacterStream().read(buf)) > 0; )
                sb.append(buf, 0, n);
            return sb.toString();
        }
        InputStream in = entity.getByteStream();
        if (in == null)
            in = new URL(entity.getSystemId()).openStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; )
            bytes.write(buf, 0, n);
        in.close();
        byte[] data = bytes.toByteArray();
        String head = new String(data, 0, Math.min(data.length, 200), "ISO-8859-1");
        Matcher m = Pattern.compile("^<\\?xml[^>]*encoding\\s*=\\s*[\"']([^\"']+)").matcher(head);
        return new String(data, m.find() ? m.group(1) : entity.getEncoding() != null ? entity.getEncoding() : "UTF-8");
    }

    /**
     * Collects the processing instructions (target, instruction) of DTD text from position i: those
     * outside comments and declarations, up to the ']' that closes an internal subset.
     */
    static void scanProcessingInstructions(String text, int i, boolean internal, List<String[]> out)
    {
        while (i < text.length()) {
            if (text.startsWith("<!--", i)) {
                int end = text.indexOf("-->", i + 4);
                i = end < 0 ? text.length() : end + 3;
            } else if (text.startsWith("<?", i)) {
                int end = text.indexOf("?>", i + 2);
                if (end < 0)
                    return;
                String body = text.substring(i + 2, end);
                int sp = 0;
                while (sp < body.length() && !Character.isWhitespace(body.charAt(sp)))
                    sp++;
                String target = body.substring(0, sp);
                if (!target.equals("xml"))
                    out.add(new String[] {target, body.substring(sp).trim()});
                i = end + 2;
            } else if (text.startsWith("<!", i)) {
                i = skipDeclaration(text, i);
            } else if (internal && text.charAt(i) == ']') {
                return;
            } else {
                i++;
            }
        }
    }

    /** Returns the position after the '>' that ends the markup declaration at i (quoted text skipped). */
    private static int skipDeclaration(String text, int i)
    {
        for (i += 2; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\'') {
                int end = text.indexOf(c, i + 1);
                if (end < 0)
                    return text.length();
                i = end;
            } else if (c == '>') {
                return i + 1;
            }
        }
        return i;
    }

    /** The position just inside the '[' of the internal subset, or -1 when there is none. */
    private static int internalSubsetStart(String text)
    {
        int i = text.indexOf("<!DOCTYPE");
        if (i < 0)
            return -1;
        for (i += 9; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\'') {
                i = text.indexOf(c, i + 1);
                if (i < 0)
                    return -1;
            } else if (c == '[') {
                return i + 1;
            } else if (c == '>') {
                return -1;
            }
        }
        return -1;
    }

    private class Handler extends DefaultHandler2
    {
        private String documentText;
        private String externalSubsetText;
        private String documentTypeName;
        private String subsetSystemId;
        private final Map<String, ElementType> elementTypes = new LinkedHashMap<String, ElementType>();

        private ElementType elementType(String name)
        {
            ElementType type = elementTypes.get(name);
            if (type == null) {
                type = new ElementType();
                elementTypes.put(name, type);
            }
            return type;
        }

        public void startDTD(String name, String publicId, String systemId)
        {
            documentTypeName = name;
            subsetSystemId = systemId;
        }

        /** The external subset is read here, so that its processing instructions can be found. */
        public InputSource resolveEntity(String name, String publicId, String baseURI, String systemId)
            throws SAXException, IOException
        {
            // The JDK's parser names the external subset with null rather than "[dtd]".
            if ((name != null && !"[dtd]".equals(name)) || externalSubsetText != null
                || systemId == null || !systemId.equals(subsetSystemId))
                return null;
            URL url = baseURI == null ? new URL(systemId) : new URL(new URL(baseURI), systemId);
            InputSource subset = new InputSource(url.openStream());
            subset.setSystemId(url.toString());
            externalSubsetText = readText(subset);
            InputSource source = new InputSource(new StringReader(externalSubsetText));
            source.setSystemId(url.toString());
            return source;
        }

        public void endDTD() throws SAXException
        {
            // The internal subset comes first, then the external one.
            List<String[]> instructions = new ArrayList<String[]>();
            int start = internalSubsetStart(documentText);
            if (start >= 0)
                scanProcessingInstructions(documentText, start, true, instructions);
            if (externalSubsetText != null)
                scanProcessingInstructions(externalSubsetText, 0, false, instructions);
            for (String[] pi : instructions)
                processingInstruction(pi[0], pi[1]);
            try {
                application.endDocumentTypeDeclaration(
                    new EndDocumentTypeDeclarationEvent(new DTD(documentTypeName, elementTypes)));
            } catch (IOException e) {
                throw new SAXException(e);
            }
        }

        public void processingInstruction(String target, String data) throws SAXException
        {
            try {
                application.processingInstruction(new ProcessingInstructionEvent(target, data == null ? "" : data));
            } catch (IOException e) {
                throw new SAXException(e);
            }
        }

        public void elementDecl(String name, String model)
        {
            elementType(name).setContentSpec(model);
        }

        /**
         * type is a keyword, "(a|b)" for an enumeration or "NOTATION (a|b)"; mode is #REQUIRED,
         * #IMPLIED, #FIXED or null.
         */
        public void attributeDecl(String eName, String aName, String type, String mode, String value)
        {
            int code;
            List<String> values = null;
            if (type.startsWith("NOTATION")) {
                code = AttributeDefinition.NOTATION;
                values = tokens(type.substring("NOTATION".length()));
            } else if (type.startsWith("(")) {
                code = AttributeDefinition.ENUM;
                values = tokens(type);
            } else {
                String[] names = {"CDATA", "ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES", "NMTOKEN", "NMTOKENS"};
                code = AttributeDefinition.UNDECLARED;
                for (int i = 0; i < names.length; i++)
                    if (names[i].equals(type))
                        code = i;
            }
            elementType(eName).addAttributeDefinition(aName,
                new AttributeDefinition(code, values, value, "#REQUIRED".equals(mode)));
        }

        private List<String> tokens(String group)
        {
            List<String> values = new ArrayList<String>();
            StringTokenizer st = new StringTokenizer(group, "()| \t\r\n");
            while (st.hasMoreTokens())
                values.add(st.nextToken());
            return values;
        }

        public void fatalError(SAXParseException e) throws SAXException
        {
            throw e;
        }
    }
}
