package app.expr.parser.node.op;

import app.expr.parser.node.ConditionalNode;
import app.expr.parser.node.ExpressionNode;
import expr.parse.token.Token;
import expr.parse.token.ValueKind;

import java.util.Map;

import org.json.JSONObject;

/**
 * condition ? trueBranch : falseBranch
 */
public class TernaryNode implements ConditionalNode {

	private ExpressionNode condition;
	private ExpressionNode trueBranch;
	private ExpressionNode falseBranch;

	@Override
	public void setCondition(ExpressionNode condition) {
		this.condition = condition;
	}

	@Override
	public void setFalseBranch(ExpressionNode falseBranch) {
		this.falseBranch = falseBranch;
	}

	@Override
	public void setTrueBranch(ExpressionNode trueBranch) {
		this.trueBranch = trueBranch;
	}

	/**
	 * @return the expression as text
	 */
	public String toText() {
		// Every part must have been set before this is called, or it throws NullPointerException.
		// A conditional part is put in parentheses, so a ? b : (c ? d : e) keeps its grouping.
		return BinaryOperator.group(condition, 0) + "?" + BinaryOperator.group(trueBranch, 0) + ":"
				+ BinaryOperator.group(falseBranch, 0);
	}

	/**
	 * Evaluates the chosen branch; null when the condition is null.
	 */
	public Object evaluate(Map<String, JSONObject> dataMap) {
		// Only the chosen branch is evaluated, so the other branch never runs.
		Object result = this.condition.evaluate(dataMap);
		if (result == null) {
			return null;
		}
		// A condition that is neither null nor a Boolean throws ClassCastException.
		boolean conditionResult = (Boolean) result;
		if (conditionResult) {
			return this.trueBranch.evaluate(dataMap);
		}
		return this.falseBranch.evaluate(dataMap);

	}

	public String toString() {
		return toText();
	}

	@Override
	public Token getType() {
		return ValueKind.OPERATOR_RESULT;
	}
}
