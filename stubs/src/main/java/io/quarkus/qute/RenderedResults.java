// Stand-in for the Quarkus runtime: the type of the rendered-results recorder that TemplateProducer is injected with (no bean in this program), written from this project's calls.
package io.quarkus.qute;

public class RenderedResults {
}
