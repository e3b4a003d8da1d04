/*
 * Wraps one int height and serializes it as a single required element. Decoding reads elements in
 * a loop, sets bit 0 when height arrives, and passes the mask to the (int, int) constructor, which
 * throws if height never arrived. Encoding always writes height. The public (int) constructor
 * builds an instance directly from any int value, zero and negative included.
 */
package com.melvatra.core.web.handler;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.activity.l_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StatusBarHeight {
    public static final Companion Companion = new Companion();
    public final int height;

    // Used by deserialization: bit 0 of the mask (height) is required.
    public StatusBarHeight(int seen, int height) {
        if ((seen & 1) == 0) {
            // With seen 0, as from an empty object, this reports height as missing. The call
            // always throws, and throw null only tells the compiler that height need not be
            // assigned on this path.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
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
        // Integer.hashCode returns the int itself, so a height of 24 hashes to 24, consistent with
        // equals.
        return Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return l_2.f(b_2.j("StatusBarHeight(height="), this.height, ')');
    }

    public StatusBarHeight(int height) {
        // No bounds are applied, so zero or negative heights are stored as given.
        this.height = height;
    }

    public static final class Companion {
        public final KSerializer<StatusBarHeight> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<StatusBarHeight> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer statusBarHeightSerializer = new $serializer();
            INSTANCE = statusBarHeightSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.core.web.handler.StatusBarHeight", statusBarHeightSerializer, 1);
            // false makes height required; there is no default to fall back on.
            pluginGeneratedSerialDescriptor.addElement("height", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // IntSerializer matches element index 0.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public StatusBarHeight deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            // The 0 here is only a placeholder: if index 0 never arrives, bit 0 stays clear and
            // the constructor throws instead of keeping 0.
            int height = 0;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated height element overwrites the earlier value.
                    height = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than 0 or -1 is not a known element.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Passing the mask lets the constructor decide between keeping height and throwing
            // MissingFieldException.
            return new StatusBarHeight(seen, height);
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
        public void serialize(Encoder encoder, StatusBarHeight statusBarHeight) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(statusBarHeight, "value");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = StatusBarHeight.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Written unconditionally because the element has no default, so the output always
            // contains height, even when it is 0.
            output.encodeIntElement(serialDescriptor, 0, statusBarHeight.height);
            output.endStructure(serialDescriptor);
        }
    }
}
