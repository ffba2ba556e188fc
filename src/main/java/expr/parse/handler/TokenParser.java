package expr.parse.handler;

import app.expr.parse.CharClassifier;
import app.expr.parser.node.ExpressionNode;
import app.expr.json.core.parser.chain.ParseChain;

import java.util.Deque;

/**
 * Base for the parsers in a chain: each either consumes a token at pos, pushes a node and returns
 * the new position, or passes the input on unchanged.
 */
public abstract class TokenParser {

    /**
     * Skips over whitespace characters of the chars string
     *
     * @param pos   Position in the chars string to start
     * @param chars The expression text
     * @return Index of next non-whitespace character position.
     */
    protected int skipSpaces(int pos, String chars) {
        while (CharClassifier.isWhitespace(charAt(pos, chars))) {
            pos += 1;
        }
        return pos;
    }

    /**
     * Finds the end of an identifier (letters and digits) in chars starting at pos
     *
     * @param pos   Index position in chars of the first character in chars that starts an identifier.
     * @param chars The expression text
     * @return Index just past the end of the identifier.
     */
    protected int getIdentifier(int pos, String chars) {
        int off = 0;
        char test;
        while (CharClassifier.isLetter((test = charAt(off + pos, chars))) || CharClassifier.isDigit(test)) {
            off++;
        }
        return off + pos;
    }

    /**
     * Return the character at the position provided.  If the position is at or after the length of the chars then
     * return the substitute character (26).
     *
     * @param pos   Position to retrieve character for.
     * @param chars The expression text
     * @return The character at pos.
     */
    protected char charAt(int pos, String chars) {
        // Returning char 26 past the end lets the scanning loops stop at end of input without
        // their own bounds checks.
        if (pos >= chars.length())
            return ((char) 26);

        return chars.charAt(pos);
    }

    public abstract int parse(String chars, int pos, Deque<ExpressionNode> expressionStack, ParseChain chain);

}
