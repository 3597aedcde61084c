// Stand-in for the Quarkus runtime: a parsed template, written from this project's calls.
package io.quarkus.qute;

import io.quarkus.qute.SectionHelperFactory.Node;

import java.util.List;

public final class Template {

    final Engine engine;
    final String id;
    final List<Node> nodes;
    /** Whether expression output is HTML-escaped (the template's content type is one of the escaped ones). */
    final boolean escape;

    Template(Engine engine, String id, String content, boolean escape) {
        this.engine = engine;
        this.id = id;
        this.escape = escape;
        this.nodes = Parser.parse(engine, content, id);
    }

    public TemplateInstance data(String key, Object value) {
        return instance().data(key, value);
    }

    public TemplateInstance instance() {
        return new TemplateInstance(this);
    }
}
