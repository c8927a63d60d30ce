package com.facebook.bugreporter;

/** A part's extra data for the bug reports (the reporter does not read it yet). */
public interface BugReportExtraDataMapProvider {
}
