/*
 * Placeholder node that carries a bare operator token while a tree is being built. Its token type
 * is the Operator itself and its text is that operator's symbol, so it prints as the symbol alone.
 */
package app.expr.parser.node.op;

import app.expr.parser.node.ExpressionNode;
import app.expr.parser.Operator;
import expr.parse.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class OperatorNode implements ExpressionNode {
    private final Operator operator;

    public OperatorNode(Operator op) {
        this.operator = op;
    }

    @Override
    public Token getType() {
        return this.operator;
    }

    @Override
    public String toText() {
        return this.operator.getSymbol();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // Evaluation always throws, so this node must not remain in a tree that gets evaluated.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return toText();
    }
}
