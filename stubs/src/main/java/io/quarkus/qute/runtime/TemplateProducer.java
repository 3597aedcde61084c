// Stand-in for the Quarkus runtime: produces the Template of an injection point, written from this project's calls.
package io.quarkus.qute.runtime;

import io.quarkus.qute.Engine;
import io.quarkus.qute.Location;
import io.quarkus.qute.RenderedResults;
import io.quarkus.qute.Template;
import io.quarkus.runtime.LaunchMode;

import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.InjectionPoint;

public class TemplateProducer {

    private final Engine engine;

    public TemplateProducer(Engine engine, QuteRecorder.QuteContext context, ContentTypes contentTypes, LaunchMode launchMode,
            Instance<RenderedResults> renderedResults) {
        this.engine = engine;
    }

    /** {@code @Inject Template buildReport;}: the template named by the member. */
    public Template getDefaultTemplate(InjectionPoint injectionPoint) {
        return template(injectionPoint);
    }

    /** {@code @Inject @Location("buildReport.html") Template report;} */
    public Template getTemplate(InjectionPoint injectionPoint) {
        return template(injectionPoint);
    }

    private Template template(InjectionPoint injectionPoint) {
        String id = injectionPoint.getQualifiers().stream().filter(Location.class::isInstance)
                .map(q -> ((Location) q).value()).filter(v -> !v.isEmpty()).findFirst()
                .orElseGet(() -> injectionPoint.getMember().getName());
        Template template = engine.getTemplate(id);
        if (template == null) {
            throw new IllegalStateException("No template found for " + id + " (injected into " + injectionPoint.getMember() + ")");
        }
        return template;
    }
}
