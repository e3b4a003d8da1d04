/*
 * Serializable marker type with no fields, for places where a serializable value is needed but
 * carries no data. Its $serializer singleton, reached through Companion.serializer(), describes a
 * structure with zero elements. Serializing opens and closes an empty structure, and deserializing
 * accepts only an empty one, rejecting any element with UnknownFieldException.
 */
package com.melvatra.common.httpclient;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import utils.ContentUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SerialNothing {
   public static final Companion Companion = new Companion();

   /**
    * Public constructor for code that creates the value directly rather than through the
    * serializer.
    */
   public SerialNothing() {
   }

   // Used by the serializer; there are no fields, so the mask is not checked.
   public SerialNothing(int seen) {
   }

   public static final class Companion {
      public final KSerializer<SerialNothing> serializer() {
         return SerialNothing.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<SerialNothing> {
      public static final SerialNothing.$serializer INSTANCE;

      public static final SerialDescriptor descriptor;

      static {
         SerialNothing.$serializer instance = new SerialNothing.$serializer();
         INSTANCE = instance;
         // Zero elements, so every element index a decoder reports is unknown.
         descriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.httpclient.SerialNothing", instance, 0);
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // No elements, so there are no child serializers.
         return new KSerializer[0];
      }

      @Override
      public SerialNothing deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();

         // The loop body runs at most once: one index is read, and anything other than -1, the end
         // marker, throws before the loop flag is cleared.
         for(boolean decoding = true; decoding; decoding = false) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Zero matches the ignored mask, since no field bits can exist.
         return new SerialNothing(0);
      }

      @Override
      public void serialize(Encoder encoder, SerialNothing value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         // Nothing is written between begin and end; with a JSON format this gives an empty
         // object.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return ContentUtils.EMPTY_SERIALIZERS;
      }
   }
}
