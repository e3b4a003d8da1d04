// View binding of item_search_result_plan (one course-plan row of the search results).
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemSearchResultPlanBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView courseCountText;
    public final ImageView coverImage;
    public final AppCompatTextView learnerCountText;
    public final ScaleRatingBar ratingBar;
    public final TextView titleText;
    public final TextView typeText;

    public ItemSearchResultPlanBinding(MaterialCardView root, TextView courseCountText, ImageView coverImage, AppCompatTextView learnerCountText, ScaleRatingBar ratingBar, TextView titleText, TextView typeText) {
        this.root = root;
        this.courseCountText = courseCountText;
        this.coverImage = coverImage;
        this.learnerCountText = learnerCountText;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.typeText = typeText;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static ItemSearchResultPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_search_result_plan, parent, attachToParent));
    }

    public static ItemSearchResultPlanBinding bind(View view) {
        return new ItemSearchResultPlanBinding((MaterialCardView) view, view.findViewById(R.id.courseCountText), view.findViewById(R.id.coverImage), view.findViewById(R.id.learnerCountText), view.findViewById(R.id.ratingBar), view.findViewById(R.id.titleText), view.findViewById(R.id.typeText));
    }
}
