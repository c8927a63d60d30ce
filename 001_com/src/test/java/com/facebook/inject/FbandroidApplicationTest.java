/*
 * Checks that the program's application builds its injector with TypefaceModule installed and that
 * objects its modules bind can be built. TypefaceUtil must come back as one instance whether asked
 * of the injector or through its static getInstance. AppInitCompleteInitializer must be both bound
 * and buildable.
 */
package com.facebook.inject;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.common.init.AppInitCompleteInitializer;
import com.facebook.katana.FbandroidApplication;
import com.facebook.ui.typeface.TypefaceModule;
import com.facebook.ui.typeface.TypefaceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class FbandroidApplicationTest {
  @Test
  public void programStartsWithItsModulesAndBuildsTheirObjects() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    assertTrue(injector.getBinders().containsKey(TypefaceModule.class));
    TypefaceUtil typefaceUtil = injector.getInstance(TypefaceUtil.class);
    // assertSame shows the two look-up paths share one scoped instance rather than building two.
    assertSame(typefaceUtil, TypefaceUtil.getInstance(injector));
    // common.init's generated bindings bind its AutoProvider.
    assertTrue(injector.isBound(AppInitCompleteInitializer.class));
    assertTrue(injector.getInstance(AppInitCompleteInitializer.class) != null);
  }
}
