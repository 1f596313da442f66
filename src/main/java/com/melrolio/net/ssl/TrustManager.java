package com.melrolio.net.ssl;

/**
 * <CODE>TrustManager</CODE> is a placeholder trust manager that carries no
 * state of its own; the provider wrappers extend it.
 */
public class TrustManager
{

}
