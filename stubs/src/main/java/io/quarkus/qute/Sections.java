// Stand-in for the Quarkus runtime: the default sections {#if}, {#for}, {#each} and {#let}, written from this project's calls.
package io.quarkus.qute;

import io.quarkus.qute.SectionHelperFactory.Block;
import io.quarkus.qute.SectionHelperFactory.Node;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

final class Sections {

    private Sections() {
    }

    /** {#if a > b && !c}..{#else if d}..{#else}..{/if}: renders the first block whose condition holds. */
    static Node ifSection(List<Block> blocks) {
        List<Function<ResolutionContext, Object>> conditions = new ArrayList<>();
        for (Block block : blocks) {
            String params = block == blocks.get(0) ? block.params
                    : block.params.isEmpty() ? null : block.params.matches("if\\s.*") ? block.params.substring(3) : "";
            conditions.add(params == null ? null : new Condition(Expression.split(params, ' ')).parse());
        }
        return (context, out) -> {
            for (int i = 0; i < blocks.size(); i++) {
                if (conditions.get(i) == null || !isFalsy(conditions.get(i).apply(context))) {
                    blocks.get(i).render(context, out);
                    return;
                }
            }
        };
    }

    /** {#for item in items}..{#else}..{/for} and {#each items}{it}{/each}, with the iteration metadata count, index, hasNext. */
    static Node loop(List<Block> blocks, boolean each) {
        List<String> params = Expression.split(blocks.get(0).params, ' ');
        if (!each && (params.size() < 3 || !params.get(1).equals("in"))) {
            throw new TemplateException("Invalid loop section {#for " + blocks.get(0).params + "}: expected {#for alias in expression}");
        }
        String alias = each ? "it" : params.get(0);
        Expression iterable = Expression.parse(String.join(" ", each ? params : params.subList(2, params.size())));
        return (context, out) -> {
            String prefix = context.engine().iterationMetadataPrefix;
            prefix = prefix.equals("<none>") ? "" : prefix.replace("<alias", alias).replace(">", "");
            Iterator<?> it = iterator(context.value(iterable), iterable);
            int index = 0;
            while (it.hasNext()) {
                Map<String, Object> variables = new HashMap<>();
                variables.put(alias, it.next());
                variables.put(prefix + "count", index + 1);
                variables.put(prefix + "index", index++);
                variables.put(prefix + "hasNext", it.hasNext());
                blocks.get(0).render(context.child(variables), out);
            }
            if (index == 0 && blocks.size() > 1) {
                blocks.get(1).render(context, out);
            }
        };
    }

    /** {#let x=expr y='lit'}..{/let} */
    static Node let(List<Block> blocks) {
        Map<String, Expression> variables = new LinkedHashMap<>();
        for (String param : Expression.split(blocks.get(0).params, ' ')) {
            int eq = param.indexOf('=');
            if (eq < 1) {
                throw new TemplateException("Invalid {#let} parameter: " + param);
            }
            variables.put(param.substring(0, eq), Expression.parse(param.substring(eq + 1)));
        }
        return (context, out) -> {
            Map<String, Object> values = new HashMap<>();
            variables.forEach((name, expression) -> values.put(name, context.value(expression)));
            blocks.get(0).render(context.child(values), out);
        };
    }

    private static Iterator<?> iterator(Object value, Expression expression) {
        if (value == null) {
            return Collections.emptyIterator();
        } else if (value instanceof Iterable<?> iterable) {
            return iterable.iterator();
        } else if (value instanceof Iterator<?> iterator) {
            return iterator;
        } else if (value instanceof Object[] array) {
            return Arrays.asList(array).iterator();
        }
        throw new TemplateException("Cannot iterate over " + value.getClass().getName() + " of {" + expression + "}");
    }

