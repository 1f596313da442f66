package com.melrolio.net.msg.io;

import java.io.IOException;
import java.io.InputStream;

/**
 *  Utilities which make dealing with XML easier. The primary thing this class does is extract the
 * root element type name even when preceded by an XML declaration, processing instructions,
 * comments and/or a DOCTYPE declaration. The approach is simplistic.
 */
public class XmlUtils {
   /**
    *  Obtain and return the guessed Root element type for an XML byte stream whose bytes are as
    * they would be in the original content. Skip over leading: white space, XML declaration,
    * processing instructions, comments and DOCTYPE and obtain the element type name of the first
    * element.
    * 
    * @param   inputStream          Stream containing XML content.
    * @return  Root element type name, or null if none found.
    */
   public static String guessRootElementType(InputStream inputStream) throws IOException {
      int state = START;
      String rootElemTypeName = null;

      final StringBuffer buffer = new StringBuffer();
      int input = -1;
      while ((input = inputStream.read()) != -1 && state != DONE) {
         switch (state) {
            case START:
               if (input == '<') {
                  state = FOUND_LT;
               }
               break;

            case FOUND_LT:
               switch (input) {
                  case '?' /* <? */ :
                     state = FOUND_PI_OR_XML_DECL;
                     break;

                  case '!' /* <! */ :
                     state = FOUND_LT_BANG;
                     break;

                  case 0x0020: /* space */
                  case 0x0009: /* tab */
                  case 0x000A: /* line feed */
                  case 0x000D: /* carriage return */
                     state = TRIMMING_LEADING_WHITESPACE;
                     break;

                  /* start of the root element type name */
                  default:
                     buffer.append((char) input);
                     state = STASHING_ROOT_ELEMENT_TYPE;
                     break;

               }
               break;

            case FOUND_PI_OR_XML_DECL:
               if (input == '?' /* ?> */ ) {
                  state = FOUND_PI_OR_XML_DECL_END_CANDIDATE;
               }
               break;

            case FOUND_PI_OR_XML_DECL_END_CANDIDATE:
               if (input == '>' /* ?> */ ) {
                  state = START;
               } else {
                  state = FOUND_PI_OR_XML_DECL;
               }
               break;

            case FOUND_LT_BANG:
               switch (input) {
                  default:
                     buffer.append((char) input);
                     state = STASHING_ROOT_ELEMENT_TYPE;
                     break;

                  case 0x0020: /* space */
                  case 0x0009: /* tab */
                  case 0x000A: /* line feed */
                  case 0x000D: /* carriage return */
                     state = TRIMMING_LEADING_WHITESPACE;
                     break;

                  case '-' /* <!-- = Comment or SGML decl */ :
                     state = FOUND_COMMENT_CANDIDATE;
                     break;

                  case 'D' /* <!DOCTYPE? */ :
                     state = FOUND_DOCTYPE_CANDIDATE_1;
                     break;
               }
               break;

            case FOUND_COMMENT_CANDIDATE:
               if (input == '-') {
                  state = FOUND_COMMENT;
               } else {
                  state = FOUND_UNKNOWN_DECL;
               }
               break;

            case FOUND_COMMENT:
               if (input == '-') {
                  state = FOUND_COMMENT_END_CANDIDATE_1;
               }
               break;

            case FOUND_COMMENT_END_CANDIDATE_1:
               if (input == '-') {
                  state = FOUND_COMMENT_END_CANDIDATE_2; /* -- */
               } else {
                  state = FOUND_COMMENT;
               }
               break;

            case FOUND_COMMENT_END_CANDIDATE_2:
               if (input == '>' /* --> */ ) {
                  state = START;
               } else {
                  state = FOUND_COMMENT;
               }
               break;

            case FOUND_UNKNOWN_DECL:
               if (input == '>' /* > */ ) {
                  state = START;
               }
               break;

            case FOUND_DOCTYPE_CANDIDATE_1:
               if (input == 'O' /* <!DO */ ) {
                  state = FOUND_DOCTYPE_CANDIDATE_2;
               } else {
                  state = FOUND_UNKNOWN_DECL;
               }
               break;

            case FOUND_DOCTYPE_CANDIDATE_2:
               if (input == 'C' /* <!DOC */ ) {
                  state = FOUND_DOCTYPE_CANDIDATE_3;
               } else {
                  state = FOUND_UNKNOWN_DECL;
               }
               break;

            case FOUND_DOCTYPE_CANDIDATE_3:
               if (input == 'T' /* <!DOCT */ ) {
                  state = FOUND_DOCTYPE_CANDIDATE_4;
               } else {
                  state = FOUND_UNKNOWN_DECL;
               }
               break;

            case FOUND_DOCTYPE_CANDIDATE_4:
               if (input == 'Y' /* <!DOCTY */ ) {
                  state = FOUND_DOCTYPE_CANDIDATE_5;
               } else {
                  state = FOUND_UNKNOWN_DECL;
               }
               break;

            case FOUND_DOCTYPE_CANDIDATE_5:
               if (input == 'P' /* <!DOCTYP */ ) {
                  state = FOUND_DOCTYPE_CANDIDATE_6;
               } else {
                  state = FOUND_UNKNOWN_DECL;
               }
               break;

            case FOUND_DOCTYPE_CANDIDATE_6:
               if (input == 'E' /* <!DOCTYPE */ ) {
                  state = TRIMMING_LEADING_WHITESPACE;
               } else {
                  state = FOUND_UNKNOWN_DECL;
               }
               break;

            case TRIMMING_LEADING_WHITESPACE:
               switch (input) {
                  default:
                     buffer.append((char) input);
                     state = STASHING_ROOT_ELEMENT_TYPE;
                     break;

                  case 0x0020: /* space */
                  case 0x0009: /* tab */
                  case 0x000A: /* line feed */
                  case 0x000D: /* carriage return */
                     // nothing to do, keep skipping leading whitespace
                     break;
               }
               break;

            case STASHING_ROOT_ELEMENT_TYPE:
               switch (input) {
                  case 0x0020: /* space */
                  case 0x0009: /* tab */
                  case 0x000A: /* line feed */
                  case 0x000D: /* carriage return */
                  case '>':
                     state = DONE;
                     break;

                  default:
                     // stashing
                     buffer.append((char) input);
                     break;
               } // switch case

               break;
         } // switch
      } // while

      if (buffer.length() > 0) {
         rootElemTypeName = buffer.toString();
      }

      return rootElemTypeName;
   } /* guessRootElementType */

