/*
 * Declares a choice group over three request elements. Each alternative has a getter, a setter
 * returning the group type and a create method, and XPath search covers the group's nodes.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element group RecurringIntrabankRequest: one of RECINTRARQ, RECINTRAMODRQ or RECINTRACANRQ.
 */
public interface RecurringIntrabankRequest extends ElementGroup {

  RECINTRARQ getRECINTRARQ();

  RECINTRAMODRQ getRECINTRAMODRQ();

  RECINTRACANRQ getRECINTRACANRQ();

  RecurringIntrabankRequest setRECINTRARQ(RECINTRARQ element);

  RecurringIntrabankRequest setRECINTRAMODRQ(RECINTRAMODRQ element);

  RecurringIntrabankRequest setRECINTRACANRQ(RECINTRACANRQ element);

  /**
   * Each create method returns the alternative's own type rather than the group.
   */
  RECINTRARQ createRECINTRARQ();

  RECINTRAMODRQ createRECINTRAMODRQ();

  RECINTRACANRQ createRECINTRACANRQ();

  NodeSet selectNodes(String xpath) throws ParseException;
}
