/*
 * Parses an extended content spec string such as a/b[x=y]/c into an Array of
 * ExtendedContentSpecComponent objects. The constructor builds a finite state machine whose inputs
 * are the scanner's tokens and whose states are the static ParserState objects. parse() then pulls
 * tokens from the scanner until EOS and feeds each one to the machine. Transition actions receive
 * the Array as parse data: a word at START appends a new component, and the name and value words
 * inside brackets fill in a selector on the most recently appended component.
 */
package com.melrolio.sgml;

import COM.objectspace.jgl.Array;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.Ordinal;
import com.melrolio.util.OrdinalSpace;
import com.melrolio.util.automata.FiniteStateMachine;
import com.melrolio.util.automata.FiniteStateMachineException;
import com.melrolio.util.automata.State;

public class ExtendedContentSpecParser {

    /**
     * Main program for testing the ExtendedContentSpecParser.
     */
    public static void main( String[] args )
    throws Exception
    {
			// Takes the spec from the first argument and prints each parsed component on its own
			// line.
			ExtendedContentSpec exSpec = new ExtendedContentSpecParser( args[ 0 ]).parse();
			System.out.println( "Input string: " + args[ 0 ]);
			System.out.println( "Parse tree: ");
			Array parseVec = exSpec.parseVector;
			for ( int i = 0; i < parseVec.size(); i++ )
				System.out.println( "   " + parseVec.at( i ));
		}

    public ExtendedContentSpecParser( String exSpec )
    throws ForeignException
    {
			scanner = new ExtendedContentSpecScanner( exSpec );
			try {
				// The transitions below accept words separated by '/', each optionally followed by
				// one bracketed name=value selector, ending at EOS. Tracing "a[b=c]/d": a appends
				// a component, '[' leads to MUST_BE_NAME, b creates its selector, '=' then c set
				// the selector's value, ']' then '/' return to START, d appends a second
				// component, and EOS reaches ACCEPT.
				fsm = new FiniteStateMachine( ParserState.getOrdinalSpace(), ExtendedContentSpecScanner.Token.getOrdinalSpace());

				fsm.addTransition( START,
													 ExtendedContentSpecScanner.WORD,
													 SELECTOR_OR_SEPARATOR,
													 new ElementFound());
				fsm.addTransition( SELECTOR_OR_SEPARATOR,
													 ExtendedContentSpecScanner.ELEMENT_SEPARATOR,
													 START );
				fsm.addTransition( SELECTOR_OR_SEPARATOR,
													 ExtendedContentSpecScanner.SELECTOR_OPEN,
													 MUST_BE_NAME );
				fsm.addTransition( SELECTOR_OR_SEPARATOR,
													 ExtendedContentSpecScanner.EOS,
													 ACCEPT );
				fsm.addTransition( MUST_BE_NAME,
													 ExtendedContentSpecScanner.WORD,
													 MUST_BE_NAME_VALUE_SEP,
													 new NameFound());
				fsm.addTransition( MUST_BE_NAME_VALUE_SEP,
													 ExtendedContentSpecScanner.NAME_VALUE_SEP,
													 MUST_BE_VALUE );
				fsm.addTransition( MUST_BE_VALUE,
													 ExtendedContentSpecScanner.WORD,
													 MUST_BE_SELECTOR_CLOSE,
													 new ValueFound());
				fsm.addTransition( MUST_BE_SELECTOR_CLOSE,
													 ExtendedContentSpecScanner.SELECTOR_CLOSE,
													 EOS_OR_SEPARATOR );
				fsm.addTransition( EOS_OR_SEPARATOR,
													 ExtendedContentSpecScanner.EOS,
													 ACCEPT );
				fsm.addTransition( EOS_OR_SEPARATOR,
													 ExtendedContentSpecScanner.ELEMENT_SEPARATOR,
													 START );
			fsm.setInitialState( START );
			}
			catch( FiniteStateMachineException e ) {
				throw new ForeignException( e );
			}
    }

