package com.melrolio.util;

import java.util.Comparator;

/**
 * Services of this object are intended
 * for use by software that must compare
 * strings.
 */
public class StringComparators
{
	/**
	 * These comparators employ SORTING
	 * semantics.  Classes that need
	 * search-based comparators (or other
	 * variations on stock comparison
	 * behavior) should implement Comparator
	 * and instantiate such classes.
	 */
	public static Comparator getCaseSensitiveComparator()
	{
		return caseSensitiveComparator;
	}
	
	public static Comparator getCaseInsensitiveComparator()
	{
		return caseInsensitiveComparator;
	}	
	
	private static final Comparator caseSensitiveComparator = new Comparator()
	{
		public int compare(Object o1, Object o2)
		{
			// Both comparators cast their arguments, so a non-String argument throws
			// ClassCastException and a null one throws NullPointerException.
			return ((String)o1).compareTo((String)o2);
		}
	};
	
	private static final Comparator caseInsensitiveComparator = new Comparator()
	{
		public int compare(Object o1, Object o2)
		{
			String s1 = (String)o1;
			String s2 = (String)o2;
			int s1Length = s1.length();
			int s2Length = s2.length();
			
			// Only the common prefix is compared character by character. After that the length
			// difference decides, so "ab" sorts before "ABC".
			for (int i = 0, j = 0; i < s1Length && j < s2Length; ++i, ++j)
			{
				char c1 = s1.charAt(i);
				char c2 = s2.charAt(j);				
				
				if (c1 == c2)
				{
					continue;
				}
				/*
					Compare the upper-cased characters first, so
					that letters differing only in case are equal.
				 */
				c1 = Character.toUpperCase(c1);
				c2 = Character.toUpperCase(c2);
				if (c1 != c2)
				{
					/*
						Also compare the lower-cased forms, for
						characters whose upper-case mappings differ
						but whose lower-case mappings match.
					*/
					c1 = Character.toLowerCase(c1);
					c2 = Character.toLowerCase(c2);
					if (c1 != c2)
					{
						// The difference of the lower-cased chars sets the order, so "a" against
						// "B" gives 'a' - 'b' = -1.
						return c1 - c2;
					}
				}
			}
			return s1Length - s2Length;
		}
	};
}
