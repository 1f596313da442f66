package com.melrolio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventListener;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

import com.melrolio.util.gpf.PrimordialTokenWriter;
import com.melrolio.util.gpf.Token;
import com.melrolio.util.gpf.TokenWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The public helpers of com.melrolio.util, used as a caller would. */
public class UtilFacadesTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** A folder is zipped and unzipped again, with progress events on both sides. */
    @Test
    public void archiveZipsAFolderAndUnzipsIt() throws Exception {
        File folder = temp.newFolder("folder");
        new File(folder, "sub").mkdir();
        write(new File(folder, "a.txt"), "alpha");
        write(new File(folder, "b.bin"), "\u0000\u0001beta");
        write(new File(folder, "sub/c.txt"), "gamma");
        final List events = new ArrayList();
        Archive.EventListener listener = new Archive.EventListener() {
            public void fileZipped(String fileName) {
                events.add("zipped " + fileName.substring(fileName.indexOf("folder")));
            }
            public void fileUnzipped(String fileName, int count, int total) {
                events.add("unzipped " + count + "/" + total);
            }
        };
        File zip = new File(temp.getRoot(), "folder.zip");
        Archive archive = new Archive(zip);
        archive.setEntryNamePrefix("folder");
        archive.addEventListener(listener);
        archive.zip(folder, true);
        File out = temp.newFolder("out");
        archive.unzip(out);

        assertEquals("alpha", read(new File(out, "folder/a.txt")));
        assertEquals("\u0000\u0001beta", read(new File(out, "folder/b.bin")));
        assertEquals("gamma", read(new File(out, "folder/sub/c.txt")));
        assertEquals(6, events.size());
        assertEquals("[unzipped 1/3, unzipped 2/3, unzipped 3/3]", events.subList(3, 6).toString());
        try {
            archive.unzip(new File(out, "folder/a.txt"));
            fail();
        } catch (MustBeDirectory expected) {
        }
    }

    public static class Engine {
        public Engine() {
        }
    }

    public static class TurboEngine extends Engine implements Configurable {
        public void setProperties(Properties props) {
            this.props = props;
        }
        public Properties getProperties() {
            return props;
        }
        private Properties props;
    }

    public static class Car {
        public void setEngine(Engine engine) {
            this.engine = engine;
        }
        public void setDriver(String driver) {
            this.driver = driver;
        }
        private Engine engine;
        private String driver;
    }

    /** Setters are called with objects named by class or given as objects in the Properties. */
    @Test
    public void configuratorSetsPropertiesFromProperties() throws Exception {
        Car car = new Car();
        Properties props = Configurator.getProperties(car, "self");
        assertSame(car, props.get("self"));
        props.put("EngineClass", TurboEngine.class.getName());
        props.put("DriverObject", "Ann");
        Configurator.setPropertyByClass(car, props, "Engine", new Class[] { Engine.class });
        Configurator.setPropertyByObject(car, props, "Driver", new Class[] { String.class });
        assertTrue(car.engine instanceof TurboEngine);
        assertSame(props, ((TurboEngine) car.engine).getProperties());
        assertEquals("Ann", car.driver);

        Engine fallback = new Engine();
        Configurator.setPropertyByClass(car, new Properties(), "Engine", new Class[] { Engine.class }, fallback);
        assertSame(fallback, car.engine);
        props.put("EngineClass", String.class.getName());
        try {
            Configurator.setPropertyByClass(car, props, "Engine", new Class[] { Engine.class });
            fail();
        } catch (NoSuchSetterException expected) {
            assertTrue(expected.getDiagnostic().startsWith("No such setter method setEngine(class java.lang.String) in " + Car.class + "."));
        }
    }

    /** Java-style and separated identifiers are parsed into words and re-formatted. */
    @Test
    public void identifiersAreReformatted() {
        ParsedIdentifier words = new MixedCaseJavaIdentifier("parseXMLFile2Now", true).parse();
        assertEquals("[Parse, XMLFile2, Now]", words.toString());
        assertEquals("parse-xmlfile2-now", new LowerCaseSeparatedIdentifier(words, '-').toString());
        ParsedIdentifier separated = new LowerCaseSeparatedIdentifier("__Get_Account_id", '_').parse();
        assertEquals("getAccountId", new MixedCaseJavaIdentifier(separated, false).toString());
        assertEquals("GetAccountId", new MixedCaseJavaIdentifier(separated, true).toString());
        IdentifierWordMapper acronyms = AcronymIdentifierWordMapper.getInstance();
        assertEquals("[utf8text]", new ExactCaseJavaIdentifier("utf8text", false, acronyms).parse().toString());
        assertEquals("", new ExactCaseJavaIdentifier(new ParsedIdentifier(), false, acronyms).toString());
        assertEquals("", new LowerCaseSeparatedIdentifier(new ParsedIdentifier(), '-').toString());
    }

    /** Without a platform controller the factory runs the service in-process. */
    @Test
    public void serviceRunsInProcessThroughTheFactory() throws Exception {
        final List calls = new ArrayList();
        Service service = new Service() {
            public void serviceMain(String[] args) {
                calls.add("serviceMain " + args.length);
            }
            public void pause() {
            }
            public void resume() {
            }
            public void stop() {
            }
        };
        ServiceController controller = ServiceControllerFactory.createServiceController();
        controller.init(service);
        assertEquals("[serviceMain 0]", calls.toString());
        assertSame(service, controller.getService());
        assertFalse(controller.getRunningAsService());
    }

    /** Entries copied from a sorted map keep its order and are type-checked too. */
    @Test
    public void typeCheckedTreeMapChecksASortedMapsEntries() {
        TreeMap sorted = new TreeMap(Collections.reverseOrder());
        sorted.put("a", "1");
        sorted.put("z", "2");
        assertEquals("z", new TypeCheckedTreeMap(String.class, String.class, sorted).firstKey());
        sorted.put("b", new Integer(2));
        try {
            new TypeCheckedTreeMap(String.class, String.class, sorted);
            fail();
        } catch (ClassCastException expected) {
        }
    }

    /** An empty parameter survives the canonical form; a name other than $n gives the default. */
    @Test
    public void commandLineKeepsAnEmptyParameter() throws Exception {
        CommandLine line = new CommandLine();
        line.parse(new String[] {"-v", "", "b"});
        line.parse(line.makeCanonicalForm());
        assertEquals(2, line.getParameterCount());
        assertEquals("d", line.getParameter("name", "d"));
    }

    /** A cache of size 2 holds two entries. */
    @Test
    public void fixedSizeCacheHoldsItsSize() {
        FixedSizeCache cache = new FixedSizeCache(2);
        cache.put("a", "1");
        cache.put("b", "2");
        assertEquals("[a, b]", cache.keySet().toString());
    }

    /** The ordering comparator of listeners that are not Comparable can be cleared again. */
    @Test
    public void listenerOrderingComparatorCanBeCleared() {
        MulticastOrderedEventListenerMgr listeners = new MulticastOrderedEventListenerMgr();
        listeners.addListener(new EventListener() {});
        listeners.addListener(new EventListener() {});
        listeners.setListenerOrderingComparator((a, b) -> 0);
        listeners.setListenerOrderingComparator(null);
        assertEquals(null, listeners.getListenerOrderingComparator());
    }

    /** A pool built from a collection names the resource type it holds. */
    @Test
    public void resourcePoolFromACollectionNamesItsType() {
        List resources = new ArrayList();
        resources.add(new ResourcePool.ResourceImpl("connection"));
        ResourcePool pool = new ResourcePool(resources, 0, 0);
        assertEquals("resource pool of " + ResourcePool.ReservableResource.class.getName(), pool.toString());
    }

    /** A stream given through the untyped setDataSink is written to like one given typed. */
    @Test
    public void tokenWriterTakesAStreamAsAnObject() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrimordialTokenWriter writer = new TokenWriter();
        writer.setDataSink(out);
        Token token = new Token();
        token.setLexeme("<OFX>");
        writer.write(token);
        writer.flush();
        assertEquals("<OFX>", out.toString());
    }

    private static void write(File file, String text) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("ISO-8859-1"));
        out.close();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
    }
}
