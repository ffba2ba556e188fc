package app.expr;

/**
 * Thrown when an expression cannot be read; unchecked, so parse calls need no throws clause.
 */
public class ParseException extends RuntimeException {

    /**
     * Wraps the failure of a whole expression; the message is the expression text.
     */
    public ParseException(String expression, Exception cause) {
        super(expression, cause);
    }

    public ParseException(String message, String expression) {
        // The message is the reason, then ": ", then the expression, as in "unexpected end: 1 +".
        super(message + ": " + expression);
    }
}
