/*
 * Equality node: two nulls count as equal and a single null as unequal. Two Numbers are compared
 * through NumberOps, and any other pair falls back to equals.
 */
package app.expr.parser.node.op;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;

import java.util.Map;

import org.json.JSONObject;

public class EqualsOperator extends BinaryOperator {

    public EqualsOperator() {
        super(Operator.EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        Object leftVal = left.evaluate(values);
        // Both sides are evaluated before any null check, unlike the arithmetic nodes, so a null
        // left still runs the right side.
        Object rightVal = right.evaluate(values);
        if(leftVal == null && rightVal == null) {
            return true;
        }
        if(leftVal == null && rightVal != null) {
            return false;
        }
        if(leftVal != null && rightVal == null) {
            return false;
        }
        // Numbers go through NumberOps so that values of different numeric types can
        // compare equal.
        if(leftVal instanceof Number && rightVal instanceof Number) {
            return NumberOps.isEqual((Number)leftVal, (Number)rightVal);
        }
        // A Number against a String lands here, so an Integer 1 and the string '1' compare false.
        return leftVal.equals(rightVal);
    }
}
