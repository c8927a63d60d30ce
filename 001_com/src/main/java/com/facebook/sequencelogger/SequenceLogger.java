package com.facebook.sequencelogger;

/** Logs timed sequences (start, stop) of the app's work; the smart sequence logger provider gives one. */
public class SequenceLogger {
}
