// Stand-in for the Quarkus runtime: the interactive console, written from this project's calls.
package io.quarkus.dev.console;

public final class QuarkusConsole {

    private QuarkusConsole() {
    }

    /** The interactive console only exists in dev mode: in this (normal) launch there is nothing to start. */
    public static void start() {
    }
}
