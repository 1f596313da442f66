package com.melrolio.net.ssl;

/**
 * <CODE>KeyManager</CODE> is a placeholder key manager that carries no state
 * of its own.
 */
public class KeyManager implements KeyManagerItfc
{

}
