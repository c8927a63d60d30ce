/*
 * Builds and shows an About dialog: a WebView showing a bundled HTML page whose first dotted
 * three-part number is replaced by the app's version, with a terms button and an OK button.
 * getInstance builds a fresh object from the injector on each call. The WebViewClient routes link
 * taps: one help address launches the bug reporter, the license path loads a raw text resource in
 * place, and any other address goes to the external intent handler. Fuller version details appear
 * only on internal builds or for verified users.
 */
package com.facebook.about;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.R;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.bugreporter.BugReporter;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.manifest.AppBuildInfo;
import com.facebook.config.versioninfo.AppVersionInfo;
import com.facebook.config.versioninfo.DefaultAppVersionInfo;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.intent.external.ExternalIntentHandler;
import com.facebook.user.model.User;
import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class AboutDialogUtil
{
    private final AppBuildInfo appBuildInfo;
    private final AppVersionInfo appVersionInfo;
    /**
     * Lazy, so the bug reporter is resolved only when the help link is tapped.
     */
    private final Lazy<BugReporter> bugReporterLazy;
    private final ExternalIntentHandler externalIntentHandler;
    private final LoggedInUserAuthDataStore loggedInUserAuthDataStore;
    /**
     * Non-final and package-visible; read by the WebViewClient at tap time, so a change after
     * construction affects later license taps.
     */
    int licenseResourceId;

    private static AboutDialogUtil createInstance(InjectorLike injector)
    {
        return new AboutDialogUtil((AppVersionInfo)DefaultAppVersionInfo.getInstance(injector) ,
                injector.getInstance(AppBuildInfo.class),
                injector.getInstance(LoggedInUserAuthDataStore.class),
                injector.getInstance(ExternalIntentHandler.class),
                BugReporter.getLazy(injector));
    }

    /**
     * Each call builds a new instance; nothing is cached here.
     */
    public static AboutDialogUtil getInstance(InjectorLike injector)
    {
        return createInstance(injector);
    }

    @Inject
    public AboutDialogUtil(AppVersionInfo appVersionInfo, AppBuildInfo appBuildInfo, LoggedInUserAuthDataStore loggedInUserAuthDataStore, ExternalIntentHandler externalIntentHandler, Lazy<BugReporter> bugReporterLazy) {
        this.appVersionInfo = appVersionInfo;
        this.appBuildInfo = appBuildInfo;
        this.loggedInUserAuthDataStore = loggedInUserAuthDataStore;
        this.externalIntentHandler = externalIntentHandler;
        this.bugReporterLazy = bugReporterLazy;
        this.licenseResourceId = R.raw.license;
      }

    /**
     * The two-argument Builder constructor exists only from API 11; showAboutDialog checks SDK_INT
     * before calling this.
     */
    @TargetApi(11)
    private static AlertDialog.Builder createBuilder(Context context)
    {
      return new AlertDialog.Builder(context, 5);
    }

    public final void showAboutDialog(final Context context)
    {
      AlertDialog.Builder builder = Build.VERSION.SDK_INT < 11 ? new AlertDialog.Builder(context) : createBuilder(context);
      // The negative button opens the terms page through openUrl, and the positive button has no
      // listener, so it only dismisses the dialog.
      builder.setView(createAboutView(context))
              .setNegativeButton(R.string.login_terms, new DialogInterface.OnClickListener()
                  {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                      AboutDialogUtil.this.openUrl(context, "http://www.socialapp.example/terms.php");
                    }
                  }).setPositiveButton(R.string.ok, null).show();
    }

    final void openBugReporter(Context context)
    {
      this.bugReporterLazy.get().launchBugReport(context);
    }

    /**
     * A VIEW intent for the address is passed to the external intent handler rather than started
     * directly.
     */
    final void openUrl(Context context, String url)
    {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
      this.externalIntentHandler.launch(intent, context);
    }

    /**
     * Reads the whole raw resource as UTF-8 text; a read failure surfaces as IOException to the
     * caller.
     */
    static String readRawResource(Context context, int resourceId) throws IOException {
      InputStream inputStream = context.getResources().openRawResource(resourceId);
      String str = CharStreams.toString(new InputStreamReader(inputStream, Charsets.UTF_8));
      inputStream.close();
      return str;
    }

    private View createAboutView(final Context context) {
      User user = null;
      LayoutInflater inflater = LayoutInflater.from(context);
      View view = inflater.inflate(R.layout.html_about_view, null);
      WebView webView = (WebView)view.findViewById(R.id.wv);
      webView.setWebViewClient(new WebViewClient()
          {
            // The help link opens the bug reporter, the license link shows the bundled
            // license text and any other link goes to the external handler.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
              // Returning true tells the WebView not to load the address itself.
              boolean flag;
              if ("http://m.socialapp.example/help/?view=faq".equals(url)) {
                openBugReporter(context);
                flag = true;
              }
              else if (!"/license".equals(url)) {
                openUrl(context, url);
                flag = true;
              }
              else {
                // If reading the license fails, the flag stays false and the WebView tries to load
                // the path itself.
                flag = false;
                try
                {
                  webView.loadDataWithBaseURL(null, AboutDialogUtil.readRawResource(context, licenseResourceId), "text/txt", "utf-8", null);
                  flag = true;
                }
                catch (IOException e) {
                }
              }
              return flag;
            }
          });
      try
      {
        String aboutHtml = readRawResource(context, R.raw.about);
        // With no data store, user stays null and is treated as unverified.
        if (this.loggedInUserAuthDataStore != null) {
          user = this.loggedInUserAuthDataStore.getLoggedInUser();
        }
        String versionString;
        // Example: a public build with an unverified user shows only the version name, say 5.0;
        // otherwise name 5.0, code 123 and build id abc give 5.0/123 (abc), and an empty build id
        // drops the parenthesised part.
        if (!BuildConstants.isInternalBuild() && ((user == null) || (!user.isVerified()))) {
          versionString = this.appVersionInfo.getVersionName();
        }
        else {
          versionString = this.appVersionInfo.getVersionName() + "/" + String.valueOf(this.appVersionInfo.getVersionCode());
          String buildId = this.appBuildInfo.buildId;
          if (buildId.length() > 0)
            versionString = versionString + " (" + buildId + ")";
        }
        // Puts the app's version in place of the first version number in the page.
        webView.loadDataWithBaseURL(null, aboutHtml.replaceFirst("[0-9]+\\.[0-9]+\\.[0-9]+", versionString), "text/html", "utf-8", null);
        return view;
      }
      catch (IOException e) {
          // A missing or unreadable about page becomes unchecked, so showAboutDialog throws rather
          // than showing an empty dialog.
          throw new RuntimeException(e);
      }
    }
}
