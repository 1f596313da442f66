/*
 * Builds a small nested MIME message in memory, then repeatedly writes it to mime.dat with
 * MimeMessageOutputStream and reads it back with MimeMessageInputStream, timing the round trips.
 * The loop count comes from the first argument and defaults to one. Write and read failures are
 * counted per loop. The parsed message is dumped only in single-loop runs, so its output can be
 * compared with the tree built here.
 */
package com.melrolio.mime.io;

import com.melrolio.mime.BodyPart;
import com.melrolio.mime.MimeMessage;
import com.melrolio.mime.Multipart;
import com.melrolio.net.headers.Header;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class TestApp {

    public static void main(String[] args) {

        String str;
        MimeMessage mimeMessage = null;
        MimeMessageInputStream min;
        MimeMessageOutputStream mout;
        int j;
        long startTime, endTime;

        int numberOfLoops = 1;
        // The count is parsed outside any try, so a non-integer argument ends the program with a
        // NumberFormatException before anything is built.
        if (args.length > 0) {
           numberOfLoops = Integer.parseInt(args[0]);
        }

        try {

            // Create the line of text

            str =  "This is just a line of random text.\r\n";

            // Create our MIME hierarchy

            Multipart multipart, nestedMultipart;
            BodyPart bodyPart, nestedBodyPart1, nestedBodyPart2, nestedBodyPart3;

            // The message's multipart holds three parts: two plain text parts and a third that
            // carries a nested multipart of three more parts.
            mimeMessage = new MimeMessage();
            multipart = new Multipart();
            mimeMessage.setMultipart(multipart);

            // Just have some text in our message

            bodyPart = new BodyPart();
            // The header value is four characters above 0x7F, so the round trip carries header
            // text outside 7-bit ASCII.
            bodyPart.getHeaders().addHeader(new Header("Non-ASCII","\u00fc\u00fd\u00fe\u00ff"));
            bodyPart.appendText(str);
            bodyPart.appendText(str);
            multipart.addBodyPart(bodyPart);

            bodyPart = new BodyPart();
            bodyPart.appendText(str);
            bodyPart.appendText(str);
            multipart.addBodyPart(bodyPart);

            // A nested multipart

            bodyPart = new BodyPart();
            multipart.addBodyPart(bodyPart);
            nestedMultipart = new Multipart();
            bodyPart.setMultipart(nestedMultipart);

            nestedBodyPart1 = new BodyPart();
            nestedBodyPart1.appendText(str);

            nestedBodyPart2 = new BodyPart();
            nestedBodyPart2.appendText(str);
            nestedBodyPart2.appendText(str);

            nestedBodyPart3 = new BodyPart();
            // This needs a new BodyPart to already hold a Content-Transfer-Encoding header; if
            // findHeader returned null, the NullPointerException would reach the catch below and
            // end the program with status 1.
            nestedBodyPart3.getHeaders().findHeader("Content-Transfer-Encoding").addValue("8bit");
            nestedBodyPart3.appendText(str);
            nestedBodyPart3.appendText(str);
            nestedBodyPart3.appendText(str);
            nestedBodyPart3.appendText(str);
            nestedBodyPart3.appendText(str);
            nestedBodyPart3.appendText(str);
            nestedBodyPart3.appendText(str);
            nestedBodyPart3.appendText(str);
            nestedBodyPart3.appendText(str);
            nestedBodyPart3.appendText(str);

            nestedMultipart.addBodyPart(nestedBodyPart1);
            nestedMultipart.addBodyPart(nestedBodyPart2);
            nestedMultipart.addBodyPart(nestedBodyPart3);

        } catch (Exception mimeHierarchyCreationException) {

           System.err.println("Couldn't create MIME tree");
           mimeHierarchyCreationException.printStackTrace();
           System.exit(1);

        }

        int errorCount = 0;

        startTime = System.currentTimeMillis();

        for (j = 0; j < numberOfLoops; j++) {

            // The text variable is reused as the file name, and every loop overwrites the same
            // file.
            str = "mime.dat";

            try {

                mout = new MimeMessageOutputStream(new BufferedOutputStream(new FileOutputStream(str)));
                mout.writeMimeMessage(mimeMessage);

                mout.close();

            } catch (Exception mimeMessageOutputException) {

               System.err.println("Couldn't write the MIME message");
               mimeMessageOutputException.printStackTrace();
               errorCount++;
               // If the write fails, the read is skipped, so each loop adds at most one failure.
               continue;

            }

            MimeMessage message;

            try {

                min = new MimeMessageInputStream(new BufferedInputStream(new FileInputStream(str)));
                message = min.readMimeMessage();

                // Dumping only in single runs keeps console output out of timed loops.
                if (numberOfLoops == 1) {

                   message.dump(System.out,"  ");

                }

                min.close();

            } catch (Exception mimeMessageInputException) {

               System.err.println("Couldn't read the MIME message");
               mimeMessageInputException.printStackTrace();
               errorCount++;

            }

        }

        endTime = System.currentTimeMillis();

        System.out.println("Total Loops:  " + numberOfLoops);
        // For example, 100 loops in 2500 ms give 100 / 2.5 = 40 loops per second, and an elapsed
        // time of 0 ms prints Infinity.
        System.out.println("Loops/second: " + ((double) numberOfLoops) / ((double) (endTime - startTime) / 1000.0));
        System.out.println("Failed Loops: " + errorCount);

    }

}
