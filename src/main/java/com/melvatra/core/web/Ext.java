/*
 * Holds the app version name that BridgeWebView.getExt builds, together with the kotlinx
 * serializer that reads and writes it as a structure with one required string field, version.
 * Decoding records the fields it sees in a bitmask, and the bitmask constructor rejects input that
 * never set version. Encoding always writes the field. Equality and hashing compare only version.
 */
package com.melvatra.core.web;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Ext {
   public static final Companion Companion = new Companion();
   public final String version;

   @Override
   public final String toString() {
      return "Ext(version=" + version + ')';
   }

   /**
    * Bit 0 of seen marks version as decoded; if the bit is missing, the missing-field exception is
    * raised with the descriptor so the field is named.
    */
   public Ext(int seen, String version) {
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.version = version;
      }
   }

   public Ext(String version) {
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ext)) {
         return false;
      } else {
         Ext ext = (Ext)other;
         return Intrinsics.areEqual(this.version, ext.version);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes only version, matching equals, so equal objects share a hash.
      return this.version.hashCode();
   }

   public static final class Companion {
      public final KSerializer<Ext> serializer() {
         return $serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<Ext> {
      public static final $serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The serial name is the class's full name and the element count is 1; addElement's false
         // marks version as not optional.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.melvatra.core.web.Ext", serializer, 1);
         generated.addElement("version", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One serializer per element in descriptor order: the string serializer for version.
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public Ext deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         input.decodeSequentially();
         boolean reading = true;
         int seen = 0;
         String version = null;

         while(reading) {
            // -1 signals the end of the structure; index 0 is version, and any other index throws
            // UnknownFieldException. A repeated version overwrites the earlier value.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               version = input.decodeStringElement(desc, 0);
               seen |= 1;
            } else {
               reading = false;
            }
         }

         input.endStructure(desc);
         // Goes through the bitmask constructor, so a missing version fails here instead of
         // yielding an Ext with a null version.
         return new Ext(seen, version);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Ext value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         com.melvatra.core.web.Ext.Companion companion = com.melvatra.core.web.Ext.Companion;
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(desc, "serialDesc");
         // Written as element 0 to match the descriptor's only entry.
         output.encodeStringElement(desc, 0, value.version);
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // Ext has no type parameters, so this array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
