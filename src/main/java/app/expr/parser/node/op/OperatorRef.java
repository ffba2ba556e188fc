package app.expr.parser.node.op;

import app.expr.parser.node.ExpressionNode;
import expr.parse.token.Punctuation;
import expr.parse.token.Token;

import java.util.Map;

import org.json.JSONObject;

/**
 * Placeholder node for a punctuation token; it carries only its symbol and cannot be evaluated.
 */
public class OperatorRef implements ExpressionNode {
    private Punctuation operator;

    public OperatorRef(Punctuation op) {
        this.operator = op;
    }

    @Override
    public Token getType() {
        return operator;
    }

    @Override
    public String toText() {
        return operator.getSymbol();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // Reaching here means a bare punctuation token was left in a tree being evaluated.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return toText();
    }
}
