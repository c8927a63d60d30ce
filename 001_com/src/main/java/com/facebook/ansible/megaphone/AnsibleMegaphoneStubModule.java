package com.facebook.ansible.megaphone;

import com.facebook.inject.AbstractLibraryModule;

/** The megaphone stand-in module the news feed requires: no built code asks the injector for anything of it. */
public class AnsibleMegaphoneStubModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
