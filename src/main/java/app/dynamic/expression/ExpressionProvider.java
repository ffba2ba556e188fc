/*
 * Maps a key to an evaluator that computes a value from JSON variables.
 */
package app.dynamic.expression;

import org.json.JSONObject;

public interface ExpressionProvider {
    interface ExpressionEvaluator {
        <T> T evaluate(JSONObject vars);
    }

    ExpressionEvaluator findEvaluator(String key);
}
