package com.melrolio.security;

import sun.security.x509.X500Name;

/**
 * Wraps access into X500Name objects (sun proprietary) to gain common access
 * to X509 certificates. This storage structure is used by SecurityUtils.
 */
public class X500NameHelper
{
    
    /**
     * C'tor
     */
    protected X500NameHelper(){}
    
    
    /**
     * C'tor with X500Name already dereferenced
     */
    public X500NameHelper( X500Name another )
    {
        // The name may be null, because SecurityUtils passes null through when a certificate
        // cannot be parsed.
        this.sun500 = another;
    }


    /**
     * Returns the SUN X500Name instance
     */
    public X500Name getSunX500Name()
    {
        // May be null when the wrapped name was null.
        return this.sun500;
    }


    /**
     * Returns the common name associated with this X500Name object.
     */
    public String getCommonName()
    {
        // Like every getter here, this turns any exception into null, including the
        // NullPointerException from a null wrapped name. A missing attribute and a failed lookup
        // therefore both return null.
        try
        {
            return this.sun500.getCommonName();
        }
        catch ( Exception e )
        {
            return null;
        }
    }


    /**
     * Returns the country name specified in this X500Name object.
     */
    public String getCountry()
    {
        try
        {
            return this.sun500.getCountry();
        }
        catch ( Exception e )
        {
            return null;
        }
    }


    /**
     * Returns the DN portion of this X500Name object.
     */
    public String getName()
    {
        try
        {
            return this.sun500.getName();
        }
        catch ( Exception e )
        {
            return null;
        }
    }


    /**
     * Returns the state specified in this X500Name
     */
    public String getState()
    {
        try
        {
            return this.sun500.getState();
        }
        catch ( Exception e )
        {
            return null;
        }
    }


    /**
     * Returns the locality specified in this X500Name
     */
    public String getLocality()
    {
        try
        {
            return this.sun500.getLocality();
        }
        catch ( Exception e )
        {
            return null;                                
        }
    }


    /**
     * Returns the organization (O component) specified in this X500Name
     */
    public String getOrganization()
    {
        try
        {
            return this.sun500.getOrganization();
        }
        catch ( Exception e )
        {
            return null;                                
        }
    }


    /**
     * Returns the organizational unit (Ou component) specified in this X500Name.
     */
    public String getOrganizationalUnit()
    {
        try
        {
            return this.sun500.getOrganizationalUnit();
        }
        catch ( Exception e )
        {
            return null;                                
        }
    }


    /**
     * The SUN proprietary X500Name object
     */
    protected X500Name sun500 = null;

}
