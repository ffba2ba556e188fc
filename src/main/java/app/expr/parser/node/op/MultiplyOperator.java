/*
 * Multiplication node: a null on either side yields null, and otherwise NumberOps.multiply
 * combines the two numbers.
 */
package app.expr.parser.node.op;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;

import java.util.Map;

import org.json.JSONObject;

public class MultiplyOperator extends BinaryOperator {

    public MultiplyOperator() {
        super(Operator.MULTI);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        Object leftVal = left.evaluate(values);
        // A null left returns before the right side is evaluated, so any function call on the
        // right never runs.
        if (leftVal == null) {
            return null;
        }
        Object rightVal = right.evaluate(values);
        if (rightVal == null) {
            return null;
        }
        return NumberOps.multiply((Number) leftVal, (Number) rightVal);
    }
}
