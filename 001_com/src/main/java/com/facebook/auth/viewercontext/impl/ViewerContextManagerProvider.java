/*
 * Chooses which ViewerContextManager to hand out on each get(), in priority order. If the user
 * scope has a current manager, it is wrapped in a new ViewerContextManagerForUserScope, with the
 * empty manager used in its place when it holds no viewer context. Otherwise an Activity found
 * from the current context gets its own manager, cached in that activity's PropertyBag under this
 * provider as the key. With no activity, a default manager built once in the constructor is
 * shared.
 */
package com.facebook.auth.viewercontext.impl;

import android.app.Activity;
import android.content.Context;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.userscope.EmptyViewerContextManager;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.ViewerContextManagerForUserScope;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.ContextUtils;
import com.facebook.inject.ProvisioningException;

import javax.inject.Inject;
import javax.inject.Provider;

public class ViewerContextManagerProvider implements Provider {
    private final LoggedInUserAuthDataStore authDataStore;
    private final EmptyViewerContextManager emptyManager;
    private final Provider<Context> contextProvider;
    /**
     * Built once from the injected Context; used only when no Activity can be found.
     */
    private final ViewerContextManagerImpl defaultManager;
    private final UserScope userScope;

    @Inject
    public ViewerContextManagerProvider(LoggedInUserAuthDataStore authDataStore, Provider<Context> contextProvider, Context context, UserScope userScope, EmptyViewerContextManager emptyManager) {
        this.authDataStore = authDataStore;
        this.contextProvider = contextProvider;
        this.defaultManager = new ViewerContextManagerImpl(authDataStore, context);
        this.userScope = userScope;
        this.emptyManager = emptyManager;
    }

    private ViewerContextManager getViewerContextManager() {
        ViewerContextManager viewerContextManager;
        // The user scope takes precedence over any activity-bound manager.
        ViewerContextManager currentViewerContextManager = this.userScope.getCurrentViewerContextManager();
        if (currentViewerContextManager != null) {
            // A current manager with a null viewer context is swapped for the empty manager before
            // wrapping.
            if (currentViewerContextManager.getViewerContext() == null) {
                currentViewerContextManager = this.emptyManager;
            }
            // A fresh wrapper is created on every call; it is not cached.
            viewerContextManager = new ViewerContextManagerForUserScope(this.authDataStore, currentViewerContextManager);
        } else {
            // The context is fetched from the provider on each call, so the context current at
            // call time decides which activity is used.
            Activity activity = ContextUtils.findContextOfType(this.contextProvider.get(), Activity.class);
            if (activity != null) {
                if (activity instanceof PropertyBag) {
                    PropertyBag bag = (PropertyBag) activity;
                    // One manager per activity, cached in the activity's property bag.
                    synchronized (this) {
                        // Keyed by this provider instance; synchronizing on this ensures two
                        // threads cannot each create and store a manager for the same activity.
                        ViewerContextManagerImpl viewerContextManagerImpl = (ViewerContextManagerImpl) bag.getProperty(this);
                        if (viewerContextManagerImpl == null) {
                            viewerContextManagerImpl = new ViewerContextManagerImpl(this.authDataStore, activity);
                            bag.setProperty(this, viewerContextManagerImpl);
                        }
                        viewerContextManager = viewerContextManagerImpl;
                    }
                } else {
                    // Without PropertyBag there is nowhere to cache the per-activity manager, so
                    // provisioning fails instead.
                    throw new ProvisioningException("Activity must support PropertyBag interface");
                }
            } else {
                // No user scope and no activity: fall back to the shared default manager.
                viewerContextManager = this.defaultManager;
            }
        }
        return viewerContextManager;
    }

    @Override
    public final Object get() {
        // Provider is used raw here, so the manager is returned as Object.
        return getViewerContextManager();
    }
}
