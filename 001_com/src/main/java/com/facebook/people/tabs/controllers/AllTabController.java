package com.facebook.people.tabs.controllers;

/** The people screen's tab controller of all friends. */
public class AllTabController {
}
