package com.facebook.common.executors;

/** A task that names itself in the work log. */
public interface ProvidesName {
  String getName2();
}
