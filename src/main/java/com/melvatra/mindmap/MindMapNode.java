/*
 * Describes one node of a mind-map tree and serializes it recursively with kotlinx.serialization.
 * Each node has a required id and topic plus an optional root flag, an optional Style and a list
 * of child nodes. Deserialization reads elements in any order and sets one bit per field seen: 1
 * id, 2 topic, 4 root, 8 style, 16 children. It passes that mask to the constructor, which rejects
 * input missing id or topic and fills defaults for the rest. Serialization always writes id and
 * topic and normally skips optional fields that equal those defaults, so a round trip restores the
 * same values. Child lists reuse this same serializer, so nesting depth follows the input.
 */
package com.melvatra.mindmap;

import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import encodinghelpers.EncoderHelpers;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import hashing.HashHelper;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MindMapNode {
    public final List<MindMapNode> children;
    public final String id;
    public final boolean root;
    public final Style style;
    public final String topic;
    public static final Companion Companion = new Companion();

    /**
     * Only bits 1 and 2 are mandatory: seenFields & 3 must equal 3. Example: seenFields 13 (1+4+8)
     * lacks topic, and 13 & 3 is 1, so the missing-field exception is thrown. With seenFields 3,
     * root becomes false, style null and children an empty ArrayList. These are the same defaults
     * serialize compares against when deciding to omit a field.
     */
    public MindMapNode(int seenFields, String id, String topic, boolean root, Style style, List children) {
        List<MindMapNode> childList;
        if (3 == (seenFields & 3)) {
            this.id = id;
            this.topic = topic;
            if ((seenFields & 4) == 0) {
                this.root = false;
            } else {
                this.root = root;
            }
            if ((seenFields & 8) == 0) {
                this.style = null;
            } else {
                this.style = style;
            }
            // Each node without decoded children gets its own new list rather than a shared one.
            if ((seenFields & 16) == 0) {
                childList = new ArrayList<>();
            } else {
                childList = children;
            }
            this.children = childList;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MindMapNode)) {
            return false;
        }
        MindMapNode mindMapNode = (MindMapNode) obj;
        return Intrinsics.areEqual(this.id, mindMapNode.id) && Intrinsics.areEqual(this.topic, mindMapNode.topic) && this.root == mindMapNode.root && Intrinsics.areEqual(this.style, mindMapNode.style) && Intrinsics.areEqual(this.children, mindMapNode.children);
    }

    /**
     * Combines the fields in the order equals compares them (id, topic, root, style, children),
     * multiplying by 31 between steps. root contributes 1 when true and 0 when false. id and
     * children are dereferenced without a null check, while a null style adds 0.
     */
    public final int hashCode() {
        int topicHash = HashHelper.hashStep(this.topic, this.id.hashCode() * 31, 31);
        boolean rootFlag = this.root;
        int rootHash = 1;
        if (!rootFlag) {
            rootHash = rootFlag ? 1 : 0;
        }
        int combined = (topicHash + rootHash) * 31;
        Style style = this.style;
        return this.children.hashCode() + ((combined + (style == null ? 0 : style.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = c_2.a("MindMapNode(id=");
        builder.append(this.id);
        builder.append(", topic=");
        builder.append(this.topic);
        builder.append(", root=");
        builder.append(this.root);
        builder.append(", style=");
        builder.append(this.style);
        builder.append(", children=");
        builder.append(this.children);
        builder.append(')');
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<MindMapNode> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Five elements in declaration order give indices 0 to 4. root, style and children are
            // flagged optional, which is why their absence leaves defaults instead of failing.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.mindmap.MindMapNode", serializer, 5);
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("topic", false);
            classDescriptor.addElement("root", true);
            classDescriptor.addElement("style", true);
            classDescriptor.addElement("children", true);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The serializers line up with the descriptor indices: two strings, a boolean, a
            // nullable Style, and an ArrayList of MindMapNode that reuses INSTANCE for recursion.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Style.$serializer.INSTANCE), new ArrayListSerializer<>(INSTANCE)};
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
        public final MindMapNode deserialize(Decoder decoder) {
            int nextFields;
            int nextObjectFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            Object style = null;
            Object children = null;
            String id = null;
            String topic = null;
            boolean decoding = true;
            boolean root = false;
            int seenFields = 0;
            // Each recognised index decodes its field and ORs its bit into seenFields. -1 ends the
            // loop, and any index above 4 throws UnknownFieldException. A repeated id, topic or
            // root key overwrites the earlier value.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // A new ArrayListSerializer wrapping this serializer decodes
                                    // the children, so each child goes through deserialize again.
                                    children = input.decodeSerializableElement(desc, 4, new ArrayListSerializer<>(INSTANCE), children);
                                    nextObjectFields = seenFields | 16;
                                } else {
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                // An explicit null style still sets bit 8, so it yields the same
                                // null field as an absent one.
                                style = input.decodeNullableSerializableElement(desc, 3, Style.$serializer.INSTANCE, style);
                                nextObjectFields = seenFields | 8;
                            }
                            seenFields = nextObjectFields;
                        } else {
                            root = input.decodeBooleanElement(desc, 2);
                            nextFields = seenFields | 4;
                            seenFields = nextFields;
                        }
                    } else {
                        topic = input.decodeStringElement(desc, 1);
                        nextFields = seenFields | 2;
                        seenFields = nextFields;
                    }
                } else {
                    id = input.decodeStringElement(desc, 0);
                    nextFields = seenFields | 1;
                    seenFields = nextFields;
                }
            }
            String finalId = id;
            boolean finalRoot = root;
            // The structure is closed before the constructor runs its required-field check. A
            // missing id or topic therefore surfaces only after the whole object has been read.
            input.endStructure(desc);
            return new MindMapNode(seenFields, finalId, topic, finalRoot, (Style) style, (List) children);
        }

        @Override
        public final void serialize(Encoder encoder, MindMapNode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = EncoderHelpers.beginStructure(encoder, desc, "output", desc, "serialDesc");
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.topic);
            // Optional fields are written only when asked to or when they differ from their defaults
            if (output.shouldEncodeElementDefault(desc, 2) || value.root) {
                output.encodeBooleanElement(desc, 2, value.root);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.style != null) {
                output.encodeNullableSerializableElement(desc, 3, Style.$serializer.INSTANCE, value.style);
            }
            // The list is compared by contents against a new empty ArrayList, so any empty
            // children list is skipped, and decoding that output gives back an empty ArrayList.
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.children, new ArrayList<>())) {
                output.encodeSerializableElement(desc, 4, new ArrayListSerializer<>(INSTANCE), value.children);
            }
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<MindMapNode> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
