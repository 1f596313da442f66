/*
 * Frames a pager packet as the eight ASCII bytes "deadbeef", a 4-byte big-endian packet number,
 * one command byte, and the remaining bytes as data. One constructor builds an outgoing packet
 * from fields. The other parses received bytes and records in valid whether the framing checked
 * out. getBytes produces the same layout the parsing constructor expects.
 */
package com.melrolio.net.connection.pagerimpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PagerPacket
{
	int packetNumber;
	int command;
	byte[] data;
	String address;
	boolean valid;

	public PagerPacket(String address, int p, int c, byte[] data) {
		this.address = address;
		packetNumber = p;
		command = c;
		this.data = data;
	}

	public PagerPacket(byte[] packetData, String address) {
		try {
			int length = packetData.length;
			ByteArrayInputStream pas = new ByteArrayInputStream(packetData);
			DataInputStream pis = new DataInputStream(pas);
			byte[] header = new byte[8];
			pis.read(header, 0, 8);
			// On a wrong marker the constructor returns before the address is stored, so an
			// invalid packet's address stays null.
			if (!new String(header).equals("deadbeef")) {
				valid = false;
				System.err.println("   improper pagerpacket header");
				return;
			}
			packetNumber = pis.readInt();
			// readUnsignedByte keeps the command in the range 0 to 255, matching the single byte
			// written by getBytes.
			command = pis.readUnsignedByte();
			// 8-byte header + 4-byte packet number + 1-byte command
			data = new byte[packetData.length - 13];
			pis.read(data, 0, data.length);
			valid = true;

		} catch (IOException ioe) {
			valid = false;
			System.out.println(ioe);
		}
		this.address = address;
	}

	public byte[] getBytes() throws IOException {
		ByteArrayOutputStream os = new
			ByteArrayOutputStream();
		DataOutputStream dos = new
			DataOutputStream(os);

		dos.write((new String("deadbeef")).getBytes(), 0, 8);
		dos.writeInt(packetNumber);
		// DataOutputStream.write(int) emits only the low eight bits of command.
		dos.write(command);

		if(data != null) {
			dos.write(data);
		}

		return os.toByteArray();

	}

	public int getPacketNumber() {return packetNumber;}
	public int getCommand() {return command;}
	public boolean getValid() {return valid;}
	public String getAddress() {return address;}
	public void setAddress(String address) {this.address = address;}
	public byte[] getData() {return data;}
}
