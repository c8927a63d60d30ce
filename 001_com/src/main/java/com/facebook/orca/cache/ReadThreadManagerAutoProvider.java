/*
 * Builds ReadThreadManager objects for injection. get delegates to createInstance, which
 * constructs a new manager per call from the messages broadcaster, the default operation factory
 * and the threads cache, all resolved through this provider.
 */
package com.facebook.orca.cache;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.orca.app.MessagesBroadcaster;

public final class ReadThreadManagerAutoProvider extends AbstractProvider<ReadThreadManager> {
    @Override
    public final ReadThreadManager get() {
        return createInstance();
    }

    public final ReadThreadManager createInstance() {
        return new ReadThreadManager((MessagesBroadcaster) MessagesBroadcaster.getInstance(this), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this), getInstance(ThreadsCache.class));
    }
}
