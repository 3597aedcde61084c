// Stand-in for the Quarkus runtime: the number template extensions (+, -, mod), written from this project's calls.
package io.quarkus.qute.runtime.extensions;

public class NumberTemplateExtensions {

    public static Integer mod(Integer number, Integer mod) {
        return number % mod;
    }

    public static Integer addToInt(Integer number, Integer value) {
        return number + value;
    }

    public static Long addToInt(Integer number, Long value) {
        return number + value;
    }

    public static Long addToLong(Long number, Integer value) {
        return number + value;
    }

    public static Long addToLong(Long number, Long value) {
        return number + value;
    }

    public static Integer subtractFromInt(Integer number, Integer value) {
        return number - value;
    }

    public static Long subtractFromInt(Integer number, Long value) {
        return number - value;
    }

    public static Long subtractFromLong(Long number, Integer value) {
        return number - value;
    }

    public static Long subtractFromLong(Long number, Long value) {
        return number - value;
    }
}
