// View binding of item_search_result_composition (one composition row of the search results).
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;

public final class ItemSearchResultCompositionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView coverImage;
    public final ImageView isVip;
    public final MediumTextView lastStudyText;
    public final MediumTextView lockedText;
    public final TextView subTitle;
    public final TextView title;
    public final ImageView typeImage;

    public ItemSearchResultCompositionBinding(ConstraintLayout root, ShapeableImageView coverImage, ImageView isVip, MediumTextView lastStudyText, MediumTextView lockedText, TextView subTitle, TextView title, ImageView typeImage) {
        this.root = root;
        this.coverImage = coverImage;
        this.isVip = isVip;
        this.lastStudyText = lastStudyText;
        this.lockedText = lockedText;
        this.subTitle = subTitle;
        this.title = title;
        this.typeImage = typeImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemSearchResultCompositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_search_result_composition, parent, attachToParent));
    }

    public static ItemSearchResultCompositionBinding bind(View view) {
        return new ItemSearchResultCompositionBinding((ConstraintLayout) view, view.findViewById(R.id.coverImage), view.findViewById(R.id.isVip), view.findViewById(R.id.lastStudyText), view.findViewById(R.id.lockedText), view.findViewById(R.id.subTitle), view.findViewById(R.id.title), view.findViewById(R.id.typeImage));
    }
}
