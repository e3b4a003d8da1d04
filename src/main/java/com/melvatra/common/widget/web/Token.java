/*
 * Holds a token string and a deviceId string, both required, with a matching kotlinx.serialization
 * serializer. On decode, $serializer reads the two elements in any order, marks each in a bitmask,
 * and builds the object through the seen-mask constructor. That constructor throws unless both
 * bits are set. Neither field has a default, so encoding always writes both. The two-string
 * constructor builds instances in code, and equals, hashCode and toString compare and show both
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
public final class Token {
    public static final Companion Companion = new Companion();

    public final String token;
    public final String deviceId;

    public Token(String token, String deviceId) {
        // Only token is checked for null here; deviceId is stored as given.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.deviceId = deviceId;
    }

    // Used by the serializer: both bits of seen must be set, as both fields are required.
    public Token(int seen, String token, String deviceId) {
        // Mask 3 requires both bits. For example, seen 1 (only token read) throws the library's
        // missing-field exception, while only seen 3 gets past this check.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // With no optional elements, both decoded values are stored directly and no default is
        // substituted.
        this.token = token;
        this.deviceId = deviceId;
    }

    public static final class $serializer implements GeneratedSerializer<Token> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is created first because the descriptor is built around it. Both are
            // initialised once, when the class loads.
            $serializer tokenserializer = new $serializer();
            INSTANCE = tokenserializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.widget.web.Token", tokenserializer, 2);
            // Both elements are marked non-optional, so a missing one always fails decoding. Index
            // 0 is token and index 1 is deviceId.
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("deviceId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both slots share the string serializer, in descriptor order.
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            return serializers;
        }

        @Override
        public Token deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is not used, so elements are read through the loop, in any order.
            input.decodeSequentially();
            String deviceId = null;
            int elementIndex = 1;
            String token = null;
            int seen = 0;
            // elementIndex is the loop flag only and is cleared at the end marker. A repeated
            // element overwrites the first value and sets its bit again.
            while (elementIndex != 0) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 means no elements are left
                if (index != -1) {
                    if (index == 0) {
                        token = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        deviceId = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    }
                } else {
                    elementIndex = 0;
                }
            }
            input.endStructure(serialDesc);
            // The seen mask lets the constructor detect a missing element even though the locals
            // start as null.
            return new Token(seen, token, deviceId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Token is not generic, so the empty shared array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Token token) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(token, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = EncoderHelper.beginCheckedStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
            // Both elements are written with no default check, since neither has a default, so the
            // output always carries token and deviceId.
            output.encodeStringElement(serialDesc, 0, token.token);
            output.encodeStringElement(serialDesc, 1, token.deviceId);
            output.endStructure(serialDesc);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token token = (Token) obj;
        // Both token and deviceId must match under Kotlin's null-aware equality.
        return Intrinsics.areEqual(this.token, token.token) && Intrinsics.areEqual(this.deviceId, token.deviceId);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the token hash plus the deviceId hash. For example, token "t" (116)
        // and deviceId "" (0) give 3596.
        return this.deviceId.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Builds the text from the class and field labels with token in between, then passes
        // deviceId and ')' to the helper to finish it.
        StringBuilder builder = c_2.a("Token(token=");
        builder.append(this.token);
        builder.append(", deviceId=");
        return StringBuilderHelper.appendAndFinish(builder, this.deviceId, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single serializer instance created in $serializer's static block.
         */
        public final KSerializer<Token> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
