/*
 * Holds data and ext strings, both optional and both defaulting to "", together with a
 * kotlinx.serialization serializer. Callers build it through the no-argument, two-string or
 * (String, int) constructors. Deserialization collects a bitmask of the elements it read and
 * passes it to the (int, String, String) constructor, which substitutes "" for each missing one.
 * Encoding skips each field that equals "" unless the encoder asks for defaults, and decoding
 * turns an omitted field back into "". Index 0 is data and index 1 is ext in the descriptor,
 * childSerializers and both loops.
 */
package com.melvatra.core.web;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import c6.c_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Response {
    public static final Companion Companion = new Companion();
    /**
     * Empty string when built by new Response() or when the element was absent in decoded input.
     */
    public final String data;
    public final String ext;

    // Used by deserialization: both fields are optional and default to "".
    public Response(int seen, String data, String ext) {
        if ((seen & 0) == 0) {
            if ((seen & 1) == 0) {
                // A mask of 0, as from an empty object, leaves both fields "", the same value that
                // new Response() builds.
                this.data = "";
            } else {
                this.data = data;
            }
            if ((seen & 2) == 0) {
                this.ext = "";
            } else {
                this.ext = ext;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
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
        if (!Intrinsics.areEqual(this.data, response.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ext, response.ext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme over the two fields equals compares; data "" (0) and ext "b"
        // (98) give 0 * 31 + 98 = 98.
        return this.ext.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("Response(data=");
        builder.append(this.data);
        builder.append(", ext=");
        return b_2.i(builder, this.ext, ')');
    }

    public Response() {
        // Delegates to the two-string constructor, so both fields start as "" and serialize omits
        // both unless defaults are requested.
        this("", "");
    }

    public Response(String data, String ext) {
        // Both arguments are checked for null before assignment, so this constructor never stores
        // a null field.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ext, "ext");
        this.data = data;
        this.ext = ext;
    }

    public static final class Companion {
        public final KSerializer<Response> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Response> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer responseSerializer = new $serializer();
            INSTANCE = responseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.core.web.Response", responseSerializer, 2);
            // Both elements are marked optional (true), so input with either or both missing still
            // decodes.
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("ext", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The two StringSerializer entries line up with element indices 0 (data) and 1 (ext).
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Response deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            String data = null;
            String ext = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 ends the loop. Indices other than 0 and 1 throw UnknownFieldException, and a
                // repeated element keeps its last value.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    data = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    ext = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The locals still hold null for elements never read; the constructor ignores them
            // when their bit is clear and stores "" instead.
            return new Response(seen, data, ext);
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
        public void serialize(Encoder encoder, Response response) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = Response.Companion;
            boolean encodeDefaults = c_2.g(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // data is written only when encodeDefaults is true or data is non-empty. ext follows
            // the same rule through output.shouldEncodeElementDefault(descriptor, 1). Omitted fields decode back to "", so
            // equals holds after a round trip.
            if (encodeDefaults || !Intrinsics.areEqual(response.data, "")) {
                output.encodeStringElement(serialDescriptor, 0, response.data);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(response.ext, "")) {
                output.encodeStringElement(serialDescriptor, 1, response.ext);
            }
            output.endStructure(serialDescriptor);
        }
    }

    // Bit 0 of the mask selects the default "" for data; ext has no argument and is always "".
    public Response(String data, int defaults) {
        // For example, Response("x", 1) gives data "" and Response("x", 0) gives data "x"; both
        // leave ext as "". The two-string constructor then rejects a null data.
        this((defaults & 1) != 0 ? "" : data, "");
    }
}
