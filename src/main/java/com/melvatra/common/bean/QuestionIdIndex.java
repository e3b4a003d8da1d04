/*
 * Pairs a question id string with an integer index and supports both kotlinx serialization and
 * Android Parcel transport. The nested $serializer writes and reads two descriptor elements,
 * recording each seen index in a bitmask that the bitmask constructor checks before assigning
 * fields. QuestionIdIndexCreator and writeToParcel move the same two values through a Parcel,
 * string first and then int.
 */
package com.melvatra.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import z3.c_2;

@Serializable
public final class QuestionIdIndex implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<QuestionIdIndex> CREATOR = new QuestionIdIndexCreator();
    public final String questionId;
    public final int questionIndex;

    public static final class Companion {
        public final KSerializer<QuestionIdIndex> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<QuestionIdIndex> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 and 1 for serialize, deserialize and childSerializers;
            // both are registered with false, consistent with the constructor requiring both bits.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.QuestionIdIndex", INSTANCE, 2);
            descriptorBuilder.addElement("questionId", false);
            descriptorBuilder.addElement("questionIndex", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, QuestionIdIndex value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = QuestionIdIndex.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Both elements are always written, since neither has a default to skip.
            output.encodeStringElement(descriptor, 0, value.questionId);
            output.encodeIntElement(descriptor, 1, value.questionIndex);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position 0 is the string serializer for questionId and position 1 the int serializer
            // for questionIndex, matching the descriptor indices.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public QuestionIdIndex deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String questionId = null;
            boolean reading = true;
            int questionIndex = 0;
            // Each decoded element sets bit 1 << index, so seeing both gives 3.
            int seenFields = 0;
            while (reading) {
                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when the structure
                // ends; any other unexpected index raises UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        questionId = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        questionIndex = input.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Argument order is (bitmask, index, id), which differs from the (id, index) order of
            // the Parcel constructor.
            return new QuestionIdIndex(seenFields, questionIndex, questionId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.v0;
        }
    }

    public static final class QuestionIdIndexCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the string before the int, mirroring writeToParcel; swapping either side would
            // misalign the values.
            return new QuestionIdIndex(parcel.readString(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new QuestionIdIndex[size];
        }
    }

    /**
     * For example, input carrying only questionId yields seenFields 1; 1 & 3 is 1, not 3, so the
     * call below runs instead of the field assignments.
     */
    public QuestionIdIndex(int seenFields, int questionIndex, String questionId) {
        // Both fields are required
        if (3 != (seenFields & 3)) {
            v1.a_2.O(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questionId = questionId;
        this.questionIndex = questionIndex;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionIdIndex)) {
            return false;
        }
        QuestionIdIndex questionIdIndex = (QuestionIdIndex) obj;
        if (!Intrinsics.areEqual(this.questionId, questionIdIndex.questionId)) {
            return false;
        }
        return this.questionIndex == questionIdIndex.questionIndex;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so for questionId "a" (hash 97) and index 2
        // the result is 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.questionIndex) + (this.questionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("QuestionIdIndex(questionId=");
        builder.append(this.questionId);
        builder.append(", index=");
        return ab.a_2.h(builder, this.questionIndex, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.questionId);
        parcel.writeInt(this.questionIndex);
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null questionId before any field is set;
     * questionIndex has no range check, so negative values are accepted.
     */
    public QuestionIdIndex(String questionId, int questionIndex) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        this.questionId = questionId;
        this.questionIndex = questionIndex;
    }
}
