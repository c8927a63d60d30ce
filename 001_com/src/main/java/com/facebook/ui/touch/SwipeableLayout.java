package com.facebook.ui.touch;

/**
 * A layout to which you can attach a DragMotionDetector. Gives the layout the ability to set
 * a new motion detector.
 */
public interface SwipeableLayout {

  /**
   * Update the motion detector for this layout.
   * @param dragMotionDetector new drag motion detector to use
   */
  public void setDragMotionDetector(DragMotionDetector dragMotionDetector);

  /**
   * Resets the state of the view.
   */
  public void resetState();
}
