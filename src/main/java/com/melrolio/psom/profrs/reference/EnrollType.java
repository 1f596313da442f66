/*
 * Declares EnrollType as an element group made of CLIENTENROLL, WEBENROLL and OTHERENROLL members,
 * each with a getter, a setter that returns EnrollType so calls can be chained, and a create
 * method, plus selection of nodes by a string pattern.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * The EnrollType element group
 */
public interface EnrollType extends ElementGroup {


    public CLIENTENROLL getCLIENTENROLL();

    public WEBENROLL getWEBENROLL();

    public OTHERENROLL getOTHERENROLL();

    public EnrollType setCLIENTENROLL( CLIENTENROLL value ) ;

    public EnrollType setWEBENROLL( WEBENROLL value ) ;

    public EnrollType setOTHERENROLL( OTHERENROLL value ) ;

    public CLIENTENROLL createCLIENTENROLL() ;

    public WEBENROLL createWEBENROLL() ;

    public OTHERENROLL createOTHERENROLL() ;

    public NodeSet selectNodes(String pattern) 
        throws ParseException;

}
