package com.melvatra.feature.question;

import bf.l_2;

import cf.g_2;
import cf.h_2;

import re.o_2;

public final class UserInputSubmitCallback extends h_2 implements l_2 {
    public final boolean append;
    public final QuoteListContainerFragment fragment;

    public UserInputSubmitCallback(boolean appendBool, QuoteListContainerFragment fragment) {
        super(1);
        this.append = appendBool;
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object obj) {
        String userInputContent = (String)obj;
        g_2.f(userInputContent, "userInputContent");

        if (this.append) {
            QuoteListContainerFragment.appendRecognizedText(this.fragment, userInputContent);
        } else {
            fragment.getBinding().asrText.setText(userInputContent);
        }

        return o_2.a;
    }
}
