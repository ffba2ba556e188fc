package app.expr.json.core.parser.node.op;

import java.util.Map;

import org.json.JSONObject;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;
import app.expr.parser.node.op.BinaryOperator;

/**
 * Nulls are distinct and not equal to zero length strings or booleans.
 */
public class NotEqualsOperator extends BinaryOperator {

    public NotEqualsOperator() {
        super(Operator.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        final Object outLeft = left.evaluate(data);
        final Object outRight = right.evaluate(data);

        // Two nulls count as equal, so the result is false; a null against any value is unequal.
        if (outLeft == null && outRight == null)
            return false;

        if (outLeft == null && outRight != null)
            return true;

        if (outLeft != null && outRight == null)
            return true;

        // Numbers compare by value through NumberOps, so mixed numeric types can still
        // match; anything else falls back to equals.
        if (outLeft instanceof Number && outRight instanceof Number)
            return !NumberOps.isEqual((Number) outLeft, (Number) outRight);
        else
            return !outLeft.equals(outRight);
    }
}
