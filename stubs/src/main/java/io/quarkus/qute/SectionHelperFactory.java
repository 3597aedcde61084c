// Stand-in for the Quarkus runtime: a section tag ({#name params}..{#else}..{/name}), written from this project's calls.
package io.quarkus.qute;

import java.util.ArrayList;
import java.util.List;

@FunctionalInterface
public interface SectionHelperFactory {

    /** Called when the template is parsed: returns what renders the section; the first block is the main one, then each {#else}. */
    Node initialize(List<Block> blocks);

    /** A piece of a parsed template. */
    @FunctionalInterface
    interface Node {
        void render(ResolutionContext context, StringBuilder out);
    }

    final class Block {
        final String label;
        final String params;
        final List<Node> nodes = new ArrayList<>();

        Block(String label, String params) {
            this.label = label;
            this.params = params;
        }

        public void render(ResolutionContext context, StringBuilder out) {
            for (Node node : nodes) {
                node.render(context, out);
            }
        }
    }
}
