package com.facebook.megaphone.data;

/** Tells a listener, on the store's thread, that its location's megaphone was taken away. */
class MegaphoneStore$4 implements Runnable {
  final MegaphoneStore store;
  final MegaphoneStore$MegaphoneUpdateListener listener;

  MegaphoneStore$4(MegaphoneStore store, MegaphoneStore$MegaphoneUpdateListener listener) {
    this.store = store;
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.onMegaphoneUpdated();
  }
}
