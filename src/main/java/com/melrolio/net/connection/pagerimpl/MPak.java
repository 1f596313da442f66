/*
 * Encodes and decodes a pager message laid out as two 3-byte identifiers, a handling byte, a type
 * byte, a 3-byte minute timestamp, one extra byte only when type is 4, and then the raw payload.
 * readPacket fills the fields from received bytes, and getBytes writes them back in the same
 * order. writeInt and readInt form the shared 3-byte big-endian codec.
 */
package com.melrolio.net.connection.pagerimpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;

public class MPak
{
	int sourceMan;
	int destinationMan;
	int handling;
	int type;
	int timeStamp;
	int[] addressList;
	int hpdata;
	byte[] data;

	public MPak(byte[] data) {
		this.data = data;
	}

	public MPak() {
		;
	}

	public MPak(int sourceMan, int destinationMan, int handling, int type, int hpdata, byte[] binaryData) {
		this.sourceMan = sourceMan;
		this.destinationMan = destinationMan;
		this.handling = handling;
		this.type = type;
		this.hpdata = hpdata;
		data = binaryData;
	}

	public void readPacket(byte[] binaryData) {
		try {
			System.out.println("   MPak: data length: " + binaryData.length);
			ByteArrayInputStream dataStream = new ByteArrayInputStream(binaryData);
			DataInputStream dis = new DataInputStream(dataStream);
			// The field order here must match the write order in getBytes, and each readInt
			// consumes exactly three bytes.
			sourceMan = readInt(dis);
			System.err.println("   sourceMan: " + sourceMan);
			destinationMan = readInt(dis);
			System.err.println("   destinationMan: " + destinationMan);
			handling = dis.readUnsignedByte();
			System.err.println("   handling: " + handling);
			type = dis.readUnsignedByte();
			System.err.println("   type: " + type);
			timeStamp = readInt(dis);
			System.err.println("   timestamp: " + timeStamp);
			// Type 4 carries one extra byte before the payload, and getBytes mirrors this.
			if (type == 4) {
				hpdata = dis.readUnsignedByte();
				System.out.println("   hpdata: " + hpdata);
			}
			// Whatever follows the header becomes the payload, so a message with nothing left
			// gives a zero-length array.
			data = new byte[dis.available()];
			dis.read(data, 0, data.length);
			System.err.println("   data: " + new String(binaryData));
		} catch (IOException ioe) {
			System.err.println("MPak: " + ioe);
		}
	}

	public byte[] getBytes() {
		ByteArrayOutputStream baos;
		baos = new ByteArrayOutputStream();
		writeInt(sourceMan, baos);
		writeInt(destinationMan, baos);
		baos.write(getHandling());
		baos.write(getType());
		// This writes the current time rather than the stored timeStamp, so reading a packet and
		// then writing it does not keep its timestamp.
		writeTime(baos);
		if(getType() == 4) {
			baos.write(hpdata);
		}
		if(data != null) {
			baos.write(data, 0, data.length);
		}
		return baos.toByteArray();
	}

	public void writeInt(int i, ByteArrayOutputStream baos) {
		// Splits the value into three big-endian bytes by repeated division; for 70000 it writes
		// 1, then 4464/256 = 17, then 112.
		baos.write(i / 65536);
		i = i - i / 65536 * 65536;
		baos.write(i / 256);
		i = i - i / 256 * 256;
		baos.write(i);
	}

	public int readInt(DataInputStream dis) {
		// On a short read this returns -1, which three unsigned bytes can never produce because
		// the largest result is 16777215.
		int i = -1;
		try {
			i = dis.readUnsignedByte() * 65536;
			i = i + dis.readUnsignedByte() * 256;
			i = i + dis.readUnsignedByte();
		} catch (IOException ioe) {
			System.out.println(ioe);
			i = -1;
		}
		return i;
	}

	public void writeTime(ByteArrayOutputStream baos) {
		Calendar calClient = Calendar.getInstance();
		Calendar calServer = Calendar.getInstance();
		// The result counts whole minutes since midnight on 1 January 1985 in the default time
		// zone, truncated by integer division.
		calServer.set(1985, Calendar.JANUARY, 1, 0, 0, 0);
		writeInt((int)((calClient.getTime().getTime() - calServer.getTime().getTime()) / 60000), baos);
	}

	public int getSourceMan() {
		return sourceMan;
	}

	public void setSourceMan(int sId) {
		sourceMan = sId;
	}

	public int getDestinationMan() {
		return destinationMan;
	}

	public void setDestinationMan(int dId) {
		destinationMan = dId;
	}

	public int getHandling() {
		return handling;
	}

	public void setHandling(int h) {
		handling = h;
	}

	public int getType() {
		return type;
	}
	
	public int getHpdata() {
		return hpdata;
	}

	public byte[] getData() {
		return data;
	}

}
