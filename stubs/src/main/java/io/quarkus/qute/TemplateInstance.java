// Stand-in for the Quarkus runtime: a template with its data, rendered synchronously, written from this project's calls.
package io.quarkus.qute;

import io.quarkus.qute.SectionHelperFactory.Node;

import java.util.HashMap;
import java.util.Map;

public final class TemplateInstance {

    private final Template template;
    private final Map<String, Object> data = new HashMap<>();

    TemplateInstance(Template template) {
        this.template = template;
    }

    public TemplateInstance data(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public String render() {
        StringBuilder out = new StringBuilder();
        ResolutionContext context = new ResolutionContext(template, data, null, Map.of());
        for (Node node : template.nodes) {
            node.render(context, out);
        }
        return out.toString();
    }
}
