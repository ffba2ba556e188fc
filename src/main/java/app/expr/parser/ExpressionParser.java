/*
 * Turns an expression string into a syntax tree once and then evaluates that tree against JSON
 * data. At each position a static chain of token parsers is tried in a fixed order, and the loop
 * repeats until the whole string is consumed. The collected tokens then go to SyntaxTreeBuilder,
 * which returns the root node that every later evaluation reads.
 */
package app.expr.parser;

import app.dynamic.expression.ExpressionProvider;
import app.expr.ParseException;
import app.expr.json.core.parser.chain.ParseChain;
import app.expr.parse.SyntaxTreeBuilder;
import expr.parse.handler.CommaParser;
import expr.parse.handler.FunctionCallParser;
import expr.parse.handler.FunctionCloseHandler;
import expr.parse.handler.NameTokenHandler;
import expr.parse.handler.NegativeNumberParser;
import expr.parse.handler.OpenParenHandler;
import expr.parse.handler.OperatorSymbolParser;
import expr.parse.handler.StringLiteralParser;
import expr.parse.handler.TokenParser;
import expr.parse.handler.WhitespaceParser;
import app.expr.parser.node.ExpressionNode;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ExpressionParser implements ExpressionProvider.ExpressionEvaluator {

	private static final ParseChain TOKENIZER;

	static {
		// The order matters: each parser receives the rest of the chain as its next step.
		TokenParser[] parsers = new TokenParser[]{
				new WhitespaceParser(),
				new OpenParenHandler(),
				new FunctionCloseHandler(),
				new StringLiteralParser(),
				new FunctionCallParser(),
				new CommaParser(),
				new NegativeNumberParser(),
				new NameTokenHandler(),
				new OperatorSymbolParser()
		};
		// end of the chain: consumes nothing
		ParseChain chain = new ParseChain()
		{

			public int parseNext(String expression, int start, Deque<ExpressionNode> tokens)
			{
				return start;
			}
		};
		// The chain is built back to front, starting from the terminal link. Afterwards the
		// outermost link holds parsers[0], so whitespace is tried first and operator symbols just
		// before the terminal.
		for (int i = parsers.length - 1; i >= 0; i--)
		{
			final TokenParser parser = parsers[i];
			final ParseChain next = chain;
			chain = new ParseChain()
			{

				public int parseNext(String expression, int start, Deque<ExpressionNode> tokens)
				{
					return parser.parse(expression, start, tokens, next);
				}
			};
		}
		TOKENIZER = chain;
	}

	private ExpressionNode root;
	private Deque<ExpressionNode> tokens = new LinkedList<>();
	private final ParseChain tokenizer;
	private String expression;
    private ExpressionParser(String expression, ParseChain tokenizer) {
		this.tokenizer = tokenizer;
		this.expression = expression;
        try
		{
			buildTree();
		}
		catch (Exception e)
        {
			// Any failure while tokenizing or building, including unrecognized characters,
			// surfaces as a ParseException that carries the expression.
			throw new ParseException(expression, e);
		}
    }
	public static ExpressionParser parse(String expression) {
		return new ExpressionParser(expression, TOKENIZER);
	}

	private void buildTree()
	{
		int pos = 0;
		int length = expression.length();

		while (pos < length)
		{
			int newPos = tokenizer.parseNext(expression, pos, tokens);
			// If the position did not advance, no parser matched, because the terminal link
			// returns start unchanged. Without this check the loop would never end.
			if (newPos == pos) {
				throw new IllegalArgumentException("Unrecognized expression, unrecognized characters encountered during parsing:"
						+ expression.substring(0, pos));
			}
			pos = newPos;
		}

		// collect the tokens into a list in reverse deque order
		List<ExpressionNode> tokenList = new ArrayList<>();
		ExpressionNode token;
		// The deque's head ends up last, e.g. head-to-tail C, B, A becomes [A, B, C].
		while ((token = tokens.pollFirst()) != null)
		{
			tokenList.add(0, token);
		}
		// An empty expression skips the loop, so the builder gets an empty list and pos 0.
		root = SyntaxTreeBuilder.build(tokenList, expression, pos);
		tokens = null;
	}
	public <T> T evaluate(JSONObject jsonObject) {
		Map<String, JSONObject> map = new HashMap<>();
		map.put("default_key", jsonObject);
		return this.evaluateMap(map);
	}
	@SuppressWarnings("unchecked")
	public <T> T evaluateMap(Map<String, JSONObject> dataMap) {
		// The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
		// assignment.
		Object result = this.root.evaluate(dataMap);
		return (T)result;
	}

}
