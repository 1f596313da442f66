/*
 * Builds an Expression tree from an XPath expression string. parse reads lexer tokens one at a
 * time and runs them through a state machine. The expression being filled (currExpression) and the
 * parser state live on two parallel fixed stacks of depth 20. push saves the state in effect when
 * an expression is opened; pop makes the expression below current again and restores the state
 * that was saved when that expression was itself pushed. A location path is stored flat in its
 * enclosing composite as steps alternating with '/' operators, and each step stays pushed while
 * its name, node type or predicates are read. Construct with the input, call parse, then read the
 * root with getExpression.
 */
package com.melrolio.xpath;

import java.text.ParseException;

public class ExpressionParser {
    private ExpressionLexer lexer;
    /**
     * Bounds how many expressions may be open at once, the root included. With twenty open, the
     * next push throws ArrayIndexOutOfBoundsException rather than ParseException.
     */
    private static final int MAX_DEPTH = 20;
    private Expression[] expressionStack = new Expression[MAX_DEPTH];
    /**
     * stateStack[i] holds the parser state that was current when expressionStack[i] was pushed,
     * that is, the state of the context it was opened from.
     */
    private byte[] stateStack = new byte[MAX_DEPTH];
    private int stackPos = 0;
    /**
     * Always the expression at the top of the stack, or null after a pop below the root.
     */
    private Expression currExpression = null;
    private Expression topExpression = null;
    private byte state = START;
    /**
     * Each state records what was read last and so which tokens may come next. END is set only
     * when pop goes below the root.
     */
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
     * Makes the new expression current and saves the present state with it. Callers change the
     * state only after push, so that the state they came from is the one saved.
     */
    protected void push(final Expression currExpression) {
        this.currExpression = currExpression;
        this.expressionStack[this.stackPos] = currExpression;
        this.stateStack[this.stackPos] = this.state;
        ++this.stackPos;
    }

    /**
     * Restores the state saved with the expression now on top, not the state saved with the one
     * dropped. For example, popping a step out of a predicate group restores PREDICATE, the state
     * saved with the group. Popping the root leaves stackPos at 0, the read at index -1 throws,
     * and currExpression becomes null with state END.
     */
    protected void pop() {
        try {
            --this.stackPos;
            this.currExpression = this.expressionStack[this.stackPos - 1];
            this.state = this.stateStack[this.stackPos - 1];
        }
        catch (final ArrayIndexOutOfBoundsException ex) {
            this.currExpression = null;
            this.state = END;
        }
    }

    /**
     * The root composite is pushed while the state is START, so any pop back to the root restores
     * START.
     */
    public ExpressionParser(final String input) {
        this.lexer = new ExpressionLexer(input);
        this.topExpression = new Expression(Expression.COMPOSITE);
        this.state = START;
        this.push(this.topExpression);
    }

