package com.melrolio.net;

import com.melrolio.lang.NamedObject;
import com.melrolio.net.ssl.SocketFactoryProperties;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.TreeMap;

/**
 * Contains socket instances grouped by host service,
 * keeping them open for immediate use by clients so
 * that they don't have the overhead of having to open
 * new sockets for each request.  Each host service keeps
 * one list of sockets per protocol (<code>NON_SECURE</code>
 * and <code>SSL</code>).
 */
public class PersistentSocketBank {
  /**
   * Protocol constants double as indexes into the two-element list array kept for each host
   * service, so only 0 and 1 are valid.
   */
  public static final int NON_SECURE = 0;
  public static final int SSL = 1;

  /**
   * Keys are NamedObject instances named "host:port"; each value is a LinkedList[2] indexed by
   * protocol.
   */
  private TreeMap          sockets;
  private int              cap           = 20;
  /**
   * fetchPersistentSocket increments this for the sockets it opens and stashSocket(Socket, int) for
   * the sockets it wraps; expireSocket decrements it.
   */
  private int              livingSockets = 0;
  private SocketFactoryProperties
                           sfp           = new SocketFactoryProperties();

  /**
   * Shared bank for callers that don't manage their own; it is created when the class loads.
   */
  private static PersistentSocketBank
                           defaultInstance = new PersistentSocketBank();

  public PersistentSocketBank() {
    sockets = new TreeMap();
  }

  public static PersistentSocketBank getDefaultInstance() {
    return defaultInstance;
  }

  /**
   *	Adds a socket to the collection of stashed sockets.  The socket will be used
   *	to satisfy subsequent connections with the same host service.
   *  @param socket The socket to be stashed for later use.
   *  @param protocol Protocol to be used (<code>NON_SECURE</code> or <code>SSL</code>)
   *  @throws SocketException A socket exception has occurred.
   *  @throws IOException An I/O exception occurred.
   */
  public synchronized void stashSocket(Socket socket, int protocol) throws SocketException, IOException {
    PersistentSocket ps = new PersistentSocket(socket, protocol, this);
    livingSockets++;
    stashSocket(ps);
  }

  /**
   *	Adds a socket to the collection of stashed sockets.  The socket will be used
   *	to satisfy subsequent connections with the same host service.
   *  @param socket The socket to be stashed for later use.
   */
  public synchronized void stashSocket(PersistentSocket socket) {
    // When no lists exist yet for this host service, both are created and the cap is not checked
    // for this first stash.
    LinkedList sl[] = (LinkedList[])sockets.get(socket);
    if (sl == null)
      sockets.put(new NamedObject(socket.getName()), sl=new LinkedList[]{new LinkedList(), new LinkedList()});
    else
      if (sl[socket.getProtocol()].size() >= cap) {
        // A full list for this service and protocol expires the socket instead of keeping it.
        expireSocket(socket);
        return;
      }

    sl[socket.getProtocol()].addLast(socket);
    // reset() runs while the lock is held and before waiters are woken, so a woken fetcher never
    // sees the socket before it is reset.
    socket.reset();
    notifyAll();
  }

  /**
   *	Stashes the specified socket, then finds or creates a persistent socket for a
   *	connection associated with that socket's host service.
   *	@param socket Socket whose host service is to be fetched.
   *	@param protocol Protocol to be used (<code>NON_SECURE</code> or <code>SSL</code>)
   *  @return socket Persistent socket associated with host service.
   *  @throws SocketException A socket exception has occurred.
   *  @throws IOException An I/O exception occurred.
   */
  public synchronized PersistentSocket fetchPersistentSocket(Socket socket, int protocol)
  throws SocketException, IOException {
    // The socket is stashed first, so the fetch that follows can hand back that same connection.
    stashSocket(socket, protocol);
    return fetchPersistentSocket(socket.getInetAddress().getHostName(), socket.getPort(), protocol);
  }

