package com.melrolio.xpath;

import java.text.ParseException;

/**
 * State-machine parser. Each token either completes currExpression, pushes a new child expression,
 * or pops back to the parent. The state records what kind of token came last.
 */
public class ExpressionParser {
    private ExpressionLexer lexer;
    private static final int MAX_DEPTH = 20;
    /**
     * Depth is fixed at MAX_DEPTH. Groups, steps, predicates, function calls and argument wrappers
     * each take a level, and a 21st push throws ArrayIndexOutOfBoundsException.
     */
    private Expression[] expressionStack = new Expression[20];
    private byte[] stateStack = new byte[20];
    private int stackPos = 0;
    private Expression currExpression = null;
    private Expression topExpression = null;
    private byte state = 0;
    private static final byte START = 0;
    private static final byte ABSOLUTE_PATH = 1;
    private static final byte PATH_SEP = 2;
    private static final byte AXIS = 3;
    private static final byte NODE_TEST = 4;
    private static final byte NODE_TYPE = 12;
    private static final byte PREDICATE = 5;
    private static final byte OPERATOR = 6;
    private static final byte OPERATOR_UNION = 7;
    private static final byte LITERAL = 8;
    private static final byte NUMBER = 9;
    private static final byte FUNCTION_NAME = 10;
    private static final byte FUNCTION_ARGS = 11;
    private static final byte END = 99;

    /**
     * The current state is saved with the new entry, which becomes currExpression.
     */
    protected void push(final Expression currExpression) {
        this.currExpression = currExpression;
        this.expressionStack[this.stackPos] = currExpression;
        this.stateStack[this.stackPos] = this.state;
        ++this.stackPos;
    }

    /**
     * Restores the entry below the removed one, together with the state saved when that entry
     * itself was pushed. Popping the last entry reads index -1, which leaves currExpression null
     * and state END.
     */
    protected void pop() {
        try {
            --this.stackPos;
            this.currExpression = this.expressionStack[this.stackPos - 1];
            this.state = this.stateStack[this.stackPos - 1];
        }
        catch (final ArrayIndexOutOfBoundsException ex) {
            this.currExpression = null;
            this.state = 99;
        }
    }

    public ExpressionParser(final String input) {
        this.lexer = new ExpressionLexer(input);
        // The top-level group is the bottom stack entry.
        this.topExpression = new Expression((byte)5);
        this.state = 0;
        this.push(this.topExpression);
    }

    public static void main(final String[] array) {
        // The tree is printed even after a ParseException, so partial results show.
        final ExpressionParser expressionParser = new ExpressionParser(array[0]);
        try {
            expressionParser.parse();
        }
        catch (final ParseException ex) {
            ex.printStackTrace();
        }
        System.out.println(expressionParser.getExpression().toString());
        expressionParser.getExpression().dumpStructure(0);
    }

    public Expression getExpression() {
        return this.topExpression;
    }

