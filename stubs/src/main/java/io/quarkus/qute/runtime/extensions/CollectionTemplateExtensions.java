// Stand-in for the Quarkus runtime: the collection template extensions, written from this project's calls.
package io.quarkus.qute.runtime.extensions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CollectionTemplateExtensions {

    public static <T> T get(List<T> list, int index) {
        return list.get(index);
    }

    public static <T> T getByIndex(List<T> list, String index) {
        return list.get(Integer.parseInt(index));
    }

    public static <T> List<T> take(List<T> list, int n) {
        // An n of 0 gives an empty list here, whereas Qute rejects an n below 1 or above the size.
        return list.subList(0, n);
    }

    public static <T> List<T> takeLast(List<T> list, int n) {
        return list.subList(list.size() - n, list.size());
    }

    public static <T> T first(List<T> list) {
        return list.get(0);
    }

    public static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    public static <T> Iterator<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy.iterator();
    }

    public static <T> Iterable<T> orEmpty(Iterable<T> iterable) {
        return iterable != null ? iterable : Collections.emptyList();
    }
}
