/*
 * Wraps a single required text string and moves it through kotlinx.serialization with the nested
 * generated serializer, which Companion.serializer exposes as a singleton. Decoding reads element
 * 0 under the key text and records it in bit 0 of a mask, and the constructor throws when that bit
 * is clear. equals, hashCode and toString all work from that one field.
 */
package com.melvatra.common.bean;

import android.support.v4.media.b_2;

import androidx.fragment.app.k0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class VoiceText {
    public static final Companion Companion = new Companion();
    public final String text;

    public static final class $serializer implements GeneratedSerializer<VoiceText> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The instance is created before the descriptor because the descriptor constructor
            // takes it as its generated serializer.
            $serializer kSerializer = new $serializer();
            INSTANCE = kSerializer;
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.VoiceText", kSerializer, 1);
            // false marks text as required, so there is no default to fall back on when the key is
            // absent.
            elements.addElement("text", false);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public VoiceText deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is ignored, so decoding always goes through the index loop.
            input.decodeSequentially();
            boolean reading = true;
            // text stays null unless element 0 arrives, which also sets bit 0 of seen. An empty
            // object leaves seen at 0, and the constructor then throws.
            String text = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 ends the object, and any index other than 0 raises UnknownFieldException. A
                // repeated text key replaces the earlier value.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    text = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new VoiceText(seen, text);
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
        public void serialize(Encoder encoder, VoiceText value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // text is always written because it has no default to skip.
            output.encodeStringElement(serialDesc, 0, value.text);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<VoiceText> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 of seen is set when the text field has been read.
    public VoiceText(int seen, String text) {
        // Example: seen 1 passes. Seen 0 fails because 0 & 1 is 0, and the helper then reports the
        // missing text element.
        if (1 == (seen & 1)) {
            this.text = text;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The helper has already thrown. This throw lets javac accept that the final field is
            // assigned on every path that returns normally.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceText)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((VoiceText) obj).text);
    }

    @Override
    public final int hashCode() {
        // Uses only text, consistent with equals comparing only text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return k0.j(b_2.j("VoiceText(text="), this.text, ')');
    }
}