  /**
   *	Finds or creates a persistent socket for a connection associated with the
   *	specified host service.
   *	@param serviceName Name of the host service whose socket is to be fetched.
   *	@param servicePort TCP port number of service to be fetched.
   *	@param protocol Protocol to be used (<code>NON_SECURE</code> or <code>SSL</code>)
   *  @return Persistent socket associated with host service.
   *  @throws SocketException A socket exception has occurred.
   *  @throws IOException An I/O exception occurred.
   */
  public synchronized PersistentSocket fetchPersistentSocket(String serviceName, int servicePort, int protocol)
  throws SocketException, IOException {
    // For example, "host.example" and 80 give the key "host.example:80".
    String serviceName_servicePort = serviceName + ":" + servicePort;
    NamedObject key = new NamedObject(serviceName_servicePort);
    LinkedList sl[] = (LinkedList[])sockets.get(key);
    PersistentSocket ps = null;
    // Lists for a service exist only after a socket has been stashed there, so the first fetch
    // must open a new connection or wait.
    if (sl == null)
      try {
        if (livingSockets < cap) {
          ps = new PersistentSocket(serviceName, servicePort, protocol, this);
          // The name matches the key, so stashing this socket later files it under the same
          // service.
          ps.setName(serviceName_servicePort);
          livingSockets++;
        }
        else {
          // wait() releases the lock; the retry repeats the lookup because another thread may have
          // stashed a socket for this service meanwhile.
          wait();  // Block until a socket becomes available, then try again.
          return fetchPersistentSocket(serviceName, servicePort, protocol);
        }
      } catch (InterruptedException e) {
        // Interruption while waiting is reported as a SocketException, and no socket is counted.
        throw new SocketException("Could not form a socket connection to host service " + serviceName_servicePort);
      }

    // Loops until a socket is obtained, waking on notifyAll from stashSocket or expireSocket to
    // recheck both the list and the count.
    while (ps == null)
      if (sl[protocol].size() <= 0)
        try {
          if (livingSockets < cap) {
            ps = new PersistentSocket(serviceName, servicePort, protocol, this);
            livingSockets++;
          }
          else
            wait();
        } catch (InterruptedException e) {
          throw new SocketException("Could not form a socket connection to host service " + serviceName_servicePort);
        }
      else
        ps = (PersistentSocket)sl[protocol].removeFirst();

    if (ps == null)
      throw new SocketException("Could not form a socket connection to host service " + serviceName_servicePort);
    try {
      // If stop() is interrupted, the socket is expired, which lowers the count, and the fetch is
      // retried.
      ps.stop();

    } catch (InterruptedException e) {
      // If stopping the socket was interrupted, expire it and fetch another one.
      expireSocket(ps);
      ps = fetchPersistentSocket(serviceName, servicePort, protocol);
    }
    return ps;
  }

  /**
   *	Expires a previously returned persistent socket.
   *	@param ps Persistent socket instance to expire.
   */
  public synchronized void expireSocket(PersistentSocket ps) {
    // A null argument is ignored and leaves the count unchanged.
    if (ps == null)
      return;
    ps.close();
    // Removal compares by identity, not equals, so only this exact instance leaves the stash.
    LinkedList[] sl = (LinkedList[])sockets.get(ps);
    if (sl != null) {
      LinkedList l = sl[ps.getProtocol()];
      for (int i=0; i < l.size(); i++)
        if (l.get(i) == ps) {
          l.remove(i);
          break;
        }
    }
    // Wakes fetchers blocked on the cap; the count drops before the lock is released, so they see
    // the freed slot.
    notifyAll();
    // Every call decrements the count, so each socket should be expired only once.
    livingSockets--;
  }

  /**
   *	Sets the cap on the number of open sockets.  The cap also limits the number of
   *	sockets stashed per host service and protocol.
   *	@param cap The cap on the number of socket instances.
   */
  public void setSocketCap(int cap) {
    this.cap = cap;
  }

  /**
   *	Gets the cap on the number of open sockets.
   *	@return the cap on the number of socket instances.
   */
  public int getSocketCap() {
    return cap;
  }

  /**
   *	Gets the total number of open sockets.
   *  @return The total number of open sockets.
   */
  public int getLivingSocketCount() {
    return livingSockets;
  }

  /**
   * Expires the stashed sockets when the bank is garbage collected.
   */
  public void finalize() {
    for (LinkedList[] sl : (Collection<LinkedList[]>)sockets.values())
      for (int p=0; p < sl.length; p++)
        for (int s=sl[p].size()-1; s >= 0; s--)
          expireSocket((PersistentSocket)sl[p].get(s));
  }

  public SocketFactoryProperties getSslSocketFactoryProperties() {
    return sfp;
  }

  public void setSslSocketFactoryProperties(SocketFactoryProperties sfp) {
    this.sfp = sfp;
  }

}
