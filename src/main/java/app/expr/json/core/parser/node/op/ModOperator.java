/*
 * Computes the remainder of two evaluated operands, yielding null as soon as either side is null.
 */
package app.expr.json.core.parser.node.op;

import java.util.Map;

import org.json.JSONObject;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;
import app.expr.parser.node.op.BinaryOperator;

public class ModOperator extends BinaryOperator {

    public ModOperator() {
        super(Operator.MOD);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object outValue = left.evaluate(data);
        if (outValue == null)
            return null;

        // Right is evaluated only once left is non-null, so a null left skips it entirely.
        final Object outRight = right.evaluate(data);

        if (outRight == null)
            return null;

        // Both values must be Number instances or the casts throw.
        return NumberOps.modulo((Number) outValue, (Number) outRight);
    }

}
