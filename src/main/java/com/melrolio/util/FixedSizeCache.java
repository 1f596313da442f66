/*
 * A LinkedHashMap kept in access order that caps its entry count. Reads refresh an entry, and
 * inserts beyond the limit evict the least recently used entry.
 */
package com.melrolio.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class FixedSizeCache
		extends LinkedHashMap
{
public FixedSizeCache()
{
	super(defSize + 1, 1.0f, true);
	size = defSize;
}

public FixedSizeCache(int theSize)
{
	super(theSize + 1, 1.0f, true);
	size = theSize;
}

/**
 * Runs after each put. With the default limit of 25, the 26th distinct key makes size() 26, so the
 * eldest entry is dropped.
 */
protected boolean removeEldestEntry (Map.Entry eldest)
{
	if (size() > size)
		return true;
	else
		return false;
}

private static int defSize = 25;
private int size;
}
