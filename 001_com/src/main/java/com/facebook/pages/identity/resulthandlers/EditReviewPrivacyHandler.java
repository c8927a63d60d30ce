package com.facebook.pages.identity.resulthandlers;

/** The page identity screen's result handler for edit review privacy: no built screen starts its Activity. */
public class EditReviewPrivacyHandler implements ActivityResultHandler {
}
