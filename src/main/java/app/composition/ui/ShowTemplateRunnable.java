// Posted when the blank-text switch of the template example toggles: redraws the paragraphs with
// the decor shown (checked) or hidden.
package app.composition.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;

public final class ShowTemplateRunnable implements Runnable {
    public final CompositionTemplateExampleFragment fragment;
    public final boolean checked;

    public ShowTemplateRunnable(CompositionTemplateExampleFragment fragment, boolean checked) {
        this.fragment = fragment;
        this.checked = checked;
    }

    @Override
    public void run() {
        RecyclerView.Adapter adapter = this.fragment.getBinding().paragraphRecyclerView.getAdapter();
        if (adapter instanceof ParagraphAdapter) {
            ((ParagraphAdapter) adapter).setEditable(this.checked);
            adapter.notifyDataSetChanged();
        }
    }
}
