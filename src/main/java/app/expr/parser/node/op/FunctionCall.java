package app.expr.parser.node.op;

import app.expr.script.core.function.Functions;
import app.expr.parser.MethodResult;
import app.expr.parser.node.ExpressionNode;
import expr.parse.token.FunctionKind;
import expr.parse.token.Token;
import expr.parse.token.ValueKind;

import java.util.Map;

import org.json.JSONObject;

/**
 * Node for a named function call; arguments are evaluated first, then the call is dispatched by
 * name.
 */
public class FunctionCall implements ExpressionNode {
    private String functionName;
    private ExpressionNode[] arguments;
    private MethodResult invoker;

    public FunctionCall(String name) {
        this.functionName = name;
    }

    @Override
    public Token getType() {
        // Once its arguments are set the call is a finished value, so a later ')' looks past it
        // for its own opener.
        return arguments == null ? FunctionKind.METHOD : ValueKind.METHOD;
    }

    @Override
    public String toText() {
        StringBuilder builder = new StringBuilder();
        builder.append(functionName).append("(");
        if (this.arguments != null && this.arguments.length > 0) {
            for (int i = 0; i < arguments.length; ++i) {
                // A comma goes between two arguments, so f(a,b) renders as "f(a,b)".
                if (i > 0) {
                    builder.append(",");
                }
                builder.append(arguments[i].toText());
            }
        }

        builder.append(")");
        return builder.toString();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // record the call being made before dispatching it
        invoker = new MethodResult();
        invoker.setMethodName(this.functionName);
        // Arguments must be set before evaluation; a null array fails here.
        Object[] argVals = new Object[arguments.length];
        for (int i = 0; i < arguments.length; ++i) {
            // A null argument slot stays null in argVals rather than failing.
            if (arguments[i] != null) {
                argVals[i] = arguments[i].evaluate(values);
            }
        }

        invoker.setArgs(argVals);

        // Every function receives the map entry under "default_key", which may be null when
        // absent.
        return Functions.get(this.functionName)
                .call(values.get("default_key"), argVals);
    }

    public void setArguments(ExpressionNode[] arguments) {
        this.arguments = arguments;
    }
}
