package com.facebook.people.tabs.controllers;

/** The people screen's tab controller of a tab with nothing to control. */
public class NoOpTabController {
}
