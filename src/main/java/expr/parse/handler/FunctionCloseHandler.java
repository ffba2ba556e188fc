/*
 * Handles a closing parenthesis: it pops stacked nodes back to the nearest function-call node or
 * opening-parenthesis marker. For a function call, it splits the popped nodes at commas into
 * argument subtrees. For a plain group, it builds one subtree. The result is pushed back and the
 * position moves past ')'. Any other character goes to the next parser in the chain.
 */
package expr.parse.handler;

import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.FunctionCall;
import app.expr.json.core.parser.chain.ParseChain;
import app.expr.parse.SyntaxTreeBuilder;
import expr.parse.token.FunctionKind;
import expr.parse.token.Punctuation;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class FunctionCloseHandler extends TokenParser {

    @Override
    public int parse(final String script, int pos, final Deque<ExpressionNode> stack, final ParseChain next) {
        if (')' == charAt(pos, script)) {
            // Popped nodes are added at the front, so params keeps source order; for f(a,b) the
            // pops b, comma, a give [a, comma, b].
            final LinkedList<ExpressionNode> params = new LinkedList<>();
            ExpressionNode head;
            // pop nodes back to the nearest function call or opening parenthesis
            while ((head = stack.pollFirst()) != null) {
                if (head.getType() == FunctionKind.METHOD
                        || head.getType() == Punctuation.LEFT_PAREN) {
                    break;
                }
                params.addFirst(head);
            }
            // The stack ran out without an opener, meaning an unbalanced ')', reported with the
            // script text before it.
            if (head == null) {
                throw new IllegalArgumentException(script.substring(0, pos));
            } else if (head.getType() == FunctionKind.METHOD) {
                final FunctionCall function = (FunctionCall)head;
                final List<ExpressionNode> paramList = new LinkedList<>();
                final LinkedList<ExpressionNode> paramUnit = new LinkedList<>();
                // Each comma ends one argument unit; [a, comma, b] yields the two arguments a and
                // b.
                for (ExpressionNode param : params) {
                    if(param.getType() == Punctuation.COMMA) {
                        paramList.add(SyntaxTreeBuilder.build(paramUnit, script, pos));
                        paramUnit.clear();
                    } else {
                        paramUnit.addLast(param);
                    }
                }
                // The last argument has no trailing comma; empty parentheses leave zero arguments.
                if(!paramUnit.isEmpty()) {
                    paramList.add(SyntaxTreeBuilder.build(paramUnit, script, pos));
                }
                function.setArguments(paramList.toArray(new ExpressionNode[paramList.size()]));
                ++pos;
                stack.push(function);
            } else {
                // The popped left-paren marker is dropped and the enclosed nodes become one
                // subtree.
                stack.push(SyntaxTreeBuilder.build(params, script, pos));
                ++pos;
            }
        } else {
            pos = next.parseNext(script, pos, stack);
        }
        return pos;
    }
}
