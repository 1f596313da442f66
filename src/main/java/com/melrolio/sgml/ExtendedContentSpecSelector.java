/*
 * Holds the tag name and value of one bracketed selector. toString renders name b and value c as
 * "[b=c]", and an unset value prints as null.
 */
package com.melrolio.sgml;

/**
 * Class to represent a selector of an ExtendedContentSpec.
 *
 */
class ExtendedContentSpecSelector
{

    String tagName;
    String value;

    ExtendedContentSpecSelector( String tagName, String value )
    {
			this.tagName = tagName;
			this.value = value;
    }

    ExtendedContentSpecSelector( String tagName )
    {
			this.tagName = tagName;
			this.value = null;
    }

		public String toString()
		{
			return( "[" + tagName + "=" + value + "]" );
		}

}
