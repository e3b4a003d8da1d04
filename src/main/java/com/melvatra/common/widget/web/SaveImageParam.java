/*
 * Holds a required imageUrl and an optional imageData, both strings, with a matching
 * kotlinx.serialization serializer. On decode, $serializer collects elements in any order, marks
 * each arrival in a bitmask, and passes the result to the seen-mask constructor. That constructor
 * refuses input without imageUrl and sets imageData to "" when it was not sent. On encode,
 * imageUrl is always written, and imageData only when it is non-empty or defaults are requested,
 * so empty imageData survives a round trip as "". equals, hashCode and toString are based on both
 * fields.
 */
package com.melvatra.common.widget.web;

import android.support.v4.media.c_2;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import serial.EncoderHelper;

import text.StringBuilderHelper;

@Serializable
public final class SaveImageParam {
    /**
     * Gives callers the serializer through a static field instead of the nested class.
     */
    public static final Companion Companion = new Companion();

    public final String imageUrl;
    public final String imageData;

    // Used by the serializer: bit 0 of seen marks imageUrl, bit 1 marks imageData as present.
    public SaveImageParam(int seen, String imageUrl, String imageData) {
        // Only bit 0 is demanded, because imageUrl is the sole required element. For example, seen
        // 2 (only imageData present) throws the library's missing-field exception, while seen 1 or
        // 3 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageUrl = imageUrl;
        // Bit 1 clear means imageData was absent, so "" is stored and the argument, often null in
        // that case, is not used.
        if ((seen & 2) == 0) {
            this.imageData = "";
        } else {
            this.imageData = imageData;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SaveImageParam> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE must exist before the descriptor because the descriptor constructor
            // receives it. Both are set up once, at class load.
            $serializer saveimageparamserializer = new $serializer();
            INSTANCE = saveimageparamserializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.widget.web.SaveImageParam", saveimageparamserializer, 2);
            // Index 0 is imageUrl (required) and index 1 is imageData (optional, via the second
            // argument). Decode and encode address the fields by these indices.
            pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
            pluginGeneratedSerialDescriptor.addElement("imageData", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Two string serializers, one per element in descriptor order.
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            return serializers;
        }

        @Override
        public SaveImageParam deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is discarded, so decoding always uses the per-index loop below.
            input.decodeSequentially();
            String imageData = null;
            int elementIndex = 1;
            String imageUrl = null;
            int seen = 0;
            // elementIndex only keeps the loop running and becomes 0 at the end marker. A
            // duplicate element overwrites the earlier value and sets its bit again.
            while (elementIndex != 0) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 means no elements are left
                if (index != -1) {
                    if (index == 0) {
                        imageUrl = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        imageData = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    }
                } else {
                    elementIndex = 0;
                }
            }
            input.endStructure(serialDesc);
            // The locals may be null; the seen bits decide whether they are used or replaced by
            // defaults.
            return new SaveImageParam(seen, imageUrl, imageData);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // SaveImageParam is not generic, so the empty shared array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, SaveImageParam saveImageParam) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(saveImageParam, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = EncoderHelper.beginCheckedStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
            // imageUrl is written every time, since a decoder rejects input without it.
            output.encodeStringElement(serialDesc, 0, saveImageParam.imageUrl);
            // imageData may be left out while it holds its default ""
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(saveImageParam.imageData, "")) {
                // When imageData is "" and defaults are skipped, nothing is written, and decoding
                // restores the same "".
                output.encodeStringElement(serialDesc, 1, saveImageParam.imageData);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<SaveImageParam> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveImageParam)) {
            return false;
        }
        SaveImageParam saveImageParam = (SaveImageParam) obj;
        // Equal only when both imageUrl and imageData match under Kotlin's null-aware comparison.
        return Intrinsics.areEqual(this.imageUrl, saveImageParam.imageUrl) && Intrinsics.areEqual(this.imageData, saveImageParam.imageData);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the imageUrl hash plus the imageData hash. For example, imageUrl "a"
        // (97) and imageData "b" (98) give 3105.
        return this.imageData.hashCode() + (this.imageUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Builds the text from the class and field labels with imageUrl in between, then hands
        // imageData and ')' to the helper to close it.
        StringBuilder builder = c_2.a("SaveImageParam(imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", imageData=");
        return StringBuilderHelper.appendAndFinish(builder, this.imageData, ')');
    }
}
