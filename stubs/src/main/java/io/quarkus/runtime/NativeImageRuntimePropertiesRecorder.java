// Stand-in for the Quarkus runtime: system properties recorded at static init and set again at run time, written from this project's calls.
package io.quarkus.runtime;

import java.util.HashMap;
import java.util.Map;

public class NativeImageRuntimePropertiesRecorder {

    private static final Map<String, String> PROPERTIES = new HashMap<>();

    public void setInStaticInit(Map<String, String> properties) {
        PROPERTIES.putAll(properties);
    }

    public static void doRuntime() {
        PROPERTIES.forEach(System::setProperty);
    }
}
