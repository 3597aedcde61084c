// Stand-in for the Quarkus runtime: a parameterized type built by the generated beans, written from this project's calls.
package io.quarkus.arc.impl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ParameterizedTypeImpl implements ParameterizedType {

    private final Type rawType;
    private final Type[] arguments;
    private final Type ownerType;

    public ParameterizedTypeImpl(Type rawType, Type[] arguments, Type ownerType) {
        this.rawType = rawType;
        this.arguments = arguments;
        this.ownerType = ownerType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return arguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    /** Equal to any ParameterizedType (the JDK's too) with the same raw type, arguments and owner. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType that && rawType.equals(that.getRawType())
                && Arrays.equals(arguments, that.getActualTypeArguments()) && Objects.equals(ownerType, that.getOwnerType());
    }

    /** The JDK's formula, so that equal types hash alike. */
    @Override
    public int hashCode() {
        return Arrays.hashCode(arguments) ^ Objects.hashCode(ownerType) ^ Objects.hashCode(rawType);
    }

    @Override
    public String toString() {
        return rawType.getTypeName() + Arrays.stream(arguments).map(Type::getTypeName).collect(Collectors.joining(", ", "<", ">"));
    }
}
