/*
 * Wraps a single label string so it can travel as JSON through kotlinx.serialization and between
 * Android components as a Parcelable. The serializer path decodes the one element into a local,
 * marks it seen and calls the mask-checking constructor. The Parcelable path writes the string
 * alone, and the creator rebuilds the object through the public constructor. Both paths carry only
 * content, and equals, hashCode and toString depend on it alone.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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
public final class CompositionMaterialLabel implements Parcelable {
   public static final Parcelable.Creator<CompositionMaterialLabel> CREATOR = new CompositionMaterialLabel.CompositionMaterialLabelCreator();
   public static final CompositionMaterialLabel.Companion Companion = new CompositionMaterialLabel.Companion();
   public final String content;

   // Used by the serializer; seen0 marks which fields were present.
   public CompositionMaterialLabel(int seen0, String content) {
      // With one element the required mask is 1. Input without "labelContent" leaves seen0 = 0, so
      // 0 & 1 = 0 fails the check and the missing-field exception is thrown.
      if(1 != (seen0 & 1)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, CompositionMaterialLabel.$serializer.INSTANCE.getDescriptor());
         // Never reached, since the helper always throws. It only closes the branch so the final
         // field need not be assigned on it.
         throw null;
      } else {
         this.content = content;
      }
   }

   public CompositionMaterialLabel(String content) {
      // Rejects null, so instances built here always have content that hashCode can dereference.
      Intrinsics.checkNotNullParameter(content, "content");
      this.content = content;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because the parcel carries no file descriptors.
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
         return Intrinsics.areEqual(this.content, that.content);
      }
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The parcel layout is one string. createFromParcel must read exactly what is written here.
      out.writeString(this.content);
   }

   public static final class $serializer implements GeneratedSerializer<CompositionMaterialLabel> {
      public static final CompositionMaterialLabel.$serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public CompositionMaterialLabel deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
         int seen = 0;
         String content = null;
         input.decodeSequentially();

         readLoop:
         while(true) {
            // The loop ends on -1, and any index other than 0 is rejected. A repeated element
            // overwrites content.
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
            case -1:
               break readLoop;
            case 0:
               content = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDesc);
         return new CompositionMaterialLabel(seen, content);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, CompositionMaterialLabel value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = nb.f_2.a(encoder, serialDesc, "output", serialDesc, "serialDesc");
         output.encodeStringElement(serialDesc, 0, value.content);
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }

      static {
         CompositionMaterialLabel.$serializer serializer = new CompositionMaterialLabel.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CompositionMaterialLabel", serializer, 1);
         // The wire name is "labelContent", not "content". It is index 0 and required.
         serialDescriptor.addElement("labelContent", false);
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
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // If the parcel holds a null string at this position, the public constructor's null check
         // throws instead of building a label.
         return new CompositionMaterialLabel(parcel.readString());
      }

      @Override
      public final CompositionMaterialLabel[] newArray(int size) {
         // Needed for typed arrays; every slot starts as null.
         return new CompositionMaterialLabel[size];
      }
   }
}
