/*
 * Stands in for the product's own server host (its httpd with servlet support, and the start-up of its
 * RCOs), which is not in the repository. It does that host's part and no more: it starts the "logger" RCO
 * (com.melrolio.util.logging.EventLoggingService, which the EventViewer servlet reads), starts Jetty on
 * 127.0.0.1 with the web application melrolio-webapp/ found on the class path (its WEB-INF/web.xml maps the
 * servlets and filters), and then runs the given main class in this VM, so that a connection acceptor it
 * activates shares this VM's port manager with the bridge servlets.
 *
 *   ServletHost port [main-class [args...]]
 */
package servlethost;

import com.melrolio.rco2.DefaultRcoManager;
import com.melrolio.util.logging.EventLoggingService;

import java.io.File;
import java.net.URL;
import java.util.Arrays;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

public class ServletHost
{
    public static void main(String[] args) throws Exception
    {
        if (args.length < 1)
        {
            System.out.println("Usage: ServletHost port [main-class [args...]]");
            return;
        }
        DefaultRcoManager.getGlobalRcoManager().startRco("logger", new EventLoggingService());
        Server server = start(Integer.parseInt(args[0]));
        System.out.println("[serving http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/]");
        if (args.length > 1)
        {
            Class.forName(args[1]).getMethod("main", new Class[] { String[].class })
                .invoke(null, new Object[] { Arrays.copyOfRange(args, 2, args.length) });
        }
        server.join();
    }

    /**
     * Starts Jetty on 127.0.0.1:port (0 for a free port) with the web application.
     */
    public static Server start(int port) throws Exception
    {
        URL descriptor = ServletHost.class.getClassLoader().getResource("melrolio-webapp/WEB-INF/web.xml");
        File base = new File(descriptor.toURI()).getParentFile().getParentFile();

        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);

        WebAppContext webapp = new WebAppContext();
        webapp.setContextPath("/");
        webapp.setResourceBase(base.getPath());
        webapp.setDescriptor(new File(base, "WEB-INF/web.xml").getPath());
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        return server;
    }
}
