/*
 * Checks that SimpleObjectPool hands out its objects first in, first out and how it reports its
 * size and capacity.
 */
package com.melrolio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import COM.objectspace.jgl.SList;

import org.junit.Test;

/** The simple pool, which drains a JGL SList into a JGL Queue. */
public class SimpleObjectPoolTest {

    @Test
    public void poolHandsOutFirstInFirstOutUntilEmpty() {
        SList list = new SList();
        list.add("a");
        list.add("b");
        list.add("c");
        // Construction moves every element out of the list, leaving the list empty.
        SimpleObjectPool pool = new SimpleObjectPool(list);
        assertEquals(0, list.size());
        assertEquals(3, pool.getPoolSize());
        assertEquals("a", pool.acquireObject());
        assertEquals("b", pool.acquireObject());
        pool.releaseObject("a");
        assertEquals(2, pool.getCurrentPoolSize());
        // One of three objects is out, so 1/3 × 100 ≈ 33.33.
        assertEquals(100f / 3, pool.getPercentCapacity(), 0.001f);
        // The released a went to the back, behind c.
        assertEquals("c", pool.acquireObject());
        assertEquals("a", pool.acquireObject());
        // An empty pool throws NullPointerException rather than blocking or returning null.
        try {
            pool.acquireObject();
            fail("acquired from an empty pool");
        } catch (NullPointerException e) {
        }
    }
}
