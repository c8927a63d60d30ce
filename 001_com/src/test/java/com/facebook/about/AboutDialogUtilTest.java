/*
 * Checks the about dialog of the social app. It must render the app's version into its web page
 * and hand links opened in that page to an outside activity. The injector comes from the
 * Application class that Config sets, and the dialog and its web view are read back through
 * Robolectric's shadows.
 */
package com.facebook.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.facebook.R;
import com.facebook.config.versioninfo.DefaultAppVersionInfo;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class AboutDialogUtilTest {
  @Test
  public void aboutDialogShowsTheVersionAndOpensTheLinksOutsideTheApp() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FbInjector injector = FbInjector.getInjector(activity);
    AboutDialogUtil.getInstance(injector).showAboutDialog(activity);

    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    WebView webView = (WebView) dialog.findViewById(R.id.wv);
    ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
    String version = DefaultAppVersionInfo.getInstance(injector).getVersionName();
    // The trailing "<" requires the version to end right before a tag, so a shorter version that
    // is only a prefix of the shown one fails; the page text is the failure message.
    assertTrue(page.data, page.data.contains("Version " + version + "<"));

    // The page's client is called directly to simulate following a link; the link must then come
    // out as a started ACTION_VIEW intent.
    shadowOf(webView).getWebViewClient()
        .shouldOverrideUrlLoading(webView, "http://www.socialapp.example/privacy");
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("http://www.socialapp.example/privacy", opened.getDataString());
  }
}
