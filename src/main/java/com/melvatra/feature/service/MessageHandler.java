/*
 * Handler bound to the looper given at construction; handleMessage passes each message straight to
 * the base Handler implementation.
 */
package com.melvatra.feature.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
