/*
 * Represents a tree of text labels, where each node has a content string and a list of child
 * labels of the same type. Serialization recurses: the $serializer encodes children with a list
 * serializer built on its own INSTANCE. The Parcel form writes each node's content, then the child
 * count, then each child in full, depth first. Decoding through either path rebuilds the same
 * nesting. Because every level recurses, a deeply nested tree uses call depth in proportion to its
 * height.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;
import androidx.activity.l_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Label implements Parcelable {
    public static final Parcelable.Creator<Label> CREATOR = new LabelCreator();
    public static final Companion Companion = new Companion();
    /**
     * Children are Labels themselves, so equality, hashing and both encodings walk the whole
     * subtree.
     */
    public final List<Label> childList;
    public final String content;

    /**
     * content is checked and throws when null; the child list is stored by reference as passed in.
     */
    public Label(String content, ArrayList<Label> childList) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.childList = childList;
    }

    // Used by the generated serializer; the bits of seen mark which fields were present.
    public Label(int seen, String content, List childList) {
        // Only bit 0 (content) is required. For example, input holding only childList gives seen =
        // 2, and 2 & 1 = 0 is not 1, so it throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
        // If no childList element was decoded, the node becomes a leaf with EmptyList.
        if ((seen & 2) == 0) {
            this.childList = EmptyList.INSTANCE;
        } else {
            this.childList = childList;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Label> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The list serializer wraps this same INSTANCE, so each child is decoded and encoded
            // by this serializer again, once per level of nesting.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Label deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String content = null;
            compositeDecoder.decodeSequentially();
            Object childList = null;
            int seen = 0;
            boolean running = true;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    content = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    // The earlier childList is passed back in, so a repeated element is decoded on
                    // top of the value read so far.
                    childList = compositeDecoder.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(INSTANCE), childList);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor);

            return new Label(seen, content, (List) childList);
        }

        @Override
        public final void serialize(Encoder encoder, Label value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion unused = Label.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            compositeEncoder.encodeStringElement(descriptor, 0, value.content);
            // An empty childList equal to EmptyList is left out unless shouldEncodeElementDefault is true. It
            // decodes back to EmptyList.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.childList, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(INSTANCE), value.childList);
            }
            compositeEncoder.endStructure(descriptor);
        }

        static {
            // Index 0 is the required content and index 1 the optional childList, matching bits 1
            // and 2 in seen.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.Label", INSTANCE, 2);
            generatedSerialDescriptor.addElement("content", false);
            generatedSerialDescriptor.addElement("childList", true);
            descriptor = generatedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<Label> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class LabelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String content = parcel.readString();
            // The count sizes the list and bounds the loop. Each step reads a full child subtree
            // through Label.CREATOR, so the read recurses exactly as deep as writeToParcel wrote.
            int size = parcel.readInt();
            ArrayList children = new ArrayList(size);
            for (int i = 0; i != size; i = l_2.d(Label.CREATOR, parcel, children, i, 1)) {
            }
            return new Label(content, children);
        }

        @Override
        public Object[] newArray(int size) {
            return new Label[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        if (!Intrinsics.areEqual(this.content, label.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childList, label.childList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The child list's hash comes from hashing every child, so the cost grows with the size of
        // the whole subtree.
        int hashCode = this.content.hashCode() * 31;
        return this.childList.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Label(");
        sb.append("content=").append(this.content).append(", ");
        sb.append("childList=").append(this.childList);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.content);
        // Writes the list size and returns an iterator over the children.
        Iterator iterator = k_2.g(this.childList, out);
        // Each child writes its own content and children in full before the next sibling starts,
        // producing a depth-first layout that LabelCreator reads back in the same order.
        while (iterator.hasNext()) {
            ((Label) iterator.next()).writeToParcel(out, flags);
        }
    }
}
