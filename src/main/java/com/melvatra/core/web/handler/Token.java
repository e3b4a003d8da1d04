package com.melvatra.core.web.handler;

import ah.z_2;

import android.support.v4.media.b_2;

import fh.h_2;
import fh.m;

import hh.a_2;

import ih.j0_2;
import ih.k1_2;
import ih.x1_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import og.i_2;

/**
 * Wire form with two required strings, token and deviceId. Decoding fails if either is absent.
 */
@h_2
public final class Token {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final String token;

    // Used by deserialization: bits 0 (token) and 1 (deviceId) of the mask are both required.
    public Token(int seen, String token, String deviceId) {
        // Both bits must be set. seen 3 passes, while 1 (token only), 2 (deviceId only) or 0 goes
        // to the call below. If that call returns, throw null raises NullPointerException.
        if (3 == (seen & 3)) {
            this.token = token;
            this.deviceId = deviceId;
            return;
        }
        z_2.v(seen, 3, $serializer.INSTANCE.getDescriptor());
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
        if (!i_2.a(this.token, token2.token)) {
            return false;
        }
        if (!i_2.a(this.deviceId, token2.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is 31 * token hash + deviceId hash. For example, token "a" (97) and deviceId "b"
        // (98) give 3105.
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
        i_2.f(token, "token");
        this.token = token;
        this.deviceId = deviceId;
    }

    public static final class Companion {
        public final KSerializer<Token> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<Token> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer tokenSerializer = new $serializer();
            INSTANCE = tokenSerializer;
            // The order of these entries fixes indices 0 (token) and 1 (deviceId) used in
            // deserialize and serialize. Reordering one side alone swaps the fields.
            k1_2 pluginGeneratedSerialDescriptor = new k1_2("com.melvatra.core.web.handler.Token", tokenSerializer, 2);
            pluginGeneratedSerialDescriptor.l("token", false);
            pluginGeneratedSerialDescriptor.l("deviceId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{x1_2.a, x1_2.a};
        }

        @Override
        public Token deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = decoder.c(serialDescriptor);
            input.y();
            int seen = 0;
            boolean reading = true;
            String token = null;
            String deviceId = null;
            // Fields may arrive in any order. A repeated field overwrites the earlier value and
            // sets its bit again.
            while (reading) {
                int index = input.x(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = input.u(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    deviceId = input.u(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0 or 1 aborts decoding.
                    throw new m(index);
                }
            }
            input.b(serialDescriptor);
            // A missing field leaves its bit clear, and the constructor rejects the result.
            return new Token(seen, token, deviceId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return hc.a_2.h;
        }

        @Override
        public void serialize(Encoder encoder, Token token) {
            i_2.f(encoder, "encoder");
            i_2.f(token, "value");
            SerialDescriptor serialDescriptor = descriptor;
            hh.b_2 output = encoder.c(serialDescriptor);
            Companion companion = Token.Companion;
            i_2.f(output, "output");
            i_2.f(serialDescriptor, "serialDesc");
            // Both fields are always written, empty or not, because the decoder needs both bits
            // set.
            output.t(serialDescriptor, 0, token.token);
            output.t(serialDescriptor, 1, token.deviceId);
            output.b(serialDescriptor);
        }
    }
}
