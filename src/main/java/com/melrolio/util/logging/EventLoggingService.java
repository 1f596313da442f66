/*
 * Runs the logging service as a managed component: logEvent drops events below a minimum severity
 * and buffers the rest, and handleStart waits on this object's monitor and flushes the buffer into
 * an EventForwarder once enough events build up. The forwarder is built over an EventRouter, which
 * hands each event to the configured EventAdministrator and to the EventRetrievalManager's socket
 * streams. handleInitialize reads the severity floor and buffer size from properties. handleStart
 * builds the collaborators, then blocks in its loop until handleHalt clears keepRunning and
 * notifies. The first instance to start becomes the static default, and static helpers build a
 * LoggerFrontend from configuration.
 */
package com.melrolio.util.logging;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.Environment;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.MissingRequiredPropertyException;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;
import com.melrolio.rco2.AbstractRco;
import com.melrolio.rco2.DefaultRcoManager;
import com.melrolio.rco2.RcoContext;
import com.melrolio.rco2.RcoState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

public class EventLoggingService
extends AbstractRco
{

    /**
     * Loop flag for handleStart; it is read and written only through the synchronized accessors,
     * and handleHalt is the only caller that clears it.
     */
    private boolean			keepRunning			= true;
    /**
     * While true, logEvent rejects every event; handlePause sets it and handleResume clears it.
     */
    private boolean			paused;
    /**
     * Events that compare lower than this are dropped by logEvent; it stays FINEST until
     * handleInitialize replaces it from configuration.
     */
    private Event.Severity	severity			= Event.StateEnum.FINEST;
    
    /**
     * Number of buffered events that triggers a flush; the default 1 makes every accepted event
     * wake the loop, and any value of 0 or less makes every check flush.
     */
    private int				bufferSize			= 1;
    /**
     * Events accepted by logEvent but not yet forwarded; it is touched only while holding this
     * object's monitor.
     */
    private ArrayList		buffer;
    
    /**
     * Both are created in handleStart, so their getters return null before the service starts.
     */
    private EventRetrievalManager	erm;
    private EventForwarder			eventForwarder;
    
    private EventAdministrator		admin;
    private TreeSet					eventPagers;
    
    /**
     * Set by the first instance whose handleStart runs; it stays null until then.
     */
    private static EventLoggingService els;


    public EventLoggingService() throws Exception {
        buffer			= new ArrayList();
        eventPagers		= new TreeSet();
    }


    public EventLoggingService(RcoContext	context) throws Exception {
        super(context);
        buffer			= new ArrayList();
        eventPagers		= new TreeSet();
    }


    /**
     * Returns null until some instance has run handleStart.
     */
    public static EventLoggingService getDefaultInstance() {
        return els;
    }


    public static LoggerFrontend createDefaultLoggerFrontend() throws
    ClassNotFoundException,
    InstantiationException,
    IllegalAccessException,
    MissingRequiredPropertyException {
        // Finds the component registered as "logger" in the global manager and builds the front
        // end from that component's environment.
        return createDefaultLoggerFrontend(
            DefaultRcoManager.getGlobalRcoManager()
            .recursivelyGetRco("logger")
            .getRcoContext()
            .getEnvironment());
    }


    public static LoggerFrontend createDefaultLoggerFrontend(
        Environment		env)
    throws
    ClassNotFoundException,
    InstantiationException,
    IllegalAccessException {
        // Scopes lookups under the front-ends prefix, so the keys used below resolve relative to
        // it.
        return createDefaultLoggerFrontend(
            new PropertyAccessor(
                env,
                "urn:x-melrolio-com:nepal:logger:" +
                "front-ends:"));
    }


    public static LoggerFrontend createDefaultLoggerFrontend(
        PropertyAccessor	pa)
    throws
    ClassNotFoundException,
    InstantiationException,
    IllegalAccessException {
        LoggerFrontend			lf;
        
        try {
            // Fails with a MissingRequiredPropertyException when no
            // implementations are configured.
            //
            String implementation = ((StringValue) pa.fetchListValue("implementations").getValue().iterator().next()).getValue();
            
            // Reflective creation needs a public no-argument constructor; load and instantiation
            // failures propagate as the declared checked exceptions.
            lf = (LoggerFrontend) Class
                .forName(
                    pa.fetchStringValue(
                        implementation + ":class-name")
                    .getValue())
                .newInstance();
        } catch (MissingRequiredPropertyException mrpe) {
            // Reached when either configuration property is missing, so an unconfigured system
            // still gets the local front end.
            lf = (LoggerFrontend) Class
                .forName(
                    "com.melrolio.util.logging.LocalLoggerFrontend")
                .newInstance();
        }
        return lf;
    }


    public void setBufferSize(int size) {
        bufferSize = size;
    }


    public int getBufferSize() {
        return bufferSize;
    }


    public void setMinimumSeverity(Event.Severity severity) {
        this.severity = severity;
    }


    public Event.Severity getMinimumSeverity() {
        return severity;
    }


    public EventRetrievalManager getEventRetrievalManager() {
        return erm;
    }


    public EventForwarder getEventForwarder() {
        return eventForwarder;
    }


    public EventAdministrator getEventAdministrator() {
        return admin;
    }


    /**
     * Needs the forwarder that handleStart creates; calling it earlier would dereference null.
     */
    public void handlePause() {
        paused = true;
        getEventForwarder().pause();
    }


    public void handleResume() {
        paused = false;
        getEventForwarder().resume();
    }


    /**
     * Returns false when paused or below the minimum, otherwise buffers and returns true; with
     * bufferSize 3, the first two events only queue, and the third wakes handleStart, which
     * forwards all three in order.
     */
    public synchronized boolean logEvent(Event event) {
        if (paused) {
            return false;
        }

        // Accept the Event only if its severity meets or exceeds
        // the minimum severity maintained by the EventLoggingService.
        //
        if (event.getSeverity().compareTo(severity) < 0) {
            return false;
        }

        buffer.add(event);
        if (buffer.size() >= bufferSize) {
            // The waiting loop can resume only after this method returns and releases the monitor.
            notifyAll();
        }

        return true;
    }


    /**
     * Closes the socket streams first, then stops the loop; because the connection manager removes
     * every stream on close, events flushed here still reach the administrator but no remote
     * reader.
     */
    public synchronized void handleHalt() throws Exception {
        if (getEventRetrievalManager() != null) {
            getEventRetrievalManager().close();
        }

        // Instruct handleStart() that it is time to finish execution.
        //
        setKeepRunning(false);
        // checkBuffer flushes regardless of count when the component state is halting, so events
        // below the bufferSize threshold are not left behind.
        checkBuffer();
        // Wakes the loop in handleStart so it re-reads keepRunning and returns.
        notifyAll();
    }


    /**
     * Property names resolve under the logger prefix; missing values fall back to FINEST and a
     * buffer size of 1.
     */
    public void handleInitialize() throws Exception {
        PropertyAccessor			pa;
        
        pa = new PropertyAccessor(
            "urn:x-melrolio-com:nepal:logger:");

        setMinimumSeverity(
            Event.StateEnum.findSeverityByName(
                pa.fetchStringValue(
                    "minimum-log-severity",
                    new StringValue("FINEST"))
                .getValue()));

        setBufferSize(
            pa.fetchIntegerValue(
                "event-buffer-size",
                new IntegerValue(1))
            .getValue());
    }


    public void handleStart() throws Exception {
        PropertyAccessor			pa;
        EventAdministrator			tmpAdmin;
        String						adminClassName;

        // Only the first started instance becomes the default; later instances leave it unchanged.
        if (getDefaultInstance() == null) {
            els = this;
        }

        pa = new PropertyAccessor(
            "urn:x-melrolio-com:nepal:logger:");

        // Determine the EventAdministrator that will be used
        // to administer this EventLoggingService.
        //
        adminClassName =
            pa.fetchStringValue(
                "class-name",
                new StringValue(
                    "com.melrolio.util.logging.file." +
                    "FileBasedEventAdministrator"))
            .getValue();

        // Initialize our EventForwarder using the EventRouter
        // that will feed it Events.
        //
        eventForwarder = new EventForwarder(new EventRouter(this));

        // Initialize our EventAdministrator.
        //
        tmpAdmin = (EventAdministrator) Class.forName(adminClassName).newInstance();
        // The router calls addEvent on the administrator without a null check, so it must be set
        // before the startup events below are forwarded.
        admin    = tmpAdmin;
        // Constructing the retrieval manager opens the listening socket; if that fails, the
        // manager keeps no connection manager and routing skips streams.
        erm      = new EventRetrievalManager(this);

        // With logging disabled the service pauses at once; the forwarder already exists here, so
        // pausing it works.
        if (!pa.fetchBooleanValue("logging-enabled", new BooleanValue(true)).getValue()) {
            handlePause();
        }

        // The two startup events go straight to the forwarder, bypassing logEvent's paused and
        // severity checks; any failure is ignored so startup continues.
        try {
            eventForwarder.acceptEvent(generateSystemEnvironmentEvent());
            eventForwarder.acceptEvent(generateUpdatesListEvent());
        } catch (Exception e) {
        }

        // wait() releases the monitor so logEvent and handleHalt can enter; after every wake,
        // including an interrupt, the loop flushes if needed and waits again until keepRunning is
        // false.
        synchronized(this) {
            while(getKeepRunning()) {
                try {
                    // Flush our buffer.
                    //
                    checkBuffer();

                    // Wait until we are notified before checking our
                    // message buffer.
                    //
                    wait();
                } catch(InterruptedException ex) {}
            } // end while
        } // end synchronized
    } // end method


    public void handleStop() {
        throw new java.lang.UnsupportedOperationException();
    }


    public void handleReset() {
        throw new java.lang.UnsupportedOperationException();
    }


    /**
     * Callers hold this object's monitor; below the threshold and outside the halting state the
     * events stay queued, so with bufferSize 5 and three queued events a wake-up forwards nothing.
     */
    private void checkBuffer() {
        if (buffer.size() >= bufferSize
            || RcoState.halting == getRcoState())
        {
            Iterator i = buffer.iterator();
            Event event;

            while(i.hasNext()) {
                event = (Event) i.next();
                getEventForwarder().acceptEvent(event);
                // Each event is removed only after acceptEvent returns, so if forwarding throws,
                // that event and the rest stay buffered and the exception leaves the caller.
                i.remove();
            }
        }
    }


    /**
     * Builds one event whose message has a header line, then a line "  [key] = value" per system
     * property in key order; any failure yields the same title with a fixed fallback message.
     */
    private Event generateSystemEnvironmentEvent() {
        Properties  props;
        GenericEvent  event = null;
        String   seperator = System.getProperty("line.separator");

        try {
            String[] keys;
            StringBuffer text = new StringBuffer();

            // List the properties sorted by key.
            //
            keys      = new String[(props = System.getProperties()).size()];

            // toArray fills and returns the given array because it was sized to the property
            // count, so sorting its result sorts keys in place.
            Arrays.sort(props.keySet().toArray(keys));

            text
                .append("System Properties")
                .append(seperator);

            for (int i = 0 ; i != keys.length ; ++i) {
                text
                    .append("  [")
                    .append(keys[i])
                    .append("] = ")
                    .append(props.getProperty(keys[i]))
                    .append(seperator);
            }

            event = new GenericEvent();
            event.setMessage(text.toString());
            event.setSource(getName());
            event.setTitle("System Properties at Startup");
        } catch (Exception e) {
            event = new GenericEvent();
            event.setMessage("System properties unavailable.");
            event.setSource(getName());
            event.setTitle("System Properties at Startup");
        }

        return event;
    }


    /**
     * Scans each subdirectory of the directory named by cfg.nepal.home plus "system" for an update
     * tree and joins the non-empty listings into one event; no subdirectories, no listings or any
     * exception all give the same no-updates message.
     */
    private Event generateUpdatesListEvent() {
        GenericEvent event = null;
        try {
            // Build the event
            event = new GenericEvent();
            event.setSource(getName());
            event.setTitle("Locally Installed Product Updates");

            // Find all updates
            File[] children = new File(System.getProperty("cfg.nepal.home") + "system").listFiles();

            // Generate messsage
            StringBuffer message = new StringBuffer();
            // listFiles returns null when the path is not a directory or cannot be read, which is
            // treated like an empty directory.
            if ((children != null) && (children.length > 0)) {
                File child = null;
                boolean hasUpdates = false;
                for (int i=0; i < children.length; i++) {
                    child = children[i];
                    if (child.isDirectory()) {
                        // Each child is expected to hold its updates under lib/melrolio/updates; a
                        // missing tree gives an empty string and adds nothing.
                        String list = getFileList(new File(child.getAbsolutePath() + File.separator + "lib" + File.separator + "melrolio" + File.separator + "updates"));
                        if (!list.equals("")) {
                            hasUpdates = true;
                            message.append(list);
                        }
                    }
                }
                if (hasUpdates) {
                    event.setMessage(message.toString());
                } else {
                    event.setMessage("There are no locally installed product updates.");
                }
            } else {
                event.setMessage("There are no locally installed product updates.");
            }

        } catch (Exception e) {
            // Build the event
            event = new GenericEvent();
            event.setSource(getName());
            event.setMessage("There are no locally installed product updates.");
            event.setTitle("Locally Installed Product Updates");
        }

        return event;
    }


    /**
     * Lists a file or directory tree as text lines that each begin with a line separator; a
     * missing path, or a directory that is empty or holds only README, gives an empty string, and
     * any exception returns what was built so far.
     */
    private String getFileList(File file) {
        String seperator = System.getProperty("line.separator");
        StringBuffer returnValue = new StringBuffer();

        try {
            if (!file.exists()) {
                // If the file does not exist then just return with an empty
                // StringBuffer.
                //
            } else if (file.isDirectory()) {
                Vector subDirectories   = new Vector();
                String lst[]                = file.list();

                // A directory holding only README counts as empty, so it adds no header.
                if ((lst == null) || (lst.length < 1) ||
                    (lst.length == 1 && lst[0].equals("README"))) {
                    // If the directory does not contain any files or
                    // subdirectories, or if the only file it contains is 
                    // "README", then just return an empty StringBuffer.
                    //
                } else {
                    returnValue.append(
                        seperator +
                        "Listing of Directory [" +
                        file.getAbsolutePath() +
                        "]");

                    // README entries are skipped at every level; for a directory with README,
                    // a.jar and sub/b.jar, the output is this directory's header, an a.jar line,
                    // then sub's header and a b.jar line.
                    for (int i = 0 ; i != lst.length ; ++i) {
                        // Don't worry about README files
                        //
                        if (!lst[i].equals("README")) {
                            File child = new File(file.getAbsolutePath() + File.separator + lst[i]);

                            if (child.isDirectory()) {
                                subDirectories.addElement(child);
                            } else {
                                returnValue
                                    .append(seperator)
                                    .append("  * File:[")
                                    .append(child.getName())
                                    .append("] Date[")
                                    .append((new Date(child.lastModified())).toString())
                                    .append("]");
                            }
                        }
                    }

                    // Subdirectories are listed only after all of this directory's files, so each
                    // file line stays under its own directory's header.
                    if (subDirectories.size() != 0) {
                        Enumeration enumerator = subDirectories.elements();

                        while(enumerator.hasMoreElements()) {
                            returnValue.append(getFileList((File) enumerator.nextElement()));
                        }
                    }
                }
            } else {
                returnValue
                    .append(seperator)
                    .append("  * File:[")
                    .append(file.getName())
                    .append("] Date[")
                    .append((new Date(file.lastModified())).toString())
                    .append("]");
            }
        } catch (Exception e) {
        }

        return returnValue.toString();
    }


    // getter/setters
    //
    private synchronized boolean getKeepRunning() {
        return(keepRunning);
    }


    private synchronized void setKeepRunning(boolean b) {
        keepRunning = b;
    }


    /**
     * Demo entry point: the first argument sets how many events to retrieve (default 50) and the
     * second how many to log (default 100).
     */
    public static void main(String[]	args) throws Exception {
        EventLoggingService els;
        int						eventsToLog				= 100;
        int						eventsToRetrieve		= 50;

        if (args.length > 0) {
            eventsToRetrieve = Integer.parseInt(args[0]);
        }
        
        if (args.length > 1) {
            eventsToLog = Integer.parseInt(args[1]);
        }

        els = new EventLoggingService();
        DefaultRcoManager.getGlobalRcoManager().startRco("logger", els);
        
        for (int i = 0 ; i < eventsToLog ; i++) {
            Event					e;
            
            e = new GenericEvent();
            e.setTitle("New event");
            e.setMessage("Logging event index number "
                         + i);
            // Events go directly to the forwarder, skipping logEvent's buffer, pause flag and
            // severity filter.
            els.getEventForwarder().acceptEvent(e);
        }
        
        Event[] events = els.getEventAdministrator().retrieveEvents(
            FilterContext.ACCEPT_ALL,
            eventsToRetrieve);
        
        System.out.println(
            events.length
            + " events retrieved");
        
        for (int i = 0 ; i < events.length ; i++) {
            System.out.println(events[i].toString());
        }
    }
}
