/*
 * Starts the application once in this JVM, takes the Qute Engine bean from its container, and
 * renders inline templates against a fixed data set. Each test checks the exact output of template
 * extensions: string, collection, number, map, time, config namespace and the or operator. One
 * test checks that unresolved expressions throw.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.qute.Engine;
import io.quarkus.qute.TemplateException;
import io.quarkus.qute.TemplateInstance;
import io.quarkus.runner.ApplicationImpl;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Templates rendered by the engine that the program's container produces. */
class TemplateExtensionsTest {

    /**
     * Shared by all tests; start must run before any render, because the container lookup needs a
     * started application.
     */
    static ApplicationImpl application;
    static Engine engine;

    @BeforeAll
    static void start() {
        application = new ApplicationImpl();
        application.start(new String[0]);
        engine = Arc.container().instance(Engine.class).get();
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    /**
     * Every template sees the same data. "none" is bound to null, while "missing" is never bound,
     * so the tests can tell a null value from an absent one.
     */
    static String render(String template) {
        TemplateInstance instance = engine.parse(template).instance()
                .data("name", "Qute")
                .data("pattern", "%s-%d")
                .data("list", List.of(1, 2, 3, 4))
                .data("set", new LinkedHashSet<>(List.of("a", "b")))
                .data("map", Map.of("a", "x", "b", "y"))
                .data("n", 10)
                .data("big", 10_000_000_000L)
                .data("date", LocalDate.of(2026, 12, 10))
                .data("calendar", new GregorianCalendar(2026, Calendar.DECEMBER, 10))
                .data("none", null);
        return instance.render();
    }

    @Test
    void stringExtensions() {
        // As expected here, str:concat('a', 1, true) joins into "a1true", and {str:foo} renders
        // the literal "foo".
        assertEquals("a-b-c|a1true|x1|ab|Qute!|foo", render(
                "{str:join('-', 'a', 'b', 'c')}|{str:concat('a', 1, true)}|{str:builder + 'x' + 1}|{str:builder('a') + 'b'}|{name + '!'}|{str:foo}"));
        assertEquals("Qute-2|Qute!", render("{pattern.fmt(name, 2)}|{str:fmt('%s!', name)}"));
    }

    @Test
    void collectionExtensions() {
        // Worked values: list.2 is index 2, giving 3; take(2) is [1, 2]; takeLast(1) is [4];
        // reversed iterates 4321; none.orEmpty turns the null into an empty list, so the last
        // segment is blank.
        assertEquals("2|3|[1, 2]|[4]|1|4|4321|", render(
                "{list.get(1)}|{list.2}|{list.take(2)}|{list.takeLast(1)}|{list.first}|{list.last}|{#each list.reversed}{it}{/each}|{#for x in none.orEmpty}{x}{/for}"));
    }

    @Test
    void numberExtensions() {
        // Worked values: 10 mod 3 is 1, and big + 1 stays a long, giving 10000000001 without int
        // overflow.
        assertEquals("1|15|6|10000000001|12", render("{n.mod(3)}|{n + 5}|{n - 4}|{big + 1}|{n + 2L}"));
    }

    @Test
    void mapExtensions() {
        assertEquals("x|y|true|false", render("{map.a}|{map.get('b')}|{map.containsKey('a')}|{map.containsKey('c')}"));
    }

    @Test
    void timeExtensions() {
        assertEquals("2026-12-10|10.12.2026|2026/12/10", render(
                "{date.format('yyyy-MM-dd')}|{time:format(date, 'dd.MM.yyyy')}|{calendar.format('yyyy/MM/dd')}"));
    }

    @Test
    void configNamespace() {
        // The config namespace reads the live configuration, so the application name is
        // quarkus-cli and the banner flag must be false by default.
        assertEquals("quarkus-cli|false", render("{config:['quarkus.application.name']}|{config:boolean('quarkus.banner.enabled')}"));
    }

    @Test
    void orOperator() {
        // "or" falls back for an unbound name and for a null value alike.
        assertEquals("Qute|default|default", render("{name or 'default'}|{missing or 'default'}|{none or 'default'}"));
    }

    @Test
    void listAndSetMembers() {
        assertEquals("4|false|2|true", render("{list.size}|{list.isEmpty}|{set.size}|{set.contains('a')}"));
    }

    @Test
    void unresolvedExpressionIsNotFound() {
        for (String template : Arrays.asList("{missing}", "{name.noSuchProperty}", "{list.noSuchMember}")) {
            TemplateException e = assertThrows(TemplateException.class, () -> render(template), template);
            // The message must contain the expression without its braces, for example
            // name.noSuchProperty for {name.noSuchProperty}.
            assertTrue(e.getMessage().contains(template.substring(1, template.length() - 1)), e.getMessage());
        }
    }
}
