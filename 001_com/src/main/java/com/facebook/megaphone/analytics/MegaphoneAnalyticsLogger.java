/*
 * Reports megaphone events (impressions, invalid impressions, actions and dismissals) through the
 * injected AnalyticsLogger. Each is a HoneyClientEvent carrying a tag and either the megaphone's
 * cacheId or a type. The megaphone object holds the shared state: logImpression and
 * logInvalidImpression both mark it as impression-logged, and logImpression skips any megaphone
 * already marked. As a result, at most one impression event is sent per object through these two
 * methods. getInstance lazily builds a single logger inside the Singleton and context scopes.
 */
package com.facebook.megaphone.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.graphql.model.GraphQLMegaphone;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MegaphoneAnalyticsLogger {
    private final AnalyticsLogger analyticsLogger;
    /**
     * Created on the first getInstance call and shared after that; it is written only while the
     * class lock is held.
     */
    private static MegaphoneAnalyticsLogger instance = null;

    public static MegaphoneAnalyticsLogger getInstance(InjectorLike injectorLike) {
        try {
            synchronized (MegaphoneAnalyticsLogger.class) {
                if (instance == null) {
                    ScopeStack scopeStack = ScopeStack.get();
                    scopeStack.enter(Singleton.class);
                    ContextScope contextScope;
                    Throwable error;
                    try {
                        contextScope = injectorLike.getInstance(ContextScope.class);
                        contextScope.enter();
                    } catch (Throwable thrown) {
                        error = thrown;
                        scopeStack.exit(Singleton.class);
                        throw error;
                    }
                    try {
                        // The AnalyticsLogger dependency is resolved from the injector returned by
                        // getFbInjector while both scopes are active.
                        instance = createLogger(injectorLike.getFbInjector());
                    } catch (Throwable thrown) {
                        try {
                            // On failure the context scope is exited before the Singleton scope,
                            // reversing the order in which they were entered.
                            contextScope.exit();
                            throw thrown;
                        } catch (Throwable rethrown) {
                            error = rethrown;
                            scopeStack.exit(Singleton.class);
                            throw error;
                        }
                    }
                    try {
                        contextScope.exit();
                    } catch (Throwable thrown) {
                        error = thrown;
                        scopeStack.exit(Singleton.class);
                        throw error;
                    }
                    scopeStack.exit(Singleton.class);
                }
            }
            return instance;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static MegaphoneAnalyticsLogger createLogger(InjectorLike injectorLike) {
        return new MegaphoneAnalyticsLogger(injectorLike.getInstance(AnalyticsLogger.class));
    }

    @Inject
    public MegaphoneAnalyticsLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public final void logImpression(GraphQLMegaphone graphQLMegaphone, String str) {
        // A null megaphone, or one already marked by an earlier logImpression or
        // logInvalidImpression call, produces no event.
        if (graphQLMegaphone != null && !graphQLMegaphone.isImpressionLogged()) {
            this.analyticsLogger.reportEvent(new HoneyClientEvent("megaphone_impression").setTag(str).addParameter("megaphone_id", graphQLMegaphone.cacheId));
            // Marking the megaphone after reporting keeps repeated calls for the same object from
            // sending duplicate impressions.
            graphQLMegaphone.setImpressionLogged();
        }
    }

    public final void logTypedImpression(String str, String str2) {
        // str is sent as the megaphone_type parameter and str2 as the tag; no megaphone object is
        // involved, so nothing deduplicates these events.
        this.analyticsLogger.reportEvent(new HoneyClientEvent("megaphone_impression").setTag(str2).addParameter("megaphone_type", str));
    }

    public final void logInvalidImpression(GraphQLMegaphone graphQLMegaphone, AnalyticsTag analyticsTag) {
        // This reports even if an impression was already logged. analyticsTag must be non-null
        // here, because its toString is called.
        if (graphQLMegaphone != null) {
            this.analyticsLogger.reportEvent(new HoneyClientEvent("megaphone_invalid_impression").setTag(analyticsTag.toString()).addParameter("megaphone_id", graphQLMegaphone.cacheId));
            // After this, logImpression for the same megaphone sends nothing.
            graphQLMegaphone.setImpressionLogged();
        }
    }

    public final void logAction(GraphQLMegaphone graphQLMegaphone, String str, String str2) {
        // graphQLMegaphone must be non-null, because cacheId is read without a check; str becomes
        // megaphone_url and str2 the tag.
        this.analyticsLogger.reportEvent(new HoneyClientEvent("megaphone_action").setTag(str2).addParameter("megaphone_id", graphQLMegaphone.cacheId).addParameter("megaphone_url", str));
    }

    public final void logDismissal(GraphQLMegaphone graphQLMegaphone, String str) {
        // Requires a non-null megaphone for the same reason; str is the tag, and the impression
        // flag is neither read nor set.
        this.analyticsLogger.reportEvent(new HoneyClientEvent("megaphone_dismissal").setTag(str).addParameter("megaphone_id", graphQLMegaphone.cacheId));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
