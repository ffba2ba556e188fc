/*
 * Placeholder node wrapping a punctuation token while a tree is being built. Its token type is the
 * Punctuation itself and its text is that token's symbol.
 */
package app.expr.parser.node.op;

import app.expr.parser.node.ExpressionNode;
import expr.parse.token.Punctuation;
import expr.parse.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class PunctuationRef implements ExpressionNode {
    private Punctuation punctuation;

    public PunctuationRef(Punctuation op) {
        this.punctuation = op;
    }

    @Override
    public Token getType() {
        return punctuation;
    }

    @Override
    public String toText() {
        return punctuation.getSymbol();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // Evaluation always throws, so a punctuation node must be consumed before the tree is
        // evaluated.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return toText();
    }
}
