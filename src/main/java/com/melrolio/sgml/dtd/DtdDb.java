/*
 * Loads a flat DTD dump file into lists of DtdElement and DtdEntity objects. The file is read as
 * pairs of lines: a header whose ending, ::ELEMENT or ::ENTITY, picks the parser, then a record of
 * NAME=value fields split on sepChar. Reading stops at end of file or at the first pair with an
 * empty line, and an IOException prints a message and keeps whatever was already loaded.
 */
package com.melrolio.sgml.dtd;

import COM.objectspace.jgl.Pair;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class DtdDb
{

	/**
	 * Loads a fixed file name relative to the working directory and discards the result.
	 */
	public static void main (String args[])
	{
		DtdDb db = new DtdDb ();
		db.parseDtdDb ("ofxdtd.dtddb");
	}

	public DtdDb () {}

	/**
	 * The file is parsed before the version string is set.
	 */
	public DtdDb (String filename, String type)
	{
		this (filename);
		this.dtdVersion = type;
	}
	
	public DtdDb (String filename)
	{
		this.parseDtdDb (filename);
	}

	public void parseDtdDb (String filename)
	{
		this.filename = filename;
		FileReader reader = null;
		BufferedReader buf_reader;
		try
		{
			reader = new FileReader (filename);
			buf_reader = new BufferedReader (reader);

			String result = null;
			String type = null;
			int dtd_type = UnknownEnum;
			
			while (true)
			{
				type = buf_reader.readLine ();
				result = buf_reader.readLine ();

				// A header with no record line after it also ends reading and is dropped.
				if (type == null || result == null)
					break;
				
				if (type.length () == 0 || result.length () == 0)
					break;

				dtd_type = determineType (type);

				if (dtd_type == ElementEnum)
				{
					parseElement (result);
				}
				else if (dtd_type == EntityEnum)
				{
					parseEntity (result);
				}
				else
				{
					// Headers of any other kind are reported and their record is skipped.
					System.out.println ("Unknown DTD Type: " + type);
				}
			}
		}
		catch (IOException e)
		{
			System.out.println ("DtdDb: Caught IOException while trying to open " + filename);
			return;
		}
		finally
		{
			if (reader != null)
			{
				try
				{
					reader.close ();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	private int determineType (String header_keyword)
	{
		if (header_keyword.endsWith ("::ELEMENT"))
			return ElementEnum;
		else if (header_keyword.endsWith ("::ENTITY"))
			return EntityEnum;
		else
			return UnknownEnum;
	}
	
	/**
	 * Splits the line on sepChar and each piece at its first '=', so later '=' characters stay in
	 * the value. Fields "NAME=p" and "MIN=- O" give (NAME, p) and (MIN, "- O"). Each piece needs
	 * an '=', or substring throws StringIndexOutOfBoundsException, which parseDtdDb does not
	 * catch.
	 */
	private Vector parsePairs (String line)
	{
		int lastSep = 0;
		String subline = null;
		Vector v = new Vector ();
		Pair p = null;

		while (true)
		{
			int sepIndex = line.indexOf (sepChar, lastSep);
			if (sepIndex != -1)
				subline = line.substring (lastSep, sepIndex);
			else
				subline = line.substring (lastSep, line.length ());
			int leftindex = subline.indexOf ("=");
			String name = subline.substring (0, leftindex);
			String data = subline.substring (leftindex + 1, subline.length ());

			p = new Pair (name, data);
			v.addElement (p);

			if (sepIndex == -1)
				break;

			lastSep = sepIndex + 1;
		}

		return v;
	}

	private void parseElement (String result)
	{
		Enumeration pairs = parsePairs (result).elements ();
		Pair current = null;
		String name = null;
		String data = null;

		DtdElement element = new DtdElement ();
		
		while (pairs.hasMoreElements ())
		{
			current = (Pair) pairs.nextElement ();
			name = (String) current.first;
			data = (String) current.second;

			// Unknown keys are ignored, and the element is added even without a NAME field.
			if (name.equals ("NAME"))
			{
				element.setName (data);
			}
			else if (name.equals ("CONTEX"))
			{
				element.setExpandedContentModel (data);
			}
			else if (name.equals ("MIN"))
			{
				// MIN holds the start and end minimization marks: a leading '-' means the start
				// tag is required and a trailing '-' means the end tag is, so "- O" gives true and
				// false.
				boolean st_required = startTagRequired (data);
				boolean end_required = endTagRequired (data);

				element.setStartTagRequired (st_required);
				element.setEndTagRequired (end_required);
			}
			else if (name.equals ("CONT"))
			{
				element.setContentModel (data);
			}
			else if (name.equals ("CHILDREN"))
			{
				// CHILDREN and PARENTS hold whitespace-separated name lists.
				Enumeration children = parseStringList (data).elements ();
				
				while (children.hasMoreElements ())
				{
					element.addChild ((String) children.nextElement ());
				}
			}
			else if (name.equals ("PARENTS"))
			{
				Enumeration parents = parseStringList (data).elements ();

				while (parents.hasMoreElements ())
					element.addParent ((String) parents.nextElement ());
			}
		}
 		
		Elements.addElement (element);

	}

	private void parseEntity (String result)
	{
		Enumeration pairs = parsePairs (result).elements ();
		Pair current = null;
		String name = null;
		String data = null;

		DtdEntity entity = new DtdEntity ();
		
		while (pairs.hasMoreElements ())
		{
			current = (Pair) pairs.nextElement ();
			name = (String) current.first;
			data = (String) current.second;

			if (name.equals ("NAME"))
			{
				entity.setName (data);
			}
			else if (name.equals ("CONTEX"))
			{
				entity.setExpandedContentModel (data);
			}
			else if (name.equals ("CONT"))
			{
				entity.setContentModel (data);
			}
			else if (name.equals ("FILE"))
			{
				// Only the exact value "1" marks the entity as coming from a file.
				if (data.equals ("1"))
					entity.setFromFile (true);
				else
					entity.setFromFile (false);
			}
		}

		Entities.addElement (entity);
	}

	private Vector parseStringList (String line)
	{
		Vector w = new Vector ();
		StringTokenizer st = new StringTokenizer (line);

		while (st.hasMoreElements ())
			w.addElement (st.nextToken ());

		return w;
	}

	private boolean startTagRequired (String min)
	{
		if (min.startsWith ("-"))
			return true;
		else 
			return false;
	}

	private boolean endTagRequired (String min)
	{
		if (min.endsWith ("-"))
			return true;
		else
			return false;
	}
	

	/**
	 * The getters return the internal vectors themselves, so changes made by callers show up here.
	 */
	public Vector getElements () { return Elements; }
	private Vector Elements = new Vector ();

	public Vector getEntities () { return Entities; }


	public void setDtdVersion (String type)
	{
		this.dtdVersion = type;
	}

	public String getDtdVersion ()
	{
		return this.dtdVersion;
	}
	
	private String dtdVersion = "";
	
	
	private Vector Entities = new Vector ();

	public String getFilename () { return filename; }

	private String filename = "";

	private static final int ElementEnum = 1;
	private static final int EntityEnum = 2;
	private static final int UnknownEnum = 0;

	// field separator between NAME=value pairs (ASCII FS, 0x1C)
	private static final char sepChar = 28;
}
