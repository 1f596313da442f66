/*
 * Declares a choice group over three intrabank request elements. Each alternative has its own
 * getter, a setter that returns the group type, and a create method, and XPath search covers the
 * group's nodes.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element group IntrabankRequest: one of INTRARQ, INTRAMODRQ or INTRACANRQ.
 */
public interface IntrabankRequest extends ElementGroup {

  INTRARQ getINTRARQ();

  INTRAMODRQ getINTRAMODRQ();

  INTRACANRQ getINTRACANRQ();

  IntrabankRequest setINTRARQ(INTRARQ element);

  IntrabankRequest setINTRAMODRQ(INTRAMODRQ element);

  IntrabankRequest setINTRACANRQ(INTRACANRQ element);

  INTRARQ createINTRARQ();

  INTRAMODRQ createINTRAMODRQ();

  INTRACANRQ createINTRACANRQ();

  NodeSet selectNodes(String xpath) throws ParseException;
}
