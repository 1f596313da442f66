/*
 * Node of a doubly linked list holding an object and an int sort value. It can splice a new node
 * in before itself, after itself, or in value order.
 */
package com.melrolio.net.connection.pagerimpl;

public class ListItem {

	Object contents ;
	
	ListItem next ;
	ListItem previous ;
	
	int value ;

	public ListItem (Object contents) {
		this.contents = contents ;
		next = null ;
	}
	
	/**
	 * This node cannot change a list's head, so a caller inserting before the first node must move
	 * the head itself.
	 */
	public synchronized void addBefore (ListItem newListItem) {

		newListItem.setPrevious(previous) ;
		newListItem.setNext(this) ;		
		if (previous != null) {
			previous.setNext(newListItem) ;
		}
		setPrevious(newListItem) ;
	}

	public synchronized void addAfter (ListItem newListItem) {

		newListItem.setPrevious(this) ;
		newListItem.setNext(next) ;
		if (next != null) {
			next.setPrevious(newListItem) ;
		}
		setNext(newListItem) ;
	}
	
	/**
	 * Recurses along next links to the first node with a larger value and inserts before it,
	 * otherwise appends at the end. The recursion depth grows with the list's length.
	 */
	public synchronized void add (ListItem newListItem) {
		
		if (newListItem.getValue() < value) {
			addBefore(newListItem) ;
		} else if (next != null) {
			next.add(newListItem) ;
		} else {
			addAfter(newListItem) ;
		}	
	}
	
	public synchronized void remove () {

		if (previous != null) {
			previous.setNext(next) ;
		}
		if (next != null) {
			next.setPrevious(previous) ;
		}
	}
		
	public synchronized void setNext (ListItem next) {
		this.next = next ;
	}

	public synchronized void setPrevious (ListItem previous) {
		this.previous = previous ;
	}
	
	public synchronized ListItem getNext () {
		return next ;
	}
	
	public synchronized ListItem getPrevious () {
		return previous ;
	}

	public synchronized Object getContents () {
		return contents ;
	}
	
	public void setValue (int value) {
		this.value = value ;
	}
	
	public int getValue () {
		return value ;
	}

}
