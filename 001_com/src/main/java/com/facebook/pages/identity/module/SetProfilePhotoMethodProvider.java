/*
 * Supplies SetProfilePhotoMethod to the injector: get() calls a static factory that builds a new
 * instance with the no-argument constructor on every call.
 */
package com.facebook.pages.identity.module;

import com.facebook.api.growth.profile.SetProfilePhotoMethod;
import com.facebook.inject.AbstractProvider;

class SetProfilePhotoMethodProvider extends AbstractProvider<SetProfilePhotoMethod> {
    @Override
    public final SetProfilePhotoMethod get() {
        return createSetProfilePhotoMethod();
    }

    private static SetProfilePhotoMethod createSetProfilePhotoMethod() {
        return new SetProfilePhotoMethod();
    }
}
