package com.facebook.people.tabs.controllers;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a ContactsSetTabController made elsewhere; it takes nothing from the injector. */
public class ContactsSetTabControllerAutoProvider extends AbstractComponentProvider<ContactsSetTabController> {
  @Override
  public void injectComponent(ContactsSetTabController instance) {
  }
}
