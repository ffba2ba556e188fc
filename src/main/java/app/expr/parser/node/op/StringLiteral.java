/*
 * Leaf node for a quoted string: its type is ValueKind.STRING and evaluation returns the stored
 * value unchanged, ignoring the values map.
 */
package app.expr.parser.node.op;

import app.expr.parser.node.ExpressionNode;
import expr.parse.token.Token;
import expr.parse.token.ValueKind;

import java.util.Map;

import org.json.JSONObject;

public class StringLiteral implements ExpressionNode {
    private final String value;

    public StringLiteral(final String value) {
        this.value = value;
    }

    @Override
    public Token getType() {
        return ValueKind.STRING;
    }

    @Override
    public String toText() {
        // Single quotes wrap the raw value, so the string ab renders as 'ab' while evaluate
        // returns ab.
        return "'" + value + "'";
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        return this.value;
    }

    @Override
    public String toString() {
        return toText();
    }
}
