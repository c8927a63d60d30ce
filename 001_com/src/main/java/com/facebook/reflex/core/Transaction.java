package com.facebook.reflex.core;

/** A batch of changes to the widget tree, committed together; its tag names who made it. */
public class Transaction {
  public enum Tag { ViewPager_update, AbstractListView_updateLayout }

  private Transaction() {}
}
