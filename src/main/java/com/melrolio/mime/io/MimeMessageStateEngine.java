package com.melrolio.mime.io;

import com.melrolio.io.xfercoding.BadEncodedDataException;
import com.melrolio.io.xfercoding.XferCoder;
import com.melrolio.io.xfercoding.XferCoderRegistry;
import com.melrolio.mime.BodyPart;
import com.melrolio.mime.ContentTypeHeader;
import com.melrolio.mime.LexicalRules;
import com.melrolio.mime.MimeHeader;
import com.melrolio.mime.MimeMessage;
import com.melrolio.mime.Multipart;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Parses a MIME message one character at a time. The list holds the open multipart parts,
 * innermost last, so later boundaries are checked against the last entry.
 */
public class MimeMessageStateEngine {

	// Top-level

	public static final int START =  0;
	public static final int READING_FIRST_HEADERS = 10;
	public static final int READING_MULTIPART_MESSAGE = 30;
	public static final int READING_MULTIPART_MESSAGE_LINE_BREAK = 40;
	public static final int READING_DASH_1 = 50;
	public static final int READING_DASH_2 = 60;

	// BodyPart Boundaries
	public static final int READING_BOUNDARY_TOKEN = 80;
	public static final int READING_BOUNDARY_TOKEN_LINE_BREAK = 90;

	// BodyPart Headers, Text, and Boundaries (read completeness)
	public static final int READING_HEADERS = 100;
	public static final int READING_BODY = 110;

	// BodyPart Closing
	public static final int READING_CLOSING_LINE_BREAK = 120;
	public static final int READING_CLOSING_DASH_1 = 130;
	public static final int READING_CLOSING_DASH_2 = 140;
	public static final int READING_CLOSING_BOUNDARY_TOKEN = 150;
	public static final int READING_FINAL_DASH = 160;
	public static final int READING_FINAL_CR = 170;
	public static final int READING_FINAL_LINE_BREAK = 180;

	// Epilogue Text
	public static final int READING_EPILOGUE = 190;
	public static final int READING_EPILOGUE_LINE_BREAK = 200;
	public static final int READ_EPILOGUE_LINE_BREAK = 210;

	// Other

	public static final int END =  -1;
	public static final int READING_INITIAL_LINE_BREAK = 220;
	public static final int READ_INITIAL_LINE_BREAK = 230;

	/**
	 * Starts at 0, which is START, so a new engine begins in the START case.
	 */
	private int state;
	private boolean lenient;
	private StringBuffer buffer, secondBuffer;
	private ArrayList list;
	private MimeMessage mimeMessage;
	private BodyPart bodyPart;
	private MimeHeaderStateEngine headersEngine;

	private boolean supporting8BitHeaders = true;

	// Our valid boundary characters, in addition to letters and digits
	private static final char[] bchars = { '\'', '(', ')', '+', '_',
		',', '.', '/', ':', '=', '?' };

	public MimeMessageStateEngine() {

		this(false);

	}

	public MimeMessageStateEngine(boolean lenient) {

		this.lenient = lenient;
		buffer = new StringBuffer();
		secondBuffer = new StringBuffer();
		headersEngine = new MimeHeaderStateEngine(lenient);
		list = new ArrayList();

	}

