package com.facebook.people.tabs.controllers;

/** The people screen's tab controller of highlights. */
public class HighlightsTabController {
}
