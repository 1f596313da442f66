/*
 * Builds an identifier string from an optional host-address prefix and a UID made of a
 * per-class-load number, a time and a 16-bit counter. GLOBAL scope adds the local host address as
 * a prefix and HOST leaves it out, while includeHyphens separates the groups. UID construction
 * runs under one lock, so no two ids built by this class share a time and counter pair.
 */
package com.melrolio.util;

import com.melrolio.lang.NamedObject;
import com.melrolio.lang.NamedObjectEnum;
import com.melrolio.lang.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

public class UniqueId
  {
  public UniqueId()
    {
    this( false );
    }

  public UniqueId( boolean includeHyphens )
    {
    this( includeHyphens, UniqueId.ScopeSpecifierEnum.GLOBAL );
    }

  public UniqueId( ScopeSpecifier scope )
    {
    this( false, scope );
    }
    
  public UniqueId( boolean includeHyphens, ScopeSpecifier scope )
    {
    StringBuffer buffer = new StringBuffer( 40 );
    
    if ( scope == UniqueId.ScopeSpecifierEnum.GLOBAL )
      {
      if ( ipAddress == null )
        {
        try
          {
          // Looked up once and cached in a static field; an unknown host falls back to the dummy
          // address so construction still completes.
          ipAddress = InetAddress.getLocalHost().getAddress();
          }
        catch ( UnknownHostException systemException )
          {
          ipAddress = getDummyIpAddress();
          }
        }

      StringUtils.appendHexChars( ipAddress, true, buffer );
      if ( includeHyphens )
        buffer.append( '-' );
      }

    UID uid = new UID();
    ByteArrayOutputStream uidByteArrayOutputStream = new ByteArrayOutputStream( 14 );
    DataOutputStream uidDataOutputStream = new DataOutputStream( uidByteArrayOutputStream );

    // The stream writes only to memory, so the IOException catches here and below exist just to
    // satisfy the checked signatures.
    try
      {
      uid.write( uidDataOutputStream );
      }
    catch ( IOException systemException )
      {
      }

    try
      {
      uidDataOutputStream.close();
      }
    catch ( IOException systemException )
      {
      }

    // Fourteen bytes, big-endian as DataOutputStream writes them: bytes 0–3 hold unique, 4–11 hold
    // time and 12–13 hold count, and the three appends below split them into those groups.
    byte[] uidBytes = uidByteArrayOutputStream.toByteArray();

    try
      {
      uidByteArrayOutputStream.close();
      }
    catch ( IOException systemException )
      {
      }

    StringUtils.appendHexChars( uidBytes, 0, 4, true, buffer );
    if ( includeHyphens )
      buffer.append( '-' );
    
    StringUtils.appendHexChars( uidBytes, 4, 8, true, buffer );
    if ( includeHyphens )
      buffer.append( '-' );

    StringUtils.appendHexChars( uidBytes, 12, 2, true, buffer );

    setId( buffer.toString() );
    }

  public String toString()
    {
    return getId();
    }

  private String getId()
    {
    return id;
    }
    
  private void setId( String newValue )
    {
    id = newValue;
    }

  private byte[] getDummyIpAddress()
    {
    return dummyIpAddress;
    }
    
  private static final byte[] dummyIpAddress = { (byte) 0, (byte) 0, (byte) 0, (byte) 0 };
  private static byte[] ipAddress = null;
  private String id;
  
  /**
   * Generates 65540 ids and prints the first few, those around y 32768 where the counter passes
   * zero, and the last few, which span the counter wrap after 65535 ids.
   */
  public static void main( String[] commandLine )
    {
    String uniqueId;
    int numTries = 65540, numThreads = 1;

    for ( int x = 0; x < numThreads; x++ )
      {
      for ( int y = 0; y < numTries; y++ )
        {
        uniqueId = ( new UniqueId() ).toString();

        if ( ( y <= 5 ) || ( ( y >= 32760 ) && ( y <= 32772 ) ) || ( y >= 65530 ) )
          System.out.println( y + ": " + uniqueId );
        }
      }
    }

  public static ScopeSpecifier getGlobalScopeSpecifier()
    {
    return ScopeSpecifierEnum.GLOBAL;
    }
    
  public static ScopeSpecifier getHostScopeSpecifier()
    {
    return ScopeSpecifierEnum.HOST;
    }
  
  public static class ScopeSpecifier extends NamedObject
    {
    ScopeSpecifier( String name )
      {
      super( name );
      }
    }

  public static class ScopeSpecifierEnum extends NamedObjectEnum
    {
    public Enumeration enumerate()
      {
      return getAll().elements();
      }
    
    /**
     * Each specifier created here is recorded in the shared list that enumerate returns.
     */
    protected static ScopeSpecifier createScopeSpecifier( String name )
      {
      ScopeSpecifier newScopeSpecifier = new ScopeSpecifier( name );
      getAll().addElement( newScopeSpecifier );
      return newScopeSpecifier;
      }

    public static final ScopeSpecifier GLOBAL = createScopeSpecifier( "global" );
    public static final ScopeSpecifier HOST = createScopeSpecifier( "host" );

    /**
     * Has no initializer, so the vector that getAll creates while GLOBAL and HOST are initialized
     * survives; an initializer here would run after those two fields and discard them.
     */
    private static Vector all;

    private static Vector getAll()
      {
      if ( all == null )
        all = new Vector( 2 );

      return all;
      }
    }

  private static class UID implements Serializable
    {
    /**
     * Takes the next counter value under the shared mutex. The counter starts at Short.MIN_VALUE
     * and hands out 65535 values per time value. When it reaches Short.MAX_VALUE, the constructor
     * sleeps a second per attempt until the clock is at least one second past lastTime, then
     * records the new time and restarts the counter. Until the first wrap, time is the class-load
     * time, not the moment of creation.
     */
    public UID()
      {
      synchronized ( mutex )
        {
        if ( lastCount == Short.MAX_VALUE )
          {
          boolean waitedSufficientTime = false;

          while ( !waitedSufficientTime )
            {
            time = System.currentTimeMillis();
            
            if ( time < ( lastTime + ONE_SECOND ) )
              {
              try
                {
                Thread.currentThread().sleep( ONE_SECOND );
                }
              catch ( InterruptedException systemException )
                {
                }
                
              // An interrupted sleep is ignored, and the loop reads the clock again.
              continue;
              }
              
            lastTime = time;
            lastCount = Short.MIN_VALUE;
            waitedSufficientTime = true;
            }
          }
        else
          time = lastTime;
          
        unique = hostUnique;
        count = lastCount++;
        }
      }
  
    public UID( short count )
      {
      unique = 0;
      time = 0;
      this.count = count;
      }
    
    private UID( int unique, long time, short count )
      {
      this.unique = unique;
      this.time = time;
      this.count = count;
      }
  
    // per-host value taken from a fresh object's hash code
    private static int getHostUniqueNum()
      {
      return new Object().hashCode();
      }
      
    private static int hostUnique = getHostUniqueNum();
    
    public int hashCode()
      {
      return (int) time + count;
      }
  
    public boolean equals( Object obj )
      {
      if ( obj != null && obj instanceof UID )
        {
        UID uid = (UID) obj;
        return ( unique == uid.unique ) && ( count == uid.count ) && ( time == uid.time );
        }
      else
        return false;
      }
  
    public String toString()
      {
      return Integer.toString( unique, 16 ) + ":" +
        Long.toString( time, 16 ) + ":" + Integer.toString( count, 16 );
      }
  
    /**
     * Field order and widths must match read below and the byte offsets that UniqueId slices.
     */
    public void write( DataOutput out ) throws IOException
      {
      out.writeInt( unique );
      out.writeLong( time );
      out.writeShort( count );
      }

    public static UID read( DataInput in ) throws IOException
      {
      int unique = in.readInt();
      long time = in.readLong();
      short count = in.readShort();
      return new UID( unique, time, count );
      }
    
    private int unique;
    private long time;
    private short count;
    private static long lastTime = System.currentTimeMillis();
    private static short lastCount = Short.MIN_VALUE;
    private static Object mutex = new Object();
    private static long ONE_SECOND = 1000;
    }
  }
