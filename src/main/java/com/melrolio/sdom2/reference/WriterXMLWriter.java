package com.melrolio.sdom2.reference;

import java.io.BufferedWriter;
import java.io.Writer;

/**
 * This class extends the OutputStreamXMLWriter class to write XML to a java.io.Writer.
 */
public class WriterXMLWriter extends OutputStreamXMLWriter {

    public WriterXMLWriter(Writer w) {
        super();
        // An existing BufferedWriter is used directly, so output is not buffered twice.
        if (w instanceof BufferedWriter) {
            bw = (BufferedWriter)w;
        } else {
            bw = new BufferedWriter(w);
        }
    }


    /**
     * Only records the encoding name. The Writer does the actual encoding.
     */
    public void setEncoding(String encoding) {
        xmlEncoding = encoding;
    }
}
