package app.expr.parser.node;

import app.expr.parser.token.TokenType;

import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract syntax tree node
 *
 */
public interface Token {
	/**
	 * @return the node as expression text
	 */
	String toText();

	/**
	 * @return the type of this node
	 */
	TokenType getType();
	/**
	 * evaluate
	 *
	 * @return result
	 */
	Object evaluate(Map<String, JSONObject> dataMap);
}
