/*
 * Literal keyword tokens, looked up by name regardless of case through a lowercase-keyed map
 * filled in the static initializer.
 */
package expr.parse.token;

import java.util.HashMap;
import java.util.Map;

/**
 * 字面值Token
 */
public enum Literal implements Token {
    /**
     * 正确判断
     */
    TRUE,
    /**
     * 错误判断
     */
    FALSE,
    /**
     * 空值
     */
    NULL,;


    private static final Map<String, Literal> BY_NAME = new HashMap<>(128);

    public static Literal fromName(final String name) {
        // Lowercasing the input makes TRUE, True and true all match; an unknown name returns null.
        return BY_NAME.get(name.toLowerCase());
    }

    static {
        for (final Literal literal : Literal.values()) {
            BY_NAME.put(literal.name().toLowerCase(), literal);
        }
    }
}
