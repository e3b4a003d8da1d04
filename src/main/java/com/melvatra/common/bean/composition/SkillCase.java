/*
 * Wraps a required list of CaseContent entries for kotlinx.serialization, under the single element
 * name "contentList". Decoding collects the list and a presence bit. The mask-checking constructor
 * throws if the element never arrived. Unlike its neighbours, this class has no Parcel support and
 * no default list.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SkillCase {
    public static final Companion Companion = new Companion();
    /**
     * Set only by the mask-checking constructor, so every instance gets this list from decoded
     * input.
     */
    public final List<CaseContent> contentList;

    public static final class $serializer implements GeneratedSerializer<SkillCase> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element count 1; the false flag makes contentList required, which is why serialize
            // writes it without any default check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.SkillCase", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("contentList", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer(CaseContent.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SkillCase deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object list = null;
            while (reading) {
                // Index 0 is the only valid element; -1 ends the loop and any other index throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    list = composite.decodeSerializableElement(desc, 0, new ArrayListSerializer(CaseContent.$serializer.INSTANCE), list);
                    seen |= 1;
                }
            }
            composite.endStructure(desc);
            // An input without contentList leaves seen = 0 and list = null; the constructor turns
            // that into a MissingFieldException.
            return new SkillCase(seen, (List) list);
        }

        @Override
        public void serialize(Encoder encoder, SkillCase value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeSerializableElement(desc, 0, new ArrayListSerializer(CaseContent.$serializer.INSTANCE), value.contentList);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<SkillCase> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bit mask of the fields that were decoded.
    public SkillCase(int seen, List list) {
        // Mask 1 covers the single required element: seen = 1 passes, while seen = 0 throws
        // MissingFieldException naming "contentList".
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SkillCase) && Intrinsics.areEqual(this.contentList, ((SkillCase) obj).contentList);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, matching equals, which compares only contentList, so two cases
        // with equal lists hash alike.
        return this.contentList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("SkillCase(contentList=");
        return m0_2.n(builder, this.contentList, ')');
    }

    // Kotlin-facing name read by the skill-case screen.
    public List<CaseContent> getContents() {
        // Returns the same list object as the public field, not a copy.
        return this.contentList;
    }
}
