/*
 * Passes parsing at a given position on to the next token handler.
 */
package app.expr.json.core.parser.chain;

import app.expr.parser.node.ExpressionNode;

import java.util.Deque;

public interface ParseChain {

    int parseNext(String chars, int pos, Deque<ExpressionNode> expressionStack);
}
