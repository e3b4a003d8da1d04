package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import gf.g_2;
import gf.k_2;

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
public final class CompositionMaterialLabel implements Parcelable {
   public static final Parcelable.Creator<CompositionMaterialLabel> CREATOR = new CompositionMaterialLabel.CompositionMaterialLabelCreator();
   public static final CompositionMaterialLabel.Companion Companion = new CompositionMaterialLabel.Companion();
   public final String content;

   // Used by the serializer; seen0 marks which fields were present.
   public CompositionMaterialLabel(int seen0, String content) {
      if(1 != (seen0 & 1)) {
         af.p_2.j(seen0, 1, CompositionMaterialLabel.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.content = content;
      }
   }

   public CompositionMaterialLabel(String content) {
      f_2.h(content, "content");
      this.content = content;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      return p_2.a(c_2.a("CompositionMaterialLabel(content="), this.content, ')');
   }

   @Override
   public final int hashCode() {
      return this.content.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CompositionMaterialLabel)) {
         return false;
      } else {
         CompositionMaterialLabel that = (CompositionMaterialLabel)other;
         return f_2.a(this.content, that.content);
      }
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      f_2.h(out, "out");
      out.writeString(this.content);
   }

   public static final class $serializer implements b0_2<CompositionMaterialLabel> {
      public static final CompositionMaterialLabel.$serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{p1_2.a};
      }

      @Override
      public CompositionMaterialLabel deserialize(Decoder decoder) {
         f_2.h(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         if_.a_2 input = decoder.c_5(serialDesc);
         int seen = 0;
         String content = null;
         input.T();

         readLoop:
         while(true) {
            int index = input.S(serialDesc);
            switch(index) {
            case -1:
               break readLoop;
            case 0:
               content = input.O(serialDesc, 0);
               seen |= 1;
               break;
            default:
               throw new k_2(index);
            }
         }

         input.b(serialDesc);
         return new CompositionMaterialLabel(seen, content);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, CompositionMaterialLabel value) {
         f_2.h(encoder, "encoder");
         f_2.h(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         b_2 output = nb.f_2.a(encoder, serialDesc, "output", serialDesc, "serialDesc");
         output.H(serialDesc, 0, value.content);
         output.b(serialDesc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return e1_2.a;
      }

      private $serializer() {
      }

      static {
         CompositionMaterialLabel.$serializer serializer = new CompositionMaterialLabel.$serializer();
         INSTANCE = serializer;
         d1_2 serialDescriptor = new d1_2("com.melvatra.common.bean.composition.CompositionMaterialLabel", serializer, 1);
         serialDescriptor.m("labelContent", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {

      public final KSerializer<CompositionMaterialLabel> serializer() {
         return CompositionMaterialLabel.$serializer.INSTANCE;
      }
   }

   public static final class CompositionMaterialLabelCreator implements android.os.Parcelable.Creator {

      @Override
      public final CompositionMaterialLabel createFromParcel(Parcel parcel) {
         f_2.h(parcel, "parcel");
         return new CompositionMaterialLabel(parcel.readString());
      }

      @Override
      public final CompositionMaterialLabel[] newArray(int size) {
         return new CompositionMaterialLabel[size];
      }
   }
}
