/*
 * Holds a required request string and an optional paramsJson string, and carries its own
 * kotlinx.serialization serializer. On decode, $serializer reads elements by index into locals and
 * records which ones arrived in a bitmask. It then hands both to the seen-mask constructor, which
 * enforces that request is present and fills paramsJson with "" when it is absent. On encode,
 * request is always written, and paramsJson only when it is non-empty or the format asks for
 * defaults, so a decode of that output yields an equal object. equals, hashCode and toString all
 * work over both fields, and Companion.serializer exposes the single serializer instance.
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
public final class Request {
    /**
     * Static entry point that lets callers get the serializer without naming $serializer.
     */
    public static final Companion Companion = new Companion();

    public final String request;
    public final String paramsJson;

    // Used by the serializer: bit 0 of seen marks request, bit 1 marks paramsJson as present.
    public Request(int seen, String request, String paramsJson) {
        // Request is required, so bit 0 must be set. For example, seen 2 (only paramsJson read)
        // fails here with the library's missing-field exception, while seen 1 or 3 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.request = request;
        // A clear bit 1 means the input had no paramsJson, so the field becomes "" whatever was
        // passed in. For example, seen 1 with a null argument gives paramsJson "".
        if ((seen & 2) == 0) {
            this.paramsJson = "";
        } else {
            this.paramsJson = paramsJson;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Request> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // this same serializer object. Both are created once, when the class loads.
            $serializer requestserializer = new $serializer();
            INSTANCE = requestserializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.widget.web.Request", requestserializer, 2);
            // The order of addElement calls fixes the indices used by decode and encode: request
            // is 0 and required, paramsJson is 1 and optional. The optional flag is what permits
            // dropping it on encode and defaulting it on decode.
            pluginGeneratedSerialDescriptor.addElement("request", false);
            pluginGeneratedSerialDescriptor.addElement("paramsJson", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slots follow descriptor order, and both elements are strings, so both slots share
            // the one string serializer.
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            return serializers;
        }

        @Override
        public Request deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Its result is not used, so decoding always goes through the index loop below, which
            // accepts the elements in any order.
            input.decodeSequentially();
            String paramsJson = null;
            int elementIndex = 1;
            String request = null;
            int seen = 0;
            // elementIndex serves only as the loop flag and drops to 0 at the end marker. If the
            // input repeats an element, the later value overwrites the earlier one and its bit is
            // simply set again.
            while (elementIndex != 0) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 means no elements are left
                if (index != -1) {
                    if (index == 0) {
                        request = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        paramsJson = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    }
                } else {
                    elementIndex = 0;
                }
            }
            input.endStructure(serialDesc);
            // Presence travels in the bitmask, not in the null locals, so the required and default
            // checks happen in the constructor.
            return new Request(seen, request, paramsJson);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Request is not generic, so this is the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Request request) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = EncoderHelper.beginCheckedStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
            // request is written unconditionally as element 0, since decoding fails without it.
            output.encodeStringElement(serialDesc, 0, request.request);
            // paramsJson may be left out while it holds its default ""
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(request.paramsJson, "")) {
                // Dropping "" still round-trips: the decoder then leaves bit 1 clear and the
                // constructor restores "", so the decoded object equals the original.
                output.encodeStringElement(serialDesc, 1, request.paramsJson);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Request> serializer() {
            return $serializer.INSTANCE;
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
        Request request = (Request) obj;
        // Compares both fields with Kotlin's null-aware equality, so objects built from the same
        // strings are equal whichever path created them.
        return Intrinsics.areEqual(this.request, request.request) && Intrinsics.areEqual(this.paramsJson, request.paramsJson);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the request hash plus the paramsJson hash. For example, request "a"
        // (hash 97) and paramsJson "" (hash 0) give 3007.
        return this.paramsJson.hashCode() + (this.request.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Starts the text with the class and first field label, appends request and the next
        // label, then hands paramsJson and ')' to the helper.
        StringBuilder builder = c_2.a("Request(request=");
        builder.append(this.request);
        builder.append(", paramsJson=");
        return StringBuilderHelper.appendAndFinish(builder, this.paramsJson, ')');
    }
}
