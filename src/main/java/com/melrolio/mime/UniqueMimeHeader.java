package com.melrolio.mime;

/**
 * <p/>
 * Represents a mime header that only allows a single value.
 * A better name for this class might be "SingleValueMimeHeader"
 */
public class UniqueMimeHeader extends MimeHeader {
    public UniqueMimeHeader() {
    }

    public UniqueMimeHeader(String name) {
        super(name);
    }

    public UniqueMimeHeader(String name, String value) {
        super(name);
        // Goes through the replacing override, so the header starts with exactly this value.
        addValue(value);
    }

    /**
     * If this header already has a value, it's cleared out.
     * @param value the new value
     */
    public void addMimeHeaderValue(MimeHeaderValue value) {
        // Clearing first keeps at most one value: each add replaces the previous value instead of
        // accumulating.
        if (values.size() > 0) {
            values.clear();
        }
        super.addMimeHeaderValue(value);
    }

    /**
     * Sets the new header value.
     * @param value the new value
     */
    public void addValue(String value) { addMimeHeaderValue(new MimeHeaderValue(value));
    }
}
