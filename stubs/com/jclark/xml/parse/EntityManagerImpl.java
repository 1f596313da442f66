// Stands in for James Clark's XP XML parser (com.jclark.xml.parse), which no registry serves: only the
// members sgml.dtd.XMLDtd calls; the parsing itself is handed on to the JDK's SAX parser.
package com.jclark.xml.parse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;

import org.xml.sax.InputSource;

/** Opens the document entity to parse. */
public class EntityManagerImpl
{
    /**
     * Opens a file name, or a URL. The system id is kept so that an external subset named with a
     * relative path is found next to the document.
     */
    public static InputSource openFile(String name) throws IOException
    {
        InputSource source;
        if (name.indexOf(":/") > 1) {
            URL url = new URL(name);
            source = new InputSource(url.openStream());
            source.setSystemId(url.toString());
        } else {
            File file = new File(name);
            source = new InputSource(new FileInputStream(file));
            source.setSystemId(file.toURI().toString());
        }
        return source;
    }
}
