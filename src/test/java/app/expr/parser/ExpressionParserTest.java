/*
 * Parses each expression string once with ExpressionParser.parse and evaluates the resulting tree
 * against JSON data. The tests cover number widening in arithmetic, comparisons, short-circuit &&
 * and ||, the ternary, nested calls, path lookups, rendering a hand-built tree back to text, and
 * parse errors. eval() parses and evaluates against the fixed DATA object. parseError() requires
 * parse to throw a ParseException whose message is the whole input, and returns its cause for
 * inspection.
 */
package app.expr.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.expr.ParseException;
import app.expr.parser.node.ExpressionNode;
import app.expr.parser.node.op.AddNode;
import app.expr.parser.node.op.BinaryOperator;
import app.expr.parser.node.op.KeywordNode;
import app.expr.parser.node.op.MinusOperator;
import app.expr.parser.node.op.MultiplyOperator;
import app.expr.parser.node.op.NumberNode;
import app.expr.parser.node.op.TernaryNode;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

public class ExpressionParserTest {

    /**
     * a.b is the array [7,8]; big is above the int range, so it is read as a long; none is JSON
     * null.
     */
    private static final String DATA = "{\"a\":{\"b\":[7,8]},\"name\":\"Tom\",\"price\":1.5,"
            + "\"count\":3,\"big\":4000000000,\"none\":null}";

    private static Object eval(String expression) throws Exception {
        // A fresh JSONObject for each call, so no evaluation sees data left over from another.
        return ExpressionParser.parse(expression).evaluate(new JSONObject(DATA));
    }

    private static Throwable parseError(String expression) {
        try {
            ExpressionParser.parse(expression);
        } catch (ParseException e) {
            assertEquals(expression, e.getMessage());
            return e.getCause();
        }
        // Reached only when parse succeeded; fail throws, so the return after it only completes
        // the method.
        fail("parsed: " + expression);
        return null;
    }

    @Test
    public void parsesOnceAndEvaluatesAgainstJson() throws Exception {
        // Comparisons bind tighter than &&, and ?: binds loosest. With DATA, 8 > 3 and name ==
        // 'Tom' are both true, so the answer is 'yes'.
        ExpressionParser parser = ExpressionParser.parse("a.b[1] > count && name == 'Tom' ? 'yes' : 'no'");
        assertEquals("yes", parser.evaluate(new JSONObject(DATA)));
        // The same parsed tree is reused: b[1] is 2, and 2 > 3 is false, so the answer is 'no'
        // without any name field.
        assertEquals("no", parser.evaluate(new JSONObject("{\"a\":{\"b\":[1,2]},\"count\":3}")));
        // evaluateMap evaluates against the JSON stored under "default_key"; 9 > 9 is false, so
        // the answer is 'no'.
        assertEquals("no", parser.evaluateMap(Collections.singletonMap("default_key",
                new JSONObject("{\"a\":{\"b\":[9,9]},\"count\":9}"))));
    }

    @Test
    public void arithmeticWidensMixedIntegerLongAndDouble() throws Exception {
        assertEquals(7, eval("1 + 2 * 3"));
        assertEquals(9, eval("(1 + 2) * 3"));
        assertEquals(5, eval("10 - 2 - 3"));
        // Two ints give integer division: 7 / 2 is 3.
        assertEquals(3, eval("7 / 2"));
        assertEquals(1, eval("count % 2"));
        assertEquals(-2, eval("-3 + 1"));
        // The second minus is unary, so this is 3 - (-1) = 4.
        assertEquals(4, eval("count - -1"));
        // big is a long, so big + 1 stays a long, 4000000001.
        assertEquals(4000000001L, eval("big + 1"));
        // A double times an int gives a double: 1.5 * 3 = 4.5.
        assertEquals(4.5, eval("price * count"));
        assertEquals(1.6, eval("price + 0.1"));
        // A string operand turns + into concatenation: "Tom" + 1 is "Tom1".
        assertEquals("Tom1", eval("name + 1"));
        // A missing field reads as null, and the null carries through the addition.
        assertNull(eval("missing + 1"));
    }

