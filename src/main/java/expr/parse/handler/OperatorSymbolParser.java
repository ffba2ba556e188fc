/*
 * Turns operator symbols into OperatorNodes, first trying a two-character symbol and then a
 * one-character one. Characters not classified as operator symbols go to the rest of the chain.
 */
package expr.parse.handler;

import app.expr.parse.CharClassifier;
import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.OperatorNode;
import app.expr.parser.Operator;
import app.expr.json.core.parser.chain.ParseChain;

import java.util.Deque;

public class OperatorSymbolParser extends TokenParser {

    @Override
    public int parse(String chars, int pos, Deque<ExpressionNode> expressionStack, ParseChain chain) {
        if (!CharClassifier.isOperatorSymbol(charAt(pos, chars))) {
            return chain.parseNext(chars, pos, expressionStack);
        }
        // At the end of the text the second character is the substitute from charAt.
        String symbol = new String(new char[]{charAt(pos, chars), charAt(pos + 1, chars)});
        if (Operator.fromSymbol(symbol) != null) {
            final Operator operator = Operator.fromSymbol(symbol);
            final OperatorNode node = new OperatorNode(operator);
            expressionStack.push(node);
            // A known pair consumes two characters and wins over its first character alone.
            return pos + 2;
        }
        // Fall back to the first character by itself.
        symbol = String.valueOf(charAt(pos, chars));
        if (Operator.fromSymbol(symbol) != null) {
            final Operator operator = Operator.fromSymbol(symbol);
            final OperatorNode node = new OperatorNode(operator);
            expressionStack.push(node);
            return pos + 1;
        }
        // Reached when the first character is classified as an operator symbol but neither form is
        // known. The message shows the text before it.
        throw new IllegalArgumentException("Unrecognized:" + symbol + "examine:" + chars.substring(0, pos));
    }

}
