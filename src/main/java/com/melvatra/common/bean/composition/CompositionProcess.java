/*
 * Holds one composition study-process entry, an id string plus two int states, and moves it in two
 * ways. One is an Android Parcel, through writeToParcel and the nested Creator. The other is
 * kotlinx.serialization, through the nested $serializer that Companion.serializer() returns. The
 * Parcel path writes and reads the fields in one fixed order (string, int, int), so both ends must
 * keep that order. The serializer path decodes elements in any order, records each one in a bit
 * mask and passes the mask to the int-first constructor, which rejects the object unless all three
 * elements were seen.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.l_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * 作文学习流程
 */
@Serializable
public final class CompositionProcess implements Parcelable {

    public static final Companion Companion = new Companion();

    /**
     * Serialized under the key "compositionProcessId" as element 0, not under "id"; on the Parcel
     * it is the first value.
     */
    public final String id;
    /**
     * Element 1 of the descriptor; it is stored and compared as a plain int with no range check.
     */
    public final int studyState;
    public final int isRepeatStudy;

    public static final Parcelable.Creator<CompositionProcess> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: id, studyState, isRepeatStudy. If
            // the parcel yields a null string for id, the public constructor's not-null check
            // throws instead of building the object.
            return new CompositionProcess(parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CompositionProcess[size];
        }
    }

    // Used by the generated serializer; the bits of seen mark which fields were decoded.
    public CompositionProcess(int seen, int studyState, int isRepeatStudy, String id) {
        // Mask 7 is bits 1, 2 and 4, one per element, so all three keys are required. Example:
        // input with only compositionProcessId and isRepeatStudy gives seen = 1|4 = 5, and 5 & 7 =
        // 5 differs from 7, so the missing-field exception is thrown.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.studyState = studyState;
            this.isRepeatStudy = isRepeatStudy;
        }
    }

    public CompositionProcess(String id, int studyState, int isRepeatStudy) {
        // checkNotNullParameter throws a NullPointerException for a null id, so instances built
        // through this constructor always carry a non-null id.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.studyState = studyState;
        this.isRepeatStudy = isRepeatStudy;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionProcess)) {
            return false;
        }
        CompositionProcess compositionProcess = (CompositionProcess) obj;
        // Intrinsics.areEqual is a null-safe equals; together with the two int comparisons below,
        // two instances are equal only when all three fields match.
        if (!Intrinsics.areEqual(this.id, compositionProcess.id)) {
            return false;
        }
        if (this.studyState != compositionProcess.studyState) {
            return false;
        }
        if (this.isRepeatStudy != compositionProcess.isRepeatStudy) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the three fields that equals compares are fed into the hash, which keeps equal
        // objects on equal hashes.
        return Integer.hashCode(this.isRepeatStudy) + androidx.viewpager.widget.a_2.h(this.studyState, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("CompositionProcess(id=");
        builder.append(this.id);
        builder.append(", studyState=");
        builder.append(this.studyState);
        builder.append(", isRepeatStudy=");
        return l_2.f(builder, this.isRepeatStudy, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order is the contract the Creator reads back; a new field must be added at the same
        // position in both places.
        parcel.writeString(this.id);
        parcel.writeInt(this.studyState);
        parcel.writeInt(this.isRepeatStudy);
    }

    public static final class Companion {
        public final KSerializer<CompositionProcess> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CompositionProcess> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The instance is created before the descriptor because the descriptor is built around
            // it; INSTANCE and descriptor are each set once, when the class loads.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CompositionProcess", instance, 3);
            // The false flag marks each element as required, which matches the mask 7 check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("compositionProcessId", false);
            pluginGeneratedSerialDescriptor.addElement("studyState", false);
            pluginGeneratedSerialDescriptor.addElement("isRepeatStudy", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The order must follow the element indices: 0 is a String, and 1 and 2 are ints.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final CompositionProcess deserialize(Decoder decoder) {
            int updatedMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String id = null;
            int mask = 0;
            int isRepeatStudy = 0;
            int studyState = 0;
            boolean decoding = true;
            // Loops until decodeElementIndex returns -1, meaning no more elements. Each known
            // index decodes its value and sets its bit, and any index outside 0 to 2 throws
            // UnknownFieldException. Example: input carrying studyState then compositionProcessId
            // leaves mask = 2|1 = 3.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            isRepeatStudy = input.decodeIntElement(serialDescriptor, 2);
                            updatedMask = mask | 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        studyState = input.decodeIntElement(serialDescriptor, 1);
                        updatedMask = mask | 2;
                    }
                    mask = updatedMask;
                } else {
                    // Index 0 is the "compositionProcessId" key, stored in the id field.
                    id = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            input.endStructure(serialDescriptor);
            // Missing ints stay 0 and a missing id stays null at this point, but the constructor
            // rejects any mask without all three bits, so those placeholders never reach an
            // object.
            return new CompositionProcess(mask, studyState, isRepeatStudy, id);
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, CompositionProcess compositionProcess) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(compositionProcess, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // All three elements are written every time, in index order, since none of them has a
            // default; endStructure then closes the structure.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = CompositionProcess.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeStringElement(serialDescriptor, 0, compositionProcess.id);
            output.encodeIntElement(serialDescriptor, 1, compositionProcess.studyState);
            output.encodeIntElement(serialDescriptor, 2, compositionProcess.isRepeatStudy);
            output.endStructure(serialDescriptor);
        }
    }
}
