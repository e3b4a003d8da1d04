// View binding of layout fragment_search (hot searches and saved history), built by SearchFragment from its view.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Unlike the plain holders, this binding can inflate its own layout and find its views by id. bind
 * fails with a NullPointerException if any of the three required views is absent.
 */
public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final AppCompatImageView deleteSearchHistory;
    @NonNull
    public final ConstraintLayout searchHistory;
    @NonNull
    public final FlowLayout searchHistoryContent;

    public FragmentSearchBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView deleteSearchHistory, @NonNull ConstraintLayout searchHistory, @NonNull FlowLayout searchHistoryContent) {
        this.rootView = rootView;
        this.deleteSearchHistory = deleteSearchHistory;
        this.searchHistory = searchHistory;
        this.searchHistoryContent = searchHistoryContent;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The parent is passed to inflate only so the root gets matching layout params. Attaching,
     * when asked for, happens separately through addView, so parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so on failure the message names the first
        // missing view. The checks run in order: deleteSearchHistory, then searchHistory, then
        // searchHistoryContent.
        int id = R.id.deleteSearchHistory;
        AppCompatImageView deleteSearchHistory = ViewBindings.findChildViewById(rootView, id);
        if (deleteSearchHistory != null) {
            id = R.id.searchHistory;
            ConstraintLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
            if (searchHistory != null) {
                id = R.id.searchHistoryContent;
                FlowLayout searchHistoryContent = ViewBindings.findChildViewById(rootView, id);
                if (searchHistoryContent != null) {
                    // The cast requires the layout root to be a NestedScrollView; any other root
                    // throws ClassCastException here.
                    return new FragmentSearchBinding((NestedScrollView) rootView, deleteSearchHistory, searchHistory, searchHistoryContent);
                }
            }
        }
        // getResourceName gives the id's full resource name, not its number, in the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
