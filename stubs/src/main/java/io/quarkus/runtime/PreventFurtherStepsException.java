// Stand-in for the Quarkus runtime: thrown by a startup step to end the start early without a failure, written from this project's calls.
package io.quarkus.runtime;

public class PreventFurtherStepsException extends RuntimeException {

    /** The only caller ends with exit code 0, which the launcher returns by itself: the code is not kept. */
    public PreventFurtherStepsException(String message, int exitCode) {
        super(message);
    }
}
