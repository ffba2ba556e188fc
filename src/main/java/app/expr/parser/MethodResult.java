/*
 * Holds a method name and its argument array. toString prints both, listing the arguments element
 * by element.
 */
package app.expr.parser;

import java.util.Arrays;

public class MethodResult {
	private String methodName;
	private Object[] args;
	
	public Object[] getArgs() {
		return args;
	}
	
	@Override
	public String toString() {
		return "MethodResult{" +
				"methodName='" + methodName + '\'' +
				", args=" + Arrays.toString(args) +
				'}';
	}
	
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	
	public String getMethodName() {
		return methodName;
	}
	
	public void setArgs(Object[] args) {
		this.args = args;
	}
}