    static boolean isFalsy(Object value) {
        return value == null || value instanceof Results.NotFound || Boolean.FALSE.equals(value)
                || value instanceof Collection<?> c && c.isEmpty() || value instanceof Map<?, ?> m && m.isEmpty()
                || value instanceof Object[] a && a.length == 0 || value instanceof CharSequence s && s.length() == 0
                || value instanceof Optional<?> o && o.isEmpty()
                || value instanceof Number n && new BigDecimal(n.toString()).signum() == 0;
    }

    /** Operands and operators of an {#if}: || and && (lowest first), one comparison, ! and (groups). */
    private static final class Condition {
        private final List<String> tokens;
        private int i;

        Condition(List<String> tokens) {
            this.tokens = tokens;
        }

        Function<ResolutionContext, Object> parse() {
            if (tokens.isEmpty()) {
                throw new TemplateException("{#if} without a condition");
            }
            Function<ResolutionContext, Object> condition = or();
            if (i < tokens.size()) {
                throw new TemplateException("Unexpected " + tokens.get(i) + " in the condition " + tokens);
            }
            return condition;
        }

        private Function<ResolutionContext, Object> or() {
            Function<ResolutionContext, Object> left = and();
            while (next("||", "or")) {
                Function<ResolutionContext, Object> l = left, right = and();
                left = c -> !isFalsy(l.apply(c)) || !isFalsy(right.apply(c));
            }
            return left;
        }

        private Function<ResolutionContext, Object> and() {
            Function<ResolutionContext, Object> left = comparison();
            while (next("&&", "and")) {
                Function<ResolutionContext, Object> l = left, right = comparison();
                left = c -> !isFalsy(l.apply(c)) && !isFalsy(right.apply(c));
            }
            return left;
        }

        private Function<ResolutionContext, Object> comparison() {
            Function<ResolutionContext, Object> left = operand();
            List<String> operators = List.of(">", "gt", "<", "lt", ">=", "ge", "<=", "le", "==", "eq", "!=", "ne");
            int index = i < tokens.size() ? operators.indexOf(tokens.get(i)) : -1;
            if (index < 0) {
                return left;
            }
            int op = index / 2;
            i++;
            Function<ResolutionContext, Object> right = operand();
            return c -> compare(op, left.apply(c), right.apply(c));
        }

        private Function<ResolutionContext, Object> operand() {
            if (i == tokens.size()) {
                throw new TemplateException("Missing operand in the condition " + tokens);
            }
            String token = tokens.get(i++);
            if (token.equals("!")) {
                Function<ResolutionContext, Object> operand = operand();
                return c -> isFalsy(operand.apply(c));
            } else if (token.startsWith("!")) {
                Expression expression = Expression.parse(token.substring(1));
                return c -> isFalsy(c.value(expression));
            } else if (token.startsWith("(") && token.endsWith(")")) {
                return new Condition(Expression.split(token.substring(1, token.length() - 1), ' ')).parse();
            }
            Expression expression = Expression.parse(token);
            return c -> c.value(expression);
        }

        private boolean next(String symbol, String word) {
            if (i < tokens.size() && (tokens.get(i).equals(symbol) || tokens.get(i).equals(word))) {
                i++;
                return true;
            }
            return false;
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        private static boolean compare(int op, Object left, Object right) {
            boolean numbers = left instanceof Number && right instanceof Number;
            if (op >= 4) { // == !=
                boolean equal = numbers ? decimal(left).compareTo(decimal(right)) == 0 : Objects.equals(left, right);
                return equal == (op == 4);
            }
            if (!numbers && !(left instanceof Comparable && right != null)) {
                throw new TemplateException("Cannot compare " + left + " and " + right);
            }
            int result = numbers ? decimal(left).compareTo(decimal(right)) : ((Comparable) left).compareTo(right);
            return op == 0 ? result > 0 : op == 1 ? result < 0 : op == 2 ? result >= 0 : result <= 0;
        }

        private static BigDecimal decimal(Object number) {
            return new BigDecimal(number.toString());
        }
    }
}
