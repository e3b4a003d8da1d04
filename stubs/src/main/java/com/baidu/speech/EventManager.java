// Stand-in for the Baidu speech SDK (com.baidu.speech.EventManager, vendor AAR not served here):
// takes commands such as "asr.start" / "asr.stop" and reports events to its listeners.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
