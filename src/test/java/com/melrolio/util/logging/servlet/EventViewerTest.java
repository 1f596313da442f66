/*
 * Starts the event logging service in this JVM under the global RCO manager, with its log
 * directory property pointed at a temp directory, starts the servlet host on a free port, and logs
 * five events. The tests then read the service's XML event stream over TCP and drive the
 * EventViewer servlet with a GET and with form POSTs. Everything is shared through static fields
 * set once in startHost. stopHost stops Jetty, halts the service, restores the property and
 * deletes the log files.
 */
package com.melrolio.util.logging.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrolio.rco2.DefaultRcoManager;
import com.melrolio.util.Timestamp;
import com.melrolio.util.logging.Event;
import com.melrolio.util.logging.EventLoggingService;
import com.melrolio.util.logging.GenericEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.Date;
import java.util.GregorianCalendar;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import servlethost.ServletHost;

/**
 * The running event logging service ("logger" RCO, file back end in a temp dir, event stream on its
 * coded TCP port 5000) and the EventViewer servlet in Jetty, as the host starts them.
 */
public class EventViewerTest
{
    /**
     * System property naming the directory for the file back end; it is set before the service is
     * created so the files go to the temp directory.
     */
    private static final String LOG_DIR = "urn:x-melrolio-com:nepal:logger:event-administrator:log-file-directory";

    private static File logDir;
    private static String savedLogDir;
    private static EventLoggingService service;
    private static Server server;
    private static String base;

    @BeforeClass
    public static void startHost() throws Exception
    {
        logDir = File.createTempFile("eventviewer", "");
        logDir.delete();
        logDir.mkdirs();
        savedLogDir = System.getProperty(LOG_DIR);
        System.setProperty(LOG_DIR, logDir.getPath());

        service = new EventLoggingService();
        DefaultRcoManager.getGlobalRcoManager().startRco("logger", service);
        // Port 0 lets Jetty choose a free port; the real port is read back from the first
        // connector.
        server = ServletHost.start(0);
        base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();

        // A, C and E are WARNING events from teller; B is INFO, and D comes from vault; E has a
        // different message; C is stamped now, while the others fall in June 2021.
        log("A", Event.StateEnum.WARNING, "teller", "Disk nearly full", date(2021, 6, 1));
        log("B", Event.StateEnum.INFO, "teller", "Disk nearly full", date(2021, 6, 2));
        log("C", Event.StateEnum.WARNING, "teller", "Disk nearly full", new Date());
        log("D", Event.StateEnum.SEVERE, "vault", "Disk nearly full", date(2021, 6, 3));
        log("E", Event.StateEnum.WARNING, "teller", "Door open", date(2021, 6, 4));
    }

    @AfterClass
    public static void stopHost() throws Exception
    {
        server.stop();
        // Jetty stops first, so no request is served while the service is being halted.
        DefaultRcoManager.getGlobalRcoManager().haltRco(service);
        // Puts back the earlier value, or removes the property if none was set.
        if (savedLogDir == null)
        {
            System.clearProperty(LOG_DIR);
        }
        else
        {
            System.setProperty(LOG_DIR, savedLogDir);
        }
        File[] files = logDir.listFiles();
        for (int i = 0; files != null && i < files.length; i++)
        {
            files[i].delete();
        }
        logDir.delete();
    }

    @Test
    public void loggedEventsStreamAsXmlToClients() throws Exception
    {
        Socket client = new Socket("127.0.0.1", 5000);
        try
        {
            // A read timeout makes a stalled stream fail the test instead of hanging it.
            client.setSoTimeout(5000);
            // the stream starts once the connection manager has registered the client
            String xml = "";
            // Up to 50 rounds 20 ms apart, about one second in all; the event is sent again each
            // round because it is not known when the client is registered.
            for (int i = 0; i < 50 && xml.indexOf("streamed event") == -1; i++)
            {
                Thread.sleep(20);
                service.getEventForwarder().acceptEvent(
                    new GenericEvent(null, null, Event.StateEnum.INFO, "streamed event", "stream-test", "streamed"));
                // Only the bytes already available are read, so the loop never blocks waiting for
                // more.
                if (client.getInputStream().available() > 0)
                {
                    xml += read(client.getInputStream(), client.getInputStream().available());
                }
            }
            assertTrue(xml, xml.startsWith("<?xml version=\"1.0\"?><event><id>"));
            assertTrue(xml, xml.indexOf("<source>stream-test</source>") != -1);
            assertTrue(xml, xml.indexOf("<severity>INFO</severity><message>streamed event</message></event>") != -1);
        }
        finally
        {
            client.close();
        }
    }

