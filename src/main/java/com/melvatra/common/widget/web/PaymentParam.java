/*
 * Payment parameters (two order identifiers, a key, a token, a product name and two integer
 * prices) with a serializer implementing b0_2 over kotlinx.serialization's Decoder and Encoder.
 * Decoding gathers seven elements into locals with one bit per element. The constructor then
 * demands all seven, and encoding writes them back in index order. equals and hashCode cover all
 * seven fields.
 */
package com.melvatra.common.widget.web;

import af.p_2;

import android.support.v4.media.c_2;

import androidx.activity.m;

import f1.f0_2;

import gf.g_2;
import gf.k_2;

import if_.a_2;
import if_.b_2;

import jf.b0_2;
import jf.d1_2;
import jf.e1_2;
import jf.k0_2;
import jf.p1_2;

import k1.f_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@g_2
public final class PaymentParam {
   public static final PaymentParam.Companion Companion = new PaymentParam.Companion();
   public final String orderId;
   public final String payOrderNumber;
   public final String key;
   public final String token;
   public final String productName;
   public final int originalPriceInCents;
   public final int discountPriceInCents;

   // Used by the serializer; seen0 marks which fields were present.
   public PaymentParam(int seen0, String orderId, String payOrderNumber, String key, String token, String productName, int originalPriceInCents, int discountPriceInCents) {
      // 127 is bits 0 through 6, one per element in index order, from orderId = 1 to
      // discountPriceInCents = 64. Input without "discountPrice" gives seen0 = 63, and 63 & 127 =
      // 63, not 127, so p_2.j receives the seen mask, the required mask and the descriptor.
      if(127 != (seen0 & 127)) {
         p_2.j(seen0, 127, PaymentParam.$serializer.INSTANCE.getDescriptor());
         // If p_2.j returns, this throws, so a short mask never yields an object; normal
         // construction never reaches this line.
         throw null;
      } else {
         this.orderId = orderId;
         this.payOrderNumber = payOrderNumber;
         this.key = key;
         this.token = token;
         this.productName = productName;
         this.originalPriceInCents = originalPriceInCents;
         this.discountPriceInCents = discountPriceInCents;
      }
   }

   @Override
   public final String toString() {
      return m.c(c_2.a("PaymentParam(orderId=").append(this.orderId).append(", payOrderNumber=").append(this.payOrderNumber).append(", key=")
            .append(this.key).append(", token=").append(this.token).append(", productName=").append(this.productName)
            .append(", originalPriceInCents=").append(this.originalPriceInCents).append(", discountPriceInCents="), this.discountPriceInCents, ')');
   }

   @Override
   public final int hashCode() {
      // Starts the 31-multiplier chain at orderId and folds each later field in declaration order.
      // discountPriceInCents is added last without a further multiply.
      int result = this.orderId.hashCode() * 31;
      result = f_2.e(this.payOrderNumber, result, 31);
      result = f_2.e(this.key, result, 31);
      result = f_2.e(this.token, result, 31);
      result = f_2.e(this.productName, result, 31);
      result = f0_2.b(this.originalPriceInCents, result, 31);
      return Integer.hashCode(this.discountPriceInCents) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PaymentParam)) {
         return false;
      } else {
         PaymentParam that = (PaymentParam)other;
         // The five strings are compared with v.f_2.a and the two ints with ==. All seven must
         // match.
         if(!v.f_2.a(this.orderId, that.orderId)) {
            return false;
         } else if(!v.f_2.a(this.payOrderNumber, that.payOrderNumber)) {
            return false;
         } else if(!v.f_2.a(this.key, that.key)) {
            return false;
         } else if(!v.f_2.a(this.token, that.token)) {
            return false;
         } else if(!v.f_2.a(this.productName, that.productName)) {
            return false;
         } else if(this.originalPriceInCents != that.originalPriceInCents) {
            return false;
         } else {
            return this.discountPriceInCents == that.discountPriceInCents;
         }
      }
   }

   public static final class $serializer implements b0_2<PaymentParam> {
      public static final PaymentParam.$serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] childSerializers() {
         // Index order matters: string slots 0 to 4 share p1_2.a, and int slots 5 and 6 use
         // k0_2.a.
         KSerializer stringSerializer = p1_2.a;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, k0_2.a, k0_2.a};
      }

      @Override
      public PaymentParam deserialize(Decoder decoder) {
         v.f_2.h(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         a_2 input = decoder.c_5(serialDesc);
         String orderId = null;
         String payOrderNumber = null;
         String key = null;
         String token = null;
         String productName = null;
         int seen = 0;
         // The ints start at 0, but a missing int element still fails the constructor's mask
         // check, so this default never reaches a PaymentParam.
         int originalPriceInCents = 0;
         int discountPriceInCents = 0;
         input.T();

         readLoop:
         while(true) {
            // S returns -1 when input is exhausted. Indices 0 to 4 read strings with O and indices
            // 5 to 6 read ints with y, each setting its bit, and a repeated element overwrites its
            // local.
            int index = input.S(serialDesc);
            switch(index) {
            case -1:
               break readLoop;
            case 0:
               orderId = input.O(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               payOrderNumber = input.O(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               key = input.O(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               token = input.O(serialDesc, 3);
               seen |= 8;
               break;
            case 4:
               productName = input.O(serialDesc, 4);
               seen |= 16;
               break;
            case 5:
               originalPriceInCents = input.y(serialDesc, 5);
               seen |= 32;
               break;
            case 6:
               discountPriceInCents = input.y(serialDesc, 6);
               seen |= 64;
               break;
            default:
               // Any other index has no element in the descriptor.
               throw new k_2(index);
            }
         }

         // The structure is closed before the constructor's mask check runs.
         input.b(serialDesc);
         return new PaymentParam(seen, orderId, payOrderNumber, key, token, productName, originalPriceInCents, discountPriceInCents);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, PaymentParam value) {
         v.f_2.h(encoder, "encoder");
         v.f_2.h(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         b_2 output = nb.f_2.a(encoder, serialDesc, "output", serialDesc, "serialDesc");
         // Writes follow descriptor indices, strings with H and ints with E, and b then closes the
         // structure.
         output.H(serialDesc, 0, value.orderId);
         output.H(serialDesc, 1, value.payOrderNumber);
         output.H(serialDesc, 2, value.key);
         output.H(serialDesc, 3, value.token);
         output.H(serialDesc, 4, value.productName);
         output.E(serialDesc, 5, value.originalPriceInCents);
         output.E(serialDesc, 6, value.discountPriceInCents);
         output.b(serialDesc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return e1_2.a;
      }

      private $serializer() {
      }

      static {
         PaymentParam.$serializer serializer = new PaymentParam.$serializer();
         INSTANCE = serializer;
         // The order of m calls fixes indices 0 to 6, and false marks every element as required.
         d1_2 serialDescriptor = new d1_2("com.melvatra.common.widget.web.PaymentParam", serializer, 7);
         serialDescriptor.m("orderId", false);
         serialDescriptor.m("payOrderNumber", false);
         serialDescriptor.m("key", false);
         serialDescriptor.m("token", false);
         serialDescriptor.m("productName", false);
         // Wire names differ from the fields: originalPriceInCents travels as "price" and
         // discountPriceInCents as "discountPrice".
         serialDescriptor.m("price", false);
         serialDescriptor.m("discountPrice", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {

      /**
       * Returns the shared serializer created in the static block.
       */
      public final KSerializer<PaymentParam> serializer() {
         return PaymentParam.$serializer.INSTANCE;
      }
   }
}
