package com.facebook.pages.identity.resulthandlers;

/** The page identity screen's result handler for sharepage: no built screen starts its Activity. */
public class SharePageHandler implements ActivityResultHandler {
}
