/*
 * Holds one evaluation item as a tagged value: the type byte chosen by the constructor says which
 * single payload field is meaningful, such as a node set, a parsed expression with its compiled
 * predicates, a function with its argument count, an operator code, a context node with position
 * and size, a number or a string. Every constructor first resets position and size to -1, number
 * to 0.0 and literal to null, then sets its type and payload. The private boolean constructor is
 * used only for the shared TRUE and FALSE instances, and toString renders each type for display.
 * The nested Stack and List are arrays whose capacity is fixed when they are built and never
 * grows.
 */
package com.melrolio.xpath;

public class ExpressionObject {
    public static final byte NODE_SET = 0;
    public static final byte PATH = 3;
    public static final byte EXPRESSION = 4;
    public static final byte FUNCTION = 5;
    public static final byte OPERATOR = 6;
    public static final byte CONTEXT = 7;
    public static final byte BOOLEAN = 8;
    public static final byte NUMBER = 9;
    public static final byte LITERAL = 10;
    public static final byte VARIABLE_REFERENCE = 11;
    public static final byte COMPILED_EXPRESSION = 40;
    public static final ExpressionObject TRUE;
    public static final ExpressionObject FALSE;
    public static final ExpressionObject EMPTY_STRING;
    /**
     * Selects which payload field below holds the value. It is public, so code that sets it
     * directly must also fill the matching field, or toString will read the wrong one.
     */
    public byte type;
    /**
     * Given by the context constructor and left at -1 by every other constructor; size below
     * follows the same rule.
     */
    public int position;
    public int size;
    public Object contextNode;
    public NodeSet nodeSet;
    public Expression expression;
    /**
     * Predicates attached to a PATH item; may be null, in which case toString prints the path
     * alone.
     */
    public CompiledPredicate[] predicateExpressions;
    public CompiledExpression compiledExpression;
    public ExpressionFunction function;
    public int functionParameterCount;
    /**
     * Operator code for OPERATOR items, turned into text by Operator.toString.
     */
    public byte op;
    public double number;
    /**
     * Holds the string of a LITERAL item and the variable name of a VARIABLE_REFERENCE item, which
     * toString prints after '$'.
     */
    public String literal;

