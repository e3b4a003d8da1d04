/*
 * Holds a summary made of a title and a list of CaseContent items. It is serialized only through
 * kotlinx.serialization, via the nested $serializer that Companion.serializer() returns. Decoding
 * reads both elements in any order, marks each one in a two-bit mask and passes the mask to the
 * int-first constructor, which requires both. Encoding writes both elements every time, since
 * neither has a default.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CompositionSummary {

    public static final Companion Companion = new Companion();

    /**
     * Element 0; required.
     */
    public final String title;
    /**
     * Element 1; required, and decoded through an ArrayListSerializer over
     * CaseContent.$serializer.
     */
    public final List<CaseContent> contentList;

    // Used by the generated serializer; both fields are required.
    public CompositionSummary(int seen, String title, List contentList) {
        // Mask 3 covers bit 1 (title) and bit 2 (contentList). Example: when only the title was
        // decoded, seen = 1, and 1 & 3 = 1 is not 3, so a missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.contentList = contentList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionSummary)) {
            return false;
        }
        CompositionSummary compositionSummary = (CompositionSummary) obj;
        // Both fields are compared with the null-safe Intrinsics.areEqual; the list comparison
        // relies on the list's own equals.
        if (!Intrinsics.areEqual(this.title, compositionSummary.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentList, compositionSummary.contentList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: title "" has hash 0 and an empty list has hash 1 under the List contract, so
        // the result is 1 + 0 * 31 = 1.
        return this.contentList.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("CompositionSummary(title=");
        builder.append(this.title);
        builder.append(", contentList=");
        return m0_2.n(builder, this.contentList, ')');
    }

    public static final class Companion {
        public final KSerializer<CompositionSummary> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CompositionSummary> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CompositionSummary", instance, 2);
            // Both elements are flagged false, meaning required, which matches the mask 3 check in
            // the constructor.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("contentList", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The order follows the element indices: a String first, then the CaseContent list.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(CaseContent.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final CompositionSummary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String title = null;
            int mask = 0;
            boolean decoding = true;
            Object contentList = null;
            // Loops until decodeElementIndex returns -1; indices 0 and 1 set bits 1 and 2, and any
            // other index throws UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    title = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The earlier decoded list is passed back in as the previous value for this
                    // element.
                    contentList = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(CaseContent.$serializer.INSTANCE), contentList);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A missing element is still null at this point; the constructor throws unless both
            // bits are set.
            return new CompositionSummary(mask, title, (List) contentList);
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
        public final void serialize(Encoder encoder, CompositionSummary compositionSummary) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(compositionSummary, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = CompositionSummary.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Both elements are written every time, in index order, and endStructure then closes
            // the structure.
            output.encodeStringElement(serialDescriptor, 0, compositionSummary.title);
            output.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(CaseContent.$serializer.INSTANCE), compositionSummary.contentList);
            output.endStructure(serialDescriptor);
        }
    }
}
