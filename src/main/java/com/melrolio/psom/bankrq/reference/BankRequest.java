/*
 * Declares BankRequest as an ElementGroup over ten request kinds, from STMTTRNRQ to
 * RECINTRASYNCRQ. Each kind has a getter, a setter returning BankRequest and a no-argument create
 * method. Unlike the Element types beside it, it declares only selectNodes beyond these, with no
 * validation, position or cloning methods here.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BankRequest extends ElementGroup {

  STMTTRNRQ getSTMTTRNRQ();

  STMTENDTRNRQ getSTMTENDTRNRQ();

  INTRATRNRQ getINTRATRNRQ();

  RECINTRATRNRQ getRECINTRATRNRQ();

  STPCHKTRNRQ getSTPCHKTRNRQ();

  BANKMAILTRNRQ getBANKMAILTRNRQ();

  BANKMAILSYNCRQ getBANKMAILSYNCRQ();

  STPCHKSYNCRQ getSTPCHKSYNCRQ();

  INTRASYNCRQ getINTRASYNCRQ();

  RECINTRASYNCRQ getRECINTRASYNCRQ();

  /**
   * Each setter returns BankRequest, so several kinds can be set in one chained expression on the
   * same group.
   */
  BankRequest setSTMTTRNRQ(STMTTRNRQ element);

  BankRequest setSTMTENDTRNRQ(STMTENDTRNRQ element);

  BankRequest setINTRATRNRQ(INTRATRNRQ element);

  BankRequest setRECINTRATRNRQ(RECINTRATRNRQ element);

  BankRequest setSTPCHKTRNRQ(STPCHKTRNRQ element);

  BankRequest setBANKMAILTRNRQ(BANKMAILTRNRQ element);

  BankRequest setBANKMAILSYNCRQ(BANKMAILSYNCRQ element);

  BankRequest setSTPCHKSYNCRQ(STPCHKSYNCRQ element);

  BankRequest setINTRASYNCRQ(INTRASYNCRQ element);

  BankRequest setRECINTRASYNCRQ(RECINTRASYNCRQ element);

  /**
   * Each create method takes no arguments and returns the same type that its matching setter
   * accepts.
   */
  STMTTRNRQ createSTMTTRNRQ();

  STMTENDTRNRQ createSTMTENDTRNRQ();

  INTRATRNRQ createINTRATRNRQ();

  RECINTRATRNRQ createRECINTRATRNRQ();

  STPCHKTRNRQ createSTPCHKTRNRQ();

  BANKMAILTRNRQ createBANKMAILTRNRQ();

  BANKMAILSYNCRQ createBANKMAILSYNCRQ();

  STPCHKSYNCRQ createSTPCHKSYNCRQ();

  INTRASYNCRQ createINTRASYNCRQ();

  RECINTRASYNCRQ createRECINTRASYNCRQ();

  NodeSet selectNodes(String xpath) throws ParseException;
}
