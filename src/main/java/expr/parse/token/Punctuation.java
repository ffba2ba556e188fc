/*
 * Punctuation tokens, each paired with its source symbol; a static map from symbol to constant is
 * filled from every value, and isPunctuation tests whether a token is one of them.
 */
package expr.parse.token;

import java.util.HashMap;
import java.util.Map;

/**
 * 标点符号
 *
 */
public enum Punctuation implements Token {
    /**
     * 左括号
     */
    LEFT_PAREN("("),
    /**
     * 右括号
     */
    RIGHT_PAREN(")"),
    /**
     * 左方括号
     */
    LEFT_BRACKET("["),
    /**
     * 右方括号
     */
    RIGHT_BRACKET("]"),
    /**
     * 逗号
     */
    COMMA(",");

    /**
     * Keyed by symbol text, for example "," maps to COMMA.
     */
    private static final Map<String, Punctuation> BY_SYMBOL = new HashMap<>(128);

    static {
        for (final Punctuation punctuation : Punctuation.values()) {
            BY_SYMBOL.put(punctuation.getSymbol(), punctuation);
        }
    }

    private final String symbol;

    Punctuation(final String symbol) {
        this.symbol = symbol;
    }

    public static boolean isPunctuation(final Token token) {
        return token instanceof Punctuation;
    }

    public String getSymbol() {
        return this.symbol;
    }
}
