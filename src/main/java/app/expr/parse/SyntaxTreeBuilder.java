/*
 * Turns a flat list of expression nodes, where operands alternate with operator tokens, into a
 * single syntax tree. build first rejects any punctuation token, then runs one left-to-right
 * reduction pass per operator level, from 5 down to 1, so higher levels bind tighter. Next it
 * folds question/colon sequences right to left into ternary nodes, and it requires exactly one
 * node to remain. isTruthy is a standalone helper that maps an evaluated value to a boolean.
 */
package app.expr.parse;

import app.expr.parser.node.ConditionalNode;
import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.AddNode;
import app.expr.parser.node.op.AndOperator;
import app.expr.parser.node.op.BinaryOperator;
import app.expr.parser.node.op.DivisionOperator;
import app.expr.parser.node.op.EqualsOperator;
import app.expr.parser.node.op.GreaterEqualOperator;
import app.expr.parser.node.op.GreaterThanOperator;
import app.expr.json.core.parser.node.op.LessOrEqualOperator;
import app.expr.parser.node.op.LessThanOperator;
import app.expr.parser.node.op.MinusOperator;
import app.expr.json.core.parser.node.op.ModOperator;
import app.expr.parser.node.op.MultiplyOperator;
import app.expr.json.core.parser.node.op.NotEqualsOperator;
import app.expr.parser.node.op.OrOperator;
import app.expr.parser.node.op.TernaryNode;
import app.expr.parser.Operator;
import expr.parse.token.Punctuation;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * token转语法树
 *
 */
public class SyntaxTreeBuilder {

    /**
     * 运算符解析
     */
    private static Deque<ExpressionNode> reduceOperatorsAtLevel(List<ExpressionNode> tokens, String expression,
                                                                int position) {
        // Copies the input so the caller's list is left untouched while passes replace the working
        // deque.
        Deque<ExpressionNode> origin = new LinkedList<>(tokens);
        //级联处理运算符
        for (int i = 5; i > 0; i--) {
            Deque<ExpressionNode> collected = new LinkedList<>();
            for (ExpressionNode node : origin) {
                //栈顶符号是运算符时进行规约
                if (collected.isEmpty() == false && Operator.isOperator(collected.peekLast().getType())
                        && ((Operator) collected.peekLast().getType()).getLevel() == i) {
                    ExpressionNode operator = collected.pollLast();
                    ExpressionNode n1 = collected.pollLast();
                    ExpressionNode n2 = node;

                    // Two adjacent operators, such as "a + * b", leave an operator where an
                    // operand is needed. The error message is the expression text up to position.
                    if (Operator.isOperator(n1.getType()) || Operator.isOperator(n2.getType())) {
                        throw new IllegalArgumentException(expression.substring(0, position));
                    } else {
                        collected.addLast(buildBinaryNode(n1, operator, n2));
                    }

                } else {
                    collected.addLast(node);
                }

            }
            // The next lower level scans the already reduced sequence, so subtrees built here
            // become ordinary operands there.
            origin = collected;
        }
        return origin;
    }


    /**
     * 验证符号
     */
    private static void validateTokens(List<ExpressionNode> tokens, String expression, int position) {
        // Any punctuation token still in the list makes the whole list invalid. The check runs
        // before any reduction.
        for (ExpressionNode t : tokens) {
            if (Punctuation.isPunctuation(t.getType())) {
                throw new IllegalArgumentException(expression.substring(0, position));
            }
        }
    }


    /**
     * 将token列表转为语法树
     */
    public static ExpressionNode build(List<ExpressionNode> tokens, String expression, int position) {
        validateTokens(tokens, expression, position);
        // 级联处理运算符
        Deque<ExpressionNode> origin = reduceOperatorsAtLevel(tokens, expression, position);
        // 处理三目运算符
        origin = foldTernaries(origin);
        // More than one node remains when operands were not joined, for example two operands with
        // no operator between them.
        if (origin.size() != 1) {
            throw new IllegalStateException();
        }
        return origin.getFirst();
    }

    /**
     * Maps the operator token's enum constant to a new binary node with the given children. Any
     * constant not listed, for example QUESTION or COLON, throws with the operator's name.
     */
    private static ExpressionNode buildBinaryNode(ExpressionNode left, ExpressionNode operator, ExpressionNode right) {

        BinaryOperator binaryNode;
        switch ((Operator) operator.getType()) {
            case MINUS:
                binaryNode = new MinusOperator();
                break;
            case PLUS:
                binaryNode = new AddNode();
                break;
            case DIVISION:
                binaryNode = new DivisionOperator();
                break;
            case MULTI:
                binaryNode = new MultiplyOperator();
                break;
            case MOD:
                binaryNode = new ModOperator();
                break;
            case EQ:
                binaryNode = new EqualsOperator();
                break;
            case NOT_EQ:
                binaryNode = new NotEqualsOperator();
                break;
            case GT:
                binaryNode = new GreaterThanOperator();
                break;
            case LT:
                binaryNode = new LessThanOperator();
                break;
            case GT_EQ:
                binaryNode = new GreaterEqualOperator();
                break;
            case LT_EQ:
                binaryNode = new LessOrEqualOperator();
                break;
            case DOUBLE_AMP:
                binaryNode = new AndOperator();
                break;
            case DOUBLE_BAR:
                binaryNode = new OrOperator();
                break;
            default:
                throw new UnsupportedOperationException(operator.getType().toString());
        }
        binaryNode.setLeft(left);
        binaryNode.setRight(right);
        return binaryNode;
    }

    // 从右向左, 栈顶为问号时, 将 当前节点 ? 真值 : 假值 合并为三目节点
    private static Deque<ExpressionNode> foldTernaries(Deque<ExpressionNode> nodes) {
        Deque<ExpressionNode> output = new LinkedList<>();
        // Wraps the descending iterator as an Iterable so the loop walks the nodes from right to
        // left while results are pushed to the front.
        for (ExpressionNode node : (Iterable<ExpressionNode>) nodes::descendingIterator) {
            // A QUESTION on top means "? trueNode : falseNode" is already collected, so the incoming
            // node becomes the predicate. Because the fold runs from the right, "a ? b : c ? d : e"
            // groups as "a ? b : (c ? d : e)".
            if (output.isEmpty() == false && output.peekFirst().getType() == Operator.QUESTION) {
                output.pollFirst();
                ExpressionNode trueNode = output.pollFirst();
                // The node two after the QUESTION has to be COLON; the pops assume at least three
                // nodes after the QUESTION.
                if (output.pollFirst().getType() != Operator.COLON) throw new IllegalStateException();
                ExpressionNode falseNode = output.pollFirst();
                ExpressionNode predicate = node;
                ConditionalNode test = new TernaryNode();
                test.setCondition(predicate);
                test.setTrueBranch(trueNode);
                test.setFalseBranch(falseNode);
                output.addFirst(test);
            } else {
                // For "a ? b : c", the deque grows from [c] to [:, c], then [b, :, c], then [?, b,
                // :, c], before a arrives as the predicate.
                output.addFirst(node);
            }
        }
        return output;
    }

    /**
     * Null is false, and a Boolean gives its own value. A Number is false only when its float
     * value is negative, so 0 gives true and -0.5 gives false. NaN also gives true, because NaN <
     * 0 is false. Every other object is true.
     */
    public static boolean isTruthy(Object cond) {
        boolean result = true;
        if (cond == null) {
            result = false;
        } else if (cond instanceof Boolean) {
            result = ((Boolean) cond);
        } else if (cond instanceof Number) {
            result = ((Number) cond).floatValue() < 0 ? false : true;
        }
        return result;
    }
}
