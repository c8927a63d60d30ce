package com.android.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.internal.app.AlertActivity;
import com.android.internal.app.AlertController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Displays the device certificates HTML page.
 */
public class SettingsCertificatesActivity extends AlertActivity  {

    private static final String TAG = "SettingsCertificatesActivity";
    private WebView mWebView;

    /**
     * Shows the primary certificates page, else the first .html file in the fallback directory.
     * Every failure is logged and finishes the activity.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Check if original certificate markup file exists first,
        // else look for the fallback markup.
        String fileName = getPrimaryCertificatesFileName();
        // The base URL must match the directory the file was read from so that relative links in
        // the page resolve. The fallback branch below swaps both together.
        String baseUrl = "file:///etc/certificates/";
        if (fileName == null) {
            fileName = getFallbackCertificatesFileName();
            if (fileName == null) {
                Log.e(TAG, "No certificates HTML file found.");
                // finish() does not end this method, so each failure path returns right after it.
                finish();
                return;
            }
            baseUrl = "file:///lta-label/";
        }

        // Read the certificates HTML file
        InputStreamReader fileReader = null;
        char[] fileBuffer = new char[2048];
        StringBuilder sbFile = new StringBuilder(2048);
        try {
            fileReader = new InputStreamReader(new FileInputStream(fileName), "UTF-8");
            int charsRead;
            // read() returns -1 at end of stream. Only the charsRead chars filled on each pass are
            // appended, at most 2048 at a time.
            while ((charsRead = fileReader.read(fileBuffer)) >= 0) {
                sbFile.append(fileBuffer, 0, charsRead);
            }
        } catch (FileNotFoundException fnfe) {
            Log.e(TAG, "certificates HTML file not found at " + fileName, fnfe);
            finish();
            return;
        } catch (IOException ioe) {
            Log.e(TAG, "Error reading certificates HTML file at " + fileName, ioe);
            finish();
            return;
        } finally {
            // This also runs on the returns from the catch blocks, so the reader is closed on
            // every path. A failure to close is only logged.
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException ioe) {
                Log.e(TAG, "Error closing the file " + fileName, ioe);
            }
        }

        // A zero-length file reads without error, so it is rejected here.
        if (TextUtils.isEmpty(sbFile)) {
            Log.e(TAG, "certificates HTML is empty (from " + fileName + ")");
            finish();
            return;
        }

        // Begin building the HTML page.
        mWebView = new WebView(getApplicationContext());
        mWebView.loadDataWithBaseURL(baseUrl, sbFile.toString(), "text/html", "utf-8", null);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Set the title after the page is fully loaded.
                mAlert.setTitle(getString(R.string.settings_safetylegal_activity_title));
            }
        });

        // The title says that the page is loading until it has loaded.
        AlertController.AlertParams p = mAlertParams;
        p.mTitle = getString(R.string.settings_safetylegal_activity_loading);
        p.mView = mWebView;
        p.mForceInverseBackground = true;
        setupAlert();
    }

    @Override
    protected void onDestroy() {
        // mWebView stays null when onCreate finished early, hence the guard.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * dirPath must end with a separator because the match is appended directly, e.g. "/lta-label/"
     * + "a.html". Returns null when list() yields null or nothing matches.
     */
    private static String getFileNameWithSuffix(final String dirPath, final String regExSuffix) {
        // When multiple matches are found, the first one returned by the directory listing is used.
        File fileDir = new File(dirPath);
        String[] matches = fileDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                // matches() must match the whole name: with ".*\\.html", "a.html" passes but
                // "a.htm" and "a.html.bak" do not.
                return filename.matches(regExSuffix); // regEx, not glob.
            }
        });
        String fileName = null;
        if (matches != null && matches.length > 0) {
            fileName = dirPath.concat(matches[0]);
        }
        return fileName;
    }

    // In the case when more than one matches are found for the fallback file
    // suffix, the first one returned by the directory listing is used.
    private static String getFallbackCertificatesFileName() {
        return getFileNameWithSuffix("/lta-label/", ".*\\.html");
    }

    private static String getPrimaryCertificatesFileName() {
        File file = new File("/etc/certificates/certificates.html");
        // Only existence is checked. Reading and emptiness are handled in onCreate.
        return (file.exists() == false) ? null : "/etc/certificates/certificates.html";
    }

    /**
     * Same primary-then-fallback order as onCreate, but true does not mean the page will show. An
     * unreadable or empty file still makes onCreate finish.
     */
    public static boolean certificatesExist() {
        String file = getPrimaryCertificatesFileName();
        if (file != null) {
            return true;
        }
        file = getFallbackCertificatesFileName();
        if (file != null) {
            return true;
        }
        return false;
    }

}
