package app.expr.parser;

import expr.parse.token.FunctionKind;
import expr.parse.token.Punctuation;
import expr.parse.token.Token;

import java.util.HashMap;
import java.util.Map;

/**
 * 运算符
 * The level is the reduction pass that folds the operator: 5 binds tightest, and QUESTION and
 * COLON (level 0) pass through every pass to the ternary folding.
 */
public enum Operator implements Token {
    /**
     * A higher level binds tighter; within one level, SyntaxTreeBuilder groups operators from the
     * left.
     */
    MULTI("*", 5),
    DIVISION("/", 5),
    MOD("%", 5),
    PLUS("+", 4),
    MINUS("-", 4),
    GT(">", 3),
    LT("<", 3),
    GT_EQ(">=", 3),
    LT_EQ("<=", 3),
    /**
     * Comparisons and equality share level 3, so 1 < 2 == 1 reads as (1 < 2) == 1.
     */
    EQ("==", 3),
    NOT_EQ("!=", 3),
    DOUBLE_AMP("&&", 2),
    DOUBLE_BAR("||", 1),
    QUESTION("?", 0),
    COLON(":", 0);

    private static final Map<String, Operator> BY_SYMBOL = new HashMap<>();

    static {
        for (final Operator operator : Operator.values()) {
            // Symbols are unique, so every constant can be found by its symbol.
            BY_SYMBOL.put(operator.symbol, operator);
        }
    }

    private final String symbol;
    private final int level;

    Operator(final String symbol, final int level) {
        this.symbol = symbol;
        this.level = level;
    }

    /**
     * Null when no operator has this symbol.
     */
    public static Operator fromSymbol(final String symbol) {
        return BY_SYMBOL.get(symbol);
    }

    public static boolean isOperator(final Token token) {
        return token instanceof Operator;
    }

    /**
     * True for a token that an operand follows (an operator, an opening bracket, a comma or an open
     * call), so a '-' after it is the sign of a number.
     */
    public static boolean isOperand(final Token token) {
        // QUESTION and COLON are Operators too, so in "a ? -1 : -2" both '-' are read as signs.
        return token instanceof Operator || token == Punctuation.LEFT_PAREN
                || token == Punctuation.COMMA || token == FunctionKind.METHOD;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public int getLevel() {
        return this.level;
    }
}
