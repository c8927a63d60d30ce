/*
 * Builds SpamThreadManager objects for injection. get calls createInstance, which makes a new
 * manager on every call from the messages broadcaster and the default service operation factory,
 * both resolved through this provider.
 */
package com.facebook.orca.cache;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.orca.app.MessagesBroadcaster;

public final class SpamThreadManagerAutoProvider extends AbstractProvider<SpamThreadManager> {
    @Override
    public final SpamThreadManager get() {
        return createInstance();
    }

    public final SpamThreadManager createInstance() {
        return new SpamThreadManager((MessagesBroadcaster) MessagesBroadcaster.getInstance(this), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this));
    }
}
