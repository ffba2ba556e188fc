/*
 * Less-than node: it yields null when either side is null, and otherwise passes the left value
 * uncast and the right cast to Number into NumberOps.lessThan.
 */
package app.expr.parser.node.op;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;

import java.util.Map;

import org.json.JSONObject;

public class LessThanOperator extends BinaryOperator {

    public LessThanOperator() {
        super(Operator.LT);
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

        // GreaterEqualOperator negates this same NumberOps call, so the two nodes agree on every
        // non-null pair.
        return NumberOps.lessThan(leftVal, (Number) rightVal);
    }
}
