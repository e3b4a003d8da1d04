/*
 * Holds a token string and a deviceId string, both required in serialized form, together with a
 * kotlinx.serialization serializer. Deserialization reads elements in a loop, sets bit 0 for token
 * and bit 1 for deviceId, and passes the mask to the (int, String, String) constructor. That
 * constructor accepts the input only when both bits are set. Encoding always writes both fields in
 * index order. In code, an instance is built with the public two-string constructor, which
 * null-checks token.
 */
package com.melvatra.core.web.handler;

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
public final class Token {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final String token;

    // Used by deserialization: bits 0 (token) and 1 (deviceId) of the mask are both required.
    public Token(int seen, String token, String deviceId) {
        // seen & 3 must equal 3. With only token read, seen is 1 and 1 & 3 = 1, so
        // throwMissingFieldException reports deviceId as missing and throws.
        if (3 == (seen & 3)) {
            this.token = token;
            this.deviceId = deviceId;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        // Unreached, since the call above always throws; it lets the compiler accept the final
        // fields as unassigned on this path.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token token2 = (Token) obj;
        if (!Intrinsics.areEqual(this.token, token2.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, token2.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier combination of the two fields equals compares; token "a" (97) and deviceId
        // "b" (98) give 97 * 31 + 98 = 3105.
        return this.deviceId.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("Token(token=");
        builder.append(this.token);
        builder.append(", deviceId=");
        return b_2.i(builder, this.deviceId, ')');
    }

    public Token(String token, String deviceId) {
        // A null token is rejected here before any field is set.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.deviceId = deviceId;
    }

    public static final class Companion {
        public final KSerializer<Token> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Token> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer tokenSerializer = new $serializer();
            INSTANCE = tokenSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.core.web.handler.Token", tokenSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            // Both elements are non-optional (false), so neither may be left out of the input.
            pluginGeneratedSerialDescriptor.addElement("deviceId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow element order: index 0 is token, index 1 is deviceId.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Token deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            String token = null;
            String deviceId = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 finishes reading. Other indices beyond 1 throw UnknownFieldException, and a
                // repeated element keeps its last value.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    deviceId = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A missing element leaves its local null and its bit clear, which the constructor
            // turns into MissingFieldException rather than storing null.
            return new Token(seen, token, deviceId);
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
        public void serialize(Encoder encoder, Token token) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(token, "value");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = Token.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // There is no default-skipping check here, since neither field has a default. Both are
            // written every time, token at index 0 and then deviceId at index 1.
            output.encodeStringElement(serialDescriptor, 0, token.token);
            output.encodeStringElement(serialDescriptor, 1, token.deviceId);
            output.endStructure(serialDescriptor);
        }
    }
}
