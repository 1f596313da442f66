package com.melrolio.util;

import COM.objectspace.jgl.InvalidOperationException;
import COM.objectspace.jgl.Queue;
import COM.objectspace.jgl.SList;

/**
	A simple, reusable object pool.
**/

public class SimpleObjectPool {

	/**
		Construct the object pool.
	**/
	public SimpleObjectPool(SList obj_list) {
		// The size is read first because the loop below empties obj_list, leaving the caller's
		// list empty.
		poolSize = obj_list.size();
		try {
			while (true) {
				object_pool.push(obj_list.popFront());
			}	 
		}
		catch (InvalidOperationException e) {
			// the list is exhausted
		}
	}

	/**
		Acquire an object from the pool.
	**/
	synchronized public Object acquireObject() 
		throws NullPointerException {
		// An empty pool is reported by NullPointerException; the call does not block.
		try {
			return object_pool.pop();
		}
		catch (InvalidOperationException e) {
			throw new NullPointerException();
		}
	}

	/**
		Release an object into the pool
	**/ 
	synchronized public void releaseObject(Object obj) {
		object_pool.push(obj);
	}

	public int getPoolSize() {
		return this.poolSize;
	}
	 
	public int getCurrentPoolSize() {
		return object_pool.size();
	}

	/**
	 * This is the percent of the pool in use: 10 objects with 3 left gives 70.0.
	 */
	public float getPercentCapacity() {
		return (1 - ((float) object_pool.size() / poolSize)) * 100;
	}

	protected void finalize() throws Throwable {
		object_pool.clear();
		super.finalize();
	}

	private Queue object_pool = new Queue();
	private int poolSize;

}
