package com.facebook.pages.identity.resulthandlers.postreview;

import com.facebook.pages.identity.resulthandlers.ActivityResultHandler;

/** The page identity screen's result handler for post review no status report: no built screen starts its Activity. */
public class PostReviewNoStatusReportHandler implements ActivityResultHandler {
}
