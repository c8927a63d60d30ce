package com.facebook.ui.images.fetch;

/** Logs which feature of the app asked for an image. */
public class FeatureAwareImageAccessLogger {
}
