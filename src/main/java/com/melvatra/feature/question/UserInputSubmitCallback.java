/*
 * Callback that passes text from the user input screen back to QuoteListContainerFragment. With
 * append set, the text is added through appendRecognizedText, which also checks the length cap;
 * otherwise it replaces asrText outright.
 */
package com.melvatra.feature.question;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UserInputSubmitCallback extends Lambda implements Function1 {
    public final boolean append;
    public final QuoteListContainerFragment fragment;

    public UserInputSubmitCallback(boolean appendBool, QuoteListContainerFragment fragment) {
        super(1);
        this.append = appendBool;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null String, and the null check throws before asrText is
        // touched. Returns Unit because Function1 needs a result.
        String userInputContent = (String)obj;
        Intrinsics.checkNotNullParameter(userInputContent, "userInputContent");

        if (this.append) {
            QuoteListContainerFragment.appendRecognizedText(this.fragment, userInputContent);
        } else {
            fragment.getBinding().asrText.setText(userInputContent);
        }

        return Unit.INSTANCE;
    }
}
