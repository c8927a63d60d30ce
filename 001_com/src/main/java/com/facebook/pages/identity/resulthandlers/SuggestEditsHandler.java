package com.facebook.pages.identity.resulthandlers;

/** The page identity screen's result handler for suggest edits: no built screen starts its Activity. */
public class SuggestEditsHandler implements ActivityResultHandler {
}
