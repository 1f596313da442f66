/*
 * Checks the Voyager proxies from the caller's side. Each test builds a proxy from the GUIDE
 * address, or wraps a local object in a VSubspace, and calls it as it would the local JGL object.
 * It then checks that results, writes through iterators and thrown exceptions match what the local
 * classes and algorithms give. The tests share only the two constants, so they can run in any
 * order.
 */
package COM.objectspace.jgl.voyager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import COM.objectspace.jgl.Array;
import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.InvalidOperationException;
import COM.objectspace.jgl.UnaryPredicate;
import COM.objectspace.jgl.algorithms.Counting;
import COM.objectspace.jgl.algorithms.SetOperations;
import COM.objectspace.jgl.voyager.algorithms.VCounting;
import COM.objectspace.jgl.voyager.algorithms.VSetOperations;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

import java.util.Enumeration;

import org.junit.Test;

/** The 001 proxies as a caller uses them, run through the in-process Voyager stand-in. */
public class VoyagerProxiesTest {

    /**
     * Address given to every connected proxy and remote algorithm call; the VArray built with no
     * arguments near the end gets none.
     */
    private static final String GUIDE = "//localhost:7000";

    /**
     * Equality test passed unchanged to both the remote and the local set union, so the two
     * outputs can be compared cell by cell.
     */
    private static final BinaryPredicate EQUAL = new BinaryPredicate() {
        public boolean execute(Object a, Object b) {
            return a.equals(b);
        }
    };

    @Test
    public void containerProxyBuildsAndUsesItsArray() throws Exception {
        VArray v = new VArray(GUIDE);
        v.add("x");
        v.add("y");
        assertEquals(2, v.size());
        assertEquals("y", v.at(1));
        // remove(Object) returns the number of elements it took out, here one, and "y" then shifts
        // down to index 0.
        assertEquals(1, v.remove("x"));
        assertEquals("y", v.at(0));

        // Three copies of "z", then two "a" inserted at index 0 ahead of them, for five elements.
        VArray filled = new VArray(3, "z", GUIDE);
        filled.insert(0, 2, "a");
        assertEquals("Array[a, a, z, z, z]", filled.toString());
    }

    @Test
    public void mapProxyPutsAndGetsThroughVDictionary() throws Exception {
        VDictionary d = new VHashMap(GUIDE);
        // put returns the previous value: null for a new key, then "v" when "w" replaces it, so
        // size stays at one.
        assertNull(d.put("k", "v"));
        assertEquals("v", d.put("k", "w"));
        assertEquals("w", d.get("k"));
        assertEquals(1, d.size());
        Enumeration keys = d.keys();
        assertEquals("k", keys.nextElement());
        assertFalse(keys.hasMoreElements());
        assertEquals("w", d.remove("k"));
        assertTrue(d.isEmpty());
    }

    @Test
    public void iteratorProxyWalksAndWritesTheCallersArray() throws Exception {
        Array a = new Array(new Object[] { "x", "y" });
        // The iterator starts at index 0 of the caller's own array, so put at index 1 shows up in
        // a.at(1), and a second advance past the last element reaches the end.
        VArrayIterator i = new VArrayIterator(a, 0, GUIDE);
        assertEquals("x", i.get());
        i.advance();
        i.put("z");
        assertEquals("z", a.at(1));
        i.advance();
        assertTrue(i.atEnd());
    }

    @Test
    public void interfaceProxyReachesItsObjectThroughASubspace() throws Exception {
        VUnaryPredicate isString = new VUnaryPredicate(new VSubspace(new UnaryPredicate() {
            public boolean execute(Object o) {
                return o instanceof String;
            }
        }));
        assertTrue(isString.execute("s"));
        assertFalse(isString.execute(Integer.valueOf(1)));
        // handed to a remote algorithm, the proxy arrives as the predicate it stands for
        Array mixed = new Array(new Object[] { "a", Integer.valueOf(1), "b" });
        // Of the three elements only "a" and "b" are Strings, so the remote count is 2.
        assertEquals(2, VCounting.countIf(mixed, isString, GUIDE));
    }

    @Test
    public void remoteAlgorithmsGiveWhatTheAlgorithmGivesDirectly() throws Exception {
        Array a = new Array(new Object[] { "1", "2", "3", "2" });
        assertEquals(Counting.count(a, "2"), VCounting.count(a, "2", GUIDE));

        Array b = new Array(new Object[] { "3", "4" });
        // Both destinations have six slots and the union writes five, leaving the last slot null,
        // as the expected string shows.
        Array remote = new Array(6), local = new Array(6);
        VSetOperations.setUnion(a, b, remote.begin(), EQUAL, GUIDE);
        SetOperations.setUnion(a, b, local.begin(), EQUAL);
        assertTrue(local.equals(remote));
        assertEquals("Array[1, 2, 3, 2, 4, null]", remote.toString());
    }

    @Test
    public void exceptionInTheTargetReachesTheCaller() throws Exception {
        VSList empty = new VSList(GUIDE);
        try {
            // popFront on an empty list must raise InvalidOperationException through the proxy;
            // reaching fail means nothing was thrown.
            empty.popFront();
            fail("popFront on an empty SList");
        } catch (InvalidOperationException e) {
        }
        try {
            // A VArray built without a guide address has no connection, so any call on it must
            // raise VoyagerException.
            new VArray().capacity();
            fail("call on an unconnected proxy");
        } catch (VoyagerException e) {
        }
    }
}
