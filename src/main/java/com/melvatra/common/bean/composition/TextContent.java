/*
 * Holds an integer content type with its text and converts it both to kotlinx.serialization
 * formats and to Android Parcels. The nested $serializer builds a two-element descriptor, and
 * reading collects a bit mask of the elements it found. It then hands that mask to the mask-taking
 * constructor, which throws unless both elements were present. Writing to a Parcel and reading
 * back through TextContentCreator use the same fixed order: the int, then the string.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TextContent implements Parcelable {
    public final int contentType;
    public final String content;
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static CREATOR field by name when it rebuilds a TextContent from a
     * Parcel.
     */
    public static final Parcelable.Creator<TextContent> CREATOR = new TextContentCreator();

    public static final class Companion {
        public final KSerializer<TextContent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A single shared serializer, returned by Companion.serializer(), that encodes the two fields
     * as a structure.
     */
    public static final class $serializer implements GeneratedSerializer<TextContent> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer textContentSerializer = new $serializer();
            INSTANCE = textContentSerializer;
            // Element indices follow the addElement order, so contentType is 0 and content is 1.
            // The encode and decode calls and childSerializers all rely on that numbering. The
            // false flag marks both elements as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.TextContent", textContentSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("contentType", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions match the element indices: 0 is the int and 1 is the string.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public TextContent deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String content = null;
            boolean reading = true;
            int seen = 0;
            int contentType = 0;
            // Elements can arrive in any order until decodeElementIndex returns -1, the end
            // marker. If an index repeats, the later value wins and its mask bit stays set.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    contentType = input.decodeIntElement(serialDescriptor, 0);
                    // Bit 0 of seen records contentType and bit 1 records content. The constructor
                    // later checks both bits.
                    seen |= 1;
                } else if (index == 1) {
                    content = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index outside 0..1 aborts decoding with UnknownFieldException rather
                    // than being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The mask goes with the values so the constructor can reject input that lacked an
            // element.
            return new TextContent(seen, contentType, content);
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, TextContent textContent) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both elements are written unconditionally, in index order.
            output.encodeIntElement(serialDescriptor, 0, textContent.contentType);
            output.encodeStringElement(serialDescriptor, 1, textContent.content);
            output.endStructure(serialDescriptor);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Used by the serializer; the mask tells which fields were read.
    public TextContent(int seen, int contentType, String content) {
        // With both fields read, seen is 3 and 3 & 3 equals 3, so the fields are assigned. If only
        // contentType was read, seen is 1 and 1 & 3 is 1, so the check fails and
        // throwMissingFieldException reports content as absent.
        if (3 == (seen & 3)) {
            this.contentType = contentType;
            this.content = content;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public TextContent(int contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextContent)) {
            return false;
        }
        TextContent textContent = (TextContent) obj;
        if (this.contentType != textContent.contentType) {
            return false;
        }
        return Intrinsics.areEqual(this.content, textContent.content);
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself. For contentType 2 the result is
        // content.hashCode() + 62.
        return this.content.hashCode() + (Integer.hashCode(this.contentType) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TextContent(type=");
        builder.append(this.contentType);
        builder.append(", content=");
        return builder.append(this.content).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // createFromParcel reads in exactly this order, so the two methods must be changed
        // together.
        parcel.writeInt(this.contentType);
        parcel.writeString(this.content);
    }

    public static final class TextContentCreator implements Parcelable.Creator<TextContent> {
        @Override
        public final TextContent createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so readInt runs before readString, matching
            // the write order.
            return new TextContent(parcel.readInt(), parcel.readString());
        }

        @Override
        public final TextContent[] newArray(int size) {
            return new TextContent[size];
        }
    }
}
