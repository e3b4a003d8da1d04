/*
 * Holds an order status string and carries it through kotlinx.serialization as a one-element
 * structure keyed status. The nested $serializer reads elements until the decoder signals the end
 * and records bit 1 when status is seen. It passes that bit to the masked constructor, which
 * throws unless status was present. Writing emits the single element. Companion.serializer returns
 * the shared serializer, and equals, hashCode and toString depend on status alone.
 */
package com.melvatra.common.bean;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Order {
    public static final Companion Companion = new Companion();
    public final String status;

    public static final class $serializer implements GeneratedSerializer<Order> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry, because the descriptor has one element: index 0, the string status.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // One required element. Deserialize and serialize both address it as index 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.Order", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Order deserialize(Decoder decoder) {
            String str;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            c.decodeSequentially();
            // i is the loop flag (1 means keep reading), i2 is the presence mask, and str2 is the
            // last decoded status.
            int i = 1;
            String str2 = null;
            int i2 = 0;
            while (i != 0) {
                int x = c.decodeElementIndex(descriptor2);
                if (x != -1) {
                    // Any index other than 0 or -1 has no field here, so decoding stops.
                    if (x != 0) {
                        throw new UnknownFieldException(x);
                    }
                    str2 = c.decodeStringElement(descriptor2, 0);
                    i2 |= 1;
                    str = str2;
                } else {
                    // -1 marks the end. str2 keeps whatever was read, or null if status never
                    // appeared. In that case the mask stays 0 and the constructor rejects it.
                    str = str2;
                    i = 0;
                }
                str2 = str;
            }
            String str3 = str2;
            c.endStructure(descriptor2);
            // On success the mask is 1 and str3 is the status string.
            return new Order(i2, str3);
        }

        @Override
        public void serialize(Encoder encoder, Order order) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(order, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            Companion companion = Order.Companion;
            Intrinsics.checkNotNullParameter(c, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // The one required element is always written.
            c.encodeStringElement(descriptor2, 0, order.status);
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<Order> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Order(int i, String str) {
        // The status field is required; a missing one raises an error.
        if (1 != (i & 1)) {
            // Example: an empty object decodes with mask 0. Since 0 & 1 = 0 is not 1, decoding
            // fails here instead of storing a null status.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Only there so Java sees the final status field assigned on every path; the call
            // above never returns normally.
            throw null;
        } else {
            this.status = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two orders are equal exactly when their status strings are equal; null on either side is
        // handled by Intrinsics.areEqual.
        return this == obj || ((obj instanceof Order) && Intrinsics.areEqual(this.status, ((Order) obj).status));
    }

    @Override
    public final int hashCode() {
        // Equality depends only on status, so its hash alone keeps hashCode consistent with
        // equals.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder j = b_2.j("Order(status=");
        return b_2.i(j, this.status, ')');
    }
}
