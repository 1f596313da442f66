package com.melrolio.util;

import java.util.HashMap;

/**
 * This class maintains reference counts for objects, identified by their identifiers, through
 * handles.  Objects can be referenced and dereferenced.  When the count reaches 0, the object is
 * no longer tracked.
 */
public class ObjectReferenceManager
{
    /**
     * Constructs instance with default capacity and no object handler.
     */
    public ObjectReferenceManager()
    {
        this( null, 64 );
    }


    /**
     * Constructs instance.
     * @param objectHandler Provides application notifications on the first reference and
     * release of the last reference of a particular object; may be null.
     * @param initialCapacity Initial capacity of the internal HashMap containing tracked references.
     */
    public ObjectReferenceManager( ObjectHandler objectHandler, int initialCapacity )
    {
        this.objectHandler = objectHandler;
        identifierToHandleMap = new HashMap( initialCapacity );
    }


    /**
     * Increments the reference count for the object with this identifier.
     * @param objectIdentifier The identifier of the object to reference.
     * @return object handle for the identifier
     */
    synchronized public Handle referenceObject( Object objectIdentifier )
    {
        // Identifiers are matched by equals and hashCode, so equal identifiers share one handle
        // and one count.
        Handle handle = (Handle) identifierToHandleMap.get( objectIdentifier );
        if( handle == null )
        {
            // A new handle starts at 0 and is referenced before the handler sees it, so the
            // handler observes a count of 1.
            handle = new Handle( objectIdentifier );
            handle.reference();
            if( objectHandler != null )
            {
                objectHandler.handleInitialReference( handle );
            }
            // Stored only after the handler returns; if the handler throws, nothing is tracked and
            // a later reference starts over.
            identifierToHandleMap.put( objectIdentifier, handle );
        }
        else
        {
            handle.reference();
        }

        return handle;
    }


    /**
     * Decrements the reference count, stops tracking the object if no longer referenced.
     * @param objectHandle Handle provided by return value of an earlier reference call.
     * @throws IllegalStateException if attempt made to dereference an object
     * not currently referenced.
     */
    synchronized public void dereferenceObject( Handle objectHandle )
    {
        // A handle already down to 0 throws here. Such a handle is never reused, because a new
        // reference to the identifier creates a fresh handle.
        if( objectHandle.getReferenceCount() <= 0 )
        {
            throw new IllegalStateException( "attempt to dereference "
                                                + objectHandle.toString()
                                                + ", which currently has no references"
                                           );
        }

        boolean lastReference = objectHandle.getReferenceCount() == 1;
        // The handler runs before the decrement and removal, so it sees a count of 1 and the
        // handle still tracked.
        if( lastReference && objectHandler != null )
        {
            objectHandler.handleFinalDereference( objectHandle );
        }
        objectHandle.dereference();
        if( lastReference )
        {
            Handle removalHandle = (Handle) identifierToHandleMap.remove( objectHandle.getIdentifier() );
            // The handle removed from the map must be this one; a different handle under the same
            // identifier is reported as an error.
            if( removalHandle != objectHandle )
            {
                throw new IllegalStateException( removalHandle.toString()
                                                    + " accidentally removed from identifier-to-handle map "
                                                    + "when attempting to remove "
                                                    + objectHandle.toString()
                                               );
            }
        }
    }


    /**
     * Generates a unique object identifier.
     * @return the generated unique identifier
     */
    public Object createAnonymousIdentifier()
    {
        // The anonymous object keeps Object's identity equals and hashCode, so it equals no other
        // identifier; toString serves only for display.
        return new Object()
        {
            public String toString()
            {
                return "anon_" + Integer.toHexString( this.hashCode() );
            }
        };
    }


    /**
     * Handle to a referenced object, holding its identifier and reference count.
     */
    public class Handle
    {
        public String toString()
        {
            return "object reference handle "
                        + getIdentifier().toString();
        }

        public ObjectReferenceManager getObjectReferenceManager()
        {
            return ObjectReferenceManager.this;
        }

        public Object getIdentifier()
        {
            return this.identifier;
        }

        public int getReferenceCount()
        {
            return this.referenceCount;
        }


        /**
         * Sets the object optionally associated with this handle.
         * @param object Object to be associated with this handle.
         */
        public void setObject( Object object )
        {
            // The manager never reads this field; it is a slot for the application's own use.
            this.object = object;
        }


        /**
         * See corresponding setter comment.
         */
        public Object getObject()
        {
            return object;
        }


        /**
         * Private constructor.
         * @param identifier Identity of tracked object.
         */
        private Handle( Object identifier )
        {
            // Only the manager creates handles, and only the manager changes the count, through
            // reference and dereference.
            this.identifier = identifier;
        }


        /**
         * Increments the reference count.
         */
        private void reference()
        {
            referenceCount++;
        }


        /**
         * Decrements the reference count.
         */
        private void dereference()
        {
            this.referenceCount--;
        }


        /**
         * The object identifier to which this is a handle.  The
         * toString method of the identifier is invoked in the toString method of object
         * reference handle.
         */
        final private Object identifier;
        private int referenceCount = 0;
        private Object object;
    }


    /**
     * Interface to allow applications to hook notifications on the initial reference and final dereference.
     * The handleInitialReference method is called when an object with no references is referenced.
     * The handleFinalDereference method is called when the last reference of an object is released.
     */
    public interface ObjectHandler
    {
        /**
         * Called when an object with no references is referenced.
         * @param objectHandle Handle that will be returned to callers.
         */
        public void handleInitialReference( Handle objectHandle );


        /**
         * Called when the last reference of an object is released.
         * @param objectHandle Handle that was used for the release request.
         */
        public void handleFinalDereference( Handle objectHandle );
    }


    /**
     * Handler notified on initial reference and final dereference, or null.
     */
    private final ObjectHandler objectHandler;


    /**
     * Map to tracked object handles by their identifiers.
     */
    private final HashMap identifierToHandleMap;
}
