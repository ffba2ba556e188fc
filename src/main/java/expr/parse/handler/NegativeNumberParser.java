/*
 * Reads unsigned or negative decimal numbers into NumberNodes. A '-' counts as a sign only when
 * the stack is empty or Operator.isOperand accepts the top node's type. Otherwise the '-' is left
 * to the rest of the chain.
 */
package expr.parse.handler;

import app.expr.parse.CharClassifier;
import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.NumberNode;
import app.expr.parser.Operator;
import app.expr.json.core.parser.chain.ParseChain;

import java.util.Deque;

public class NegativeNumberParser extends TokenParser {

    private boolean isNegativeSign(String chars, int pos, Deque<ExpressionNode> stack) {
        if ('-' == charAt(pos, chars)) {
            // A '-' after a node whose type isOperand rejects is not a sign, so later parsers
            // handle it.
            if (stack.peek() != null && !Operator.isOperand(stack.peek().getType())) {
                return false;
            }
            // A sign must be followed by a digit, so "-x" or a trailing "-" throws.
            if (!CharClassifier.isDigit(charAt(pos + 1, chars))) {
                throw new IllegalArgumentException("Unrecognized - symbol, not a negative number or operator, problem range:" + chars.substring(0, pos));
            }
            return true;
        }
        // Without '-', a number must start with a digit.
        return CharClassifier.isDigit(charAt(pos, chars));
    }

    @Override
    public int parse(String chars, int pos, Deque<ExpressionNode> expressionStack, ParseChain chain) {
        if (!isNegativeSign(chars, pos, expressionStack)) {
            return chain.parseNext(chars, pos, expressionStack);
        }

        // the number text keeps its leading '-'
        final int start = pos;
        if (charAt(pos, chars) == '-') {
            // The sign is stepped over so the loop only scans digits and at most one point.
            pos = start + 1;
        }
        char ch;
        boolean isDecimal = false;
        // Accepts digits and a single '.', e.g. "-3.14" scans to just after the 4.
        while (CharClassifier.isDigit((ch = charAt(pos, chars))) || (!isDecimal && ch == '.')) {
            if (ch == '.') {
                isDecimal = true;
            }
            pos++;
        }
        // The loop stops on a second '.', so "1.2.3" throws here. A single trailing point, as in
        // "5.", is accepted.
        if (ch == '.' && isDecimal) {
            throw new IllegalArgumentException("Illegal negative number format, problem interval:" + chars.substring(start, pos));
        }
        final String number = chars.substring(start, pos);
        expressionStack.push(new NumberNode(number));
        return pos;
    }
}
