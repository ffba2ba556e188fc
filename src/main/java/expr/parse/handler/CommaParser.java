/*
 * Recognizes a single comma and pushes a COMMA punctuation node. Any other character goes to the
 * rest of the chain at the same position.
 */
package expr.parse.handler;

import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.PunctuationRef;
import expr.parse.token.Punctuation;
import app.expr.json.core.parser.chain.ParseChain;

import java.util.Deque;

public class CommaParser extends TokenParser {

    @Override
    public int parse(String chars, int pos, Deque<ExpressionNode> expressionStack, ParseChain chain) {
        if (',' != charAt(pos, chars)) {
            return chain.parseNext(chars, pos, expressionStack);
        }

        final PunctuationRef node = new PunctuationRef(Punctuation.COMMA);
        expressionStack.push(node);

        // Exactly one character is consumed.
        return pos + 1;
    }
}
