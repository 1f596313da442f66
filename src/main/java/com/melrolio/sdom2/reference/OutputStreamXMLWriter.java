package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ElementVisitor;
import com.melrolio.sdom2.EmptyElement;
import com.melrolio.sdom2.Factory;
import com.melrolio.sdom2.MixedElement;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ProcessingInstruction;
import com.melrolio.sdom2.QName;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/* ######################################################
 * This class writes documents and elements in textual XML.
 * It remembers the mapping of namespaces to prefixes as it
 * visits elements, and checks the elements and attributes
 * to determine what namespaces will be used at each
 * location in the document.
 */
public class OutputStreamXMLWriter implements ElementVisitor
{
   /**
    * The stream which the document will be sent to.
    */
   protected OutputStream outputStream;
   
   /**
    * OutputStreamWriter used to emit the data.
    */
   protected OutputStreamWriter osw;

   /**
    * Writer used to buffer the data.
    */
   protected Writer          bw;

   /**
    * Encoding used in the java API.
    */
   protected String          encoding;
   
   /**
    * Encoding used in the XML, made consistent
    * with Java.
    */
   protected String          xmlEncoding;
    
   /**
    * This represents the last exception that occurred within this
    * class.  It can be checked after a document was written to the 
    * stream.
    */
   protected IOException     exception;   

   /**
    * Creates a writer which emits to the given stream using the given encoding.
    */
   public OutputStreamXMLWriter(OutputStream os, String enc)
                                                throws UnsupportedOperationException
   {
      this.outputStream = os;
      if (outputStream == null)
      {
         throw new NullPointerException("Output stream must not be null");
      }
      
      if (enc == null)
      {
         throw new NullPointerException("Encoding must not be null");
      }
      // The encoding needs an XML name as well as a Java one. An encoding Java knows but the
      // translator does not is rejected here, before any writer is opened.
      setEncoding(enc);

      try
      {
         this.osw = new OutputStreamWriter(os, enc);
      }
      catch (UnsupportedEncodingException uee)
      {
         // A missing Java charset surfaces as UnsupportedOperationException, the same type
         // setEncoding throws, so one catch covers both failures.
         throw new UnsupportedOperationException(uee.toString());
      }
      // All output is buffered, and nothing is sure to reach the stream until writeDocument
      // flushes at its end.
      this.bw = new BufferedWriter(osw);
   }
   
   /**
    * Constructor which does nothing;
    */
   protected OutputStreamXMLWriter()
   {
      
   }
   
   /**
    * Setting the default namespace prefix mode to false (the default)
    * causes the writer to declare the default namespace using an attribute
    * in the form: xmlns="<uri>"  On the other hand if set true, the default
    * namespace is declared using the syntax of xmlns:<default prefix>="<uri>"
    * @param usePrefixForDefaultNamespace
    */
   public void setDefaultNamespacePrefixMode(boolean usePrefixForDefaultNamespace)
   {
      this.usePrefixForDefaultNamespace = usePrefixForDefaultNamespace;  
   }
      
   /**
    * Buffer used to write out attributes with greater efficiency,
    * reused to avoid garbage collection.
    */
   protected StringBuffer tempBuffer = new StringBuffer(256);
   
   /**
    * Linked list used to prune attributes which are created to hold
    * namespace data into the XML output.
    */
   protected LinkedList createdAttributeList = new LinkedList();
   
   /**
    * Controls whether a namespace attribute is created with
    * or without a prefix when there is no bound prefix for a namespace
    * which is used on a document.
    * 
    * When true:  xmlns:<prefix>="<uri>"
    * When false: xmlns="<uri>"
    */
   protected boolean usePrefixForDefaultNamespace = false;
   
   /**
    * Return value indicating that there should be no change
    * to the namespace bindings.
    */
   protected static final byte NO_NAMESPACE_BINDINGS = 0;

   /**
    * Return value indicating that there are namespace bindings
    * which must be handled.
    */
   protected static final byte NAMESPACE_BINDINGS    = 1;
   
   /**
    * Return value indicating that the namespace of the element
    * has a prefix bound to it on the element itself. This case
    * requires special handling.
    */
   protected static final byte MY_NAMESPACE_BOUND    = 2;
   
   /**
    * The boolean which controls whether elements which are empty shall be
    * output with a trailing slash or not. Default value is true.
    */
   protected boolean         lenientEmptyFormat      = true;

   /**
    * Maps namespace URIs to namespace objects.
    */
   protected HashMap         namespaceMap            = new HashMap();

   /**
    * Keeps a master map of namespaces to prefixes.
    */
   protected HashMap         prefixMap               = new HashMap();
   
   /**
    * Keeps a map of the namespaces bound on the element currently
    * being written, until they are merged into the prefix map.
    */
   protected HashMap         newPrefixMap            = new HashMap();
      
   /**
    * Linked list used to keep the attributes in a fixed order for output.
    */
   protected LinkedList      orderedAttributeList    = new LinkedList();
   
