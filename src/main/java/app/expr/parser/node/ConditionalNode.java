package app.expr.parser.node;

/**
 * A node built from a condition plus separate true and false branches, each set after
 * construction.
 */
public interface ConditionalNode extends Token {
	void setCondition(Token condition);

	void setFalseBranch(Token falseBranch);

	void setTrueBranch(Token trueBranch);
}
