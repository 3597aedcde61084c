/*
 * Lets Qute templates read the clazz and count components of a BuildReport.BuildItem at priority
 * 10: appliesTo accepts any non-null base of that type, and resolve returns the matching
 * accessor's value as an already completed stage.
 */
package io.quarkus.cli;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletionStage;

public class BuildReport$_BuildItem_ValueResolver implements ValueResolver {

    public int getPriority() {
        return 10;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        return base != null && BuildReport.BuildItem.class.isAssignableFrom(base.getClass());
    }

    public CompletionStage<Object> resolve(EvalContext context) {
        BuildReport.BuildItem base = (BuildReport.BuildItem) context.getBase();
        // A call with arguments, such as item.count(1), is reported as not found, as is any other
        // name.
        if (!context.getParams().isEmpty()) {
            return Results.notFound(context);
        }
        switch (context.getName()) {
            case "clazz":
                return CompletedStage.of(base.clazz());
            case "count":
                return CompletedStage.of(base.count());
            default:
                return Results.notFound(context);
        }
    }

}
