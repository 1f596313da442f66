package com.dralaria.net;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Authenticator that supplies a preset username and password for proxy
 * authentication. A single instance is kept and registered as the default
 * java.net.Authenticator through the "setDefault()" method.
 */
public class ProxyAuthenticator extends Authenticator {
    //Holds the username and password for use by the returned PasswordAuthentication
    String username;
    char password[];

    //Used as part of Singleton-esque pattern.
    private static ProxyAuthenticator authenticator;

    /**
     * Private constructor, called by the only way to gain access to this class:
     * through the public "setDefault(String user, String pass)" method
     * @param user The username to be used to establish the PasswordAuthentication object
     * @param pass The pass to be used to establish the PasswordAuthentication object
     */
    private ProxyAuthenticator(String user, String pass) {
        username = user;
        // Throws NullPointerException if pass is null. The password is kept as a char array
        // because PasswordAuthentication takes its password in that form.
        password = pass.toCharArray();
    }

    /**
     * Overrides the default getPasswordAuthentication() method of the underlying
     * Authenticator class and returns a PasswordAuthentication object based on the
     * username and password that have been set using setDefault(user, pass)
     * @return the PasswordAuthentication object used to establish an http/s connection.
     */
    protected PasswordAuthentication getPasswordAuthentication() {
        // A new PasswordAuthentication is built on every request, always from the same stored
        // username and password array.
        return new PasswordAuthentication(username, password);
    }

    /**
     * On the first call creates a ProxyAuthenticator object to hold the provided user
     * and pass; later calls reuse that instance. Then calls Authenticator.setDefault()
     * with it, causing the underlying java.net library to use these credentials the
     * next time it tries to establish an http/s connection.
     * @param user the username to be used to establish the PasswordAuthentication object
     * @param pass the pass to be used to establish the PasswordAuthentication object
     */
    public static void setDefault(String user, String pass) {
        // Only the first call creates the instance. Later calls store their user and pass in
        // that instance and register it again.
        if (authenticator == null) {
            authenticator = new ProxyAuthenticator(user, pass);
        } else {
            authenticator.username = user;
            authenticator.password = pass.toCharArray();
        }
        Authenticator.setDefault(authenticator);
    }
}
