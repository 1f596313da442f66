package com.melrolio.sdom2.reference;

import java.io.BufferedWriter;
import java.io.Writer;

/**
 * This class extends the OutputStreamFormattedXMLWriter class to write XML to a java.io.Writer.
 */
public class WriterFormattedXMLWriter extends OutputStreamFormattedXMLWriter {

    public WriterFormattedXMLWriter(Writer w) {
        super();
        // An existing BufferedWriter is used directly, so output is not buffered twice.
        if (w instanceof BufferedWriter) {
            bw = (BufferedWriter)w;
        } else {
            bw = new BufferedWriter(w);
        }
    }

    /**
     * Only records the encoding name. The Writer itself turns characters into bytes.
     */
    public void setEncoding(String encoding) {
        xmlEncoding = encoding;
    }
}
