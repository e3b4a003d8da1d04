package app.ui;

import jh.Json;
import jh.JsonBuilder;
import jh.JsonConfiguration;
import jh.JsonImpl;

import og.Intrinsics;

/**
 * One shared Json instance, built once in the static initializer from the default configuration
 * plus JsonConfigAction.
 */
public final class JsonHolder {
    public static final JsonImpl json;

    static {
        JsonConfigAction jsonConfigAction = JsonConfigAction.INSTANCE;
        Json.Default from = Json.d;
        Intrinsics.f(from, "from");
        Intrinsics.f(jsonConfigAction, "builderAction");
        JsonBuilder builder = new JsonBuilder(from);
        jsonConfigAction.b(builder);
        // Any invalid setting throws here, so the class fails to initialise and every later use of
        // json fails as well.
        if (builder.i && !Intrinsics.a(builder.j, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        } else if (!builder.f) {
            if (!Intrinsics.a(builder.g, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
        } else if (!Intrinsics.a(builder.g, "    ")) {
            String str = builder.g;
            int i = 0;
            while (i < str.length()) {
                char c = str.charAt(i);
                if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                    i++;
                } else {
                    throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.g).toString());
                }
            }
        }
        // Arguments must follow the constructor's order, which is not the fields' letter order.
        JsonConfiguration configuration = new JsonConfiguration(builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h, builder.i, builder.j, builder.k, builder.l);
        json = new JsonImpl(configuration, builder.m);
    }
}
