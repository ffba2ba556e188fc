package app.expr.parse;

/**
 * Character classes for the token parsers. Each answers false for char 26, the end-of-input
 * character of TokenParser.charAt, so the scanning loops stop there.
 */
public class CharClassifier {

    private static final String OPERATOR_SYMBOLS = "+-*/%=!><&|?:";

    public static boolean isLetter(char c) {
        return Character.isLetter(c);
    }

    public static boolean isDigit(char c) {
        // Accepts ASCII 0-9 only, while isLetter accepts any Unicode letter, so a non-ASCII digit
        // is not a digit here.
        return c >= '0' && c <= '9';
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    /**
     * True for the first character of any operator symbol.
     */
    public static boolean isOperatorSymbol(char c) {
        return OPERATOR_SYMBOLS.indexOf(c) >= 0;
    }
}
