/*
 * Holds a byte array, and getContents returns that same array rather than a copy.
 */
package com.melrolio.net.connection.pagerimpl;

class ByteArrayObject {

	byte[] data ;
	
	ByteArrayObject (byte[] data) {
		this.data = data;
	}
	
	public byte[] getContents () {
		return data ;
	}

}
