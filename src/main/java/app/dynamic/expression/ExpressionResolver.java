/*
 * Turns a "${key}" string into the text of the value that the registry's provider evaluates for
 * key against vars. Any other string, a null vars, or a missing provider or evaluator returns the
 * input unchanged.
 */
package app.dynamic.expression;

import app.image.ExpressionRegistry;

import android.text.TextUtils;

import org.json.JSONObject;

public class ExpressionResolver {

    public static String resolveExpression(String expression, JSONObject vars) {
        if (TextUtils.isEmpty(expression) || vars == null) {
            return expression;
        }
        try {
            if (expression.startsWith("${") && expression.endsWith("}")) {
                ExpressionProvider provider = ExpressionRegistry.getInstance().getDecoder();
                if (provider == null) {
                    return expression;
                }
                // The key is the text between "${" and "}", e.g. "${title}" looks up "title".
                ExpressionProvider.ExpressionEvaluator evaluator = provider.findEvaluator(
                        expression.substring(2, expression.length() - 1));
                if (evaluator == null) {
                    return expression;
                }
                // A number or boolean result comes back as its text.
                Object value = evaluator.evaluate(vars);
                // A null result yields null, not the original expression.
                return value == null ? null : String.valueOf(value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return expression;
    }
}
