/*
 * Builds ArchiveThreadManager objects for injection. get calls createInstance, which makes a new
 * manager on every call and wires in the messages broadcaster and the default service operation
 * factory, both resolved through this provider.
 */
package com.facebook.orca.cache;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.orca.app.MessagesBroadcaster;

public final class ArchiveThreadManagerAutoProvider extends AbstractProvider<ArchiveThreadManager> {
    @Override
    public final ArchiveThreadManager get() {
        return createInstance();
    }

    public final ArchiveThreadManager createInstance() {
        return new ArchiveThreadManager((MessagesBroadcaster) MessagesBroadcaster.getInstance(this), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this));
    }
}
