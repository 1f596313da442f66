package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.MixedElement;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * A writer that writes a document to an output stream as SGML: no XML declaration is written, and the end tags
 * of data elements may be omitted when minimization is allowed.
 */
public class OutputStreamSGMLWriter extends OutputStreamXMLWriter {

    public OutputStreamSGMLWriter(OutputStream outputStream, String outputEncoding) throws UnsupportedOperationException {
        super(outputStream, outputEncoding);
    }

  /**
   * Constructor for subclasses that set up the output themselves.
   */
  protected OutputStreamSGMLWriter() {
  }

  /*
   * when set, data elements are written without an end tag
   */
  protected boolean allowMinimization = false;
  public void setAllowMinimization(boolean allowMinimizationVal) {
    allowMinimization = allowMinimizationVal;
  }

  public void visit(DataElement element) {
    QName qName = element.getQName();
    Namespace namespace = qName.getNamespace();
    try {
      // The status from the start tag is needed by writeEndTag to close namespace scope.
      byte status = writeStartTag(element, qName, namespace);

      // Text uses the same escaping as XML output.
      escapeForXML(element.toString());

      // With minimization allowed, the end tag is omitted and the element ends where the next
      // markup begins.
      if (!allowMinimization) {
        writeEndTag(element, qName, namespace, status);
      }
    } catch (IOException e) {
        exception = e;
        throw new RuntimeException(e.toString());
    } //try
  }

  /**
   * Writes the doctype, pre nodes, root and post nodes, with no XML declaration and no line breaks
   * added between them.
   */
  public void visitDocument(Document document) {
    //
    // write document type definition
    //
    try {
      String doctype = document.getDoctype();
      if (doctype != null) {
        bw.write("<!DOCTYPE ");
        bw.write(doctype);
        bw.write(">");
      }

      //
      // write pre, root and post objects
      //
      Iterator itterator = document.getPreNodeIterator();
      while (itterator.hasNext()) {
        Node node = (Node)itterator.next();
        bw.write(node.toXMLString());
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
      itterator = document.getPostNodeIterator();
      while (itterator.hasNext()) {
        Node node = (Node)itterator.next();
        bw.write(node.toXMLString());
      }
    } catch (IOException e) {
        // The IOException is kept in exception and rethrown unchecked, because visitDocument
        // cannot declare it.
        exception = e;
        throw new RuntimeException(e.toString());
    } //try
  }
}
