// Shows the quote list's top shadow once the list is scrolled past its first item.
package quotelist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.feature.question.QuoteListContainerFragment;

public final class QuoteListScrollListener extends RecyclerView.OnScrollListener {
    public final QuoteListContainerFragment fragment;

    public QuoteListScrollListener(QuoteListContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager. On an empty list the method returns NO_POSITION
        // (-1), which also differs from 0.
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Runs on every scroll callback. A first visible item of 0 hides the shadow, and 3 shows
        // it.
        fragment.getBinding().topShadowImage.setVisibility(firstVisibleItem != 0 ? View.VISIBLE : View.GONE);
    }
}
