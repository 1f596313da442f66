package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.EmptyElement;
import com.melrolio.sdom2.MixedElement;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ProcessingInstruction;
import com.melrolio.sdom2.QName;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is designed to generate XML in a manner that represents the structure of the
 * Elements and Groups in the XML DOM.
 */
public class OutputStreamFormattedXMLWriter extends OutputStreamXMLWriter {

  /**
   * Parses the file named by the first argument and writes it formatted, in UTF8, to standard
   * output.
   */
  public static void main(String args[]) throws Exception {
    InputSource.defaultXMLReaderManager.getDefaultXMLReader();
    FileReader reader = new FileReader(args[0]);
    InputSource source = new InputSource(reader);

    Factory factory = new Factory();

    Document document = factory.createDocument();
    try {
      document.marshal(source);
    } finally {
      reader.close();
    }

    OutputStreamFormattedXMLWriter ostf = new OutputStreamFormattedXMLWriter(System.out, "UTF8");
    ostf.writeDocument(document);

    System.out.flush();
  }


  public OutputStreamFormattedXMLWriter(OutputStream outputStream, String outputEncoding) throws UnsupportedOperationException {
    super(outputStream, outputEncoding);    
  }

  /**
   * Constructor for subclasses that set up the output themselves.
   */
  protected OutputStreamFormattedXMLWriter() {
  }

  protected String indentString = "  ";
  public void setIndentString(String indentStringVal) {
    // A null indent string turns indentation off instead of failing later.
    if (indentStringVal == null) {
      indentString = "";
    } else {
      indentString = indentStringVal;
    }
  }
  protected String newLine = System.getProperty("line.separator");
  public void setNewLine(String newLineVal) {
    // A null value restores the platform line separator.
    if (newLineVal == null) {
      newLine = System.getProperty("line.separator");
    } else {
      newLine = newLineVal;
    }
  }
  /**
   * Starts at -1 because each element increments level before writing its start tag, so the root
   * is written at level 0 with no indentation.
   */
  protected int level = -1;
  /**
   * True while writing inside mixed content. There, indentation and newlines are suppressed
   * because they would become part of the element's text.
   */
  protected boolean inMixed = false;

  /**
   * This method writes the start tag for the specified element indenting on each line where the number of indents is equal to the element level.
   * @param element the element containing the data.
   * @param qName the element's qualified name.
   * @param namespace the element's namespace.
   * @return a byte indicating whether namespace map entries were added when visiting this element.
   * @throws IOException if there is a problem writing data to the output stream.
   */
  protected byte writeStartTag(
          Element element,
          QName qName,
          Namespace namespace
  ) throws IOException {

    if (!inMixed) {
      tempBuffer.setLength(0);
      // Writes one indentString per level. For example, level 2 with the default "  " gives four
      // spaces.
      for (int i = 0; i < level; i++) {
        tempBuffer.append(indentString);
      }
      bw.write(tempBuffer.toString());
      tempBuffer.setLength(0);
    }
    return super.writeStartTag(element,qName,namespace);
  }

  /**
   * Writes the indentation for the current level before the empty start tag.
   */
  protected void writeEmptyStartTag(
          Element element,
          QName qName,
          Namespace namespace
  ) throws IOException {
    if (!inMixed) {
      tempBuffer.setLength(0);
      for (int i = 0; i < level; i++) {
        tempBuffer.append(indentString);
      }
      bw.write(tempBuffer.toString());
      tempBuffer.setLength(0);
    }
    super.writeEmptyStartTag(element,qName,namespace);
  }

  /**
   * This method writes, and is used as a convenience method for visiting (i.e. <code>visit(DataElement)</code>),
   * a <code>DataElement</code> and <code>MixedElement</code> that contains only text.
   */
  protected void writeDataElement(Element element) {
    // Null or zero-length text is written as an empty element rather than as a start and end tag
    // pair.
    String text = element.toString();
    if (text == null || text.length() == 0) {
      writeEmptyElement(element, false);
    }
    else {
      // write start tag
      level++;
      QName qName = element.getQName();
      Namespace namespace = qName.getNamespace();
      try {
        byte status = writeStartTag(element, qName, namespace);

        // handle text
        escapeForXML(text);

        // write end tag
        writeEndTag(element, qName, namespace, status);

        // write newline
        if (!inMixed) {
          // The newline follows the end tag only outside mixed content. Inside mixed content the
          // next sibling must follow directly.
          bw.write(newLine);
        }
      } catch (IOException e) {
          exception = e;
          throw new RuntimeException(e.toString());
      }
      level--;
    }
  }

