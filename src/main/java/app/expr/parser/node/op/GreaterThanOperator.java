/*
 * Greater-than node: it yields null if either operand is null, and otherwise passes the raw left
 * value and the right value cast to Number to NumberOps.greaterThan.
 */
package app.expr.parser.node.op;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;

import java.util.Map;

import org.json.JSONObject;

public class GreaterThanOperator extends BinaryOperator {

    public GreaterThanOperator() {
        super(Operator.GT);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        Object leftVal = left.evaluate(values);
        if (leftVal == null) {
            return null;
        }
        Object rightVal = right.evaluate(values);
        if (rightVal == null) {
            return null;
        }

        // A non-numeric right value, such as a string literal, throws ClassCastException at this
        // cast.
        return NumberOps.greaterThan(leftVal, (Number) rightVal);
    }
}
