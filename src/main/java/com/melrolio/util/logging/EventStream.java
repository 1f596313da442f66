package com.melrolio.util.logging;

import com.melrolio.lang.Named;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** An object that has special functionality for
 *  retrieving {@linkplain Event}s from
 *  an {@linkplain EventLoggingService}.
 *
 *  @see XmlEventStream
 *  @see EventRetrievalManager
 *  @see FilterContext
 */
public interface EventStream
    extends  Named
{

    /** Writes a given {@linkplain Event} to the
     *  {@linkplain java.io.OutputStream OutputStream}
     *  maintained by this {@linkplain EventStream}.
     *
     *  @return  <code>true</code> If the event was written <U>or</U>
     *           if this EventStream is closed; <code>false</code>
     *           if the event was rejected by the user's FilterContext.
     */
    public boolean writeEvent(Event e) throws IOException;


    /** Closes this {@linkplain EventStream}.
     *
     *  @throws  IOException
     *    if there was a problem closing the stream.
     *
     *  @see #isClosed()
     */
    public void close() throws IOException;

    /** Returns <code>true</code> if this {@linkplain EventStream} is
     *  closed, or <code>false</code> otherwise.
     *
     *  @return  true if this EventStream is closed
     * 
     *  @see #close()
     */
    public boolean isClosed();

    /** Returns the {@linkplain FilterContext} that was provided by
     *  the user.
     *
     *  @return
     *    The {@linkplain FilterContext} that is being used to
     *    determine which {@linkplain Event}s will be written
     *    to the maintained {@linkplain java.io.OutputStream OutputStream}
     *
     *  @see FilterContext
     */
    public FilterContext getUsersFilterContext();

    /** Returns the {@linkplain java.io.OutputStream OutputStream} that this
     *  {@linkplain EventStream} object wraps.
     *
     *  @return
     *    The underlying {@linkplain java.io.OutputStream OutputStream}
     *    being maintained for the retrieval of {@linkplain Event}s
     */
    public OutputStream getUnderlyingOutputStream();

    /** Returns the {@linkplain InputStream} that this {@linkplain EventStream}
     *  object wraps.
     *
     *  @return the underlying {@linkplain InputStream} being maintained for
     *          the retrieval of {@linkplain Event}s
     */
    public InputStream getUnderlyingInputStream();

}
