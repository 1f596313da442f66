/*
 * Maps a security provider's name to the package holding its wrapper classes. The key manager and
 * SSL context factories load classes from that package by reflection.
 */
package com.melrolio.net.ssl;

import java.util.HashMap;

/**
 *
 * Utility class holding a map of Provider names and their packages names
 *
 */
public class JsseUtils
{

     public static String getProviderPackageName(String providerName)
     {
           // Returns null for names not in the table, which makes callers fall back to the Sun
           // wrapper.
           return mapper.get(providerName);
     }

     static private HashMap <String, String> mapper = new HashMap <String, String>();
     static
     {
           mapper.put("SunJSSE", "com.melrolio.net.ssl.sunimpl");
           // "JSSE" and "IBMJSSE" map to the same package.
           mapper.put("JSSE", "com.melrolio.net.ssl.ibmimpl");
           mapper.put("IBMJSSE", "com.melrolio.net.ssl.ibmimpl");
           mapper.put("RsaJsse","com.melrolio.net.ssl.rsaimpl");
     }
}
