/*
 * Holds a grade's numeric id and name together with its kotlinx.serialization serializer. Both
 * elements are declared required, so decoding reads them in any order and records each in a bit
 * mask. The mask constructor throws a missing-field error unless both bits are set. Encoding
 * always writes the id at index 0 and the name at index 1, and equality and hash code combine both
 * fields.
 */
package com.melvatra.common.bean;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Grade {
    public static final Companion Companion = new Companion();
    public final int gradeId;
    public final String gradeName;

    public static final class $serializer implements GeneratedSerializer<Grade> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.Grade", $serializer, 2);
            // false marks each element required; indices 0 and 1 here must match the decode and
            // encode indices below.
            pluginGeneratedSerialDescriptor.addElement("gradeId", false);
            pluginGeneratedSerialDescriptor.addElement("gradeName", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // ih.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Child serializers are listed in element order: Int for gradeId, String for
            // gradeName.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Grade deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            String name = null;
            // id starts at 0 and name at null only as placeholders; the mask check in the
            // constructor rejects the result unless both were read.
            int id = 0;
            int seenFields = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Bit 0 marks gradeId as seen and bit 1 gradeName; a repeated key overwrites
                    // the earlier value but sets the same bit.
                    id = compositeDecoder.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 is not in the descriptor and throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    name = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new Grade(seenFields, id, name);
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Grade grade) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(grade, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = Grade.Companion;
            // These checks only confirm that the encoder and descriptor are non-null; no element
            // is skipped, since neither has a default.
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            compositeEncoder.encodeIntElement(descriptor, 0, grade.gradeId);
            compositeEncoder.encodeStringElement(descriptor, 1, grade.gradeName);
            compositeEncoder.endStructure(descriptor);
        }

        @Override // ih.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<Grade> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Grade(id=" + this.gradeId + ", name=" + this.gradeName + ')';
    }

    public Grade(int seenFields, int gradeId, String gradeName) {
        // Example: input with only gradeId gives seenFields 1, and 1 & 3 is 1, not 3, so a
        // MissingFieldException for the absent gradeName is thrown. With both keys, seenFields is
        // 3 and the values are stored.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.gradeId = gradeId;
        this.gradeName = gradeName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Grade)) {
            return false;
        }
        Grade grade = (Grade) other;
        // The int ids are compared first, so names are only compared when the ids match.
        if (this.gradeId != grade.gradeId) {
            return false;
        }
        return Intrinsics.areEqual(this.gradeName, grade.gradeName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: id 2 and name "A" give 2 * 31 + 65 = 127, since Integer.hashCode returns the
        // int itself.
        return this.gradeName.hashCode() + (Integer.hashCode(this.gradeId) * 31);
    }

    /**
     * Direct construction skips the mask check and stores both values as given.
     */
    public Grade(int gradeId, String gradeName) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
    }
}
