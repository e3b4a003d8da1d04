package com.melvatra.common.bean;

import android.support.v4.media.c_2;

import gf.g_2;
import gf.k_2;

import if_.a_2;
import if_.b_2;

import jf.b0_2;
import jf.d1_2;
import jf.e1_2;
import jf.p1_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r4.p_2;

import v.f_2;

@g_2
public final class StaffWechat {
   public static final StaffWechat.Companion Companion = new StaffWechat.Companion();
   public final String wechat;
   public final String qrCodeUrl;

   // Used by the serializer; seen0 marks which fields were present.
   public StaffWechat(int seen0, String wechat, String qrCodeUrl) {
      if(3 != (seen0 & 3)) {
         af.p_2.j(seen0, 3, StaffWechat.$serializer.INSTANCE.getDescriptor());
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
         if(!f_2.a(this.wechat, that.wechat)) {
            return false;
         } else {
            return f_2.a(this.qrCodeUrl, that.qrCodeUrl);
         }
      }
   }

   public static final class $serializer implements b0_2<StaffWechat> {
      public static final StaffWechat.$serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{p1_2.a, p1_2.a};
      }

      @Override
      public StaffWechat deserialize(Decoder decoder) {
         f_2.h(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         a_2 input = decoder.c_5(serialDesc);
         String wechat = null;
         String qrCodeUrl = null;
         int seen = 0;
         input.T();

         readLoop:
         while(true) {
            int index = input.S(serialDesc);
            switch(index) {
            case -1:
               break readLoop;
            case 0:
               wechat = input.O(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               qrCodeUrl = input.O(serialDesc, 1);
               seen |= 2;
               break;
            default:
               throw new k_2(index);
            }
         }

         input.b(serialDesc);
         return new StaffWechat(seen, wechat, qrCodeUrl);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, StaffWechat value) {
         f_2.h(encoder, "encoder");
         f_2.h(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         b_2 output = nb.f_2.a(encoder, serialDesc, "output", serialDesc, "serialDesc");
         output.H(serialDesc, 0, value.wechat);
         output.H(serialDesc, 1, value.qrCodeUrl);
         output.b(serialDesc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return e1_2.a;
      }

      private $serializer() {
      }

      static {
         StaffWechat.$serializer serializer = new StaffWechat.$serializer();
         INSTANCE = serializer;
         d1_2 serialDescriptor = new d1_2("com.melvatra.common.bean.StaffWechat", serializer, 2);
         serialDescriptor.m("number", false);
         serialDescriptor.m("qrcode", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {

      public final KSerializer<StaffWechat> serializer() {
         return StaffWechat.$serializer.INSTANCE;
      }
   }
}
