package com.facebook.orca.fbwebrtc;

import android.app.Activity;

/** The screen of a voice call in progress (calls are not placed here: no call engine). */
public class WebrtcIncallActivity extends Activity {
}
