/*
 * Carries three strings, sucaiId, title and highlightTitle, and converts them to and from Android
 * Parcels and kotlinx.serialization formats. The Parcel path writes the fields in declaration
 * order, and ParcelCreator reads them back in that same order into the three-argument constructor,
 * which rejects nulls. The nested $serializer encodes the fields as elements 0, 1 and 2. Its
 * deserialize accepts them in any order, sets one mask bit per field, and passes the mask to a
 * constructor that throws unless all three arrived. Every field takes part in equals, hashCode and
 * toString.
 */
package com.melvatra.common.bean.material;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.StringBuilderHelper;

import androidx.appcompat.widget.HashAndJoinHelper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import hc.ContentUtils;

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
public final class HotMaterial implements Parcelable {
    /**
     * All three fields are required: the public constructor null-checks them, and the masked
     * constructor demands all three mask bits.
     */
    public final String highlightTitle;
    public final String sucaiId;
    public final String title;
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds a HotMaterial from a
     * Parcel.
     */
    public static final Parcelable.Creator<HotMaterial> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads sucaiId, title and highlightTitle in the order writeToParcel writes them. All
            // three are strings, so a mismatch in order would not fail; it would only put values
            // into the wrong fields.
            return new HotMaterial(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new HotMaterial[size];
        }
    }

    /**
     * A null argument throws at once, naming the offending parameter.
     */
    public HotMaterial(String sucaiId, String title, String highlightTitle) {
        Intrinsics.checkNotNullParameter(sucaiId, "sucaiId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(highlightTitle, "highlightTitle");
        this.sucaiId = sucaiId;
        this.title = title;
        this.highlightTitle = highlightTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotMaterial)) {
            return false;
        }
        HotMaterial hotMaterial = (HotMaterial) obj;
        // Compares sucaiId, then title, then highlightTitle, and returns false at the first
        // difference, so every field must match.
        if (!Intrinsics.areEqual(this.sucaiId, hotMaterial.sucaiId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, hotMaterial.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.highlightTitle, hotMaterial.highlightTitle);
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with sucaiId's hash times 31, folds in title through the helper with
        // multiplier 31, then adds highlightTitle's hash. The three fields that equals compares
        // are the ones that decide the hash.
        return this.highlightTitle.hashCode() + HashAndJoinHelper.addHash(this.title, this.sucaiId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.builderOf("HotMaterial(sucaiId=");
        builder.append(this.sucaiId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", highlightTitle=");
        return StringBuilderHelper.finish(builder, this.highlightTitle, ')');
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must stay in step with createFromParcel.
        parcel.writeString(this.sucaiId);
        parcel.writeString(this.title);
        parcel.writeString(this.highlightTitle);
    }

    public static final class Companion {
        public final KSerializer<HotMaterial> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seenFields is set when field n was present in the decoded input.
    public HotMaterial(int seenFields, String sucaiId, String title, String highlightTitle) {
        // Mask 7 covers bits 0, 1 and 2, one per element. With sucaiId and highlightTitle present
        // but title absent, seenFields is 1 | 4 = 5, and 5 & 7 = 5 differs from 7, so decoding
        // fails with a missing-field exception.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper throws; this line only ends the branch.
            throw null;
        }
        this.sucaiId = sucaiId;
        this.title = title;
        this.highlightTitle = highlightTitle;
    }

    public static final class $serializer implements GeneratedSerializer<HotMaterial> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares three elements at indexes 0, 1 and 2, all required. serialize, deserialize
            // and the mask bits all depend on these indexes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.melvatra.common.bean.material.HotMaterial", INSTANCE, 3);
            serialDescriptor.addElement("sucaiId", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("highlightTitle", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, HotMaterial value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = HotMaterial.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Each element is written at the index the descriptor gave it.
            output.encodeStringElement(descriptor, 0, value.sucaiId);
            output.encodeStringElement(descriptor, 1, value.title);
            output.encodeStringElement(descriptor, 2, value.highlightTitle);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one serializer per element, in descriptor order. All three elements are
            // strings, so the same instance fills every slot.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public HotMaterial deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // These locals start as null. A field still null after the loop is caught by the mask
            // check in the constructor, not by a null check.
            String sucaiId = null;
            String highlightTitle = null;
            String title = null;
            int reading = 1;
            int seenFields = 0;
            while (reading != 0) {
                // Yields the next element index in input order, or -1 when no elements remain,
                // which ends the loop. A repeated key overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0 to 2 is rejected rather than skipped.
                                throw new UnknownFieldException(index);
                            }
                            highlightTitle = input.decodeStringElement(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        title = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    sucaiId = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Presence of all three fields is enforced by the masked constructor.
            return new HotMaterial(seenFields, sucaiId, title, highlightTitle);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // HotMaterial has no type parameters, so this returns the shared array held by
            // ContentUtils.
            return ContentUtils.EMPTY_SERIALIZERS;
        }
    }
}