    /**
     * The argument is not stored. TRUE and FALSE are told apart only by identity, which toString
     * checks with ==, so any boolean result has to be one of those two shared instances.
     */
    private ExpressionObject(final boolean b) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.type = BOOLEAN;
    }

    /**
     * A byte argument picks this overload over the double one, because an exact match beats
     * widening, so passing a byte-typed value makes an OPERATOR, not a NUMBER.
     */
    public ExpressionObject(final byte op) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.type = OPERATOR;
        this.op = op;
    }

    public ExpressionObject(final Expression expression, final CompiledPredicate[] predicateExpressions) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.type = PATH;
        this.expression = expression;
        this.predicateExpressions = predicateExpressions;
    }

    public ExpressionObject(final Expression expression) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.type = EXPRESSION;
        this.expression = expression;
    }

    public ExpressionObject(final CompiledExpression compiledExpression) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.type = COMPILED_EXPRESSION;
        this.compiledExpression = compiledExpression;
    }

    public ExpressionObject(final ExpressionFunction function, final int functionParameterCount) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.type = FUNCTION;
        this.function = function;
        this.functionParameterCount = functionParameterCount;
    }

    public ExpressionObject(final NodeSet nodeSet) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.type = NODE_SET;
        this.nodeSet = nodeSet;
    }

    /**
     * The caller's position and size replace the -1 defaults set just before.
     */
    public ExpressionObject(final Object contextNode, final int position, final int size) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.contextNode = contextNode;
        this.position = position;
        this.size = size;
        this.type = CONTEXT;
    }

    /**
     * NaN and infinities are accepted; toString prints them through Double.toString because the
     * int comparison fails (NaN casts to 0, infinity to Integer.MAX_VALUE).
     */
    public ExpressionObject(final double number) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.type = NUMBER;
        this.number = number;
    }

    /**
     * A null literal is allowed; toString prints it as an empty string.
     */
    public ExpressionObject(final String literal) {
        this.position = -1;
        this.size = -1;
        this.number = 0.0;
        this.literal = null;
        this.type = LITERAL;
        this.literal = literal;
    }

    /**
     * Builds the display form for the current type. A type byte with no case below yields an empty
     * string, since the switch has no default.
     */
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        switch (this.type) {
            case NODE_SET: {
                sb.append("NODE_SET");
                break;
            }
            case NUMBER: {
                // Whole values within the int range print without a fraction: 3.0 prints "3" and
                // 0.0 prints "0", while 2.5 differs from its int part and prints "2.5".
                if (this.number == (int) this.number) {
                    sb.append(Integer.toString((int) this.number));
                }
                else {
                    sb.append(Double.toString(this.number));
                }
                break;
            }
            case LITERAL: {
                sb.append((this.literal == null) ? "" : this.literal);
                break;
            }
            case VARIABLE_REFERENCE: {
                sb.append("$").append(this.literal);
                break;
            }
            case PATH: {
                // The step is rendered with toString(true), then each predicate's own string is
                // appended directly after it with no separator.
                sb.append(this.expression.toString(true));
                if (this.predicateExpressions != null) {
                    for (int i = 0; i < this.predicateExpressions.length; ++i) {
                        sb.append(this.predicateExpressions[i].toString());
                    }
                    break;
                }
                break;
            }
            case EXPRESSION: {
                sb.append(this.expression.toString());
                break;
            }
            case FUNCTION: {
                // Operator functions print only their name; others get "()" appended, without
                // their arguments.
                if (this.function.isOperator()) {
                    sb.append(this.function.getFunctionName());
                    break;
                }
                sb.append(this.function.getFunctionName()).append("()");
                break;
            }
            case OPERATOR: {
                sb.append(Operator.toString(this.op));
                break;
            }
            case CONTEXT: {
                // The node's own string comes first, then the position and size, e.g. "n,pos: 1,
                // size: 3" for a node printing as "n".
                sb.append(this.contextNode.toString()).append(",").append("pos: ").append(this.position).append(", size: ").append(this.size);
                break;
            }
            case BOOLEAN: {
                if (this == ExpressionObject.TRUE) {
                    sb.append("true");
                    break;
                }
                sb.append("false");
                break;
            }
            case COMPILED_EXPRESSION: {
                sb.append(this.compiledExpression.toString());
                break;
            }
        }
        return sb.toString();
    }

    static {
        // Created in the static initializer, which runs when the class is first loaded, so all
        // three shared instances exist before any code outside the class can read them.
        TRUE = new ExpressionObject(true);
        FALSE = new ExpressionObject(false);
        EMPTY_STRING = new ExpressionObject("");
    }

    private static final double tol = 1.0E-7;

    /**
     * Fixed-capacity LIFO. topPos is the index of the top element and -1 when empty.
     */
    public static class Stack
    {
        private int topPos;
        private int maxSize;
        private ExpressionObject[] stack;

        public Stack(final int maxSize) {
            this.topPos = -1;
            this.stack = new ExpressionObject[maxSize];
            this.maxSize = maxSize;
        }

        /**
         * On an empty stack the read at index -1 throws, and the exception is caught to return
         * null. A pushed null is therefore indistinguishable from an empty stack.
         */
        public ExpressionObject top() {
            try {
                return this.stack[this.topPos];
            }
            catch (final ArrayIndexOutOfBoundsException ex) {
                return null;
            }
        }

        /**
         * The slot is cleared before topPos moves down, so the array does not keep popped objects
         * reachable. On an empty stack the read at index -1 throws before anything changes, and
         * null comes back with the stack untouched.
         */
        public ExpressionObject pop() {
            try {
                final ExpressionObject expressionObject = this.stack[this.topPos];
                this.stack[this.topPos] = null;
                --this.topPos;
                return expressionObject;
            }
            catch (final ArrayIndexOutOfBoundsException ex) {
                return null;
            }
        }

        /**
         * Has no capacity check. With maxSize elements already stored, topPos is incremented to
         * maxSize and the store then throws ArrayIndexOutOfBoundsException.
         */
        public void push(final ExpressionObject expressionObject) {
            ++this.topPos;
            this.stack[this.topPos] = expressionObject;
        }

        /**
         * Nulls all maxSize slots, not just the used ones, besides resetting topPos.
         */
        public void clear() {
            this.topPos = -1;
            for (int i = 0; i < this.maxSize; ++i) {
                this.stack[i] = null;
            }
        }
    }

    /**
     * Fixed-capacity array list that appends at the end and carries its own read cursor, nextPos,
     * separate from the cursors of any Iterator it hands out.
     */
    public static class List
    {
        private int nextPos;
        private int size;
        private ExpressionObject[] list;
        private int maxSize;

        /**
         * Shifts every later element left by one, so the cost grows with size. The cursor nextPos
         * is not moved, and an empty list is left as is.
         */
        public void removeFirst() {
            if (this.size == 0) {
                return;
            }
            for (int i = 1; i < this.size; ++i) {
                this.list[i - 1] = this.list[i];
            }
            --this.size;
        }

        /**
         * The new iterator copies the current size, so elements pushed back afterwards are not
         * visited by it, while removeFirst shifts the elements it reads.
         */
        public Iterator getIterator() {
            return new Iterator(this);
        }

        public void reset() {
            this.nextPos = 0;
        }

        /**
         * Has no bounds check, so call hasNext first. Reading past size returns whatever that slot
         * holds, and reading past capacity throws.
         */
        public ExpressionObject next() {
            return this.list[this.nextPos++];
        }

        public boolean hasNext() {
            return this.nextPos < this.size;
        }

        /**
         * Has no capacity check. Adding element maxSize + 1 throws ArrayIndexOutOfBoundsException
         * at the store, before size changes.
         */
        public void pushBack(final ExpressionObject expressionObject) {
            this.list[this.size] = expressionObject;
            ++this.size;
        }

        public ExpressionObject last() {
            if (this.size == 0) {
                return null;
            }
            return this.list[this.size - 1];
        }

        public ExpressionObject first() {
            if (this.size == 0) {
                return null;
            }
            return this.list[0];
        }

        /**
         * Resets both the cursor and the size, and nulls all maxSize slots.
         */
        public void clear() {
            this.nextPos = 0;
            this.size = 0;
            for (int i = 0; i < this.maxSize; ++i) {
                this.list[i] = null;
            }
        }

        public int size() {
            return this.size;
        }

        public List(final int maxSize) {
            this.nextPos = 0;
            this.size = 0;
            this.maxSize = 0;
            this.list = new ExpressionObject[maxSize];
            this.maxSize = maxSize;
        }

        /**
         * Independent cursor over a List's backing array, bounded by the size captured when it was
         * created.
         */
        public static class Iterator
        {
            private int nextPos;
            private int size;
            private List list;

            private Iterator(final List list) {
                this.nextPos = 0;
                this.size = 0;
                this.list = null;
                this.size = list.size;
                this.list = list;
            }

            public void reset() {
                this.nextPos = 0;
            }

            /**
             * Reads the List's array directly, so it sees elements replaced or shifted in place,
             * but not growth past the captured size.
             */
            public ExpressionObject next() {
                return this.list.list[this.nextPos++];
            }

            public boolean hasNext() {
                return this.nextPos < this.size;
            }
        }
    }
}
