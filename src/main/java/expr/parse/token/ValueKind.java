/*
 * Token constants naming kinds of values and value sources.
 */
package expr.parse.token;

public enum ValueKind implements Token {
    OPERATOR_RESULT,
    BRACKET,
    VARIABLE,
    PROPERTY,
    METHOD,
    STRING,
    NUMBER,
    TYPE,
    TYPE_ENUM,
    ENUM,
    CONSTANT
}
