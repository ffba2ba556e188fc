/*
 * Skips any whitespace and always delegates to the chain at the next non-whitespace position,
 * pushing nothing itself.
 */
package expr.parse.handler;

import app.expr.parser.node.ExpressionNode;
import app.expr.json.core.parser.chain.ParseChain;

import java.util.Deque;

public class WhitespaceParser extends TokenParser {

    @Override
    public int parse(String chars, int pos, Deque<ExpressionNode> expressionStack, ParseChain chain) {
        return chain.parseNext(chars, skipSpaces(pos, chars), expressionStack);
    }
}
