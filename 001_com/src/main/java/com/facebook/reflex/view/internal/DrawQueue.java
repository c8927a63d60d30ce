package com.facebook.reflex.view.internal;

import com.facebook.inject.ContextScoped;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Runs draw commands in the order they are enqueued. Commands enqueued while the queue is
 * dispatching are run in the same pass instead of starting a nested dispatch.
 */
@ContextScoped
public class DrawQueue {

  private boolean dispatching = false;
  private final ArrayList<DrawQueue$DrawCommand> commands = Lists.newArrayList();

  @Inject
  public DrawQueue() {
  }

  /**
   * Enqueue a draw command. If the queue is not already dispatching, the command is run right away;
   * otherwise it is run by the ongoing dispatch.
   *
   * @param command The command to enqueue.
   */
  public final void enqueue(DrawQueue$DrawCommand command) {
    commands.add(command);
    if (!dispatching) {
      // A command enqueued from inside execute is only appended here; the running dispatch picks
      // it up.
      dispatch();
    }
  }

  /**
   * Runs all queued commands, including those enqueued while running, then clears the queue.
   */
  private void dispatch() {
    // Indexing instead of an iterator, with size re-read on each pass, lets appended commands run
    // in this pass without a ConcurrentModificationException.
    dispatching = true;
    // Run the commands.
    for (int i = 0; i < commands.size(); i++) {
      // Commands run on the thread that enqueued the first command of this dispatch.
      commands.get(i).execute();
    }
    commands.clear();
    dispatching = false;
  }
}
