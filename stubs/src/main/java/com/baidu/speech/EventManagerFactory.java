// Stand-in for the Baidu speech SDK (com.baidu.speech.EventManagerFactory, vendor AAR not served
// here). There is no recognizer here: "asr.start" is answered on the main thread with an
// "asr.finish" event carrying an error and then "asr.exit", as the SDK does when recognition
// cannot run, so the screen ends its listening state and keeps the typed text.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        return new EventManager() {
            private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
            private final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public void registerListener(EventListener listener) {
                listeners.add(listener);
            }

            @Override
            public void unregisterListener(EventListener listener) {
                listeners.remove(listener);
            }

            @Override
            public void send(String command, String params, byte[] data, int offset, int length) {
                if (!"asr.start".equals(command)) return;
                String error = "{\"error\":3,\"sub_error\":3101,\"desc\":\"speech recognition is not available\"}";
                main.post(() -> {
                    for (EventListener l : listeners) l.onEvent("asr.finish", error, null, 0, 0);
                    for (EventListener l : listeners) l.onEvent("asr.exit", "{}", null, 0, 0);
                });
            }
        };
    }
}
