/*
 * Event value with one final visibility flag; equals and hashCode both depend only on that flag.
 */
package app.mindmap.event;

import android.support.v4.media.b_2;

import androidx.activity.m;

public final class MindMapVisibilityEvent {
  public final boolean visible;

  @Override
  public final String toString() {
    return m.i(b_2.j("MindMapVisibilityEvent(visible="), this.visible, ')');
  }

  public MindMapVisibilityEvent(boolean visible) {
    this.visible = visible;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MindMapVisibilityEvent)) {
      return false;
    }
    MindMapVisibilityEvent other = (MindMapVisibilityEvent) o;
    return this.visible == other.visible;
  }

  @Override
  public final int hashCode() {
    // Gives 1 for visible and 0 otherwise, so equal events always share a hash code.
    int result = this.visible ? 1 : 0;
    return result != 0 ? 1 : result;
  }
}
