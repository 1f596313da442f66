package com.melrolio.env.xmldocimpl;

import com.melrolio.env.InvalidInitStringException;
import com.melrolio.util.CommandLine;
import com.melrolio.xpath.CompiledExpression;
import com.melrolio.xpath.sdom2.Evaluator;

import java.io.Serializable;
import java.text.ParseException;

/**
 * Parameters parsed from a command-line-style string. Both options are required, for example
 * -xmlDocUrl=file:config.xml -propertiesXPathExpr=/Config/Properties.
 */
public class NamingContextParams
  extends com.melrolio.env.NamingContextParams
  implements Serializable {
    //~ Constructors .............................................................................

    public NamingContextParams() throws InvalidInitStringException {
        super();
    }

    public NamingContextParams(String initializationString) throws InvalidInitStringException {
        super(initializationString);
    }

    //~ Methods ..................................................................................

    /**
     * get the URL or file name where the XML document can be
     * retrieved.
     */
    public String getXmlDocUrl() {
        return this.xmlDocUrl;
    }

    /**
     * get the XPath expression that specifies the XML elements
     * that will contain properties for this naming context.
     */
    public String getPropertiesXPathExpr() {
        return this.propertiesXPathExpr;
    }

    /**
     * get a compiled form of the XPath expression that will
     * select the properties elements from an XML document.
     */
    public CompiledExpression getPropertiesCompiledXPathExpr() {
        return this.propertiesCompiledXPathExpr;
    }

    /**
     * we are overriding this because we have transient
     * fields that must be reflected in the option string.
     */
    protected void mapFieldsToInitializationString() {
        // Option names are case sensitive here, matching how the string is parsed back.
        CommandLine commandLine = new CommandLine();
        commandLine.setCaseSensitive(true);
        commandLine
          .parse(new String[] {
            "-" + getXmlDocUrlOptionName() + "=" + getXmlDocUrl(),
            "-" + getPropertiesXPathExprOptionName() + "=" + getPropertiesXPathExpr()
          });
        // Assigns the field directly, so no parse is triggered.
        this.initializationString = commandLine.makeCanonicalForm();
    }

    /**
     * A parse failure, an XPath that will not compile, or a missing option each raise
     * InvalidInitStringException carrying the whole string.
     */
    protected void mapInitializationStringToFields() throws InvalidInitStringException {
        CommandLine commandLine = new CommandLine();
        commandLine.setCaseSensitive(true);
        try {
            commandLine.parse(getInitializationString());

            this.xmlDocUrl = commandLine.getOptionValue(getXmlDocUrlOptionName());
            this.propertiesXPathExpr =
              commandLine.getOptionValue(getPropertiesXPathExprOptionName());
            // Compiled once here and reused on every remap.
            this.propertiesCompiledXPathExpr =
              (this.propertiesXPathExpr == null)
                ? null
                : getSdomXPathEvaluator().compileExpression(this.propertiesXPathExpr);
        } catch (CommandLine.CommandLineParseException e) {
            throw new InvalidInitStringException(getInitializationString());
        } catch (ParseException e) {
            throw new InvalidInitStringException(getInitializationString());
        }
        if ((this.xmlDocUrl == null) || (this.propertiesXPathExpr == null)) {
            throw new InvalidInitStringException(getInitializationString());
        }
    }

    static String getInitStringHelp() {
        return "Specify command-line-format string of form -"
          + getXmlDocUrlOptionName()
          + "=\"urlOrFileName\" "
          + "-"
          + getPropertiesXPathExprOptionName()
          + "=\"xPathExpression\"";
    }

    /**
     * One static evaluator is shared by all contexts, for compiling here and for evaluating in
     * NamingContext.
     */
    static Evaluator getSdomXPathEvaluator() {
        return sdomXPathEvaluator;
    }

    private static String getXmlDocUrlOptionName() {
        return "xmlDocUrl";
    }

    private static String getPropertiesXPathExprOptionName() {
        return "propertiesXPathExpr";
    }

    // a single evaluator shared for compiling and evaluating
    // the properties XPath expressions
    private static final Evaluator sdomXPathEvaluator = new Evaluator();

    /**
     * These fields are not serialized. A deserialized instance has them null until the
     * initialization string is mapped again.
     */
    private transient String xmlDocUrl;
    private transient String propertiesXPathExpr;
    private transient CompiledExpression propertiesCompiledXPathExpr;
}
