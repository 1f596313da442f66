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
 * Formatted writer for HTML output. Empty elements are always written as plain start tags, and the document is
 * written without an XML declaration or document type declaration.
 */
public class OutputStreamFormattedHTMLWriter extends OutputStreamFormattedXMLWriter {

  public OutputStreamFormattedHTMLWriter(
          OutputStream outputStream,
          String outputEncoding
  ) throws UnsupportedOperationException {
    super(outputStream, outputEncoding);
    // Setting this makes writeEmptyElement always take the empty-start-tag path, so every empty
    // element, including one with empty text, is written as a start tag alone.
    lenientEmptyFormat = true;
  }

  protected OutputStreamFormattedHTMLWriter() {
    lenientEmptyFormat = true;
  }

  /**
   * This method writes an empty element as an HTML start tag (e.g. <foo>); anchor elements also get an explicit
   * end tag.
   */
  protected void writeEmptyStartTag(
          Element element,
          QName qName,
          Namespace namespace
  ) throws IOException {
    writeStartTagStart(element, qName, namespace);
    bw.write(">");
    // Anchor elements get an end tag anyway. The name test ignores case, but the end tag repeats
    // the name as stored.
    if (element.getName().equalsIgnoreCase("a")) {
      bw.write("</" + element.getName() + ">");
    }
  }

  /**
   * This method writes the Document pre nodes, the root element and the post nodes in sequence.
   */
  public void visitDocument(Document document) {
    //
    // write pre, root and post objects
    //
    try {
      // Unlike the XML writer, no XML declaration, doctype or newline comes first. Pre and post
      // nodes are written back to back.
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
        exception = e;
        // visitDocument cannot throw a checked exception, so the IOException is kept in exception
        // and rethrown unchecked.
        throw new RuntimeException(e.toString());
    } //try
  }

}