    /**
     * Parses the first command-line argument and prints the stack trace of any ParseException. It
     * then prints and dumps whatever tree was built up to that point.
     */
    public static void main(final String[] array) {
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

    /**
     * Consumes tokens until the lexer returns null and dispatches on the token type and the
     * current state. Each case either adds to currExpression, pushes a new expression, or pops
     * back out and records the state the next token is checked against. Token types and operator
     * subtypes without a case are skipped.
     */
    public void parse() throws ParseException {
        int n = 0;
        ExpressionLexer.Token nextToken;
        while ((nextToken = this.lexer.nextToken()) != null) {
            // Null only after pop has gone below the root, which a surplus ')' or ']' causes. The
            // error is raised on the token after it, so a surplus closer at the very end goes
            // unreported.
            if (this.currExpression == null) {
                throw new ParseException("Unbalanced ')' or ']'", this.lexer.getCurrPos());
            }
            // A function argument that starts a location path gets its own group (saved with
            // FUNCTION_ARGS, as literal and number arguments do), so '/' and '//' in it have a
            // composite to go to. Inside the group the path is parsed as from START.
            if (this.state == FUNCTION_ARGS && (nextToken.type == ExpressionLexer.Token.DOT || nextToken.type == ExpressionLexer.Token.DOTDOT
                    || nextToken.type == ExpressionLexer.Token.ATSIGN || nextToken.type == ExpressionLexer.Token.NAME_TEST
                    || nextToken.type == ExpressionLexer.Token.NODE_TYPE || nextToken.type == ExpressionLexer.Token.AXIS_NAME
                    || (nextToken.type == ExpressionLexer.Token.OPERATOR && (nextToken.subType == ExpressionLexer.OperatorToken.OPERATOR_SLASH
                            || nextToken.subType == ExpressionLexer.OperatorToken.OPERATOR_SLASH_SLASH)))) {
                final Expression argument = new Expression(Expression.COMPOSITE);
                this.currExpression.addExpression(argument);
                this.push(argument);
                this.state = START;
            }
            switch (nextToken.type) {
                case ExpressionLexer.Token.OPAREN: {
                    if (this.state == AXIS) {
                        throw new ParseException("'(' is not allowed here", this.lexer.getCurrPos());
                    }
                    // After a node-type step, '(' and its ')' are the node type's parentheses. The
                    // state goes NODE_TEST, NODE_TYPE, NODE_TEST, and nothing is pushed.
                    if (this.state == NODE_TEST) {
                        this.state = NODE_TYPE;
                        continue;
                    }
                    // After a function name, '(' only opens the argument list; each argument gets
                    // its own group when its first token arrives.
                    if (this.state == FUNCTION_NAME) {
                        this.state = FUNCTION_ARGS;
                        continue;
                    }
                    // Any other '(' opens a grouping composite. The group saves the state from
                    // before '(', and its contents start from START.
                    final Expression expression = new Expression(Expression.COMPOSITE);
                    this.currExpression.addExpression(expression);
                    this.push(expression);
                    this.state = START;
                    continue;
                }
                case ExpressionLexer.Token.CPAREN: {
                    if (this.state == FUNCTION_NAME || this.state == AXIS) {
                        throw new ParseException("')' is not allowed here", this.lexer.getCurrPos());
                    }
                    if (this.state == NODE_TYPE) {
                        this.state = NODE_TEST;
                        continue;
                    }
                    // A step still open at the end of the group is closed before the group itself.
                    if (this.currExpression.type == Expression.PATH) {
                        this.pop();
                    }
                    // This pops the group or argument that ')' closes. After f(1) it leaves the
                    // call f on top with its saved state, and a later binary operator pops f.
                    // After f() the call itself is popped here, because no argument group was
                    // opened.
                    this.pop();
                    // An argument group restores FUNCTION_ARGS; it is popped to reach the call.
                    if (this.state == FUNCTION_ARGS && this.currExpression.type != Expression.FUNCTION_CALL) {
                        this.pop();
                    }
                    // Reached when the pops above expose a call whose saved state is
                    // FUNCTION_ARGS, meaning a nested call has just closed. In f(g(1)), ')' pops
                    // the argument of g, restores the FUNCTION_ARGS saved with g, and this pop
                    // removes g so that f is current again.
                    if (this.state == FUNCTION_ARGS) {
                        this.pop();
                        continue;
                    }
                    continue;
                }
                case ExpressionLexer.Token.OBRACKET: {
                    if (this.state == NODE_TEST || this.state == PREDICATE) {
                        final Expression expression = new Expression(Expression.COMPOSITE);
                        // addPredicate decides whether the current expression takes a predicate; a
                        // false result falls through to the error below.
                        if (this.currExpression.addPredicate(expression)) {
                            // PREDICATE is set before push so that it becomes the group's saved
                            // state. The ']' handling and a '/' inside the predicate rely on that
                            // state when they pop back to the group.
                            this.state = PREDICATE;
                            this.push(expression);
                            this.state = START;
                            continue;
                        }
                    }
                    System.err.println("Parser State: " + this.state);
                    throw new ParseException("Predicate must follow a name test, a node type, or another predicate", this.lexer.getCurrPos());
                }
                case ExpressionLexer.Token.CBRACKET: {
                    // Leaves the predicate group. When the group held only a literal, number,
                    // variable or operator, with no open step, this single pop already reaches the
                    // step that owns the predicate.
                    this.pop();
                    // A step still open at the end of the predicate leaves the predicate itself
                    // on top (it restores PREDICATE); it is popped as well.
                    if (this.state == PREDICATE) {
                        this.pop();
                    }
                    // The owning step is now current in PREDICATE, so another '[', a path
                    // separator, '|' or a binary operator may follow. For x[a]: ']' pops a back to
                    // the group, restoring PREDICATE, then pops the group to x.
                    this.state = PREDICATE;
                    continue;
                }
                case ExpressionLexer.Token.DOT: {
                    // Outside an absolute path, '.' adds a new self::node() step and pushes it, so
                    // that predicates can attach to it.
                    if (this.state == START || this.state == PATH_SEP || this.state == FUNCTION_ARGS || this.state == OPERATOR_UNION) {
                        final Expression expression = new Expression(Expression.PATH);
                        expression.axis = Axis.SELF;
                        expression.nodeType = NodeType.NODE;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = NODE_TEST;
                        continue;
                    }
                    // After a leading '/', the absolute step already on top takes the axis and
                    // node type instead of a new step, so /. is one absolute self::node() step.
                    if (this.state == ABSOLUTE_PATH) {
                        this.currExpression.axis = Axis.SELF;
                        this.currExpression.nodeType = NodeType.NODE;
                        this.state = NODE_TEST;
                        continue;
                    }
                    throw new ParseException("'.' must start the expression or follow a path separator", this.lexer.getCurrPos());
                }
                case ExpressionLexer.Token.DOTDOT: {
                    if (this.state == START || this.state == PATH_SEP || this.state == FUNCTION_ARGS || this.state == OPERATOR_UNION) {
                        final Expression expression = new Expression(Expression.PATH);
                        expression.axis = Axis.PARENT;
                        expression.nodeType = NodeType.NODE;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = NODE_TEST;
                        continue;
                    }
                    // Same as '.', with the parent axis: /.. becomes one absolute parent::node()
                    // step.
                    if (this.state == ABSOLUTE_PATH) {
                        this.currExpression.axis = Axis.PARENT;
                        this.currExpression.nodeType = NodeType.NODE;
                        this.state = NODE_TEST;
                        continue;
                    }
                    throw new ParseException("'..' must start the expression or follow a path separator", this.lexer.getCurrPos());
                }
                case ExpressionLexer.Token.ATSIGN: {
                    // '@' opens an attribute-axis step and waits in AXIS for its name or node
                    // type. Unlike '.', it is also accepted right after an operator.
                    if (this.state == START || this.state == PATH_SEP || this.state == FUNCTION_ARGS || this.state == OPERATOR || this.state == OPERATOR_UNION) {
                        final Expression expression = new Expression(Expression.PATH);
                        expression.axis = Axis.ATTRIBUTE;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = AXIS;
                        continue;
                    }
                    if (this.state == ABSOLUTE_PATH) {
                        this.currExpression.axis = Axis.ATTRIBUTE;
                        this.state = AXIS;
                        continue;
                    }
                    throw new ParseException("'@' must start the expression or follow a path separator", this.lexer.getCurrPos());
                }
                case ExpressionLexer.Token.COMMA: {
                    // In f(a, b) the first pop leaves step a for its argument group, and the pop
                    // below leaves the group. In f(1, 2) the first pop already reaches f.
                    if (this.currExpression.type != Expression.FUNCTION_CALL) {
                        this.pop();
                        // An argument group restores FUNCTION_ARGS; it is popped to reach the call.
                        if (this.state == FUNCTION_ARGS && this.currExpression.type != Expression.FUNCTION_CALL) {
                            this.pop();
                        }
                    }
                    // With the call current and FUNCTION_ARGS restored, the next token opens a
                    // fresh argument group.
                    this.state = FUNCTION_ARGS;
                    if (this.currExpression.type != Expression.FUNCTION_CALL) {
                        throw new ParseException("',' is only allowed between function parameters", this.lexer.getCurrPos());
                    }
                    continue;
                }
                case ExpressionLexer.Token.FUNCTION_NAME: {
                    // A call is accepted in any state and pushed with that state saved.
                    // FUNCTION_NAME then makes the next '(' open its argument list.
                    final Expression functionCall = new Expression(Expression.FUNCTION_CALL);
                    functionCall.functionName = nextToken.content;
                    this.currExpression.addExpression(functionCall);
                    this.push(functionCall);
                    this.state = FUNCTION_NAME;
                    continue;
                }
                case ExpressionLexer.Token.NAME_TEST: {
                    // After an axis name or '@', the name completes the step already on top.
                    if (this.state == AXIS) {
                        this.currExpression.nameTest = nextToken.content;
                        this.state = NODE_TEST;
                        continue;
                    }
                    // Otherwise a bare name starts a child-axis step. For example, the b in a/b is
                    // added to the enclosing composite after the '/' operator.
                    if (this.state == PATH_SEP || this.state == START || this.state == OPERATOR || this.state == OPERATOR_UNION || this.state == FUNCTION_ARGS) {
                        final Expression expression = new Expression(Expression.PATH);
                        expression.axis = Axis.CHILD;
                        expression.nameTest = nextToken.content;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = NODE_TEST;
                        continue;
                    }
                    if (this.state == ABSOLUTE_PATH) {
                        this.currExpression.axis = Axis.CHILD;
                        this.currExpression.nameTest = nextToken.content;
                        this.state = NODE_TEST;
                        continue;
                    }
                    throw new ParseException("The name test, " + nextToken.content + " must start the expression, follow an axis, or follow a path separator", this.lexer.getCurrPos());
                }
                case ExpressionLexer.Token.AXIS_NAME: {
                    if (this.state == START || this.state == PATH_SEP || this.state == FUNCTION_ARGS || this.state == OPERATOR_UNION || this.state == OPERATOR) {
                        // Axis names map to Byte codes through Axis.axisNameMap. A name missing
                        // from the map is a ParseException, not a step without an axis.
                        final Byte b = (Byte) Axis.axisNameMap.get(nextToken.content);
                        if (b == null) {
                            throw new ParseException("Invalid axis: " + nextToken.content, this.lexer.getCurrPos());
                        }
                        final Expression expression = new Expression(Expression.PATH);
                        expression.axis = b;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = AXIS;
                        continue;
                    }
                    if (this.state == ABSOLUTE_PATH) {
                        final Byte b = (Byte) Axis.axisNameMap.get(nextToken.content);
                        if (b == null) {
                            throw new ParseException("Invalid axis: " + nextToken.content, this.lexer.getCurrPos());
                        }
                        this.currExpression.axis = b;
                        this.state = AXIS;
                        continue;
                    }
                    throw new ParseException("The axis name, " + nextToken.content + " must start the expression or follow a path separator", this.lexer.getCurrPos());
                }
                case ExpressionLexer.Token.NODE_TYPE: {
                    if (this.state == AXIS) {
                        // The token's subType carries the node type code.
                        this.currExpression.nodeType = nextToken.subType;
                        this.state = NODE_TEST;
                        continue;
                    }
                    if (this.state == ABSOLUTE_PATH) {
                        this.currExpression.nodeType = nextToken.subType;
                        this.currExpression.axis = Axis.CHILD;
                        this.state = NODE_TEST;
                        continue;
                    }
                    // A bare node type starts a child-axis step. The parentheses after it are
                    // consumed under '(' and ')' through the NODE_TYPE state.
                    if (this.state == PATH_SEP || this.state == START || this.state == FUNCTION_ARGS) {
                        final Expression expression = new Expression(Expression.PATH);
                        expression.axis = Axis.CHILD;
                        expression.nodeType = nextToken.subType;
                        this.currExpression.addExpression(expression);
                        this.push(expression);
                        this.state = NODE_TEST;
                        continue;
                    }
                    throw new ParseException("The node type, " + nextToken.content + " must start the expression, follow an axis, or follow a path separator", this.lexer.getCurrPos());
                }
                case ExpressionLexer.Token.OPERATOR: {
                    switch (nextToken.subType) {
                        case ExpressionLexer.OperatorToken.OPERATOR_AND:
                        case ExpressionLexer.OperatorToken.OPERATOR_OR:
                        case ExpressionLexer.OperatorToken.OPERATOR_MOD:
                        case ExpressionLexer.OperatorToken.OPERATOR_DIV:
                        case ExpressionLexer.OperatorToken.OPERATOR_PLUS:
                        case ExpressionLexer.OperatorToken.OPERATOR_MINUS:
                        case ExpressionLexer.OperatorToken.OPERATOR_EQUAL:
                        case ExpressionLexer.OperatorToken.OPERATOR_NOT_EQUAL:
                        case ExpressionLexer.OperatorToken.OPERATOR_LT:
                        case ExpressionLexer.OperatorToken.OPERATOR_LE:
                        case ExpressionLexer.OperatorToken.OPERATOR_GT:
                        case ExpressionLexer.OperatorToken.OPERATOR_GE:
                        case ExpressionLexer.OperatorToken.OPERATOR_MULT: {
                            // A binary operator belongs to the enclosing group, not to a step or a
                            // call, so either of those on top is popped first. In a + 1 the step a
                            // is popped and '+' is added to the root.
                            if (this.currExpression.type == Expression.PATH || this.currExpression.type == Expression.FUNCTION_CALL) {
                                this.pop();
                            }
                            if (this.currExpression.addOperator(nextToken.subType)) {
                                this.state = OPERATOR;
                                continue;
                            }
                            // The message text is looked up in Operator.operatorStringMap under
                            // the subtype's decimal string.
                            throw new ParseException("Operator, " + Operator.operatorStringMap.get(new Byte(nextToken.subType).toString()).toString() + " is not allowed", this.lexer.getCurrPos());
                        }
                        case ExpressionLexer.OperatorToken.OPERATOR_SLASH: {
                            // A '/' with nothing on its left opens an absolute step and pushes it.
                            // The next token fills in its axis, name or node type through
                            // ABSOLUTE_PATH.
                            if (this.state == START || this.state == OPERATOR_UNION || this.state == FUNCTION_ARGS) {
                                final Expression expression = new Expression(Expression.PATH);
                                expression.isAbsolute = true;
                                this.currExpression.addExpression(expression);
                                this.push(expression);
                                this.state = ABSOLUTE_PATH;
                                continue;
                            }
                            // After ']' the step that owns the predicates is current; popping it
                            // returns to its composite.
                            if (this.state == PREDICATE) {
                                this.pop();
                            }
                            // A step still in NODE_TEST is popped the same way. For a/b this
                            // leaves the root current with START restored.
                            if (this.state == NODE_TEST) {
                                this.pop();
                            }
                            // Only START, PREDICATE or FUNCTION_ARGS (an argument group) may remain
                            // after leaving the step, otherwise the separator has nothing on its left.
                            if (this.state != START && this.state != PREDICATE && this.state != FUNCTION_ARGS) {
                                System.err.println("Parser State: " + this.state);
                                throw new ParseException("'/' must follow a name test, node type, or predicate", this.lexer.getCurrPos());
                            }
                            // The separator joins the composite, giving the flat form step, '/',
                            // step.
                            if (this.currExpression.addOperator(Operator.SLASH)) {
                                this.state = PATH_SEP;
                                continue;
                            }
                            throw new ParseException("'/' must follow a name test, node type, or predicate", this.lexer.getCurrPos());
                        }
                        case ExpressionLexer.OperatorToken.OPERATOR_SLASH_SLASH: {
                            // A leading '//' adds an absolute step with axis DESCENDANT_OR_SELF and
                            // node type NODE, plus a '/' operator. The step is not pushed, so the
                            // next step joins the same enclosing expression.
                            if (this.state == START || this.state == OPERATOR_UNION || this.state == FUNCTION_ARGS) {
                                final Expression expression = new Expression(Expression.PATH);
                                expression.isAbsolute = true;
                                expression.axis = Axis.DESCENDANT_OR_SELF;
                                expression.nodeType = NodeType.NODE;
                                this.currExpression.addExpression(expression);
                                this.currExpression.addOperator(Operator.SLASH);
                                this.state = PATH_SEP;
                                continue;
                            }
                            // In both PREDICATE and NODE_TEST the step is current, so a single pop
                            // returns to its composite.
                            if (this.state == PREDICATE || this.state == NODE_TEST) {
                                this.pop();
                            }
                            if (this.state != START && this.state != PREDICATE && this.state != FUNCTION_ARGS) {
                                System.err.println("Parser State: " + this.state);
                                throw new ParseException("'//' must follow a name test, node type, or predicate", this.lexer.getCurrPos());
                            }
                            // A '//' inside a path expands to '/', the DESCENDANT_OR_SELF step, '/'.
                            // For example, a//b is built as a, '/', step, '/', b.
                            this.currExpression.addOperator(Operator.SLASH);
                            final Expression expression = new Expression(Expression.PATH);
                            expression.axis = Axis.DESCENDANT_OR_SELF;
                            expression.nodeType = NodeType.NODE;
                            this.currExpression.addExpression(expression);
                            this.currExpression.addOperator(Operator.SLASH);
                            this.state = PATH_SEP;
                            continue;
                        }
                        case ExpressionLexer.OperatorToken.OPERATOR_UNION: {
                            int popped = 0;
                            // '|' is taken only right after a step, either after its name or after
                            // its predicates. That step is popped so the operator joins the
                            // enclosing composite; popped records whether this happened.
                            if (this.state == PREDICATE || this.state == NODE_TEST) {
                                popped = 1;
                                this.pop();
                            }
                            if (popped == 0) {
                                throw new ParseException("Operator,  " + Operator.operatorStringMap.get(new Byte(nextToken.subType).toString()).toString() + " is not allowed", this.lexer.getCurrPos());
                            }
                            if (this.currExpression.addOperator(nextToken.subType)) {
                                // OPERATOR_UNION lets the right side start a new relative or
                                // absolute path, e.g. the /b in a | /b.
                                this.state = OPERATOR_UNION;
                                continue;
                            }
                            throw new ParseException("Operator, " + Operator.operatorStringMap.get(new Byte(nextToken.subType).toString()).toString() + " is not allowed", this.lexer.getCurrPos());
                        }
                        // Other operator subtypes are ignored without error.
                        default:
                            continue;
                    }
                }
                case ExpressionLexer.Token.LITERAL: {
                    if (this.state == START || this.state == OPERATOR || this.state == FUNCTION_ARGS) {
                        // As an argument, a literal is wrapped in its own group and pushed, so ','
                        // and ')' pop it like any other argument group. Elsewhere it is added to
                        // the current expression without a push.
                        if (this.state == FUNCTION_ARGS) {
                            final Expression argument = new Expression(Expression.COMPOSITE);
                            final Expression literalExpression = new Expression(Expression.LITERAL);
                            literalExpression.literal = nextToken.content;
                            argument.addExpression(literalExpression);
                            this.currExpression.addExpression(argument);
                            this.push(argument);
                            this.state = LITERAL;
                            continue;
                        }
                        final Expression literalExpression = new Expression(Expression.LITERAL);
                        literalExpression.literal = nextToken.content;
                        this.currExpression.addExpression(literalExpression);
                        // In LITERAL an operator may follow, but '/', '[' and '|' fail their state
                        // checks and raise ParseException.
                        this.state = LITERAL;
                        continue;
                    }
                    else {
                        throw new ParseException("A literal must start an expression or follow an operator", this.lexer.getCurrPos());
                    }
                }
                case ExpressionLexer.Token.NUMBER: {
                    if (this.state == START || this.state == OPERATOR || this.state == FUNCTION_ARGS) {
                        final Expression expression = new Expression(Expression.NUMBER);
                        try {
                            // For example "1.5" gives 1.5. Text that Double.parseDouble rejects is
                            // reported as an invalid number at the lexer's position.
                            expression.number = Double.parseDouble(nextToken.content);
                        }
                        catch (final NumberFormatException ex) {
                            throw new ParseException("Invalid number: " + nextToken.content, this.lexer.getCurrPos());
                        }
                        // Wrapped and pushed as an argument group, as for literals.
                        if (this.state == FUNCTION_ARGS) {
                            final Expression argument = new Expression(Expression.COMPOSITE);
                            argument.addExpression(expression);
                            this.currExpression.addExpression(argument);
                            this.push(argument);
                            this.state = NUMBER;
                            continue;
                        }
                        this.currExpression.addExpression(expression);
                        this.state = NUMBER;
                        continue;
                    }
                    else {
                        System.err.println("Parser State: " + this.state);
                        throw new ParseException("A number must start an expression or follow an operator", this.lexer.getCurrPos());
                    }
                }
                case ExpressionLexer.Token.VARIABLE_REFERENCE: {
                    // Accepted in any state. As an argument it is wrapped and pushed like a
                    // literal, and its name is kept in the literal field.
                    if (this.state == FUNCTION_ARGS) {
                        final Expression argument = new Expression(Expression.COMPOSITE);
                        final Expression variableReference = new Expression(Expression.VARIABLE_REFERENCE);
                        argument.addExpression(variableReference);
                        variableReference.literal = nextToken.content;
                        this.currExpression.addExpression(argument);
                        this.push(argument);
                        // The NUMBER state is reused, so a variable is followed by the same tokens
                        // as a number.
                        this.state = NUMBER;
                        continue;
                    }
                    final Expression variableReference = new Expression(Expression.VARIABLE_REFERENCE);
                    variableReference.literal = nextToken.content;
                    this.currExpression.addExpression(variableReference);
                    this.state = NUMBER;
                    continue;
                }
                default:
                    continue;
            }
        }
    }
}
