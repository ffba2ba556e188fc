/*
 * Common marker interface for the token enums; it declares no members.
 */
package expr.parse.token;

public interface Token {
}