   /**
    *  Command line entry point: print the guessed root element type of standard input.
    * 
    * @param   commandLine          Command line arguments (not used).
    */
   public static void main(String[] commandLine) throws Exception {
      System.out.println(guessRootElementType(System.in));
   }

   private static final int START = 0;
   private static final int FOUND_LT = START + 1;
   private static final int FOUND_PI_OR_XML_DECL = FOUND_LT + 1;
   private static final int FOUND_PI_OR_XML_DECL_END_CANDIDATE = FOUND_PI_OR_XML_DECL + 1;
   private static final int FOUND_LT_BANG = FOUND_PI_OR_XML_DECL_END_CANDIDATE + 1;
   private static final int FOUND_COMMENT_CANDIDATE = FOUND_LT_BANG + 1;
   private static final int FOUND_COMMENT = FOUND_COMMENT_CANDIDATE + 1;
   private static final int FOUND_COMMENT_END_CANDIDATE_1 = FOUND_COMMENT + 1;
   private static final int FOUND_COMMENT_END_CANDIDATE_2 = FOUND_COMMENT_END_CANDIDATE_1 + 1;
   private static final int FOUND_UNKNOWN_DECL = FOUND_COMMENT_END_CANDIDATE_2 + 1;
   private static final int FOUND_DOCTYPE_CANDIDATE_1 = FOUND_UNKNOWN_DECL + 1;
   private static final int FOUND_DOCTYPE_CANDIDATE_2 = FOUND_DOCTYPE_CANDIDATE_1 + 1;
   private static final int FOUND_DOCTYPE_CANDIDATE_3 = FOUND_DOCTYPE_CANDIDATE_2 + 1;
   private static final int FOUND_DOCTYPE_CANDIDATE_4 = FOUND_DOCTYPE_CANDIDATE_3 + 1;
   private static final int FOUND_DOCTYPE_CANDIDATE_5 = FOUND_DOCTYPE_CANDIDATE_4 + 1;
   private static final int FOUND_DOCTYPE_CANDIDATE_6 = FOUND_DOCTYPE_CANDIDATE_5 + 1;
   private static final int TRIMMING_LEADING_WHITESPACE = FOUND_DOCTYPE_CANDIDATE_6 + 1;
   private static final int STASHING_ROOT_ELEMENT_TYPE = TRIMMING_LEADING_WHITESPACE + 1;
   private static final int DONE = STASHING_ROOT_ELEMENT_TYPE + 1;
} /* class XmlUtils */
