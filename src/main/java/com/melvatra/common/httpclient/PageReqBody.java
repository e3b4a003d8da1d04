/*
 * Serializable request body carrying a page number and a page size, both required ints, with value
 * equality, hashing and a readable string form. Its nested $serializer is the single instance
 * returned by Companion.serializer(). It writes the two fields as elements 0 and 1. When reading,
 * it records each element it sees in a bit mask that the constructor checks, so input missing
 * either field fails instead of defaulting to zero.
 */
package com.melvatra.common.httpclient;

import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.activity.l_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import utils.ContentUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PageReqBody {
   public static final Companion Companion = new Companion();
   public final int pageNo;
   public final int pageSize;

   // seen is the bit mask of the fields read by the serializer; both are required.
   public PageReqBody(int seen, int pageNo, int pageSize) {
      // Bit 0 marks pageNo and bit 1 marks pageSize. For example, seen = 1 gives 1 & 3 = 1, not 3,
      // so the call throws MissingFieldException naming pageSize.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, PageReqBody.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.pageNo = pageNo;
      this.pageSize = pageSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageReqBody)) {
         return false;
      } else {
         PageReqBody body = (PageReqBody)other;
         if (this.pageNo != body.pageNo) {
            return false;
         } else {
            return this.pageSize == body.pageSize;
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PageReqBody(page=");
      builder.append(this.pageNo);
      builder.append(", size=");
      return l_2.f(builder, this.pageSize, ')');
   }

   @Override
   public final int hashCode() {
      // Combines as pageNo * 31 + pageSize, with int overflow wrapping: pageNo 2 and pageSize 10
      // give 62 + 10 = 72. Equal bodies therefore hash equally, matching equals.
      return Integer.hashCode(this.pageSize) + Integer.hashCode(this.pageNo) * 31;
   }

   public static final class Companion {
      public final KSerializer<PageReqBody> serializer() {
         return PageReqBody.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<PageReqBody> {
      public static final PageReqBody.$serializer INSTANCE;

      public static final SerialDescriptor descriptor;

      static {
         PageReqBody.$serializer instance = new PageReqBody.$serializer();
         INSTANCE = instance;
         // The descriptor is built once when the class loads and declares exactly two elements.
         // The order of the addElement calls fixes index 0 as pageNo and index 1 as pageSize,
         // which deserialize and serialize rely on.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.httpclient.PageReqBody", instance, 2);
         // false marks the element as not optional, so formats treat it as required.
         generatedDescriptor.addElement("pageNo", false);
         generatedDescriptor.addElement("pageSize", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer<?> intSerializer = IntSerializer.INSTANCE;
         // One int serializer per element, listed in descriptor index order.
         return new KSerializer[]{intSerializer, intSerializer};
      }

      @Override
      public PageReqBody deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         boolean decoding = true;
         int pageSize = 0;
         int seen = 0;
         int pageNo = 0;

         // Elements may arrive in any order; each is read by its index until decodeElementIndex
         // returns -1, the end-of-structure marker. A repeated key simply overwrites the earlier
         // value.
         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  pageSize = input.decodeIntElement(descriptor, 1);
                  seen |= 2;
               } else {
                  pageNo = input.decodeIntElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               decoding = false;
            }
         }

         input.endStructure(descriptor);
         // The mask, not the zero defaults, decides whether the input was complete.
         return new PageReqBody(seen, pageNo, pageSize);
      }

      @Override
      public void serialize(Encoder encoder, PageReqBody value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Both fields are always written, in index order, since neither has a default.
         output.encodeIntElement(descriptor, 0, value.pageNo);
         output.encodeIntElement(descriptor, 1, value.pageSize);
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
