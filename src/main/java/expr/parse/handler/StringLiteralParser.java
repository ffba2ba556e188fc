/*
 * Parses single-quoted string literals with no escapes. The text between the quotes becomes a
 * StringLiteral, and parsing resumes after the closing quote.
 */
package expr.parse.handler;

import app.expr.ParseException;
import app.expr.json.core.parser.chain.ParseChain;
import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.StringLiteral;

import java.util.Deque;

public class StringLiteralParser extends TokenParser {

    @Override
    public int parse(String chars, int pos, Deque<ExpressionNode> expressionStack, ParseChain chain) {
        if ('\'' != charAt(pos, chars)) {
            return chain.parseNext(chars, pos, expressionStack);
        }
        pos++;
        int start = pos;
        final int len = chars.length();
        // Stops at the next quote or the end of text, so a quote can never appear inside a
        // literal.
        while (pos < len && charAt(pos, chars) != '\'') {
            pos++;
        }

        // At the end of text charAt returns its substitute, so an unterminated literal throws,
        // quoting from the opening quote.
        if (charAt(pos, chars) != '\'') {
            throw new ParseException("String expression not surrounded by '", chars.substring(start - 1));
        }

        String value = chars.substring(start, pos);
        expressionStack.push(new StringLiteral(value));
        // Step past the closing quote.
        pos++;
        return pos;
    }
}
