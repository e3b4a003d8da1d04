/*
 * Pairs an id and a title, which are serialized under the names subjectMatterId and content, and
 * gives the pair value-style equals, hashCode and toString. Deserialization records each decoded
 * element in a two-bit mask and passes the mask to the mask constructor, which throws unless both
 * bits are set. serialize always writes both elements, and the no-argument constructor sets both
 * fields to empty strings.
 */
package com.melvatra.common.bean.composition;

import android.support.v4.media.b_2;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Unlike Composition, this class is not Parcelable and has no optional serialized elements.
 */
@Serializable
public final class CompositionCategory {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionCategory)) {
            return false;
        }
        CompositionCategory compositionCategory = (CompositionCategory) obj;
        if (!Intrinsics.areEqual(this.id, compositionCategory.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, compositionCategory.title)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination over the same two fields that equals compares:
     * id.hashCode() * 31 + title.hashCode().
     */
    @Override
    public final int hashCode() {
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("CompositionCategory(id=");
        builder.append(this.id);
        builder.append(", title=");
        return b_2.i(builder, this.title, ')');
    }

    public static final class Companion {
        public final KSerializer<CompositionCategory> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Sets both fields to empty strings directly, so this path never runs the required-field check
     * of the mask constructor.
     */
    public CompositionCategory() {
        this.id = "";
        this.title = "";
    }

    public static final class $serializer implements GeneratedSerializer<CompositionCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CompositionCategory", INSTANCE, 2);
            // Both elements are marked non-optional, so input that lacks either one fails in the
            // mask constructor.
            serialDescriptor.addElement("subjectMatterId", false);
            serialDescriptor.addElement("content", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * The order must match the element indices: position 0 is for id and position 1 is for
         * title.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Element 0 fills id and sets bit 1, element 1 fills title and sets bit 2, -1 ends the
         * loop, and any other index throws UnknownFieldException.
         */
        @Override
        public CompositionCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String id = null;
            int seen = 0;
            String title = null;
            boolean readingElements = true;
            while (readingElements) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    readingElements = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new CompositionCategory(seen, id, title);
        }

        /**
         * Nothing is skipped as a default: both required strings are written every time, in index
         * order.
         */
        @Override
        public void serialize(Encoder encoder, CompositionCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = CompositionCategory.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.title);
            output.endStructure(descriptor);
        }
    }

    /**
     * Called by deserialize with the bitmask of decoded elements, where bit 1 means id was decoded
     * and bit 2 means title was decoded.
     */
    public CompositionCategory(int seen, String id, String title) {
        // both fields are required
        if (3 != (seen & 3)) {
            // Example: input with only subjectMatterId gives seen = 1, and 1 & 3 = 1, which is not
            // 3, so the exception is thrown before either field is assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
    }
}
