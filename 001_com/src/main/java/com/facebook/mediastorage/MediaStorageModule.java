/*
 * Library module that requires FileModule and binds the constant "DCIM/Facebook" to String
 * injections annotated with MediaStorageDirString.
 */
package com.facebook.mediastorage;

import com.facebook.common.file.FileModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.mediastorage.annotations.MediaStorageDirString;

public class MediaStorageModule extends AbstractLibraryModule {
    @Override
    protected final void configure() {
        requireModule(FileModule.class);
        bindConstant(String.class).annotatedWith(MediaStorageDirString.class).to("DCIM/Facebook");
        getBinder();
    }
}
