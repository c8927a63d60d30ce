/*
 * Supplies a new DiagnosticsGatekeeperSetProvider on every get call, since that class takes no
 * dependencies.
 */
package com.facebook.common.diagnostics;

import com.facebook.inject.AbstractProvider;

public final class DiagnosticsGatekeeperSetProviderAutoProvider extends AbstractProvider<DiagnosticsGatekeeperSetProvider> {

    @Override
    public final DiagnosticsGatekeeperSetProvider get() {
        return new DiagnosticsGatekeeperSetProvider();
    }
}
