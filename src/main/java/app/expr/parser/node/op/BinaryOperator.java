package app.expr.parser.node.op;

import app.expr.parser.node.Token;
import app.expr.parser.Operator;
import expr.parse.token.ValueKind;

/**
 * Base for two-operand nodes; both sides must be set before toText or evaluate, or they throw.
 */
public abstract class BinaryOperator implements Token {
    protected Token left;
    protected Token right;
    protected Operator operatorType;

    protected BinaryOperator(Operator operatorType) {
        this.operatorType = operatorType;
    }

    public void setLeft(Token left) {
        this.left = left;
    }

    @Override
    public String toText() {
        // No spaces or parentheses are added, so nesting is lost: (a-b)*c renders as a-b*c.
        return left.toText() + operatorType.getSymbol() + right.toText();
    }

    @Override
    public expr.parse.token.Token getType() {
        // Every binary node reports one result type, whatever its operator.
        return ValueKind.OPERATOR_RESULT;
    }

    @Override
    public String toString() {
        return toText();
    }

    public void setRight(Token right) {
        this.right = right;
    }
}
