/*
 * Checks that a value made only of one ${...} expression is replaced by its result against the
 * card JSON. A value with plain text around the expression, or one that fails to parse, comes back
 * unchanged.
 */
package app.dynamic.expression;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class ExpressionResolverTest {

    @Test
    public void aWholeDollarValueComesBackEvaluated() throws Exception {
        JSONObject card = new JSONObject("{\"title\":\"Sale\",\"n\":2}");
        assertEquals("3", ExpressionResolver.resolveExpression("${n + 1}", card));
        assertEquals("plain ${title}", ExpressionResolver.resolveExpression("plain ${title}", card));
        assertEquals("${title +}", ExpressionResolver.resolveExpression("${title +}", card));
    }
}
