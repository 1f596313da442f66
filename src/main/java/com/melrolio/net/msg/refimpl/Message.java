/*
 * Holds a named network message as a property table, an optional content object and an ordered
 * list of child messages, so messages can nest into a tree. The content type and content length
 * are kept twice: as the "Content-type" and "Content-length" string properties, and as transient
 * cached fields, each with a stale flag. Any property write marks both caches stale, and the
 * getters then rebuild them from the properties. The typed setters write the property themselves
 * and clear the flag. After deserialization both caches are rebuilt from the properties.
 */
package com.melrolio.net.msg.refimpl;

import com.melrolio.lang.NamedObject;
import com.melrolio.net.ContentType;
import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgBase;
import com.melrolio.net.msg.NetMsgFactory;
import com.melrolio.util.MapEnumeration;
import com.melrolio.util.ObjectMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A simple implementation of tree-like hierarchical {@link com.melrolio.net.msg.NetMsg NetMsg} objects.
 */  
public class Message extends NetMsgBase implements NetMsg
{
   //------------------------------------------------------ Constructors ---
   public Message(NetMsgFactory factory)
   {
      super(factory);
   }
   
   public Message(NetMsgFactory factory, String name)
   {
      super(factory, name);
   }
   

   // ---------------------------------------- NetMsgItfc Implementation ---
   public void addChild(NetMsg child)
   {
      // Children keep insertion order and the same child may be added more than once; removeChild
      // drops only the first occurrence.
      getChildVector().addElement(child);
   }
   
   public void removeChild(NetMsg child)
   {
      getChildVector().removeElement(child);
   }
   
   public Enumeration enumerateChildren()
   {
      return getChildVector().elements();
   }
   
   public NetMsg[] retrieveChildrenArray()
   {
      NetMsg[] result;
      // An empty list returns one shared zero-length array instead of allocating. Otherwise the
      // result is a fresh copy, so later adds or removes do not change it.
      if( getChildVector().size() == 0 )
      { 
         result = getEmptyChildArray();
      }
      else
      {
         result = new NetMsg[getChildVector().size()];
         
         getChildVector().copyInto(result);
      }
      
      return result;
   }
   
   public NetMsg findChild(String targetChildName)
   {
      NetMsg result = null;
      Enumeration children = enumerateChildren();
      while( children.hasMoreElements() )
      {
         NetMsg currentChild = (NetMsg)children.nextElement();
         // Names match when both are null or when they are equal by equals. The first match in
         // insertion order wins, and null is returned when none matches.
         if( (currentChild.getName()==null && targetChildName==null) ||
             (currentChild.getName()!=null && targetChildName!=null &&
              currentChild.getName().equals(targetChildName)) )
         {
            result = currentChild;
            break;	// stop looking, we got what we came for!
         }
      }
      
      return result;
   }
      
   public void defineProperty(String name, String value)
   {
      PropertyDef def = new PropertyDef(name, value);
      // The PropertyDef is both key and value. Lookups and removals pass a bare NamedObject built
      // from the name, so they depend on NamedObject's equals and hashCode to reach the stored
      // entry.
      getPropertiesHashtable().put(def, def);
      
      // Any property change, even an unrelated one, marks both caches stale. This also covers
      // direct writes to "Content-type" or "Content-length", which the next getter then rereads.
      setContentTypeIsStale(true);
      setContentLengthIsStale(true);
   }
   
   public void undefineProperty(String name)
   {
      getPropertiesHashtable().remove(makePropertyNameKey(name));
      
      setContentTypeIsStale(true);
      setContentLengthIsStale(true);
   }

   public String retrievePropertyValue(String name)
   {
      PropertyDef def = (PropertyDef)getPropertiesHashtable().get(makePropertyNameKey(name));
      
      return (def==null ? null : def.getValue());
   }
   
   public Enumeration enumeratePropertyNames()
   {
      // Names are taken from the table's PropertyDef values in Hashtable order, which is
      // unspecified.
      Enumeration result = new MapEnumeration(getPropertiesHashtable().elements(), new ObjectMap()
      {
         public Object map(Object in)
         {
            return ((PropertyDef)in).getName();
         }
      });
      
      return result;
   }
   
   // -------------------------------------------- NetMsg Implementation ---
   public void setContent(Object content)
   {
      this.content = content;
   }
   
   public Object getContent()
   {
      return content;
   }
   
   public void setContentTypeName(String contentTypeName)
   {
      if( contentTypeName==null )
      {
         undefineProperty(getContentTypePropertyName());
      }
      else
      {
         defineProperty(getContentTypePropertyName(), contentTypeName);
      }
      
      // define and undefine have already set the flag, so the next getContentType builds a new
      // ContentType from this name.
      setContentTypeIsStale(true);
   }
   
   public String getContentTypeName()
   {
      return retrievePropertyValue(getContentTypePropertyName());
   }
   
   /**
    * Sets the content type of this network message and updates the content type property accordingly.
    */
   public void setContentType(ContentType contentType)
   {
      this.contentType = contentType;
      
      // Stores contentType.getName() as the property and clears the flag, so getContentType
      // returns this same object until some property changes. A null type, or a type whose name is
      // null, removes the property.
      mapContentTypeToContentTypeName();
   }
   
   public ContentType getContentType()
   {
      if( getContentTypeIsStale() )
      {
         mapContentTypeNameToContentType();
      }
      
      return contentType;
   }
   
