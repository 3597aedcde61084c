/*
 * Parses the metrics JSON once into a tree, then binds its records and items arrays to the two
 * nested records, counts distinct threads and passes these with summary values from the root to
 * the buildReport Qute template. A read or bind failure prints to the command's error stream and
 * returns exit code 1; success writes the HTML, prints its path and returns 0.
 */
package io.quarkus.cli;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.jackson.runtime.ObjectMapperCustomizer;
import io.quarkus.qute.Location;
import io.quarkus.qute.Template;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import picocli.CommandLine.Command;
import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Parameters;
import picocli.CommandLine.Spec;

/**
 * Renders the build metrics that a Quarkus build writes with {@code -Dquarkus.debug.dump-build-metrics=true}
 * as {@code build-report.html} beside the metrics file.
 */
@Command(name = "build-report", description = "Write an HTML report of the build metrics of a Quarkus build.")
public class BuildReport implements Callable<Integer> {

    /**
     * The component reads the JSON field class, or item through the alias; it is named clazz
     * because class is a Java keyword.
     */
    public record BuildItem(@JsonProperty("class") @JsonAlias("item") String clazz, int count) {
    }

    public record BuildStepRecord(String stepId, String started, long duration, String thread, List<BuildItem> producedItems) {
    }

    @Parameters(arity = "0..1", paramLabel = "METRICS", description = "The build metrics file (default: ${DEFAULT-VALUE}).")
    Path metrics = Path.of("target", "build-metrics.json");

    @Spec
    CommandSpec spec;

    @Override
    public Integer call() throws IOException {
        // A relative path, like the default, is resolved against the working directory.
        Path file = metrics.toAbsolutePath();
        ObjectMapper mapper = new ObjectMapper();
        // Each ObjectMapperCustomizer bean configures the mapper before any reading.
        for (InstanceHandle<ObjectMapperCustomizer> customizer : Arc.container().<ObjectMapperCustomizer> listAll(ObjectMapperCustomizer.class)) {
            customizer.get().customize(mapper);
        }
        JsonNode root;
        List<BuildStepRecord> records;
        List<BuildItem> items;
        try {
            root = mapper.readTree(file.toFile());
            records = mapper.readerForListOf(BuildStepRecord.class).readValue(root.path("records"));
            items = mapper.readerForListOf(BuildItem.class).readValue(root.path("items"));
        } catch (IOException e) {
            spec.commandLine().getErr().println("Unable to read the build metrics file " + file + ": " + e.getMessage());
            return 1;
        }
        // The TreeSet keeps one entry per thread name, so records on main, w1 and main give
        // threads 2.
        TreeSet<String> threads = new TreeSet<>();
        records.forEach(r -> threads.add(r.thread()));
        String html = Arc.container().instance(Template.class, Location.Literal.of("buildReport")).get()
                .data("buildTarget", root.path("buildTarget").asText())
                .data("duration", root.path("duration").asLong())
                .data("threads", threads.size())
                .data("records", records)
                .data("items", items)
                .data("itemsCount", root.path("itemsCount").asInt())
                .render();
        // For /p/target/build-metrics.json this is /p/target/build-report.html; an existing report
        // is overwritten, and a write failure leaves call as an IOException rather than exit code
        // 1.
        Path report = file.resolveSibling("build-report.html");
        Files.writeString(report, html);
        spec.commandLine().getOut().println("Build report written to " + report);
        return 0;
    }
}
