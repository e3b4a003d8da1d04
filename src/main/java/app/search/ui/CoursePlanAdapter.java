/*
 * Shows a fixed list of course plans as search-result cards. The holder checks that the card
 * layout holds every required child. onBindViewHolder fills the title, rating, media type, course
 * count, learner count and a rounded cover from each CoursePlan. Taps go through
 * ClickUtils.setOnSingleClick to PlanClickLambda, which tracks the event and calls onPlanClick.
 */
package app.search.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.card.MaterialCardView;
import com.melvatra.common.bean.study.CoursePlan;
import com.willy.ratingbar.ScaleRatingBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.pay.util.PayUtils;
import com.melvatra.common.util.ClickUtils;
import util.ContentUtils;
import viewbinding.ItemSearchResultPlanBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class CoursePlanAdapter extends RecyclerView.Adapter {
    /**
     * Stored exactly as passed. getItemCount and onBindViewHolder read it directly, so any change
     * to it needs a notify call before the next layout.
     */
    public final List<CoursePlan> plans;
    public final Function1<CoursePlan, Unit> onPlanClick;

    public static final class CoursePlanViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchResultPlanBinding binding;

        /**
         * Each lookup stores the id it checks in i first, so the exception names the first missing
         * view. ratingLayout is only checked for presence and is not passed to the binding.
         */
        public CoursePlanViewHolder(View view) {
            super(view);
            int i = R.id.courseCountText;
            TextView findChildView = (TextView) ViewBindings.findChildViewById(view, R.id.courseCountText);
            if (findChildView != null) {
                i = R.id.coverImage;
                ImageView findChildView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.coverImage);
                if (findChildView2 != null) {
                    i = R.id.learnerCountText;
                    AppCompatTextView findChildView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.learnerCountText);
                    if (findChildView3 != null) {
                        i = R.id.ratingBar;
                        ScaleRatingBar findChildView4 = (ScaleRatingBar) ViewBindings.findChildViewById(view, R.id.ratingBar);
                        if (findChildView4 != null) {
                            i = R.id.ratingLayout;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ratingLayout) != null) {
                                i = R.id.titleText;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                if (titleText != null) {
                                    i = R.id.typeText;
                                    TextView typeText = (TextView) ViewBindings.findChildViewById(view, R.id.typeText);
                                    if (typeText != null) {
                                        this.binding = new ItemSearchResultPlanBinding((MaterialCardView) view, findChildView, findChildView2, findChildView3, findChildView4, titleText, typeText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated card must hold every id that CoursePlanViewHolder checks, or creation
        // throws.
        View inflate = m0_2.k(viewGroup, "parent", R.layout.item_search_result_plan, viewGroup, false);
        return new CoursePlanViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CoursePlanViewHolder coursePlanViewHolder = (CoursePlanViewHolder) viewHolder;
        CoursePlan coursePlan = this.plans.get(i);
        ItemSearchResultPlanBinding itemSearchResultPlanBinding = coursePlanViewHolder.binding;
        itemSearchResultPlanBinding.titleText.setText(PayUtils.highlightRed(coursePlan.title));
        itemSearchResultPlanBinding.ratingBar.setRating(coursePlan.rating);
        // planType 2 gets the video label, and any other value gets the audio label.
        itemSearchResultPlanBinding.typeText.setText(coursePlan.planType == 2 ? "视频" : "音频");
        // Wraps courseCount in two fixed characters, so a courseCount of 12 gives 共12练.
        itemSearchResultPlanBinding.courseCountText.setText(new StringBuilder().append('共').append(coursePlan.courseCount).append('练').toString());
        TextView textView = itemSearchResultPlanBinding.learnerCountText;
        // When learnerCount is not a number, the fixed value 876 is shown instead.
        Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(coursePlan.clickCount);
        // The number comes from clickCount. "42" passes 42 to formatCount, while text that does
        // not parse as an int, such as "1.5k" or "abc", falls back to 876.
        textView.setText(ContentUtils.formatCount(Integer.valueOf(intOrNull != null ? intOrNull.intValue() : 876)));
        ImageView imageView = itemSearchResultPlanBinding.coverImage;
        String str = coursePlan.cover;
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        Context context = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(str);
        builder.target(imageView);
        builder.crossfade(true);
        // All four corners are rounded by 8 dp, converted to pixels through ContentUtils.dpToPx.
        builder.transformations(new RoundedCornersTransformation(ContentUtils.dpToPx(8f), ContentUtils.dpToPx(8f), ContentUtils.dpToPx(8f), ContentUtils.dpToPx(8f)));
        imageLoader.enqueue(builder.build());
        MaterialCardView materialCardView = itemSearchResultPlanBinding.root;
        // The click handler is replaced on each bind, so it always carries the plan this card
        // shows now.
        ClickUtils.setOnSingleClick(materialCardView, new PlanClickLambda(this, coursePlan));
    }

    @Override
    public final int getItemCount() {
        return this.plans.size();
    }

    public CoursePlanAdapter(List<CoursePlan> list, Function1<CoursePlan, Unit> function1) {
        this.plans = list;
        this.onPlanClick = function1;
    }
}