   public void setContentLength(int contentLength)
   {
      this.contentLength = contentLength;
      
      // Example: setContentLength(42) stores "42" under "Content-length" and clears the flag, so
      // getContentLength returns 42 without parsing. A value of -1 removes the property instead.
      mapContentLengthToContentLengthProperty();
   }
   
   public int getContentLength()
   {
      if( getContentLengthIsStale() )
      {
         mapContentLengthPropertyToContentLength();
      }
      
      return contentLength;
   }
   
   // ----------------------------------------------- Private Interface ---
   private static NamedObject makePropertyNameKey(String name)
   {
      return new NamedObject(name);
   }
   
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
   {
      // The cache fields are transient and come back as Java defaults, with contentLength at 0
      // rather than -1, so both are recomputed here from the restored properties.
      in.defaultReadObject();
      
      mapContentTypeNameToContentType();
      mapContentLengthPropertyToContentLength();
   }
 
   //
   // contentType.getName() *must* always return a name suitable for passing to
   // the ContentType class constructor
   //
   private void mapContentTypeNameToContentType()
   {
      this.contentType = (getContentTypeName()==null ?
                            (ContentType)null : new ContentType(getContentTypeName()));
      setContentTypeIsStale(false);
   }
   
   //
   // contentTypeName *must* be a name suitable for passing to the ContentType class constructor
   //
   private void mapContentTypeToContentTypeName()
   {
      String typeName = (contentType==null ? null : contentType.getName());
      if( typeName==null )
      {
         undefineProperty(getContentTypePropertyName());
      }
      else
      {
         defineProperty(getContentTypePropertyName(), typeName);
      }
      
      // The flag is cleared last because undefineProperty and defineProperty, called just above,
      // set it to true.
      setContentTypeIsStale(false);
   }
   
   private void mapContentLengthPropertyToContentLength()
   {
      String cl = retrievePropertyValue(getContentLengthPropertyName());
      
      // A missing property yields -1, and "1024" yields 1024. A value that is not a decimal int
      // makes Integer.parseInt throw NumberFormatException, here or from getContentLength.
      this.contentLength = (cl==null ? -1 : Integer.parseInt(cl));
      
      setContentLengthIsStale(false);
   }
   
   private void mapContentLengthToContentLengthProperty()
   {
      // A length of -1 is represented by the absence of the property, not by storing "-1".
      if( contentLength==-1 )
      {
         undefineProperty(getContentLengthPropertyName());
      }
      else
      {
         defineProperty(getContentLengthPropertyName(), Integer.toString(contentLength));
      }

      // Cleared after the property write for the same reason as in the content-type mapping.
      setContentLengthIsStale(false);
   }
   
   private static String getContentTypePropertyName()
   {
      return "Content-type";
   }
   
   private void setContentTypeIsStale(boolean contentTypeIsStale)
   {
      this.contentTypeIsStale = contentTypeIsStale;
   }
   
   private boolean getContentTypeIsStale()
   {
      return contentTypeIsStale;
   }
   
   private static String getContentLengthPropertyName()
   {
      return "Content-length";
   }
   
   private void setContentLengthIsStale(boolean contentLengthIsStale)
   {
      this.contentLengthIsStale = contentLengthIsStale;
   }
   
   private boolean getContentLengthIsStale()
   {
      return contentLengthIsStale;
   }
   
   /**
    * Creating the table under the instance lock means concurrent first calls share one table.
    * After that, Hashtable synchronizes each of its own calls.
    */
   private synchronized Hashtable getPropertiesHashtable()
   {
      if( propertiesHashtable==null )
      {
         propertiesHashtable = new Hashtable();
      }
      
      return propertiesHashtable;
   }
   
   private synchronized Vector getChildVector()
   {
      if( childVector==null )
      {
         childVector = new Vector();
      }
      
      return childVector;
   }
    
   /**
    * A single Message[] of length zero is returned as NetMsg[] through array covariance; nothing
    * can be stored into it.
    */
   private static Message[] getEmptyChildArray()
   {
      return emptyChildArray;
   }
         
   //---------------------------------------------------------------------
   /**
    * A class used to represent a given property of any given network message.  <code>PropertyDef</code>
    * provides a single point for name-to-value binding.  This mapping associates
    * tags with their values.  These associations may have meaning with respect to
    * any such meaning assigned by any applicable protocol.
    */
   private static class PropertyDef extends NamedObject
   {
      PropertyDef(String name, String value)
      {
         super(name);
         
         // The name is held by NamedObject; only the value lives here.
         this.value = value;
      }
      
      String getValue()
      {
         return value;
      }
      
      private String value;
   }
   
   //---------------------------------------------------------------------
   // direct settings start
   private transient boolean contentTypeIsStale = false;
   /**
    * These caches are derived from the properties. A contentLength of -1 means there is no
    * "Content-length" property.
    */
   private transient ContentType contentType;
   private transient int contentLength = -1;
   private transient boolean contentLengthIsStale = false;
   // direct settings end
   
   private Object content;
   
   // name-to-value binding start
   private Hashtable propertiesHashtable;
   // name-to-value binding end
   
   // multipart support start
   private Vector childVector;
   // multipart support end
   
   private static final Message[] emptyChildArray = new Message[0];
}