	/**
	 * Several cases change state and then call parse again with the same character, so a partial
	 * boundary that fails to match is handled as ordinary input.
	 */
	public void parse(char c) throws InvalidMimeException, IOException {

		switch (state) {

		// Our Starting Point

		case START:

			// Buffer an initial line break, if there is one
			if (c == LexicalRules.getCarriageReturn()) {

				state = READING_INITIAL_LINE_BREAK;

			} else {

				state = READING_FIRST_HEADERS;
				// The first character goes to the header engine rather than being dropped.
				parse(c);

			}

			break;

			// Initial Headers

		case READING_FIRST_HEADERS:

			headersEngine.parse(c);
			// The header engine reports END_OF_HEADERS once the headers are complete
			if (headersEngine.getState() == MimeHeaderStateEngine.END_OF_HEADERS) {
				// The top-level message gets the same setup as a body part, so its Content-Type
				// decides between multipart and plain body reading.
				mimeMessage = new MimeMessage();
				initializeBodyPart(mimeMessage);
			}

			break;

			// Multipart Processing

		case READING_MULTIPART_MESSAGE:

			// Preamble text before the first boundary is not kept. Only CR and '-' change the
			// state.
			if (c == LexicalRules.getCarriageReturn()) {
				state = READING_MULTIPART_MESSAGE_LINE_BREAK;
			} else if (c == '-') {
				state = READING_DASH_2;
			}

			// Ignore any other character

			break;

		case READING_MULTIPART_MESSAGE_LINE_BREAK:

			if (c == LexicalRules.getLineFeed()) {
				state = READING_DASH_1;
			} else {
				// Return to the multipart message state
				state = READING_MULTIPART_MESSAGE;
				// reparse this character
				parse(c);
			}

			break;

		case READING_DASH_1:

			if (c == '-') {
				state = READING_DASH_2;
			} else {
				state = READING_MULTIPART_MESSAGE;
				// Reparse this character
				parse(c);
			}

			break;

		case READING_DASH_2:

			if (c == '-') {
				state = READING_BOUNDARY_TOKEN;
			} else {
				state = READING_MULTIPART_MESSAGE;
				// Reparse this character
				parse(c);
			}

			break;

			// Boundary Processing

		case READING_BOUNDARY_TOKEN:

			if (isValidBoundaryChar(c)) {
				buffer.append(c);
			} else if (c == LexicalRules.getCarriageReturn()) {
				// Okay, we've parsed our boundary; now
				// check to see if its the correct one.
				String boundary = bodyPart.getMultipart()
				.getBoundary();
				String s = buffer.toString();
				// Only the first boundary of a multipart is checked here. Later ones are matched
				// in READING_CLOSING_BOUNDARY_TOKEN.
				if (!boundary.equals(s)) {
					throw new InvalidMimeException(
					"Unexpected boundary token:  " + s
					+ " looking for " + boundary);
				}
				// Otherwise, same as multipart
				state = READING_BOUNDARY_TOKEN_LINE_BREAK;

				// Reset the buffer
				buffer.delete(0, buffer.length());

			} else {

				// In lenient mode the odd character becomes part of the token, which must still
				// equal the declared boundary.
				if (isParsingLeniently()) {
					// Absorb the invalid boundary character
					buffer.append(c);
				} else {
					throw new InvalidMimeException(
					"Invalid boundary char; decimal value="
					+ (int) c);
				}

			}

			break;

		case READING_BOUNDARY_TOKEN_LINE_BREAK:
			if (c == LexicalRules.getLineFeed()) {

				state = READING_HEADERS;

			} else {
				throw new InvalidMimeException(
				"Boundary token not followed by a carriage return");
			}

			break;

			// Body part headers

		case READING_HEADERS:

			headersEngine.parse(c);
			if (headersEngine.getState() == MimeHeaderStateEngine.END_OF_HEADERS) {
				initializeBodyPart(new BodyPart());
			}

			break;

			// Body part text processing

		case READING_BODY:

			// A CR starts boundary detection only inside a multipart. With the list empty, every
			// character is body text.
			if (c == LexicalRules.getCarriageReturn() && list.size() > 0) {

				// Enter a subordinate dispatch loop to determine if this really
				// is
				// part of a boundary or just some random text

				state = READING_CLOSING_LINE_BREAK;

			} else if (list.size() == 0 && c == (char) -1) {

				// We've hit the end of our MIME message, but
				// didn't get a closing boundary token. Is this
				// a problem? Not for me

				bodyPart.appendBytes(decodeBytes(buffer.toString().getBytes("ISO-8859-1")));
				buffer.delete(0, buffer.length());
				state = END;

			} else {

				buffer.append(c);

			}

			break;

		case READING_CLOSING_LINE_BREAK:

			// Determine if this really is a boundary closure

			if (c == LexicalRules.getLineFeed()) {
				// The CR LF before a boundary belongs to the delimiter, so it is added to the body
				// only when the match fails.
				state = READING_CLOSING_DASH_1;
			} else {

				// It wasn't a boundary closure, so add the CR to the
				// buffer
				// and re-place it within the dispatch loop

				state = READING_BODY;
				buffer.append(LexicalRules.getCarriageReturn());
				parse(c);
			}

			break;

		case READING_CLOSING_DASH_1:

			if (c == '-') {
				state = READING_CLOSING_DASH_2;
			} else {

				// That wasn't a boundary closure, either.
				// Add our \r\n to the buffer

				state = READING_BODY;
				buffer.append(LexicalRules.getLineBreak());
				parse(c);
			}

			break;

		case READING_CLOSING_DASH_2:

			if (c == '-') {

				state = READING_CLOSING_BOUNDARY_TOKEN;

			} else {

				// That wasn't a closure, so append \r\n-

				state = READING_BODY;
				buffer.append(LexicalRules.getLineBreak() + '-');
				parse(c);

			}

			break;

		case READING_CLOSING_BOUNDARY_TOKEN:

			if (isValidBoundaryChar(c)) {

				secondBuffer.append(c);

			} else {

				// See if there's a match for the most recent boundary

				String s = secondBuffer.toString();
				secondBuffer.delete(0, secondBuffer.length());

				// Only the innermost open multipart's boundary can match.
				String correctBoundaryToken = ((BodyPart) list.get(list
						.size() - 1)).getMultipart().getBoundary();

				if (s.equals(correctBoundaryToken)) {

					if (c == LexicalRules.getCarriageReturn()) {

						// Boundary token immediately followed by
						// a new one with the same name; could happen

						state = READING_BOUNDARY_TOKEN_LINE_BREAK;

					} else if (c == '-') {

						// A '-' right after the token starts the closing "--boundary--" form.
						state = READING_FINAL_DASH;

					} else {

						// Nope, invalid character

						throw new InvalidMimeException(
						"Unexpected character following boundary; decimal value="
						+ (int) c);

					}

					// Each char holds one byte read, so ISO-8859-1 gives back those bytes. The text is
					// then decoded with the current part's Content-Transfer-Encoding. An invalid character
					// after the token throws before anything is appended.
					bodyPart.appendBytes(decodeBytes(buffer
							.toString().getBytes("ISO-8859-1")));

					buffer.delete(0, buffer.length());

				} else {

					// return to the variation of the state just prior to
					// closure, and re-place \r\n--[s] into buffer

					state = READING_BODY;
					// Example with boundary "b" and body line "--bx" then CR: s is "bx", so
					// "\r\n--bx" goes back into the buffer and the CR is reparsed as a possible
					// next boundary.
					buffer.append(LexicalRules.getLineBreak() + "--" + s);
					parse(c);

				}

			}

			break;

			// Final boundary processing

		case READING_FINAL_DASH:

			if (c == '-') {
				state = READING_FINAL_CR;
			} else {
				throw new InvalidMimeException(
				"Unexpected character after closing boundary; decimal value="
				+ (int) c);
			}

			break;

		case READING_FINAL_CR:

			if (c == LexicalRules.getCarriageReturn()) {
				state = READING_FINAL_LINE_BREAK;
			} else {
				throw new InvalidMimeException(
				"Unexpected character in closing boundary line break; decimal value="
				+ (int) c);
			}

			break;

		case READING_FINAL_LINE_BREAK:

			if (c == LexicalRules.getLineFeed()) {
				state = READING_EPILOGUE;
				// The final line break closes the innermost multipart. Later boundaries are
				// matched against its parent.
				list.remove(list.size() - 1);
			}

			break;

			// Epilogue reading

		case READING_EPILOGUE:

			// With no open multipart, the rest is epilogue and is discarded.
			if (list.size() == 0) {
				if (c == -1) {
					state = END;
				}
			} else if (c == LexicalRules.getCarriageReturn()) {
				state = READING_EPILOGUE_LINE_BREAK;
			}

			// Otherwise, ignore

			break;

		case READING_EPILOGUE_LINE_BREAK:

			if (c == LexicalRules.getLineFeed()) {
				state = READ_EPILOGUE_LINE_BREAK;
			} else {
				state = READING_EPILOGUE;
			}

			break;

		case READ_EPILOGUE_LINE_BREAK:

			if (c == '-') {
				// Inside a nested multipart, CR LF '-' in the epilogue may begin the enclosing
				// boundary, so this skips to the second-dash check.
				state = READING_CLOSING_DASH_2;
			} else {
				state = READING_EPILOGUE;
			}

			break;

			// Initial line break processing

		case READING_INITIAL_LINE_BREAK:

			if (c == LexicalRules.getLineFeed()) {
				state = READ_INITIAL_LINE_BREAK;
			} else {
				throw new InvalidMimeException(
				"Invalid character in line break; decimal value="
				+ (int) c);
			}

			// fall through once the line feed has been read

		case READ_INITIAL_LINE_BREAK:

			// The fallthrough condition; once entered,
			// we've found (and buffered) the initial
			// line break

			mimeMessage = new MimeMessage();
			// A message that starts with a line break has no headers, so it gets an empty header
			// set and goes straight to the body.
			mimeMessage.setHeaders(new HeaderFields());
			bodyPart = mimeMessage;
			state = READING_BODY;

			break;

			// Default condition - but this shouldn't happen

		default:

			throw new InvalidMimeException("Unrecognized state:  "
					+ state);

		} // End of switch(state)

		// This runs after the switch, so the last character is still dispatched first. 65535 is
		// what an int -1 end-of-stream value becomes when cast to char.
		if (c == -1 /* EOF */|| c == 65535) {
			// Indicate that we've hit the end
			state = END;
		}

	}