  public void visit(DataElement element) {
    writeDataElement(element);
  }
  
  public void visit(MixedElement element) {
    try {
      QName qName = element.getQName();
      Namespace namespace = qName.getNamespace();

      // determine if we should treat as a data, composite, or mixed element
      Iterator isEmpty = element.getNodeIterator(false);
      // A mixed element with no nodes is written in empty form.
      if (!isEmpty.hasNext()) {
        writeEmptyElement(element, false);
      }
      else {
        int nNodes = 0;
        int nGroups = 0;
        int nOthers = 0;
        while (isEmpty.hasNext()) {
          Node node = (Node) isEmpty.next();
          if (node.isElementGroup()) {
            nGroups++;
          }
          else if (node.getNodeType() == Node.TEXT) { // text node
            nNodes++;
          }
          else {
            nOthers++;
          }
        }
        // Only text nodes means it is written as a data element. Only element groups means it is
        // written as a composite element. Any comment, CDATA or processing instruction node, or a
        // mix of text and groups, means the nodes are written literally below.
        if (nOthers == 0 && nGroups == 0) {
          writeDataElement(element);
        }
        else if (nOthers == 0 && nNodes == 0) {
          writeCompositeElement(element);
        }
        else {
          // write startTag
          // put start tag literally
          level++;
          // The enclosing prefix map is kept so namespace declarations made on this element apply
          // only to its content and are dropped after its end tag.
          HashMap tmpOldMap = prefixMap;
          byte status = writeStartTag(element, qName, namespace);

          // change prefixMap
          if (status != NO_NAMESPACE_BINDINGS) {
            // A copy is merged rather than the current map, so the saved outer map stays unchanged
            // for the restore.
            HashMap tempMap = new HashMap(prefixMap);
            tempMap.putAll(newPrefixMap);
            newPrefixMap.clear();
            prefixMap = tempMap;
            if (newDefaultElementNamespace != null) {
              defaultElementNamespace = newDefaultElementNamespace;
              newDefaultElementNamespace = null;
            }
          }

          // put contents
          boolean oldInMixed = inMixed;
          // Set before visiting children so nested elements are written without indentation or
          // newlines.
          inMixed = true;
          //
          // loop through the nodes
          //
          for (Iterator iterator = element.getNodeIterator(false); iterator.hasNext();) {
            Node node = (Node) iterator.next();
            switch (node.getNodeType()) {
              case Node.TEXT: { // text
                escapeForXML(node.toString());
                break;
              }
              case Node.CDATA_TEXT: { // CDATA section
                bw.write("<![CDATA[");
                bw.write(node.toString());
                bw.write("]]>");
                break;
              }
              case Node.PROCESSING_INSTRUCTION: { // processing instruction
                ProcessingInstruction tempPI = (ProcessingInstruction) node;
                bw.write("<?");
                bw.write(tempPI.getTarget());
                bw.write(" ");
                bw.write(tempPI.getData());
                bw.write("?>");
                break;
              }
              case Node.COMMENT: { // comment
                bw.write("<!--");
                bw.write(node.toString());
                bw.write("-->");
                break;
              }
              default: {
                // must be ElementGroup
                int tempLevel = level;
                ((ElementGroup) node).accept(this);
                // The level is restored after each child group, so a group's visit cannot shift
                // the indentation of later nodes.
                level = tempLevel;
              }
            } //switch

          } //for

          // Restored before the end tag, so the trailing newline depends on the enclosing context,
          // not on this element's content.
          inMixed = oldInMixed;
          // put endTag
          writeEndTag(element, qName, namespace, status);
          if (!inMixed)
            bw.write(newLine);
          // reset prefixMap
          if (status != NO_NAMESPACE_BINDINGS) {
            prefixMap = tmpOldMap;
            getDefaultElementNamespace();
          }
          level--;
        }
      }
    } catch (IOException e) {
      exception = e;
      throw new RuntimeException(e.toString());
    } //try
  }

  public void visit(EmptyElement element) {
    writeEmptyElement(element, true);
  }

  protected void writeEmptyElement(Element element, boolean isEmpty) {
    level++;
    QName qName = element.getQName();
    Namespace namespace = qName.getNamespace();
    try {      
      // Only an element that is explicitly empty, or any element under lenient format, uses the
      // empty start tag. Otherwise a start and end tag pair is written.
      if (!(isEmpty) && !lenientEmptyFormat) {        
       byte status = writeStartTag(element, qName, namespace);
        writeEndTag(element, qName, namespace, status);
        if (!inMixed) bw.write(newLine);
      }
      else {       
       writeEmptyStartTag(element, qName, namespace);        
        if (!inMixed) bw.write(newLine);
      }
      } catch (IOException e) {
          exception = e;
          throw new RuntimeException(e.toString());
      } //try
    level--;
  }
  
