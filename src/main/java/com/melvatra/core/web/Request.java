/*
 * Holds a request string and a paramsJson string, together with its own kotlinx.serialization
 * serializer. Decoding runs $serializer.deserialize, which reads elements in whatever order the
 * format gives them and sets one bit per element seen. It then hands that mask to the (int,
 * String, String) constructor, which throws if request is missing and fills paramsJson with "" if
 * it is absent. Encoding always writes request, and writes paramsJson only when it is non-empty or
 * the encoder asks for defaults. Index 0 is request and index 1 is paramsJson in the descriptor,
 * childSerializers, deserialize and serialize alike, so all four must change together.
 */
package com.melvatra.core.web;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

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
public final class Request {
    /**
     * Static entry point, so callers reach the serializer as Request.Companion.serializer(); it
     * returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String paramsJson;
    public final String request;

    // Used by deserialization: bit 0 of the mask (request) is required, bit 1 (paramsJson) is optional.
    public Request(int seen, String request, String paramsJson) {
        if ((seen & 1) == 0) {
            // The required mask is 1, so any seen value with bit 0 clear is reported as a missing
            // request; for example, 2 when only paramsJson arrived. The call always throws, and
            // the throw null after it only lets the compiler treat the final fields as assigned on
            // every path.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.request = request;
        if ((seen & 2) == 0) {
            this.paramsJson = "";
        } else {
            this.paramsJson = paramsJson;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Request)) {
            return false;
        }
        Request request2 = (Request) obj;
        if (!Intrinsics.areEqual(this.request, request2.request)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paramsJson, request2.paramsJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, using the multiplier 31; for request
        // "a" (hash 97) and paramsJson "" (hash 0) the result is 97 * 31 + 0 = 3007.
        return this.paramsJson.hashCode() + (this.request.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("Request(request=");
        builder.append(this.request);
        builder.append(", paramsJson=");
        return b_2.i(builder, this.paramsJson, ')');
    }

    public static final class Companion {
        public final KSerializer<Request> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Request> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer requestSerializer = new $serializer();
            INSTANCE = requestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.core.web.Request", requestSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("request", false);
            // true marks paramsJson optional, so input without it is allowed and the constructor
            // supplies "".
            pluginGeneratedSerialDescriptor.addElement("paramsJson", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Request deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The result is ignored, so elements are always read through the decodeElementIndex
            // loop below.
            input.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            String paramsJson = null;
            String request = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE. Any index other than 0 or 1 raises
                // UnknownFieldException, and a repeated element overwrites the earlier value while
                // its bit simply stays set.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    request = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    paramsJson = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Validation happens in the constructor, so a missing request surfaces as
            // MissingFieldException only after endStructure has run.
            return new Request(seen, request, paramsJson);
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
        public void serialize(Encoder encoder, Request request) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = Request.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // request has no default, so it is written unconditionally.
            output.encodeStringElement(serialDescriptor, 0, request.request);
            // An empty paramsJson is skipped unless output.shouldEncodeElementDefault(descriptor, 1) is true. Decoding
            // restores it as "", so equals still holds after a round trip.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(request.paramsJson, "")) {
                output.encodeStringElement(serialDescriptor, 1, request.paramsJson);
            }
            output.endStructure(serialDescriptor);
        }
    }
}
