package app.expr.parser.node.op;

import app.expr.parser.node.ConditionalNode;
import app.expr.parser.node.ExpressionNode;
import app.expr.parser.Operator;
import expr.parse.token.Token;
import expr.parse.token.ValueKind;

/**
 * Base for two-operand nodes; both sides must be set before toText or evaluate, or they throw.
 */
public abstract class BinaryOperator implements ExpressionNode {
    protected ExpressionNode left;
    protected ExpressionNode right;
    protected Operator operatorType;

    protected BinaryOperator(Operator operatorType) {
        this.operatorType = operatorType;
    }

    public void setLeft(ExpressionNode left) {
        this.left = left;
    }

    @Override
    public String toText() {
        // No spaces are added; a side that binds looser is put in parentheses, so (a-b)*c keeps
        // them, and on the right so does an equal level, as a-(b-c) is not a-b-c.
        return group(left, operatorType.getLevel()) + operatorType.getSymbol()
                + group(right, operatorType.getLevel() + 1);
    }

    /**
     * The node's text, in parentheses when it is a conditional or a binary node below the level.
     */
    static String group(ExpressionNode node, int level) {
        boolean looser = node instanceof ConditionalNode || node instanceof BinaryOperator
                && ((BinaryOperator) node).operatorType.getLevel() < level;
        return looser ? "(" + node.toText() + ")" : node.toText();
    }

    @Override
    public Token getType() {
        // Every binary node reports one result type, whatever its operator.
        return ValueKind.OPERATOR_RESULT;
    }

    @Override
    public String toString() {
        return toText();
    }

    public void setRight(ExpressionNode right) {
        this.right = right;
    }
}
