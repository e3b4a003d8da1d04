package app.ui;

import kotlin.Unit;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Builder action for the shared Json: sets encodeDefaults, ignoreUnknownKeys and coerceInputValues to true and leaves all other settings
 * at their defaults.
 */
public final class JsonConfigAction extends Lambda implements Function1 {
    public static final JsonConfigAction INSTANCE = new JsonConfigAction();

    public JsonConfigAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setEncodeDefaults(true);
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }
}
