/*
 * Holds one page's bridge handlers: a fixed list of handler instances created once per registry,
 * plus a concurrent map from activity request code to the handler waiting for that result.
 */
package app.jsbridge;

import java.util.ArrayList;

import java.util.concurrent.ConcurrentHashMap;

public final class JsBridgeRegistry {
    public final ArrayList<Object> handlers;
    public static final Companion Companion = new Companion();
    public ConcurrentHashMap<Integer, JsBridgeEventHandler> handlersById = new ConcurrentHashMap();

    public JsBridgeRegistry() {
        // Each handler is a single shared instance, so state it keeps between calls carries over
        // to later calls.
        this.handlers = new ArrayList();
        this.handlers.add(new BackEventJsHandler());
        this.handlers.add(new ScanQrCodeHandler());
        this.handlers.add(new SetPageBackHandler());
        this.handlers.add(new CheckPrivilegeHandler());
        this.handlers.add(new SaveToLocalHandler());
    }

    public static final class Companion {
    }
}
