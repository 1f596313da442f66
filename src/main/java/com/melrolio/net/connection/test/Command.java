/*
 * Holds one parsed script line: a command name plus string parameters keyed by name, where a
 * repeated name keeps only the last value.
 */
package com.melrolio.net.connection.test;

import java.util.Hashtable;

/**
 * Description: Test Command
 */
public class Command
{

public  String		name;
private Hashtable	hashtable;

/**
 * Command constructor.
 */
Command(String name) 
{
	this.name		= new String(name);
	hashtable	= new Hashtable();
}

public void addParameter(String name, String value) 
{
	hashtable.put(name, value);	
}

public String getParameter(String name) 
{
	return((String)(hashtable.get(name)));
}

}
