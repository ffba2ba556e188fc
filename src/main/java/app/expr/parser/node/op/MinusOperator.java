/*
 * Subtraction node: a null on either side yields null, and otherwise NumberOps.subtract computes
 * left minus right.
 */
package app.expr.parser.node.op;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;

import java.util.Map;

import org.json.JSONObject;

public class MinusOperator extends BinaryOperator {
    public MinusOperator() {
        super(Operator.MINUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        Object leftVal = left.evaluate(values);
        // With a null left, the right side is never evaluated, so any function call there is
        // skipped.
        if (leftVal == null) {
            return null;
        }
        Object rightVal = right.evaluate(values);
        if (rightVal == null) {
            return null;
        }
        // Both operands are cast to Number, so a string operand throws rather than returning null.
        return NumberOps.subtract((Number) leftVal, (Number) rightVal);
    }
}
