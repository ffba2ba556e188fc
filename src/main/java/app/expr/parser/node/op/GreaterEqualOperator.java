/*
 * Greater-or-equal node: it returns null when either side is null, and otherwise negates the
 * result of NumberOps.lessThan.
 */
package app.expr.parser.node.op;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;

import java.util.Map;

import org.json.JSONObject;

public class GreaterEqualOperator extends BinaryOperator {

    public GreaterEqualOperator() {
        super(Operator.GT_EQ);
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

        // a >= b is evaluated as !(a < b)
        return !(Boolean) NumberOps.lessThan(leftVal, (Number) rightVal);
    }
}
