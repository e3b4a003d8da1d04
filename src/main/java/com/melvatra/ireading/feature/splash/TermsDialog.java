/*
 * Shows the terms dialog: the private_protocol text with each protocol label turned into a link,
 * plus confirm and cancel buttons. onViewCreated builds each link by joining the configured web
 * base URL with a path from ProtocolLinks.links, then spans that label in the text. onStart makes
 * the window transparent, centered and full width. The agree and disagree callbacks come in
 * through the constructor and are held in final fields.
 */
package com.melvatra.ireading.feature.splash;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import appstate.AppConfig;

import kotlin.collections.CollectionsKt;

import com.gaotu.feihua.xiyue.R;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

import lambdas.IndexedClickHandler;
import lambdas.IndexedClickListener;

import protocol.ProtocolLinks;

import terms.AgreeAction;
import terms.DisagreeAction;
import terms.TermsLinkSpan;

import kotlin.text.StringsKt;

public final class TermsDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public final Function0<Unit> agreeAction;
    public final Function0<Unit> disagreeAction;

    public TermsDialog(AgreeAction aVar, DisagreeAction aVar2) {
        // The DialogFragment super constructor inflates dialog_terms; the two callbacks are only
        // stored here.
        super(R.layout.dialog_terms);
        this.agreeAction = aVar;
        this.disagreeAction = aVar2;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The transparent background lets the layout's own shape show; gravity 17 is
            // Gravity.CENTER, width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = 17;
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String string = view.getContext().getString(R.string.private_protocol);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        Iterable iterable = ProtocolLinks.links;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            AppConfig.Companion.getClass();
            // Each pair holds a label and a relative path, and the pair is rebuilt with the full
            // URL, so the base URL is read again every time the view is created.
            String url = AppConfig.Companion.getInstance().env.webBaseUrl + (String) pair.second;
            arrayList.add(new Pair(pair.first, url));
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Pair link = (Pair) it2.next();
            String str = (String) link.first;
            String str2 = (String) link.second;
            // Only the first occurrence of each label gets a span, and it covers exactly the
            // label's characters.
            int start = StringsKt.indexOf(spannableStringBuilder, str, 0, false);
            spannableStringBuilder.setSpan(new TermsLinkSpan(this, str2), start, str.length() + start, 0);
        }
        TextView textView = (TextView) view.findViewById(R.id.termsText);
        // LinkMovementMethod is what passes taps to the clickable spans, and highlight color 0
        // shows no background while a link is pressed.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
        textView.setText(spannableStringBuilder);
        ((TextView) view.findViewById(R.id.confirm)).setOnClickListener(new IndexedClickListener(22, this));
        ((TextView) view.findViewById(R.id.cancel)).setOnClickListener(new IndexedClickHandler(14, this));
    }
}
