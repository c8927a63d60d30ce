package com.facebook.springs;

import android.view.Choreographer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A damped spring moving its value toward its end value, one step a display frame on the main
 * thread, telling its listeners each step and when it comes to rest.
 */
public class Spring implements Choreographer.FrameCallback {
  private static final double REST_THRESHOLD = 0.005;

  private final double tension;
  private final double friction;
  private final List<SpringListener> listeners = new CopyOnWriteArrayList<SpringListener>();
  private double currentValue;
  private double endValue;
  private double velocity;
  private long lastFrameNanos;
  private boolean running;

  public Spring(double tension, double friction, double startValue) {
    this.tension = tension;
    this.friction = friction;
    this.currentValue = startValue;
    this.endValue = startValue;
  }

  public double getCurrentValue() {
    return currentValue;
  }

  public Spring addListener(SpringListener listener) {
    listeners.add(listener);
    return this;
  }

  /** Sets where the spring moves to; it starts moving on the next frame. Main thread only. */
  public Spring setEndValue(double endValue) {
    this.endValue = endValue;
    if (!running) {
      running = true;
      lastFrameNanos = 0;
      Choreographer.getInstance().postFrameCallback(this);
    }
    return this;
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    double dt = lastFrameNanos == 0 ? 1 / 60.0 : Math.min((frameTimeNanos - lastFrameNanos) / 1e9, 0.064);
    lastFrameNanos = frameTimeNanos;
    double force = tension * (endValue - currentValue) - friction * velocity;
    velocity += force * dt;
    currentValue += velocity * dt;
    boolean atRest = Math.abs(endValue - currentValue) < REST_THRESHOLD
        && Math.abs(velocity) < REST_THRESHOLD;
    if (atRest) {
      currentValue = endValue;
      velocity = 0;
    }
    for (SpringListener listener : listeners) {
      listener.onSpringUpdate(this);
    }
    if (atRest) {
      running = false;
      for (SpringListener listener : listeners) {
        listener.onSpringAtRest(this);
      }
    } else {
      Choreographer.getInstance().postFrameCallback(this);
    }
  }
}
