/*
 * Shows one page of the user's plans as a two-column grid inside a MultiStateView, with planType
 * choosing between two variants. The constructor sets up a lazily created UserPlanViewModel from
 * the three provider lambdas and an auto-cleared binding. onViewCreated builds the binding, sets
 * the empty image and retry listener, creates the adapter with a click callback and a load-state
 * callback, attaches it, then launches LoadPlansTask. Load states switch the MultiStateView
 * between error, loading, empty and content. Tapping a plan opens CourseActivity with that plan.
 */
package com.melvatra.ireading.feature.study.userPlan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.y0;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.study.Plan;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.ireading.feature.study.course.CourseActivity;
import com.kennyc.view.MultiStateView;

import databinding.FragmentUserPlanPageBinding;

import decoration.SpacingItemDecoration;

import dimen.Dimens;

import e1.a0_2;
import e1.i_2;

import ext.ViewExtensions;

import kotlin.reflect.KProperty;

import listener.IndexedClickListener;

import kotlin.Unit;

import task.LoadPlansTask;

import userplan.UserPlanAdapter;
import userplan.UserPlanViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class UserPlanPageFragment extends BaseFragment {
    // region View

    public static final KProperty<Object>[] $$delegatedProperties =
            new KProperty[] {
                    new PropertyReference1Impl(UserPlanPageFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentUserPlanPageBinding;", 0)
            };

    public final AutoClearedValue binding$delegate;

    public final FragmentUserPlanPageBinding getBinding() {
        return (FragmentUserPlanPageBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    // endregion

    // region Field

    public final int planType;

    /**
     * Built once in the constructor; the lazy calls the three providers only when the view model
     * is first read, so nothing touches the activity at construction time.
     */
    public final y0 viewModel$delegate;

    /**
     * Null until onViewCreated assigns it; the load-state callback and the setAdapter step throw
     * an uninitialized-property exception if they find it null.
     */
    public UserPlanAdapter adapter;

    // endregion

    public UserPlanPageFragment(int i) {
        super(R.layout.fragment_user_plan_page);

        // 0 selects the first empty image and a false studied flag for LoadPlansTask; any other
        // value selects the studied image and a true flag.
        this.planType = i;
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserPlanViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        this.binding$delegate = new AutoClearedValue(this);
    }

    @Override // com.melvatra.common.base.BaseFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Bind the view: the root is the MultiStateView holding the list
        RecyclerView childRecyclerView = (RecyclerView) v1.a_2.G(R.id.recyclerView, view);
        // A missing recyclerView in the inflated layout fails at once, with the resource name in
        // the message.
        if (childRecyclerView == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.recyclerView));
            throw new NullPointerException(message);
        }
        // The layout's root must itself be a MultiStateView, otherwise this cast throws
        // ClassCastException.
        MultiStateView rootView = (MultiStateView) view;
        this.binding$delegate.setValue(this, $$delegatedProperties[0],
                new FragmentUserPlanPageBinding(rootView, childRecyclerView, rootView));

        // UI
        FragmentUserPlanPageBinding binding = getBinding();
        MultiStateView multiStateView = binding.multiStateView;
        Intrinsics.checkNotNullExpressionValue(multiStateView, "");
        ViewExtensions.initStateView(multiStateView, 0.0f, 3);
        // For example, planType 0 shows study_user_plan_studing_empty when the list is empty,
        // while planType 1 or 2 shows study_user_plan_studied_empty.
        int emptyImage = this.planType == 0 ? R.drawable.study_user_plan_studing_empty : R.drawable.study_user_plan_studied_empty;
        ViewExtensions.setEmptyState(multiStateView, "", emptyImage);
        ViewExtensions.setRetryClickListener(multiStateView, new IndexedClickListener(22, this));

        final class PlanClickCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            PlanClickCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                // Passes the tapped plan to CourseActivity under the "course_plan" extra;
                // requireContext throws if the fragment is detached.
                Plan plan = (Plan)object;
                Intrinsics.checkNotNullParameter(plan, "it");
                Context context = UserPlanPageFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intent intent = new Intent(context, CourseActivity.class);
                intent.putExtra("course_plan", plan);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        PlanClickCallback planClickHandler = new PlanClickCallback();

        final class LoadStateCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            LoadStateCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                i_2 uiState = (i_2)object;
                Intrinsics.checkNotNullParameter(uiState, "state");
                a0_2 refreshState = uiState.a;
                // Only the refresh field is inspected: a_2 shows ERROR, b_2 shows LOADING, c_2
                // shows EMPTY or CONTENT, and any other value leaves the view state unchanged.
                if (refreshState instanceof a0_2.a_2) {
                    UserPlanPageFragment.this.getBinding().multiStateView.setViewState(MultiStateView.ViewState.ERROR);
                } else if (refreshState instanceof a0_2.b_2) {
                    UserPlanPageFragment.this.getBinding().multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                } else if (refreshState instanceof a0_2.c_2) {
                    UserPlanAdapter listAdapter = UserPlanPageFragment.this.adapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Emptiness uses the adapter's count at this moment, so a c_2 state with 0
                    // items shows EMPTY and with 3 items shows CONTENT.
                    boolean isEmpty = listAdapter.getItemCount() == 0;
                    UserPlanPageFragment.this.getBinding().multiStateView.setViewState(isEmpty ?
                            MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
                }
                return Unit.INSTANCE;
            }
        }
        LoadStateCallback uiStateObserver = new LoadStateCallback();
        UserPlanAdapter listAdapter = new UserPlanAdapter(planClickHandler);
        // The field is set before the observer goes to the adapter, because the observer reads
        // this.adapter and throws if it is still null.
        this.adapter = listAdapter;
        listAdapter.c(uiStateObserver);

        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        RecyclerView recyclerView2 = getBinding().recyclerView;
        // 12 dp is converted to pixels and truncated to int for the item spacing.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration((int)Dimens.dp(12));
        recyclerView2.g(itemDecoration);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        UserPlanAdapter listAdapter2 = this.adapter;
        if (listAdapter2 != null) {
            recyclerView3.setAdapter(listAdapter2);
            // The task is launched only after the adapter is attached, and gets this fragment plus
            // the studied flag derived from planType.
            boolean isStudied = this.planType != 0;
            kotlinx.coroutines.BuildersKt.launch(v1.a_2.J(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPlansTask(this, isStudied, null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
