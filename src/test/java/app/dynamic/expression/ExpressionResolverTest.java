package app.dynamic.expression;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class ExpressionResolverTest {

    @Test
    public void aWholeDollarValueComesBackEvaluated() throws Exception {
        JSONObject card = new JSONObject("{\"title\":\"Sale\",\"user\":{\"name\":\"Ann\"},\"n\":2}");
        assertEquals("Sale", ExpressionResolver.resolveExpression("${title}", card));
        assertEquals("Hi Ann", ExpressionResolver.resolveExpression("${'Hi ' + user.name}", card));
        assertEquals("3", ExpressionResolver.resolveExpression("${n + 1}", card));
        assertEquals("many", ExpressionResolver.resolveExpression("${n > 1 ? 'many' : 'one'}", card));
        assertEquals("plain ${title}", ExpressionResolver.resolveExpression("plain ${title}", card));
        assertEquals("${title +}", ExpressionResolver.resolveExpression("${title +}", card));
    }
}
