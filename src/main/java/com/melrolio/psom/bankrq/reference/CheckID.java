/*
 * Declares the CheckID element group, which holds a CHKRANGE or a CHKDESC element; each setter
 * returns a CheckID, and selectNodes runs an XPath string, declaring ParseException.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element group CheckID: one of CHKRANGE or CHKDESC.
 */
public interface CheckID extends ElementGroup {

  CHKRANGE getCHKRANGE();

  CHKDESC getCHKDESC();

  CheckID setCHKRANGE(CHKRANGE element);

  CheckID setCHKDESC(CHKDESC element);

  CHKRANGE createCHKRANGE();

  CHKDESC createCHKDESC();

  NodeSet selectNodes(String xpath) throws ParseException;
}
