/*
 * Evaluates both children, then either joins them as text or adds them as numbers.
 */
package app.expr.parser.node.op;

import app.expr.parser.Operator;
import app.expr.parser.tree.math.NumberOps;

import java.util.Map;

import org.json.JSONObject;

/**
 * Adds two numbers, or concatenates when either operand is a string.
 */
public class AddNode extends BinaryOperator {
	/**
	 * Each thread reuses its own builder, so concurrent evaluations of a shared tree don't mix
	 * their text.
	 */
	private static final ThreadLocal<StringBuilder> builders = new ThreadLocal<StringBuilder>()
	{
		protected StringBuilder createBuilder()
		{
			return new StringBuilder();
		}

		protected StringBuilder initialValue()
		{
			return createBuilder();
		}
	};

	public AddNode() {
		super(Operator.PLUS);
	}

	public Object evaluate(Map<String, JSONObject> dataMap) {
		Object left = this.left.evaluate(dataMap);
		// A null left side returns null before the right side is evaluated at all.
		if (left == null) {
			return null;
		}
		Object right = this.right.evaluate(dataMap);
		if (right == null) {
			return null;
		}
		if (left instanceof String || right instanceof String) {
			StringBuilder builder = builders.get();
			builder.append(left);
			builder.append(right);
			String value = builder.toString();
			builder.setLength(0);
			return value;
		}
		// Anything that isn't a String must be a Number here; otherwise, e.g. Boolean plus 1, it
		// throws ClassCastException.
		return NumberOps.add((Number)left, (Number)right);
	}
}
