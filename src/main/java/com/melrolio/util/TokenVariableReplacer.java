/*
 * Expands tokens written between two delimiter characters, '%' by default, by asking a Fetcher for
 * each token's value and then expanding that value in turn. A token whose value is null stays as
 * written. Nesting is capped at a maximum depth, 10 by default, and going past it throws
 * DepthExceededRtException naming the top-level string.
 */
package com.melrolio.util;

import java.util.Map;

public class TokenVariableReplacer
  {
  private Fetcher fetcher;
  private char tokenDelimiter;
  private int maximumDepth;

  public TokenVariableReplacer( Fetcher fetcher )
    {
    this( fetcher, '%', 10 );
    }

  public TokenVariableReplacer( Fetcher fetcher, char tokenDelimiter )
    {
    this( fetcher, tokenDelimiter, 10 );
    }

  public TokenVariableReplacer( Fetcher fetcher, char tokenDelimiter, int maximumDepth )
    {
    this.fetcher = fetcher;
    this.tokenDelimiter = tokenDelimiter;
    this.maximumDepth = maximumDepth;
    }

  public String replaceTokens( String original ) throws DepthExceededRtException
    {
    return replaceTokens( original, original, 0 );
    }

  /**
   * A cheap pre-check that returns true for any single delimiter, even one with no partner.
   */
  public boolean mightContainTokens( String original )
    {
    return ( ( original != null ) && ( original.indexOf( getTokenDelimiter() ) != -1 ) );
    }

  public static Fetcher getSystemPropertyFetcher()
    {
    return systemPropertyFetcher;
    }

  public Fetcher getFetcher()
    {
    return fetcher;
    }

  public char getTokenDelimiter()
    {
    return tokenDelimiter;
    }

  public int getMaximumDepth()
    {
    return maximumDepth;
    }

  /**
   * Example with A -> "x%B%y" and B -> "z": "%A%" expands A at depth 2, whose value expands B at
   * depth 3 to "z", giving "xzy". If no token resolves, currentValue itself is returned without
   * copying.
   */
  private String replaceTokens( String originalValue, String currentValue, int currentDepth ) throws DepthExceededRtException
    {
    StringBuffer resultBuffer = null;

    if ( currentValue == null )
      return resultBuffer != null ? resultBuffer.toString() : currentValue;

    char tokenChar = getTokenDelimiter();
    int beginIndex = 0;
    int copyStartIndex = 0;

    // The top-level string counts as depth 1, so with the default limit nine nested expansions
    // pass and a tenth throws; a token that maps to itself, as A -> "%A%", ends here.
    if ( ++currentDepth > getMaximumDepth() )
      throw new DepthExceededRtException( this, originalValue, getMaximumDepth() );

    for ( ; ; )
      {
      boolean success = false;
      int matchStartIndex = currentValue.indexOf( tokenChar, beginIndex ),
        matchEndIndex;

      if ( matchStartIndex != -1 && ( matchEndIndex = currentValue.indexOf( tokenChar, matchStartIndex + 1 ) ) != -1 )
        {
        String tokenName = currentValue.substring( matchStartIndex + 1, matchEndIndex );
        String newValue = getFetcher().fetchValue( this, tokenName );

        if ( newValue != null )
          {
          String resultValue = replaceTokens( originalValue, newValue, currentDepth );

          if ( resultBuffer == null )
            resultBuffer = new StringBuffer();

          // Copies the text since the last copy point, then the expansion, and resumes scanning
          // after the closing delimiter.
          resultBuffer.append( currentValue.substring( copyStartIndex, matchStartIndex ) ).append( resultValue );
          beginIndex = matchEndIndex + 1;
          copyStartIndex = beginIndex;
          success = true;
          }
        else
          {
          // unknown token: its closing delimiter may open the next one
          beginIndex = matchEndIndex;
          // Example: in "50% off %NAME%" the pair at 2 and 8 encloses the unknown " off ", so
          // scanning restarts at 8 and finds NAME between 8 and 13.
          success = true;
          }
        }

      // When no further pair exists, the remaining tail is copied only if something was replaced.
      if ( !success )
        {
        if ( resultBuffer != null )
          resultBuffer.append( currentValue.substring( copyStartIndex ) );

        break;
        }
      }

    return resultBuffer != null ? resultBuffer.toString() : currentValue;
    }

  private static final Fetcher systemPropertyFetcher = new Fetcher()
    {
    public String fetchValue( TokenVariableReplacer tokenVariableReplacer, String tokenName )
      {
      return System.getProperty( tokenName );
      }
    };

  /**
   * The map's values must be Strings, or the cast throws ClassCastException.
   */
  public static class MapFetcher implements Fetcher
    {
    public MapFetcher( Map map )
      {
      if ( map == null ) throw new IllegalArgumentException();
      this.map = map;
      }

    public String fetchValue( TokenVariableReplacer tokenVariableReplacer, String tokenName )
      {
      return (String) getMap().get( tokenName );
      }

    public Map getMap()
      {
      return map;
      }

    private final Map map;
    }

  public static class DepthExceededRtException extends RuntimeException
    {
    public DepthExceededRtException( TokenVariableReplacer tokenVariableReplacer, String value, int depth )
      {
      this.tokenVariableReplacer = tokenVariableReplacer;
      this.value = value;
      this.depth = depth;
      }

    public TokenVariableReplacer getTokenVariableReplacer()
      {
      return tokenVariableReplacer;
      }

    public String getValue()
      {
      return value;
      }

    public int getDepth()
      {
      return depth;
      }

    /**
     * Built on the first request and cached.
     */
    public synchronized String getMessage()
      {
      if ( message == null )
        message = ( new StringBuffer() ).append( "maximum recursion depth of " ).append( Integer.toString( getDepth() ) ).append(
          " exceeded when attempting to expand token variables in value \"" ).append( getValue() ).append( "\"" ).toString();

      return message;
      }

    private TokenVariableReplacer tokenVariableReplacer;
    private String value;
    private int depth;
    private String message;
    }

  public static interface Fetcher
    {
    public String fetchValue( TokenVariableReplacer tokenVariableReplacer, String tokenName );
    }

  /**
   * Prints the first argument with system properties expanded.
   */
  public static void main( String[] commandLine )
    {
    System.out.println( ( new TokenVariableReplacer( getSystemPropertyFetcher() ) ).replaceTokens( commandLine[ 0 ] ) );
    }
  }
