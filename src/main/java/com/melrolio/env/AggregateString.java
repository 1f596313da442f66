/*
 * Converts between an array of strings and one string holding them joined by a separator, "|||"
 * unless another is given. The array constructors join eagerly and the string constructors split
 * eagerly, so both forms are fixed once construction ends and the getters only return stored
 * fields. main offers both directions from the command line and prints the result through
 * toDumpString.
 */
package com.melrolio.env;

import com.melrolio.lang.StringUtils;
import com.melrolio.lang.SystemUtils;

import java.util.Vector;

/**
 *  Used to join/split a collection of strings into an aggregate string
 *  by concatenating the individual strings using a pre-defined separator
 *  sequence.
 * 
 */
public class AggregateString {
    
    public AggregateString(String[] components) {
        this(components, null);
    }

    /**
     * Sizes the buffer exactly before joining: for {"ab", "c"} with "|||" the length is (2-1)*3 +
     * 2 + 1 = 6, giving "ab|||c". An empty array yields an empty aggregate, and every element must
     * be non-null because its length is read.
     */
    public AggregateString(String[] components, String separator) {
        this.components = components;
        this.separator = (separator == null) ? getDefaultSeparator() : separator;
        int aggregateLength = Math.max(0, this.components.length - 1) * this.separator.length();
        for (int i=0; i<this.components.length; i++)
            aggregateLength += this.components[i].length();
        StringBuffer sb = new StringBuffer(aggregateLength);
        for (int i=0; i<this.components.length; i++) {
            if (i != 0)
                sb.append(this.separator);
            sb.append(this.components[i]);
        }
        this.aggregate = sb.toString();
    }

    public AggregateString(String aggregate) {
        this(aggregate, null);
    }

    /**
     * Scans for each separator from start and cuts out the text between separators; the last piece
     * is whatever follows the final separator. "a|||b" gives {"a", "b"}, while "a|||" gives {"a",
     * ""} because start may equal the length; an empty aggregate gives no components at all.
     */
    public AggregateString(String aggregate, String separator) {
        this.aggregate = aggregate;
        this.separator = (separator == null) ? getDefaultSeparator() : separator;
        Vector v = new Vector(10);
        for (int start=0; ((aggregate.length() > 0) && (start <= aggregate.length())); ) {
            int end = aggregate.indexOf(this.separator, start);
            if (end == -1) {
                v.addElement(aggregate.substring(start));
                break;
            }
            v.addElement(aggregate.substring(start, end));
            start = end + this.separator.length();
        }
        this.components = new String[v.size()];
        v.copyInto(components);
    }

    
    /**
     * One argument is split as an aggregate, two or more are joined as components, and none prints
     * the usage text.
     */
    public static void main(String[] args) {
        AggregateString aggregateString = null;
        if (args.length == 0) {
            String[] msg = 
                new String[] { "Usage:", 
                               "  aggregateString", 
                               "  ..or..", 
                               "  componentString1 componentString2 [...]" };
            for (int i=0; i<msg.length; i++)
                System.out.println(msg[i]);
        }
        else if (args.length == 1) {
            aggregateString = new AggregateString(args[0]);
        }
        else {
            aggregateString = new AggregateString(args);
        }
        if (aggregateString != null)
            System.out.print(aggregateString.toDumpString(null));
    }
    
    public String toString() {
        return getAggregate();
    }
    
    /**
     * Indexes are right-aligned by padding them to six characters, so index 3 is written as five
     * spaces followed by "[3]".
     */
    public String toDumpString(String margin) {
        if (margin == null)
            margin = "";
        StringBuffer sb = new StringBuffer(128);
        String lineSeparator = SystemUtils.getLineSeparator();
        sb.append(margin).append("aggregate: ").append(getAggregate()).append(lineSeparator);
        sb.append(margin).append("components:").append(lineSeparator);
        for (int i=0; i<getComponents().length; i++) {
            String s = Integer.toString(i);
            sb.append(margin).append("  ")
                              .append(StringUtils.repeat(' ', 6 - s.length()))
                              .append('[').append(s).append(']').append(' ')
                              .append(getComponents()[i])
                              .append(lineSeparator);
        }
        return sb.toString();
    }

    private final String[] components;

    /**
     * Returns the stored array itself; the aggregate is not recomputed if its elements are
     * changed.
     */
    public String[] getComponents() {
        return this.components;
    }

    private final String aggregate;

    public String getAggregate() {
        return this.aggregate;
    }

    private final String separator;

    public String getSeparator() {
        return this.separator;
    }

    private final static String defaultSeparator = "|||";

    public static String getDefaultSeparator() {
        return defaultSeparator;
    }
}
