// Stand-in for the Quarkus runtime: the map template extensions, written from this project's calls.
package io.quarkus.qute.runtime.extensions;

import java.util.Map;

public class MapTemplateExtensions {

    public static Object map(Map map, String name) {
        switch (name) {
            case "keys":
                return map.keySet();
            case "values":
                return map.values();
            case "size":
                return map.size();
            case "isEmpty":
                return map.isEmpty();
            case "entrySet":
                return map.entrySet();
            default:
                return map.get(name);
        }
    }

    public static Object get(Map map, Object key) {
        return map.get(key);
    }

    public static boolean containsKey(Map map, Object key) {
        return map.containsKey(key);
    }
}