   /**
    * Default element name space.
    */
   protected Namespace        defaultElementNamespace;

   /**
    * New Default element name space.
    */
   protected Namespace        newDefaultElementNamespace;

   /**
    * Global element namespace of the factory.
    */
   protected Namespace       nullElementNamespace;
   
   /**
    * Global attribute namespace of the factory.
    */
   protected Namespace       nullAttributeNamespace;
   
   /**
    * Returns the latest IOException which occurred. IOExceptions
    * raised while visiting are rethrown as RuntimeExceptions, so
    * this must be checked to find the original cause.
    */
   public Exception getThrownException()
   {
      return exception;
   }

   /**
    * Sets the stored output stream. The writer created in the
    * constructor is not replaced.
    */
   public void setOutputStream(OutputStream outputStream)
   {
      this.outputStream = outputStream;    
   }

   /**
    * The format emitted for empty elements can either be in the format:
    * <tagName/> or <empty></empty> You
    * call this method with true for the former, false for the latter.
    * Default is true;
    */
   public void setLenientEmptyFormat(boolean lenientEmptyFormat)
   {
      this.lenientEmptyFormat = lenientEmptyFormat;
   }

   /**
    * Sets the Java encoding and looks up the matching encoding
    * name to be written in the XML declaration.
    */
   public void setEncoding(String encoding) throws UnsupportedOperationException
   {
      // A rejected name changes nothing. Once the constructor has made the writer, it is made
      // again on the stored output stream, so its charset is the one the prolog declares.
      String xmlName = EncodingTranslator.getXMLEncodingFromJava(encoding);
      if (xmlName == null)
      {
         throw new UnsupportedOperationException("The encoding, " + encoding
                                                         + " is not supported");
      }
      if (osw != null)
      {
         try
         {
            osw = new OutputStreamWriter(outputStream, encoding);
         }
         catch (UnsupportedEncodingException uee)
         {
            throw new UnsupportedOperationException(uee.toString());
         }
         bw = new BufferedWriter(osw);
      }
      xmlEncoding = xmlName;
      this.encoding = encoding;
   }  
   
   /**
    * Escapes each of the special characters in the string
    * as required by the XML spec. The output is printed
    * to the bufferedWriter.
    */
   protected void escapeForXML(String text) throws IOException
   {
      // Null and empty text write nothing. Apostrophes are not escaped; attribute values here are
      // always written inside double quotes.
      if (text==null) 
      {
         return;
      }
      
      int length = text.length();
      if (length == 0) 
      {
         return;
      }
      
      for (int i = 0; i < length; i++) 
      {
         char ch = text.charAt(i);
         switch(ch)
         {
            case '>':
            {
               bw.write("&gt;");
               break;
            }
            case '<':
            {
               bw.write("&lt;");
               break;
            }
            case '&':
            {
               bw.write("&amp;");
               break;
            }
            case '\"':
            {
               bw.write("&quot;");
               break;
            }
            default:
            {
               bw.write(ch);
               break;
            }
         }
      }
   }
   
   /**
    * Escapes each of the special characters in the string
    * as required by the XML spec. The output is appended
    * to the given buffer.
    */
   protected void escapeForXML(String text, StringBuffer buf) throws IOException
   {
      // Same escaping as the writer variant, but appended to buf so attribute text can be built
      // before the start tag is written.
      if (text==null) 
      {
         return;
      }
      
      int length = text.length();
      if (length == 0) 
      {
         return;
      }
      
      for (int i = 0; i < length; i++) 
      {
         char ch = text.charAt(i);
         switch(ch)
         {
            case '>':
            {
               buf.append("&gt;");
               break;
            }
            case '<':
            {
               buf.append("&lt;");
               break;
            }
            case '&':
            {
               buf.append("&amp;");
               break;
            }
            case '\"':
            {
               buf.append("&quot;");
               break;
            }
            default:
            {
               buf.append(ch);
               break;
            }
         }
      }
   }      
   
   /**
    * Restores the default element namespace from the namespace
    * bound to the empty prefix in the prefix map.
    */
   protected void getDefaultElementNamespace()
   {
      // Only a value equal to the empty string counts. If no namespace maps to "",
      // defaultElementNamespace keeps its current value; if several do, which is found depends on
      // HashMap iteration order.
      Iterator entryIterator = prefixMap.entrySet().iterator();
      while (entryIterator.hasNext())
      {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         if (entry.getValue().toString().length() == 0)
         {
            defaultElementNamespace = (Namespace)entry.getKey();
            return;
         }
      }
   }
   
