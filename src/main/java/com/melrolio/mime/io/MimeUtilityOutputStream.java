package com.melrolio.mime.io;

import com.melrolio.io.xfercoding.BadSourceDataException;
import com.melrolio.mime.BodyPart;
import com.melrolio.mime.LexicalRules;
import com.melrolio.mime.Multipart;
import com.melrolio.net.headers.Header;

import java.io.IOException;
import java.io.OutputStream;

public class MimeUtilityOutputStream extends MimeHeaderFieldsOutputStream {
   private boolean closed;

   
   /**
    * MIME utility end-of-line sequence.
    */
   
   private String eol = LexicalRules.getLineBreak();

   
   /**
    * Creates a MIME utility output stream.
    */

   public MimeUtilityOutputStream(OutputStream out)
      throws IOException {

      super(out);

   } // End of MimeUtilityOutputStream(OutputStream)


   /**
    * Creates a MIME utility output stream,
    * passing the flag on to the superclass.
    */

   public MimeUtilityOutputStream(OutputStream out, boolean useBuffer)
      throws IOException {

      super(out,useBuffer);

   } // End of MimeUtilityOutputStream(OutputStream,boolean)


   /**
    * Writes a MIME boundary to an output stream.
    *
    * @param boundary MIME boundary
    * @param finalBoundary Flag whether this is a final boundary
    * @exception IOException Low-level I/O error
    * @exception InvalidMimeException Invalid MIME data
    */

   public void writeBoundary(String boundary, boolean finalBoundary)
      throws IOException, InvalidMimeException {

      // The line break before the delimiter is part of the boundary, so the body needs no trailing
      // line break of its own. The parser drops this line break from the body when the boundary
      // matches.
      writeAsciiBytes(eol);
      writeAsciiBytes(LexicalRules.getBoundaryDelimiter() + boundary);
      if (finalBoundary) {
         // For boundary "b", a final call writes eol, delimiter, "b", delimiter, eol.
         writeAsciiBytes(LexicalRules.getBoundaryDelimiter());
      }

      writeAsciiBytes(eol);
      // The stream is flushed after every boundary.
      flush();

   } // End of writeBoundary(String,boolean)


   /**
    * Writes a MIME body part to an output stream.
    *
    * @param bodyPart MIME body part
    * @exception IOException Low-level I/O error
    */

   public void writeBodyPart(BodyPart bodyPart)
      throws IOException {

      // Used when the part has no Content-Transfer-Encoding header. Otherwise only the header's
      // first value is used.
      String encoding = "7bit";

      try {

         // Write the headers

         bodyPart.getHeaders();
         writeHeaders(bodyPart.getHeaders());

         // If this is a multipart body part, iterate through it

         if (bodyPart.getMultipart() != null && bodyPart.getMultipart().size() > 0) {

            // Only a multipart with at least one part reaches this branch. An empty one takes the
            // body-bytes branch. A non-empty preamble is wrapped in line breaks.
            String pre =  bodyPart.getPreambleAsString();
            if (!pre.equals("")) {
               writeAsciiBytes(eol);
               writeAsciiBytes(pre);
               writeAsciiBytes(eol);
            }

            writeMultipart(bodyPart.getMultipart());

            String epi = bodyPart.getEpilogueAsString();
            if (!epi.equals("")) {
               writeAsciiBytes(epi);
            }

         // Otherwise write the free-form 'body' text

         } else {

            Header h = bodyPart.getHeaders().findHeader("Content-Transfer-Encoding");
            if (h != null) {
               encoding = (String) h.enumerateValues().nextElement();
            }

            // Separates the headers from the body bytes.
            writeAsciiBytes(eol);
            writeEncodedBytes(bodyPart.getBytes(),encoding);

         }

      } catch (BadSourceDataException e) {

         // Only the message text is carried over into the IOException.
         throw (new IOException(e.getMessage()));

      }

   } // End of writeBodyPart(BodyPart)


   /**
    * Writes a multipart to an output stream.
    *
    * @param multipart MIME multipart
    * @exception IOException Low-level I/O error
    */

   public void writeMultipart(Multipart multipart)
      throws IOException {

      // A null array stands for an empty multipart, which gets only the final boundary.
      Object[] bodyParts = multipart.toArray();

      // Write an ending boundary for an empty multipart

      if (bodyParts == null) {

         writeBoundary(multipart.getBoundary(),true);

      // Otherwise, enumerate through each body part

      } else {

         // Each part follows its own opening boundary, so 3 parts produce 4 boundaries.
         for (int i = 0; i < bodyParts.length; i++) {

            writeBoundary(multipart.getBoundary(),false);
            writeBodyPart((BodyPart) bodyParts[i]);

         }

         // Enumerate the ending boundary

         writeBoundary(multipart.getBoundary(),true);

      } // End of if(bodyParts == null)

   } // End of writeMultipart(Multipart)

}
