/*
 * Observer for the current user that decides whether the home content must reload. It compares the
 * incoming grade id with the last one held in the cell shared with HomeFragment. On a change it
 * resets the fragment's loaded flag, shows the grade name, reloads the home data and replaces the
 * child composition list.
 */
package com.melvatra.ireading.feature.home.home;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.user.UserManager2;
import app.pay.util.PayUtils;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.User;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UserChangeHandler extends Lambda<Unit> implements Function1<User, Unit> {
    /**
     * Cell created by HomeFragment that keeps the last grade id between emissions; -1 stands for
     * no user.
     */
    public final Ref.IntRef $lastUserId;
    /**
     * The fragment whose binding, data flag, loadData method and child fragment manager this
     * handler uses.
     */
    public final HomeFragment this$0;

    public UserChangeHandler(Ref.IntRef $lastUserId2, HomeFragment $receiver) {
        super(1);
        this.$lastUserId = $lastUserId2;
        this.this$0 = $receiver;
    }

    @Override
    public final Unit invoke(User user) {
        boolean changed;
        boolean z = true;
        // A null user always counts as a change, even when repeated. A non-null user counts only
        // when its grade id differs from the last one seen.
        if (user == null || user.gradeId != this.$lastUserId.element) {
            z = false;
        }
        if (!z) {
            changed = true;
        } else {
            changed = false;
        }
        // Updated whether or not a change happened, so a repeated grade does not reload twice.
        this.$lastUserId.element = user != null ? user.gradeId : -1;
        if (changed) {
            // Cleared so that loadData shows the loading state again for the new grade.
            this.this$0.dataLoaded = false;
            MediumTextView mediumTextView = this.this$0.getBinding().gradeText;
            // The label is read from UserManager2's current user, not from the user passed in.
            mediumTextView.setText(PayUtils.gradeOf(UserManager2.Companion.getInstance().getUser()).gradeName);
            this.this$0.loadData();
            FragmentManager fm = this.this$0.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setReorderingAllowed(true);
            // A new composition list with a fixed title, 0 and two empty strings, plus
            // IgnoreIntConsumer.
            CompositionListFragment compositionListFragment = new CompositionListFragment("\u5168\u90e8\u4e60\u4f5c", 0, "", "", IgnoreIntConsumer.INSTANCE);
            // replace removes any earlier list in allCourseFragment, so at most one list stays
            // under the tag all_composition.
            transaction.replace(R.id.allCourseFragment, compositionListFragment, "all_composition");
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.allCourseFragment, compositionListFragment, "all_composition", transaction);
            // commit is asynchronous, so the new list appears after the fragment manager runs the
            // transaction.
            transaction.commit();
        }
        return Unit.INSTANCE;
    }
}
