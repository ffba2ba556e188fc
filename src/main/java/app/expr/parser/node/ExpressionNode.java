package app.expr.parser.node;

import expr.parse.token.Token;

import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract syntax tree node
 *
 */
public interface ExpressionNode {
	/**
	 * @return the node as expression text
	 */
	String toText();

	/**
	 * @return the type of this node
	 */
	Token getType();
	/**
	 * evaluate
	 *
	 * @return result
	 */
	Object evaluate(Map<String, JSONObject> dataMap);
}
