package app.expr.parser.node;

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
	expr.parse.token.Token getType();
	/**
	 * evaluate
	 *
	 * @return result
	 */
	Object evaluate(Map<String, JSONObject> dataMap);
}
