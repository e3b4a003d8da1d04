/*
 * Wraps the root MindMapNode of a tree so it can be read and written through kotlinx.serialization
 * as a structure with one field. The nested serializer decodes by reading element indices until
 * the decoder reports the end. It records in a bit mask that the field was seen and hands that
 * mask to the constructor, which refuses to build the object unless the field was present.
 * Encoding writes the same single element and passes the node itself to MindMapNode's serializer.
 */
package com.melvatra.mindmap;

import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import encodinghelpers.EncoderHelpers;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MindMapData {
    public final MindMapNode nodeData;
    public static final Companion Companion = new Companion();

    /**
     * Bit 1 of seenFields marks nodeData as decoded. With the field absent, for example seenFields
     * 0, 0 & 1 is 0 and the library's missing-field exception is raised against this class's
     * descriptor, so deserialization never yields an instance without nodeData having been read.
     */
    public MindMapData(int seenFields, MindMapNode nodeData) {
        if (1 == (seenFields & 1)) {
            this.nodeData = nodeData;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MindMapData)) {
            return false;
        }
        return Intrinsics.areEqual(this.nodeData, ((MindMapData) obj).nodeData);
    }

    /**
     * The hash depends only on nodeData, matching equals, which compares only that field. It calls
     * hashCode directly, so it relies on nodeData being non-null.
     */
    public final int hashCode() {
        return this.nodeData.hashCode();
    }

    public final String toString() {
        StringBuilder builder = c_2.a("MindMapData(nodeData=");
        builder.append(this.nodeData);
        builder.append(')');
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<MindMapData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor lists one element, index 0 named nodeData, marked non-optional. Both
            // deserialize and serialize address the field by that index, so this declaration fixes
            // the layout.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.mindmap.MindMapData", serializer, 1);
            classDescriptor.addElement("nodeData", false);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{MindMapNode.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final MindMapData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            Object node = null;
            boolean decoding = true;
            int seenFields = 0;
            // The loop runs until decodeElementIndex returns -1, the library's end-of-structure
            // marker. Any index other than 0 means the input carries a field this descriptor does
            // not know, and decoding aborts with UnknownFieldException. If nodeData appears twice,
            // the earlier node is passed in as the previous value and the result of the later
            // decode is kept.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    node = input.decodeSerializableElement(desc, 0, MindMapNode.$serializer.INSTANCE, node);
                    seenFields |= 1;
                }
            }
            // The structure is closed before construction so the decoder can finish the object.
            // Only then does the constructor check seenFields and reject input that never supplied
            // nodeData.
            input.endStructure(desc);
            return new MindMapData(seenFields, (MindMapNode) node);
        }

        @Override
        public final void serialize(Encoder encoder, MindMapData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = EncoderHelpers.beginStructure(encoder, desc, "output", desc, "serialDesc");
            output.encodeSerializableElement(desc, 0, MindMapNode.$serializer.INSTANCE, value.nodeData);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<MindMapData> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