   /**
    * Takes a namespace attribute and arranges the accounting so
    * the binding becomes part of the scope. The caller must put
    * the attribute either into the document or the tempBuffer
    * to make the attribute have an effect.
    * @param attribute - Attribute which is a namespace attribute.
    * @param tempBuffer - Output buffer where the data will be placed.
    * @throws IOException if a prefix is bound to the empty URI.
    */
   protected void writeNamespaceAttribute(Attribute attribute, StringBuffer tempBuffer) 
                                                                   throws IOException
   {  
      String localName = attribute.getQName().getLocalName();
      String data = attribute.toString();
      
      // The declaration text is appended before it is checked. tempBuffer reaches the writer only
      // after all attributes are processed, so a throw below leaves no part of the start tag
      // written.
      tempBuffer.append("xmlns");
      if (localName.length()>0)
      {
         tempBuffer.append(":");
         tempBuffer.append(localName);
      }

      tempBuffer.append("=");
      tempBuffer.append("\"");

      escapeForXML(data,tempBuffer);
      tempBuffer.append("\"");
      
      // An empty URI is legal only on xmlns itself. xmlns="" returns unprefixed elements to the
      // factory's global element namespace.
      if (data.length() == 0)
      {
         // Detect the attempt to undeclare a prefix.
         if (localName.length()>0)
         {
            // Reaches the caller of writeDocument as this IOException, through the exception
            // field.
            throw new IOException
               ("Illegal attempt to bind a prefix to the null element namespace");
         }
         
         // Attempt to undeclare the default namespace.
         newPrefixMap.put(nullElementNamespace, "");
         newDefaultElementNamespace = nullElementNamespace;
      }
      else
      {
         // Look up the namespace to which the URI corresponds.
         Namespace ns = (Namespace)namespaceMap.get(data);
      
         // namespaceMap holds only the factory namespaces registered by writeDocument. A
         // declaration of any other URI is still written but never used to choose a prefix.
         if (ns == null)
         {
            // The URI has no corresponding namespace object,
            // so no binding is recorded.
            return;
         }
         
         if (localName.length()>0)
         {
            // Prefix defined.  Employ it.
            newPrefixMap.put(ns,localName);
         }
         else
         {
            // Default namespace is set.
            newPrefixMap.put(ns,"");
            // The new default takes effect only when the composite or mixed visitor merges it
            // after the start tag is written.
            newDefaultElementNamespace = ns;
         }
      }
      
      // The namespaces written bare so far give up the empty prefix to the new default. Their
      // elements fall back to their default prefix, unless this tag binds them a prefix of its own.
      if (localName.length()==0)
      {
         Iterator entryIterator = prefixMap.entrySet().iterator();
         while (entryIterator.hasNext())
         {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            Namespace ns = (Namespace)entry.getKey();
            if (entry.getValue().toString().length() == 0 && ns != newDefaultElementNamespace &&
                ns != nullElementNamespace && newPrefixMap.containsKey(ns)==false)
            {
               newPrefixMap.put(ns, ns.getDefaultPrefix());
            }
         }
      }
   }
   
   /**
    * Writes out a non-namespace attribute to the temporary, string buffer.
    */
   protected void writeAttribute(Attribute attribute,StringBuffer tmpBuf) throws IOException
   {
      QName qName = attribute.getQName();
      Namespace ns = qName.getNamespace();
      String localName = qName.getLocalName();
      
      if (ns==nullAttributeNamespace)
      {
         tmpBuf.append(localName);
         tmpBuf.append("=");
         tmpBuf.append("\"");
         escapeForXML(attribute.toString(),tmpBuf);
         tmpBuf.append("\"");      
      }
      else
      {
         // Lookup order is bindings declared on this same start tag, then the enclosing scope,
         // then the namespace's default prefix. An empty prefix is skipped at each step because an
         // unprefixed attribute is in no namespace, so a default binding cannot qualify an
         // attribute.
         String prefix = (String)newPrefixMap.get(ns);
         
         if (prefix == null || prefix.length()==0)
         {
            prefix = (String)prefixMap.get(ns);
         }
         
         if (prefix == null || prefix.length()==0)
         {
            prefix = ns.getDefaultPrefix();
         }

         // If no step yields a prefix, the attribute is written unqualified.
         if (prefix!=null && prefix.length()>0)
         {
            tmpBuf.append(prefix);
            tmpBuf.append(":");
         }
      
         tmpBuf.append(localName);
         tmpBuf.append("=");
         tmpBuf.append("\"");
         escapeForXML(attribute.toString(),tmpBuf);
         tmpBuf.append("\"");
      }
   }
   
