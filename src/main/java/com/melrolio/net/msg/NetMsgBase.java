/*
 * Supplies the NetMsg behaviour shared by implementations: it keeps the creating factory, turns
 * the child enumeration into an array, and writes an indented text dump. Property, child and
 * content storage come from subclasses through the NetMsg methods. The String and PrintStream dump
 * overloads both end in the PrintWriter overload, which recurses into each child with a deeper
 * indent.
 */
package com.melrolio.net.msg;

import com.melrolio.lang.ClassUtils;
import com.melrolio.lang.NamedObject;
import com.melrolio.lang.StringUtils;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
**
*** This serves as the base class for all NetMsg implmentations.
**/

public abstract class NetMsgBase
	extends NamedObject
	implements NetMsg
{

/** The NetMsg factory instance that was used to craete this object */
private final transient NetMsgFactory netMsgFactory;

/**
**
*** Constructor.  A name will not be assigned to the network object.
**/

public NetMsgBase(NetMsgFactory netMsgFactory)
{
	super();
	// The field is transient, so a deserialized message returns null from getNetMsgFactory.
	this.netMsgFactory = netMsgFactory;
}

/**
**
*** Constructor.
*** @param name the name to create the network object with
**/

public NetMsgBase(NetMsgFactory netMsgFactory, String name)
{
	super(name);
	this.netMsgFactory = netMsgFactory;
}

public NetMsg[] retrieveChildrenArray()
{
	// An empty enumeration gives a zero-length array, never null.
	Vector v = new Vector();
	for (Enumeration e = this.enumerateChildren(); e.hasMoreElements(); )
		v.addElement(e.nextElement());
	NetMsg array[] = new NetMsg[v.size()];
	v.copyInto(array);
	return array;
}

public void dump(String indent)
{
	this.dump(System.out, indent);
}

public void dump(PrintStream p, String indent)
{
	// The wrapping writer buffers output and is discarded after the call, which is why the
	// PrintWriter overload flushes before returning.
	PrintWriter w = new PrintWriter(p);
	this.dump(w, indent);
}

public void dump(PrintWriter w, String indent)
{
	NetMsg children[] = this.retrieveChildrenArray();
	if (indent == null) indent = "";
	// With indent "  ", headings get four spaces and entries six; children are dumped at indent2,
	// so each nesting level adds four spaces.
	String indent1 = new StringBuffer().append(indent).append("  ").toString();
	String indent2 = new StringBuffer().append(indent1).append("  ").toString();
	w.print(indent);
	w.print("Network Message ");
	if (this.getName() == null) {
		w.println("(unnamed)");
	} else {
		w.print("\"");
		w.print(this.getName());
		w.println("\"");
	}

	/* properties */
	boolean wroteProperty = false;
	for (Enumeration keys = this.enumeratePropertyNames(); keys.hasMoreElements(); ) {
		String name = (String)keys.nextElement();
		if (!wroteProperty) {
			w.print(indent1);
			w.println("Properties");
			wroteProperty = true;
		}
		w.print(indent2);
		w.print(name);
		w.print(" = \"");
		w.print(this.retrievePropertyValue(name));
		w.println("\"");
	}
	if (!wroteProperty) {
		w.print(indent1);
		w.println("No properties are defined");
	}

	/* content */
	Object content = this.getContent();
	if (content == null) {
		w.print(indent1);
		w.println("No content.");
	} else {
		w.print(indent1);
		w.print((this.getContentTypeName() == null)? "(undefined content type)" : this.getContentTypeName());
		w.print(" (type ");
		w.print(ClassUtils.makeFriendlyTypeName(this.getContent().getClass()));
		w.println(") content follows");
		w.println(StringUtils.indent(this.getContent().toString(), indent2));
	}

	/* children */
	w.print(indent1);
	w.print(children.length);
	w.print(" child");
	// Gives "1 child" but "0 children" or "3 children".
	if (children.length != 1) {
		w.print("ren");
	}
	w.println();
	for (int i = 0; i < children.length; i++) {
		w.print(indent1);
		w.print("[");
		w.print(i);
		w.println("]");
		children[i].dump(w, indent2);
	}
	w.flush();
}

public NetMsgFactory getNetMsgFactory()
{
	return this.netMsgFactory;
}

}
