/*
 * Doubly linked list of ListItem nodes with head and tail references. It serves as a FIFO through
 * addItem and popFirst, or stays sorted by int value through the two-argument addItem.
 */
package com.melrolio.net.connection.pagerimpl;

import java.util.Enumeration;

public class List {

	private ListItem firstItem ;
	private ListItem lastItem ;
	
	int numItems = 0 ;
	
	public List () {
	}

	public synchronized void addItem (Object item) {

		ListItem listItem = new ListItem(item) ;	
	
		if (firstItem == null) {
			firstItem = listItem ;
			lastItem = listItem ;
		} else {
			lastItem.addAfter (listItem) ;
			lastItem = listItem ;
		}
	}

	/**
	 * Inserts before the first item with a larger value, so equal values keep arrival order.
	 * Values 3 and 5 plus 4 give 3, 4, 5. Adding 1 links the new item in front, which the getNext
	 * check detects in order to move the head. The tail is then walked to the new end.
	 */
	public synchronized void addItem (Object item, int value) {
		ListItem listItem = new ListItem(item) ;
		listItem.setValue(value);
		if (firstItem == null) {
			firstItem = listItem ;
			lastItem = listItem ;
		} else {
			firstItem.add (listItem) ;
			if (listItem.getNext() == firstItem) {
				firstItem = listItem ;
			}
			while (lastItem.getNext() != null) {
				lastItem = lastItem.getNext() ;
			}
		}
	}	

	public synchronized ListItem getFirst() {
 		return firstItem;
 	}

	public synchronized ListItem getLast() {
 		return lastItem;
 	}

	public synchronized boolean isEmpty () {
		if (firstItem == null) {
			return true ;
		} else {
			return false ;
		}
	}
	
	/**
	 * Returns the detached head node, not its contents, or null on an empty list.
	 */
	public synchronized ListItem popFirst () {

		if (firstItem == null) {
			return null ;
		}
						
		ListItem tempListItem = firstItem ;
		firstItem = firstItem.getNext() ;
		if (firstItem != null) {
			firstItem.setPrevious(null) ;
		}
		tempListItem.setNext(null) ;
		tempListItem.setPrevious(null) ;
		return tempListItem ;
	}
	
	public Enumeration getItems () {
		return new ListEnumeration (firstItem) ;
	}
}
