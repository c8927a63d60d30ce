package com.facebook.pages.identity.resulthandlers;

/** Handles an Activity result the page identity screen gets back (the module's set of them). */
public interface ActivityResultHandler {
}
