package com.facebook.reflex.view.internal;

/**
 * A general interface for manipulating drawing to a given context.
 */
public interface DrawQueue$DrawCommand {
  /**
   * Called from DrawQueue dispatch. It may enqueue more commands, which then run in the same pass.
   */
  public void execute();
}
