package com.facebook.ui.images.fetch;

/** Logs how long the feed's image fetches take. */
public class FetchImagePerfLogger {
}
