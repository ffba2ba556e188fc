/*
 * Logical-and node: both children are reduced to truth values with SyntaxTreeBuilder.isTruthy, and
 * the result is a Boolean.
 */
package app.expr.parser.node.op;

import app.expr.parse.SyntaxTreeBuilder;
import app.expr.parser.Operator;

import java.util.Map;

import org.json.JSONObject;

public class AndOperator extends BinaryOperator {
    public AndOperator() {
        super(Operator.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // Java's && short-circuits, so the right side is never evaluated when the left is falsy.
        return SyntaxTreeBuilder.isTruthy(left.evaluate(values))
                && SyntaxTreeBuilder.isTruthy(right.evaluate(values));
    }

    @Override
    public String toString() {
        return toText();
    }
}