    public void parse() throws ParseException {
        int n = 0;
        ExpressionLexer.Token nextToken;
        // Tokens are dispatched on their lexer type codes. Types not listed are skipped.
        while ((nextToken = this.lexer.nextToken()) != null) {
            if (this.currExpression == null) {
                throw new ParseException("Unbalanced ')' or ']'", this.lexer.getCurrPos());
            }
            // A function argument that starts a location path gets its own group (saved with
            // FUNCTION_ARGS, as literal and number arguments do), so '/' and '//' in it have a
            // composite to go to. Inside the group the path is parsed as from START.
            if (this.state == 11 && (nextToken.type == 5 || nextToken.type == 6 || nextToken.type == 7 || nextToken.type == 10 || nextToken.type == 11 || nextToken.type == 14
                    || (nextToken.type == 12 && (nextToken.subType == 5 || nextToken.subType == 6)))) {
                final Expression argument = new Expression((byte)5);
                this.currExpression.addExpression(argument);
                this.push(argument);
                this.state = 0;
            }
            switch (nextToken.type) {
                case 1: {
                    if (this.state == 3) {
                        throw new ParseException("'(' is not allowed here", this.lexer.getCurrPos());
                    }
                    // A '(' after a name test turns it into a node-type test, and the matching ')'
                    // returns to NODE_TEST.
                    if (this.state == 4) {
                        this.state = 12;
                        continue;
                    }
                    // After a function name, '(' only opens the argument list, because the call
                    // entry is already pushed.
                    if (this.state == 10) {
                        this.state = 11;
                        continue;
                    }
                    // Any other '(' opens a nested group that starts in START.
                    final Expression expression = new Expression((byte)5);
                    this.currExpression.addExpression(expression);
                    this.push(expression);
                    this.state = 0;
                    continue;
                }
                case 2: {
                    if (this.state == 10 || this.state == 3) {
                        throw new ParseException("')' is not allowed here", this.lexer.getCurrPos());
                    }
                    if (this.state == 12) {
                        this.state = 4;
                        continue;
                    }
                    // A step still open at the end of the group is closed before the group itself.
                    if (this.currExpression.type == 4) {
                        this.pop();
                    }
                    this.pop();
                    // An argument group restores FUNCTION_ARGS; it is popped to reach the call.
                    if (this.state == 11 && this.currExpression.type != 2) {
                        this.pop();
                    }
                    // If the restored state is FUNCTION_ARGS, one more level is popped.
                    if (this.state == 11) {
                        this.pop();
                        continue;
                    }
                    continue;
                }
                case 3: {
                    if (this.state == 4 || this.state == 5) {
                        final Expression expression = new Expression((byte) 5);
                        // PREDICATE is set before the push so that it is the state saved with the
                        // predicate's entry. The predicate body then starts in START. If
                        // addPredicate refuses, control falls through to the error.
                        if (this.currExpression.addPredicate(expression)) {
                            this.state = 5;
                            this.push(expression);
                            this.state = 0;
                            continue;
                        }
                    }
                    System.err.println("Parser State: " + this.state);
                    throw new ParseException("Predicate must follow a name test, a node type, or another predicate", this.lexer.getCurrPos());
                }
                case 4: {
                    // Closing a predicate always ends in PREDICATE, whatever pop restored, so a
                    // further predicate or '/' is accepted.
                    this.pop();
                    // A step still open at the end of the predicate leaves the predicate itself
                    // on top (it restores PREDICATE); it is popped as well.
                    if (this.state == 5) {
                        this.pop();
                    }
                    this.state = 5;
                    continue;
                }
                case 5: {
                    // In these states '.' creates and pushes a new step.
                    if (this.state == 0 || this.state == 2 || this.state == 11 || this.state == 7) {
                        final Expression expression = new Expression((byte)4);
                        expression.axis = 7;
                        expression.nodeType = 3;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = 4;
                        continue;
                    }
                    // After a leading '/', the absolute step already on the stack is completed
                    // instead of a new one being added. The same holds for '..', '@', names, axes
                    // and node types.
                    if (this.state == 1) {
                        this.currExpression.axis = 7;
                        this.currExpression.nodeType = 3;
                        this.state = 4;
                        continue;
                    }
                    throw new ParseException("'.' must start the expression or follow a path separator", this.lexer.getCurrPos());
                }
                case 6: {
                    if (this.state == 0 || this.state == 2 || this.state == 11 || this.state == 7) {
                        final Expression expression = new Expression((byte)4);
                        expression.axis = 2;
                        expression.nodeType = 3;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = 4;
                        continue;
                    }
                    if (this.state == 1) {
                        this.currExpression.axis = 2;
                        this.currExpression.nodeType = 3;
                        this.state = 4;
                        continue;
                    }
                    throw new ParseException("'..' must start the expression or follow a path separator", this.lexer.getCurrPos());
                }
                case 7: {
                    // Unlike '.' and '..', '@' may also follow an operator.
                    if (this.state == 0 || this.state == 2 || this.state == 11 || this.state == 6 || this.state == 7) {
                        final Expression expression = new Expression((byte)4);
                        expression.axis = 5;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = 3;
                        continue;
                    }
                    if (this.state == 1) {
                        this.currExpression.axis = 5;
                        this.state = 3;
                        continue;
                    }
                    throw new ParseException("'@' must start the expression or follow a path separator", this.lexer.getCurrPos());
                }
                case 8: {
                    // ',' closes one argument level, and the level above must then be the function
                    // call. FUNCTION_ARGS is set first so the next argument starts a fresh
                    // wrapper.
                    if (this.currExpression.type != 2) {
                        this.pop();
                        // An argument group restores FUNCTION_ARGS; it is popped to reach the call.
                        if (this.state == 11 && this.currExpression.type != 2) {
                            this.pop();
                        }
                    }
                    this.state = 11;
                    if (this.currExpression.type != 2) {
                        throw new ParseException("',' is only allowed between function parameters", this.lexer.getCurrPos());
                    }
                    continue;
                }
                case 13: {
                    // The call is pushed at once, so its arguments become its children until ')'
                    // pops back.
                    final Expression expression2 = new Expression((byte)2);
                    expression2.functionName = nextToken.content;
                    this.currExpression.addExpression(expression2);
                    this.push(expression2);
                    this.state = 10;
                    continue;
                }
                case 10: {
                    // After an axis, the name completes the pending step.
                    if (this.state == 3) {
                        this.currExpression.nameTest = nextToken.content;
                        this.state = 4;
                        continue;
                    }
                    if (this.state == 2 || this.state == 0 || this.state == 6 || this.state == 7 || this.state == 11) {
                        final Expression expression = new Expression((byte)4);
                        expression.axis = 0;
                        expression.nameTest = nextToken.content;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = 4;
                        continue;
                    }
                    if (this.state == 1) {
                        this.currExpression.axis = 0;
                        this.currExpression.nameTest = nextToken.content;
                        this.state = 4;
                        continue;
                    }
                    throw new ParseException("The name test, " + nextToken.content + " must start the expression, follow an axis, or follow a path separator", this.lexer.getCurrPos());
                }
                case 14: {
                    if (this.state == 0 || this.state == 2 || this.state == 11 || this.state == 7 || this.state == 6) {
                        // Unknown axis names fail before any expression is added.
                        final Byte b = (Byte) Axis.axisNameMap.get(nextToken.content);
                        if (b == null) {
                            throw new ParseException("Invalid axis: " + nextToken.content, this.lexer.getCurrPos());
                        }
                        final Expression expression = new Expression((byte)4);
                        expression.axis = b;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = 3;
                        continue;
                    }
                    if (this.state == 1) {
                        final Byte b = (Byte) Axis.axisNameMap.get(nextToken.content);
                        if (b == null) {
                            throw new ParseException("Invalid axis: " + nextToken.content, this.lexer.getCurrPos());
                        }
                        this.currExpression.axis = b;
                        this.state = 3;
                        continue;
                    }
                    throw new ParseException("The axis name, " + nextToken.content + " must start the expression or follow a path separator", this.lexer.getCurrPos());
                }
                case 11: {
                    if (this.state == 3) {
                        this.currExpression.nodeType = nextToken.subType;
                        this.state = 4;
                        continue;
                    }
                    if (this.state == 1) {
                        this.currExpression.nodeType = nextToken.subType;
                        this.currExpression.axis = 0;
                        this.state = 4;
                        continue;
                    }
                    // Unlike a name test, a node type cannot directly follow an operator.
                    if (this.state == 2 || this.state == 0 || this.state == 11) {
                        final Expression expression = new Expression((byte) 4);
                        expression.axis = 0;
                        expression.nodeType = nextToken.subType;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = 4;
                        continue;
                    }
                    throw new ParseException("The node type, " + nextToken.content + " must start the expression, follow an axis, or follow a path separator", this.lexer.getCurrPos());
                }
                case 12: {
                    switch (nextToken.subType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15: {
                            // A step or function call on top is closed first so that the operator
                            // attaches to the enclosing expression. addOperator decides whether it
                            // fits there.
                            if (this.currExpression.type == 4 || this.currExpression.type == 2) {
                                this.pop();
                            }
                            if (this.currExpression.addOperator(nextToken.subType)) {
                                this.state = 6;
                                continue;
                            }
                            // operatorStringMap is keyed by the decimal string of the subtype.
                            throw new ParseException("Operator, " + Operator.operatorStringMap.get(new Byte(nextToken.subType).toString()).toString() + " is not allowed", this.lexer.getCurrPos());
                        }
                        case 5: {
                            // A leading '/' pushes an absolute step. ABSOLUTE_PATH lets the next
                            // axis, name or node type fill that same step.
                            if (this.state == 0 || this.state == 7 || this.state == 11) {
                                final Expression expression = new Expression((byte)4);
                                expression.isAbsolute = true;
                                this.currExpression.addExpression(expression);
                                this.push(expression);
                                this.state = 1;
                                continue;
                            }
                            // Each pop restores a saved state, so leaving a step that has
                            // predicates can take both pops.
                            if (this.state == 5) {
                                this.pop();
                            }
                            if (this.state == 4) {
                                this.pop();
                            }
                            // Only START, PREDICATE or FUNCTION_ARGS (an argument group) may remain
                            // after leaving the step, otherwise the separator has nothing on its left.
                            if (this.state != 0 && this.state != 5 && this.state != 11) {
                                System.err.println("Parser State: " + this.state);
                                throw new ParseException("'/' must follow a name test, node type, or predicate", this.lexer.getCurrPos());
                            }
                            if (this.currExpression.addOperator((byte)5)) {
                                this.state = 2;
                                continue;
                            }
                            throw new ParseException("'/' must follow a name test, node type, or predicate", this.lexer.getCurrPos());
                        }
                        case 6: {
                            // A leading '//' adds an absolute step with axis 8 and node type 3,
                            // plus a '/' operator. The step is not pushed, so the next step joins
                            // the same enclosing expression.
                            if (this.state == 0 || this.state == 7 || this.state == 11) {
                                final Expression expression = new Expression((byte)4);
                                expression.isAbsolute = true;
                                expression.axis = 8;
                                expression.nodeType = 3;
                                this.currExpression.addExpression(expression);
                                this.currExpression.addOperator((byte)5);
                                this.state = 2;
                                continue;
                            }
                            if (this.state == 5 || this.state == 4) {
                                this.pop();
                            }
                            if (this.state != 0 && this.state != 5 && this.state != 11) {
                                System.err.println("Parser State: " + this.state);
                                throw new ParseException("'//' must follow a name test, node type, or predicate", this.lexer.getCurrPos());
                            }
                            // A '//' inside a path expands to '/', the axis-8 step, '/'. For
                            // example, a//b is built as a, '/', step, '/', b.
                            this.currExpression.addOperator((byte)5);
                            final Expression expression = new Expression((byte)4);
                            expression.axis = 8;
                            expression.nodeType = 3;
                            this.currExpression.addExpression(expression);
                            this.currExpression.addOperator((byte)5);
                            this.state = 2;
                            continue;
                        }
                        case 16: {
                            int popped = 0;
                            // A union needs a completed step or predicate on its left.
                            // OPERATOR_UNION then allows a new path, including an absolute one.
                            if (this.state == 5 || this.state == 4) {
                                popped = 1;
                                this.pop();
                            }
                            if (popped == 0) {
                                throw new ParseException("Operator,  " + Operator.operatorStringMap.get(new Byte(nextToken.subType).toString()).toString() + " is not allowed", this.lexer.getCurrPos());
                            }
                            if (this.currExpression.addOperator(nextToken.subType)) {
                                this.state = 7;
                                continue;
                            }
                            throw new ParseException("Operator, " + Operator.operatorStringMap.get(new Byte(nextToken.subType).toString()).toString() + " is not allowed", this.lexer.getCurrPos());
                        }
                        default:
                            continue;
                    }
                }
                case 15: {
                    if (this.state == 0 || this.state == 6 || this.state == 11) {
                        // Inside function arguments a literal gets its own pushed group, so the
                        // following ',' or ')' pops exactly that wrapper. Elsewhere it is added
                        // directly and nothing is pushed.
                        if (this.state == 11) {
                            final Expression expression3 = new Expression((byte)5);
                            final Expression expression4 = new Expression((byte)0);
                            expression4.literal = nextToken.content;
                            expression3.addExpression(expression4);
                            this.currExpression.addExpression(expression3);
                            this.push(expression3);
                            this.state = 8;
                            continue;
                        }
                        final Expression expression3 = new Expression((byte)0);
                        expression3.literal = nextToken.content;
                        this.currExpression.addExpression(expression3);
                        this.state = 8;
                        continue;
                    }
                    else {
                        throw new ParseException("A literal must start an expression or follow an operator", this.lexer.getCurrPos());
                    }
                }
                case 16: {
                    if (this.state == 0 || this.state == 6 || this.state == 11) {
                        final Expression expression = new Expression((byte)1);
                        try {
                            // Text that Double.parseDouble rejects becomes a ParseException at the
                            // current lexer position.
                            expression.number = Double.parseDouble(nextToken.content);
                        }
                        catch (final NumberFormatException ex) {
                            throw new ParseException("Invalid number: " + nextToken.content, this.lexer.getCurrPos());
                        }
                        // Numbers use the same argument wrapping as literals.
                        if (this.state == 11) {
                            final Expression expression5 = new Expression((byte)5);
                            expression5.addExpression(expression);
                            this.currExpression.addExpression(expression5);
                            this.push(expression5);
                            this.state = 9;
                            continue;
                        }
                        this.currExpression.addExpression(expression);
                        this.state = 9;
                        continue;
                    }
                    else {
                        System.err.println("Parser State: " + this.state);
                        throw new ParseException("A number must start an expression or follow an operator", this.lexer.getCurrPos());
                    }
                }
                case 17: {
                    // This token is accepted in any state. It uses the same argument wrapping and
                    // leaves the state at NUMBER.
                    if (this.state == 11) {
                        final Expression expression6 = new Expression((byte)5);
                        final Expression expression7 = new Expression((byte)3);
                        expression6.addExpression(expression7);
                        expression7.literal = nextToken.content;
                        this.currExpression.addExpression(expression6);
                        this.push(expression6);
                        this.state = 9;
                        continue;
                    }
                    final Expression expression6 = new Expression((byte)3);
                    expression6.literal = nextToken.content;
                    this.currExpression.addExpression(expression6);
                    this.state = 9;
                    continue;
                }
                default:
                    continue;
            }
        }
    }
}
