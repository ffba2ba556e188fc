package app.expr.script.core.function;

import app.expr.parser.tree.math.NumberOps;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The functions that an expression calls by name, such as max(a, min(b, 3)) or len(list).
 */
public class Functions {

    public interface Function {
        /**
         * @param data the object the expression is evaluated against, may be null
         * @param args the evaluated arguments
         */
        Object call(JSONObject data, Object[] args);
    }

    private static final Map<String, Function> FUNCTIONS = new HashMap<>();

    static {
        // max and min share pick; the flag only chooses the comparison.
        FUNCTIONS.put("max", (data, args) -> pick(args, true));
        FUNCTIONS.put("min", (data, args) -> pick(args, false));
        FUNCTIONS.put("len", (data, args) -> length(args[0]));
    }

    /**
     * Throws IllegalArgumentException when no function has this name.
     */
    public static Function get(String name) {
        // Lookup is by exact, case-sensitive name, so "MAX" is unknown.
        Function function = FUNCTIONS.get(name);
        if (function == null) {
            throw new IllegalArgumentException("Unknown function: " + name);
        }
        return function;
    }

    /**
     * The largest (or smallest) number among the arguments; null when any argument is null.
     */
    private static Object pick(Object[] args, boolean largest) {
        // With no arguments the loop never runs and null is returned.
        Number best = null;
        for (Object arg : args) {
            if (arg == null) {
                return null;
            }
            // An argument replaces best only when NumberOps finds it greater (or less). For max(4,
            // 9, 2) best goes 4, then 9, and 2 leaves it.
            if (best == null || (largest ? NumberOps.greaterThan(arg, best) : NumberOps.lessThan(arg, best))) {
                best = (Number) arg;
            }
        }
        return best;
    }

    /**
     * The number of elements of an array or object, else the length of the value's text.
     */
    private static Object length(Object value) {
        if (value instanceof JSONArray) {
            return ((JSONArray) value).length();
        }
        if (value instanceof JSONObject) {
            return ((JSONObject) value).length();
        }
        // null counts as length 0; any other value is measured by its text, so len(12345) is 5.
        return value == null ? 0 : value.toString().length();
    }
}