  public void visitComposite(Element element) {
    writeCompositeElement(element);
  }  
  
  public void writeCompositeElement(Element element) {
    QName qName = element.getQName();
    Namespace namespace = qName.getNamespace();
    try {
      // include line breaks (if not in mixed content)
      // loop through child objects if we have children and indent all child objects and this element the appropriate level (keep track of level)
      Iterator iterator = element.getElementIterator();
      // With no child elements, the element is written in empty form.
      boolean hasElements = iterator.hasNext();
      if (!hasElements) {
        writeEmptyElement(element, false);
      }
      else {
        // write start tag
        // put start tag literally
        level++;
        HashMap tmpOldMap = prefixMap;
        byte status = writeStartTag(element, qName, namespace);

        // change prefixMap
        if (status != NO_NAMESPACE_BINDINGS) {
          HashMap tempMap = new HashMap(prefixMap);
          tempMap.putAll(newPrefixMap);
          newPrefixMap.clear();
          prefixMap = tempMap;
          if (newDefaultElementNamespace != null) {
            defaultElementNamespace = newDefaultElementNamespace;
            newDefaultElementNamespace = null;
          }
        }

        // write newline
        if (!inMixed)
          bw.write(newLine);

        // put contents
        while (iterator.hasNext()) {
          ElementGroup child = (ElementGroup)iterator.next();
          child.accept(this);
        }

        // write the indentation before writing end tag
        if (!inMixed) {
          // Indents the end tag to the same level as the start tag.
          tempBuffer.setLength(0);
          for (int i = 0; i < level; i++) {
            tempBuffer.append(indentString);
          }
          bw.write(tempBuffer.toString());
        }

        // put end tag
        writeEndTag(element, qName, namespace, status);

        // reset prefixMap
        if (status != NO_NAMESPACE_BINDINGS) {
          prefixMap = tmpOldMap;
          getDefaultElementNamespace();
        }

        // write newline
        if (!inMixed)
          bw.write(newLine);
        level--;
      }
      } catch (IOException e) {
          exception = e;
          throw new RuntimeException(e.toString());
      } //try
  }

  public void visitElementGroup(ElementGroup group) {
    // An element group adds one level of indentation to each of its children.
    level++;
    for (Iterator iterator = group.getElementIterator(); iterator.hasNext();) {
      ElementGroup child = (ElementGroup)iterator.next();
      child.accept(this);
    }
    level--;
  }

  /**
   * This method writes the XML declaration, the document type declaration if any, and then the Document pre nodes,
   * root element and post nodes in sequence.
   */
  public void visitDocument(Document document) {
    //
    // write XMLDecl
    //
    try {
      bw.write("<?xml version=\"1.0\"");
      // The encoding attribute appears only when xmlEncoding is set.
      if (xmlEncoding != null) {
        bw.write(" encoding=\"");
        bw.write(xmlEncoding);
        bw.write("\"");
      }
      bw.write("?>");
      bw.write(newLine);

      //
      // write document type definition
      //
      String doctype = document.getDoctype();
      if (doctype != null) {
        bw.write("<!DOCTYPE ");
        bw.write(doctype);
        bw.write(">");
        bw.write(newLine);
      }

      //
      // write pre, root and post objects
      //
      boolean hasCommentNodes = false;
      Iterator itterator = document.getPreNodeIterator();
      while (itterator.hasNext()) {
        // Set when any pre node at all is written, so exactly one newline separates the pre nodes
        // from the root.
        hasCommentNodes = true;
        Node node = (Node)itterator.next();
        bw.write(node.toXMLString());
      }
      if (hasCommentNodes) {
        bw.write(newLine);
      }

      Element element = document.getRoot();
      if (element != null) {
        if (element instanceof MixedElement) {
          visit((MixedElement)element);
        }
        else if (element instanceof DataElement) {
          visit((DataElement)element);
        }
        else {
          visitComposite(element);    // composite and empty elements
        }
      }
      // Written even when there is no root.
      bw.write(newLine);

      itterator = document.getPostNodeIterator();
      while (itterator.hasNext()) {
        Node node = (Node)itterator.next();
        bw.write(node.toXMLString());
      }
    } catch (IOException e) {
        exception = e;
        throw new RuntimeException(e.toString());
    } //try
  }
}
