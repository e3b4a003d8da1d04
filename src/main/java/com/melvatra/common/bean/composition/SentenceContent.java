/*
 * Represents one part of a sentence, made of an id, its text and an integer content type, and
 * converts it through kotlinx.serialization or an Android Parcel. All three serialized elements
 * are required. The generated deserializer collects them into locals with a seen mask, and the
 * synthetic constructor throws if any is missing. Encoding writes all three unconditionally, and
 * the Parcel path writes and reads the same three values in a fixed order.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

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
public final class SentenceContent implements Parcelable {

    public static final Companion Companion = new Companion();

    /**
     * Android finds this field by name when unparceling; it delegates to SentenceContentCreator.
     */
    public static final Parcelable.Creator<SentenceContent> CREATOR = new SentenceContentCreator();

    /**
     * Required element 0.
     */
    public final String niceSubSentenceId;

    /**
     * Required element 1; it must not be null in either constructor path.
     */
    public final String content;

    /**
     * Required element 2. No default applies, so serialized input must always include it.
     */
    public final int contentType;

    public static final class Companion {
        public final KSerializer<SentenceContent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SentenceContent> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All three elements are added as non-optional, which is why the synthetic constructor
            // demands mask 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.SentenceContent", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("niceSubSentenceId", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("contentType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions 0 and 1 share the string serializer and position 2 takes the int
            // serializer, following element order.
            KSerializer[] serializers = new KSerializer[3];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public SentenceContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            boolean reading = true;
            String niceSubSentenceId = null;
            String content = null;
            int seen = 0;
            int contentType = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        niceSubSentenceId = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        content = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        contentType = input.decodeIntElement(descriptor2, 2);
                        seen |= 4;
                    } else {
                        // Indices outside 0 to 2 abort decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor2);
            // Arguments go in as seen, type, id, content, which is not element order; keep them in
            // step with the synthetic constructor's signature.
            return new SentenceContent(seen, contentType, niceSubSentenceId, content);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, SentenceContent sentenceContent) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sentenceContent, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = SentenceContent.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, sentenceContent.niceSubSentenceId);
            output.encodeStringElement(serialDesc, 1, sentenceContent.content);
            output.encodeIntElement(serialDesc, 2, sentenceContent.contentType);
            output.endStructure(serialDesc);
        }
    }

    public static final class SentenceContentCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the two readString calls take the id and
            // then the content, matching writeToParcel.
            return new SentenceContent(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SentenceContent[size];
        }
    }

    /**
     * Rejects a null id or null content; contentType accepts any int.
     */
    public SentenceContent(String niceSubSentenceId, String content, int contentType) {
        Intrinsics.checkNotNullParameter(niceSubSentenceId, "niceSubSentenceId");
        Intrinsics.checkNotNullParameter(content, "content");
        this.niceSubSentenceId = niceSubSentenceId;
        this.content = content;
        this.contentType = contentType;
    }

    /**
     * All fields are assigned only after all three bits are confirmed, so no field ever receives a
     * default here.
     */
    public SentenceContent(int seen, int contentType, String niceSubSentenceId, String content) {
        // all three elements are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.niceSubSentenceId = niceSubSentenceId;
        this.content = content;
        this.contentType = contentType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceContent)) {
            return false;
        }
        SentenceContent sentenceContent = (SentenceContent) obj;
        // Equal only when the id, text and content type all match.
        return Intrinsics.areEqual(this.niceSubSentenceId, sentenceContent.niceSubSentenceId) && Intrinsics.areEqual(this.content, sentenceContent.content) && this.contentType == sentenceContent.contentType;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal parts hash equally.
        return Integer.hashCode(this.contentType) + m0_2.j(this.content, this.niceSubSentenceId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("SentenceContent(niceSubSentenceId=");
        builder.append(this.niceSubSentenceId);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", contentType=");
        return l_2.f(builder, this.contentType, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.niceSubSentenceId);
        out.writeString(this.content);
        out.writeInt(this.contentType);
    }
}
