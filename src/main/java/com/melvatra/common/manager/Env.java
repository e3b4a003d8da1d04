/*
 * Enumerates the deployment environments, each carrying a display label, a gateway base URL, a web
 * base URL and an integer code. Its serializer is built lazily through EnvSerializerProvider and
 * returned, cast to KSerializer<Env>, by Companion.serializer().
 */
package com.melvatra.common.manager;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum Env {
   DEV("Dev", "https://dev-gateway.service.example", "https://dev-m.service.example", 1),
   TEST("Test", "https://test-gateway.service.example", "https://test-m.service.example", 1),
   BETA("Beta", "https://beta-gateway.service.example", "https://beta-m.service.example", 2),
   RELEASE("Release", "https://gateway.service.example", "https://m.service.example", 3);

   public static final Env.Companion Companion = new Env.Companion();
   /**
    * Not unique: DEV and TEST both use 1, so code cannot identify a single constant.
    */
   public final int code;
   public final String gatewayUrl;
   public final String label;
   /**
    * PUBLICATION lets concurrent first reads each run the initializer, but only the first result
    * is stored and returned after that.
    */
   public static final Lazy<KSerializer<Object>> serializerLazy;
   public final String webUrl;

   static {
      // The enum serializer is created on first use.
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EnvSerializerProvider.INSTANCE);
   }

   private Env(String label, String gatewayUrl, String webUrl, int code) {
      this.label = label;
      this.gatewayUrl = gatewayUrl;
      this.webUrl = webUrl;
      this.code = code;
   }

   public static final class Companion {
      public final KSerializer<Env> serializer() {
         return (KSerializer<Env>) (KSerializer) Env.serializerLazy.getValue();
      }
   }
}
