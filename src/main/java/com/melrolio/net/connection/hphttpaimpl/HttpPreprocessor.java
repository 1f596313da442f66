package com.melrolio.net.connection.hphttpaimpl;

import java.io.IOException;

/**
 * <p> <TT>HttpPreprocessor</TT> is an interface used as a hook by a
 *     delegate to perform custom processing on a received request.</p>
 */
public interface HttpPreprocessor {

  public void init();
    
  public void doPreprocess(HttpTransaction transaction) throws IOException;
}
