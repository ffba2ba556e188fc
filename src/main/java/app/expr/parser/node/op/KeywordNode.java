/*
 * A constant node for true, false and null, matched without regard to case.
 */
package app.expr.parser.node.op;

import app.expr.parser.node.ExpressionNode;
import expr.parse.token.Token;
import expr.parse.token.ValueKind;

import java.util.Map;

import org.json.JSONObject;

/**
 * Represents a keyword
 *
 */
public class KeywordNode implements ExpressionNode {

	private final Object value;

	public KeywordNode(String keyword) {
		// "TRUE" and "True" both become Boolean.TRUE, and any other word, e.g. "yes", throws
		// IllegalArgumentException.
		if (keyword.equalsIgnoreCase("true"))
			value = Boolean.TRUE ;
		else if (keyword.equalsIgnoreCase("false"))
			value = Boolean.FALSE;
		else if (keyword.equalsIgnoreCase("null"))
			value = null;
		else
			throw new IllegalArgumentException();

	}

	/**
	 * @return the keyword value as text, "NULL" for null
	 */
	public String toText() {
		if (value != null) {
			return value.toString();
		}
		return "NULL";
	}

	/**
	 * The data map is ignored; the same value comes back every time.
	 */
	public Object evaluate(Map<String, JSONObject> dataMap) {
		return value;
	}

	public String toString() {
		return "KeywordNode [keywordValue=" + value + "]";
	}

	@Override
	public Token getType() {
		return ValueKind.CONSTANT;
	}
}
