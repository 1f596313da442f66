/*
 * Checks three env entry points by what they produce: the text AggregateString.main prints, the
 * values a naming context of kind "XMLDOC" yields through an Environment and PropertyAccessor
 * before and after its XML source changes, and PropertySetting built from text for list and map
 * types. The naming context test works on a copy in a per-test temporary folder, so editing it
 * leaves the shared resource file untouched.
 */
package com.melrolio.env;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EnvJobsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Swaps System.out for an auto-flushing buffer while main runs and restores it in the finally
     * block, so a throwing main cannot leave output redirected; carriage returns are dropped so
     * the expected "\n" strings match whatever line separator println used.
     */
    private static String runAggregateString(String[] args) throws Exception {
        PrintStream saved = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            AggregateString.main(args);
        } finally {
            System.setOut(saved);
        }
        return captured.toString().replace("\r", "");
    }

    /** One argument is split into its components, several are joined. */
    @Test
    public void aggregateStringMainSplitsAndJoins() throws Exception {
        // One argument is split at "|||": "a|||b c|||" gives three components, the third empty
        // because the text ends with the separator; the two arguments "x" and "y" are joined into
        // "x|||y".
        assertEquals("aggregate: a|||b c|||\ncomponents:\n       [0] a\n       [1] b c\n       [2] \n",
                runAggregateString(new String[] { "a|||b c|||" }));
        assertEquals("aggregate: x|||y\ncomponents:\n       [0] x\n       [1] y\n",
                runAggregateString(new String[] { "x", "y" }));
    }

    /**
     * The XMLDOC naming context, set up as XmlDocNamingContextFactory.main does, maps the
     * properties selected by the XPath, serves them through an Environment, and maps them again
     * once the document has changed.
     */
    @Test
    public void xmlDocNamingContextMapsAndReloadsProperties() throws Exception {
        File config = temp.newFile("config.xml");
        // newFile has already created the target, so the copy needs REPLACE_EXISTING or it would
        // fail on the existing file.
        Files.copy(Paths.get("src/test/resources/util/config.xml"), config.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        String url = config.toURI().toURL().toExternalForm();
        // The Java literal puts \" around http-server, nesting quotes inside the double-quoted
        // -propertiesXPathExpr value.
        NamingContext namingContext = NamingContextFactory.createInstance("XMLDOC").createNamingContext(
                "test", "XML document", "-xmlDocUrl=" + url
                        + " -propertiesXPathExpr=\"descendant::RcoInf[@name=\\\"http-server\\\"]/Properties\"");
        Environment environment = new Environment("test environment");
        environment.setNamingContextArray(new NamingContext[] { namingContext });
        PropertyAccessor accessor = new PropertyAccessor(environment);

        // Keys come sorted because settings builds a TreeMap; each value prints as its type
        // followed by the value.
        assertEquals("{cfg.this.location=url " + url + ", greeting=string \"hello from the XML document\", "
                + "log.level=string \"info\", port=integer 8080}", settings(namingContext, accessor));

        String edited = new String(Files.readAllBytes(config.toPath()), "UTF-8")
                .replace("hello from the XML document", "hello again");
        Files.write(config.toPath(), edited.getBytes("UTF-8"));
        // Moves the modification time ten seconds ahead so the edited file's time differs from the
        // earlier one even when both writes fall within the same file-system time step.
        config.setLastModified(config.lastModified() + 10000);
        // Only greeting is expected to change in the second mapping; the other three values stay
        // as before.
        namingContext.invalidateCache();
        assertEquals("{cfg.this.location=url " + url + ", greeting=string \"hello again\", "
                + "log.level=string \"info\", port=integer 8080}", settings(namingContext, accessor));
    }

    /** The constructor accepts text for every type, list and map types included. */
    @Test
    public void textualListAndMapSettingsAreCreated() {
        // The list text "a b" is kept as the value object exactly as given, not split.
        PropertySetting list = new PropertySetting("hosts", ListValue.TYPE, "a b");
        assertEquals("a b", list.getValueObject());
        assertEquals("hosts = list \"a b\"", list.toString());
        assertEquals("map \"k=v\"", new PropertySettingValue(MapValue.TYPE, "k=v").toString());
    }

    /**
     * Maps each name the context's iterator lists to the value the accessor fetches for that name,
     * so the check covers both that the context lists a setting and that the Environment resolves
     * it; the TreeMap gives a fixed order to compare against.
     */
    private static String settings(NamingContext namingContext, PropertyAccessor accessor) {
        Map settings = new TreeMap();
        for (Iterator it = namingContext.createPropertySettingIterator(); it.hasNext();) {
            PropertySetting setting = (PropertySetting) it.next();
            settings.put(setting.getName(), accessor.fetchBinding(setting.getName()).getValue().toString());
        }
        return settings.toString();
    }
}
