/*
 * Mutable holder of a list's layout inputs, copied field by field with copyFrom; a pending
 * selection of NO_PENDING_SELECTION means none.
 */
package com.facebook.reflex.view.list;

/**
 * What a list's layout goes by: the scroll offset and acceleration, the horizontal padding, the
 * transcript mode and a pending selection (a position to show at a distance from the top).
 */
public class ListLayoutParams {
  public static final int NO_PENDING_SELECTION = -1;

  /**
   * Kept as a float; getScrollOffset rounds it, so 12.5 gives 13 and -12.5 gives -12, since
   * Math.round rounds halves up.
   */
  private float scrollOffset;
  private float scrollAcceleration;
  private int paddingLeft;
  private int paddingRight;
  private int transcriptMode;
  /**
   * A fresh instance asks for no scroll, and ListLayoutController acts only on values from 0 to
   * count - 1.
   */
  private int pendingSelection = NO_PENDING_SELECTION;
  private int pendingSelectionOffset;

  public int getScrollOffset() {
    return Math.round(scrollOffset);
  }

  public void setScrollOffset(float scrollOffset) {
    this.scrollOffset = scrollOffset;
  }

  public float getScrollAcceleration() {
    return scrollAcceleration;
  }

  public void setScrollAcceleration(float scrollAcceleration) {
    this.scrollAcceleration = scrollAcceleration;
  }

  public int getPaddingLeft() {
    return paddingLeft;
  }

  public void setPaddingLeft(int paddingLeft) {
    this.paddingLeft = paddingLeft;
  }

  public int getPaddingRight() {
    return paddingRight;
  }

  public void setPaddingRight(int paddingRight) {
    this.paddingRight = paddingRight;
  }

  public int getTranscriptMode() {
    return transcriptMode;
  }

  public void setTranscriptMode(int transcriptMode) {
    this.transcriptMode = transcriptMode;
  }

  public int getPendingSelection() {
    return pendingSelection;
  }

  public int getPendingSelectionOffset() {
    return pendingSelectionOffset;
  }

  /**
   * The offset is how far below the viewport's top the row's top should land, so 3 and 40 scroll
   * to row 3's top minus 40.
   */
  public void setPendingSelection(int position, int offset) {
    this.pendingSelection = position;
    this.pendingSelectionOffset = offset;
  }

  /**
   * ListLayoutController's layout does not clear the selection, so until this is called each
   * layout scrolls back to the pending row.
   */
  public void clearPendingSelection() {
    pendingSelection = NO_PENDING_SELECTION;
    pendingSelectionOffset = 0;
  }

  public void copyFrom(ListLayoutParams other) {
    scrollOffset = other.scrollOffset;
    scrollAcceleration = other.scrollAcceleration;
    paddingLeft = other.paddingLeft;
    paddingRight = other.paddingRight;
    transcriptMode = other.transcriptMode;
    pendingSelection = other.pendingSelection;
    pendingSelectionOffset = other.pendingSelectionOffset;
  }
}
