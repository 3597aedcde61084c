/*
 * Checks every configuration property name against a fixed tree of recognised keys and collects
 * the names that fall outside it. It does this once for the static-init configuration and once for
 * the runtime configuration. The static initializer runs when the class is first used: it builds a
 * SmallRyeConfig through a customizer named by class, installs it with QuarkusConfigFactory and
 * scans its names into unknown. readConfig repeats the scan with a second customizer, its own root
 * list and the unknownRuntime set, then turns any error held by ConfigDiagnostic into a thrown
 * ConfigurationException. Both scans share the isMapped family, which walks a NameIterator one
 * segment at a time, and both fall back to a parse chain that accepts only three
 * quarkus.devservices keys.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.configuration.PropertiesUtil;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Apart from readConfig, all state and behaviour here is static. The private constructor means the
 * only instance is the one createRunTimeConfig makes. Any static call or that instance creation
 * first runs the static initializer, so the static-init scan always finishes before the runtime
 * scan starts.
 */
public final class Config {
    /**
     * Names seen during the static-init scan that are not recognised. The compound-name check and
     * the si parse chain both add to it, and it is then passed once to
     * ConfigDiagnostic.reportUnknown. Being a HashSet, a name added twice in the same form is kept
     * once, and iteration order is not defined.
     */
    static Set<String> unknown = new HashSet<>();
    /**
     * Runtime counterpart of unknown, filled by readConfig and the rt parse chain and passed to
     * ConfigDiagnostic.reportUnknownRuntime. It is a static field, so every readConfig call adds
     * to the same set.
     */
    static Set<String> unknownRuntime = new HashSet<>();
    static { // static-init config
        // A fresh builder for the static-init phase; it shares nothing with the builder that
        // readConfig creates later.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        // The customizer is named by a class-name string, so a renamed or moved customizer class
        // is not caught by the compiler and only shows up when this builder is set up.
        AbstractConfigBuilder.withCustomizer(builder, "io.quarkus.runtime.generated.StaticInitConfigCustomizer");
        SmallRyeConfig config = builder.build();
        // Publishes the static-init config before any name is checked. The scan below reads names
        // from this same local config object rather than through the factory.
        QuarkusConfigFactory.setConfig(config);
        // Root prefixes for the static-init phase. Only a name inside one of these roots is passed
        // on to siParseKey; names outside them are still subject to the compound-name check.
        // Because this is a set, the order of the add calls has no effect.
        Set<String> namespaces = new HashSet<>();
        namespaces.add("quarkus.qute");
        namespaces.add("quarkus.application");
        namespaces.add("quarkus");
        namespaces.add("quarkus.analytics");
        namespaces.add("quarkus.jackson");
        namespaces.add("quarkus.live-reload");
        namespaces.add("quarkus.log");
        // Walks every property name the built config reports, one name per pass; an empty name set
        // leaves unknown empty and reportUnknown receives an empty set.
        for (Iterator<String> iterator = config.getPropertyNames().iterator(); iterator.hasNext();) {
            final String propertyName = iterator.next();
            // A new NameIterator is made for each name because isMapped moves the iterator forward
            // as it matches segments.
            NameIterator pn = new NameIterator(propertyName);
            // A recognised name ends all checks for it. For example, quarkus.log.level matches
            // quarkus, then log, then the level leaf, so isMapped returns true and the loop moves
            // to the next name.
            if (isMapped(pn)) {
                continue;
            }
            // isMapped may have stopped partway through the name. Rewinding it here means the
            // compound-name check and siParseKey read the name from its first segment; without the
            // rewind they would start at wherever matching stopped.
            pn.goToStart();
            // When PropertiesUtil classifies the unmatched name as a quarkus compound name, the
            // whole property name is recorded. The loop does not stop here, so the same name can
            // still go through the root check and siParseKey.
            if (PropertiesUtil.isPropertyQuarkusCompoundName(pn)) {
                unknown.add(propertyName);
            }
            // Two ways out: the name lies outside every root in namespaces, or the iterator has no
            // segment left to read. In either case the name gets no further parsing beyond what
            // the compound check already did.
            if (!PropertiesUtil.isPropertyInRoots(propertyName, namespaces) || !pn.hasNext()) {
                continue;
            }
            // Only names that are unmatched, inside a root and non-empty reach the detailed parse,
            // which records any name it cannot follow.
            siParseKey(config, pn);
        }
        // Reported once, after every name has been seen. Nothing is thrown here; only readConfig
        // turns diagnostic errors into an exception.
        ConfigDiagnostic.reportUnknown(unknown);
    }

