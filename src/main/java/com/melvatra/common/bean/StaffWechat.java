/*
 * Holds a staff contact pair, a WeChat value and a QR code URL, and carries a
 * kotlinx.serialization serializer for it. Decoding runs through $serializer.deserialize. It
 * collects each element into a local, sets one bit per element it sees, and hands that mask to the
 * synthetic constructor, which rejects input that lacks either element. Encoding writes both
 * strings in descriptor index order, and equals, hashCode and toString all use the same two
 * fields.
 */
package com.melvatra.common.bean;

import android.support.v4.media.c_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r4.p_2;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StaffWechat {
   public static final StaffWechat.Companion Companion = new StaffWechat.Companion();
   public final String wechat;
   public final String qrCodeUrl;

   // Used by the serializer; seen0 marks which fields were present.
   public StaffWechat(int seen0, String wechat, String qrCodeUrl) {
      // Bit 0 is wechat and bit 1 is qrCodeUrl, so both are required. For example, seen0 = 1 gives
      // 1 & 3 = 1, not 3, and the exception names the absent element from the descriptor.
      if(3 != (seen0 & 3)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 3, StaffWechat.$serializer.INSTANCE.getDescriptor());
         // throwMissingFieldException always throws, so this is never reached. It only ends the
         // branch, so the final fields need not be assigned on this path.
         throw null;
      } else {
         this.wechat = wechat;
         this.qrCodeUrl = qrCodeUrl;
      }
   }

   @Override
   public final String toString() {
      return p_2.a(c_2.a("StaffWechat(wechat=").append(this.wechat).append(", qrCodeUrl="), this.qrCodeUrl, ')');
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier combination over the same fields that equals compares. It calls
      // hashCode on both fields, so both must be non-null.
      int result = this.wechat.hashCode();
      result = result * 31 + this.qrCodeUrl.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StaffWechat)) {
         return false;
      } else {
         StaffWechat that = (StaffWechat)other;
         if(!Intrinsics.areEqual(this.wechat, that.wechat)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.qrCodeUrl, that.qrCodeUrl);
         }
      }
   }

   /**
    * childSerializers, the descriptor and deserialize must agree on the order wechat = 0,
    * qrCodeUrl = 1.
    */
   public static final class $serializer implements GeneratedSerializer<StaffWechat> {
      public static final StaffWechat.$serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public StaffWechat deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         String wechat = null;
         String qrCodeUrl = null;
         int seen = 0;
         input.decodeSequentially();

         readLoop:
         while(true) {
            // Returns -1 once the structure is exhausted and otherwise the next element's index.
            // Elements may therefore arrive in any order, and a repeated key overwrites the local.
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
            case -1:
               break readLoop;
            case 0:
               wechat = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               qrCodeUrl = input.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before construction, so a missing element surfaces as a
         // missing-field error from the mask check.
         input.endStructure(serialDesc);
         return new StaffWechat(seen, wechat, qrCodeUrl);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, StaffWechat value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = nb.f_2.a(encoder, serialDesc, "output", serialDesc, "serialDesc");
         output.encodeStringElement(serialDesc, 0, value.wechat);
         output.encodeStringElement(serialDesc, 1, value.qrCodeUrl);
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }

      static {
         StaffWechat.$serializer serializer = new StaffWechat.$serializer();
         INSTANCE = serializer;
         // The order of addElement calls fixes the indices. "number" is index 0 and fills wechat;
         // "qrcode" is index 1 and fills qrCodeUrl. Input must use these names, not the Java field
         // names, and false marks neither as optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.StaffWechat", serializer, 2);
         serialDescriptor.addElement("number", false);
         serialDescriptor.addElement("qrcode", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {

      public final KSerializer<StaffWechat> serializer() {
         return StaffWechat.$serializer.INSTANCE;
      }
   }
}
