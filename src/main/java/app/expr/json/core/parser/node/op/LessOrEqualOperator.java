/*
 * Evaluates left <= right against JSON data, yielding null when either operand evaluates to null.
 */
package app.expr.json.core.parser.node.op;

import java.util.Map;

import org.json.JSONObject;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;
import app.expr.parser.node.op.BinaryOperator;

public class LessOrEqualOperator extends BinaryOperator {

    public LessOrEqualOperator() {
        super(Operator.LT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        final Object outLeft = left.evaluate(data);
        if (outLeft == null) return null;
        // The right side is evaluated only after the left side is non-null.
        final Object outRight = right.evaluate(data);
        if (outRight == null) return null;
        // Only the right value is cast to Number, so a non-numeric right side throws
        // ClassCastException here.
        return NumberOps.lessOrEqual(outLeft, (Number) outRight);
    }
}
