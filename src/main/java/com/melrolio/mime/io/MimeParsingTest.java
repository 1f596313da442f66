/*
 * Runs the MIME reader over numbered sample files, prints each parsed message and reports how many
 * failed. Arguments, when given, name the files to read as samples/<arg>.dat; otherwise files 1
 * through 69 are read in turn. Each file passes through a FileInputStream, a BufferedInputStream
 * and a MimeMessageInputStream, and the result of readMimeMessage is dumped to standard output.
 */
package com.melrolio.mime.io;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public class MimeParsingTest {

    public static void main(String[] args) {

        System.out.println("This tool tests the MIME I/O package against a set of MIME documents");
        System.out.println("Usage:  java  com.melrolio.mime.io.MimeParsingTest [test# ...]");

        // Specify one or more specific tests to run;
        // otherwise, run all tests

       int errorCount = 0;

       // Arguments are used as they stand as file names, so an argument of 7 reads samples/7.dat
       // and non-numeric names work too.
       if (args.length > 0) {

          for (int i = 0; i < args.length; i++) {

              try {

                 System.out.println("Reading message #" + args[i]);
                 System.out.println("-------------------");

                 // The try-with-resources closes the file stream even when parsing throws, while
                 // the explicit close of the MIME stream is reached only on success.
                 try (FileInputStream fin = new FileInputStream("samples" + File.separator + args[i] + ".dat")) {

                    BufferedInputStream bin = new BufferedInputStream(fin);
                    MimeMessageInputStream min = new MimeMessageInputStream(bin,true);

                    min.readMimeMessage().dump(System.out,"  ");

                    min.close();
                 }

              } catch (Exception e) {

                 System.err.println("ERROR: " + args[i]);
                 System.err.println("----------");
                 e.printStackTrace(System.err);
                 // A failing file is printed and counted, and the loop carries on with the next
                 // file instead of stopping.
                 errorCount++;

              }

           }

        } else {

           // The range is inclusive at both ends, so 69 files are tried, and a missing file is
           // counted as a failure.
           for (int i = 1; i <= 69; i++) {

              try {

                 System.out.println("Reading message #" + i);
                 System.out.println("-------------------");

                 try (FileInputStream fin = new FileInputStream("samples" + File.separator + i + ".dat")) {

                    BufferedInputStream bin = new BufferedInputStream(fin);
                    MimeMessageInputStream min = new MimeMessageInputStream(bin,true);

                    min.readMimeMessage().dump(System.out," ");

                    min.close();
                 }

              } catch (Exception e) {

                 System.err.println("ERROR: " + i);
                 System.err.println("----------");
                 e.printStackTrace(System.err);
                 errorCount++;

              }

           } // End of for(int i = 1; i <= 69; i++)

        } // End of if(args.length > 0)

        System.out.println("Parsing test complete!");
        System.out.println("Failures: " + errorCount);

    } // End of main()

}
