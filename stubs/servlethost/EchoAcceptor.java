/*
 * Stands in for the product's server application (not in the repository) that takes the connections a
 * connection acceptor accepts on a named port and answers them. This one answers each connection with the
 * bytes it read up to the end of the request, then disconnects. Behind httprraimpl the request read is the
 * HTTP header block and the body, so the reply carries the request's headers and body.
 *
 *   EchoAcceptor connection-factory-class port-name
 * (run it in the VM of the servlets, e.g. through ServletHost).
 */
package servlethost;

import com.melrolio.io.StreamUtils;
import com.melrolio.net.connection.Connection;
import com.melrolio.net.connection.ConnectionAcceptor;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionFactory;

import java.io.ByteArrayOutputStream;

public class EchoAcceptor
{
    public static void main(String[] args) throws Exception
    {
        ConnectionAcceptor acceptor = ConnectionFactory.createInstance(args[0])
            .createConnectionAcceptor(new ConnectionAcceptorConfig(args[1], null, null));
        acceptor.activate();
        System.out.println("[accepting connections on port " + args[1] + "]");
        while (true)
        {
            final Connection connection = acceptor.acceptConnection();
            new Thread()
            {
                public void run()
                {
                    try
                    {
                        ByteArrayOutputStream request = new ByteArrayOutputStream();
                        StreamUtils.copy(connection.getConnectionInputStream(), request, 4096);
                        byte[] reply = request.toByteArray();
                        connection.getConnectionOutputStream().write(reply, 0, reply.length);
                        connection.getConnectionOutputStream().flush();
                        connection.disconnect();
                        System.out.println("[echoed " + request.size() + " bytes]");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }
}
