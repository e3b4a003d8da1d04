/*
 * Shows a terms consent dialog whose text ends with a clickable link for each entry of
 * TermsList.terms. Each entry's path is prefixed with the current environment's web URL. The names
 * are then appended to a prompt sentence and wrapped in LoginTermsClickableSpan together with
 * their full URL. The confirm and cancel buttons get listeners that receive this dialog.
 */
package com.melvatra.ireading.feature.login;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.login.coroutines.LoginTermsClickableSpan;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseDialogFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.ConfirmClickListener;

import kotlin.jvm.functions.Function0;

import app.ui.callbacks.DialogClickListener;

import terms.TermsList;

import kotlin.text.StringsKt;

import app.user.EnvManager;

public final class LoginTermsDialog extends BaseDialogFragment {

    public final Function0<Unit> onCancel;
    public final Function0<Unit> onConfirm;

    public LoginTermsDialog(Function0<Unit> onCancel, Function0<Unit> onConfirm) {
        super(R.layout.dialog_login_terms, 0, 0, false, 30);
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SpannableStringBuilder append = new SpannableStringBuilder("请确保您已阅读并同意");
        Iterable terms = TermsList.terms;
        // Sizes the list to the source collection, or to 10 when the source is not a Collection
        // and its size is unknown.
        int size = CollectionsKt.collectionSizeOrDefault(terms, 10);
        List arrayList = new ArrayList(size);
        Iterator iterator = terms.iterator();
        // Turn each term's relative path into a full link
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            Object name = pair.getFirst();
            EnvManager.Companion companion = EnvManager.Companion;
            // Read for each entry, so every link uses the environment that is current when the
            // view is created.
            String host = companion.getInstance().env.webUrl;
            arrayList.add(new Pair(name, host + ((String) pair.getSecond())));
        }

        Iterator iterator2 = arrayList.iterator();

        // i is the entry index; the overflow check throws if the count passes Integer.MAX_VALUE.
        int i = 0;
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) next;
            String str3 = (String) pair.getFirst();
            String url = (String) pair.getSecond();
            append.append(str3);
            // Searches from the start of the whole text, so the span covers the first occurrence
            // of the name. That is the entry just appended only as long as the same name does not
            // already appear earlier in the text.
            int start = StringsKt.indexOf(append, str3, 0, false);
            append.setSpan(new LoginTermsClickableSpan(this, url), start, start + str3.length(), 0);
            // Only the first two names are followed by the separator. With three terms this gives
            // A、B、C, while a fourth name would follow the third with no separator.
            if (i == 0 || i == 1) {
                append.append("、");
            }
            i = i2;
        }

        TextView textView = (TextView) view.findViewById(R.id.termsContent);
        // LinkMovementMethod lets the spans receive taps, and a highlight color of 0 (transparent)
        // stops a tapped link from being tinted.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
        textView.setText(append);
        ((LinearLayout) view.findViewById(R.id.confirmBtn)).setOnClickListener(new ConfirmClickListener(13, this));
        ((TextView) view.findViewById(R.id.cancelBtn)).setOnClickListener(new DialogClickListener(19, this));
    }
}
