/*
 * A fragment that shows a single comment as an indented paragraph and makes its whole root view
 * clickable.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import android.os.Bundle;
import android.view.View;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.widget.text.ParagraphTextView;

import finishedcourse.CommentClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.DialogClickListener;

public final class SkillCaseCommentFragment extends BaseFragment {

  public static final int DEFAULT_COMMENT_INDEX = 0;

  public final String comment;
  /**
   * The callback is stored as it is given; it is never invoked in this class.
   */
  public final Function0<Unit> clickCallback;

  public SkillCaseCommentFragment(String comment, CommentClickCallback clickCallback) {
    super(R.layout.fragment_skill_case_comment);
    Intrinsics.checkNotNullParameter(comment, "comment");
    this.comment = comment;
    this.clickCallback = clickCallback;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    ParagraphTextView commentTextView = view.findViewById(R.id.commentText);
    // The leading tab indents the first line of the paragraph.
    commentTextView.setParagraphText("\t" + comment);

    // The listener is set on the root view, so a tap anywhere in the fragment is handled by
    // DialogClickListener, which gets this fragment.
    view.setOnClickListener(new DialogClickListener(12, this));
  }
}
