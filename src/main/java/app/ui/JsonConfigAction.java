package app.ui;

import dg.Unit;

import jh.JsonBuilder;

import og.Intrinsics;
import og.Lambda;

import ng.Function1;

/**
 * Builder action for the shared Json: sets flags a, c and h to true and leaves all other settings
 * at their defaults.
 */
public final class JsonConfigAction extends Lambda implements Function1 {
    public static final JsonConfigAction INSTANCE = new JsonConfigAction();

    public JsonConfigAction() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        Intrinsics.f(builder, "$this$Json");
        builder.a = true;
        builder.c = true;
        builder.h = true;
        return Unit.a;
    }
}
