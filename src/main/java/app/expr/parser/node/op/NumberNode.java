/*
 * Parses literal text once into Integer, Long, Float or Double and returns that value on every
 * evaluation.
 */
package app.expr.parser.node.op;

import app.expr.parser.node.ExpressionNode;
import expr.parse.token.Token;
import expr.parse.token.ValueKind;

import java.util.Map;

import org.json.JSONObject;

/**
 * Represents a constant number.
 *
 */
public class NumberNode implements ExpressionNode {
	private Number value;

	public NumberNode(String constant) {
		// Without a dot, "3000000000" exceeds the int range and becomes a Long. Text beyond the
		// Long range throws NumberFormatException.
		if (constant.indexOf('.') < 0) {
			try {
				value = Integer.valueOf(constant);
			}
			catch (NumberFormatException e) {
				// too big for an int
				value = Long.valueOf(constant);
			}
		}
		else {
			value = Float.valueOf(constant);

			// Text such as "5.0e40" overflows float to infinity, so it is parsed again as a
			// Double.
			if (Float.isInfinite(value.floatValue())) {
				value = Double.valueOf(constant);
			}
		}
	}

	/**
	 * @return the number as text
	 */
	public String toText() {
		return this.value.toString();
	}

	public Object evaluate(Map<String, JSONObject> dataMap) {
		return value;
	}

	public String toString() {
		return toText();
	}
	@Override
	public Token getType() {
		return ValueKind.NUMBER;
	}
}
