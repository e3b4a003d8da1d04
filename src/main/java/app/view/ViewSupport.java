// View helpers of the home page: the coroutine scope of a lifecycle owner, horizontal lists and their spacing.
package app.view;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Lays the list out as one horizontal row. */
    public static void setHorizontalLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    /** Puts the spacing drawable spacingRes between items (orientation as DividerItemDecoration). */
    public static void addItemSpacing(RecyclerView recyclerView, int orientation, int spacingRes) {
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), orientation);
        decoration.setDrawable(AppCompatResources.getDrawable(recyclerView.getContext(), spacingRes));
        recyclerView.addItemDecoration(decoration);
    }
}
