package com.melrolio.io;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * BoundTextTemplateWriter is a simple text template interpreter. The template
 * is a text with some predefined place-holders. The writer moves the text
 * (without change) to the output but replaces the place-holders with proper
 * values taken from a Fetcher object. The following place-holders are
 * recognized:
 *
 * name_
 * %%%name%%%
 * <!--%%%name%%%-->
 * <!--=%%%name%%%=-->
 *
 * The <name> has to be a Unicode identifier which may also contain the '.',
 * ':' and '-' characters. In the 'name_' form the name is finished with the
 * underscore '_' character and the value is also looked up with the name in
 * lower case.
 *
 * If the Fetcher object is unable to provide the value for the place-holder
 * identified by the <name> string, the place-holder moves to the output.
 *
 * The comment forms of the place-holders allow to include the templates into
 * HTML files and to edit them with HTML editors, because the content of the
 * HTML comments is left untouched by such editors.
 */
public class BoundTextTemplateWriter extends FilterWriter {

    /**
     * Creates a new instance of <code>BoundTextTemplateWriter</code> with the
     * defined <code>fetcher</code> object responsible for providing the values
     * for the place-holders.
     *
     * @param fetcher the fetcher object.
     * @param out the destination writer.
     */
    public BoundTextTemplateWriter(Fetcher fetcher, Writer out) {
        super(out);

        this.fetcher = fetcher;
        // One buffer is reused for every place-holder. Each state that begins a name clears it
        // before appending the first character.
        this.variableName = new StringBuffer();
    }

    /**
     * The cast keeps only the low 16 bits of c.
     */
    public void write(int c) throws IOException {

        // After close(false) every write is silently dropped.
        if (!closed)
            parseCharacter((char) c);
    }

    public void write(char c) throws IOException {

        if (!closed)
            parseCharacter(c);
    }

    public void write(char[] cbuf, int off, int len) throws IOException {

        if (!closed)
            for (int i = off, stop = off + len; i < stop; ++i)
                parseCharacter(cbuf[i]);
    }

    public void write(String str, int off, int len) throws IOException {

        if (!closed)
            for (int i = off, stop = off + len; i < stop; ++i)
                parseCharacter(str.charAt(i));
    }

    public void flush() throws IOException {

        // Characters held by an unfinished place-holder stay in the automaton and are not passed
        // on here. Only output already handed to the underlying writer is flushed.
        if (!closed)
            getUnderlyingWriter().flush();
    }

    public void close() throws IOException {

        // close() always takes the path that closes the underlying writer.
        if (!closed)
            close(true);
    }

    public void close(boolean closeUnderlyingWriter) throws IOException {
        // Only the false branch marks this writer closed. It flushes instead of closing, so the
        // underlying writer stays open for the caller, and later writes, flushes and closes on
        // this writer do nothing. Characters still held by the automaton are written first.
        if (!closed && state != 0)
            writePending();
        if (!closed)
            if (closeUnderlyingWriter)
                getUnderlyingWriter().close();
            else {
                getUnderlyingWriter().flush();
                closed = true;
            }
    }

    /**
     * Writes the characters held by the automaton in its current state and
     * returns it to the default state.
     */
    private void writePending() throws IOException {
        String name = variableName.toString();
        String pending = "";
        if (state >= 1 && state <= 7) pending = "<!--%%%".substring(0, state);
        else if (state >= 8 && state <= 14) pending = "<!--%%%" + name + "%%%--".substring(0, Math.max(0, state - 9));
        else if (state >= 16 && state <= 18) pending = "%%%".substring(0, state - 15);
        else if (state >= 19 && state <= 22) pending = "%%%" + name + "%%".substring(0, Math.max(0, state - 20));
        else if (state == 24 || state == 25) pending = name;
        else if (state >= 27 && state <= 30) pending = "<!--=%%%".substring(0, state - 22);
        else if (state >= 31 && state <= 38) pending = "<!--=%%%" + name + "%%%=--".substring(0, Math.max(0, state - 32));
        getUnderlyingWriter().write(pending);
        state = 0;
    }

