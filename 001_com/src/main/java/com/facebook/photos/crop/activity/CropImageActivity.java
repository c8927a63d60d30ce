package com.facebook.photos.crop.activity;

import android.app.Activity;

/**
 * Crops a photo to make it the profile picture. The cropping screen is not among the files; the
 * gallery opens it with the photo's id and the profile picture's URL.
 */
public class CropImageActivity extends Activity {
}
