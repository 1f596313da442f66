/*
 * Stand-in for the mail host (SMTP server) that com.melrolio.net.Mailer sends to on port 25. It is not part of the
 * product: a small SMTP responder on 127.0.0.1 that answers the dialogue (220 greeting; 250 to HELO/EHLO, MAIL,
 * RCPT, RSET and NOOP; 354 to DATA and 250 once the data ends with a line holding only "."; 221 to QUIT; 500 to
 * anything else), records every line it receives and sends, and keeps each message's data with the leading
 * "." of dot-stuffed lines removed. It delivers nothing.
 *
 *   SmtpServer [port [transcript-file]]      (port 25 by default, which needs root)
 */
package smtpserver;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class SmtpServer implements Runnable
{
    private final ServerSocket serverSocket;
    private final Thread acceptThread;
    private final List transcript = new ArrayList();
    private final List messages = new ArrayList();
    private PrintStream log;

    public static void main(String[] args) throws Exception
    {
        SmtpServer server = new SmtpServer(args.length > 0 ? Integer.parseInt(args[0]) : 25);
        server.log = args.length > 1 ? new PrintStream(new FileOutputStream(args[1], true), true) : System.out;
        System.out.println("[SmtpServer listening on 127.0.0.1:" + server.getPort() + "]");
        server.acceptThread.join();
    }

    /** Starts the responder on 127.0.0.1 (port 0 picks a free port). */
    public SmtpServer(int port) throws IOException
    {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(this, "SmtpServer");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public int getPort()
    {
        return serverSocket.getLocalPort();
    }

    /** Every line received ("C: ...") and sent ("S: ..."), in order. */
    public synchronized List getTranscript()
    {
        return new ArrayList(transcript);
    }

    /** The data of each accepted message, lines joined with CRLF, dot-stuffing removed. */
    public synchronized List getMessages()
    {
        return new ArrayList(messages);
    }

    public void stop() throws IOException, InterruptedException
    {
        serverSocket.close();
        acceptThread.join();
    }

    public void run()
    {
        while (!serverSocket.isClosed())
        {
            Socket socket = null;
            try
            {
                socket = serverSocket.accept();
                converse(socket.getInputStream(), socket.getOutputStream());
            }
            catch (IOException e)
            {
                // closed by stop(), or the client went away
            }
            finally
            {
                try
                {
                    if (socket != null)
                        socket.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    private void converse(InputStream in, OutputStream out) throws IOException
    {
        reply(out, "220 127.0.0.1 SMTP stand-in ready");
        String line;
        while ((line = readLine(in)) != null)
        {
            record("C: " + line);
            String command = line.length() >= 4 ? line.substring(0, 4).toUpperCase() : line.toUpperCase();
            if (command.equals("HELO") || command.equals("EHLO"))
                reply(out, "250 127.0.0.1 Hello " + line.substring(4).trim() + " pleased to meet you");
            else if (command.equals("MAIL") || command.equals("RCPT") || command.equals("RSET") || command.equals("NOOP"))
                reply(out, "250 OK");
            else if (command.equals("DATA"))
            {
                reply(out, "354 End data with <CR><LF>.<CR><LF>");
                StringBuffer data = new StringBuffer();
                while ((line = readLine(in)) != null && !line.equals("."))
                {
                    record("C: " + line);
                    if (line.startsWith("."))
                        line = line.substring(1);
                    data.append(line).append("\r\n");
                }
                if (line == null)
                    return;
                record("C: .");
                synchronized (this)
                {
                    messages.add(data.toString());
                }
                reply(out, "250 OK message accepted");
            }
            else if (command.equals("QUIT"))
            {
                reply(out, "221 127.0.0.1 closing connection");
                return;
            }
            else
                reply(out, "500 Command not recognized");
        }
    }

    private void reply(OutputStream out, String line) throws IOException
    {
        record("S: " + line);
        out.write((line + "\r\n").getBytes("US-ASCII"));
        out.flush();
    }

    private synchronized void record(String line)
    {
        transcript.add(line);
        if (log != null)
            log.println(line);
    }

    /** Reads a line ended by LF (a CR before it is dropped); null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n')
            bytes.write(c);
        if (c == -1 && bytes.size() == 0)
            return null;
        String line = bytes.toString("ISO-8859-1");
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }
}
