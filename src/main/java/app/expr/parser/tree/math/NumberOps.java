package app.expr.parser.tree.math;

/**
 * Arithmetic and comparison on the numbers of an expression, which mix Integer, Long, Float and
 * Double. Two operands are widened as Java does: to double when either is a Double (or another
 * kind of Number), else to float, else to long, else to int.
 */
public class NumberOps {

    private static final int INT = 0;
    private static final int LONG = 1;
    private static final int FLOAT = 2;
    private static final int DOUBLE = 3;

    private static int kind(Number n) {
        // Short and Byte widen to int, as in Java arithmetic; any Number of another class counts
        // as double.
        if (n instanceof Integer || n instanceof Short || n instanceof Byte) {
            return INT;
        }
        if (n instanceof Long) {
            return LONG;
        }
        return n instanceof Float ? FLOAT : DOUBLE;
    }

    private static int kind(Number a, Number b) {
        // The larger kind wins: Integer with Float gives FLOAT, and Long with Double gives DOUBLE.
        return Math.max(kind(a), kind(b));
    }

    /**
     * A Float widens through its text, so the literal 0.1 meets a JSON 0.1 as the same double.
     */
    private static double toDouble(Number n) {
        // Float 0.1f has doubleValue 0.10000000149011612; read through its text, it becomes
        // exactly the double 0.1.
        return n instanceof Float ? Double.parseDouble(n.toString()) : n.doubleValue();
    }

    public static Number add(Number a, Number b) {
        switch (kind(a, b)) {
            // int results wrap on overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE, not a
            // Long.
            case INT: return a.intValue() + b.intValue();
            case LONG: return a.longValue() + b.longValue();
            case FLOAT: return a.floatValue() + b.floatValue();
            default: return toDouble(a) + toDouble(b);
        }
    }

    public static Number subtract(Number a, Number b) {
        switch (kind(a, b)) {
            case INT: return a.intValue() - b.intValue();
            case LONG: return a.longValue() - b.longValue();
            case FLOAT: return a.floatValue() - b.floatValue();
            default: return toDouble(a) - toDouble(b);
        }
    }

    public static Number multiply(Number a, Number b) {
        switch (kind(a, b)) {
            case INT: return a.intValue() * b.intValue();
            case LONG: return a.longValue() * b.longValue();
            case FLOAT: return a.floatValue() * b.floatValue();
            default: return toDouble(a) * toDouble(b);
        }
    }

    /**
     * Whole numbers divide as whole numbers, and dividing them by zero throws ArithmeticException.
     */
    public static Number divide(Number a, Number b) {
        switch (kind(a, b)) {
            // 7 / 2 gives 3, while 7 / 2.0 gives 3.5. Float or double division by zero gives
            // Infinity or NaN instead of throwing.
            case INT: return a.intValue() / b.intValue();
            case LONG: return a.longValue() / b.longValue();
            case FLOAT: return a.floatValue() / b.floatValue();
            default: return toDouble(a) / toDouble(b);
        }
    }

    public static Number modulo(Number a, Number b) {
        switch (kind(a, b)) {
            // The sign follows the dividend: -7 % 3 gives -1.
            case INT: return a.intValue() % b.intValue();
            case LONG: return a.longValue() % b.longValue();
            case FLOAT: return a.floatValue() % b.floatValue();
            default: return toDouble(a) % toDouble(b);
        }
    }

    private static int compare(Number a, Number b) {
        // Comparing int and long values as longs keeps them exact above 2^53, where a double loses
        // digits.
        if (kind(a, b) <= LONG) {
            return Long.compare(a.longValue(), b.longValue());
        }
        // Double.compare puts NaN above every other value and -0.0 below 0.0. So NaN equals NaN
        // here, and -0.0 does not equal 0.0.
        return Double.compare(toDouble(a), toDouble(b));
    }

    /**
     * Equal by value, whatever the two types: 1 equals 1L and 1.0.
     */
    public static boolean isEqual(Number a, Number b) {
        return compare(a, b) == 0;
    }

    /**
     * The left operand must be a Number, or the cast throws.
     */
    public static Boolean lessThan(Object left, Number right) {
        return compare((Number) left, right) < 0;
    }

    public static Boolean greaterThan(Object left, Number right) {
        return compare((Number) left, right) > 0;
    }

    public static Boolean lessOrEqual(Object left, Number right) {
        return compare((Number) left, right) <= 0;
    }
}
