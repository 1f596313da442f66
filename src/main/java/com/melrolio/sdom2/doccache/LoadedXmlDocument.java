/*
 * Holds one XML document parsed into an SDOM Document from either a file or a URL, and parses it
 * again when its source changes. load parses unconditionally. reloadIfModified checks the source
 * at most once per minimum interval and parses again only when the source's last-modified time
 * differs from the one recorded at the last successful parse. Both open the source through
 * initializeSdomInputSource, which also records the modification time, then parse via
 * loadFromInputSource and close the stream in a finally block. The static createKey methods give
 * the cache key: a canonical path for a file and a fragment-free UrlKey for a URL.
 */
package com.melrolio.sdom2.doccache;

import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.reference.Factory;
import com.melrolio.util.DateTime;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public class LoadedXmlDocument
{
  public LoadedXmlDocument(Object key, File file)
  {
    super();
    this.key = key;
    this.file = file;
    this.url = null;
  }

  public LoadedXmlDocument(Object key, URL url)
  {
    super();
    this.key = key;
    this.file = null;
    this.url = url;
  }

  public void load() throws ParseException, IOException
  {
    try
    {
      initializeSdomInputSource();
      loadFromInputSource();
    }
    finally
    {
      closeSdomInputSource();
    }
  }

  public synchronized void reloadIfModified() throws ParseException, IOException
  {
    long now;

    now = System.currentTimeMillis();
    // The interval is in seconds, so 60 means at least 60000 ms between checks; a call 30000 ms
    // after the last check does nothing. A stored check time of zero forces the first call
    // through.
    if (now - getLastTimeLastModifiedCheckWasDone() >= getMinimumReloadTimeInterval() * 1000 ||
        getLastTimeLastModifiedCheckWasDone() == 0)
    {
      // Recorded before the source is opened, so a check that fails to open or parse still counts,
      // and the next attempt waits a full interval.
      setLastTimeLastModifiedCheckWasDone(now);
      try
      {
        initializeSdomInputSource();
        // Parses again when the time moved in either direction, and always when the loaded time is
        // 0. URLConnection.getLastModified returns 0 when the time is unknown, so such sources are
        // parsed again on every check.
        if (getSdomInputSourceLastModifiedTime() != getLoadedLastModifiedTime() ||
            getLoadedLastModifiedTime() == 0)
        {
          loadFromInputSource();
        }
      }
      finally
      {
        closeSdomInputSource();
      }
    }
  }

  public String toString()
  {
    StringBuffer buf;
    String urlString;

    buf = new StringBuffer();

    buf.append("XML document, source is ");
    urlString = null;
    if (getFile() != null)
    {
      try
      {
        // The canonical form resolves relative segments; if resolving fails, the absolute path is
        // shown instead.
        urlString = getFile().getCanonicalPath();
      }
      catch (IOException e)
      {
        urlString = getFile().getAbsolutePath();
      }
    }
    buf.append(getFile() != null ? "file " + urlString :
               getUrl() != null ? "URL " + getUrl().toExternalForm() : "unknown");

    if (getSdomDocument() != null && getSdomDocument().getRoot() != null)
    {
      buf.append(", SDOM root element is " + getSdomDocument().getRoot().getName());
    }
    else
    {
      buf.append(", no SDOM root element");
    }

    if (getLoadedLastModifiedTime() == 0)
    {
      buf.append(", unknown last modification time");
    }
    else
    {
      buf.append(", last modified at " +
                  DateTime.formatDateTime(new Date(getLoadedLastModifiedTime())));
    }

    if (getLastTimeLastModifiedCheckWasDone() == 0)
    {
      buf.append(", not yet checked for modifications");
    }
    else
    {
      buf.append(", last checked for modifications at " +
                  DateTime.formatDateTime(new Date(getLastTimeLastModifiedCheckWasDone())));
    }

    return buf.toString();
  }

  public Object getKey()
  {
    return key;
  }

  public File getFile()
  {
    return file;
  }

  public URL getUrl()
  {
    return url;
  }

  public long getLoadedLastModifiedTime()
  {
    return loadedLastModifiedTime;
  }

  public Document getSdomDocument()
  {
    return sdomDocument;
  }

  public int getMinimumReloadTimeInterval()
  {
    return minimumReloadTimeInterval;
  }

  public void setMinimumReloadTimeInterval(int minimumReloadTimeInterval)
  {
    this.minimumReloadTimeInterval = minimumReloadTimeInterval;
  }

  protected void loadFromInputSource() throws ParseException, IOException
  {
    long lastModifiedTime;
    Document document;

    // The time was captured by initializeSdomInputSource before parsing. It and the new document
    // are stored only after marshal returns, so a parse failure keeps the previous document and
    // time, and the next check tries again.
    lastModifiedTime = getSdomInputSourceLastModifiedTime();
    document = getSdomFactory().createDocument();
    document.marshal(getSdomInputSource());

    setLoadedLastModifiedTime(lastModifiedTime);
    setSdomDocument(document);
  }

  static Object createKey(File file) throws IOException
  {
    // Canonical paths make different spellings of the same file map to one cache entry; resolving
    // them can throw IOException.
    return file.getCanonicalPath();
  }

  static Object createKey(URL url)
  {
    return new UrlKey(url);
  }

  private void initializeSdomInputSource() throws ParseException, IOException
  {
    // A file source takes priority over a URL; with neither set, no stream is opened and the
    // recorded time stays unchanged.
    if (getFile() != null)
    {
      getSdomInputSource().setInputStream(new BufferedInputStream(new FileInputStream(getFile())));
      getSdomInputSource().setSystemID(getFile().toURL().toExternalForm());
      setSdomInputSourceLastModifiedTime(getFile().lastModified());
    }
    else if (getUrl() != null)
    {
      URLConnection urlConnection;

      urlConnection = getUrl().openConnection();
      getSdomInputSource().setInputStream(new BufferedInputStream(urlConnection.getInputStream()));
      getSdomInputSource().setSystemID(getUrl().toExternalForm());
      setSdomInputSourceLastModifiedTime(urlConnection.getLastModified());
    }
  }

  private void closeSdomInputSource() throws IOException
  {
    // Nulling the stream after closing keeps a later call from closing it again and leaves the
    // shared input source empty for the next initialization.
    if (getSdomInputSource().getInputStream() != null)
    {
      getSdomInputSource().getInputStream().close();
      getSdomInputSource().setInputStream(null);
    }
  }

  private static Factory getSdomFactory()
  {
    return sdomFactory;
  }

  private InputSource getSdomInputSource()
  {
    return sdomInputSource;
  }

  private long getSdomInputSourceLastModifiedTime()
  {
    return sdomInputSourceLastModifiedTime;
  }

  private void setSdomInputSourceLastModifiedTime(long sdomInputSourceLastModifiedTime)
  {
    this.sdomInputSourceLastModifiedTime = sdomInputSourceLastModifiedTime;
  }

  private long getLastTimeLastModifiedCheckWasDone()
  {
    return lastTimeLastModifiedCheckWasDone;
  }

  private void setLastTimeLastModifiedCheckWasDone(long lastTimeLastModifiedCheckWasDone)
  {
    this.lastTimeLastModifiedCheckWasDone = lastTimeLastModifiedCheckWasDone;
  }

  private void setLoadedLastModifiedTime(long loadedLastModifiedTime)
  {
    this.loadedLastModifiedTime = loadedLastModifiedTime;
  }

  private void setSdomDocument(Document sdomDocument)
  {
    this.sdomDocument = sdomDocument;
  }

  private static Factory sdomFactory = new Factory();

  private final File file;
  private final URL url;
  private final Object key;
  /**
   * One input source per document, reused by every load and reload.
   */
  private final InputSource sdomInputSource = getSdomFactory().createInputSource();
  private long sdomInputSourceLastModifiedTime = 0;
  private long loadedLastModifiedTime = 0;
  /**
   * Minimum number of seconds between modification checks.
   */
  private int minimumReloadTimeInterval = 60;
  private long lastTimeLastModifiedCheckWasDone = 0;
  private Document sdomDocument;

  static class UrlKey
  {
    private UrlKey(URL url)
    {
      super();

      String refPart;

      // Strip the fragment so URLs differing only in their reference share a key
      refPart = url.getRef();
      if (refPart != null && refPart.length() > 0)
      {
        try
        {
          // getFile keeps the path and query, so doc.xml#a and doc.xml#b share a key; if
          // rebuilding the URL fails, the original URL is kept.
          url = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getFile());
        }
        catch (MalformedURLException e)
        {
            // exception ignored intentionally
        }
      }

      this.url = url;
    }


    public boolean equals(Object key)
    {
      boolean result;

      result = false;

      if (key instanceof UrlKey)
      {
        // Equality and hashing both delegate to the stored URL, so equal keys hash alike.
        result = ((UrlKey)key).url.equals(this.url);
      }
      return result;
    }

    public int hashCode()
    {
      return this.url.hashCode();
    }

    private final URL url;
  }
}
