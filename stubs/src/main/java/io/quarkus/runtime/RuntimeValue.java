// Stand-in for the Quarkus runtime: a value handed from one startup step to another, written from this project's calls.
package io.quarkus.runtime;

public class RuntimeValue<T> {

    private final T value;

    public RuntimeValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
