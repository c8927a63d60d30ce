/*
 * Builds SaveDraftManager objects for injection. Each get call goes through createInstance and
 * constructs a new manager whose only dependency is the default service operation factory.
 */
package com.facebook.orca.cache;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;

public final class SaveDraftManagerAutoProvider extends AbstractProvider<SaveDraftManager> {
    @Override
    public final SaveDraftManager get() {
        return createInstance();
    }

    public final SaveDraftManager createInstance() {
        return new SaveDraftManager((BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this));
    }
}