   /**
    * Writes the opening of a start tag with its attributes, and reports
    * whether the element declares namespace bindings.
    */
   protected byte writeStartTagStart(Element element, QName qName, Namespace elementNs)
                                  throws IOException
   {
      boolean namespaceAttributeEncountered = false;

      // Bindings that an empty or data element left unmerged must not reach this element.
      newPrefixMap.clear();
      newDefaultElementNamespace = null;

      // Without attributes, only the tag name is written.
      Iterator iter = getAttributeIterator(element);
      // With nothing to write there can be no new bindings, so the name is resolved against the
      // current scope only. An element whose attributes all have wasSpecified false also takes
      // this path.
      if (!iter.hasNext())
      {
         bw.write("<");
         // Names in the global or current default namespace are written bare; all others get a
         // prefix when one is found.
         if (elementNs == nullElementNamespace || elementNs == defaultElementNamespace)
         {
            bw.write(qName.getLocalName());
         }
         else
         {
            String prefix = (String)prefixMap.get(elementNs);
            
            if (prefix == null)
            {
               prefix = elementNs.getDefaultPrefix();
            }
            
            if (prefix != null && prefix.length()>0)
            {
               bw.write(prefix);
               bw.write(":");
            }
      
            bw.write(qName.getLocalName());
         }
         return NO_NAMESPACE_BINDINGS;
      }

      // First, write all the attributes into the temporary buffer,
      // recording the namespace bindings they declare, since the
      // element's prefix may depend on them.
      tempBuffer.setLength(0);
      String elementPrefix = null;
      boolean elementPrefixFires = false;
      while (iter.hasNext())
      {
         Attribute attribute = (Attribute)iter.next();
         tempBuffer.append(" ");
         // NAMESPACE_MAPPING marks a namespace declaration, the same test getAttributeIterator uses to place
         // these first.
         if (attribute.getAttributeType() != Attribute.NAMESPACE_MAPPING)
         {
            writeAttribute(attribute,tempBuffer);
         }
         else
         {  
            // This is the case when the attribute is a binding
            writeNamespaceAttribute(attribute,tempBuffer);
            
            // Matches by identity or by equals, so an equal Namespace object still counts as
            // binding the element's own namespace.
            Namespace ns = (Namespace)namespaceMap.get(attribute.getData().toString());
            if (ns == elementNs)
            {
               elementPrefixFires = true;
               // If the element declares its namespace more than once, the last declaration wins.
               elementPrefix = attribute.getName();
            }
            else if (ns!=null && elementNs!=null && ns.equals(elementNs))
            {
               elementPrefixFires = true;
               elementPrefix = attribute.getName();
            }
                     
            namespaceAttributeEncountered = true;
         }
      }
      
      // Now, transfer the temporary buffer into the real writer.
      bw.write("<");
      // defaultElementNamespace is still the enclosing scope's here. A default declared on this
      // element is merged only after the tag is written, so elementPrefixFires must also be false
      // for a bare name.
      if (elementNs == nullElementNamespace || (elementPrefixFires == false && elementNs == defaultElementNamespace))
      {
         bw.write(qName.getLocalName());
      }
      else
      {
         // A prefix declared on this element wins over the enclosing scope and over the
         // namespace's default prefix.
         String prefix = elementPrefix;  // There could be no bound prefix.
         
         if (prefix==null)
         {
            prefix = (String)prefixMap.get(elementNs);
         }
         
         if (prefix==null)
         {
            prefix = elementNs.getDefaultPrefix();
         }
         
         if (prefix != null && prefix.length()>0)
         {
            bw.write(prefix);
            bw.write(":");
         }
   
         bw.write(qName.getLocalName());
      }
      
      // Each buffered attribute begins with a space, so it follows the name directly.
      bw.write(tempBuffer.toString());
      
      // Handle the namespace interaction.
      if (namespaceAttributeEncountered == false)
      {
         // No namespace attribute is declared.
         return NO_NAMESPACE_BINDINGS;
      }
      
      if (elementPrefixFires == false)
      {
         // Prefix mappings were declared but the element's namespace is not among them.
         return NAMESPACE_BINDINGS;
      }
      else
      {
         // The element's own namespace is bound on this element.
         return MY_NAMESPACE_BOUND;
      }
   }
   
   /**
    * Writes the start tag of the element. The need for the start/end tag is that
    * we must write all attributes BEFORE we put a namespace into scope.
    */
   protected byte writeStartTag(Element element, QName qName, Namespace elementNs)
                               throws IOException
   {
      byte countFlag = writeStartTagStart(element, qName, elementNs);
      bw.write(">");
      return countFlag;  // Tells the caller whether new namespace bindings need to be handled.
   }
   
   /**
    * Writes the tag which ends a null tag like '/>'
    * @param element
    * @param qName
    * @param elementNs
    * @throws IOException
    */
   protected void writeEmptyStartTag(Element element, QName qName, 
                                     Namespace elementNs) throws IOException
   {
      // The binding flag is dropped: a self-closing tag has no content or end tag, so nothing it
      // declares is merged into prefixMap.
      writeStartTagStart(element, qName, elementNs);
      bw.write("/>");
   }
   

