/*
 * Builds the shared kotlinx Json instance once, in the static initializer, from Json.Default with
 * JsonConfigAction applied. The action first runs on a throwaway builder so that the library's
 * setting checks run before the real build. Any breach throws IllegalArgumentException out of
 * class initialization.
 */
package app.ui;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.internal.Intrinsics;

public final class JsonHolder {
    public static final Json json;

    static {
        JsonConfigAction jsonConfigAction = JsonConfigAction.INSTANCE;
        Json.Default from = Json.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(jsonConfigAction, "builderAction");
        JsonBuilder builder = new JsonBuilder(from);
        jsonConfigAction.invoke(builder);
        // Rejects a custom class discriminator combined with array polymorphism; "type", the
        // default, is allowed.
        if (builder.getUseArrayPolymorphism() && !Intrinsics.areEqual(builder.getClassDiscriminator(), "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        } else if (!builder.getPrettyPrint()) {
            if (!Intrinsics.areEqual(builder.getPrettyPrintIndent(), "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
        } else if (!Intrinsics.areEqual(builder.getPrettyPrintIndent(), "    ")) {
            String str = builder.getPrettyPrintIndent();
            int i = 0;
            // With pretty printing on, every indent character must be a space, tab, carriage
            // return or newline; a tab passes and a letter throws.
            while (i < str.length()) {
                char c = str.charAt(i);
                if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                    i++;
                } else {
                    throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.getPrettyPrintIndent()).toString());
                }
            }
        }
        // The public builder function applies the same action to a fresh builder and makes the instance.
        Json built = JsonKt.Json(from, jsonConfigAction);
        json = built;
    }
}
