// Stand-in for the Quarkus runtime: the bean that checks config values used at static init, written from this project's calls.
package io.quarkus.arc.runtime;

import io.quarkus.runtime.StartupEvent;

public class ConfigStaticInitValues {

    /** Nothing to check: no bean of this application injects config values during static init. */
    public void onStart(StartupEvent event) {
    }
}
