/*
 * Reads a name that starts with a letter and pushes it onto the node stack. If the name matches a
 * literal case-insensitively, it becomes a keyword node; otherwise it becomes a variable node. Any
 * other starting character goes to the next parser.
 */
package expr.parse.handler;

import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.KeywordNode;
import app.expr.parser.engine.core.node.op.VariableNode;
import app.expr.json.core.parser.chain.ParseChain;
import expr.parse.token.Literal;

import java.util.Deque;

import static app.expr.parse.CharClassifier.isDigit;
import static app.expr.parse.CharClassifier.isLetter;

public class NameTokenHandler extends TokenParser {

    private int readName(final String script, final int start, final Deque<ExpressionNode> stack) {
        int pos = start;
        while (true) {
            final char c = charAt(pos, script);
            // After the first letter, digits, dots, square brackets, underscores and hyphens
            // extend the name, so a.b[0] is read as one variable name.
            if (isLetter(c) || isDigit(c) || '.' == c
                    || '[' == c || ']' == c || '_' == c || '-' == c) {
                ++pos;
            } else {
                break;
            }
        }
        final String name = script.substring(start, pos);
        if (Literal.fromName(name) != null) {
            stack.push(new KeywordNode(name));
        } else {
            stack.push(new VariableNode(name));
        }
        return pos;
    }

    @Override
    public int parse(final String script, final int pos, final Deque<ExpressionNode> stack, final ParseChain next) {
        if (isLetter(charAt(pos, script))) {
            return readName(script, pos, stack);
        }
        return next.parseNext(script, pos, stack);
    }
}
