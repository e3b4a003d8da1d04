/*
 * Holds a required data string and an optional ext string, and carries its own
 * kotlinx.serialization serializer. On decode, $serializer gathers elements by index and records
 * which arrived in a bitmask. The seen-mask constructor then rejects a missing data and
 * substitutes "" for a missing ext. On encode, data is always written and ext only when it is
 * non-empty or the format keeps defaults. Two direct constructors build instances in code, one of
 * them applying the same "" default for ext. equals, hashCode and toString cover both fields.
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
public final class Response {
    public static final Companion Companion = new Companion();

    public final String data;
    public final String ext;

    /**
     * For callers that only have data: ext gets the same "" the serializer gives a missing ext.
     * Such an instance therefore encodes without ext when the format skips defaults.
     */
    public Response(String data) {
        this.data = data;
        this.ext = "";
    }

    // Used by the serializer: bit 0 of seen marks data, bit 1 marks ext as present.
    public Response(int seen, String data, String ext) {
        // data is required, so bit 0 must be set. For example, seen 2 (only ext read) throws the
        // library's missing-field exception, while seen 1 or 3 continues.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
        // With bit 1 clear, the ext argument is ignored and "" is stored. For example, seen 1 with
        // a null ext still gives ext "".
        if ((seen & 2) == 0) {
            this.ext = "";
        } else {
            this.ext = ext;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Response> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor takes this serializer object, so INSTANCE is created first. Both
            // exist once per class load.
            $serializer responseserializer = new $serializer();
            INSTANCE = responseserializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.widget.web.Response", responseserializer, 2);
            // Index 0 is data (required) and index 1 is ext (optional); the decode switch and the
            // encode calls both rely on this order.
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("ext", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both slots use the string serializer, in descriptor order.
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            return serializers;
        }

        @Override
        public Response deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The return value is ignored, so elements are always read one by one through the
            // loop, in whatever order the input gives them.
            input.decodeSequentially();
            String ext = null;
            int elementIndex = 1;
            String data = null;
            int seen = 0;
            // elementIndex is just the loop flag and is cleared at the end marker. A repeated
            // element replaces the earlier value and sets the same bit again.
            while (elementIndex != 0) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 means no elements are left
                if (index != -1) {
                    if (index == 0) {
                        data = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        ext = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    }
                } else {
                    elementIndex = 0;
                }
            }
            input.endStructure(serialDesc);
            // The bitmask tells the constructor which elements arrived, so a missing data is
            // caught there.
            return new Response(seen, data, ext);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Response has no type parameters, so no serializers are needed here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Response response) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = EncoderHelper.beginCheckedStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
            // data is always written as element 0 because the decoder requires it.
            output.encodeStringElement(serialDesc, 0, response.data);
            // ext may be left out while it holds its default ""
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(response.ext, "")) {
                // Leaving out an empty ext is lossless: on decode bit 1 stays clear and ext
                // becomes "" again.
                output.encodeStringElement(serialDesc, 1, response.ext);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Response> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores both values exactly as given, with no null checks. Passing "" for ext matches the
     * one-argument constructor.
     */
    public Response(String data, String ext) {
        this.data = data;
        this.ext = ext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Response)) {
            return false;
        }
        Response response = (Response) obj;
        // Both fields must match under Kotlin's null-aware equality.
        return Intrinsics.areEqual(this.data, response.data) && Intrinsics.areEqual(this.ext, response.ext);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the data hash plus the ext hash. For example, data "ok" (hash 3548)
        // and ext "" (hash 0) give 109988.
        return this.ext.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Builds the text from the class and field labels with data in between, then hands ext and
        // ')' to the helper to complete it.
        StringBuilder builder = c_2.a("Response(data=");
        builder.append(this.data);
        builder.append(", ext=");
        return StringBuilderHelper.appendAndFinish(builder, this.ext, ')');
    }
}
