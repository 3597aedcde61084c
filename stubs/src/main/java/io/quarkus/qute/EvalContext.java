// Stand-in for the Quarkus runtime: what a resolver is asked to resolve, written from this project's calls.
package io.quarkus.qute;

import java.util.List;
import java.util.concurrent.CompletionStage;

public interface EvalContext {

    /** The value of the previous part (null for a namespace part; a {@link Results.NotFound} if it was not found). */
    Object getBase();

    String getName();

    /** The parameters of a method part ({@code a.method(x, 1)} or infix {@code a + b}); empty for a property. */
    List<Expression> getParams();

    /** Evaluates a parameter in the template's current scope. */
    CompletionStage<Object> evaluate(Expression expression);
}
