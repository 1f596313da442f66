/*
 * Top-level message: the BodyPart constructor runs first and seeds its default headers, then this
 * one adds MIME-Version 1.0, a Date, a Message-ID and a Content-ID sharing one generated id, and a
 * text/plain Content-Type with charset US-ASCII, whose effect on the inherited one depends on how
 * HeaderFields.addHeader treats a repeated name.
 */
package com.melrolio.mime;

import com.melrolio.util.UniqueId;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class MimeMessage extends BodyPart {
    /**
     * Shared by all instances and not thread-safe, hence the synchronized block around format; the
     * pattern yields weekday, day, month, year, 24-hour time, numeric zone offset and zone name in
     * parentheses.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z (z)");
    
    public MimeMessage() {
        UniqueId uniqueId = new UniqueId();
        String messageId = uniqueId.toString() + "." + "Example_Message";
        getHeaders().addHeader(new com.melrolio.net.headers.Header("MIME-Version", LexicalRules.getMimeVersion()));
        String date;
        synchronized (dateFormat) {
            date = dateFormat.format(new Date());
        }
        getHeaders().addHeader(new com.melrolio.net.headers.Header("Date", date));
        getHeaders().addHeader(new com.melrolio.net.headers.Header("Message-ID", messageId));
        getHeaders().addHeader(new com.melrolio.net.headers.Header("Content-ID", messageId));
        
        com.melrolio.net.headers.HeaderFields headers = getHeaders();
        ContentTypeHeader contentType = new ContentTypeHeader();
        HashMap parameters = new HashMap();
        parameters.put("charset", "US-ASCII");
        contentType.addMimeHeaderValue(contentType.new MimeHeaderValue("text/plain", parameters));
        headers.addHeader(contentType);
    }
    
}
