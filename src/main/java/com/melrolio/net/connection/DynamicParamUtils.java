package com.melrolio.net.connection;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the dynamic parameters of {@link DynamicallyPropertied}
 * objects.
 * <br><br>Each owner object (told apart by identity, not by
 * <code>equals</code>) has its own set of named values; the set
 * goes away once the owner is no longer reachable.
 * <br><br>Stashing a name overwrites its earlier value; a default
 * is returned only when the name was never stashed for the owner.
 *
 * @see DynamicallyPropertied
 */

public class DynamicParamUtils {

	/**
	 * Owner sets, keyed by the identity hash code of their owner.
	 */
	private static final Map ownerParams = new HashMap ();

	private static final ReferenceQueue releasedOwners = new ReferenceQueue ();

	private DynamicParamUtils () {
	}

	/**
	 * Retrieves the value stashed for <code>owner</code> under
	 * <code>paramSpecifier</code>.
	 *
	 * @return The value, or <code>null</code> if none was stashed.
	 */

	public static Object fetchParam (
		Object owner,
		String paramSpecifier) {

		return fetchParam (owner, paramSpecifier, null);
	}

	/**
	 * Retrieves the value stashed for <code>owner</code> under
	 * <code>paramSpecifier</code>.
	 *
	 * @return The value (which may be <code>null</code>), or
	 * <code>paramDefault</code> if none was stashed.
	 */

	public static Object fetchParam (
		Object owner,
		String paramSpecifier,
		Object paramDefault) {

		synchronized (ownerParams) {

			Map params = findParams (owner, false);

			return (params != null && params.containsKey (paramSpecifier))?
				params.get (paramSpecifier): paramDefault;
		}
	}

	/**
	 * Assigns <code>paramValue</code> to the parameter named
	 * <code>paramSpecifier</code> of <code>owner</code>.
	 */

	public static void stashParam (
		Object owner,
		String paramSpecifier,
		Object paramValue) {

		synchronized (ownerParams) {

			findParams (owner, true).put (paramSpecifier, paramValue);
		}
	}

	private static Map findParams (
		Object owner,
		boolean create) {

		purgeReleasedOwners ();

		Integer key = new Integer (System.identityHashCode (owner));
		List owners = (List) ownerParams.get (key);

		if (owners != null) {

			for (Iterator i = owners.iterator (); i.hasNext (); ) {

				OwnerParams ownerParams = (OwnerParams) i.next ();

				if (ownerParams.get () == owner) {

					return ownerParams.params;
				}
			}
		}

		if (!create) {

			return null;
		}

		if (owners == null) {

			owners = new ArrayList (1);
			ownerParams.put (key, owners);
		}

		OwnerParams created = new OwnerParams (owner, key);

		owners.add (created);

		return created.params;
	}

	private static void purgeReleasedOwners () {

		OwnerParams released;

		while ((released = (OwnerParams) releasedOwners.poll ()) != null) {

			List owners = (List) ownerParams.get (released.key);

			if (owners != null) {

				owners.remove (released);

				if (owners.isEmpty ()) {

					ownerParams.remove (released.key);
				}
			}
		}
	}

	private static class OwnerParams extends WeakReference {

		final Integer key;

		final Map params = new HashMap ();

		OwnerParams (
			Object owner,
			Integer key) {

			super (owner, releasedOwners);

			this.key = key;
		}
	}
}