    /**
     * Returns the fetcher object provided when the object was created.
     *
     * @return the fetcher object.
     */
    public Fetcher getFetcher() {
        // The fetcher is fixed at construction and passed to every lookup together with this
        // writer, so a Fetcher can tell which writer is asking.
        return fetcher;
    }

    /**
     * Fetches the value for the given name. If the getFetcher().fetchValue()
     * method returns <code>null</code> for the given name, String.toLowerCase()
     * method is invoked on the name and the result string returned is used to
     * fetch the value again.
     */
    private String findValue(String name) {

        // The exact name is tried first. The second lookup happens only when the first returns
        // null, so any non-null value, even an empty one, is used as it is.
        String value = getFetcher().fetchValue(this, name);
        // String.toLowerCase() without arguments uses the default locale, so the retried name can
        // depend on it.
        if (value == null) value = getFetcher().fetchValue(this, name.toLowerCase());

        return value;
    }
    /**
     * Interface of the value fetcher.
     */
    public interface Fetcher {

        /**
         * Returns the value of the parameter <code>name</code> in the current
         * context.
         *
         * @param writer the writer sending the request.
         * @param name the name of the parameter.
         * @return the value or <code>null</code> in case of missing parameter.
         */
        public String fetchValue(BoundTextTemplateWriter writer, String name);
    }

    /**
     * Default implementation of the Fetcher interface fetching values from
     * a map object.
     */
    public static class MapFetcher implements Fetcher {

        private final Map map;

        /**
         * Creates a new instance of <code>MapFetcher</code> with the given
         * map object.
         *
         * @param map the map object where the values are taken from.
         */
        public MapFetcher(Map map) {
            super();
            // A null map is rejected at construction, so fetchValue can use it without a check.
            if (map == null) throw new IllegalArgumentException();
            this.map = map;
        }

        public String fetchValue(BoundTextTemplateWriter writer, String name) {
            // Names are looked up as exact keys. A stored value that is not a String fails the
            // cast with ClassCastException, and an absent key gives null, which leaves the
            // place-holder in the output.
            return (String) getMap().get(name);
        }

