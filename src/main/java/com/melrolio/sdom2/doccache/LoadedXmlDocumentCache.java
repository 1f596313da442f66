/*
 * Process-wide cache of parsed XML documents, keyed by LoadedXmlDocument.createKey so that each
 * file or URL has at most one entry. A retrieve call looks up the key. On a miss it creates and
 * loads a new entry; on a hit it asks the existing entry to reload if modified; either way it
 * returns the entry. Retrieval and expiry are synchronized on the cache, so two threads cannot
 * both create an entry for the same key.
 */
package com.melrolio.sdom2.doccache;

import com.melrolio.net.UrlUtils;
import com.melrolio.sdom2.ParseException;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

public class LoadedXmlDocumentCache
{
  /**
   * Loads each argument as a file or URL, then prints the cache summary and a description of each
   * entry.
   */
  public static void main(String[] args) throws ParseException, IOException
  {
    Enumeration e;
    LoadedXmlDocument loadedXmlDocument;

    for (int i = 0; i < args.length; i++)
    {
      getInstance().retrieveXmlDocument(args[i]);
    }

    java.lang.System.out.println(getInstance().toString());
    for (e = getInstance().enumerateXmlDocuments(); e.hasMoreElements(); )
    {
      loadedXmlDocument = (LoadedXmlDocument)e.nextElement();
      java.lang.System.out.println(loadedXmlDocument.toString());
    }
  }

  public LoadedXmlDocument retrieveXmlDocument(String fileOrUrlName) throws ParseException, IOException
  {
    // Strings that UrlUtils recognizes as URLs go to the URL overload; everything else is treated
    // as a file path.
    return UrlUtils.isUrlString(fileOrUrlName) ? retrieveXmlDocument(new URL(fileOrUrlName)) :
      retrieveXmlDocument(new File(fileOrUrlName));
  }

  public synchronized LoadedXmlDocument retrieveXmlDocument(File file) throws ParseException, IOException
  {
    Object key;
    LoadedXmlDocument loadedXmlDocument;

    key = LoadedXmlDocument.createKey(file);
    loadedXmlDocument = (LoadedXmlDocument)getXmlDocumentHashtable().get(key);
    if (loadedXmlDocument == null)
    {
      loadedXmlDocument = createLoadedXmlDocument(key, file);
      loadedXmlDocument.load();
      // Stored only after load succeeds, so a parse or I/O failure leaves no entry and the next
      // call tries again.
      getXmlDocumentHashtable().put(key, loadedXmlDocument);
    }
    else
    {
      // A failed reload propagates to the caller but leaves the entry cached with its previous
      // document.
      loadedXmlDocument.reloadIfModified();
    }

    return loadedXmlDocument;
  }

  public synchronized LoadedXmlDocument retrieveXmlDocument(URL url) throws ParseException, IOException
  {
    Object key;
    LoadedXmlDocument loadedXmlDocument;

    key = LoadedXmlDocument.createKey(url);
    loadedXmlDocument = (LoadedXmlDocument)getXmlDocumentHashtable().get(key);
    if (loadedXmlDocument == null)
    {
      loadedXmlDocument = createLoadedXmlDocument(key, url);
      loadedXmlDocument.load();
      getXmlDocumentHashtable().put(key, loadedXmlDocument);
    }
    else
    {
      loadedXmlDocument.reloadIfModified();
    }

    return loadedXmlDocument;
  }

  public Enumeration enumerateXmlDocuments()
  {
    return getXmlDocumentHashtable().elements();
  }

  public synchronized void expireXmlDocument(LoadedXmlDocument loadedXmlDocument)
  {
    Object key;

    key = loadedXmlDocument.getKey();
    if (key != null)
    {
      // The null check matters because Hashtable rejects null keys.
      getXmlDocumentHashtable().remove(key);
    }
  }

  public synchronized void expireAllXmlDocuments()
  {
    getXmlDocumentHashtable().clear();
  }

  public void clear()
  {
    expireAllXmlDocuments();
  }

  public String toString()
  {
    int size;

    size = getXmlDocumentHashtable().size();

    // Example: size 1 gives "1 document"; size 0 gives "0 documents".
    return("XML document cache currently containing " + Integer.toString(size) +
           " document" + (size == 1 ? "" : "s"));
  }

  /**
   * The retrieve methods create entries through these two methods, so a subclass can override them
   * to cache a subclass of LoadedXmlDocument.
   */
  public LoadedXmlDocument createLoadedXmlDocument(Object key, File file)
  {
    return new LoadedXmlDocument(key, file);
  }

  public LoadedXmlDocument createLoadedXmlDocument(Object key, URL url)
  {
    return new LoadedXmlDocument(key, url);
  }

  public static LoadedXmlDocumentCache getInstance()
  {
    return instance;
  }


  private Hashtable getXmlDocumentHashtable()
  {
    return xmlDocumentHashtable;
  }

  private final Hashtable xmlDocumentHashtable = new Hashtable();

  private static final LoadedXmlDocumentCache instance = new LoadedXmlDocumentCache();
}