   /**
    * Writes the prefixed name of the end tag, for the case where the
    * element's namespace needs a prefix.
    */
   protected void writePrefixedEndTag(Element element, QName qName, 
                             Namespace elementNs, byte countFlag) throws IOException
   {
      // In the composite and mixed visitors the element's own bindings have been merged into
      // prefixMap by now, but a data element's are not, so a prefix that the element declares for
      // its own namespace is taken from its declarations, as the start tag does.
      String prefix = null;
      if (countFlag == MY_NAMESPACE_BOUND)
      {
         Iterator iter = element.getAttributeIterator();
         while (prefix == null && iter.hasNext())
         {
            Attribute attribute = (Attribute)iter.next();
            if (attribute.getAttributeType() == Attribute.NAMESPACE_MAPPING &&
                elementNs.equals(namespaceMap.get(attribute.getData().toString())))
            {
               prefix = attribute.getName();
            }
         }
      }
      
      if (prefix==null)
      {
         prefix = (String)prefixMap.get(elementNs);
      }
      
      if (prefix==null)
      {
         prefix = elementNs.getDefaultPrefix();
      }
      
      if (prefix!=null && prefix.length()>0)
      {
         bw.write(prefix);
         bw.write(":");
      }
      
      bw.write(qName.getLocalName());
      bw.write(">");      
   }
   
   /**
    * Writes the end tag of the element.
    */
   protected void writeEndTag(Element element, QName qName, Namespace elementNs, byte countFlag)
                                        throws IOException
   {
      bw.write("</");
      
      // Checked first because defaultElementNamespace may have changed since the start tag, when
      // this element's own declarations were merged.
      if (countFlag == MY_NAMESPACE_BOUND)
      {
         writePrefixedEndTag(element, qName, elementNs, countFlag);
      }
      else if (elementNs == nullElementNamespace || elementNs == defaultElementNamespace)
      {
         bw.write(qName.getLocalName());
         bw.write(">");
      }
      else
      {
         writePrefixedEndTag(element, qName, elementNs, countFlag);
      }
   }  
   
   /**
    * Visits an element.
    */
   public void visit(DataElement el)
   {
      QName qName = el.getQName();
      Namespace ns = qName.getNamespace();
      byte countFlag;
      try
      {
         // With lenientEmptyFormat false, every data element gets separate start and end tags,
         // even when it is empty.
         if (lenientEmptyFormat == false)
         {
            countFlag = writeStartTag(el,qName,ns);
         }
         else
         {
            Object value = el.getData();
            // Empty means no data, or data whose text is empty; such elements are self-closing and
            // skip the end tag.
            if (value == null || el.toString().length()==0)
            {
               writeEmptyStartTag(el,qName,ns);
               return;
            }

            countFlag = writeStartTag(el,qName,ns);
         }
         
         // Data elements have no child elements, so no scope is pushed, and bindings declared on
         // one are not merged into prefixMap.
         escapeForXML(el.toString());
         
         writeEndTag(el,qName,ns,countFlag);
      }
      catch (IOException ioe)
      {
         exception = ioe;
         // Visitor methods cannot throw IOException, and the RuntimeException carries only its
         // text, so the cause is kept in exception for writeDocument to rethrow.
         throw new RuntimeException(ioe.toString());
      }
   }

   /**
    * Visits an element.
    */
   public void visit(MixedElement element)
   {     
      QName qName = element.getQName();    
      Namespace ns = qName.getNamespace();
      try
      {
         // Obtain the node iterator. Check to see if
         // there is anything at all.
         Iterator iter = element.getNodeIterator(false);
         byte countFlag;
         HashMap oldPrefixMap;
         
         // Checked before the start tag, because a tag cannot be made self-closing once it has
         // been closed with ">".
         if (lenientEmptyFormat && iter.hasNext()==false)
         {
            writeEmptyStartTag(element,qName,ns);
            return;
         }
         
         // The parent scope is saved by reference. The merge below builds a new map, so restoring
         // this reference drops every binding made on this element.
         oldPrefixMap = prefixMap;
         countFlag = writeStartTag(element,qName,ns);

         if (countFlag!=NO_NAMESPACE_BINDINGS) // A new namespace binding must be in effect.
         {
            HashMap newMap = new HashMap(prefixMap);
            newMap.putAll(newPrefixMap);
            // Cleared so these bindings are not merged again into a child's or sibling's scope.
            newPrefixMap.clear();
            prefixMap = newMap;
            
            if (newDefaultElementNamespace!=null)
            {
               defaultElementNamespace = newDefaultElementNamespace;
               // Reset so a later element without its own default declaration does not adopt this
               // one.
               newDefaultElementNamespace = null;
            }
         }
         
         while(iter.hasNext())
         {
            Node node = (Node)iter.next();
            switch(node.getNodeType())
            {
               case Node.CDATA_TEXT:
               {
                  // CDATA section.
                  bw.write("<![CDATA[");
                  // Written unescaped, so the content must not contain "]]>".
                  bw.write(node.toString());
                  bw.write("]]>");
                  break;
               }
               case Node.COMMENT:
               {
                  // Comment.
                  bw.write("<!--");
                  // Written unescaped, so the content must not contain "--".
                  bw.write(node.toString());
                  bw.write("-->");
                  break;
               }
               case Node.PROCESSING_INSTRUCTION:
               {
                  // Processing instruction.
                  ProcessingInstruction pi = (ProcessingInstruction)node;
                  // Same form as ProcessingInstruction.toXMLString: target, one space, data, all
                  // unescaped.
                  bw.write("<?");
                  bw.write(pi.getTarget());
                  bw.write(" ");
                  bw.write(pi.getData());
                  bw.write("?>");
                  break;
               }
               case Node.TEXT:
               {
                  // Text.
                  escapeForXML(node.toString());   
                  break;
               }
               default:
               {
                  // Every other node type must be an ElementGroup, or the cast throws
                  // ClassCastException.
                  ElementGroup el = (ElementGroup)node; 
                  el.accept(this);
                  break;
               }
            }
         }
         
         // The end tag is written before the scope is restored, so it can still use the bindings
         // made on this element.
         writeEndTag(element,qName,ns,countFlag);
         
         if (countFlag!=NO_NAMESPACE_BINDINGS)
         {
            // defaultElementNamespace was not saved, so it is recomputed from the restored map.
            prefixMap = oldPrefixMap;
            getDefaultElementNamespace();
         }
      }
      catch (IOException ioe)
      {
         exception = ioe;
         throw new RuntimeException(ioe.toString());
      }
   }
   
