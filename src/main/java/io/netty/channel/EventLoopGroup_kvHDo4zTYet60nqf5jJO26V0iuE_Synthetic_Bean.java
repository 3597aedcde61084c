/*
 * Offers an EventLoopGroup bean qualified with BossEventLoopGroup, whose instance is fetched
 * rather than constructed. get(CreationalContext) leads to create, then doCreate, which wraps the
 * caller's context in a SyntheticCreationalContextImpl. createSynthetic then applies the function
 * stored in ArcRecorder.syntheticBeanProviders under this bean's own key. If that function is
 * absent or yields something other than an EventLoopGroup, the failure comes back as a
 * CreationException carrying the identifier.
 */
package io.netty.channel;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;

    public EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loading with initialize set to false through the thread's context class loader
            // leaves static initialization of the type for later. Any loading error is passed to
            // rethrow.
            this.types = Sets.of(new Type[] { Class.forName("io.netty.channel.EventLoopGroup", false, classLoader),
                    Object.class });
            // The types match the MainEventLoopGroup bean exactly, so the BossEventLoopGroup
            // qualifier alone tells the two apart at injection.
            this.qualifiers = Sets.of(new Object[] { BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE });
        } catch (Throwable thrown) {
            // rethrow always throws, so this outer throw is never reached. The form satisfies the
            // compiler about the final fields while still propagating checked throwables as they
            // are.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "kvHDo4zTYet60nqf5jJO26V0iuE";
    }

    public Object get() {
        // Returns this bean, letting it serve as its own Supplier.
        return this;
    }

    private EventLoopGroup doCreate(CreationalContext creationalContext) {
        // Fresh empty maps are created on every call and are not shared.
        SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext,
                new HashMap(), new HashMap());
        try {
            return this.createSynthetic(syntheticContext);
        } catch (Exception e) {
            // Both the "not initialized yet" IllegalStateException and a failed cast land here,
            // wrapped together with the identifier in the message.
            throw new CreationException("Error creating synthetic bean [kvHDo4zTYet60nqf5jJO26V0iuE]: " + e, e);
        }
    }

    // The value recorded for this bean at start-up, handed over by the recorder under the bean's key
    private EventLoopGroup createSynthetic(SyntheticCreationalContext creationalContext) {
        Function function = ArcRecorder.syntheticBeanProviders.get("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3");
        if (function == null) {
            throw new IllegalStateException("Synthetic bean instance for EventLoopGroup not initialized yet: kvHDo4zTYet60nqf5jJO26V0iuE");
        }
        return (EventLoopGroup) function.apply(creationalContext);
    }

    public EventLoopGroup create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // Since doCreate wraps every Exception already, a CreationException from it is
            // rethrown untouched.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public EventLoopGroup get(CreationalContext creationalContext) {
        EventLoopGroup instance = this.create(creationalContext);
        // create runs on every call, so no instance is reused. The context must be a
        // CreationalContextImpl, or the cast fails after creation. The new group is tied to the
        // parent only when dependents were collected.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return EventLoopGroup.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Any InjectableBean that reports the same identifier string is treated as equal,
            // whatever its class. Null and non-beans are not.
            return "kvHDo4zTYet60nqf5jJO26V0iuE".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Constant, so equal instances of this class always share a hash.
        return 1984291738;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
