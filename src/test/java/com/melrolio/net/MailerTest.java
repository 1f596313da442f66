package com.melrolio.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;

import smtpserver.SmtpServer;

/**
 * Mailer's SMTP dialogue with the mail host on its fixed port 25 (the SMTP stand-in on 127.0.0.1,
 * which needs root to bind there).
 */
public class MailerTest {

    @Test
    public void mailIsSentThroughTheSmtpDialogue() throws Exception {
        SmtpServer server;
        try {
            server = new SmtpServer(25);
        } catch (IOException portNotAvailable) {
            Assume.assumeNoException("127.0.0.1:25 cannot be bound here", portNotAvailable);
            return;
        }
        try {
            Mailer.main(new String[] { "Monthly statement", "receiver@127.0.0.1", "sender@127.0.0.1", "127.0.0.1",
                                       "Dear customer,\nthe next line holds a lone dot:\n.\nregards" });
        } finally {
            server.stop();
        }
        List transcript = server.getTranscript();
        assertTrue(transcript.toString(), transcript.contains("C: MAIL FROM: sender@127.0.0.1"));
        assertTrue(transcript.toString(), transcript.contains("C: RCPT TO: receiver@127.0.0.1"));
        assertEquals("C: QUIT", transcript.get(transcript.size() - 2));
        // the lone "." was sent dot-stuffed, so it did not end the data early
        assertEquals("Subject: Monthly statement\r\n\r\nDear customer,\r\nthe next line holds a lone dot:\r\n.\r\nregards\r\n\r\n",
                     server.getMessages().get(0));
    }
}
