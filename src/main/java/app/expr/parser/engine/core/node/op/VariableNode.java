package app.expr.parser.engine.core.node.op;

import app.expr.parser.node.ExpressionNode;
import expr.parse.token.Token;
import expr.parse.token.ValueKind;

import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A variable or a path into the data, such as "a.b[0]", read from the object under
 * "default_key": a step reads a field of an object, or the element of an array at that index.
 */
public class VariableNode implements ExpressionNode {
    private final String name;

    public VariableNode(String name) {
        this.name = name;
    }

    @Override
    public String toText() {
        return name;
    }

    @Override
    public Token getType() {
        return ValueKind.VARIABLE;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> dataMap) {
        // Only "default_key" is read; a missing entry gives null at once.
        Object value = dataMap.get("default_key");
        // '.', '[' and ']' are all separators and empty steps are skipped, so "a.b[0]", "a.b.0"
        // and "a..b[0]" read the same. An empty name returns the whole object.
        StringTokenizer steps = new StringTokenizer(name, ".[]");
        // A missing field, an index past the end, or a step into a plain value gives null.
        while (value != null && steps.hasMoreTokens()) {
            String step = steps.nextToken();
            if (value instanceof JSONObject) {
                value = ((JSONObject) value).opt(step);
            } else if (value instanceof JSONArray) {
                // A non-numeric step on an array throws NumberFormatException instead of giving
                // null.
                value = ((JSONArray) value).opt(Integer.parseInt(step));
            } else {
                value = null;
            }
        }
        // JSON null reads as null, so it compares and propagates like a missing value.
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public String toString() {
        return toText();
    }
}
