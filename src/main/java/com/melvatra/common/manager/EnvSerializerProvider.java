/*
 * Zero-argument function that builds the EnumSerializer for Env; Env hands its INSTANCE to a lazy
 * holder, so invoke runs on first serializer access.
 */
package com.melvatra.common.manager;

import kotlinx.serialization.internal.EnumSerializer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnvSerializerProvider extends Lambda implements Function0 {
   public static final EnvSerializerProvider INSTANCE;

   static {
      EnvSerializerProvider instance = new EnvSerializerProvider();
      INSTANCE = instance;
   }

   public EnvSerializerProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      Env[] values = Env.values();
      Intrinsics.checkNotNullParameter(values, "values");
      // Constants are serialized by their enum names, in declaration order, not by label or code.
      return new EnumSerializer("com.melvatra.common.manager.Env", values);
   }
}