        /**
         * Returns the map object containing the data set.
         *
         * @return the map object containing the data set.
         */
        public Map getMap() {
            return map;
        }
    }
    /**
     * This method handles input characters and takes decision to either send it
     * to the output stream (possibly rewriting place-holders to the values)
     * or swallow it (the case of the interpreter instructions). Note the state
     * machine implemented by this method operate in the fashion of the
     * Moore Automaton, i.e. every transformation is taken only if the next
     * input character arrives.
     *
     * The current state of the automaton is the variable <code>state</code>. The
     * input character to be analysed is given by the parameter <code>c</code>.
     * The behaviour of the automaton is realized by a switch statement with
     * every state being a separate 'case' in the statement.
     *
     * @param c the character submited to the analysis.
     * @exception IOException passed from the <code>out</code> writer.
     */
 private void parseCharacter(final char c) throws IOException {

        // States 1 to 15 match '<!--%%%name%%%-->', 16 to 22 match '%%%name%%%', 24 to 26 match
        // 'name_', and 27 to 39 match '<!--=%%%name%%%=-->'. A state that gives up on a partial
        // place-holder first writes back exactly the characters it held, so input that matches
        // nothing reaches the output unchanged. The fall-throughs below re-examine or finish on
        // the current character instead of waiting for the next one.
        switch (state) {
            // the current state of the automaton:
            case 0: {

                // this is the state the writer starts in and returns to
                // every time when the incoming characters does
                // not compose an instruction for the writer:
                if (c == '<') // possibly the beginning of the comment:
                {
                    // The '<' is held back until the following characters show whether a '<!--'
                    // place-holder follows.
                    state = 1;
                }
                else if (c == '%') // possibly the beginning of the parameter:
                {
                    // A single '%' is held back and written only once it proves not to start
                    // '%%%'.
                    state = 16;
                }
                else if (Character.isUnicodeIdentifierStart(c)) // possibly the beginning of the name (w/o %%%/...):
                {
                    // Any identifier-start character in plain text starts buffering, so every
                    // ordinary word is held back until a character that cannot continue it
                    // arrives. Digits are not identifier starts and pass straight through, but
                    // they do continue a name already begun.
                    variableName = new StringBuffer();
                    variableName.append(c);
                    state = 24;
                }
                else // char that apparently does not represent an instruction:
                {
                    getUnderlyingWriter().write(c);
                } // end of else

            }
            break;

            case 1: {

                // this state collects and tests the '<!--%%%' characters:
                if (c == '!') // still possibly the HTML comment:
                {
                    state = 2;
                }
                else // no--that is not a comment...
                {
                    // A failed prefix is always written back exactly as received before the
                    // current character is tested as the possible start of a new place-holder. The
                    // longer prefixes in the following states follow the same rule.
                    getUnderlyingWriter().write('<');

                    if (c == '<') // perhaps new instruction begins from another '<'?
                    {
                        state = 1;
                    }
                    else if (c == '%') // possibly new instruction without comment?
                    {
                        state = 16;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name (w/o %%%/...)?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                } // end of else

            }
            break;

            case 2: {

                // this state composes and tests the '<!--%%%' characters:
                if (c == '-') // first dash in the HTML comment begin tag:
                {
                    state = 3;
                }
                else // that was not an HTML comment...
                {
                    getUnderlyingWriter().write("<!");

                    if (c == '<') // perhaps the new instruction starts from '<'...
                    {
                        state = 1;
                    }
                    else if (c == '%') // possibly new instruction without the comment?
                    {
                        state = 16;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                } // end of else

            }
            break;

            case 3: {

                // this state composes and tests the '<!--%%%' characters:
                if (c == '-') // second dash in the HTML comment begin tag:
                {
                    state = 4;
                }
                else // that was not an HTML comment...
                {
                    getUnderlyingWriter().write("<!-");

                    if (c == '<') // perhaps the new instruction starts from '<'...
                    {
                        state = 1;
                    }
                    else if (c == '%') // possibly new instruction without the comment?
                    {
                        state = 16;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                } // end of else

            }
            break;

            case 4: {

                // this state composes and tests the '<!--%%%' characters:
                if (c == '%') // first '%' after the HTML comment begin tag:
                {
                    state = 5;
                }
                else if (c == '=') // no--that is a filtered comment ('<!--=' sequence)
                {
                    // '<!--=' begins the '<!--=%%%name%%%=-->' form, which states 27 to 39 handle.
                    state = 27;
                }
                else // that apparently is not an HTML comment...
                {
                    getUnderlyingWriter().write("<!--");

                    if (c == '<') // perhaps the new instruction starts from '<'...
                    {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                } // end of else

            }
            break;

            case 5: {

                // this state collects and tests the '%%%' characters
                // of the HTML comment begin tag:
                if (c == '%') // second part of the '%%%' sequence:
                {
                    state = 6;
                }
                else // that was not an HTML comment...
                {
                    getUnderlyingWriter().write("<!--%");

                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // apparently not the instruction (back to default)
                    {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                } // end of else

            }
            break;

            case 6: {

                // this state composes and then tests the '%%%' characters
                // of the HTML comment begin tag:
                if (c == '%') // third part of the '%%%' sequence:
                {
                    state = 7;
                }
                else // that was not an HTML comment...
                {
                    getUnderlyingWriter().write("<!--%%");

                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // apparently not the instruction (back to default)
                    {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                } // end of else

            }
            break;

            case 7: {

                // this state collects a variable name taking place in
                // the '<!--%%%name%%%-->' instruction:
                if (Character.isUnicodeIdentifierStart(c))  // variable name starts here:
                {
                    // Only an identifier-start character may follow '<!--%%%'. Anything else turns
                    // the whole prefix back into text.
                    variableName.delete(0, variableName.length());
                    variableName.append(c);
                    state = 8;
                }
                else // that was not an instruction:
                {
                    getUnderlyingWriter().write("<!--%%%");

                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (c == '%') // possibly new instruction without the comment?
                    {
                        state = 16;
                    }
                    else // apparently not the instruction (back to default)
                    {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                    // end of else
                }

            }
            break;

            case 8: {

                // this state composes the variable name but also detects
                // it's end:
                if (c == '.' || c == ':' || c == '-' ||
                        Character.isUnicodeIdentifierPart(c)) // continuing name...
                {
                    // '.', ':' and '-' are accepted in addition to what
                    // Character.isUnicodeIdentifierPart allows. Unlike the 'name_' form, '_' stays
                    // part of the name here.
                    variableName.append(c);
                    break;
                } // end of if
                else // the name ends here, the character is tested by the next state:
                {
                    // The character that ended the name is not consumed: it falls through to state
                    // 9 and is tested there as a possible first closing '%'.
                    state = 9;
                } // end of else

            }
            // fall through

            case 9: {

                // this state tests the first '%' following the name in
                // the '<!--%%%name%%%-->' sequence of characters:
                if (c == '%') // first '%' after the name:
                {
                    state = 10;
                } // end if
                else if (c == '<') {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    state = 1;
                }
                else if (Character.isUnicodeIdentifierStart(c))  // the variable name begins immediately:
                {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    variableName.delete(0, variableName.length());
                    variableName.append(c);
                    state = 24;
                }
                else // that was not an instruction:
                {
                    state = 0;
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write(c);
                } // end of else

            }
            break;

            case 10: {
                // this state tests the '<!--%%%name%%%-->' sequence of
                // characters
                if (c == '%') // second '%' after the name:
                {
                    state = 11;
                }
                else if (c == '<') {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%");
                    state = 1;
                }
                else if (Character.isUnicodeIdentifierStart(c))  // the variable name begins immediately:
                {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%");
                    variableName.delete(0, variableName.length());
                    variableName.append(c);
                    state = 24;
                }
                else // that was not an instruction:
                {
                    state = 0;
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%");
                    getUnderlyingWriter().write(c);
                } // end of else

            }
            break;

            case 11: {

                // this state tests the '<!--%%%name%%%-->' sequence of
                // characters:
                if (c == '%') // third '%' after the name:
                {
                    state = 12;
                }
                else if (c == '<') {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%");
                    state = 1;
                }
                else if (Character.isUnicodeIdentifierStart(c))  // we will see the next name:
                {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%");
                    variableName.delete(0, variableName.length());
                    variableName.append(c);
                    state = 24;
                }
                else // that was not an instruction at all:
                {
                    state = 0;
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%");
                    getUnderlyingWriter().write(c);
                } // end of else

            }
            break;

            case 12: {
                // this state tests the '<!--%%%name%%%-->' sequence of characters
                if ('-' == c) {
                    state = 13;
                }
                else {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());

                    if ('%' == c) {
                        // This is a fourth '%' after the name: the three already seen are written,
                        // and this one may begin a new '%%%' opener.
                        getUnderlyingWriter().write("%%%");
                        state = 16;
                    }
                    else if ('<' == c) {
                        getUnderlyingWriter().write("%%%");
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) {
                        // The name is written without its trailing '%%%', which is reused as the
                        // opener of a '%%%name%%%' place-holder. For example, '<!--%%%a%%%b%%%'
                        // writes '<!--%%%a' and then the value of 'b'.
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 19;
                    }
                    else {
                        getUnderlyingWriter().write("%%%");
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 13: {
                // this state tests the '<!--%%%name%%%-->' sequence of characters
                if ('-' == c) {
                    state = 14;
                }
                else {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%%-");
                    if (Character.isUnicodeIdentifierStart(c)) {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else if ('%' == c) {
                        state = 16;
                    }
                    else if ('<' == c) {
                        state = 1;
                    }
                    else {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }

                }
            }
            break;

            case 14: {
                // this state tests the '<!--%%%name%%%-->' sequence of characters
                if ('>' == c) {
                    // Setting the state and falling into case 15 with this same '>' writes the
                    // value as soon as the closing '>' arrives, and the '>' itself is consumed.
                    state = 15;
                }
                else {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%%--");

                    if ('%' == c) {
                        state = 16;
                    }
                    else if ('<' == c) {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                    break;
                }
            }
            // fall through

            case 15: {
                // the '<!--%%%name%%%-->' sequence of characters is complete
                String value = getFetcher().fetchValue(this, variableName.toString());
                // On a miss the whole place-holder, '-->' included, is rewritten, so an unknown
                // name leaves the text as it was.
                if (null != value) {
                    getUnderlyingWriter().write(value);
                }
                else {
                    getUnderlyingWriter().write("<!--%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%%-->");
                }

                state = 0;
            }
            break;

            case 16: {
                // this state tests the '%' sequence of characters
                if ('%' == c) {
                    state = 17;
                }
                else if ('<' == c) {
                    getUnderlyingWriter().write('%');
                    state = 1;
                }
                else if (Character.isUnicodeIdentifierStart(c)) {
                    getUnderlyingWriter().write('%');
                    variableName.delete(0, variableName.length());
                    variableName.append(c);
                    state = 24;
                }
                else {
                    getUnderlyingWriter().write('%');
                    getUnderlyingWriter().write(c);
                    state = 0;
                }
            }
            break;

            case 17: {
                // this state tests the '%%' sequence of characters
                if ('%' == c) {
                    state = 18;
                }
                else if ('<' == c) {
                    getUnderlyingWriter().write('%');
                    getUnderlyingWriter().write('%');
                    state = 1;
                }
                else if (Character.isUnicodeIdentifierStart(c)) {
                    getUnderlyingWriter().write('%');
                    getUnderlyingWriter().write('%');
                    variableName.delete(0, variableName.length());
                    variableName.append(c);
                    state = 24;
                }
                else {
                    getUnderlyingWriter().write('%');
                    getUnderlyingWriter().write('%');
                    getUnderlyingWriter().write(c);
                    state = 0;
                }
            }
            break;

            case 18: {
                // this state tests the '%%%' sequence of characters
                if (Character.isUnicodeIdentifierStart(c)) {
                    // parse the variable name:
                    variableName.delete(0, variableName.length());
                    variableName.append(c);
                    state = 19;
                }
                else {
                    if (c != '%')
                        getUnderlyingWriter().write("%%%");
                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (c == '%') // possibly new instruction without the comment?
                    {
                        getUnderlyingWriter().write('%');
                    }
                    // apparently not the instruction (back to default)
                    else {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 19: {

                // this state collects a variable name taking place in
                // the '%%%name%%%' instruction:
                if (c == '.' || c == ':' || c == '-' ||
                        Character.isUnicodeIdentifierPart(c)) // continuing name...
                {
                    variableName.append(c);
                    break;
                } // end of if
                else // variable name has obviously ended:
                {
                    // The ending character falls through to state 20 and is tested there as the
                    // first closing '%'.
                    state = 20;
                } // end of else

            }
            // fall through

            case 20: {
                // this state tests the '%%%name%%%' sequence of characters
                if ('%' == c) {
                    state = 21;
                }
                else {
                    getUnderlyingWriter().write("%%%");
                    getUnderlyingWriter().write(variableName.toString());

                    // The state is preset to 0 and overridden only for '<' or a new name. A '%'
                    // was handled above, so no branch to state 16 is needed here.
                    state = 0;
                    if (c == '<')
                        state = 1;
                    else if (Character.isUnicodeIdentifierStart(c)) {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else
                        getUnderlyingWriter().write(c);

                }
            }
            break;

            case 21: {
                // this state tests the '%%%name%%%' sequence of characters
                if ('%' == c) {
                    state = 22;
                }
                else {
                    getUnderlyingWriter().write("%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%");
                    if (c == '<') // perhaps the new instruction starts from '<'?
                        state = 1;
                    else if (Character.isUnicodeIdentifierStart(c)) {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 22: {
                // this state tests the '%%%name%%%' sequence of characters
                if ('%' == c) {
                    // The place-holder completes on its third closing '%' itself, so no further
                    // character is needed before the value is written.
                    state = 23;
                    String value = getFetcher().fetchValue(this, variableName.toString());
                    if (null != value) {
                        getUnderlyingWriter().write(value);
                    }
                    else {
                        getUnderlyingWriter().write("%%%");
                        getUnderlyingWriter().write(variableName.toString());
                        getUnderlyingWriter().write("%%%");
                    }
                    state = 0;
                }
                else {
                    getUnderlyingWriter().write("%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%");

                    state = 0;
                    if (c == '<')
                        state = 1;
                    else if (Character.isUnicodeIdentifierStart(c)) {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else
                        getUnderlyingWriter().write(c);

                }
            }
            break;

            case 24: {

                // this state collects a variable name taking place in
                // the 'name_' instruction:
                if (c != '_' && (c == '.' || c == ':' || c == '-' ||
                        Character.isUnicodeIdentifierPart(c))) // continuing name...
                {
                    // '_' has to be excluded explicitly because Character.isUnicodeIdentifierPart
                    // accepts it, and in this form it ends the name. A 'name_' name therefore
                    // never contains '_', and 'foo_bar_' is two place-holders, 'foo' and 'bar'.
                    variableName.append(c);
                    break;
                }
                else // variable name has obviously ended:
                {
                    // The ending character falls through to state 25, where only '_' completes the
                    // place-holder.
                    state = 25;
                } // end of else
            }
            // fall through

            case 25: {
                // Reached by fall-through with the character that ended the name. Only '_'
                // confirms the 'name_' form. Anything else means the buffered word was ordinary
                // text, so it is written back unchanged: 'hello world' writes 'hello' when the
                // space arrives, then the space.
                if (c != '_') // not finished with '_', the name goes to the output as is:
                {
                    getUnderlyingWriter().write(variableName.toString());
                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if ('%' == c) {
                        // A plain word followed by '%' is written, and the '%' may begin an
                        // opener. For example, 'ab%%%x%%%' writes 'ab' and then the value of 'x'.
                        state = 16;
                    }
                    else {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                    break;
                }
                state = 26;
            }
            // fall through

            case 26: {
                // Only the 'name_' form goes through findValue and so gets the lower-case retry.
                // The other forms query the fetcher once with the exact name. On a miss the '_'
                // consumed here is written back after the name, so the text is unchanged.
                String value = findValue(variableName.toString());
                if (null != value) {
                    getUnderlyingWriter().write(value);
                }
                else {
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("_");
                }
                state = 0;
            }
            break;

            case 27: {
                if (c == '%') // first '%' of the '<!--=%%%' sequence:
                {
                    state = 28;
                }
                else // back to default:
                {
                    getUnderlyingWriter().write("<!--=");

                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                    // end of else
                }

            }
            break;

            case 28: {
                // '<!--=%%%name%%%=-->'

                if (c == '%') // second '%' of the '<!--=%%%' sequence:
                {
                    state = 29;
                }
                else // back to default:
                {
                    getUnderlyingWriter().write("<!--=%");

                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                    // end of else
                }
            }
            break;

            case 29: {
                // '<!--=%%%name%%%=-->'
                if ('%' == c) {
                    state = 30;
                }
                else {
                    getUnderlyingWriter().write("<!--=%%");
                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 30: {
                // '<!--=%%%name%%%=-->'
                if (Character.isUnicodeIdentifierStart(c)) {
                    // parse the variable name:
                    variableName.delete(0, variableName.length());
                    variableName.append(c);
                    state = 31;
                }
                else {
                    getUnderlyingWriter().write("<!--=%%%");
                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (c == '%') // possibly new instruction without the comment?
                    {
                        // After '<!--=%%%' a further '%' writes the prefix and may itself begin a
                        // '%%%' opener.
                        state = 16;
                    }
                    // apparently not the instruction (back to default)
                    else {
                        state = 0;
                        getUnderlyingWriter().write(c);
                    }
                }
            }
            break;

            case 31: {
                // '<!--=%%%name%%%=-->'
                // this state collects a variable name taking place in
                // the '<!--=%%%name%%%=-->' instruction:
                if (c == '.' || c == ':' || c == '-' ||
                        Character.isUnicodeIdentifierPart(c)) // continuing name...
                {
                    variableName.append(c);
                    break;
                } // end of if
                else // variable name has obviously ended:
                {
                    // The ending character falls through to state 32 and is tested there as the
                    // first closing '%'.
                    state = 32;
                } // end of else
            }
            // fall through

            case 32: {
                // '<!--=%%%name%%%=-->'
                // this state tests the '%%%name%%%' sequence of characters
                if (c == '%') {
                    state = 33;
                }
                else {
                    getUnderlyingWriter().write("<!--=%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 33: {
                // '<!--=%%%name%%%=-->'
                // this state tests the '%%%name%%%' sequence of characters
                if (c == '%') {
                    state = 34;
                }
                else {
                    getUnderlyingWriter().write("<!--=%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%");
                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 34: {
                // '<!--=%%%name%%%=-->'
                // this state tests the '%%%name%%%' sequence of characters
                if (c == '%') {
                    state = 35;
                }
                else {
                    getUnderlyingWriter().write("<!--=%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%");
                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 35: {
                // '<!--=%%%name%%%=-->'
                // this state tests the '%%%name%%%' sequence of characters
                if (c == '=') {
                    // '=' is accepted only right after exactly three closing '%'.
                    state = 36;
                }
                else {
                    getUnderlyingWriter().write("<!--=%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        // A '<' after the three '%' cannot extend them, so they are written before
                        // the '<' is tested as a new comment start.
                        getUnderlyingWriter().write("%%%");
                        state = 1;
                    }
                    else if (c == '%') {
                        // Of the four '%' after the name, one is written here. The last three
                        // remain a possible '%%%' opener, so state 18 waits for a name.
                        getUnderlyingWriter().write("%");
                        state = 18;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        // As in state 12, the '%%%' after the name becomes the opener of a
                        // '%%%name%%%' place-holder and is not written.
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 19;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        getUnderlyingWriter().write("%%%");
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 36: {
                // '<!--=%%%name%%%=-->'
                // this state tests the '%%%name%%%' sequence of characters
                if (c == '-') {
                    state = 37;
                }
                else {
                    getUnderlyingWriter().write("<!--=%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%%=");

                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (c == '%') // possibly new instruction without the comment?
                    {
                        state = 16;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 37: {
                // '<!--=%%%name%%%=-->'
                // this state tests the '%%%name%' set of characters
                if (c == '-') {
                    state = 38;
                }
                else {
                    getUnderlyingWriter().write("<!--=%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%%=-");

                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (c == '%') // possibly new instruction without the comment?
                    {
                        state = 16;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                }
            }
            break;

            case 38: {
                // '<!--=%%%name%%%=-->'
                // this state tests the '%%%name%' set of characters
                if (c == '>') {
                    // As in state 14, the closing '>' falls straight into the completion step and
                    // is not written.
                    state = 39;
                }
                else {
                    getUnderlyingWriter().write("<!--=%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%%=--");

                    if (c == '<') // perhaps the new instruction starts from '<'?
                    {
                        state = 1;
                    }
                    else if (c == '%') // possibly new instruction without the comment?
                    {
                        state = 16;
                    }
                    else if (Character.isUnicodeIdentifierStart(c)) // possibly the name w/o %%%/...?
                    {
                        variableName.delete(0, variableName.length());
                        variableName.append(c);
                        state = 24;
                    }
                    else // that was not an instruction at all (back to default)
                    {
                        getUnderlyingWriter().write(c);
                        state = 0;
                    }
                    break;
                }
            }
            // fall through

            case 39: {
                // '<!--=%%%name%%%=-->'
                // the sequence of characters is complete

                String value = getFetcher().fetchValue(this, variableName.toString());
                // On a miss the full '<!--=%%%name%%%=-->' text is rewritten unchanged.
                if (null != value) {
                    getUnderlyingWriter().write(value);
                }
                else {
                    getUnderlyingWriter().write("<!--=%%%");
                    getUnderlyingWriter().write(variableName.toString());
                    getUnderlyingWriter().write("%%%=-->");
                }
                state = 0;
            }
            break;

            default:
                // Reached only for a state value that has no case. The character is passed through
                // unchanged.
                getUnderlyingWriter().write(c);
        } // end of switch
    }
    /**
     * The object responsible for fetching values for
     * place-holder's name (variables).
     */
    private final Fetcher fetcher;
    /**
     * The <code>StringBuffer</code> object used as accumulator
     * for the name of the variable.
     */
    private StringBuffer variableName;
    /**
     * The state in which the automaton operates.
     */
    private int state;
    /**
     * True if writer is closed, false otherwise.
     */
    private boolean closed;
}
