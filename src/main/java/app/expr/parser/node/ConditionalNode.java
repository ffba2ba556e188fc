/*
 * A node with a condition and two branches, each set separately.
 */
package app.expr.parser.node;

public interface ConditionalNode extends ExpressionNode {
	void setCondition(ExpressionNode condition);

	void setFalseBranch(ExpressionNode falseBranch);

	void setTrueBranch(ExpressionNode trueBranch);
}
