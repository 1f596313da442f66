package com.melrolio.net;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.Socket;

/**
 * This is an extremely simple mailer class for sending out administrative 
 * messages via mail from within a Java program.
 */
public class Mailer { 

	public static void main(String[] args) {
		
		// All five arguments are positional, and any after the fifth are ignored.
		if (args.length < 5) {
			System.out.println( 
				"Usage: Mailer subject receiver sender mailhost message");
			System.exit(0);
		}
		Mailer mailer = new Mailer();
		mailer.setSubject(args[0]);
		mailer.setReceiver(args[1]);
		mailer.setSender(args[2]);
		mailer.setMailHost(args[3]);
		mailer.setMessage(args[4]);
		mailer.sendMail();
	} 

	/** 
	 * create a new Mailer object
	 */
	public Mailer() {  
	}

	/** 
	 * What happened on the last SMTP line we did.
	 */
	private String lastline;   

	/** 
	 * Read an SMTP reply and fail unless it starts with the expected code.
	 * Continuation lines of a multi-line reply are skipped.
	 */
	private void expect(String code, String description) throws Exception  {
		
		// Reads from the stream that sendMail sets, so sendMail must assign this.in before the
		// first expect call.
		BufferedReader in = new BufferedReader(new InputStreamReader(this.in));
		lastline = in.readLine(); // FIXME: may throw an IOException!
		if (!lastline.startsWith(code)) {
			throw new Exception(description + ":" + lastline);
		}
		// read rest of lines
		while (lastline.startsWith(code + "-")) {
			// Continuation lines such as "250-SIZE" are consumed until the final line with a space
			// after the code. That last line stays in lastline for the caller.
			lastline = in.readLine();
		}
	} 

	/**
	 * Actually send the mail message & headers
	 */
	public boolean sendMail() {

		String search_string = "Hello ";
		
		Socket sock = null;
		try {
			// A failed connect returns false here, before the try whose finally closes the socket.
			sock = new Socket(mailHost, port);
		} catch (Exception e) {
			System.out.println("Problem sending mail: " + e.toString());
			return false;
		}
		try {
			PrintStream out = new PrintStream(sock.getOutputStream());
			this.in = new DataInputStream(sock.getInputStream());
			
			expect("220", "no greeting");
			out.print("HELO " + heloHost + "\r\n");
			expect("250", "helo");
			// some SMTP servers require that we identify ourselves 
			// with the FQDN of our host as returned in the HELO
			int index_of_hello;
			// With addRealHostName set, the word after "Hello " in the HELO reply replaces
			// heloHost. For example, "250 mx.example Hello client.example pleased" gives
			// "client.example". The name is cut at the next space, if any text follows it.
			if (addRealHostName && (index_of_hello = lastline.indexOf(search_string)) != -1) {
				heloHost = lastline.substring(index_of_hello + search_string.length());
				int index_of_space = heloHost.indexOf(" ");
				if (index_of_space != -1) {
					heloHost = heloHost.substring(0, index_of_space);
				}
			}
			out.print("MAIL FROM: " + sender + "\r\n");
			expect("250", "mail from");
			out.print("RCPT TO: " + receiver + "\r\n");
			expect("250", "rcpt to");
			out.print("DATA\r\n");
			expect("354", "data");
			out.print("Subject: " + subject);
			// With addRealHostName set, the header becomes, for example, "Subject: test
			// (client.example)".
			if (addRealHostName) {
				out.print(" (" + heloHost + ")");
			}
			out.print("\r\n\r\n");
			BufferedReader msg = new BufferedReader(new StringReader(message));
			while (msg.ready()) {
				String s = msg.readLine();
				if (s == null) {
					break;
				}
				// A body line starting with "." gets an extra leading dot, which the server strips.
				if (s.startsWith(".")) {
					s = "." + s;
				}
				out.print(s + "\r\n");
			}
			// A line holding only "." ends the DATA section.
			out.print("\r\n.\r\n");
			expect("250", "end of data");
			out.print("QUIT\r\n");
			expect("221", "quit");
			return true;
		} catch(Exception e) {
			System.out.println("Problem sending mail: " + e.toString());
			return false;
		} finally {
            try {
                if ( sock != null ) {
                    sock.close();
                }
            } catch( Exception error ) {
                System.err.println("Could not close socket: " + error.toString());
            }
        }
	} 

	private String mailHost = "mail.example";
	public String getMailHost() {
		return mailHost;
	}
	public void setMailHost(String mailHost) {
		this.mailHost = mailHost;
	}

	/**
	 * Some mail servers require that the HELO parameter specify the full
	 * DNS name of the sending host (with both hostname and domain). Others don't
	 * care.
	 */
	private String heloHost = "client.example";
	public String getheloHost() {
		return heloHost;
	}
	public void setheloHost(String heloHost) {
		this.heloHost = heloHost;
	} 
	private String sender = "user@mail.example";
	public String getSender() {
		return this.sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	private String receiver = "user@mail.example";
	public String getReceiver() {
		return this.receiver;
	}
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	private String subject = "test";
	public String getSubject() {
		return this.subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}

	private String message = "this is a test";
	public String getMessage() {
		return this.message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

	private short port = 25; // default smtp port

	private boolean addRealHostName = false;
	public void setaddRealHostName(boolean addRealHostName) {
		this.addRealHostName = addRealHostName;
	} 
	public boolean getaddRealHostName() {
		return addRealHostName;
	} 

	private DataInputStream in;

}
