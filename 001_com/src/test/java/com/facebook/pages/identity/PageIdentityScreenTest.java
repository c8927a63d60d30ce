package com.facebook.pages.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.uri.UriIntentMapper;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.facebook.katana.activity.FbFragmentChromeActivity;
import com.facebook.pages.identity.cards.actionsheet.PageIdentityActionSheet;
import com.facebook.pages.identity.cards.header.PageIdentityHeaderViewRefresh;
import com.facebook.pages.identity.cards.postsbyothers.PageIdentityPostsByOthersCardView;
import com.facebook.pages.identity.module.PageIdentityModule;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = PageIdentityScreenTest.App.class)
public class PageIdentityScreenTest {
  /** The app with the page identity module (its URI builders, fragment and cards). */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new PageIdentityModule()).build();
    }
  }

  private static View find(View view, Class<?> type) {
    if (type.isInstance(view)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void aPageLinkOpensItsIdentityScreenWithTheCards() {
    UriIntentMapper mapper = FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(UriIntentMapper.class);
    assertNull(mapper.getIntentForUri(RuntimeEnvironment.getApplication(), "fb://page/"));
    Intent intent = mapper.getIntentForUri(RuntimeEnvironment.getApplication(), "fb://page/42");
    assertEquals("42", intent.getStringExtra("page_id"));

    FbFragmentChromeActivity activity =
        Robolectric.buildActivity(FbFragmentChromeActivity.class, intent).setup().get();
    ViewGroup cards = (ViewGroup) find(activity.findViewById(android.R.id.content),
        PageIdentityHeaderViewRefresh.class).getParent();
    assertEquals(7, cards.getChildCount());
    assertEquals(PageIdentityHeaderViewRefresh.class, cards.getChildAt(0).getClass());
    assertEquals(PageIdentityActionSheet.class, cards.getChildAt(1).getClass());
    assertEquals(PageIdentityPostsByOthersCardView.class, cards.getChildAt(6).getClass());
  }
}
