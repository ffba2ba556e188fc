/*
 * On '(' it pushes a left-parenthesis marker and advances one position; otherwise it defers to the
 * next parser. The close-paren handler later pops this marker when building the group.
 */
package expr.parse.handler;

import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.PunctuationRef;
import app.expr.json.core.parser.chain.ParseChain;
import expr.parse.token.Punctuation;

import java.util.Deque;

public class OpenParenHandler extends TokenParser {


    @Override
    public int parse(String script, int pos, Deque<ExpressionNode> stack, ParseChain next) {
        if ('(' == charAt(pos, script)) {
            stack.push(new PunctuationRef(Punctuation.LEFT_PAREN));
            ++pos;
        } else {
            pos = next.parseNext(script, pos, stack);
        }
        return pos;
    }
}
