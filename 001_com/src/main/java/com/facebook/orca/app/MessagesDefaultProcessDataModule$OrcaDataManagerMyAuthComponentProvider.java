/*
 * Provider that returns the auth component of the injected OrcaDataManager, typed as
 * OrcaDataManager$MyAuthComponent; each get() asks the manager again and caches nothing.
 */
package com.facebook.orca.app;

import com.facebook.inject.AbstractProvider;

class MessagesDefaultProcessDataModule$OrcaDataManagerMyAuthComponentProvider extends AbstractProvider {
    private MessagesDefaultProcessDataModule$OrcaDataManagerMyAuthComponentProvider() {}

    MessagesDefaultProcessDataModule$OrcaDataManagerMyAuthComponentProvider(byte marker) {
        this();
    }

    @Override
    public final Object get() {
        return createMyAuthComponent();
    }

    private OrcaDataManager$MyAuthComponent createMyAuthComponent() {
        return ((OrcaDataManager) getInstance(OrcaDataManager.class)).getAuthComponent();
    }
}