    @Test
    public void eachComparisonAnswersByValue() throws Exception {
        // Equality compares numbers by value across types, so int 3 equals 3.0.
        assertEquals(true, eval("count == 3.0"));
        assertEquals(false, eval("count == 4"));
        assertEquals(true, eval("name != 'Jim'"));
        assertEquals(false, eval("price != 1.5"));
        // A JSON null field equals the literal null.
        assertEquals(true, eval("none == null"));
        assertEquals(true, eval("big > count"));
        assertEquals(false, eval("count > 3"));
        assertEquals(true, eval("price < 2"));
        assertEquals(false, eval("count < 3"));
        assertEquals(true, eval("count >= 3"));
        assertEquals(false, eval("price >= 2"));
        assertEquals(true, eval("count <= 3"));
        assertEquals(false, eval("count <= 2"));
        // A comparison with a missing field gives null, not false.
        assertNull(eval("missing < 3"));
    }

    @Test
    public void andOrSkipTheRightSideOnceDecided() throws Exception {
        // nosuch() throws when it is evaluated
        assertEquals(false, eval("count > 5 && nosuch(1)"));
        assertEquals(true, eval("count == 3 || nosuch(1)"));
        // && binds tighter than ||, so the true left conjunction decides the result.
        assertEquals(true, eval("count == 3 && name == 'Tom' || false"));
        try {
            // Here the left side is true, so nosuch(1) is evaluated and throws.
            eval("count == 3 && nosuch(1)");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void ternaryEvaluatesOnlyTheChosenBranch() throws Exception {
        assertEquals("small", eval("count > 5 ? 'big' : 'small'"));
        // ?: groups to the right, so the second ternary is the false branch of the first.
        assertEquals("big", eval("count > 2 ? 'big' : count > 1 ? 'mid' : 'small'"));
        // The condition is true, so the result is a.b[1] = 8 and nosuch() is never evaluated.
        assertEquals(8, eval("count == 3 ? a.b[1] : nosuch()"));
        // A null condition gives null rather than either branch.
        assertNull(eval("missing > 1 ? 1 : 2"));
    }

    @Test
    public void callsNestInsideCallsAndGroups() throws Exception {
        // min(5, 7) is 5 and len('Tom') + 2 is 5, so max(1, 5, 5) is 5.
        assertEquals(5, eval("max(1, min(5, a.b[0]), len(name) + 2)"));
        assertEquals(6, eval("(max(1, 2) + 1) * 2"));
        // len of an array gives its element count, 2.
        assertEquals(2, eval("len(a.b)"));
    }

    @Test
    public void pathsReadFieldsAndArrayElements() throws Exception {
        assertEquals(7, eval("a.b[0]"));
        assertEquals(15, eval("a.b[0] + a.b[1]"));
        // An index past the end gives null, and so does a path through the missing a.c.
        assertNull(eval("a.b[5]"));
        assertNull(eval("a.c.d"));
        assertNull(eval("none"));
    }

    /**
     * Sets both operands on an operator node, so tests can build trees by hand without parsing.
     */
    private static BinaryOperator join(BinaryOperator operator, ExpressionNode left, ExpressionNode right) {
        operator.setLeft(left);
        operator.setRight(right);
        return operator;
    }

    @Test
    public void textOfATreeKeepsItsGrouping() throws Exception {
        BinaryOperator minus = join(new MinusOperator(), new NumberNode("10"), new NumberNode("2"));
        // toText writes no spaces and adds parentheses only where the grouping needs them: a minus
        // as the left operand of * needs them, and so does a minus as the right operand of another
        // minus.
        assertEquals("(10-2)*3", join(new MultiplyOperator(), minus, new NumberNode("3")).toText());
        assertEquals("20-(10-2)", join(new MinusOperator(), new NumberNode("20"), minus).toText());
        TernaryNode pick = new TernaryNode();
        pick.setCondition(new KeywordNode("true"));
        pick.setTrueBranch(new NumberNode("1"));
        pick.setFalseBranch(new NumberNode("2"));
        // A ternary used as an operand is wrapped in parentheses.
        assertEquals("(true?1:2)+3", join(new AddNode(), pick, new NumberNode("3")).toText());
    }

    @Test
    public void badInputIsRejectedWithTheExpression() {
        assertTrue(parseError("1 # 2") instanceof IllegalArgumentException);
        // A lone = is no operator; the cause's message starts with "Unrecognized:=".
        assertTrue(parseError("count = 1").getMessage().startsWith("Unrecognized:="));
        // Unbalanced parentheses, whether in a group or a call, fail with an
        // IllegalArgumentException cause.
        assertTrue(parseError("(1 + 2") instanceof IllegalArgumentException);
        assertTrue(parseError("max(1, 2") instanceof IllegalArgumentException);
        assertTrue(parseError("1 + 2)") instanceof IllegalArgumentException);
        // An unclosed string literal fails with a cause that is itself a ParseException.
        assertTrue(parseError("name == 'Tom") instanceof ParseException);
    }
}
