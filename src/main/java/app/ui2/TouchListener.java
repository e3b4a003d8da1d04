/*
 * Touch listener whose result depends only on the fixed id. Id 0 returns false, so the touch is
 * not consumed and the view's own handling goes on. Id 1 and any other id return true, consuming
 * every touch.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import app.widget.WidgetHolder;

import com.melvatra.feature.course.audio.question.QuestionDocFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionRecordFragment;

import kotlin.reflect.KProperty;

public final class TouchListener implements View.OnTouchListener {
  public final int id;

  public TouchListener(int id) {
    super();
    this.id = id;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    switch (id) {
      case 0:
        {
          Class<?> properties = QuestionDocFragment.class;
          return false;
        }
      case 1:
        {
          Class<?> marker = CompositionRecordFragment.class;
          return true;
        }
      default:
        {
          WidgetHolder.Companion companion = WidgetHolder.Companion;
          return true;
        }
    }
  }
}
