/*
 * Serves a browser front end to the event log: a GET renders a query form from an HTML template
 * file, and a POST turns the submitted form fields into filter criteria, fetches matching events
 * from the default logging service, sorts them and writes them out as an HTML table. Form field
 * names tie the two halves together, because the date selects and severity option values written
 * for the form are the same names and values the POST helpers read back. Request threads share the
 * static comparator map, filled once in the static initializer, and the static date formatter,
 * which is only reached through a synchronized method. Failures in either handler are reported as
 * events through the servlet's own logger frontend and are not rethrown to the container.
 */
package com.melrolio.util.logging.servlet;

import com.melrolio.io.ReaderWriterUtils;
import com.melrolio.lang.NamedObject;
import com.melrolio.lang.SystemUtils;
import com.melrolio.util.Timestamp;
import com.melrolio.util.logging.Event;
import com.melrolio.util.logging.EventIdCriterion;
import com.melrolio.util.logging.EventLoggingService;
import com.melrolio.util.logging.EventMessageCriterion;
import com.melrolio.util.logging.EventSeverityCriterion;
import com.melrolio.util.logging.EventSourceCriterion;
import com.melrolio.util.logging.EventTimestampCriterion;
import com.melrolio.util.logging.EventTitleCriterion;
import com.melrolio.util.logging.EventTransactionIdCriterion;
import com.melrolio.util.logging.FilterContext;
import com.melrolio.util.logging.LoggerFrontend;
import com.melrolio.util.logging.SeverityCriterion;
import com.melrolio.util.logging.StringCriterion;
import com.melrolio.util.logging.StringObjectConverter;
import com.melrolio.util.logging.ThrowableObjectConverter;
import com.melrolio.util.logging.TimestampCriterion;
import com.melrolio.util.logging.TransactionEvent;
import com.melrolio.webtoprt.Environment;
import com.melrolio.webtoprt.EnvironmentParsingEngine;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A servlet that can access and display events in the system's event log.
 *
 */
public class EventViewer extends HttpServlet
{
    /**
     * Maps a sortBy form value to the comparator used by sortDirection. The static initializer at
     * the end of the class fills it with the keys "title", "source" and "severity". There is no
     * "timestamp" entry, so that choice yields a null comparator and the events' natural ordering.
     */
    private static final HashMap comparators = new HashMap();
    /**
     * Text written as is by generateDocumentation, without any HTML escaping.
     */
    private static final String DOCUMENTATION =
    "";
    /**
     * Logging service whose event administrator answers every POST query in retrieveEvents.
     */
    private EventLoggingService els =
        EventLoggingService.getDefaultInstance();
    
    /**
     * Frontend through which this servlet reports its own failures. The constructor registers its
     * object converters and connects it before any request is handled.
     */
    private LoggerFrontend logger =
        EventLoggingService.createDefaultLoggerFrontend();
    
    /**
     * Registers a string converter and a throwable converter so that createEventFromObject in the
     * handlers' catch blocks can turn messages and caught exceptions into events, then connects
     * the frontend. Any exception from these calls propagates out of the constructor.
     */
    public EventViewer() throws Exception
    {
        logger.registerObjectConverter(
            new StringObjectConverter(
                "String converter",
                "Event Viewer Servlet Message"));
        
        logger.registerObjectConverter(
            new ThrowableObjectConverter("Event Viewer Servlet Exception"));
        
        logger.connect();
    }
    
    /**
     * Builds the template variables (date selects, severity options, post-back path), then streams
     * the template file through the parsing engine, which substitutes them into the response.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
    throws IOException
    {
        response.setContentType("text/html");
        PrintWriter out = null;
        
        try
        {
            out = response.getWriter();
            
            Environment env = new Environment();
            
            Iterator severityIt = Event.StateEnum.iterator();
            StringBuffer severityOptionsBuffer = new StringBuffer();
            
            // The severities are pushed with addFirst, so the options list them in reverse of
            // StateEnum's iteration order. If the enum yields A, B, C, the dropdown shows C, B, A.
            LinkedList severities = new LinkedList();
            
            while (severityIt.hasNext())
            {
                severities.addFirst(severityIt.next());
            }
            
            severityIt = severities.iterator();
            
            while (severityIt.hasNext())
            {
                Event.Severity severity = (Event.Severity)severityIt.next();
                
                // The option value is the numeric severity level, which
                // initializeSeverityCriterion parses back and matches against StateEnum.
                severityOptionsBuffer.append("<option value=\"")
                    .append(severity.getSeverityLevel()).append("\">")
                    .append(severity.getName()).append("</option>");
            }
            
            // Each range gets its own buffer, so writing "To" before "From" has no effect on the
            // output. The suffix becomes the select-name prefix, such as "Fromyear" or "Tominute",
            // and createDateFromRequest reads these names back.
            CharArrayWriter caw1 = new CharArrayWriter();
            CharArrayWriter caw2 = new CharArrayWriter();
            
            writeDateTableRow(caw2, "To");
            writeDateTableRow(caw1, "From");
            caw1.close();
            caw2.close();
            
            env.defineVariable("fromDateTimeRangeTable",
                new String(caw1.toCharArray()));
            
            env.defineVariable("toDateTimeRangeTable",
                new String(caw2.toCharArray()));
            
            // Exposed so the template can post the form back to this same servlet path.
            env.defineVariable("requestPath", request.getServletPath());
            env.defineVariable("severityOptions",
                severityOptionsBuffer.toString());
            
            /*
             * Write the parsed form to the client
             */
            File htmlTemplateFile = new File(
                new StringBuffer()
                    .append(request.getRealPath(request.getServletPath()))
                    .append(File.separator)
                    .append("EventViewerQueryForm.htmlt").toString());
            