    @Test
    public void getShowsTheQueryForm() throws Exception
    {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/eventviewer").openConnection();
        String page = read(c.getInputStream(), -1);
        assertEquals(200, c.getResponseCode());
        assertTrue(page, page.indexOf("<form action=\"/eventviewer\" method=\"POST\">") != -1);
        // WARNING's option value is 900, the value the POST tests send as severity.
        assertTrue(page, page.indexOf("<option value=\"900\">WARNING</option>") != -1);
        assertTrue(page, page.indexOf("<select name=\"Fromyear\" size=\"1\">") != -1);
        // No %%% markers remain in the rendered page.
        assertTrue(page, page.indexOf("%%%") == -1);
    }

    @Test
    public void postReturnsTheEventsThatPassTheFilter() throws Exception
    {
        // Trace of the filter: B fails on severity, C on date (it is stamped now), D on source and
        // E on message; A passes. The lower-case "nearly" in A's message matches NEARLY, so
        // contains ignores case.
        String page = post("getSeverity=on&severity=900"
                           + "&getSource=on&source=teller&sourceSearchType=matches"
                           + "&getMessage=on&message=NEARLY&messageSearchType=contains"
                           + "&timeFilter=timeFilterDate"
                           + "&getOldDate=on&Fromyear=2021&Frommonth=1&Fromdate=1&Fromhour=0&Fromminute=0&Fromsecond=0"
                           + "&getNewDate=on&Toyear=2022&Tomonth=1&Todate=1&Tohour=0&Tominute=0&Tosecond=0");
        assertEquals(page, "[A]", titles(page));
        assertTrue(page, page.indexOf("<form action=\"/eventviewer\" method=\"POST\">") != -1);

        // an empty filter returns every event (eventLimit 0: no limit)
        String all = titles(post("getCap=on&eventLimit=0"));
        // The sixth title is the startup properties event the service logs by itself.
        String[] expected = { "[A]", "[B]", "[C]", "[D]", "[E]", "[System Properties at Startup]" };
        for (int i = 0; i < expected.length; i++)
        {
            assertTrue(all, all.indexOf(expected[i]) != -1);
        }
    }

    @Test
    public void postLimitsSortsAndFiltersByRecentTime() throws Exception
    {
        // the limit applies to the newest matching events, which are then sorted by title, ascending
        assertEquals("[B][C][E]", titles(post("getSource=on&source=teller&getCap=on&eventLimit=3"
                                              + "&sortBy=title&sortOrder=up")));
        // A one-day range keeps only C, the one event stamped now.
        assertEquals("[C]", titles(post("getSource=on&source=teller"
                                        + "&timeFilter=timeFilterRange&timeFilterRangeDay=1")));
    }

    /**
     * Collects each title cell as "[title]" in page order; an empty string means no event rows.
     */
    private static String titles(String page)
    {
        StringBuffer titles = new StringBuffer();
        String marker = ">Title</TH><TD";
        for (int i = page.indexOf(marker); i != -1; i = page.indexOf(marker, i + 1))
        {
            // Skips to the end of the TD tag, since the cell may carry attributes.
            int start = page.indexOf('>', i + marker.length()) + 1;
            titles.append('[').append(page.substring(start, page.indexOf("</TD>", start))).append(']');
        }
        return titles.toString();
    }

    /**
     * Sends the form URL-encoded, checks that the page was fully rendered to its closing tag, and
     * returns it.
     */
    private static String post(String form) throws Exception
    {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/eventviewer").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = c.getOutputStream();
        out.write(form.getBytes("US-ASCII"));
        out.close();
        String page = read(c.getInputStream(), -1);
        assertTrue(page, page.endsWith("</html>"));
        return page;
    }

    private static void log(String title, Event.Severity severity, String source, String message, Date when)
    {
        // Passes the service's forwarder an event with the given time; the first argument is null.
        service.getEventForwarder().acceptEvent(
            new GenericEvent(null, new Timestamp(when), severity, message, source, title));
    }

    private static Date date(int year, int month, int day)
    {
        // Months are 1-based here and converted to Calendar's 0-based month; the time is noon
        // local time.
        return new GregorianCalendar(year, month - 1, day, 12, 0).getTime();
    }

    /**
     * A negative length reads to end of stream and closes it; otherwise reads until at least
     * length bytes have arrived and leaves the socket stream open. A single read may go past
     * length.
     */
    private static String read(InputStream in, int length) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (length < 0 || bytes.size() < length) && (n = in.read(buffer)) != -1; )
        {
            bytes.write(buffer, 0, n);
        }
        if (length < 0)
        {
            in.close();
        }
        return bytes.toString("UTF-8");
    }
}
