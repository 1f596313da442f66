package com.melrolio.sgml;

/**
 * Marker interface for a primordial DTD.
 */
public interface PrimordialDtd {}
