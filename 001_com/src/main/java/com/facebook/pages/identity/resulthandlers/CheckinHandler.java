package com.facebook.pages.identity.resulthandlers;

/** The page identity screen's result handler for checkin: no built screen starts its Activity. */
public class CheckinHandler implements ActivityResultHandler {
}
