/*
 * Supplies the photo-upload resize scheme name by appending "_exact" to the injected
 * ImageResizingMode's toString(); PhotosUploadModule binds it for Strings annotated
 * PhotoUploadResizeScheme, and each get() builds the string anew.
 */
package com.facebook.photos.upload.module;

import com.facebook.bitmaps.ImageResizingMode;
import com.facebook.inject.AbstractProvider;

import javax.inject.Inject;

public class PhotoUploadResizeSchemeProvider extends AbstractProvider {
     private final ImageResizingMode resizingMode;

    @Override
    public final Object get()
    {
    	return buildSchemeName();
    }

    @Inject
    public PhotoUploadResizeSchemeProvider(ImageResizingMode resizingMode)
    {
    	this.resizingMode = resizingMode;
    }

    private String buildSchemeName()
    {
    	return this.resizingMode.toString() + "_exact";
    }
}
