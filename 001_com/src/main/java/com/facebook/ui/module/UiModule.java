/*
 * Groups the UI library modules. Configuring it only requires other modules, covering analytics,
 * media cache, images, time formatting, animation, numbers, disk, toasts, executors and
 * incremental tasks, and it adds no bindings of its own.
 */
package com.facebook.ui.module;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.incrementaltask.IncrementalTaskModule;
import com.facebook.common.numbers.NumbersModule;
import com.facebook.common.timeformat.TimeFormatModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.ui.animations.AnimationModule;
import com.facebook.ui.disk.DiskModule;
import com.facebook.ui.images.module.ImageModule;
import com.facebook.ui.media.module.MediaModule;
import com.facebook.ui.toaster.ToastModule;

/**
 * Module for the UI group.
 */
@Deprecated
public class UiModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    require(AnalyticsClientModule.class);

    // MediaModule contributes the CacheExceptionEventListener binding, so anything installing this
    // module also gets that binding.
    require(MediaModule.class);

    require(ImageModule.class);

    // datetime
    require(TimeFormatModule.class);

    require(AnimationModule.class);

    require(NumbersModule.class);

    // disk
    require(DiskModule.class);

    // toaster
    require(ToastModule.class);

    // Misc
    require(ExecutorsModule.class);

    // Misc
    require(IncrementalTaskModule.class);
  }
}
