/*
 * RecyclerView adapter that shows one row per AudioCourseDoc in the list given to the constructor,
 * which is stored directly. onCreateViewHolder inflates the row layout, and AnalysisViewHolder
 * looks up the row's two text views. onBindViewHolder then writes the item's title and content
 * into those views.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleContentBinding;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.course.AudioCourseDoc;
import com.melvatra.common.widget.MediumTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnalysisAdapter extends RecyclerView.Adapter<QuestionAnalysisAdapter.AnalysisViewHolder> {
  public final List<AudioCourseDoc> items;

  public QuestionAnalysisAdapter(List<AudioCourseDoc> audioCourseDoc) {
    Intrinsics.checkNotNullParameter(audioCourseDoc, "audioCourseDoc");
    items = audioCourseDoc;
  }

  @Override
  public final void onBindViewHolder(final AnalysisViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // RecyclerView passes a position below getItemCount, which is items.size(), so this get stays
    // in bounds.
    AudioCourseDoc item = items.get(position);
    MediumTextView mediumTextView = (MediumTextView) holder.binding.contentView;
    mediumTextView.setText(item.title);
    holder.binding.titleText.setText(item.content);
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final AnalysisViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView adds the row itself; parent supplies only the
    // layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_analysis, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new AnalysisViewHolder(view);
  }

  public static final class AnalysisViewHolder extends RecyclerView.ViewHolder {
    public final TitleContentBinding binding;

    public AnalysisViewHolder(View view) {
      super(view);
      // Tracks the id of the child view being looked up, for the error message
      int missingId = R.id.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.contentText);
      if (contentText != null) {
        // missingId is updated before each lookup, so the exception names the view that was
        // actually absent.
        missingId = androidx.viewpager.R.id.title;
        MediumTextView title = (MediumTextView) ViewBindings.findChildViewById(view, androidx.viewpager.R.id.title);
        if (title != null) {
          // The row's root view must be a ConstraintLayout, or this cast throws.
          this.binding = new TitleContentBinding((ConstraintLayout) view, contentText, title);
          return;
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      // Fails when the holder is created if either child is missing, instead of later during
      // binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }
}
