package com.facebook.pages.identity.resulthandlers;

/** The page identity screen's result handler for publisher: no built screen starts its Activity. */
public class PublisherHandler implements ActivityResultHandler {
}
