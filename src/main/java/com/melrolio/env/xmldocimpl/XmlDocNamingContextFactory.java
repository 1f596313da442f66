/*
 * Runs a demonstration from the command line. It builds a naming context through the factory
 * registered as "XMLDOC", using the first argument as the whole initialization string. It then
 * installs an environment holding that context and the system-properties context, and prints every
 * property every five seconds. Each property is printed twice: once directly and once as resolved
 * through the environment. As a factory, the class creates XML-document naming contexts, and its
 * help text comes from their parameter class.
 */
package com.melrolio.env.xmldocimpl;

import com.melrolio.env.Environment;
import com.melrolio.env.InvalidInitStringException;
import com.melrolio.env.NamingContextFactory;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.PropertySetting;
import com.melrolio.lang.StringUtils;

import java.util.Iterator;

public class XmlDocNamingContextFactory extends NamingContextFactory {
    //~ Methods ..................................................................................

    public static void main(String[] args) throws InvalidInitStringException {
        // With no arguments, only usage is printed and main returns.
        if (args.length < 1) {
            System.out.println("Usage: javaCmd thisClassName"
              + " \"-xmlDocUrl=url"
              + " -propertiesXPathExpr=expr\"");
            System.out.println("Note that expr must be quoted if it contains quotes or spaces.");
            System.out.println("On Windows, this is an example command line:");
            // The backslashes escape quotes at more than one level, so the inner XPath quotes
            // survive both Java string syntax and the shell.
            System.out.println("java com.melrolio.env.xmldocimpl.XmlDocNamingContextFactory"
              + " \"-xmlDocUrl=file:/u:/temp/config.xml"
              + " -propertiesXPathExpr=\\\"descendant::RcoInf[@name=\\\\\\\"http-server\\\\\\\"]/Properties\\\""
              + "\"");
        } else {
            // The factory is looked up by name instead of being constructed directly.
            NamingContextFactory factory = NamingContextFactory.createInstance("XMLDOC");
            // Only args[0] is used, and an invalid init string ends main with
            // InvalidInitStringException.
            com.melrolio.env.NamingContext namingContext =
              factory.createNamingContext("MyNamingContext",
                "A naming context based on an XML file", args[0]);
            System.out.println("[XMLDOC naming context initialization string is: "
              + StringUtils.quoteAsStringLiteral(namingContext.getNamingContextParams()
                .getInitializationString())
              + "]");

            // create and set a current environment and add the freshly created
            // naming context along with system properties.

            Environment currentEnvironment = new Environment("main environment");

            // Installed as the current thread's environment.
            Environment.setCurrentThreadEnvironment(currentEnvironment);

            // The new context comes first in the array and the system-properties context second.
            currentEnvironment.setNamingContextArray(new com.melrolio.env.NamingContext[] { namingContext,
              Environment.getSystemPropertiesNamingContext()
              });

            try {
                // Values are resolved through this accessor over the environment rather than read
                // from the context alone.
                PropertyAccessor accessor = new PropertyAccessor(currentEnvironment);
                /*
                 * print all properties every 5 seconds until interrupted,
                 * so that reloading of a changed document can be observed.
                 */
                while (true) {
                    // A fresh iterator is taken each pass. For the XML document context, this
                    // first reloads a changed document, so edits show up on the next pass.
                    for (Iterator propertyIterator = namingContext.createPropertySettingIterator();
                        propertyIterator.hasNext();) {
                        PropertySetting propertySetting = (PropertySetting) propertyIterator.next();
                        System.out.println(propertySetting.toString());
                        // fetch the property through the environment to test it
                        System.out.println("  == "
                          + accessor.fetchBinding(propertySetting.getName()).getValue().toString());
                    }
                    System.out.println("[sleeping 5 seconds]");
                    // sleep is static and pauses the calling thread for 5000 ms.
                    Thread.currentThread().sleep(5000);
                }
            } catch (InterruptedException e) {
                // stop when interrupted
            }
        }
    }

    public com.melrolio.env.NamingContext createNamingContext(String name, String description,
        String initString)
      throws InvalidInitStringException {
        // Each call builds a new XML-document context. Its parameters throw
        // InvalidInitStringException unless both xmlDocUrl and propertiesXPathExpr are present.
        return new NamingContext(name, description, initString, this);
    }

    public String toString() {
        return "Factory for XML-document-based implementation objects for naming contexts";
    }

    public String getNamingContextInitStringHelp() {
        // Delegates to the params class, so the help uses the same option names as the parser.
        return NamingContextParams.getInitStringHelp();
    }
}
