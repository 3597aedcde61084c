/*
 * Assembles the container's component registry in one call. getComponents fills a string-keyed map
 * with bean objects and wires each bean to the beans it depends on by looking them up in that map
 * and passing them in as Supplier arguments. It then builds the observer list from those same map
 * entries. Every dependency is fetched with beans.get at construction time, so the put calls are
 * ordered so that a bean is always stored before any line reads it. The beans, observers, fixed
 * name sets and scope map then go, by position, into one Components constructor.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.generator.Object_c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y_Synthetic_Bean;
import io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.runtime.ConfigStaticInitValues_Bean;
import io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_9AFRg_nRqgtTxnkBRkFamSX9SUE;
import io.quarkus.arc.runtime.LaunchModeProducer_Bean;
import io.quarkus.arc.runtime.LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean;
import io.quarkus.cli.Main_Bean;
import io.quarkus.cli.QuarkusCli_Bean;
import io.quarkus.jackson.runtime.ConfigurationCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU_Synthetic_Bean;
import io.quarkus.jackson.runtime.JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean;
import io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean;
import io.quarkus.picocli.runtime.PicocliConfiguration_DXQVtPxgLdbuRknlrBlZlb_18WU_Synthetic_Bean;
import io.quarkus.picocli.runtime.PicocliRunner_Bean;
import io.quarkus.qute.i18n.MessageBundles_Bean;
import io.quarkus.qute.i18n.MessageBundles_Observer_preloadMessageTemplates_zvqImbQhij7kBKsNEXoI9mdHgi0;
import io.quarkus.qute.i18n.MessageBundles_Observer_setupNamespaceResolvers_CEpFB7Q5ZIEn1_JG9V5jmloaTvw;
import io.quarkus.qute.i18n.MessageTemplateLocator_Bean;
import io.quarkus.qute.runtime.ContentTypes_Bean;
import io.quarkus.qute.runtime.EngineProducer_Bean;
import io.quarkus.qute.runtime.EngineProducer_Observer_Synthetic_ltRbWRttS_zjfhblNzdlh8YOvYg;
import io.quarkus.qute.runtime.EngineProducer_Observer_onShutdown_2JUF9I3LHIPhHxaJpnPeR7YsFGA;
import io.quarkus.qute.runtime.EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean;
import io.quarkus.qute.runtime.QuteConfig_iNFXM6VcG5DdaJ0zkfeQqskk_hI_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteRecorder_QuteContext_uzm8q4SEO4Qh_froTVKoFqcsZFU_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteRuntimeConfig_8iBSO3n0Kh4xDO9XyTZ0pJqH43g_Synthetic_Bean;
import io.quarkus.qute.runtime.TemplateProducer_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getDefaultTemplate_j6Bp4w1_EL9PLvdWZCIeuzbHjrY_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean;
import io.quarkus.qute.runtime.cache.MissingCacheConfigurator_Bean;
import io.quarkus.qute.runtime.cache.MissingCacheConfigurator_Observer_configureEngine_AP1_LzRJxqJryolrtIP5paEenho;
import io.quarkus.runtime.LocalesBuildTimeConfig_VLFMgBVjSQpKm0XveEnbJZL4jS4_Synthetic_Bean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The class has no fields, so each call to getComponents builds a fresh map, fresh bean objects
 * and fresh collections, and two calls share nothing.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Order inside matters: both addBeans methods must run before addObservers1, because each
     * observer looks up its declaring bean in the same map.
     */
    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Keys are the short id strings used in the put calls below. A HashMap keeps one value per
        // key, so putting an id twice would drop the earlier bean from the result, while beans
        // built before that second put would still hold the old object.
        Map beans = new HashMap();
        addBeans1(beans);
        addBeans2(beans);
        // Beans
        Collection beansList = beans.values();
        // Observers
        List observers = new ArrayList();
        // beans.values() above is a live view of the map, not a copy, and its order follows
        // HashMap hashing rather than the order of the put calls; addObservers1 only reads the
        // map, so the view does not change after this point.
        addObservers1(beans, observers);
        // Contexts
        List contexts = new ArrayList();
        // Interceptor bindings
        Set interceptorBindings = new HashSet();
        // Binding names are given as fully qualified strings rather than Class objects, so a
        // misspelt name still compiles; the HashSet keeps a name added twice only once.
        interceptorBindings.add("jakarta.enterprise.context.control.ActivateRequestContext");
        interceptorBindings.add("io.quarkus.arc.Lock");
        interceptorBindings.add("io.quarkus.arc.runtime.ConfigStaticInitCheck");
        // Transitive interceptor bindings
        Map transitiveInterceptorBindings = new HashMap();
        // Removed beans
        Supplier removedBeans = new FixedValueSupplier(Collections.emptySet());
        // Annotations
        Set annotations = new HashSet();
        // Twenty annotation names, stored as strings in a HashSet, which keeps no insertion order
        // and holds each name once.
        annotations.add("jakarta.enterprise.inject.Any");
        annotations.add("jakarta.enterprise.context.BeforeDestroyed");
        annotations.add("io.quarkus.netty.MainEventLoopGroup");
        annotations.add("jakarta.enterprise.inject.Default");
        annotations.add("io.quarkus.picocli.runtime.annotations.TopCommand");
        annotations.add("io.quarkus.arc.log.LoggerName");
        annotations.add("jakarta.enterprise.inject.Decorated");
        annotations.add("io.quarkus.qute.Location");
        annotations.add("io.quarkus.runtime.annotations.CommandLineArguments");
        annotations.add("io.quarkus.arc.All");
        annotations.add("jakarta.enterprise.inject.Intercepted");
        annotations.add("org.eclipse.microprofile.config.inject.ConfigProperty");
        annotations.add("io.quarkus.netty.BossEventLoopGroup");
        annotations.add("jakarta.enterprise.context.Initialized");
        annotations.add("org.eclipse.microprofile.config.inject.ConfigProperties");
        annotations.add("io.quarkus.qute.i18n.Localized");
        annotations.add("jakarta.enterprise.context.Destroyed");
        annotations.add("io.quarkus.arc.impl.Identified");
        annotations.add("io.smallrye.common.annotation.Identifier");
        annotations.add("jakarta.inject.Named");
        // Non-binding members per annotation
        Map nonbindingMembers = new HashMap();
        // Under CDI rules a nonbinding member is ignored when qualifiers are compared, so listing
        // value here makes Location qualifiers match whatever their value.
        Set locationMembers = new HashSet();
        locationMembers.add("value");
        nonbindingMembers.put("io.quarkus.qute.Location", locationMembers);
        // Normal scopes
        Map normalScopes = new HashMap();
        // Only ApplicationScoped and RequestScoped are registered as normal scopes, each keyed by
        // its annotation Class and paired with its own Supplier instance; the contexts list above
        // stays empty.
        Supplier applicationContext = new Default_ComponentsProvider$$function$$1();
        normalScopes.put(ApplicationScoped.class, applicationContext);
        Supplier requestContext = new Default_ComponentsProvider$$function$$2();
        normalScopes.put(RequestScoped.class, requestContext);
        // The nine arguments are positional and the collections are raw types. Swapping two of the
        // same kind, such as interceptorBindings and annotations or any two of the maps, would
        // still compile, so keep this order matched to the Components constructor.
        return new Components(beansList, observers, contexts, interceptorBindings, transitiveInterceptorBindings, removedBeans, nonbindingMembers, annotations, normalScopes);
    }

    /**
     * Registers beans in dependency order: a bean whose constructor takes Supplier arguments is
     * put only after every key it reads. For beans made by a producer method, the map key is not
     * the id in the comment above it, and readers use the key, for example
     * "fm-rimG7tehVysa84klcuvdwv6g" for the command line bean that PicocliRunner reads.
     */
    private void addBeans1(Map beans) {
        // io.quarkus.jackson.runtime.JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI
        beans.put("fRqO007voVblR_BoQkAFpaGPHtI", new JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean());
        // io.quarkus.qute.runtime.QuteRuntimeConfig_8iBSO3n0Kh4xDO9XyTZ0pJqH43g
        beans.put("8iBSO3n0Kh4xDO9XyTZ0pJqH43g", new QuteRuntimeConfig_8iBSO3n0Kh4xDO9XyTZ0pJqH43g_Synthetic_Bean());
        // io.quarkus.picocli.runtime.PicocliCommandLineProducer_4J-5YjxBzEP-Mul07Q606WgH2Vk
        beans.put("4J-5YjxBzEP-Mul07Q606WgH2Vk", new PicocliCommandLineProducer_Bean());
        // io.quarkus.picocli.runtime.PicocliCommandLineProducer#picocliFactory_a7M0V7el1Go4FMte8ZmJX_2pTnw
        Object PicocliCommandLineProducer_4J_5YjxBzEP_Mul07Q606WgH2Vk = beans.get("4J-5YjxBzEP-Mul07Q606WgH2Vk");
        // The producer-method bean receives the producer bean stored two lines up. Every argument
        // in this method is cast to Supplier, so each stored bean must implement it or the cast
        // throws ClassCastException.
        beans.put("a7M0V7el1Go4FMte8ZmJX_2pTnw", new PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean((Supplier) PicocliCommandLineProducer_4J_5YjxBzEP_Mul07Q606WgH2Vk));
        // io.quarkus.picocli.runtime.PicocliConfiguration_DXQVtPxgLdbuRknlrBlZlb_18WU
        beans.put("DXQVtPxgLdbuRknlrBlZlb_18WU", new PicocliConfiguration_DXQVtPxgLdbuRknlrBlZlb_18WU_Synthetic_Bean());
        // io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_ccnwKqCs0TZxtlnA2FXP44GEwD4
        Object PicocliConfiguration_DXQVtPxgLdbuRknlrBlZlb_18WU = beans.get("DXQVtPxgLdbuRknlrBlZlb_18WU");
        Object PicocliFactory_a7M0V7el1Go4FMte8ZmJX_2pTnw = beans.get("a7M0V7el1Go4FMte8ZmJX_2pTnw");
        // Takes the configuration bean and then the picocliFactory bean, in that order; both keys
        // were put earlier in this method.
        beans.put("ccnwKqCs0TZxtlnA2FXP44GEwD4", new DefaultPicocliCommandLineFactory_Bean((Supplier) PicocliConfiguration_DXQVtPxgLdbuRknlrBlZlb_18WU, (Supplier) PicocliFactory_a7M0V7el1Go4FMte8ZmJX_2pTnw));
        // io.quarkus.runtime.LocalesBuildTimeConfig_VLFMgBVjSQpKm0XveEnbJZL4jS4
        beans.put("VLFMgBVjSQpKm0XveEnbJZL4jS4", new LocalesBuildTimeConfig_VLFMgBVjSQpKm0XveEnbJZL4jS4_Synthetic_Bean());
        // io.quarkus.picocli.runtime.PicocliCommandLineProducer#picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA
        Object PicocliCommandLineProducer_4J_5YjxBzEP_Mul07Q606WgH2Vk2 = beans.get("4J-5YjxBzEP-Mul07Q606WgH2Vk");
        Object DefaultPicocliCommandLineFactory_ccnwKqCs0TZxtlnA2FXP44GEwD4 = beans.get("ccnwKqCs0TZxtlnA2FXP44GEwD4");
        // Reads the producer bean again under a second local name. No put touched that key in
        // between, so this yields the same object as before. It also reads the
        // DefaultPicocliCommandLineFactory bean, which itself needs the configuration and factory
        // beans.
        beans.put("fm-rimG7tehVysa84klcuvdwv6g", new PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean((Supplier) PicocliCommandLineProducer_4J_5YjxBzEP_Mul07Q606WgH2Vk2, (Supplier) DefaultPicocliCommandLineFactory_ccnwKqCs0TZxtlnA2FXP44GEwD4));
        // io.quarkus.jackson.runtime.JacksonBuildTimeConfig_U_XK1FjFo9t-dVTfbxYdif9EbUU
        beans.put("U_XK1FjFo9t-dVTfbxYdif9EbUU", new JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU_Synthetic_Bean());
        // io.quarkus.qute.runtime.QuteConfig_iNFXM6VcG5DdaJ0zkfeQqskk-hI
        beans.put("iNFXM6VcG5DdaJ0zkfeQqskk-hI", new QuteConfig_iNFXM6VcG5DdaJ0zkfeQqskk_hI_Synthetic_Bean());
        // io.quarkus.arc.runtime.LaunchModeProducer_XPGv26dIt68MvbzNKnTz3oBi-7I
        beans.put("XPGv26dIt68MvbzNKnTz3oBi-7I", new LaunchModeProducer_Bean());
        // io.quarkus.qute.runtime.QuteRecorder$QuteContext_uzm8q4SEO4Qh-froTVKoFqcsZFU
        beans.put("uzm8q4SEO4Qh-froTVKoFqcsZFU", new QuteRecorder_QuteContext_uzm8q4SEO4Qh_froTVKoFqcsZFU_Synthetic_Bean());
        // io.quarkus.arc.runtime.LaunchModeProducer#mode_mROrQzyj6otAOV2ZW1VOaKeunQA
        Object LaunchModeProducer_XPGv26dIt68MvbzNKnTz3oBi_7I = beans.get("XPGv26dIt68MvbzNKnTz3oBi-7I");
        // Stored under s9DjyyXaEKDecr53ypCfXy61oj0, not the id in the comment; EngineProducer and
        // TemplateProducer both read it by that key.
        beans.put("s9DjyyXaEKDecr53ypCfXy61oj0", new LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean((Supplier) LaunchModeProducer_XPGv26dIt68MvbzNKnTz3oBi_7I));
        // io.quarkus.qute.runtime.ContentTypes_QaF0O5eCmT8tqOcqznf48Mo3J_0
        Object QuteConfig_iNFXM6VcG5DdaJ0zkfeQqskk_hI = beans.get("iNFXM6VcG5DdaJ0zkfeQqskk-hI");
        // ContentTypes needs only the Qute configuration bean, and it must be in the map before
        // EngineProducer and TemplateProducer, which both read it.
        beans.put("QaF0O5eCmT8tqOcqznf48Mo3J_0", new ContentTypes_Bean((Supplier) QuteConfig_iNFXM6VcG5DdaJ0zkfeQqskk_hI));
        // io.quarkus.qute.runtime.EngineProducer_ET0A2nTJMCAHNCWekVvugWrE0mk
        Object QuteRecorder_QuteContext_uzm8q4SEO4Qh_froTVKoFqcsZFU = beans.get("uzm8q4SEO4Qh-froTVKoFqcsZFU");
        Object QuteConfig_iNFXM6VcG5DdaJ0zkfeQqskk_hI2 = beans.get("iNFXM6VcG5DdaJ0zkfeQqskk-hI");
        Object QuteRuntimeConfig_8iBSO3n0Kh4xDO9XyTZ0pJqH43g = beans.get("8iBSO3n0Kh4xDO9XyTZ0pJqH43g");
        Object ContentTypes_QaF0O5eCmT8tqOcqznf48Mo3J_0 = beans.get("QaF0O5eCmT8tqOcqznf48Mo3J_0");
        Object LaunchMode_s9DjyyXaEKDecr53ypCfXy61oj0 = beans.get("s9DjyyXaEKDecr53ypCfXy61oj0");
        Object LocalesBuildTimeConfig_VLFMgBVjSQpKm0XveEnbJZL4jS4 = beans.get("VLFMgBVjSQpKm0XveEnbJZL4jS4");
        // Six Suppliers go in this fixed order: Qute context, build config, runtime config,
        // content types, launch mode and locales config. Traced back, launch mode needs
        // LaunchModeProducer and content types needs QuteConfig, so seven distinct earlier puts
        // must come before this line.
        beans.put("ET0A2nTJMCAHNCWekVvugWrE0mk", new EngineProducer_Bean((Supplier) QuteRecorder_QuteContext_uzm8q4SEO4Qh_froTVKoFqcsZFU, (Supplier) QuteConfig_iNFXM6VcG5DdaJ0zkfeQqskk_hI2, (Supplier) QuteRuntimeConfig_8iBSO3n0Kh4xDO9XyTZ0pJqH43g, (Supplier) ContentTypes_QaF0O5eCmT8tqOcqznf48Mo3J_0, (Supplier) LaunchMode_s9DjyyXaEKDecr53ypCfXy61oj0, (Supplier) LocalesBuildTimeConfig_VLFMgBVjSQpKm0XveEnbJZL4jS4));
        // io.quarkus.qute.runtime.EngineProducer#getEngine_wpCsd7XdxyujxdlHymJgAOKveLw
        Object EngineProducer_ET0A2nTJMCAHNCWekVvugWrE0mk = beans.get("ET0A2nTJMCAHNCWekVvugWrE0mk");
        // The Engine bean depends only on EngineProducer. The chain then runs producer, engine,
        // TemplateProducer, and finally the two template producer-method beans.
        beans.put("sbfoKdt_N7bCLVO6sgyS4_L6g6w", new EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean((Supplier) EngineProducer_ET0A2nTJMCAHNCWekVvugWrE0mk));
        // io.quarkus.qute.runtime.TemplateProducer_jX9XvuoAnXm1AObjTnmXc7Ix88Q
        Object Engine_sbfoKdt_N7bCLVO6sgyS4_L6g6w = beans.get("sbfoKdt_N7bCLVO6sgyS4_L6g6w");
        Object QuteRecorder_QuteContext_uzm8q4SEO4Qh_froTVKoFqcsZFU2 = beans.get("uzm8q4SEO4Qh-froTVKoFqcsZFU");
        Object ContentTypes_QaF0O5eCmT8tqOcqznf48Mo3J_02 = beans.get("QaF0O5eCmT8tqOcqznf48Mo3J_0");
        Object LaunchMode_s9DjyyXaEKDecr53ypCfXy61oj02 = beans.get("s9DjyyXaEKDecr53ypCfXy61oj0");
        // The context, content-type and launch-mode lookups repeat earlier ones under suffixed
        // local names and return the same objects, because none of those keys was put again.
        beans.put("jX9XvuoAnXm1AObjTnmXc7Ix88Q", new TemplateProducer_Bean((Supplier) Engine_sbfoKdt_N7bCLVO6sgyS4_L6g6w, (Supplier) QuteRecorder_QuteContext_uzm8q4SEO4Qh_froTVKoFqcsZFU2, (Supplier) ContentTypes_QaF0O5eCmT8tqOcqznf48Mo3J_02, (Supplier) LaunchMode_s9DjyyXaEKDecr53ypCfXy61oj02));
        // io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_vmlVrSfe_RSd4mIFvYr3iOrqX5U
        beans.put("vmlVrSfe_RSd4mIFvYr3iOrqX5U", new DefaultAsyncObserverExceptionHandler_Bean());
        // io.quarkus.qute.i18n.MessageBundles_WV0QuUF2YojKyE-WrvZd3JKZFRE
        beans.put("WV0QuUF2YojKyE-WrvZd3JKZFRE", new MessageBundles_Bean());
        // io.quarkus.cli.Main__tw9UeCYhZcW6m4-Csxm8iyV1ng
        beans.put("_tw9UeCYhZcW6m4-Csxm8iyV1ng", new Main_Bean());
        // io.quarkus.cli.QuarkusCli_KW-2g931zSVcHcH48Dgku-4YjZc
        Object PicocliFactory_a7M0V7el1Go4FMte8ZmJX_2pTnw2 = beans.get("a7M0V7el1Go4FMte8ZmJX_2pTnw");
        // QuarkusCli and DefaultPicocliCommandLineFactory both receive the one object stored under
        // the picocliFactory key.
        beans.put("KW-2g931zSVcHcH48Dgku-4YjZc", new QuarkusCli_Bean((Supplier) PicocliFactory_a7M0V7el1Go4FMte8ZmJX_2pTnw2));
        // io.quarkus.qute.runtime.cache.MissingCacheConfigurator_v4UwMsFsmFoxOuxrBO-JgNe6eCo
        beans.put("v4UwMsFsmFoxOuxrBO-JgNe6eCo", new MissingCacheConfigurator_Bean());
        // io.quarkus.qute.i18n.MessageTemplateLocator_NmXigd49Kt-Zd-bplIYkjYhn0FI
        beans.put("NmXigd49Kt-Zd-bplIYkjYhn0FI", new MessageTemplateLocator_Bean());
        // io.quarkus.jackson.runtime.ConfigurationCustomizer_WPzAp6dZNvKgmsjLPSUtelfhPuQ
        Object JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU = beans.get("U_XK1FjFo9t-dVTfbxYdif9EbUU");
        Object JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI = beans.get("fRqO007voVblR_BoQkAFpaGPHtI");
        // Both Jackson entries it reads were put earlier, JacksonSupport as the first bean of this
        // method. The build config is passed first and the support bean second.
        beans.put("WPzAp6dZNvKgmsjLPSUtelfhPuQ", new ConfigurationCustomizer_Bean((Supplier) JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU, (Supplier) JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI));
        // io.quarkus.arc.runtime.ConfigStaticInitValues_sFcr9mrnyYy49t0Q7Q7gcCprles
        beans.put("sFcr9mrnyYy49t0Q7Q7gcCprles", new ConfigStaticInitValues_Bean());
        // io.quarkus.picocli.runtime.PicocliRunner_-Dts8daHFp2jyePUd2aoBkGPcAI
        Object CommandLine_fm_rimG7tehVysa84klcuvdwv6g = beans.get("fm-rimG7tehVysa84klcuvdwv6g");
        // Closes the picocli chain: the command line bean it reads needs the producer and the
        // default factory, which in turn need the configuration and picocliFactory beans. Five
        // earlier puts therefore feed this one.
        beans.put("-Dts8daHFp2jyePUd2aoBkGPcAI", new PicocliRunner_Bean((Supplier) CommandLine_fm_rimG7tehVysa84klcuvdwv6g));
        // io.quarkus.qute.runtime.TemplateProducer#getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss
        Object TemplateProducer_jX9XvuoAnXm1AObjTnmXc7Ix88Q = beans.get("jX9XvuoAnXm1AObjTnmXc7Ix88Q");
        // This bean and the getDefaultTemplate bean below receive the same TemplateProducer
        // object, read twice under different locals.
        beans.put("FyEy9JW2SD-gQRNyDzFSem6CwdQ", new TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean((Supplier) TemplateProducer_jX9XvuoAnXm1AObjTnmXc7Ix88Q));
        // io.quarkus.qute.runtime.TemplateProducer#getDefaultTemplate_j6Bp4w1_EL9PLvdWZCIeuzbHjrY
        Object TemplateProducer_jX9XvuoAnXm1AObjTnmXc7Ix88Q2 = beans.get("jX9XvuoAnXm1AObjTnmXc7Ix88Q");
        beans.put("xadsI_u4bPevTaJMveagoRPXZWY", new TemplateProducer_ProducerMethod_getDefaultTemplate_j6Bp4w1_EL9PLvdWZCIeuzbHjrY_Bean((Supplier) TemplateProducer_jX9XvuoAnXm1AObjTnmXc7Ix88Q2));
        // io.quarkus.arc.generator.Object_c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y
        beans.put("c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y", new Object_c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y_Synthetic_Bean());
        // io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE
        beans.put("kvHDo4zTYet60nqf5jJO26V0iuE", new EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean());
    }

    /**
     * Adds one remaining bean, a second EventLoopGroup entry under its own key. No line in this
     * file reads it, so its place after addBeans1 carries no dependency.
     */
    private void addBeans2(Map beans) {
        // io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI
        beans.put("a3b9G5N0ykJYNK_I4Ykk8EyknTI", new EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean());
    }

    /**
     * The observer list keeps insertion order, unlike the bean map. Each observer is given its
     * declaring bean fetched from the map, so this must run after both addBeans methods, or the
     * lookups return null.
     */
    private void addObservers1(Map beans, List observers) {
        // io.quarkus.qute.i18n.MessageBundles_WV0QuUF2YojKyE-WrvZd3JKZFRE
        Object MessageBundles_WV0QuUF2YojKyE_WrvZd3JKZFRE = beans.get("WV0QuUF2YojKyE-WrvZd3JKZFRE");
        // MessageBundles backs two observers, this one and preloadMessageTemplates below, and both
        // receive the same bean object.
        observers.add(new MessageBundles_Observer_setupNamespaceResolvers_CEpFB7Q5ZIEn1_JG9V5jmloaTvw((Supplier) MessageBundles_WV0QuUF2YojKyE_WrvZd3JKZFRE));
        // io.quarkus.qute.runtime.EngineProducer_ET0A2nTJMCAHNCWekVvugWrE0mk
        Object EngineProducer_ET0A2nTJMCAHNCWekVvugWrE0mk = beans.get("ET0A2nTJMCAHNCWekVvugWrE0mk");
        // onShutdown is tied to the EngineProducer bean itself, not to the Engine bean that its
        // getEngine method produces.
        observers.add(new EngineProducer_Observer_onShutdown_2JUF9I3LHIPhHxaJpnPeR7YsFGA((Supplier) EngineProducer_ET0A2nTJMCAHNCWekVvugWrE0mk));
        // io.quarkus.arc.runtime.ConfigStaticInitValues_sFcr9mrnyYy49t0Q7Q7gcCprles
        Object ConfigStaticInitValues_sFcr9mrnyYy49t0Q7Q7gcCprles = beans.get("sFcr9mrnyYy49t0Q7Q7gcCprles");
        observers.add(new ConfigStaticInitValues_Observer_onStart_9AFRg_nRqgtTxnkBRkFamSX9SUE((Supplier) ConfigStaticInitValues_sFcr9mrnyYy49t0Q7Q7gcCprles));
        // io.quarkus.qute.i18n.MessageBundles_WV0QuUF2YojKyE-WrvZd3JKZFRE
        Object MessageBundles_WV0QuUF2YojKyE_WrvZd3JKZFRE2 = beans.get("WV0QuUF2YojKyE-WrvZd3JKZFRE");
        observers.add(new MessageBundles_Observer_preloadMessageTemplates_zvqImbQhij7kBKsNEXoI9mdHgi0((Supplier) MessageBundles_WV0QuUF2YojKyE_WrvZd3JKZFRE2));
        // io.quarkus.qute.runtime.cache.MissingCacheConfigurator_v4UwMsFsmFoxOuxrBO-JgNe6eCo
        Object MissingCacheConfigurator_v4UwMsFsmFoxOuxrBO_JgNe6eCo = beans.get("v4UwMsFsmFoxOuxrBO-JgNe6eCo");
        // The synthetic observer added next takes no Supplier and needs no map entry, so it
        // depends on no bean in this file.
        observers.add(new MissingCacheConfigurator_Observer_configureEngine_AP1_LzRJxqJryolrtIP5paEenho((Supplier) MissingCacheConfigurator_v4UwMsFsmFoxOuxrBO_JgNe6eCo));
        // Synthetic observer, not backed by a bean
        observers.add(new EngineProducer_Observer_Synthetic_ltRbWRttS_zjfhblNzdlh8YOvYg());
    }

}