   /**
    * Visits an element.
    */
   public void visit(EmptyElement el)
   {
      QName qName = el.getQName();
      Namespace ns = qName.getNamespace();
      try
      {
         writeEmptyStartTag(el,qName,ns);
      }
      catch (IOException ioe)
      {
         exception = ioe;
         throw new RuntimeException(ioe.toString());
      }
   }
   
   /**
    * Only handles the composite element case;
    */
   public void visitComposite(Element element)
   {
      QName qName = element.getQName();
      Namespace ns = qName.getNamespace();     
      try
      {
         // Obtain the element iterator. Check to see if
         // there is anything at all.
         Iterator iter = element.getElementIterator();
         byte countFlag;
         HashMap oldPrefixMap;
         
         if (lenientEmptyFormat && iter.hasNext()==false)
         {
            writeEmptyStartTag(element,qName,ns);
            return;
         }
         
         // Same scope handling as the mixed visitor: save the parent map, merge into a copy, and
         // restore it after the end tag.
         oldPrefixMap = prefixMap;
         countFlag = writeStartTag(element,qName,ns);

         if (countFlag!=NO_NAMESPACE_BINDINGS) // A new namespace binding must be in effect.
         {
            HashMap newMap = new HashMap(prefixMap);
            newMap.putAll(newPrefixMap);
            newPrefixMap.clear();
            prefixMap = newMap;
            
            if (newDefaultElementNamespace!=null)
            {
               defaultElementNamespace = newDefaultElementNamespace;
               newDefaultElementNamespace = null;
            }
         }
         
         while (iter.hasNext())
         {
            ElementGroup el = (ElementGroup)iter.next();
            el.accept(this);
         }

         writeEndTag(element,qName,ns,countFlag);
         
         if (countFlag!=NO_NAMESPACE_BINDINGS)
         {
            prefixMap = oldPrefixMap;
            getDefaultElementNamespace();
         }
      }
      catch (IOException ioe)
      {
         exception = ioe;
         throw new RuntimeException(ioe.toString());
      }
   }
   
   /**
    * Visit all elements in an element group.
    */
   public void visitElementGroup(ElementGroup group)
   {

      // A group writes no tags of its own; its elements appear directly in the parent's content.
      Iterator iter = group.getElementIterator();
      
      while (iter.hasNext())
      {
         ElementGroup el = (ElementGroup)iter.next();
         el.accept(this);
      }
   }
   
   public void visitDocument(Document doc)
   {       
      try
      {
         // Write the prolog.
         bw.write("<?xml");
         bw.write(" version=\"1.0\"");
         // xmlEncoding is null only after the protected constructor or a rejected setEncoding, and
         // the declaration then has no encoding.
         if (xmlEncoding!=null)
         {
            bw.write(" encoding=\"");
            bw.write(xmlEncoding);
            bw.write("\"");
         }
         bw.write("?>");
         
         // Check to be sure the doctype exists.
         String docTypeString = doc.getDoctype();
         if (docTypeString != null)
         {
            bw.write("<!DOCTYPE ");
            // The doctype text is written verbatim, with no newline between any parts of the
            // prolog.
            bw.write(docTypeString);
            bw.write(">");
         }
         
         // Print the nodes before the root.
         Iterator iter = doc.getPreNodeIterator();
         while (iter.hasNext())
         {
            Node node = (Node)iter.next();
            // Nodes outside the root produce their own markup, and nothing here escapes it.
            bw.write(node.toXMLString());
         }
   
         // Print root element, whatever that is.
         Element root = doc.getRoot();
         if (root!=null)
         {
            // MixedElement is tested before DataElement; any other root is written through
            // visitComposite.
            if (root instanceof MixedElement)
            {
               visit((MixedElement)root);
            }
            else if (root instanceof DataElement)
            {
               visit((DataElement)root);
            }
            else
            {
               visitComposite(root);
            }
         }
         
         // Print the nodes after the root.
         iter = doc.getPostNodeIterator();
         while (iter.hasNext())
         {
            Node node = (Node)iter.next();
            bw.write(node.toXMLString());
         }
      }
      catch (IOException ioe)
      {
         exception = ioe;
         throw new RuntimeException(ioe.toString());
      }
   }
   
