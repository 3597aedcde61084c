// Stand-in for the Quarkus runtime: takes the detectors that tell whether the current thread must not block, written from this project's calls.
package io.quarkus.runtime;

import java.util.List;
import java.util.function.BooleanSupplier;

public class BlockingOperationRecorder {

    public void control(List<BooleanSupplier> detectors) {
    }
}
