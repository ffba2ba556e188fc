/*
 * Token type the close-paren handler checks to find a pending function call.
 */
package expr.parse.token;

public enum FunctionKind implements Token{
    METHOD;
}