	public boolean isParsingLeniently() {

		return lenient;

	}

	public int getState() {

		return state;

	}

	/**
	 * Only START clears the buffers, the open multipart list and the parsed message. Any other
	 * value just moves the state.
	 */
	public void setState(int state) {

		this.state = state;

		if (state == START) {

			buffer.delete(0, buffer.length());
			secondBuffer.delete(0, secondBuffer.length());
			list.clear();
			mimeMessage = null;
			bodyPart = null;

		}

	}

	public MimeMessage getParsedMimeMessage() {

		return (mimeMessage);

	}

	/**
	 * Returns the status of support for 8 bit headers.
	 *
	 * @return supporting8BitHeaders
	 */

	public boolean supporting8BitHeaders() {

		return (supporting8BitHeaders);

	}

	/**
	 * Flags whether to support 8 bit headers or not.
	 *
	 * @param supporting8BitHeaders
	 */

	public void support8BitHeaders(boolean supporting8BitHeaders) {

		this.supporting8BitHeaders = supporting8BitHeaders;

	}

	/**
	 * Makes the part current, attaches it to the enclosing multipart if there is one, and picks
	 * the next state from its Content-Type.
	 */
	private void initializeBodyPart(BodyPart bodyPart) {

		// Set the part we'll be parsing

		this.bodyPart = bodyPart;

		// Set the headers

		HeaderFields headerSet = headersEngine.getLastParsedHeaders();
		this.bodyPart.setHeaders(headerSet);

		// Set the proper state corresponding to whether we have another
		// level of multipart nesting to do

		MimeHeader contentTypeH = (MimeHeader) headerSet
		.findHeader("Content-Type");

		// If parsing a multipart, make sure this body part
		// gets appended to the body part above it

		if (list.size() > 0) {
			((BodyPart) list.get(list.size() - 1)).getMultipart()
			.addBodyPart(bodyPart);
		}

		// Create a structured content type header

		ContentTypeHeader h = null;

		if (contentTypeH != null) {
			h = new ContentTypeHeader(contentTypeH);
		}

		// If this is a multipart body part, don't read the
		// text/binary; instead, read a new sequence of
		// boundaries, followed by the text/binary, followed
		// by the boundaries of the currently enclosing level,
		// followed by the epilogue

		if (h != null
				&& h.retrieveSuperType().toLowerCase().equals(
				"multipart")) {

			// The part is pushed after being attached to its parent above, so it is never added to
			// its own multipart.
			list.add(this.bodyPart);
			state = READING_MULTIPART_MESSAGE;

			// The boundary comes from the Content-Type boundary parameter and is what
			// READING_BOUNDARY_TOKEN compares against.
			Multipart m = new Multipart(h.retrieveSubType(), h
					.retrieveParameterValue("boundary"));
			this.bodyPart.setMultipart(m);

		} else {

			state = READING_BODY;

		}

		// Resets the header engine so it can parse the next part's headers.
		headersEngine.setState(MimeHeaderStateEngine.START);

	}

	/**
	 * Accepts letters and digits as Character.isLetterOrDigit defines them, which includes
	 * non-ASCII letters, plus the characters in bchars.
	 */
	private boolean isValidBoundaryChar(char c) {

		if (Character.isLetterOrDigit(c)) {
			return (true);
		}

		for (int i = 0; i < bchars.length; i++) {

			if (c == bchars[i]) {
				return (true);
			}

		}

		return (false);

	}

	/**
	 * Returns the input unchanged when there is no current part, no Content-Transfer-Encoding
	 * header, or no coder registered for its value.
	 */
	private byte[] decodeBytes(byte[] encodedBytes)
	throws BadEncodedDataException, IOException {

		if (bodyPart != null) {

			Header h = bodyPart.getHeaders().findHeader(
			"Content-Transfer-Encoding");
			if (h == null) {
				return (encodedBytes);
			}

			String encoding = h.getValue();

			XferCoder xferCoder = XferCoderRegistry.getDefaultInstance()
			.getXferCoder(encoding);

			if (xferCoder == null) {
				return (encodedBytes);
			} else {
				return (xferCoder.decode(encodedBytes));
			}

		} else {

			return (encodedBytes);

		}

	}

}
