// Stand-in for the Quarkus runtime: the default sections {#if}, {#for} and {#each}, written from this project's calls.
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
import java.util.List;
import java.util.Map;
import java.util.Optional;

final class Sections {

    private Sections() {
    }

    /** {#if a}..{#else if b}..{#else}..{/if}: renders the first block whose condition holds. */
    static Node ifSection(List<Block> blocks) {
        List<Expression> conditions = new ArrayList<>();
        for (Block block : blocks) {
            String params = block == blocks.get(0) ? block.params
                    : block.params.isEmpty() ? null : block.params.matches("if\\s.*") ? block.params.substring(3) : "";
            conditions.add(params == null ? null : Expression.parse(params));
        }
        return (context, out) -> {
            for (int i = 0; i < blocks.size(); i++) {
                if (conditions.get(i) == null || !isFalsy(context.value(conditions.get(i)))) {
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
                // Only count, index and hasNext are set here; Qute's loop section also offers
                // metadata such as odd, even, isFirst and isLast.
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
        // Qute also iterates over a Map's entries, a Stream and an integer (counting from 1 to
        // it); here these throw.
        throw new TemplateException("Cannot iterate over " + value.getClass().getName() + " of {" + expression + "}");
    }

    static boolean isFalsy(Object value) {
        return value == null || value instanceof Results.NotFound || Boolean.FALSE.equals(value)
                || value instanceof Collection<?> c && c.isEmpty() || value instanceof Map<?, ?> m && m.isEmpty()
                || value instanceof Object[] a && a.length == 0 || value instanceof CharSequence s && s.length() == 0
                || value instanceof Optional<?> o && o.isEmpty()
                || value instanceof Number n && new BigDecimal(n.toString()).signum() == 0;
    }
}
