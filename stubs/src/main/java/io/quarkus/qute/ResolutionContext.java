// Stand-in for the Quarkus runtime: the scope a template renders in (data and loop variables) and the expression evaluation, written from this project's calls.
package io.quarkus.qute;

import io.quarkus.qute.Expression.Part;
import io.quarkus.qute.Results.NotFound;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;

/**
 * A final class here, whereas Qute declares ResolutionContext as an interface.
 */
public final class ResolutionContext {

    private final Template template;
    /**
     * Top-level names come only from this map here; in Qute the root data may be any object, and
     * the value resolvers supply its properties.
     */
    private final Map<String, Object> data;
    private final ResolutionContext parent;
    private final Map<String, Object> variables;

    ResolutionContext(Template template, Map<String, Object> data, ResolutionContext parent, Map<String, Object> variables) {
        this.template = template;
        this.data = data;
        this.parent = parent;
        this.variables = variables;
    }

    ResolutionContext child(Map<String, Object> variables) {
        return new ResolutionContext(template, data, this, variables);
    }

    Engine engine() {
        return template.engine;
    }

    /** The value of the expression; throws when it is not found. */
    Object value(Expression expression) {
        Object value = evaluate(expression);
        if (value instanceof NotFound notFound) {
            throw new TemplateException(error(expression, "\"" + notFound.name + "\" not found"));
        }
        return value;
    }

    void write(Expression expression, StringBuilder out) {
        Object value = value(expression);
        if (value != null) {
            out.append(template.escape ? escape(value.toString()) : value.toString());
        }
    }

    /** The value of the expression or a {@link NotFound}: each part goes to the resolvers, even when its base was not found. */
    private Object evaluate(Expression expression) {
        try {
            List<Part> parts = expression.parts;
            Part first = parts.get(0);
            Object base;
            if (expression.namespace != null) {
                List<NamespaceResolver> resolvers = engine().namespaceResolvers.get(expression.namespace);
                if (resolvers == null) {
                    throw new TemplateException(error(expression, "no resolver for the namespace " + expression.namespace));
                }
                EvalContext context = context(null, first);
                base = NotFound.from(context);
                for (NamespaceResolver resolver : resolvers) {
                    Object result = join(resolver.resolve(context));
                    if (!(result instanceof NotFound)) {
                        base = result;
                        break;
                    }
                }
            } else if (first.literal) {
                base = first.value;
            } else {
                base = first.params == null ? lookup(first.name) : new NotFound(first.name);
            }
            for (Part part : parts.subList(1, parts.size())) {
                base = resolve(base, part);
            }
            return base;
        } catch (RuntimeException e) { // a resolver's failure, unwrapped from the stage
            Throwable cause = e;
            while (cause instanceof CompletionException && cause.getCause() != null) {
                cause = cause.getCause();
            }
            throw cause instanceof TemplateException t ? t : new TemplateException(error(expression, cause.toString()), cause);
        }
    }

    private Object lookup(String name) {
        for (ResolutionContext c = this; c != null; c = c.parent) {
            if (c.variables.containsKey(name)) {
                return c.variables.get(name);
            }
        }
        return data.containsKey(name) ? data.get(name) : new NotFound(name);
    }

    private Object resolve(Object base, Part part) {
        EvalContext context = context(base, part);
        for (ValueResolver resolver : engine().valueResolvers) {
            if (resolver.appliesTo(context)) {
                Object result = join(resolver.resolve(context));
                if (!(result instanceof NotFound)) {
                    return result;
                }
            }
        }
        return NotFound.from(context);
    }

    private EvalContext context(Object base, Part part) {
        return new EvalContext() {
            public Object getBase() {
                return base;
            }

            public String getName() {
                return part.name;
            }

            public List<Expression> getParams() {
                return part.params == null ? List.of() : part.params;
            }

            public CompletionStage<Object> evaluate(Expression expression) {
                try {
                    return CompletableFuture.completedFuture(value(expression));
                } catch (RuntimeException e) {
                    return CompletableFuture.failedFuture(e);
                }
            }
        };
    }

    /** Rendering is synchronous: waits for the resolver's result. */
    private static Object join(CompletionStage<Object> stage) {
        return stage.toCompletableFuture().join();
    }

    private String error(Expression expression, String what) {
        return "Rendering error in template [" + template.id + "]: expression {" + expression + "}: " + what;
    }

    private static String escape(String s) {
        StringBuilder escaped = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&' -> escaped.append("&amp;");
                case '<' -> escaped.append("&lt;");
                case '>' -> escaped.append("&gt;");
                case '"' -> escaped.append("&quot;");
                case '\'' -> escaped.append("&#39;");
                default -> escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
