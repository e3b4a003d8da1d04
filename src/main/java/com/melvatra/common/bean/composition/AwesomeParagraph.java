/*
 * Holds a title and a content string that can travel between Android components through a Parcel
 * and be encoded or decoded with kotlinx.serialization. The Parcel path writes title then content,
 * and CREATOR reads them back in that order. The serialization path runs through the nested
 * $serializer, whose descriptor marks both elements optional, so absent elements become empty
 * strings and empty strings may be left out on output. Companion.serializer() hands out the single
 * serializer instance. Both properties are immutable, and equality and hashing compare both by
 * value.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class AwesomeParagraph implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Parcelable needs this field; ParagraphCreator rebuilds instances by reading the two strings
     * in the order writeToParcel writes them.
     */
    public static final Creator<AwesomeParagraph> CREATOR = new ParagraphCreator();
    public final String title;
    public final String content;

    public String toString() {
        StringBuilder builder = b_2.j("AwesomeParagraph(title=");
        builder.append(this.title);
        builder.append(", content=");
        return b_2.i(builder, this.content, ')');
    }

    /**
     * Gives an instance with both strings empty, the same values the serializer falls back to for
     * absent elements.
     */
    public AwesomeParagraph() {
        this("", "");
    }

    // Used by the serializer; seenMask flags which properties were decoded.
    public AwesomeParagraph(int seenMask, String title, String content) {
        // The required mask is 0, so no property is required and decoding never stops on a missing
        // field; each absent element takes the empty string below instead.
        if ((seenMask & 0) != 0) {
            // reports the missing required properties and never returns
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, AwesomeParagraph.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks title as decoded; for example, input holding only content gives seenMask 2,
        // so title becomes "" while content keeps its decoded value.
        if ((seenMask & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 2) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
    }

    /**
     * Both arguments must be non-null, and Intrinsics rejects a null with an exception; this also
     * covers a null string read by createFromParcel.
     */
    public AwesomeParagraph(String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }

    public final int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwesomeParagraph)) {
            return false;
        }
        AwesomeParagraph paragraph = (AwesomeParagraph) obj;
        // Uses Intrinsics.areEqual, which tolerates null, so equality is by value over both
        // strings.
        if (!Intrinsics.areEqual(this.title, paragraph.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, paragraph.content)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as 31 * title hash + content hash; for example, title "a" (hash 97) with empty
        // content gives 3007, and two empty strings give 0.
        int hashCode = this.title.hashCode() * 31;
        return this.content.hashCode() + hashCode;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Title must go before content, since ParagraphCreator reads them back in this order; the
        // flags argument is not used.
        out.writeString(this.title);
        out.writeString(this.content);
    }

    public static final class Companion {
        public final KSerializer<AwesomeParagraph> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AwesomeParagraph> {
        /**
         * INSTANCE is initialized before the static block below runs, so the descriptor can refer
         * to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.AwesomeParagraph", INSTANCE, 2);
            // The true flag makes each element optional, which is why deserialize accepts missing
            // names and serialize may skip them.
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // The entries follow descriptor index order, and both elements use the string
            // serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public AwesomeParagraph deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            String title = null;
            int seen = 0;
            String content = null;
            // Elements are read in whatever order the decoder reports them, and each one sets its
            // bit in seen.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // An index of -1 means the structure has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    content = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    // An index outside 0..1 names an element this descriptor does not define, so
                    // decoding aborts.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // The seen mask lets the constructor substitute empty strings for elements that were
            // never read.
            return new AwesomeParagraph(seen, title, content);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, AwesomeParagraph self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = AwesomeParagraph.Companion;
            // asks whether defaults must be written for element 0
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.title, "")) {
                output.encodeStringElement(serialDesc, 0, self.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.content, "")) {
                output.encodeStringElement(serialDesc, 1, self.content);
            }
            output.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so there are no extra serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }

    public static final class ParagraphCreator implements Creator<AwesomeParagraph> {
        public final AwesomeParagraph createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads title and then content, mirroring writeToParcel; a null from readString fails
            // the constructor's null check.
            return new AwesomeParagraph(parcel.readString(), parcel.readString());
        }

        public final AwesomeParagraph[] newArray(int size) {
            // Allocates an array of nulls of the requested size, as the Parcelable contract
            // expects.
            return new AwesomeParagraph[size];
        }
    }
}
