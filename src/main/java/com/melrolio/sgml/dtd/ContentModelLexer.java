/*
 * Splits a content-model string into tokens, one per call: parens, occurrence indicators (* ? +),
 * connectors (| , &) and words, with whitespace skipped. currPos is the only cursor and it
 * persists between calls, so callers that share one lexer continue where the last one stopped.
 */
package com.melrolio.sgml.dtd;

public class ContentModelLexer
{
	/**
	 * Prints the argument, then each token after the first, until a closing paren or the end of
	 * input.
	 */
	public static void main (String args[])
	{
		System.out.println (args[0]);
		ContentModelLexer lexer = new ContentModelLexer (args[0]);
		ContentModelToken token = lexer.nextToken ();

		while (token.getType () != TOK_CPAREN && token.getType () != TOK_NO_MORE)
		{
			token = lexer.nextToken ();
			System.out.println (token);
		}
	}


	public ContentModelLexer (String content_model)
	{
		this.content_model = content_model;
	}
	
	/**
	 * Scans in two states: in ST_BEGIN a one-character token is returned at once and any other
	 * non-whitespace character starts a word; in ST_WORD characters accumulate until a delimiter
	 * or whitespace. For "ab|c" successive calls return ab, |, c and then TOK_NO_MORE.
	 */
	public ContentModelToken nextToken ()
	{
		StringBuffer	scan_token = new StringBuffer ();
		int				state;
		char			ch;

		state = ST_BEGIN;
		while (true)
		{
			try
			{
				ch = content_model.charAt (currPos);
			}
			catch (StringIndexOutOfBoundsException e)
			{
				// we're at the end of the model
				if (state == ST_WORD)
					return new ContentModelToken (scan_token.toString (), TOK_WORD);
				// currPos is not advanced past the end, so every further call also returns
				// TOK_NO_MORE.
				return new ContentModelToken (null, TOK_NO_MORE);
			}
			currPos++;
			
			if (state == ST_BEGIN)
			{
				if (ch == '(')
					return new ContentModelToken ("(", TOK_OPAREN);
				else if (ch == ')')
					return new ContentModelToken (")", TOK_CPAREN);
				else if (ch == '*' || ch == '?' || ch == '+')
					return new ContentModelToken (ch + "", TOK_OCC);
				else if (ch == '|' || ch == ',' || ch == '&')
					return new ContentModelToken (ch + "", TOK_CONN);
				else
					if (ch != '\t' && ch != '\n' && ch != '\r' && ch != ' ')
					{
						state = ST_WORD;
						scan_token.append (ch);
					}
			}
			else
			{
				// check for word boundary
				if (ch == '(' || ch == ')' || ch == '*' || ch == '?' ||
					ch == '+' || ch == '|' || ch == ',' || ch == '&' ||
					ch == '\t'|| ch == '\n' || ch == '\r' ||ch == ' ')
				{
					// Stepping back leaves the delimiter unread, so the next call returns it as
					// its own token.
					currPos--;
					return new ContentModelToken (scan_token.toString (),
												  TOK_WORD);
				}
				else
				{
					scan_token.append (ch);
				}
			}
		}
	}

	private String content_model;
	private static final int ST_BEGIN	= 0;
	private static final int ST_WORD	= 1;

	public static final int TOK_OPAREN		= 0;
	public static final int TOK_CPAREN		= 1;
	public static final int TOK_WORD		= 2;
	public static final int TOK_OCC			= 3;
	public static final int TOK_CONN		= 4;
	public static final int TOK_UNKNOWN		= 5;
	public static final int TOK_NO_MORE		= -1;
	
	public class ContentModelToken
	{
		public ContentModelToken (String token_string, int type)
		{
			this.token = token_string;
			this.type = type;
		}

		public int getType ()
		{
			return this.type;
		}

		public String toString ()
		{
			return this.token;
		}

		private String token;
		private int type;
	}
	
	int currPos = 0;
}
