package com.melvatra.core.web.handler;

import ah.z_2;

import android.support.v4.media.b_2;

import androidx.activity.l_2;

import fh.h_2;
import fh.m;

import hh.a_2;

import ih.j0_2;
import ih.k1_2;
import ih.s0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import og.i_2;

/**
 * Wire form carrying one required int, height. toString gives, for example,
 * "StatusBarHeight(height=24)".
 */
@h_2
public final class StatusBarHeight {
    public static final Companion Companion = new Companion();
    public final int height;

    // Used by deserialization: bit 0 of the mask (height) is required.
    public StatusBarHeight(int seen, int height) {
        // If bit 0 is clear and the call returns, throw null raises NullPointerException. A
        // missing height therefore never turns into 0.
        if ((seen & 1) == 0) {
            z_2.v(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusBarHeight)) {
            return false;
        }
        return this.height == ((StatusBarHeight) obj).height;
    }

    @Override
    public final int hashCode() {
        // This equals the height itself, so 24 hashes to 24. That matches equals, which compares
        // height alone.
        return Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return l_2.f(b_2.j("StatusBarHeight(height="), this.height, ')');
    }

    /**
     * Direct construction skips the mask check and accepts any int, negative included.
     */
    public StatusBarHeight(int height) {
        this.height = height;
    }

    public static final class Companion {
        public final KSerializer<StatusBarHeight> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<StatusBarHeight> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer statusBarHeightSerializer = new $serializer();
            INSTANCE = statusBarHeightSerializer;
            k1_2 pluginGeneratedSerialDescriptor = new k1_2("com.melvatra.core.web.handler.StatusBarHeight", statusBarHeightSerializer, 1);
            pluginGeneratedSerialDescriptor.l("height", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{s0_2.a};
        }

        @Override
        public StatusBarHeight deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = decoder.c(serialDescriptor);
            input.y();
            boolean reading = true;
            // 0 is only a placeholder. The constructor rejects the result unless index 0 was
            // actually read.
            int height = 0;
            int seen = 0;
            while (reading) {
                int index = input.x(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    height = input.l(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than -1 or 0 aborts decoding.
                    throw new m(index);
                }
            }
            input.b(serialDescriptor);
            return new StatusBarHeight(seen, height);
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
        public void serialize(Encoder encoder, StatusBarHeight statusBarHeight) {
            i_2.f(encoder, "encoder");
            i_2.f(statusBarHeight, "value");
            SerialDescriptor serialDescriptor = descriptor;
            hh.b_2 output = encoder.c(serialDescriptor);
            Companion companion = StatusBarHeight.Companion;
            i_2.f(output, "output");
            i_2.f(serialDescriptor, "serialDesc");
            // height is always written, even when it is 0, because the decoder requires it.
            output.k(0, statusBarHeight.height, serialDescriptor);
            output.b(serialDescriptor);
        }
    }
}
