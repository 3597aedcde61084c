// Stand-in for the Quarkus runtime: produces the LaunchMode bean, written from this project's calls.
package io.quarkus.arc.runtime;

import io.quarkus.runtime.LaunchMode;

public class LaunchModeProducer {

    public LaunchMode mode() {
        return LaunchMode.current();
    }
}
