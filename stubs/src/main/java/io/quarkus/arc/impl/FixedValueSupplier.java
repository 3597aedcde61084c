// Stand-in for the Quarkus runtime: a supplier of one value, written from this project's calls.
package io.quarkus.arc.impl;

import java.util.function.Supplier;

public record FixedValueSupplier<T>(T value) implements Supplier<T> {

    @Override
    public T get() {
        return value;
    }
}
