package app.expr.parser.node.op;

import app.expr.parser.tree.math.NumberOps;
import app.expr.parser.Operator;

import java.util.Map;

import org.json.JSONObject;

/**
 * Division node; a null operand yields null, and division by zero is left to NumberOps.
 */
public class DivisionOperator extends BinaryOperator {

    public DivisionOperator() {
        super(Operator.DIVISION);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        Object leftVal = left.evaluate(values);
        if(leftVal == null) {
            return null;
        }
        Object rightVal = right.evaluate(values);
        if(rightVal == null) {
            return null;
        }

        return NumberOps.divide((Number)leftVal, (Number)rightVal);
    }
}