   /**
    * Checks an element to determine whether a given namespace uri
    * is bound to something.
    */
   private boolean checkForBinding(Element element, String uriString)
   {
      Iterator iter = element.getAttributeIterator();
      while (iter.hasNext())
      {
         Attribute attr = (Attribute)iter.next();
         Namespace ns = attr.getQName().getNamespace();
         // Declarations are recognized here by being in the factory's xmlns namespace, unlike
         // searchForAttributeValue, which tests the NAMESPACE_MAPPING type.
         if (ns.equals(element.getFactory().getXMLNSNamespace()))
         {
            // A namespace attribute was encountered.  Check whether
            // the uri is being bound by it.
            if (attr.getData() != null && attr.getData().equals(uriString))
            {
               return true;
            }
         }
      }
      return false;
   }
   
   /**
    * Writes the document out to the stream.
    * Namespace attributes added to the root for output are removed afterwards.
    */
   public void writeDocument(Document doc) throws IOException
   {
      Namespace ns;
      String    uriString;
      
      // Forget the namespace attributes created for the previous document.
      createdAttributeList.clear();
      
      // Gets the factory and its global namespaces.
      Factory factory = doc.getFactory();
      // These objects are compared with == throughout the writer, so they must be the factory's
      // own instances.
      nullElementNamespace = factory.getGlobalElementNamespace();
      nullAttributeNamespace = factory.getGlobalAttributeNamespace();

      // Default element namespace setup.
      defaultElementNamespace = factory.getDefaultNamespace();
      if (defaultElementNamespace == null)
      {
         // Without a factory default, unprefixed elements are in the global namespace and need no
         // declaration.
         defaultElementNamespace = nullElementNamespace;
      }
      
      // Checks the root element to be sure the default namespace is
      // declared.  Then declares on the root the factory's namespaces
      // that are not bound there yet.
      
      // First, get the root element.  If it is not null, perform
      // some manipulation, otherwise, skip it.
      Element rootElement = doc.getRoot();
      if (rootElement!=null)
      {
         // A root element exists, so we isolate the xmlns attribute from it for
         // later manipulation. If it is null, we have a problem, which can be
         // fixed by declaring the default namespace.
         Attribute xmlnsAttribute = rootElement.getAttribute("",
                                                             factory.getXMLNSNamespace());
         if (defaultElementNamespace != nullElementNamespace)
         {
            // Skipped when the root already has an unprefixed xmlns attribute or any declaration
            // of the same URI.
            if (xmlnsAttribute == null &&
                checkForBinding(rootElement,defaultElementNamespace.getURI())==false)
            {
               // There is a default namespace, and it is not explicitly defined here.
               // We define it explicitly.  It will need to be deleted later.
               Attribute xmlnsattr;
               
               // With prefix mode on, the default namespace is declared under its default prefix
               // instead of as plain xmlns.
               if (usePrefixForDefaultNamespace)
               {
                  xmlnsattr = rootElement.createAttribute(defaultElementNamespace.getDefaultPrefix(),
                                           factory.getXMLNSNamespace(), Attribute.NAMESPACE_MAPPING);
               }
               else
               {
                  xmlnsattr = rootElement.createAttribute("",
                                           factory.getXMLNSNamespace(), Attribute.NAMESPACE_MAPPING);
               }
               
               xmlnsattr.setData(defaultElementNamespace.getURI());
         
               // Recorded so the attribute can be removed from the root once writing succeeds.
               createdAttributeList.add(xmlnsattr);
            }
            
            // Its elements are written bare only once an unprefixed declaration is in scope: the
            // root's own, or the one made above, which takes effect at the root's start tag. Under a
            // prefixed declaration they take a prefix like those of any namespace.
            if (xmlnsAttribute == null)
            {
               defaultElementNamespace = nullElementNamespace;
            }
         }
         else
         {
            // The default namespace for the root is the null namespace.
            if (xmlnsAttribute == null && 
                rootElement.getQName().getURI()!=null && rootElement.getQName().getURI().length()>0 &&                 
                checkForBinding(rootElement,rootElement.getQName().getURI())==false)           
            {
               
               // We must add a namespace attribute to the root.
               Attribute xmlnsAttr;
               // Reached only when the root's own non-empty URI is not declared on it.
               if (usePrefixForDefaultNamespace)
               {
                  xmlnsAttr = rootElement.createAttribute
                                       (rootElement.getNamespace().getDefaultPrefix(),
                                        factory.getXMLNSNamespace(), Attribute.NAMESPACE_MAPPING);
               }
               else
               {
                  xmlnsAttr = rootElement.createAttribute
                                     ("",factory.getXMLNSNamespace(), Attribute.NAMESPACE_MAPPING);
               }
               xmlnsAttr.setData(rootElement.getQName().getURI());
         
               createdAttributeList.add(xmlnsAttr);
            }         
         }
      }

      // Every namespace of the factory that is not yet bound on the root
      // is declared there.
      Iterator iter = factory.getNamespaces();

      while (iter.hasNext())
      {
         ns = (Namespace)iter.next();
         uriString = ns.getURI();
         
         // Skip the empty URI and the library's own namespace.
         if (uriString.length()==0 || uriString.equals("http://www.melrolio.com/2002/SDOM2"))
         {
            // Global namespaces have empty URIs. Neither they nor the library namespace get map
            // entries or declarations.
            continue;
         }
         
         // Neither map is cleared between documents, so entries from an earlier document on this
         // writer stay unless overwritten here.
         namespaceMap.put(uriString,ns);
         // Every factory namespace starts with its default prefix, even one declared on the root
         // under another prefix. writeStartTagStart prefers the prefix declared on the tag itself.
         prefixMap.put(ns,ns.getDefaultPrefix());

         // Only namespaces other than the default one, with a non-empty
         // prefix not starting with "xml", and not already bound by a
         // namespace attribute on the root get a new declaration.
         if (rootElement!=null && ns!=defaultElementNamespace &&
             ns.getDefaultPrefix().length()!=0 && ns.getDefaultPrefix().startsWith("xml")==false)
         {
            // The search is by URI, so a declaration under any prefix counts.
            if (searchForAttributeValue(ns.getURI(),Attribute.NAMESPACE_MAPPING,rootElement)==false)
            {
               Attribute attr = rootElement.createAttribute
                                       (ns.getDefaultPrefix(),factory.getXMLNSNamespace(),
                                        Attribute.NAMESPACE_MAPPING);
               createdAttributeList.add(attr);                                                
         
               attr.setData(ns.getURI());
            }
         }                
      }
      
      // Overrides the default prefix put above, so elements of the default namespace are written
      // bare. The "" entry also matches an xmlns="" declaration to this namespace in
      // writeStartTagStart.
      prefixMap.put(defaultElementNamespace, "");
      namespaceMap.put("",defaultElementNamespace);
      
      // Now, write out the document.
      try
      {
         visitDocument(doc);
      }
      catch (RuntimeException e)
      {
         if (exception !=null)
         {
            // Rethrows the IOException the visitor recorded, so the caller gets the original type
            // instead of the wrapper.
            throw exception;
         }
         throw e;
      }

      // Removes the namespace attributes that were added to the root.
      if (rootElement != null)
      {
         // Reached only after writing succeeds. If writing throws, the created attributes stay on
         // the root and the buffer is not flushed.
         iter = createdAttributeList.iterator();
         while (iter.hasNext())
         {
            Attribute attr = (Attribute)iter.next();
            rootElement.removeAttribute(attr.getName(),attr.getQName().getNamespace());
         }
      }

      // Flushes the buffered writer.
      bw.flush();
   }   
   
