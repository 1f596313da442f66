package com.melrolio.net.msg.io.simpleimpl;

import com.melrolio.io.StreamUtils;
import com.melrolio.lang.ClassUtils;
import com.melrolio.lang.StringUtils;
import com.melrolio.net.connection.Connection;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiator;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;
import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgFactory;
import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgInputStream;
import com.melrolio.net.msg.io.NetMsgIoFactory;
import com.melrolio.net.msg.io.NetMsgOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *      Implementation of {@link NetMsgIoFactory} that supports transfer of network messages via direct transfer with RFC 822 headers.
 */
public class SimpleMessageIoFactory extends NetMsgIoFactory
{
    /**
     *      Run as a console test.  A target URL should be specified as the first parameter.  A request file should be specified as the
     *      second parameter.  (Both parameters are required.)  The request is sent and the request and response messages are printed.
     *
     *      @param  args    Arguments.
     *
     *      @exception  InvalidConnectionStringException    If the specified URL cannot be validated.
     *      @exception  Exception                           In the event of an error when reading from or writing to the I/O streams.
     */
    public static void main(String [] args) throws InvalidConnectionStringException, Exception
    {
        if (args.length < 2)
        {
            System.out.println("Usage: (command) target-url request-file-spec");
        }
        else
        {
            String targetUrlSpec = args[0];
            String requestFileSpec = args[1];

            FileInputStream fileInputStream = new FileInputStream(requestFileSpec);
            ByteArrayOutputStream messageOutputStream = new ByteArrayOutputStream();
            StreamUtils.copy(fileInputStream, messageOutputStream, 4096);
            fileInputStream.close();
            byte [] requestMessageBytes = messageOutputStream.toByteArray();

            ConnectionInitiator connectionInitiator = ConnectionFactory.createInstance("com.melrolio.net.connection.httprriimpl.ConnectionFactory").createConnectionInitiator(new ConnectionInitiatorConfig(targetUrlSpec, null, null));

            Connection connection = connectionInitiator.connect();

            NetMsgFactory netMsgFactory = NetMsgFactory.createInstance(null);

            NetMsgIoFactory netMsgIoFactory = NetMsgIoFactory.createInstance(SimpleMessageIoFactory.class.getName(), netMsgFactory);

            NetMsgOutputStream netMsgOutputStream = netMsgIoFactory.createNetMsgOutputStream(connection.getConnectionOutputStream(), null);
            NetMsgInputStream netMsgInputStream = netMsgIoFactory.createNetMsgInputStream(connection.getConnectionInputStream(), null);

            NetMsg requestMessage = netMsgFactory.createNetMsg();
            requestMessage.setContent(requestMessageBytes);
            requestMessage.setContentTypeName("application/x-ofx");
            requestMessage.defineProperty("User-Agent", new StringBuffer().append(ClassUtils.getPackageName(SimpleMessageIoFactory.class)).append(" Tester 1.0").toString());

            netMsgOutputStream.writeNetMsg(requestMessage);

            NetMsg responseMessage = netMsgInputStream.readNetMsg();
            System.out.println("Request message:");
            requestMessage.dump(System.out, "  ");
            String requestMessageContentDecoded = new String((byte[])(requestMessage.getContent()));
            System.out.println("Request content bytes decoded (using platform's default encoding setting) into characters:");
            System.out.println(StringUtils.indent(requestMessageContentDecoded, "  "));
            if (responseMessage == null)
            {
                System.out.println("Response message is null.");
            }
            else
            {
                System.out.println("Response message:");
                responseMessage.dump(System.out, "  ");
                String responseMessageContentDecoded = new String((byte[])(responseMessage.getContent()));
                System.out.println("Response content bytes decoded (using platform's default encoding setting) into characters:");
                System.out.println(StringUtils.indent(responseMessageContentDecoded, "  "));
            }

            connection.disconnect();
        }
    }

    /**
     *      Create a network message input stream, using the specified stream as a source for input.
     *
     *      @param  inputStream             Source for input, from which a network message to be created will be read.
     *      @param  contentHandlerGroup     Content handler group describing the content handlers utilized by the input stream created.
     *                                      Optional.
     *
     *      @return Network message input stream utilizing the specified source for input.
     */
    public NetMsgInputStream createNetMsgInputStream(InputStream inputStream, ContentHandlerGroup contentHandlerGroup)
    {
        return new SimpleMsgInputStream(this, inputStream, contentHandlerGroup);
    }

    /**
     *      Create a network message output stream, using the specified stream as a target for output.
     *
     *      @param  outputStream            Target for output, to which network messages that are written will be directed.
     *      @param  contentHandlerGroup     Content handler group describing the content handlers utilized by the output stream created.
     *                                      Optional.
     *
     *      @return Network message output stream utilizing the specified target for output.
     */
    public NetMsgOutputStream createNetMsgOutputStream(OutputStream outputStream, ContentHandlerGroup contentHandlerGroup)
    {
        return new SimpleMsgOutputStream(this, outputStream, contentHandlerGroup);
    }

    public String toString()
    {
        return "Factory for network message I/O implementation using direct transfer with RFC 822 headers";
    }
}
