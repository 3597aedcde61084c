/*
 * Runs the CLI's build-report command in a separate JVM against a metrics JSON file written to a
 * temporary directory. The first test then checks the HTML written beside that file, and the
 * second checks the error path when the file is absent.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildReportTest {

    /**
     * The sample has three records whose threads are build-1 and build-2, giving "Threads: 2". The
     * item counts 9 and 1 sum to itemsCount 10. GeneratedResourceBuildItem's 9 is the sum of 7 and
     * 2 across the records. The second record has no id and the root has an extra field, so the
     * reader must tolerate both.
     */
    static final String METRICS = """
            {"buildTarget": "demo-app", "duration": 1234, "extra": true,
             "records": [
              {"id": 1, "stepId": "io.quarkus.arc.deployment.ArcProcessor#generateResources", "started": "10:15:30.100", "duration": 410,
               "thread": "build-1", "producedItems": [{"item": "io.quarkus.deployment.builditem.GeneratedResourceBuildItem", "count": 7}]},
              {"stepId": "io.quarkus.qute.deployment.QuteProcessor#collectTemplates", "started": "10:15:30.200", "duration": 87,
               "thread": "build-2", "producedItems": []},
              {"stepId": "io.quarkus.deployment.steps.MainClassBuildStep#build", "started": "10:15:30.650", "duration": 23,
               "thread": "build-1", "producedItems": [{"item": "io.quarkus.deployment.builditem.MainClassBuildItem", "count": 1},
                                                      {"item": "io.quarkus.deployment.builditem.GeneratedResourceBuildItem", "count": 2}]}
             ],
             "items": [{"class": "io.quarkus.deployment.builditem.GeneratedResourceBuildItem", "count": 9},
                       {"class": "io.quarkus.deployment.builditem.MainClassBuildItem", "count": 1}],
             "itemsCount": 10}
            """;

    @Test
    void rendersTheReportBesideTheMetrics(@TempDir Path dir) throws Exception {
        Path metrics = Files.writeString(dir.resolve("build-metrics.json"), METRICS);
        Cli.Result result = Cli.run("build-report", metrics.toString());
        assertEquals(0, result.exitCode(), result.output());
        // The report is expected in the metrics file's own directory, named build-report.html, and
        // its path must appear in the command output.
        Path report = dir.resolve("build-report.html");
        assertTrue(result.output().contains(report.toString()), result.output());
        String html = Files.readString(report);
        // The QuteProcessor row ends in an empty cell because its producedItems list is empty. In
        // the MainClassBuildStep row, the produced items are joined as "name (count)" with ", " in
        // their JSON order.
        for (String expected : new String[] { "Build report: demo-app", "Total duration: 1234 ms", "Build steps: 3",
                "Threads: 2", "<td>io.quarkus.arc.deployment.ArcProcessor#generateResources</td><td>10:15:30.100</td><td>410</td><td>build-1</td>",
                "<td>io.quarkus.qute.deployment.QuteProcessor#collectTemplates</td><td>10:15:30.200</td><td>87</td><td>build-2</td><td></td>",
                "<td>23</td><td>build-1</td><td>io.quarkus.deployment.builditem.MainClassBuildItem (1), io.quarkus.deployment.builditem.GeneratedResourceBuildItem (2)</td>",
                "<tr><td>io.quarkus.deployment.builditem.GeneratedResourceBuildItem</td><td>9</td></tr>",
                "<tr><td>io.quarkus.deployment.builditem.MainClassBuildItem</td><td>1</td></tr>",
                "<tr><th>Total</th><th>10</th></tr>" }) {
            assertTrue(html.contains(expected), expected + " in\n" + html);
        }
    }

    @Test
    void missingMetricsFileIsAnError(@TempDir Path dir) throws Exception {
        Path missing = dir.resolve("nothing.json");
        Cli.Result result = Cli.run("build-report", missing.toString());
        // A missing metrics file gives exit code 1, an error naming the path, and no report file.
        assertEquals(1, result.exitCode(), result.output());
        assertTrue(result.output().contains("Unable to read the build metrics file " + missing), result.output());
        assertTrue(Files.notExists(dir.resolve("build-report.html")));
    }
}
