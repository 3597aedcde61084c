// Stand-in for the Quarkus runtime: the log filters found at build time (none in this application), written from this project's calls.
package io.quarkus.runtime.logging;

import java.util.Map;

public class DiscoveredLogComponents {

    public void setNameToFilterClass(Map<String, String> nameToFilterClass) {
    }
}
