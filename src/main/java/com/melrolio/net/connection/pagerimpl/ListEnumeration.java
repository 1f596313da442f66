/*
 * Walks ListItem nodes forward through their next links, returning each node itself rather than
 * its contents. It throws NoSuchElementException after the last node.
 */
package com.melrolio.net.connection.pagerimpl;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class ListEnumeration implements Enumeration {

	ListItem current;
	
	public ListEnumeration (ListItem current) {
		this.current = current ;
	}

	public boolean hasMoreElements () {

		if (current != null) {
			return true ;
		} else {
			return false ;
		}
	}
	
	public Object nextElement() throws NoSuchElementException {

		if (current != null) {
			ListItem nextItem = current ;
			current = current.getNext() ;
			return nextItem ;

		} else {
			throw new NoSuchElementException() ;
		}
	}
}
