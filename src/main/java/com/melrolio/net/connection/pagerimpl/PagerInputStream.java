package com.melrolio.net.connection.pagerimpl;

import java.io.IOException;
import java.io.InputStream;

/**
 * Provides a Stream to read data from a PagerSocket.
 */
public class PagerInputStream extends InputStream
{

  private PagerSocket pagerSocket;

  public PagerInputStream(PagerSocket pagerSocket)
  {
    this.pagerSocket = pagerSocket;
  }

  public int read() throws IOException
  {
    return pagerSocket.read();
  }
}