    public ExtendedContentSpec parse()
		throws ExtendedContentSpecException, IncompleteSpecException
    {
			Array parseVector = new Array();
			ExtendedContentSpecScanner.Token token = null;
			// The loop runs at least once because token starts null, so currentState is always
			// replaced by a result of consumeInput before the final check.
			State currentState = fsm.getCurrentState();
			int progress = 0;
			while( token != ExtendedContentSpecScanner.EOS ) {
				token = scanner.fetchNextToken();
				// Progress is the character offset reached, including the current token's lexeme:
				// for "a]" it is 1 after a and 2 when ']' is consumed. EOS adds nothing because
				// its lexeme is empty.
				progress += token.getLexeme().length();
				try {
					// The same parseVector is handed to every transition action, which is how the
					// actions build the result.
					currentState = fsm.consumeInput( token, parseVector );
				}
				catch( FiniteStateMachineException e ) {
					throw new ExtendedContentSpecException( scanner.getSpec(), progress, e );
				}
			}
			// ACCEPT is the only state built as final, and it is entered only on EOS from
			// SELECTOR_OR_SEPARATOR or EOS_OR_SEPARATOR.
			if( currentState.getIsFinal())
				return( new ExtendedContentSpec( parseVector ));
			else
				throw new IncompleteSpecException( scanner.getSpec());
    }

    private class ElementFound extends Object implements FiniteStateMachine.TransitionAction
    {
			public void perform( Object parseData, Ordinal input )
			{
				// The lexeme is copied at once because the scanner reuses a single WORD token and
				// overwrites its lexeme on the next fetch.
				ExtendedContentSpecScanner.Token token = ( ExtendedContentSpecScanner.Token )input;
				(( Array )parseData ).add( new ExtendedContentSpecComponent( token.getLexeme()));
			}
    }

    private class NameFound extends Object implements FiniteStateMachine.TransitionAction
    {
			public void perform( Object parseData, Ordinal input )
			{
				ExtendedContentSpecScanner.Token token = ( ExtendedContentSpecScanner.Token )input;
				// Attaches a selector with no value yet to the last component. MUST_BE_NAME is
				// reachable only after ElementFound has appended one, so back() always has a
				// component here.
				ExtendedContentSpecSelector selector = new ExtendedContentSpecSelector( token.getLexeme());
				(( ExtendedContentSpecComponent )(( Array )parseData ).back()).selector = selector;
			}
	}

    private class ValueFound extends Object implements FiniteStateMachine.TransitionAction
    {
			public void perform( Object parseData, Ordinal input )
			{
				// Fills in the value of the selector that NameFound created on the same component
				// two transitions earlier.
				ExtendedContentSpecScanner.Token token = ( ExtendedContentSpecScanner.Token )input;
				(( ExtendedContentSpecComponent )(( Array )parseData ).back()).selector.value = token.getLexeme();
			}
	}

    private static class ParserState extends State
    {
			/**
			 * Every ParserState is created in this one ordinal space, which is also the state
			 * space given to the machine.
			 */
			private static OrdinalSpace ordinalSpace;

			public ParserState( String name, boolean isFinal )
			{
				super( getOrdinalSpace());
				setIsFinal( isFinal );
				setName( name );
			}

			public ParserState( String name )
			{
				this( name, false );
			}

			public static OrdinalSpace getOrdinalSpace()
			{
				if( ordinalSpace == null )
					ordinalSpace = new OrdinalSpace( "com.melrolio.sgml.ParserState" );
				return( ordinalSpace );
			}

    }

    private static ParserState START = new ParserState( "START" );
    private static ParserState SELECTOR_OR_SEPARATOR = new ParserState( "SELECTOR_OR_SEPARATOR" );
    private static ParserState MUST_BE_NAME = new ParserState( "MUST_BE_TAGNAME" );
    private static ParserState MUST_BE_NAME_VALUE_SEP = new ParserState( "MUST_BE_NAME_VALUE_SEP" );
    private static ParserState MUST_BE_VALUE = new ParserState( "MUST_BE_VALUE" );
    private static ParserState MUST_BE_SELECTOR_CLOSE = new ParserState( "MUST_BE_SELECTOR_CLOSE" );
    private static ParserState EOS_OR_SEPARATOR = new ParserState( "EOS_OR_SEPARATOR" );
    private static ParserState ACCEPT = new ParserState( "ACCEPT", true );

    private ExtendedContentSpecScanner scanner;
    private FiniteStateMachine fsm;

}
