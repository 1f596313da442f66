package com.melrolio.net.msg;

import com.melrolio.lang.Named;
import com.melrolio.net.ContentType;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;

/**
**
*** An interface that describes the API of a generic network message.
**/

public interface NetMsg
	extends Serializable, Named
{

/**
**
*** Define a property.
*** @param name the property name
*** @param value the property value
**/

public abstract void defineProperty(String name, String value);

/**
**
*** Undefine a property.
*** @param name the property name
**/

public abstract void undefineProperty(String name);

/**
**
*** Retrieve the value of a property.
*** @param name the property name
*** @return the value of the property
**/

public abstract String retrievePropertyValue(String name);

/**
**
*** Enumerate all property names.
*** @return an enumeration of all property names
**/

public abstract Enumeration enumeratePropertyNames();

/**
**
*** Add an object to the list of children maintained by the message.
*** @param child the object to add to the list
**/

public abstract void addChild(NetMsg child);

/**
**
*** Remove an object from the list of children maintained by the message.
*** @param child the object to remove from the list
**/

public abstract void removeChild(NetMsg child);

/**
**
*** Enumerate all children sotred within the message.
*** @return an enumeration of all children
**/

public abstract Enumeration enumerateChildren();

/**
**
*** Convert the internal list of children into an array.
*** @return an array of all children
**/

public abstract NetMsg[] retrieveChildrenArray();

/**
**
*** Find a particular child.
*** @param name the name of the child in the list of children to find
*** @return the found child or <code>null</code> if a child of the specified name was not found
**/

public abstract NetMsg findChild(String name);

/**
**
*** Dump the message to standard output, maintaining an indentation between sub-objects.
*** @param indent the indentation to use between sub-objects.  May be <code>null</code>
**/

public abstract void dump(String indent);

/**
**
*** Dump the message to the supplied PrintStream, maintaining an indentation between sub-objects.
*** @param indent the indentation to use between sub-objects.  May be <code>null</code>
*** @param printStream the PrintStream to write the object to
**/

public abstract void dump(PrintStream printStream, String indent);

/**
**
*** Dump the message to the supplied PrintWriter, maintaining an indentation between sub-objects.
*** @param indent the indentation to use between sub-objects.  May be <code>null</code>
*** @param printWriter the PrintWriter to write the object to.
*** <p>Note that if the PrintWriter is an autoFlush PrintWriter, each line will be flushed as it is written.
**/

public abstract void dump(PrintWriter printWriter, String indent);

/**
**
*** Get the originating factory instance.
*** @return the factory instance
**/

public abstract NetMsgFactory getNetMsgFactory();

/**
**
*** Set the name for the network message.
*** @param name the name of the message
**/

public abstract void setName(String name);

/**
**
*** Set the content of the message.
*** @param content the content to set the message to
**/

public abstract void setContent(Object content);

/**
**
*** Retrieve the content of the message.
*** @return the content of the message
**/

public abstract Object getContent();

/**
**
*** Set the content type name for the message.<br>
*** (Example:  type/subtype)
*** @param contentTypeName the content type name
**/

public abstract void setContentTypeName(String contentTypeName);

/**
**
*** Get the content type name for the message.<br>
*** (Example:  type/subtype)
*** @return the content type for the message
**/

public abstract String getContentTypeName();

/**
**
*** Set the object used to represent the message's content type.
*** @param contentType the message's content type
**/

public abstract void setContentType(ContentType contentType);

/**
**
*** Get the object used to represent the message's content type.
*** @return the message's content type
**/

public abstract ContentType getContentType();

/**
**
*** Set the content length.
*** @param contentLength the content length
**/

public abstract void setContentLength(int contentLength);

/**
**
*** Get the content length.
*** @return the content length
**/

public abstract int getContentLength();

}
