/*
 * Recognizes a function call opening: a run of letters and digits directly followed by '('.
 */
package expr.parse.handler;

import app.expr.parse.CharClassifier;
import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.FunctionCall;
import app.expr.json.core.parser.chain.ParseChain;

import java.util.Deque;

public class FunctionCallParser extends TokenParser {

    @Override
    public int parse(String chars, int pos, Deque<ExpressionNode> expressionStack, ParseChain chain) {
        final int start = pos;
        char test;
        // Past the end, charAt returns a substitute character, so the scan stops at the end of the
        // text.
        while (CharClassifier.isLetter((test = charAt(pos, chars))) || CharClassifier.isDigit(test)) {
            pos++;
        }
        if (test != '(')
            return chain.parseNext(chars, start, expressionStack);

        // An immediate '(' with no name before it gives an empty function name.
        final String functionName = chars.substring(start, pos);
        expressionStack.push(new FunctionCall(functionName));
        pos++;// increment past the open parenthesis.
        return pos;
    }
}