   /**
    * Given an element, the attributes are put into a fixed order:
    * namespace attributes first, followed by the specified attributes.
    */
   private Iterator getAttributeIterator(Element element)
   {
      // Clear the linked list.
      orderedAttributeList.clear();
      
      // Distinguish the namespace attributes from the regular ones.
      Iterator iter = element.getAttributeIterator();
      while (iter.hasNext())
      {
         Attribute attr = (Attribute)iter.next();
         if (attr.getAttributeType() == Attribute.NAMESPACE_MAPPING)
         {
            // addFirst puts declarations ahead of regular attributes, in reverse of their original
            // order. Bindings are then recorded in newPrefixMap before regular attributes look up
            // prefixes.
            orderedAttributeList.addFirst(attr);
         }
         else if (attr.wasSpecified())
         {
            // Attributes for which wasSpecified is false are left out of the output.
            orderedAttributeList.add(attr);
         }
      }
      
      // The list is shared and cleared on each call, so this iterator must be used up before the
      // next call. writeStartTagStart finishes it before any child is visited.
      return orderedAttributeList.iterator();
   }
   
   /**
    * Searches an element for an attribute with the given value and type.
    */
   private boolean searchForAttributeValue(String uri, int attributeType, Element element)
   {
      Iterator iter = element.getAttributeIterator();
      while (iter.hasNext())
      {
         Attribute attribute = (Attribute)iter.next();
         if (attribute.getAttributeType() == attributeType)
         {
            // Data is compared through toString, so any value whose text equals the URI matches.
            if (attribute.getData()!=null && attribute.getData().toString().equals(uri))
            {
               return true;
            }
         }
      }
      return false;
   }
}
