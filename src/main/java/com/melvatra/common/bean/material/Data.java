/*
 * Holds one id/content pair of strings and moves it between two formats: Android Parcels, through
 * writeToParcel and the nested ParcelCreator, and kotlinx.serialization, through the nested
 * $serializer that Companion.serializer() exposes. Both paths keep the same field order, id first
 * and then content, so each reader must consume values in exactly the order its writer produced
 * them. The serializer's deserialize records which fields arrived in a bit mask and hands that
 * mask to the masked constructor, which rejects input missing either field. Equality, hashing and
 * toString all use both fields.
 */
package com.melvatra.common.bean.material;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.StringBuilderHelper;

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
public final class Data implements Parcelable {
    /**
     * Both fields are final and are never null when built through the public constructor; the
     * masked constructor relies on its presence check instead.
     */
    public final String content;
    public final String id;

    /** Kotlin callers' names: text = the option's content, dataId = id. */
    public String getText() {
        return this.content;
    }

    public String getDataId() {
        return this.id;
    }
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds a Data from a
     * Parcel.
     */
    public static final Parcelable.Creator<Data> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads id and then content, the order writeToParcel writes them. Both values are
            // strings, so swapping the order on either side would not fail; it would silently
            // exchange the two values.
            return new Data(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Data[size];
        }
    }

    /**
     * Used by callers and by the Parcel path; a null argument throws at once instead of being
     * stored.
     */
    public Data(String id, String content) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Data)) {
            return false;
        }
        Data data = (Data) obj;
        if (!Intrinsics.areEqual(this.id, data.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, data.content);
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31 and adds the content hash. For id "a" (hash 97) and content
        // "b" (hash 98) this gives 97 * 31 + 98 = 3105; for long strings the int arithmetic may
        // wrap, which still yields a valid hash.
        return this.content.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.builderOf("Data(id=");
        builder.append(this.id);
        builder.append(", content=");
        return StringBuilderHelper.finish(builder, this.content, ')');
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Must stay in step with createFromParcel: id first, then content.
        parcel.writeString(this.id);
        parcel.writeString(this.content);
    }

    public static final class Companion {
        public final KSerializer<Data> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seenFields is set when field n was present in the decoded input.
    public Data(int seenFields, String id, String content) {
        // Mask 3 covers bits 0 and 1. If the input held only id, seenFields is 1, and 1 & 3 = 1
        // differs from 3, so the missing-field exception is raised using the descriptor to name
        // the absent element.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper throws; this line only ends the branch.
            throw null;
        }
        this.id = id;
        this.content = content;
    }

    public static final class $serializer implements GeneratedSerializer<Data> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Index 0 for id and index 1 for content must match the indexes used by serialize,
            // deserialize and the mask bits. Neither element is marked optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.melvatra.common.bean.material.Data", INSTANCE, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("content", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Data value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Data.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Writes id at index 0 and content at index 1, the same indexes the descriptor
            // declared.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.content);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public Data deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String content = null;
            int reading = 1;
            String id = null;
            int seenFields = 0;
            while (reading != 0) {
                // Yields the next element index in whatever order the input holds the elements, or
                // -1 once the structure is exhausted, which ends the loop. A repeated key
                // overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // An index beyond the two declared elements is rejected rather than
                            // skipped.
                            throw new UnknownFieldException(index);
                        }
                        content = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Presence is checked in the masked constructor, not here.
            return new Data(seenFields, id, content);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Data has no type parameters, so this returns the shared array held by ContentUtils.
            return ContentUtils.EMPTY_SERIALIZERS;
        }
    }
}
