/*
 * Merges OFX data objects into a TreeSet. An object that matches an element already in the set
 * updates that element in place through assignFrom, and any other object is added. A TreeSet
 * argument is merged one element at a time. NullPointerException, ClassCastException and
 * UnsupportedOperationException from the set are logged at FINEST and reported as an OfxException
 * with MARSHAL_RESULT_ERROR.
 */
package com.dralaria.ofx;

import com.dralaria.ofx.status.Code;
import com.dralaria.ofx.status.Message;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TreeSetUtil
{

    protected static Logger logger = Logger.getLogger("com.dralaria.ofx");

    /**
     * Dispatches on the runtime type: anything that is not a TreeSet is treated as a single
     * OfxDataI.
     */
    public static void upsert(TreeSet dest, Object src) throws OfxException
    {
        if (src instanceof TreeSet)
        {
            upsert(dest, (TreeSet) src);
        }
        else
        {
            upsert(dest, (OfxDataI) src);
        }
    }

    public static void upsert(TreeSet dest, OfxDataI src) throws OfxException
    {
        try
        {
            // tailSet(src) holds the elements ordered at or after src, so first() is the only
            // candidate match. With elements ordered 1 and 3: src at 3 updates the element at 3,
            // and src at 2 finds 3 unequal and is added. For src at 5 the tail is empty, so
            // first() throws NoSuchElementException, which also leads to add.
            SortedSet subset = dest.tailSet(src);
            try
            {
                Object comp = subset.first();
                // Updating in place keeps the existing object in the set rather than replacing it
                // with src.
                if (comp.equals(src))
                {
                    ((OfxDataI) comp).assignFrom(src);
                    return;
                }
            }
            catch (NoSuchElementException nsexc)
            {
                // no specific action for this is required
            }
            dest.add(src);
        }
        catch (NullPointerException npe)
        {
            logger.log(Level.FINEST, Message.getMessage(Code.MARSHAL_RESULT_ERROR), npe);
            throw new OfxException(Code.MARSHAL_RESULT_ERROR);
        }
        catch (ClassCastException cce)
        {
            logger.log(Level.FINEST, Message.getMessage(Code.MARSHAL_RESULT_ERROR), cce);
            throw new OfxException(Code.MARSHAL_RESULT_ERROR);
        }
        catch (UnsupportedOperationException uoe)
        {
            logger.log(Level.FINEST, Message.getMessage(Code.MARSHAL_RESULT_ERROR), uoe);
            throw new OfxException(Code.MARSHAL_RESULT_ERROR);
        }
    }

    public static void upsert(TreeSet dest, TreeSet src) throws OfxException
    {
        // Elements of src are merged in the set's iteration order, each through the single-object
        // upsert.
        Iterator iter = src.iterator();
        while (iter.hasNext())
        {
            upsert(dest, (OfxDataI) iter.next());
        }
    }
}
