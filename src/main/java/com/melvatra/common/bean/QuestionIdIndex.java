package com.melvatra.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import cf.g_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tf.h_2;
import tf.m;

import wf.i1_2;
import wf.j0_2;
import wf.s0_2;
import wf.v1_2;

import z3.c_2;

/**
 * Pairs a question id with an int position. Both fields are required in the serialized form, and
 * the Parcel form carries the same two fields.
 */
@h_2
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

    public static final class $serializer implements j0_2<QuestionIdIndex> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two required elements. The count and order must stay aligned with childSerializers,
            // serialize, and the deserialize switch.
            i1_2 descriptorBuilder = new i1_2("com.melvatra.common.bean.QuestionIdIndex", INSTANCE, 2);
            descriptorBuilder.l("questionId", false);
            descriptorBuilder.l("questionIndex", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, QuestionIdIndex value) {
            g_2.f(encoder, "encoder");
            g_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            vf.b_2 output = encoder.c(descriptor);
            Companion companion = QuestionIdIndex.Companion;
            g_2.f(output, "output");
            g_2.f(descriptor, "serialDesc");
            output.H(descriptor, 0, value.questionId);
            output.s(1, value.questionIndex, descriptor);
            output.b(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot 0 goes with questionId and slot 1 with questionIndex, matching descriptor
            // positions.
            return new KSerializer[]{v1_2.a, s0_2.a};
        }

        @Override
        public QuestionIdIndex deserialize(Decoder decoder) {
            g_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            vf.a_2 input = decoder.c_5(descriptor);
            input.T();
            String questionId = null;
            boolean reading = true;
            int questionIndex = 0;
            int seenFields = 0;
            while (reading) {
                // Elements may come in either order. -1 ends the loop, and any other index beyond
                // 1 ends decoding with an exception.
                int index = input.S(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        questionId = input.O(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        questionIndex = input.x(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    default:
                        throw new m(index);
                }
            }
            input.b(descriptor);
            // The argument order is seenFields, index, id, the reverse of the public constructor's
            // order.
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
            g_2.f(parcel, "parcel");
            // Reads the string before the int, the same order writeToParcel writes them.
            return new QuestionIdIndex(parcel.readString(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new QuestionIdIndex[size];
        }
    }

    /**
     * Used only by deserialization. The parameter types differ from the two-argument constructor,
     * which keeps the overloads distinct.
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
        if (!g_2.a(this.questionId, questionIdIndex.questionId)) {
            return false;
        }
        return this.questionIndex == questionIdIndex.questionIndex;
    }

    @Override
    public final int hashCode() {
        // Computed as questionId hash times 31 plus questionIndex, using the same fields equals
        // compares. For example, the id hash 10 with index 2 gives 312.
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
        g_2.f(parcel, "out");
        parcel.writeString(this.questionId);
        parcel.writeInt(this.questionIndex);
    }

    public QuestionIdIndex(String questionId, int questionIndex) {
        g_2.f(questionId, "questionId");
        this.questionId = questionId;
        this.questionIndex = questionIndex;
    }
}