    /**
     * Called after a leaf segment has been matched. The name is recorded only if a segment remains
     * past that leaf. For example, quarkus.devservices.timeout ends at the leaf and is not
     * recorded, while quarkus.devservices.timeout.extra is recorded. The config argument is not
     * read.
     */
    private static void emptyParseKey(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            return;
        }
        unknown.add(name.getName());
    }

    /**
     * Same leaf check as emptyParseKey, but it records into unknownRuntime. It is used by the rt
     * parse chain during readConfig.
     */
    private static void rtEmptyParseKey(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            return;
        }
        unknownRuntime.add(name.getName());
    }

    /**
     * Private so that readConfig is reached only through createRunTimeConfig.
     */
    private Config() {
    }

    /**
     * Entry point of the recognised-key tree, shared by both scans. It accepts only names whose
     * first segment matches quarkus and then hands off to the next level. The iterator is left
     * wherever matching stopped, which is why both callers rewind it afterwards. A name that is
     * just quarkus returns false, because isMappedQuarkus finds no segment left.
     */
    private static boolean isMapped(NameIterator name) {
        if (! name.hasNext()) return false;
        if (! PropertiesUtil.isMapped(name, "quarkus")) return false;
        // Moves past the matched quarkus segment so the next level compares the second segment.
        name.next();
        return isMappedQuarkus(name);
    }

    /**
     * Dispatches on the second segment. A group segment advances the iterator and recurses into
     * its own method; a leaf segment returns true at once without looking at any later segment.
     * Checks run top to bottom and the first match decides the result, so config-tracking is tried
     * before config.
     */
    private static boolean isMappedQuarkus(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "thread-pool")) {
            name.next();
            return isMappedQuarkusThreadPool(name);
        }
        if (PropertiesUtil.isMapped(name, "test")) {
            name.next();
            return isMappedQuarkusTest(name);
        }
        if (PropertiesUtil.isMapped(name, "ssl")) {
            name.next();
            return isMappedQuarkusSsl(name);
        }
        if (PropertiesUtil.isMapped(name, "snapstart")) {
            name.next();
            return isMappedQuarkusSnapstart(name);
        }
        if (PropertiesUtil.isMapped(name, "shutdown")) {
            name.next();
            return isMappedQuarkusShutdown(name);
        }
        if (PropertiesUtil.isMapped(name, "qute")) {
            name.next();
            return isMappedQuarkusQute(name);
        }
        // The indexed form of profile is tried before the plain form. Both return true, so either
        // spelling counts as mapped.
        if (PropertiesUtil.isMapped(name, "profile[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "profile")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "platform")) {
            name.next();
            return isMappedQuarkusPlatform(name);
        }
        if (PropertiesUtil.isMapped(name, "picocli")) {
            name.next();
            return isMappedQuarkusPicocli(name);
        }
        if (PropertiesUtil.isMapped(name, "package")) {
            name.next();
            return isMappedQuarkusPackage(name);
        }
        if (PropertiesUtil.isMapped(name, "netty")) {
            name.next();
            return isMappedQuarkusNetty(name);
        }
        if (PropertiesUtil.isMapped(name, "native")) {
            name.next();
            return isMappedQuarkusNative(name);
        }
        if (PropertiesUtil.isMapped(name, "naming")) {
            name.next();
            return isMappedQuarkusNaming(name);
        }
        if (PropertiesUtil.isMapped(name, "log")) {
            name.next();
            return isMappedQuarkusLog(name);
        }
        // locales follows the same indexed-then-plain pattern as profile, and both forms are
        // leaves.
        if (PropertiesUtil.isMapped(name, "locales[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "locales")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "live-reload")) {
            name.next();
            return isMappedQuarkusLiveReload(name);
        }
        if (PropertiesUtil.isMapped(name, "launch")) {
            name.next();
            return isMappedQuarkusLaunch(name);
        }
        if (PropertiesUtil.isMapped(name, "jni")) {
            name.next();
            return isMappedQuarkusJni(name);
        }
        if (PropertiesUtil.isMapped(name, "jackson")) {
            name.next();
            return isMappedQuarkusJackson(name);
        }
        // init-and-exit is a leaf directly under quarkus, so quarkus.init-and-exit is accepted
        // without descending further.
        if (PropertiesUtil.isMapped(name, "init-and-exit")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "index-dependency")) {
            name.next();
            return isMappedQuarkusIndexDependency(name);
        }
        if (PropertiesUtil.isMapped(name, "ide")) {
            name.next();
            return isMappedQuarkusIde(name);
        }
        if (PropertiesUtil.isMapped(name, "execution-model-annotations")) {
            name.next();
            return isMappedQuarkusExecutionModelAnnotations(name);
        }
        if (PropertiesUtil.isMapped(name, "devservices")) {
            name.next();
            return isMappedQuarkusDevservices(name);
        }
        if (PropertiesUtil.isMapped(name, "deploy")) {
            name.next();
            return isMappedQuarkusDeploy(name);
        }
        // default-locale is a leaf at this level; it is not matched by the locales checks above.
        if (PropertiesUtil.isMapped(name, "default-locale")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "debug")) {
            name.next();
            return isMappedQuarkusDebug(name);
        }
        if (PropertiesUtil.isMapped(name, "console")) {
            name.next();
            return isMappedQuarkusConsole(name);
        }
        // config-tracking gets its own branch ahead of config, so the two groups are checked
        // separately and do not share keys.
        if (PropertiesUtil.isMapped(name, "config-tracking")) {
            name.next();
            return isMappedQuarkusConfigTracking(name);
        }
        if (PropertiesUtil.isMapped(name, "config")) {
            name.next();
            return isMappedQuarkusConfig(name);
        }
        if (PropertiesUtil.isMapped(name, "class-loading")) {
            name.next();
            return isMappedQuarkusClassLoading(name);
        }
        if (PropertiesUtil.isMapped(name, "builder")) {
            name.next();
            return isMappedQuarkusBuilder(name);
        }
        if (PropertiesUtil.isMapped(name, "bootstrap")) {
            name.next();
            return isMappedQuarkusBootstrap(name);
        }
        if (PropertiesUtil.isMapped(name, "banner")) {
            name.next();
            return isMappedQuarkusBanner(name);
        }
        // Written on one line but behaves like the other leaf checks: a match returns true without
        // advancing.
        if (PropertiesUtil.isMapped(name, "args")) return true;
        if (PropertiesUtil.isMapped(name, "arc")) {
            name.next();
            return isMappedQuarkusArc(name);
        }
        if (PropertiesUtil.isMapped(name, "application")) {
            name.next();
            return isMappedQuarkusApplication(name);
        }
        if (PropertiesUtil.isMapped(name, "analytics")) {
            name.next();
            return isMappedQuarkusAnalytics(name);
        }
        // No known second segment matched. For example, quarkus.foo.bar returns false here and
        // then goes on to the compound-name check in the scanning loop.
        return false;
    }

    /**
     * Every key under thread-pool is a leaf, so the names accepted are quarkus.thread-pool
     * followed by one of these nine segments. A bare quarkus.thread-pool fails the hasNext guard
     * and is not mapped.
     */
    private static boolean isMappedQuarkusThreadPool(NameIterator name) {
        // Every method in this tree opens with this guard. A name that ends at a group, such as
        // quarkus.thread-pool, is never mapped, because a group on its own carries no value.
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "shutdown-timeout")) return true;
        if (PropertiesUtil.isMapped(name, "shutdown-interrupt")) return true;
        if (PropertiesUtil.isMapped(name, "shutdown-check-interval")) return true;
        if (PropertiesUtil.isMapped(name, "queue-size")) return true;
        if (PropertiesUtil.isMapped(name, "prefill")) return true;
        if (PropertiesUtil.isMapped(name, "max-threads")) return true;
        if (PropertiesUtil.isMapped(name, "keep-alive-time")) return true;
        if (PropertiesUtil.isMapped(name, "growth-resistance")) return true;
        if (PropertiesUtil.isMapped(name, "core-threads")) return true;
        return false;
    }

    /**
     * The test group mixes leaves, indexed lists and two sub-groups, env and container. The first
     * matching check decides the result.
     */
    private static boolean isMappedQuarkusTest(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "wait-time")) return true;
        if (PropertiesUtil.isMapped(name, "type")) return true;
        // As at the quarkus level, profile is accepted in both indexed and plain forms, here under
        // quarkus.test.
        if (PropertiesUtil.isMapped(name, "profile[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "profile")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "only-test-application-module")) return true;
        if (PropertiesUtil.isMapped(name, "native-image-profile")) return true;
        if (PropertiesUtil.isMapped(name, "integration-test-profile")) return true;
        if (PropertiesUtil.isMapped(name, "integration-test-artifact-type")) return true;
        if (PropertiesUtil.isMapped(name, "include-tags[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "include-tags")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "include-pattern")) return true;
        if (PropertiesUtil.isMapped(name, "include-module-pattern")) return true;
        if (PropertiesUtil.isMapped(name, "include-engines[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "include-engines")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "hang-detection-timeout")) return true;
        if (PropertiesUtil.isMapped(name, "flat-class-path")) return true;
        if (PropertiesUtil.isMapped(name, "exclude-tags[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "exclude-tags")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "exclude-pattern")) return true;
        if (PropertiesUtil.isMapped(name, "exclude-module-pattern")) return true;
        if (PropertiesUtil.isMapped(name, "exclude-engines[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "exclude-engines")) {
            return true;
        }
        // env opens a map. Its single child level is matched through the wildcard pattern in
        // isMappedQuarkusTestEnv.
        if (PropertiesUtil.isMapped(name, "env")) {
            name.next();
            return isMappedQuarkusTestEnv(name);
        }
        if (PropertiesUtil.isMapped(name, "enable-callbacks-for-integration-tests")) return true;
        if (PropertiesUtil.isMapped(name, "display-test-output")) return true;
        if (PropertiesUtil.isMapped(name, "disable-console-input")) return true;
        if (PropertiesUtil.isMapped(name, "disable-color")) return true;
        if (PropertiesUtil.isMapped(name, "continuous-testing")) return true;
        if (PropertiesUtil.isMapped(name, "container")) {
            name.next();
            return isMappedQuarkusTestContainer(name);
        }
        // Under test, console is a leaf. This is separate from quarkus.console, which is a group
        // with its own keys.
        if (PropertiesUtil.isMapped(name, "console")) return true;
        if (PropertiesUtil.isMapped(name, "class-orderer")) return true;
        if (PropertiesUtil.isMapped(name, "class-clone-pattern")) return true;
        if (PropertiesUtil.isMapped(name, "basic-console")) return true;
        if (PropertiesUtil.isMapped(name, "arg-line")) return true;
        return false;
    }

    /**
     * Matching for the entry key is left to PropertiesUtil.isMapped with a star pattern. A name
     * that stops at quarkus.test.env is rejected by the guard.
     */
    private static boolean isMappedQuarkusTestEnv(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) return true;
        return false;
    }

    /**
     * container holds one leaf, network, and three wildcard maps: volume-mounts, labels and
     * additional-exposed-ports.
     */
    private static boolean isMappedQuarkusTestContainer(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "volume-mounts")) {
            name.next();
            return isMappedQuarkusTestContainerVolumeMounts(name);
        }
        if (PropertiesUtil.isMapped(name, "network")) return true;
        if (PropertiesUtil.isMapped(name, "labels")) {
            name.next();
            return isMappedQuarkusTestContainerLabels(name);
        }
        if (PropertiesUtil.isMapped(name, "additional-exposed-ports")) {
            name.next();
            return isMappedQuarkusTestContainerAdditionalExposedPorts(name);
        }
        return false;
    }

    /**
     * volume-mounts accepts a single key level through the star pattern and nothing deeper is
     * checked.
     */
    private static boolean isMappedQuarkusTestContainerVolumeMounts(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) return true;
        return false;
    }

    /**
     * labels uses the same single-level star match as volume-mounts.
     */
    private static boolean isMappedQuarkusTestContainerLabels(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) return true;
        return false;
    }

    /**
     * additional-exposed-ports uses the same single-level star match as the other container maps.
     */
    private static boolean isMappedQuarkusTestContainerAdditionalExposedPorts(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) return true;
        return false;
    }

    /**
     * ssl has one leaf, native; any other segment under quarkus.ssl is not mapped.
     */
    private static boolean isMappedQuarkusSsl(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "native")) return true;
        return false;
    }

    /**
     * snapstart holds five leaves and no sub-groups.
     */
    private static boolean isMappedQuarkusSnapstart(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "preload-classes")) return true;
        if (PropertiesUtil.isMapped(name, "initialize-classes")) return true;
        if (PropertiesUtil.isMapped(name, "generate-application-class-list")) return true;
        if (PropertiesUtil.isMapped(name, "full-warmup")) return true;
        if (PropertiesUtil.isMapped(name, "enable")) return true;
        return false;
    }

    /**
     * shutdown holds three leaves; delay-enabled and delay are separate checks and both accept.
     */
    private static boolean isMappedQuarkusShutdown(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "timeout")) return true;
        if (PropertiesUtil.isMapped(name, "delay-enabled")) return true;
        if (PropertiesUtil.isMapped(name, "delay")) return true;
        return false;
    }

    /**
     * The qute group combines leaves, indexed lists and three sub-groups: test-mode, dev-mode and
     * content-types. The first matching check decides.
     */
    private static boolean isMappedQuarkusQute(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "use-async-timeout")) return true;
        if (PropertiesUtil.isMapped(name, "type-check-excludes[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "type-check-excludes")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "timeout")) return true;
        // test-mode descends one level; only record-rendered-results is accepted below it.
        if (PropertiesUtil.isMapped(name, "test-mode")) {
            name.next();
            return isMappedQuarkusQuteTestMode(name);
        }
        if (PropertiesUtil.isMapped(name, "template-path-exclude")) return true;
        if (PropertiesUtil.isMapped(name, "suffixes[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "suffixes")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "strict-rendering")) return true;
        if (PropertiesUtil.isMapped(name, "remove-standalone-lines")) return true;
        if (PropertiesUtil.isMapped(name, "property-not-found-strategy")) return true;
        if (PropertiesUtil.isMapped(name, "iteration-metadata-prefix")) return true;
        if (PropertiesUtil.isMapped(name, "escape-content-types[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "escape-content-types")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "dev-mode")) {
            name.next();
            return isMappedQuarkusQuteDevMode(name);
        }
        if (PropertiesUtil.isMapped(name, "default-charset")) return true;
        if (PropertiesUtil.isMapped(name, "content-types")) {
            name.next();
            return isMappedQuarkusQuteContentTypes(name);
        }
        return false;
    }

    /**
     * Single leaf under quarkus.qute.test-mode.
     */
    private static boolean isMappedQuarkusQuteTestMode(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "record-rendered-results")) return true;
        return false;
    }

    /**
     * Single leaf under quarkus.qute.dev-mode.
     */
    private static boolean isMappedQuarkusQuteDevMode(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "no-restart-templates")) return true;
        return false;
    }

    /**
     * content-types is a map keyed by the star pattern, one level deep.
     */
    private static boolean isMappedQuarkusQuteContentTypes(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) return true;
        return false;
    }

    /**
     * platform accepts three leaves and nothing deeper.
     */
    private static boolean isMappedQuarkusPlatform(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "version")) return true;
        if (PropertiesUtil.isMapped(name, "group-id")) return true;
        if (PropertiesUtil.isMapped(name, "artifact-id")) return true;
        return false;
    }

    /**
     * picocli accepts one leaf, top-command.
     */
    private static boolean isMappedQuarkusPicocli(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "top-command")) return true;
        return false;
    }

    /**
     * package mixes five leaves with the jar sub-group, which carries most of the packaging keys.
     */
    private static boolean isMappedQuarkusPackage(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "write-transformed-bytecode-to-build-output")) return true;
        if (PropertiesUtil.isMapped(name, "runner-suffix")) return true;
        if (PropertiesUtil.isMapped(name, "output-name")) return true;
        if (PropertiesUtil.isMapped(name, "output-directory")) return true;
        if (PropertiesUtil.isMapped(name, "main-class")) return true;
        if (PropertiesUtil.isMapped(name, "jar")) {
            name.next();
            return isMappedQuarkusPackageJar(name);
        }
        return false;
    }

    /**
     * Leaves, indexed lists and three sub-groups under quarkus.package.jar. Each list key is tried
     * in its indexed form before its plain form.
     */
    private static boolean isMappedQuarkusPackageJar(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "user-providers-directory")) return true;
        if (PropertiesUtil.isMapped(name, "user-configured-ignored-entries[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "user-configured-ignored-entries")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "type")) return true;
        // manifest opens the sections and attributes maps plus one leaf.
        if (PropertiesUtil.isMapped(name, "manifest")) {
            name.next();
            return isMappedQuarkusPackageJarManifest(name);
        }
        if (PropertiesUtil.isMapped(name, "included-optional-dependencies[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "included-optional-dependencies")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "include-dependency-list")) return true;
        if (PropertiesUtil.isMapped(name, "filter-optional-dependencies")) return true;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        if (PropertiesUtil.isMapped(name, "decompiler")) {
            name.next();
            return isMappedQuarkusPackageJarDecompiler(name);
        }
        if (PropertiesUtil.isMapped(name, "compress")) return true;
        if (PropertiesUtil.isMapped(name, "appcds")) {
            name.next();
            return isMappedQuarkusPackageJarAppcds(name);
        }
        if (PropertiesUtil.isMapped(name, "add-runner-suffix")) return true;
        return false;
    }

    /**
     * sections is two wildcard levels deep. For example, quarkus.package.jar.manifest.sections.S.K
     * passes sections, then the star for S, then the star for K. attributes is one level deep.
     */
    private static boolean isMappedQuarkusPackageJarManifest(NameIterator name) {
        if (! name.hasNext()) return false;
        // After sections, the iterator advances so that the section name is compared by the next
        // method.
        if (PropertiesUtil.isMapped(name, "sections")) {
            name.next();
            return isMappedQuarkusPackageJarManifestSections(name);
        }
        if (PropertiesUtil.isMapped(name, "attributes")) {
            name.next();
            return isMappedQuarkusPackageJarManifestAttributes(name);
        }
        if (PropertiesUtil.isMapped(name, "add-implementation-entries")) return true;
        return false;
    }

    /**
     * First wildcard level, the section name. On a match the iterator advances to the entry level
     * below it.
     */
    private static boolean isMappedQuarkusPackageJarManifestSections(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) {
            name.next();
            return isMappedQuarkusPackageJarManifestSectionsEntry(name);
        }
        return false;
    }

    /**
     * Second wildcard level, the attribute key inside a section. A name ending at the section name
     * fails the guard and is not mapped.
     */
    private static boolean isMappedQuarkusPackageJarManifestSectionsEntry(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) return true;
        return false;
    }

    /**
     * attributes is a single wildcard level, unlike sections.
     */
    private static boolean isMappedQuarkusPackageJarManifestAttributes(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) return true;
        return false;
    }

    private static boolean isMappedQuarkusPackageJarDecompiler(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "output-directory")) return true;
        if (PropertiesUtil.isMapped(name, "jar-directory")) return true;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        return false;
    }

    /**
     * appcds holds four leaves and no sub-groups.
     */
    private static boolean isMappedQuarkusPackageJarAppcds(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "use-container")) return true;
        if (PropertiesUtil.isMapped(name, "use-aot")) return true;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        if (PropertiesUtil.isMapped(name, "builder-image")) return true;
        return false;
    }

    /**
     * netty accepts one leaf.
     */
    private static boolean isMappedQuarkusNetty(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "allocator-max-order")) return true;
        return false;
    }

    /**
     * The native group has the longest leaf list, plus the resources, debug and compression
     * sub-groups. The first match decides, and a name that ends at quarkus.native is not mapped.
     */
    private static boolean isMappedQuarkusNative(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "user-language")) return true;
        if (PropertiesUtil.isMapped(name, "user-country")) return true;
        if (PropertiesUtil.isMapped(name, "sources-only")) return true;
        if (PropertiesUtil.isMapped(name, "reuse-existing")) return true;
        // resources descends to the includes and excludes lists.
        if (PropertiesUtil.isMapped(name, "resources")) {
            name.next();
            return isMappedQuarkusNativeResources(name);
        }
        if (PropertiesUtil.isMapped(name, "report-exception-stack-traces")) return true;
        if (PropertiesUtil.isMapped(name, "report-errors-at-runtime")) return true;
        if (PropertiesUtil.isMapped(name, "remote-container-build")) return true;
        if (PropertiesUtil.isMapped(name, "publish-debug-build-process-port")) return true;
        if (PropertiesUtil.isMapped(name, "pie")) return true;
        if (PropertiesUtil.isMapped(name, "native-image-xmx")) return true;
        if (PropertiesUtil.isMapped(name, "monitoring[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "monitoring")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "march")) return true;
        if (PropertiesUtil.isMapped(name, "java-home")) return true;
        if (PropertiesUtil.isMapped(name, "inline-before-analysis")) return true;
        if (PropertiesUtil.isMapped(name, "include-reasons-in-config-files")) return true;
        if (PropertiesUtil.isMapped(name, "headless")) return true;
        if (PropertiesUtil.isMapped(name, "graalvm-home")) return true;
        if (PropertiesUtil.isMapped(name, "full-stack-traces")) return true;
        if (PropertiesUtil.isMapped(name, "file-encoding")) return true;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        if (PropertiesUtil.isMapped(name, "enable-vm-inspection")) return true;
        if (PropertiesUtil.isMapped(name, "enable-server")) return true;
        if (PropertiesUtil.isMapped(name, "enable-reports")) return true;
        if (PropertiesUtil.isMapped(name, "enable-jni")) return true;
        if (PropertiesUtil.isMapped(name, "enable-isolates")) return true;
        if (PropertiesUtil.isMapped(name, "enable-https-url-handler")) return true;
        if (PropertiesUtil.isMapped(name, "enable-http-url-handler")) return true;
        if (PropertiesUtil.isMapped(name, "enable-fallback-images")) return true;
        if (PropertiesUtil.isMapped(name, "enable-dashboard-dump")) return true;
        if (PropertiesUtil.isMapped(name, "enable-all-security-services")) return true;
        if (PropertiesUtil.isMapped(name, "dump-proxies")) return true;
        if (PropertiesUtil.isMapped(name, "debug-build-process")) return true;
        // debug here descends to a group whose only key is enabled. This is separate from the
        // top-level quarkus.debug group.
        if (PropertiesUtil.isMapped(name, "debug")) {
            name.next();
            return isMappedQuarkusNativeDebug(name);
        }
        if (PropertiesUtil.isMapped(name, "container-runtime-options[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "container-runtime-options")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "container-runtime")) return true;
        if (PropertiesUtil.isMapped(name, "container-build")) return true;
        // compression descends to level and additional-args.
        if (PropertiesUtil.isMapped(name, "compression")) {
            name.next();
            return isMappedQuarkusNativeCompression(name);
        }
        if (PropertiesUtil.isMapped(name, "cleanup-server")) return true;
        if (PropertiesUtil.isMapped(name, "builder-image")) return true;
        if (PropertiesUtil.isMapped(name, "auto-service-loader-registration")) return true;
        if (PropertiesUtil.isMapped(name, "agent-configuration-apply")) return true;
        if (PropertiesUtil.isMapped(name, "additional-build-args[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "additional-build-args")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "add-all-charsets")) return true;
        return false;
    }

    /**
     * Two list keys, each accepted in its indexed or plain form.
     */
    private static boolean isMappedQuarkusNativeResources(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "includes[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "includes")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "excludes[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "excludes")) {
            return true;
        }
        return false;
    }

    /**
     * Only enabled is accepted under quarkus.native.debug.
     */
    private static boolean isMappedQuarkusNativeDebug(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        return false;
    }

    /**
     * level is a leaf; additional-args is a list in both indexed and plain forms.
     */
    private static boolean isMappedQuarkusNativeCompression(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "additional-args[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "additional-args")) {
            return true;
        }
        return false;
    }

    /**
     * naming accepts one leaf, enable-jndi.
     */
    private static boolean isMappedQuarkusNaming(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "enable-jndi")) return true;
        return false;
    }

    /**
     * log mixes leaves with the syslog, socket, metrics, handler, filter, file, console and
     * category groups. The level leaf here applies only to quarkus.log.level and does not affect
     * category entries.
     */
    private static boolean isMappedQuarkusLog(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "syslog")) {
            name.next();
            return isMappedQuarkusLogSyslog(name);
        }
        if (PropertiesUtil.isMapped(name, "socket")) {
            name.next();
            return isMappedQuarkusLogSocket(name);
        }
        if (PropertiesUtil.isMapped(name, "min-level")) return true;
        if (PropertiesUtil.isMapped(name, "metrics")) {
            name.next();
            return isMappedQuarkusLogMetrics(name);
        }
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "handlers[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "handlers")) {
            return true;
        }
        // handler adds named handlers, one extra name level per handler kind.
        if (PropertiesUtil.isMapped(name, "handler")) {
            name.next();
            return isMappedQuarkusLogHandler(name);
        }
        if (PropertiesUtil.isMapped(name, "filter")) {
            name.next();
            return isMappedQuarkusLogFilter(name);
        }
        if (PropertiesUtil.isMapped(name, "file")) {
            name.next();
            return isMappedQuarkusLogFile(name);
        }
        if (PropertiesUtil.isMapped(name, "decorate-stacktraces")) return true;
        if (PropertiesUtil.isMapped(name, "console")) {
            name.next();
            return isMappedQuarkusLogConsole(name);
        }
        // category is keyed by a logger name, one wildcard level, before the entry keys.
        if (PropertiesUtil.isMapped(name, "category")) {
            name.next();
            return isMappedQuarkusLogCategory(name);
        }
        return false;
    }

    /**
     * Fixed syslog settings directly under quarkus.log. The same fifteen keys are accepted for
     * named syslog handlers in isMappedQuarkusLogHandlerSyslogEntry, so a key added to one list is
     * not added to the other.
     */
    private static boolean isMappedQuarkusLogSyslog(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "use-counting-framing")) return true;
        if (PropertiesUtil.isMapped(name, "truncate")) return true;
        if (PropertiesUtil.isMapped(name, "syslog-type")) return true;
        if (PropertiesUtil.isMapped(name, "protocol")) return true;
        if (PropertiesUtil.isMapped(name, "max-length")) return true;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "hostname")) return true;
        if (PropertiesUtil.isMapped(name, "format")) return true;
        if (PropertiesUtil.isMapped(name, "filter")) return true;
        if (PropertiesUtil.isMapped(name, "facility")) return true;
        if (PropertiesUtil.isMapped(name, "endpoint")) return true;
        if (PropertiesUtil.isMapped(name, "enable")) return true;
        if (PropertiesUtil.isMapped(name, "block-on-reconnect")) return true;
        if (PropertiesUtil.isMapped(name, "async")) return true;
        if (PropertiesUtil.isMapped(name, "app-name")) return true;
        return false;
    }

    /**
     * Fixed socket settings; named socket handlers repeat these eight keys in
     * isMappedQuarkusLogHandlerSocketEntry.
     */
    private static boolean isMappedQuarkusLogSocket(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "protocol")) return true;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "format")) return true;
        if (PropertiesUtil.isMapped(name, "filter")) return true;
        if (PropertiesUtil.isMapped(name, "endpoint")) return true;
        if (PropertiesUtil.isMapped(name, "enable")) return true;
        if (PropertiesUtil.isMapped(name, "block-on-reconnect")) return true;
        if (PropertiesUtil.isMapped(name, "async")) return true;
        return false;
    }

    /**
     * metrics accepts only enabled.
     */
    private static boolean isMappedQuarkusLogMetrics(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        return false;
    }

    /**
     * Handler kinds syslog, socket, file and console. Each is followed by a wildcard handler name
     * and then that kind's entry keys. For example, quarkus.log.handler.file.F.path passes file,
     * then the star for F, then path.
     */
    private static boolean isMappedQuarkusLogHandler(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "syslog")) {
            name.next();
            return isMappedQuarkusLogHandlerSyslog(name);
        }
        if (PropertiesUtil.isMapped(name, "socket")) {
            name.next();
            return isMappedQuarkusLogHandlerSocket(name);
        }
        if (PropertiesUtil.isMapped(name, "file")) {
            name.next();
            return isMappedQuarkusLogHandlerFile(name);
        }
        if (PropertiesUtil.isMapped(name, "console")) {
            name.next();
            return isMappedQuarkusLogHandlerConsole(name);
        }
        return false;
    }

    /**
     * Wildcard level for the syslog handler name; on a match the iterator moves to that handler's
     * keys.
     */
    private static boolean isMappedQuarkusLogHandlerSyslog(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) {
            name.next();
            return isMappedQuarkusLogHandlerSyslogEntry(name);
        }
        return false;
    }

    /**
     * Same key list as isMappedQuarkusLogSyslog, reached here one name level deeper.
     */
    private static boolean isMappedQuarkusLogHandlerSyslogEntry(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "use-counting-framing")) return true;
        if (PropertiesUtil.isMapped(name, "truncate")) return true;
        if (PropertiesUtil.isMapped(name, "syslog-type")) return true;
        if (PropertiesUtil.isMapped(name, "protocol")) return true;
        if (PropertiesUtil.isMapped(name, "max-length")) return true;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "hostname")) return true;
        if (PropertiesUtil.isMapped(name, "format")) return true;
        if (PropertiesUtil.isMapped(name, "filter")) return true;
        if (PropertiesUtil.isMapped(name, "facility")) return true;
        if (PropertiesUtil.isMapped(name, "endpoint")) return true;
        if (PropertiesUtil.isMapped(name, "enable")) return true;
        if (PropertiesUtil.isMapped(name, "block-on-reconnect")) return true;
        if (PropertiesUtil.isMapped(name, "async")) return true;
        if (PropertiesUtil.isMapped(name, "app-name")) return true;
        return false;
    }

    /**
     * Wildcard level for the socket handler name.
     */
    private static boolean isMappedQuarkusLogHandlerSocket(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) {
            name.next();
            return isMappedQuarkusLogHandlerSocketEntry(name);
        }
        return false;
    }

    /**
     * Same key list as isMappedQuarkusLogSocket.
     */
    private static boolean isMappedQuarkusLogHandlerSocketEntry(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "protocol")) return true;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "format")) return true;
        if (PropertiesUtil.isMapped(name, "filter")) return true;
        if (PropertiesUtil.isMapped(name, "endpoint")) return true;
        if (PropertiesUtil.isMapped(name, "enable")) return true;
        if (PropertiesUtil.isMapped(name, "block-on-reconnect")) return true;
        if (PropertiesUtil.isMapped(name, "async")) return true;
        return false;
    }

    /**
     * Wildcard level for the file handler name.
     */
    private static boolean isMappedQuarkusLogHandlerFile(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) {
            name.next();
            return isMappedQuarkusLogHandlerFileEntry(name);
        }
        return false;
    }

    /**
     * File handler keys, with rotation opening one more level; this mirrors
     * isMappedQuarkusLogFile.
     */
    private static boolean isMappedQuarkusLogHandlerFileEntry(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "rotation")) {
            name.next();
            return isMappedQuarkusLogHandlerFileRotation(name);
        }
        if (PropertiesUtil.isMapped(name, "path")) return true;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "format")) return true;
        if (PropertiesUtil.isMapped(name, "filter")) return true;
        if (PropertiesUtil.isMapped(name, "encoding")) return true;
        if (PropertiesUtil.isMapped(name, "enable")) return true;
        if (PropertiesUtil.isMapped(name, "async")) return true;
        return false;
    }

    /**
     * Rotation leaves for named file handlers; the same four appear in
     * isMappedQuarkusLogFileRotation.
     */
    private static boolean isMappedQuarkusLogHandlerFileRotation(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "rotate-on-boot")) return true;
        if (PropertiesUtil.isMapped(name, "max-file-size")) return true;
        if (PropertiesUtil.isMapped(name, "max-backup-index")) return true;
        if (PropertiesUtil.isMapped(name, "file-suffix")) return true;
        return false;
    }

    /**
     * Wildcard level for the console handler name.
     */
    private static boolean isMappedQuarkusLogHandlerConsole(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) {
            name.next();
            return isMappedQuarkusLogHandlerConsoleEntry(name);
        }
        return false;
    }

    /**
     * Same key list as isMappedQuarkusLogConsole.
     */
    private static boolean isMappedQuarkusLogHandlerConsoleEntry(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "stderr")) return true;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "format")) return true;
        if (PropertiesUtil.isMapped(name, "filter")) return true;
        if (PropertiesUtil.isMapped(name, "enable")) return true;
        if (PropertiesUtil.isMapped(name, "darken")) return true;
        if (PropertiesUtil.isMapped(name, "color")) return true;
        if (PropertiesUtil.isMapped(name, "async")) return true;
        return false;
    }

    /**
     * filter is keyed by a wildcard filter name before its entry keys.
     */
    private static boolean isMappedQuarkusLogFilter(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) {
            name.next();
            return isMappedQuarkusLogFilterEntry(name);
        }
        return false;
    }

    /**
     * target-level is a leaf; if-starts-with is a list accepted in indexed or plain form.
     */
    private static boolean isMappedQuarkusLogFilterEntry(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "target-level")) return true;
        if (PropertiesUtil.isMapped(name, "if-starts-with[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "if-starts-with")) {
            return true;
        }
        return false;
    }

    /**
     * Keys of the default file log under quarkus.log.file; rotation descends one level.
     */
    private static boolean isMappedQuarkusLogFile(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "rotation")) {
            name.next();
            return isMappedQuarkusLogFileRotation(name);
        }
        if (PropertiesUtil.isMapped(name, "path")) return true;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "format")) return true;
        if (PropertiesUtil.isMapped(name, "filter")) return true;
        if (PropertiesUtil.isMapped(name, "encoding")) return true;
        if (PropertiesUtil.isMapped(name, "enable")) return true;
        if (PropertiesUtil.isMapped(name, "async")) return true;
        return false;
    }

    /**
     * Four rotation leaves for the default file log.
     */
    private static boolean isMappedQuarkusLogFileRotation(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "rotate-on-boot")) return true;
        if (PropertiesUtil.isMapped(name, "max-file-size")) return true;
        if (PropertiesUtil.isMapped(name, "max-backup-index")) return true;
        if (PropertiesUtil.isMapped(name, "file-suffix")) return true;
        return false;
    }

    /**
     * Keys of the default console log.
     */
    private static boolean isMappedQuarkusLogConsole(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "stderr")) return true;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "format")) return true;
        if (PropertiesUtil.isMapped(name, "filter")) return true;
        if (PropertiesUtil.isMapped(name, "enable")) return true;
        if (PropertiesUtil.isMapped(name, "darken")) return true;
        if (PropertiesUtil.isMapped(name, "color")) return true;
        if (PropertiesUtil.isMapped(name, "async")) return true;
        return false;
    }

    /**
     * category takes one wildcard segment for the logger name. A dotted logger name must reach the
     * iterator as a single segment to match here.
     */
    private static boolean isMappedQuarkusLogCategory(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) {
            name.next();
            return isMappedQuarkusLogCategoryEntry(name);
        }
        return false;
    }

    /**
     * Entry keys for a category. For example, quarkus.log.category.app.level passes category, then
     * the star for app, then level, and returns true.
     */
    private static boolean isMappedQuarkusLogCategoryEntry(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "use-parent-handlers")) return true;
        if (PropertiesUtil.isMapped(name, "min-level")) return true;
        if (PropertiesUtil.isMapped(name, "level")) return true;
        if (PropertiesUtil.isMapped(name, "handlers[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "handlers")) {
            return true;
        }
        return false;
    }

    /**
     * live-reload holds one list, watched-resources, in indexed and plain forms, plus leaves.
     */
    private static boolean isMappedQuarkusLiveReload(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "watched-resources[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "watched-resources")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "url")) return true;
        if (PropertiesUtil.isMapped(name, "retry-max-attempts")) return true;
        if (PropertiesUtil.isMapped(name, "retry-interval")) return true;
        if (PropertiesUtil.isMapped(name, "password")) return true;
        if (PropertiesUtil.isMapped(name, "instrumentation")) return true;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        if (PropertiesUtil.isMapped(name, "connect-timeout")) return true;
        return false;
    }

    /**
     * launch accepts one leaf, rebuild.
     */
    private static boolean isMappedQuarkusLaunch(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "rebuild")) return true;
        return false;
    }

    /**
     * jni holds only the library-paths list, in indexed or plain form.
     */
    private static boolean isMappedQuarkusJni(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "library-paths[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "library-paths")) {
            return true;
        }
        return false;
    }

    /**
     * jackson holds eight leaves and no sub-groups.
     */
    private static boolean isMappedQuarkusJackson(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "write-durations-as-timestamps")) return true;
        if (PropertiesUtil.isMapped(name, "write-dates-as-timestamps")) return true;
        if (PropertiesUtil.isMapped(name, "timezone")) return true;
        if (PropertiesUtil.isMapped(name, "serialization-inclusion")) return true;
        if (PropertiesUtil.isMapped(name, "property-naming-strategy")) return true;
        if (PropertiesUtil.isMapped(name, "fail-on-unknown-properties")) return true;
        if (PropertiesUtil.isMapped(name, "fail-on-empty-beans")) return true;
        if (PropertiesUtil.isMapped(name, "accept-case-insensitive-enums")) return true;
        return false;
    }

    /**
     * index-dependency is keyed by a wildcard entry name, after which three coordinate keys are
     * accepted.
     */
    private static boolean isMappedQuarkusIndexDependency(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) {
            name.next();
            return isMappedQuarkusIndexDependencyEntry(name);
        }
        return false;
    }

    /**
     * group-id, classifier and artifact-id; the same three are accepted under arc
     * exclude-dependency entries.
     */
    private static boolean isMappedQuarkusIndexDependencyEntry(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "group-id")) return true;
        if (PropertiesUtil.isMapped(name, "classifier")) return true;
        if (PropertiesUtil.isMapped(name, "artifact-id")) return true;
        return false;
    }

    /**
     * ide accepts one leaf, target.
     */
    private static boolean isMappedQuarkusIde(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "target")) return true;
        return false;
    }

    /**
     * execution-model-annotations accepts one leaf, detection-mode.
     */
    private static boolean isMappedQuarkusExecutionModelAnnotations(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "detection-mode")) return true;
        return false;
    }

    /**
     * These three devservices leaves are the same three keys the si and rt parse chains accept, so
     * a name such as quarkus.devservices.enabled is treated as mapped here before those chains see
     * it.
     */
    private static boolean isMappedQuarkusDevservices(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "timeout")) return true;
        if (PropertiesUtil.isMapped(name, "launch-on-shared-network")) return true;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        return false;
    }

    /**
     * deploy accepts one leaf, target.
     */
    private static boolean isMappedQuarkusDeploy(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "target")) return true;
        return false;
    }

    /**
     * Six leaves under the top-level debug group.
     */
    private static boolean isMappedQuarkusDebug(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "transformed-classes-dir")) return true;
        if (PropertiesUtil.isMapped(name, "reflection")) return true;
        if (PropertiesUtil.isMapped(name, "print-startup-times")) return true;
        if (PropertiesUtil.isMapped(name, "generated-sources-dir")) return true;
        if (PropertiesUtil.isMapped(name, "generated-classes-dir")) return true;
        if (PropertiesUtil.isMapped(name, "dump-build-metrics")) return true;
        return false;
    }

    /**
     * Four leaves under quarkus.console; unrelated to the console leaf under test and the console
     * group under log.
     */
    private static boolean isMappedQuarkusConsole(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        if (PropertiesUtil.isMapped(name, "disable-input")) return true;
        if (PropertiesUtil.isMapped(name, "color")) return true;
        if (PropertiesUtil.isMapped(name, "basic")) return true;
        return false;
    }

    /**
     * config-tracking mixes leaves with the hash-options and exclude lists, each accepted in
     * indexed or plain form.
     */
    private static boolean isMappedQuarkusConfigTracking(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "use-user-home-alias-in-paths")) return true;
        if (PropertiesUtil.isMapped(name, "hash-options[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "hash-options")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "file-suffix")) return true;
        if (PropertiesUtil.isMapped(name, "file-prefix")) return true;
        if (PropertiesUtil.isMapped(name, "file")) return true;
        if (PropertiesUtil.isMapped(name, "exclude[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "exclude")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        if (PropertiesUtil.isMapped(name, "directory")) return true;
        return false;
    }

    /**
     * config descends into sources, profile, mapping and log, and also accepts the locations list
     * and one leaf.
     */
    private static boolean isMappedQuarkusConfig(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "sources")) {
            name.next();
            return isMappedQuarkusConfigSources(name);
        }
        if (PropertiesUtil.isMapped(name, "profile")) {
            name.next();
            return isMappedQuarkusConfigProfile(name);
        }
        if (PropertiesUtil.isMapped(name, "mapping")) {
            name.next();
            return isMappedQuarkusConfigMapping(name);
        }
        if (PropertiesUtil.isMapped(name, "log")) {
            name.next();
            return isMappedQuarkusConfigLog(name);
        }
        if (PropertiesUtil.isMapped(name, "locations[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "locations")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "build-time-mismatch-at-runtime")) return true;
        return false;
    }

    /**
     * sources accepts one leaf, system-only.
     */
    private static boolean isMappedQuarkusConfigSources(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "system-only")) return true;
        return false;
    }

    /**
     * profile under config accepts only parent; this is separate from the quarkus.profile leaf.
     */
    private static boolean isMappedQuarkusConfigProfile(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "parent")) return true;
        return false;
    }

    /**
     * mapping accepts one leaf, validate-unknown.
     */
    private static boolean isMappedQuarkusConfigMapping(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "validate-unknown")) return true;
        return false;
    }

    /**
     * log under config accepts only values; this is separate from the quarkus.log group.
     */
    private static boolean isMappedQuarkusConfigLog(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "values")) return true;
        return false;
    }

    /**
     * class-loading mixes the removed-resources map with lists and one leaf, reloadable-artifacts.
     */
    private static boolean isMappedQuarkusClassLoading(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "removed-resources")) {
            name.next();
            return isMappedQuarkusClassLoadingRemovedResources(name);
        }
        if (PropertiesUtil.isMapped(name, "removed-artifacts[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "removed-artifacts")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "reloadable-artifacts")) return true;
        if (PropertiesUtil.isMapped(name, "parent-first-artifacts[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "parent-first-artifacts")) {
            return true;
        }
        return false;
    }

    /**
     * A wildcard key is tried first and then its indexed form. The second check is reached only
     * when the plain star does not match.
     */
    private static boolean isMappedQuarkusClassLoadingRemovedResources(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) return true;
        if (PropertiesUtil.isMapped(name, "*[*]")) return true;
        return false;
    }

    /**
     * builder accepts two leaves.
     */
    private static boolean isMappedQuarkusBuilder(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "log-conflict-cause")) return true;
        if (PropertiesUtil.isMapped(name, "graph-output")) return true;
        return false;
    }

    /**
     * bootstrap holds six leaves and no sub-groups.
     */
    private static boolean isMappedQuarkusBootstrap(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "workspace-discovery")) return true;
        if (PropertiesUtil.isMapped(name, "warn-on-failing-workspace-modules")) return true;
        if (PropertiesUtil.isMapped(name, "misaligned-platform-imports")) return true;
        if (PropertiesUtil.isMapped(name, "legacy-model-resolver")) return true;
        if (PropertiesUtil.isMapped(name, "effective-model-builder")) return true;
        if (PropertiesUtil.isMapped(name, "disable-jar-cache")) return true;
        return false;
    }

    /**
     * banner accepts path and enabled.
     */
    private static boolean isMappedQuarkusBanner(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "path")) return true;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        return false;
    }

    /**
     * arc mixes leaves and lists with the test, exclude-dependency, dev-mode and
     * context-propagation sub-groups. The first match decides.
     */
    private static boolean isMappedQuarkusArc(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "unremovable-types[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "unremovable-types")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "transform-unproxyable-classes")) return true;
        if (PropertiesUtil.isMapped(name, "transform-private-injected-fields")) return true;
        if (PropertiesUtil.isMapped(name, "test")) {
            name.next();
            return isMappedQuarkusArcTest(name);
        }
        if (PropertiesUtil.isMapped(name, "strict-compatibility")) return true;
        if (PropertiesUtil.isMapped(name, "selected-alternatives[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "selected-alternatives")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "remove-unused-beans")) return true;
        if (PropertiesUtil.isMapped(name, "optimize-contexts")) return true;
        if (PropertiesUtil.isMapped(name, "ignored-split-packages[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "ignored-split-packages")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "fail-on-intercepted-private-method")) return true;
        if (PropertiesUtil.isMapped(name, "exclude-types[*]")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "exclude-types")) {
            return true;
        }
        if (PropertiesUtil.isMapped(name, "exclude-dependency")) {
            name.next();
            return isMappedQuarkusArcExcludeDependency(name);
        }
        if (PropertiesUtil.isMapped(name, "dev-mode")) {
            name.next();
            return isMappedQuarkusArcDevMode(name);
        }
        if (PropertiesUtil.isMapped(name, "detect-wrong-annotations")) return true;
        if (PropertiesUtil.isMapped(name, "detect-unused-false-positives")) return true;
        if (PropertiesUtil.isMapped(name, "context-propagation")) {
            name.next();
            return isMappedQuarkusArcContextPropagation(name);
        }
        if (PropertiesUtil.isMapped(name, "auto-producer-methods")) return true;
        if (PropertiesUtil.isMapped(name, "auto-inject-fields")) return true;
        return false;
    }

    /**
     * One leaf under quarkus.arc.test.
     */
    private static boolean isMappedQuarkusArcTest(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "disable-application-lifecycle-observers")) return true;
        return false;
    }

    /**
     * Wildcard entry name before the coordinate keys.
     */
    private static boolean isMappedQuarkusArcExcludeDependency(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "*")) {
            name.next();
            return isMappedQuarkusArcExcludeDependencyEntry(name);
        }
        return false;
    }

    /**
     * Same three coordinate keys as index-dependency entries.
     */
    private static boolean isMappedQuarkusArcExcludeDependencyEntry(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "group-id")) return true;
        if (PropertiesUtil.isMapped(name, "classifier")) return true;
        if (PropertiesUtil.isMapped(name, "artifact-id")) return true;
        return false;
    }

    /**
     * Two leaves under quarkus.arc.dev-mode.
     */
    private static boolean isMappedQuarkusArcDevMode(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "monitoring-enabled")) return true;
        if (PropertiesUtil.isMapped(name, "generate-dependency-graphs")) return true;
        return false;
    }

    /**
     * Only enabled is accepted under context-propagation.
     */
    private static boolean isMappedQuarkusArcContextPropagation(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "enabled")) return true;
        return false;
    }

    /**
     * application accepts three leaves.
     */
    private static boolean isMappedQuarkusApplication(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "version")) return true;
        if (PropertiesUtil.isMapped(name, "ui-header")) return true;
        if (PropertiesUtil.isMapped(name, "name")) return true;
        return false;
    }

    /**
     * analytics has one sub-group, uri, and two leaves.
     */
    private static boolean isMappedQuarkusAnalytics(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "uri")) {
            name.next();
            return isMappedQuarkusAnalyticsUri(name);
        }
        if (PropertiesUtil.isMapped(name, "timeout")) return true;
        if (PropertiesUtil.isMapped(name, "disabled")) return true;
        return false;
    }

    /**
     * base is the only key under quarkus.analytics.uri.
     */
    private static boolean isMappedQuarkusAnalyticsUri(NameIterator name) {
        if (! name.hasNext()) return false;
        if (PropertiesUtil.isMapped(name, "base")) return true;
        return false;
    }

    // Builds the runtime config, reports unknown properties and fails on configuration errors
    public void readConfig() {
        // A separate builder for the runtime phase; nothing from the static-init builder is
        // reused.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        // As with the static-init customizer, this class is looked up by its name as a string.
        AbstractConfigBuilder.withCustomizer(builder, "io.quarkus.runtime.generated.RunTimeConfigCustomizer");
        SmallRyeConfig config = builder.build();
        // The runtime config is handed to QuarkusConfigFactory before the scan, just as the static
        // initializer did with its own config.
        QuarkusConfigFactory.setConfig(config);
        // Runtime roots differ from the static-init list, with entries such as picocli,
        // thread-pool, shutdown and banner. As in the static scan, only unmatched names inside
        // these roots reach rtParseKey.
        Set<String> namespaces = new HashSet<>();
        namespaces.add("quarkus.picocli");
        namespaces.add("quarkus.thread-pool");
        namespaces.add("quarkus.qute");
        namespaces.add("quarkus.shutdown");
        namespaces.add("quarkus.banner");
        namespaces.add("quarkus.builder");
        namespaces.add("quarkus");
        namespaces.add("quarkus.console");
        namespaces.add("quarkus.launch");
        namespaces.add("quarkus.debug");
        namespaces.add("quarkus.log");
        // Same scan shape as the static initializer, but unknown names go to unknownRuntime and
        // the detailed parse goes to the rt chain.
        for (Iterator<String> iterator = config.getPropertyNames().iterator(); iterator.hasNext();) {
            final String propertyName = iterator.next();
            NameIterator pn = new NameIterator(propertyName);
            // The same recognised-key tree is used for both phases, so a key listed anywhere in
            // isMapped is accepted at runtime too.
            if (isMapped(pn)) {
                continue;
            }
            // Rewinds the iterator for the same reason as in the static initializer: isMapped may
            // have stopped partway through the name.
            pn.goToStart();
            // A classified compound name is recorded here and still continues to the root check
            // below.
            if (PropertiesUtil.isPropertyQuarkusCompoundName(pn)) {
                unknownRuntime.add(propertyName);
            }
            // Names outside every runtime root, or with nothing left to read, are not parsed
            // further.
            if (!PropertiesUtil.isPropertyInRoots(propertyName, namespaces) || !pn.hasNext()) {
                continue;
            }
            // Reached only for names that are unmatched, inside a root and non-empty.
            rtParseKey(config, pn);
        }
        // Reported before the error check, so unknown runtime names are passed on whether or not
        // an exception follows.
        ConfigDiagnostic.reportUnknownRuntime(unknownRuntime);
        // Errors gathered in ConfigDiagnostic become one exception here. If there are none,
        // readConfig returns normally.
        if (ConfigDiagnostic.isError()) {
            // The message and keys are read before resetError so they are captured before the
            // diagnostic error state is reset.
            final String errorMessage = ConfigDiagnostic.getNiceErrorMessage();
            Set<String> errorKeys = ConfigDiagnostic.getErrorKeys();
            // reset error state
            ConfigDiagnostic.resetError();
            // The fixed lead-in ends with a newline so the diagnostic text starts on its own line.
            final StringBuilder sb = new StringBuilder();
            sb.append("One or more configuration errors have prevented the application from starting. ")
                .append("The errors are:\n");
            sb.append(errorMessage);
            // The error keys travel with the exception so callers can see which properties failed.
            ConfigurationException ce = new ConfigurationException(sb.toString(), errorKeys);
            final StackTraceElement[] empty = new StackTraceElement[0];
            // With an empty stack trace, printing the exception shows the message without any call
            // frames.
            ce.setStackTrace(empty);
            throw ce;
        }
    }

    /**
     * Fallback parse for static-init names that isMapped did not accept. It requires quarkus and
     * then devservices, and records the full name at the first segment it cannot follow. For
     * example, quarkus.other.key stops in siParseKeyQuarkus and is added to unknown.
     */
    private static void siParseKey(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        // Any first segment other than quarkus is recorded as unknown.
        if (!name.nextSegmentEquals("quarkus")) {
            unknown.add(name.getName());
            return;
        }
        // Advances past quarkus so the next method compares the second segment.
        name.next();
        siParseKeyQuarkus(config, name);
    }

    /**
     * Only devservices is followed at this level; every other second segment is recorded.
     */
    private static void siParseKeyQuarkus(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (!name.nextSegmentEquals("devservices")) {
            unknown.add(name.getName());
            return;
        }
        name.next();
        siParseKeyQuarkusDevservices(config, name);
    }

    /**
     * The three accepted keys are tested as nested fallbacks: enabled, then
     * launch-on-shared-network, then timeout. A matched key advances the iterator and lets
     * emptyParseKey reject any deeper segment. For example, quarkus.devservices.port fails all
     * three and is recorded.
     */
    private static void siParseKeyQuarkusDevservices(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        // Each branch that matches ends in emptyParseKey, so the three keys are treated the same.
        if (!name.nextSegmentEquals("enabled")) {
            if (!name.nextSegmentEquals("launch-on-shared-network")) {
                if (!name.nextSegmentEquals("timeout")) {
                    unknown.add(name.getName());
                    return;
                }
                // Steps past timeout before the leaf check.
                name.next();
                emptyParseKey(config, name);
                return;
            }
            name.next();
            emptyParseKey(config, name);
            return;
        }
        // Steps past enabled before the leaf check.
        name.next();
        emptyParseKey(config, name);
    }

    /**
     * Runtime twin of siParseKey; it records into unknownRuntime and ends in rtEmptyParseKey.
     */
    private static void rtParseKey(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            unknownRuntime.add(name.getName());
            return;
        }
        // Any first segment other than quarkus is recorded as an unknown runtime name.
        if (!name.nextSegmentEquals("quarkus")) {
            unknownRuntime.add(name.getName());
            return;
        }
        name.next();
        rtParseKeyQuarkus(config, name);
    }

    /**
     * Only devservices is followed below quarkus at runtime, matching the static chain.
     */
    private static void rtParseKeyQuarkus(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            unknownRuntime.add(name.getName());
            return;
        }
        if (!name.nextSegmentEquals("devservices")) {
            unknownRuntime.add(name.getName());
            return;
        }
        name.next();
        rtParseKeyQuarkusDevservices(config, name);
    }

    /**
     * Same three devservices keys, tested in the same nested order as the static chain.
     */
    private static void rtParseKeyQuarkusDevservices(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            unknownRuntime.add(name.getName());
            return;
        }
        // A matched key advances the iterator and defers to rtEmptyParseKey, which records the
        // name only if a segment remains.
        if (!name.nextSegmentEquals("enabled")) {
            if (!name.nextSegmentEquals("launch-on-shared-network")) {
                if (!name.nextSegmentEquals("timeout")) {
                    unknownRuntime.add(name.getName());
                    return;
                }
                name.next();
                rtEmptyParseKey(config, name);
                return;
            }
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        name.next();
        rtEmptyParseKey(config, name);
    }

    /**
     * The empty body still has an effect: calling any static method initializes the class first,
     * so this runs the static initializer, and with it the static-init scan, at most once.
     */
    public static void ensureInitialized() {
    }

    /**
     * Class initialization runs before this method body, so the static-init config is installed
     * and scanned before the runtime config is built. Any configuration error then surfaces as the
     * ConfigurationException thrown by readConfig.
     */
    public static void createRunTimeConfig() {
        new Config().readConfig();
    }
}
