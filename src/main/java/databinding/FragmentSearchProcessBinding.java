// View binding of layout fragment_search_process (the keyword suggestions), built by ProcessSearchFragment from its view.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;

/**
 * A single-view binding: the root FrameLayout plus the keyword list. inflate and bind build it
 * from the fragment_search_process layout.
 */
public final class FragmentSearchProcessBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView searchKeywordList;

    public FragmentSearchProcessBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView searchKeywordList) {
        this.rootView = rootView;
        this.searchKeywordList = searchKeywordList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params during inflation, and the view is added by hand when
     * attachToParent is true. A null parent then makes addView throw.
     */
    @NonNull
    public static FragmentSearchProcessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchProcessBinding bind(@NonNull View rootView) {
        // Searches the root's descendants for the list's id. With only one required view, no
        // running id variable is needed for the error message.
        RecyclerView searchKeywordList = ViewBindings.findChildViewById(rootView, R.id.searchKeywordList);
        if (searchKeywordList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchKeywordList));
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentSearchProcessBinding((FrameLayout) rootView, searchKeywordList);
    }
}
