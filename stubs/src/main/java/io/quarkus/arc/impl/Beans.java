// Stand-in for the Quarkus runtime: bean helpers the generated beans call, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;

public final class Beans {

    private Beans() {
    }

    public static String toString(InjectableBean<?> bean) {
        return bean.getKind() + " bean [class=" + bean.getBeanClass().getName() + ", id=" + bean.getIdentifier() + "]";
    }
}
