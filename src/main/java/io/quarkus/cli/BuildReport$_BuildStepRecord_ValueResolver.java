/*
 * Lets Qute templates read the five components of a BuildReport.BuildStepRecord at priority 10:
 * appliesTo matches any non-null base of that type, and resolve maps each component name to its
 * accessor and wraps the value in a completed stage.
 */
package io.quarkus.cli;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletionStage;

public class BuildReport$_BuildStepRecord_ValueResolver implements ValueResolver {

    public int getPriority() {
        return 10;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        return base != null && BuildReport.BuildStepRecord.class.isAssignableFrom(base.getClass());
    }

    public CompletionStage<Object> resolve(EvalContext context) {
        BuildReport.BuildStepRecord base = (BuildReport.BuildStepRecord) context.getBase();
        // Names written with arguments never match a component and yield not found.
        if (!context.getParams().isEmpty()) {
            return Results.notFound(context);
        }
        switch (context.getName()) {
            case "stepId":
                return CompletedStage.of(base.stepId());
            case "started":
                return CompletedStage.of(base.started());
            case "duration":
                return CompletedStage.of(base.duration());
            case "thread":
                return CompletedStage.of(base.thread());
            // The list itself is returned, so List_ValueResolver and the List extensions can apply
            // to it next, e.g. record.producedItems.size.
            case "producedItems":
                return CompletedStage.of(base.producedItems());
            default:
                return Results.notFound(context);
        }
    }

}