            // The template is located by appending the separator and "EventViewerQueryForm.htmlt"
            // to the real path of the servlet path. If getRealPath returns "/srv/app/events", the
            // file read is "/srv/app/events/EventViewerQueryForm.htmlt". A missing file throws
            // here and ends in the catch block below, so no form is sent.
            BufferedReader in = new BufferedReader(
                new FileReader(htmlTemplateFile));
            
            // The reader is closed in the finally block even if parsing or copying fails partway.
            try
            {
                EnvironmentParsingEngine pe =
                    new EnvironmentParsingEngine(env, out);
                
                // Copies the raw template into the engine, which writes the substituted text to
                // the response writer. The engine is closed only after the copy completes, and the
                // response is flushed after that.
                ReaderWriterUtils.copy(in, pe, 8192);
                pe.close(false);
            }
            finally
            {
                in.close();
            }
            
            out.flush();
        }
        catch (Exception throwMe)
        {
            // Logs the failure as an event. An exception while logging is swallowed so that the
            // finally block still closes the writer. The client receives whatever was written
            // before the failure.
            try
            {
                logger.submitEvent(logger.createEventFromObject(throwMe));
            }
            catch (Exception masked)
            {
            }
        }
        finally
        {
            // out stays null if getWriter itself failed.
            if (out != null)
            {
                out.close();
            }
        }
    }
    
    /**
     * Builds the filter from the posted form, fetches at most getCap events, sorts them by the
     * chosen key and direction, and renders them between fixed table markup for the page frame.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
    throws IOException
    {
        response.setContentType("text/html");
        PrintWriter out = null;
        
        try
        {
            out = response.getWriter();
            
            // The eventLimit value counts only when the getCap field is also present. For example,
            // getCap=on with eventLimit=50 gives a cap of 50, while eventLimit=50 alone keeps the
            // default of 20. A non-numeric limit makes parseInt throw, and the catch block then
            // logs the exception.
            String[] getCapParam = request.getParameterValues("getCap");
            int getCap = 20;
            
            if (getCapParam != null && getCapParam.length > 0)
            {
                String[] eventLimitParam =
                    request.getParameterValues("eventLimit");
                
                if (eventLimitParam != null && eventLimitParam.length > 0)
                {
                    getCap = Integer.parseInt(eventLimitParam[0]);
                }
            }
            
            out.write("<html>");
            out.write("<head>");
            out.write("<title>Event Viewer</title>");
            out.write("</head>");
            out.write("<body>");
            out.write("<p><a href=\"" + request.getServletPath() +
                "\">Retry</a> <a href=\"" + request.getServletPath() +
                "EventViewerGuide.html\">Help</a></p>");
            out.write("<TABLE CELLPADDING=\"0\" CELLSPACING=\"0\" STYLE=\"table-layout:fixed\"");
            out.write(" CLASS=\"applicationpane\">");
            out.write("  <TR>");
            out.write("\t <TD WIDTH=\"25\" CLASS=\"applicationcorner\" HEIGHT=\"25\">");
            out.write("\t\t<IMG ALIGN=\"LEFT\" SRC=\"AppULCorner.gif\" WIDTH=\"25\" HEIGHT=\"25\" BORDER=\"0\"");
            out.write("\t\t HSPACE=\"0\" VSPACE=\"0\" ALT=\"\"> </TD>");
            out.write("\t <TD VALIGN=\"top\" CLASS=\"applicationtitle\"></TD>");
            out.write("\t <TD WIDTH=\"25\" HEIGHT=\"25\" CLASS=\"applicationcorner\">");
            out.write("\t\t<IMG ALIGN=\"RIGHT\" SRC=\"AppURCorner.gif\" WIDTH=\"25\" HEIGHT=\"25\" BORDER=\"0\"");
            out.write("\t\t HSPACE=\"0\" VSPACE=\"0\" ALT=\"\"> </TD>");
            out.write("  </TR>");
            out.write("  <TR>");
            out.write("\t <TD CLASS=\"applicationbackground\"> &nbsp; </TD>");
            out.write("\t\t\t <TD VALIGN=\"top\" CLASS=\"applicationbackground\">");
            // The results page contains its own form posting back to this servlet, so the markup
            // generated for the events sits inside that form.
            out.write("<form action=\"" + request.getServletPath() + "\" method=\"POST\">");
            // Ordering: build the criteria, query with the cap, pick the comparator, sort and
            // orient, then render. sortBy is read twice, once to choose the comparator and once to
            // choose which field fills the "Sorting Key" row.
            FilterContext context = createFilterContextFromPost(request);
            Event[] events = retrieveEvents(context, getCap);
            Comparator comparator = defineComparator(request.getParameterValues("sortBy"));
            generateHtmlFromEvents(out,
                sortDirection(events, request.getParameterValues("sortOrder"),
                    comparator), request.getParameterValues("sortBy"));
            out.write("</form>");
            out.write("\t\t\t\t\t </TD> ");
            out.write("        <TD CLASS=\"applicationbackground\" WIDTH=\"25\"> &nbsp; </TD> ");
            out.write("\t\t  </TR> ");
            out.write("\t\t  <TR> ");
            out.write("\t\t\t <TD WIDTH=\"25\" HEIGHT=\"25\" CLASS=\"applicationcorner\">");
            out.write("\t\t\t\t<IMG ALIGN=\"left\" SRC=\"AppLLCorner.gif\" WIDTH=\"25\" HEIGHT=\"25\" BORDER=\"0\"");
            out.write("\t\t\t\t HSPACE=\"0\" VSPACE=\"0\"> </TD> ");
            out.write("\t\t\t <TD VALIGN=\"top\" CLASS=\"applicationbackground\"> &nbsp;");
            out.write("\t\t\t\t</TD> ");
            out.write("\t\t\t <TD WIDTH=\"25\" HEIGHT=\"25\" CLASS=\"applicationcorner\">");
            out.write("\t\t\t\t<IMG ALIGN=\"right\" SRC=\"AppLRCorner.gif\" WIDTH=\"25\" HEIGHT=\"25\" BORDER=\"0\"");
            out.write("\t\t\t\t HSPACE=\"0\" VSPACE=\"0\" ALT=\"\"> </TD> ");
            out.write("\t\t  </TR> ");
            out.write("\t\t</TABLE> ");
            out.write("<p><a href=\"" + request.getServletPath() +
                "\">Retry</a> <a href=\"" + request.getServletPath() +
                "EventViewerGuide.html\">Help</a></p>");
            out.write("</body>");
            out.write("</html>");
            out.flush();
        }
        catch (Exception throwMe)
        {
            // Same handling as in doGet. Because markup is written before the events are fetched,
            // a failure here leaves the client with a truncated page.
            try
            {
                logger.submitEvent(logger.createEventFromObject(throwMe));
            }
            catch (Exception masked)
            {
            }
        }    
        finally
        {
            out.close();
        }
    }
    
    
    /**
     * Maps the sortBy value to the case number used by toHtmlString: "timestamp", a missing value
     * or an unknown value gives 0, "title" gives 1, "source" gives 2 and "severity" gives 3.
     * Events at even indexes get shaded cells, so the first, third and later odd-numbered events
     * are shaded. A blank spacer row separates consecutive events but is not added after the last
     * one.
     */
    private void generateHtmlFromEvents(PrintWriter out, Event[] events,
        String[] sortBy) throws IOException
    {
        if (events.length < 1)
        {
            out.write("<p class=\"note\">No events returned by the system</p>");
        }
        else
        {
            int sortType = 0;
            
            if (sortBy != null && sortBy.length > 0 && !sortBy[0].equals(""))
            {
                sortType =
                    sortBy[0].equals("timestamp")   ? 0 :
                    sortBy[0].equals("title")       ? 1 :
                    sortBy[0].equals("source")      ? 2 :
                    sortBy[0].equals("severity")    ? 3 : 0;
            }
            
            out.write("<TABLE COLS=\"2\" BORDER=\"1\" CELLPADDING=\"1\" class=\"plain\">");
            
            for (int i=0; i<events.length; i++)
            {
                out.write(toHtmlString(events[i], sortType, i % 2 == 0));
                
                if (i < events.length-1)
                {
                    out.write("<tr><td colspan=\"2\">&nbsp;</td></tr>");
                }
            }
            
            out.write("</TABLE>");
        }
    }
    
    /**
     * The cap and the criteria are both passed to the administrator, so filtering and limiting
     * happen in the service, not in this servlet.
     */
    private Event[] retrieveEvents(FilterContext context, int getCap)
    throws Exception
    {
        Event[] events = els.getEventAdministrator().retrieveEvents(context,
            getCap);
        
        return events;
    }
    
    /**
     * Emits one event's rows in a fixed order: the sorting key, then source (only when non-null),
     * title, date/time, host, severity, message ID (only when non-empty), transaction ID (only for
     * TransactionEvent) and finally the message wrapped at 80 characters. The shadeBackground flag
     * adds grey styles to every header and data cell.
     */
    private String toHtmlString(Event event, int sortType,
        boolean shadeBackground)
    {
        StringBuffer buffer = new StringBuffer();
        // The line separator only breaks up the generated HTML source. It has no effect on how the
        // browser lays out the page.
        String LINE_SEPARATOR = SystemUtils.getLineSeparator();
        String currentSeverity = makeHtmlString(event.getSeverity().getName(),
            true);
        // The colour test runs on the escaped name. SEVERE maps to red, WARNING to orange, and
        // every other name, including the "&nbsp;" that an empty name produces, maps to green.
        String severityColor =
            (currentSeverity.equals("SEVERE")    ? "red"    :
             currentSeverity.equals("WARNING")   ? "orange" : "green");
        
        
        buffer.append("<tr ALIGN=\"LEFT\" VALIGN=\"TOP\">");
        buffer.append("<th nowrap" + (shadeBackground ? " style=\"background-color: #DDDDDD;\"" : "") +
            ">Sorting Key</th>");
        
        switch (sortType)
        {
            case 1:
                buffer.append("<td" +
                    (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") + "><b>");
                buffer.append("Event Title:  " + makeHtmlString(
                    event.getTitle(), true));
                buffer.append("</b></td>");
                
                break;
            
            case 2:
                buffer.append("<td" +
                    (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") +
                    "><b>");
                buffer.append("Event Source:  " + makeHtmlString(
                    event.getSource() != null ?
                        event.getSource() :
                        "None indicated",
                    true));
                buffer.append("</b></td>");
                
                break;
            
            case 3:
                buffer.append("<td style=\"color: " + severityColor +
                    (shadeBackground ? "; background-color: #F4F4F4" : "") + "\"><b>");
                buffer.append("Event Severity:  ");
                buffer.append(currentSeverity);
                buffer.append("</b></td>");
                
                break;
            
            default:
                buffer.append("<td" +
                    (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") +
                    "><b>");
                // The sorting-key row uses Date.toString, while the Date/Time row below uses the
                // shared formatter, so the two show the same instant in different formats.
                buffer.append("Event occurred at:  " +
                makeHtmlString(
                    new Date(event.getTimestamp().getMillisSinceBaseTime()).toString(),
                    true));
                buffer.append("</b></td>");
                
                break;
        }
        
        buffer.append("</tr>");
        
        if (event.getSource() != null)
        {
            buffer.append("<TR ALIGN=\"LEFT\" VALIGN=\"TOP\">" + LINE_SEPARATOR);
            buffer.append("<TH NOWRAP" + (shadeBackground ? " style=\"background-color: #DDDDDD;\"" : "") +
                ">Source Name</TH>" +
                "<TD" +
                (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") +
                ">" +
                makeHtmlString(event.getSource(), true) +
                "</TD>" + LINE_SEPARATOR);
            buffer.append("</TR>" + LINE_SEPARATOR);
        }
        
        buffer.append("<TR ALIGN=\"LEFT\" VALIGN=\"TOP\">" + LINE_SEPARATOR);
        buffer.append("<TH NOWRAP" + (shadeBackground ? " style=\"background-color: #DDDDDD;\"" : "") +
            ">Title</TH>" + "<TD" +
            (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") +
            ">" + makeHtmlString(event.getTitle(), true) + "</TD>" + LINE_SEPARATOR);
        buffer.append("</TR>" + LINE_SEPARATOR);
        buffer.append("<TR ALIGN=\"LEFT\" VALIGN=\"TOP\">" + LINE_SEPARATOR);
        buffer.append("<TH NOWRAP" + (shadeBackground ? " style=\"background-color: #DDDDDD;\"" : "") +
            ">Date/Time</TH>" + "<TD" +
            (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") +
            ">" + 
            makeHtmlString(formatDate(
                new Date(event.getTimestamp().getMillisSinceBaseTime())),
            true) +
            "</TD>" + LINE_SEPARATOR);
        buffer.append("</TR>" + LINE_SEPARATOR);
        buffer.append("<TR ALIGN=\"LEFT\" VALIGN=\"TOP\">" + LINE_SEPARATOR);
        buffer.append("<TH NOWRAP" + (shadeBackground ? " style=\"background-color: #DDDDDD;\"" : "") +
            ">Host Name</TH>" + "<TD" +
            (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") +
            ">" + 
            makeHtmlString(event.getHostname(), true) +
            "</TD>" + LINE_SEPARATOR);
        buffer.append("</TR>" + LINE_SEPARATOR);
        buffer.append("<TR ALIGN=\"LEFT\" VALIGN=\"TOP\">" + LINE_SEPARATOR);
        buffer.append("<TH NOWRAP" + (shadeBackground ? " style=\"background-color: #DDDDDD;\"" : "") +
            ">Severity</TH>" +
            "<TD style=\"color: " + severityColor +
            (shadeBackground ? "; background-color: #F4F4F4" : "") + "\">" +
            makeHtmlString(event.getSeverity().getName(), true) +
            "</TD>" + LINE_SEPARATOR);
        buffer.append("</TR>" + LINE_SEPARATOR);
        
        if (event.getId() != null && event.getId().length() > 0)
        {
            buffer.append("<TR ALIGN=\"LEFT\" VALIGN=\"TOP\">" + LINE_SEPARATOR);
            buffer.append("<TH VALIGN=\"TOP\" NOWRAP" + (shadeBackground ? " style=\"background-color: #DDDDDD;\"" : "") +
                ">Message ID</TH>" + "<TD" +
                (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") +
                ">" +
                makeHtmlString(event.getId(), true) +
                "</TD>" + LINE_SEPARATOR);
            buffer.append("</TR>" + LINE_SEPARATOR);
        }
        
        // Assumes every TransactionEvent carries a "transactionId" parameter, since toString is
        // called on whatever fetchParam returns.
        if (event instanceof TransactionEvent)
        {
            buffer.append("<TR ALIGN=\"LEFT\" VALIGN=\"TOP\">" + LINE_SEPARATOR);
            buffer.append("<TH VALIGN=\"TOP\" NOWRAP" + (shadeBackground ? " style=\"background-color: #DDDDDD;\"" : "") +
                ">Transaction ID</TH>" + "<TD" +
                (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") +
                ">" +
                makeHtmlString(
                    event.fetchParam("transactionId").toString(), true) +
                "</TD>" + LINE_SEPARATOR);
            buffer.append("</TR>" + LINE_SEPARATOR);
        }
        
        buffer.append("<TR ALIGN=\"LEFT\" VALIGN=\"TOP\">" + LINE_SEPARATOR);
        buffer.append("<TH VALIGN=\"TOP\" NOWRAP style=\"vertical-align: top; " +
            (shadeBackground ? "background-color: #DDDDDD;" : "") +
            "\">Message</TH>" +
            LINE_SEPARATOR);
        buffer.append("<TD" +
            (shadeBackground ? " style=\"background-color: #F4F4F4;\"" : "") +
            "><PRE>" + makeHtmlString(event.getMessage(), true, 80) + "</PRE></TD>" +
            LINE_SEPARATOR);
        buffer.append("</TR>" + LINE_SEPARATOR);
        
        return buffer.toString();
    }
    
    /**
     * Wraps the text at whitespace so that no line exceeds maxChars,
     * marking break points with form feeds that become HTML line breaks.
     */
    private String makeHtmlString(String text, boolean replace, int maxChars)
    {
        // numChars counts the characters on the current output line. A newline, or any inserted
        // break, resets it: setting it to -1 makes the increment at the bottom of the loop bring
        // it to 0.
        StringBuffer result = new StringBuffer();
        int numChars = 0;
        
        for (int i=0; i<text.length(); i++)
        {
            char current = text.charAt(i);
            result.append(current);
            
            // Nothing is broken until a line already holds maxChars characters. From then on, a
            // space or tab gets a form feed right after it, and a newline simply starts a new
            // line.
            if (numChars < maxChars)
            {
                if (current == '\n')
                {
                    numChars = -1;
                }
            }
            else
            {
                if (current == '\n')
                {
                    numChars = -1;
                }
                else if (current == ' '
                    || current == '\t')
                {
                    numChars = -1;
                    result.append('\f');
                }
                else
                {
                    // For a non-blank character past the limit, the loop scans back up to maxChars
                    // characters for a space, newline or tab (9) and inserts the break just after
                    // it. Trace with maxChars 5 on "ab cdefg": at 'e' the buffer is "ab cde" and
                    // the space is found at j=3, so the buffer becomes "ab \fcde" and numChars
                    // ends at 3 for "cde". The result is "ab <br>cdefg<br>".
                    int j = 0;
                    int len = result.length();
                    
                    for (; j<maxChars; j++)
                    {
                        char c = result.charAt(len - 1 - j);
                        
                        if (c == ' '
                            || c == '\n'
                            || c == 9)
                        {
                            result.insert(len - j, '\f');
                            numChars = j - 1;
                            
                            break;
                        }
                    }
                    
                    // If no whitespace lies within reach, the word is cut hard right after the
                    // current character.
                    if (j >= maxChars)
                    {
                        result.append('\f');
                        numChars = -1;
                    }
                }
            }
            
            numChars++;
        }
        
        // Escaping runs after wrapping, so the inserted form feeds pass through unchanged and the
        // limit counts raw characters, not entity lengths. StringTokenizer drops empty tokens, so
        // adjacent breaks yield one <br>, and every token, including the last, is followed by
        // <br>. Empty text becomes "&nbsp;<br>".
        String preHtml = makeHtmlString(result.toString(), replace);
        StringBuffer buffer = new StringBuffer();
        StringTokenizer tokenizer = new StringTokenizer(preHtml, "\f");
        
        while (tokenizer.hasMoreTokens())
        {
            buffer.append(tokenizer.nextToken() + "<br>");
        }
        
        return buffer.toString();
    }
    
    /**
     * Escapes only <, > and &, leaving other characters as they are. Null or empty text becomes
     * "&nbsp;", which gives the table cell visible content.
     */
    private String makeHtmlString(String text, boolean replace)
    {
        if (text != null && text.length() != 0)
        {
            StringBuffer buf = new StringBuffer();
            int l = (text != null) ? text.length() : 0;
            
            for (int i = 0; i < l; ++i)
            {
                char c = text.charAt(i);
                
                switch (c)
                {
                    case '<':
                        buf.append("&lt;");
                        
                        break;
                    
                    case '>':
                        buf.append("&gt;");
                        
                        break;
                    
                    case '&':
                        buf.append("&amp;");
                        
                        break;
                    
                    default:
                        buf.append(c);
                }
            }
            
            return buf.toString();
        }
        else
        {
            return "&nbsp;";
        }
    }
    
    /**
     * Writes one option per integer from startNum to endNum inclusive, using the integer as both
     * value and label. The option equal to selected is pre-selected. If startNum exceeds endNum,
     * nothing is written.
     */
    private void writeNumericOptions(Writer out, int startNum, int endNum,
        int selected) throws IOException
    {
        for (int i=startNum; i<=endNum; i++)
        {
            out.write("<option value=\"" + i +  "\"");
            
            if (i == selected)
            {
                // Auto-select
                out.write(" selected");
            }
            
            out.write(">");
            
            out.write("" + i);
            
            out.write("</option>");
        }
    }
    
    /**
     * Labels come from appendText[i - 1], so startNum must be at least 1 and endNum at most
     * appendText.length. With the month names, value 3 is labelled "MAR".
     */
    private void writeNumericOptions(Writer out, int startNum, int endNum,
        int selected, String[] appendText) throws IOException
    {
        for (int i=startNum; i<=endNum; i++)
        {
            out.write("<option value=\"" + i +  "\"");
            
            if (i == selected)
            {
                // Auto-select
                out.write(" selected");
            }
            
            out.write(">");
            
            out.write("" + appendText[i - 1]);
            
            out.write("</option>");
        }
    }
    
    /**
     * Writes a header row and a row of six selects, all defaulting to the current local time and
     * named with the suffix as a prefix.
     */
    private void writeDateTableRow(Writer target, String suffix)
    throws Exception
    {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the option values 1 to 12.
        // createDateFromRequest subtracts it again.
        int month = now.get(Calendar.MONTH) + 1;
        int date = now.get(Calendar.DATE);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);
        
        target.write("<tr>");
        target.write("<td>Year</td>");
        target.write("<td>Month</td>");
        target.write("<td>Date</td>");
        target.write("<td>Hour</td>");
        target.write("<td>Minute</td>");
        target.write("<td>Second</td>");
        target.write("</tr>");
        target.write("<tr>");
        target.write("<td><select name=\""+ suffix +"year\" size=\"1\">");
        // The year list runs from 1996 to one year past the current year, with the current year
        // selected.
        writeNumericOptions(target, 1996, year + 1, year);
        target.write("</select></td>");
        target.write("<td><select name=\""+ suffix +"month\" size=\"1\">");
        writeNumericOptions(target, 1, 12, month,
            new String[]
                { "JAN","FEB","MAR","APR","MAY","JUN","JUL","AUG",
                "SEP","OCT","NOV","DEC" });
        target.write("</select></td>");
        target.write("<td><select name=\""+ suffix +"date\" size=\"1\">");
        // The day list always offers 1 to 31 whatever the month. createDateFromRequest relies on
        // calendar leniency for impossible dates.
        writeNumericOptions(target, 1, 31, date);
        target.write("</select></td>");
        target.write("<td><select name=\""+ suffix +"hour\" size=\"1\">");
        writeNumericOptions(target, 0, 23, hour);
        target.write("</select></td>");
        target.write("<td><select name=\""+ suffix +"minute\" size=\"1\">");
        writeNumericOptions(target, 0, 59, minute);
        target.write("</select></td>");
        target.write("<td><select name=\""+ suffix +"second\" size=\"1\">");
        writeNumericOptions(target, 0, 59, second);
        target.write("</select></td>");
        target.write("</tr>");
    }
    
    /**
     * Each filter is switched on by the presence of its "get..." flag field. Its initializer then
     * reads the matching value field, and every criterion built is added to the single context
     * returned. A flag whose value field is empty adds nothing.
     */
    private FilterContext createFilterContextFromPost(HttpServletRequest
        request)
    {
        FilterContext context = new FilterContext();
        
        String[] getIdParam = null;
        getIdParam = request.getParameterValues("getId");
        
        if (getIdParam != null && getIdParam.length > 0)
        {
            initializeIdCriterion(context, request);
        }
        
        String[] getSourceParam = null;
        getSourceParam = request.getParameterValues("getSource");
        
        if (getSourceParam != null && getSourceParam.length > 0)
        {
            initializeSourceCriterion(context, request);
        }
        
        String[] getSeverityParam = null;
        getSeverityParam = request.getParameterValues("getSeverity");
        
        if (getSeverityParam != null && getSeverityParam.length > 0)
        {
            initializeSeverityCriterion(context, request);
        }
        
        String[] getMessageParam = null;
        getMessageParam = request.getParameterValues("getMessage");
        
        if (getMessageParam != null && getMessageParam.length > 0)
        {
            initializeMessageCriterion(context, request);
        }
        
        String[] getTimeFilterParam = null;
        getTimeFilterParam = request.getParameterValues("timeFilter");
        
        // "timeFilterDate" applies absolute From/To bounds, each with its own flag.
        // "timeFilterRange" applies a window relative to now. Any other value adds no time
        // criterion.
        if (getTimeFilterParam != null && getTimeFilterParam.length > 0) {
            String getTimeFilter = getTimeFilterParam[0];
            
            if (getTimeFilter.equals("timeFilterDate"))
            {
                String[] getOldDateParam = null;
                getOldDateParam = request.getParameterValues("getOldDate");
                
                if (getOldDateParam != null && getOldDateParam.length > 0)
                {
                    initializeOldDateCriterion(context, request);
                }
                
                String[] getNewDateParam = null;
                getNewDateParam = request.getParameterValues("getNewDate");
                
                if (getNewDateParam != null && getNewDateParam.length > 0)
                {
                    initializeNewDateCriterion(context, request);
                }
            }
            else if (getTimeFilter.equals("timeFilterRange"))
            {
                initializeRangedDate(context, request);
            }
        }
        
        String[] getTitleParam = null;
        getTitleParam = request.getParameterValues("getTitle");
        
        if (getTitleParam != null && getTitleParam.length > 0)
        {
            initializeTitleCriterion(context, request);
        }
        
        String[] getTransactionIdParam = null;
        getTransactionIdParam = request.getParameterValues("getTransactionId");
        
        if (getTransactionIdParam != null && getTransactionIdParam.length > 0)
        {
            initializeTransactionIdCriterion(context, request);
        }
        
        return context;
    }
    
    /**
     * The blank check runs before trimming, so an ID of only spaces passes it and becomes an empty
     * string. The match mode comes from the "idSearchType" field.
     */
    private void initializeIdCriterion(FilterContext context,
        HttpServletRequest request)
    {
        String[] idParam = request.getParameterValues("id");
        
        if (idParam != null && idParam.length > 0)
        {
            if (!idParam[0].equals(""))
            {
                context.addCriterion(
                    new EventIdCriterion("Filter event IDs",
                        idParam[0].trim(),
                        findStringCriterionSearchType("id", request),
                        false));
            }
        }
    }
    
    private void initializeSourceCriterion(FilterContext context,
        HttpServletRequest request)
    {
        String[] sourceParam = request.getParameterValues("source");
        
        if (sourceParam != null && sourceParam.length > 0)
        {
            if (!sourceParam[0].equals(""))
            {
                context.addCriterion(
                    new EventSourceCriterion("Filter event sources",
                        sourceParam[0].trim(),
                        findStringCriterionSearchType("source", request),
                        false));
            }
        }
    }
    
    /**
     * The posted level is matched against the predefined severities. An unknown level gets an ad
     * hoc "CUSTOM" severity with that level, so the filter still works. GE keeps events at or
     * above the chosen level. A non-numeric value makes parseInt throw into doPost's catch block.
     */
    private void initializeSeverityCriterion(FilterContext context,
        HttpServletRequest request)
    {
        String[] severityParam = request.getParameterValues("severity");
        
        if (severityParam != null && severityParam.length > 0)
        {
            if (!severityParam[0].equals(""))
            {
                Event.Severity severity = null;
                
                int severityLevel = Integer.parseInt(severityParam[0]);
                Iterator stateEnumIt = Event.StateEnum.iterator();
                
                while (stateEnumIt.hasNext())
                {
                    Event.Severity severity2 = (Event.Severity)stateEnumIt.next();
                    
                    if (severity2.getSeverityLevel() == severityLevel)
                    {
                        severity = severity2;
                        break;
                    }
                }
                
                if (severity == null)
                {
                    severity = new Event.Severity("CUSTOM", severityLevel);
                }
                
                context.addCriterion(
                    new EventSeverityCriterion(
                        "Filter event severities", severity, SeverityCriterion.GE));
            }
        }
    }
    
    /**
     * Same pattern as the other string filters: the value is trimmed, and the mode is read from
     * "transactionIdSearchType".
     */
    private void initializeTransactionIdCriterion(FilterContext context,
        HttpServletRequest request)
    {
        String[] transactionIdParam = request.getParameterValues("transactionId");
        
        if (transactionIdParam != null && transactionIdParam.length > 0)
        {
            if (!transactionIdParam[0].equals(""))
            {
                context.addCriterion(
                    new EventTransactionIdCriterion("Filter event transaction IDs",
                        transactionIdParam[0].trim(),
                        findStringCriterionSearchType("transactionId", request),
                        false));
            }
        }
    }
    
    /**
     * The message filter value is trimmed, and its mode is read from "messageSearchType".
     */
    private void initializeMessageCriterion(FilterContext context,
        HttpServletRequest request)
    {
        String[] messageParam = request.getParameterValues("message");
        
        if (messageParam != null && messageParam.length > 0)
        {
            if (!messageParam[0].equals(""))
            {
                context.addCriterion(
                    new EventMessageCriterion("Filter event messages",
                        messageParam[0].trim(),
                        findStringCriterionSearchType("message", request),
                        false));
            }
        }
    }
    
    /**
     * The "From" selects set the lower bound, using AFTER.
     */
    private void initializeOldDateCriterion(FilterContext context,
        HttpServletRequest request)
    {
        Date oldDate = createDateFromRequest(request, "From");
        Timestamp timestamp = new Timestamp(oldDate);
        context.addCriterion(
            new EventTimestampCriterion("Filter event timestamps",
                timestamp, TimestampCriterion.AFTER));
    }
    
    /**
     * The "To" selects set the upper bound, using BEFORE.
     */
    private void initializeNewDateCriterion(FilterContext context,
        HttpServletRequest request)
    {
        Date newDate = createDateFromRequest(request, "To");
        Timestamp timestamp = new Timestamp(newDate);
        context.addCriterion(
            new EventTimestampCriterion("Filter event timestamps to",
                timestamp, TimestampCriterion.BEFORE));
    }
    
    /**
     * Starts from the current time and subtracts the absolute value of each given day, hour and
     * minute amount, so negative entries still move back in time. Days 1, hours 2 and minutes -30
     * give a cutoff of now minus 1 day 2 hours 30 minutes. With no fields given, the cutoff is the
     * moment of the request. ON_OR_AFTER keeps events at or after the cutoff.
     */
    private void initializeRangedDate(FilterContext context,
        HttpServletRequest request)
    {
        Calendar calendar = new GregorianCalendar();
        String[] rangeParam = null;
        
        rangeParam = request.getParameterValues("timeFilterRangeDay");
        
        if (rangeParam != null && rangeParam.length > 0)
        {
            if (!rangeParam[0].equals(""))
            {
                int rangeNum = Integer.parseInt(rangeParam[0]);
                calendar.add(Calendar.DAY_OF_YEAR, -Math.abs(rangeNum));
            }
        }
        
        rangeParam = request.getParameterValues("timeFilterRangeHour");
        
        if (rangeParam != null && rangeParam.length > 0)
        {
            if (!rangeParam[0].equals(""))
            {
                int rangeNum = Integer.parseInt(rangeParam[0]);
                calendar.add(Calendar.HOUR_OF_DAY, -Math.abs(rangeNum));
            }
        }
        
        rangeParam = request.getParameterValues("timeFilterRangeMinute");
        
        if (rangeParam != null && rangeParam.length > 0)
        {
            if (!rangeParam[0].equals(""))
            {
                int rangeNum = Integer.parseInt(rangeParam[0]);
                calendar.add(Calendar.MINUTE, -Math.abs(rangeNum));
            }
        }
        
        context.addCriterion(
            new EventTimestampCriterion(
                "Time range from current", // Name of criterion
                new Timestamp(calendar.getTime()), // Criterion specific param
                TimestampCriterion.ON_OR_AFTER)); // Criterion Timestamp mode
    }
    
    /**
     * The title filter value is trimmed, and its mode is read from "titleSearchType".
     */
    private void initializeTitleCriterion(FilterContext context,
        HttpServletRequest request)
    {
        String[] titleParam = request.getParameterValues("title");
        
        if (titleParam != null && titleParam.length > 0)
        {
            if (!titleParam[0].equals(""))
            {
                context.addCriterion(
                    new EventTitleCriterion("Filter event titles",
                        titleParam[0].trim(),
                        findStringCriterionSearchType("title", request),
                        false));
            }
        }
    }
    
    /**
     * Reads "<field>SearchType", for example "titleSearchType". Only "contains" selects CONTAINS;
     * "matches", an empty value, a missing field or any other value leaves EXACT.
     */
    private int findStringCriterionSearchType(String field,
        HttpServletRequest request)
    {
        int searchType = StringCriterion.EXACT;
        String[] searchTypeParam =
            request.getParameterValues(field + "SearchType");
        
        if (searchTypeParam != null && searchTypeParam.length > 0)
        {
            if (!searchTypeParam[0].equals(""))
            {
                if (searchTypeParam[0].equals("contains"))
                {
                    searchType = StringCriterion.CONTAINS;
                }
                else if (searchTypeParam[0].equals("matches"))
                {
                    searchType = StringCriterion.EXACT;
                }
            }
        }
        
        return searchType;
    }
    
    /**
     * Keeps, in input order, the events that pass the context. The initial capacity is about a
     * third above the input length, so 30 events give a capacity of 39.
     */
    private ArrayList filterEvents(FilterContext context, Event[] events)
    {
        ArrayList outList =
            new ArrayList( (int)(events.length * 1.333) );
        
        for (int i=0; i<events.length; i++)
        {
            if (context.candidatePasses(events[i]))
            {
                outList.add(events[i]);
            }
        }
        
        return outList;
    }
    
    /**
     * Starts from the current time and overwrites month, day, year, hour, minute and second, so
     * milliseconds keep their current value. A missing field makes parseInt throw
     * NumberFormatException. The calendar is lenient by default, so day 31 of February 2023 rolls
     * over to 3 March.
     */
    private Date createDateFromRequest(HttpServletRequest request,
        String suffix)
    {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.MONTH,
            Integer.parseInt(request.getParameter(suffix + "month")) - 1);
        calendar.set(Calendar.DATE,
            Integer.parseInt(request.getParameter(suffix + "date")));
        calendar.set(Calendar.YEAR,
            Integer.parseInt(request.getParameter(suffix + "year")));
        calendar.set(Calendar.HOUR_OF_DAY,
            Integer.parseInt(request.getParameter(suffix + "hour")));
        calendar.set(Calendar.MINUTE,
            Integer.parseInt(request.getParameter(suffix + "minute")));
        calendar.set(Calendar.SECOND,
            Integer.parseInt(request.getParameter(suffix + "second")));
        
        return calendar.getTime();
    }
    
    /**
     * Sorts the given array in place and returns it, or a reversed copy
     * when the direction is "up".
     */
    private Event[] sortDirection(Event[] events, String[] direction,
        Comparator comparator)
    {
        // A null comparator, as produced for "timestamp", sorts by the events' natural ordering.
        if (comparator == null)
        {
            Arrays.sort(events);
        }
        else
        {
            Arrays.sort(events, comparator);
        }
        
        if (direction != null && direction.length > 0)
        {
            // Any direction other than "up", including none, keeps the sorted order. The title and
            // source comparators negate their comparison, so their default order is descending and
            // "up" turns it into ascending.
            if (direction[0].equals("up"))
            {
                Event[] eventsCopy = new Event[events.length];
                int i = 0;
                
                for (int j=eventsCopy.length-1; i<events.length; i++,j--)
                {
                    eventsCopy[j] = events[i];
                }
                
                events = eventsCopy;
            }
        }
        
        return events;
    }
    
    /**
     * Returns null for a missing or empty value and for any key absent from the map.
     */
    private Comparator defineComparator(String[] sortBy)
    {
        Comparator comparator = null;
        
        if (sortBy != null && sortBy.length > 0 && !sortBy[0].equals(""))
        {
            comparator = (Comparator)comparators.get(sortBy[0]);
        }
        
        return comparator;
    }
    
    private void generateDocumentation(PrintWriter out)
    {
        out.write(DOCUMENTATION);
    }
    
    /**
     * Orders by title in reverse string order, so titles "A" and "B" sort as B then A. The name it
     * returns matches its key in the map.
     */
    private static final class EventTitleComparator
    extends NamedObject
    implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            Event event1 = (Event)o1;
            Event event2 = (Event)o2;
            
            return event1.getTitle().compareTo(event2.getTitle()) * -1;
        }
    
        public String getName()
        {
            return "title";
        }
    }
    
    /**
     * A missing source counts as the empty string, which the negated comparison places after every
     * other source.
     */
    private static final class EventSourceComparator
    extends NamedObject
    implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            Event event1 = (Event)o1;
            Event event2 = (Event)o2;
            String source1 = event1.getSource();
            source1 = source1 == null ? "" : source1;
            String source2 = event2.getSource();
            source2 = source2 == null ? "" : source2;
            
            return source1.compareTo(source2) * -1;
        }
    
        public String getName()
        {
            return "source";
        }
    }
    
    /**
     * Delegates to Severity's own ordering without reversing it.
     */
    private static final class EventSeverityComparator
    extends NamedObject
    implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            Event event1 = (Event)o1;
            Event event2 = (Event)o2;
            
            return event1.getSeverity().compareTo(event2.getSeverity());
        }
    
        public String getName()
        {
            return "severity";
        }
    }
    
    /**
     * SimpleDateFormat is not thread-safe, and this single instance is shared by all request
     * threads, so it is only used inside formatDate's synchronized block. The pattern gives the
     * weekday, day, month name, year, 24-hour time with milliseconds after a colon, the AM/PM
     * marker and the full zone name.
     */
    private static final SimpleDateFormat dateFormat =
        new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss:SSS a, zzzz");
    
    private static String formatDate(Date date)
    {
        synchronized (dateFormat)
        {
            return dateFormat.format(date);
        }
    }
    
    /**
     * Fills the comparator map once when the class loads, using the same keys the comparators
     * return from getName.
     */
    static
    {
        Comparator eventTitleComparator = new EventTitleComparator();
        Comparator eventSourceComparator = new EventSourceComparator();
        Comparator eventSeverityComparator = new EventSeverityComparator();
        
        comparators.put("title", eventTitleComparator);
        comparators.put("source", eventSourceComparator);
        comparators.put("severity", eventSeverityComparator);
    }
}
