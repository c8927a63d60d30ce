package com.facebook.people.tabs.controllers;

/** The people screen's tab controller of a set of contacts. */
public class ContactsSetTabController {
}
