package com.facebook.pages.identity.resulthandlers.postreview;

import com.facebook.pages.identity.resulthandlers.ActivityResultHandler;

/** The page identity screen's result handler for post review: no built screen starts its Activity. */
public class PostReviewHandler implements ActivityResultHandler {
}
