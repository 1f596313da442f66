package com.melrolio.psom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Factory;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CreateInfo;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

/**
 * Shared helpers for the psom job tests (parts 005-012): run a message-set root's main, collect
 * the validator's refusal, write a built message and read it back, check a factory's registry.
 */
public final class PsomJobs {

    private PsomJobs() {
    }

    /** A test resource (e.g. "psom/bankrs/stmtrs.xml") as a file. */
    public static File resource(String path) throws Exception {
        URL url = PsomJobs.class.getClassLoader().getResource(path);
        assertNotNull("test resource " + path, url);
        return new File(url.toURI());
    }

    /** Runs rootImpl.main(file) as the command line does and returns what it printed (UTF-8). */
    public static String runMain(Class<?> rootImpl, File xml) throws Throwable {
        Method main = rootImpl.getMethod("main", String[].class);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            main.invoke(null, (Object) new String[] { xml.getPath() });
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } finally {
            System.setOut(saved);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs the root's main on a resource file. */
    public static String runMain(Class<?> rootImpl, String resourcePath) throws Throwable {
        return runMain(rootImpl, resource(resourcePath));
    }

    /**
     * Runs the root's main on the given XML text (written to a temp file), expects the document
     * to be refused, and returns the refusal message (ParseException or ValidationException).
     */
    public static String refusal(Class<?> rootImpl, String xmlText) throws Throwable {
        File f = File.createTempFile("psom", ".xml");
        try {
            write(f, xmlText.getBytes(StandardCharsets.UTF_8));
            String out = runMain(rootImpl, f);
            fail("accepted by " + rootImpl.getSimpleName() + ":\n" + out);
            return null;
        } catch (ParseException | ValidationException e) {
            assertNotNull(e.getMessage());
            return e.getMessage();
        } finally {
            f.delete();
        }
    }

    /** Writes a document holding root with the sdom2 formatted writer, as the root mains print. */
    public static String write(Factory factory, Element root) throws Exception {
        Document doc = factory.createDocument();
        doc.setRoot(root);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        new OutputStreamFormattedXMLWriter(buf, "UTF-8").writeDocument(doc);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Writes the built root, has rootImpl's main read it back with validation, checks that it
     * prints the same XML and returns it.
     */
    public static String roundTrip(Class<?> rootImpl, Factory factory, Element root) throws Throwable {
        String written = write(factory, root);
        File f = File.createTempFile("psom", ".xml");
        try {
            write(f, written.getBytes(StandardCharsets.UTF_8));
            assertEquals(written, runMain(rootImpl, f));
        } finally {
            f.delete();
        }
        return written;
    }

    /**
     * Every name registered in the impl Factory's create-info map creates, through
     * createElement(name), an instance of the same-named interface of the reference package,
     * carrying that element name.
     */
    public static void checkRegistry(Class<?> implFactory) throws Exception {
        Factory factory = (Factory) implFactory.getMethod("getFactory").invoke(null);
        Map<?, ?> map = null;
        for (Field fl : implFactory.getDeclaredFields()) {
            if (Modifier.isStatic(fl.getModifiers()) && Map.class.isAssignableFrom(fl.getType())) {
                fl.setAccessible(true);
                map = (Map<?, ?>) fl.get(null);
            }
        }
        assertNotNull("registry map of " + implFactory.getName(), map);
        assertTrue("empty registry in " + implFactory.getName(), !map.isEmpty());
        String pkg = implFactory.getPackage().getName().replaceFirst("\\.impl$", "");
        List<String> faults = new ArrayList<String>();
        for (Object key : new ArrayList<Object>(map.keySet())) {
            String name = (String) key;
            CreateInfo info = (CreateInfo) map.get(name);
            try {
                Class<?> itf = Class.forName(pkg + "." + info.propertyName);
                Element e = factory.createElement(name);
                if (!itf.isInstance(e))
                    faults.add(name + ": " + e.getClass().getName() + " is not a " + itf.getName());
                else if (!name.equals(e.getName()))
                    faults.add(name + ": element named " + e.getName());
            } catch (Throwable t) {
                faults.add(name + ": " + t + cause(factory, "create" + info.propertyName));
            }
        }
        assertTrue(implFactory.getName() + ":\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** The real fault behind a failed createElement: calls the create method directly. */
    private static String cause(Factory factory, String createMethod) {
        try {
            factory.getClass().getMethod(createMethod).invoke(factory);
            return "";
        } catch (InvocationTargetException e) {
            StringBuilder sb = new StringBuilder();
            for (Throwable c = e.getCause(); c != null; c = c.getCause()) {
                sb.append("\n    caused by ").append(c);
                StackTraceElement[] st = c.getStackTrace();
                if (st.length > 0)
                    sb.append(" at ").append(st[0]);
            }
            return sb.toString();
        } catch (Exception e) {
            return "\n    " + createMethod + ": " + e;
        }
    }

    private static void write(File f, byte[] bytes) throws Exception {
        OutputStream os = new FileOutputStream(f);
        try {
            os.write(bytes);
        } finally {
            os.close();
        }
    }
}
