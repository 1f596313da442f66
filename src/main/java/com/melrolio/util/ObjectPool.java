package com.melrolio.util;

import COM.objectspace.jgl.HashSet;
import COM.objectspace.jgl.InvalidOperationException;
import COM.objectspace.jgl.Queue;
import COM.objectspace.jgl.SList;
import COM.objectspace.jgl.predicates.IdenticalTo;

/**
 * Class that essentially holds a reusable collection of objects.
 */
public class ObjectPool
{

    /**
     * Public test method.
     * @param args Command line arguments
     */
    public static void main(String[] args)
    {
        SList testList = new SList();
	    long time;

        time = System.currentTimeMillis();

        for ( int i = 0; i < 50; i++ )
        {
            Double d= new Double((double)i);
            testList.add(d);
        }

        time = System.currentTimeMillis();

        ObjectPool om = new ObjectPool( testList );

        time = System.currentTimeMillis();

        Double[] dArray = new Double[5];

        for ( int i = 0; i < 5; i++ )
        {
            // Takes 5 of the 50 objects, so the capacity then reads 10 percent.
            dArray[i] = (Double)om.acquireObject();
        }

        System.out.println("Percent capacity " + om.getPercentCapacity());
        System.out.println("Referenced Objects " + om.getNumberObjectsReferenced());

        for ( int i = 0; i < 5; i++ )
        {
            om.releaseObject( dArray[i] );
        }
        System.out.println("Percent capacity " + om.getPercentCapacity());
        System.out.println("Referenced Objects " + om.getNumberObjectsReferenced());
        time = System.currentTimeMillis();
    }

    /**
     * Public constructor.  Moves all objects of the list into the pool.
     * @param list List of Objects to include in object pool.
     */
    public ObjectPool(SList list)
    {
        poolSize = list.size();

        if (poolSize == 0)
        {
            referenced_objects = new HashSet();
            return;
        }
        else
        {
            // Objects are matched by identity, and duplicates are allowed. Each acquisition adds
            // one entry, and equal but distinct objects count separately.
            referenced_objects = new HashSet(new IdenticalTo(), true, list.size(), loadRatio);
        }

        // popFront throws once the list is empty, which ends the transfer
        try
        {
            while (true)
            {
                // Drains the caller's list, which is empty when the constructor returns.
                object_pool.push(list.popFront());
            }
        }
        catch(InvalidOperationException e)
        {

        }
    }


    /**
     * Method for an object to be acquired from the object pool.  An object is removed from the pool,
     * marked as referenced and returned.  If the pool is empty, a null pointer exception is thrown.
     * @return the acquired object.
     */
    synchronized public Object acquireObject() throws NullPointerException
    {
        Object o;

        try
        {
            o = object_pool.pop();
            referenced_objects.add(o);
            return o;
        }
        catch(InvalidOperationException e)
        {
            // An empty pool is reported as a NullPointerException, not as JGL's
            // InvalidOperationException.
            throw new NullPointerException();
        }
    }


    /**
     * Method for an already allocated object to be acquired from the object pool.  If the object
     * is currently referenced from this pool this object's reference count is increased.  Otherwise, it returns
     * a false.
     * @param o Object to acquire another reference to.
     */
    synchronized public boolean acquireObject(Object o)
    {

        // Only objects currently acquired can gain references; anything else returns false and
        // changes no counts.
        if ( referenced_objects.get(o) == null )
        {
            return false;
        }

        referenced_objects.add(o);

        return true;
    }


    /**
     * Method for an object to be released as referenced from the pool.  If we have no references
     * to this object, we return it to the pool.
     * @param ref Object to release from referenced set.
     */
    synchronized public void releaseObject(Object ref)
    {
        // Drops one reference; the object goes back to the pool only when none remain.
        referenced_objects.remove(ref, 1);

        if (referenced_objects.get(ref) == null)
        {
            object_pool.push(ref);
        }
    }


    /**
     * Get the maximum number of objects in the pool.
     * @return Pool size.
     */
    public int getPoolSize()
    {
        return poolSize;
    }


    /**
     * Get the number of objects currently referenced from pool.
     * @return number of referenced objects.
     */
    public int getNumberObjectsReferenced()
    {
        // Counts references, not distinct objects, because duplicates are kept: acquiring A and
        // then calling acquireObject(A) gives 2.
        return referenced_objects.size();
    }


    /**
     * Get the percentage of this pools capacity currently in use.
     * @return percentage value.
     */
    public float getPercentCapacity()
    {
        // Share of the pool handed out: with 50 objects and 45 left, (1 - 45/50) * 100 = 10.
        return (1-(((float)object_pool.size()/(float)poolSize)))*100;
    }


    /**
     * Overridden finalize method that clears the pool and the referenced set.
     */
    protected void finalize() throws Throwable
    {
        object_pool.clear();
        referenced_objects.clear();

        super.finalize();
    }


    private Queue   object_pool = new Queue();
    private HashSet referenced_objects;
    private float   loadRatio = 1.0f;
    private int     poolSize;
}
