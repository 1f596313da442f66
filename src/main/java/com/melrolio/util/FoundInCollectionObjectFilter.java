/*
 * An ObjectFilter that accepts an object exactly when the wrapped collection contains it, using
 * that collection's own contains test.
 */
package com.melrolio.util;

import java.util.Collection;

public class FoundInCollectionObjectFilter
		implements ObjectFilter
{
public FoundInCollectionObjectFilter(Collection collection)
{
	this.collection = collection;
}

public boolean accept(Object object)
{
	return(collection.contains(object));
}

private final Collection collection;
}
