package com.melrolio.net.ssl;

/**
 * <CODE>KeyManagerItfc</CODE> is the marker interface implemented by
 * {@link KeyManager}.
 */
public interface KeyManagerItfc
{

}
