/*
 * Models one typed key/value parameter attached to a Route and serializes it with
 * kotlinx.serialization. Its single-argument constructor fixes type to "String" and key to
 * "entry_pay_source" and takes only the value. The nested $serializer gathers elements in any
 * order into a bit mask, and the mask constructor rejects input that lacks key or value, while
 * type falls back to "String". Encoding always writes key and value and writes type only when the
 * line-354 condition holds.
 */
package com.melvatra.common.constant;

import kotlinx.serialization.internal.PluginExceptionsKt;

import c6.EncodeDefaultsCheck;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import hc.ContentUtils;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RouteParam {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to "String" when built by code or when absent from decoded input.
     */
    public final String type;
    public final String key;
    public final String value;

    /**
     * Throws through the null check if value is null; type and key are not chosen by the caller.
     */
    public RouteParam(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = "String";
        this.key = "entry_pay_source";
        this.value = value;
    }

    // Bit n of seen0 tells whether element n was present; key and value are required.
    public RouteParam(int seen0, String type, String key, String value) {
        // Mask 6 covers bits 2 (key) and 4 (value), both required. Example: seen0 = 5 (type and
        // value only) gives 5 & 6 = 4, which differs from 6, so decoding fails with a
        // missing-field error.
        if (6 != (seen0 & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Type is the only optional element, so it is the only field with a default branch.
        if ((seen0 & 1) == 0) {
            this.type = "String";
        } else {
            this.type = type;
        }

        // Safe to assign directly because the check above guarantees both key and value were
        // decoded.
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "RouteParam(type=" + this.type + ", key=" + this.key + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        // Dereferences all three fields, which never hold null after either constructor.
        int result = this.type.hashCode();
        result = result * 31 + this.key.hashCode();
        return result * 31 + this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RouteParam)) {
            return false;
        } else {
            RouteParam param = (RouteParam) other;
            if (!Intrinsics.areEqual(this.type, param.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.key, param.key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, param.value);
            }
        }
    }

    /**
     * Stateless singleton, shared by Route's serializer when it encodes or decodes the params
     * list.
     */
    public static final class $serializer implements GeneratedSerializer<RouteParam> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.constant.RouteParam", INSTANCE, 3);
            // Only "type" is optional; "key" and "value" are marked required, matching the mask 6
            // check in the constructor.
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("value", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public RouteParam deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor2);
            structDecoder.decodeSequentially();
            int seen = 0;
            String type = null;
            // These locals start null and are replaced only when their element appears; the
            // constructor's mask check stops a null key or value from being stored.
            String value = null;
            String key = null;
            boolean reading = true;

            while (reading) {
                int index = structDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        type = structDecoder.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        key = structDecoder.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        value = structDecoder.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    default:
                        // Any index past 2 cannot come from this descriptor and is reported as an
                        // unknown field.
                        throw new UnknownFieldException(index);
                }
            }

            structDecoder.endStructure(descriptor2);
            return new RouteParam(seen, type, key, value);
        }

        @Override
        public void serialize(Encoder encoder, RouteParam value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A type of "String" is left out when the check fails, since decoding restores that
            // same value.
            if (EncodeDefaultsCheck.shouldEncode(output, "output", desc, "serialDesc", desc) || !Intrinsics.areEqual(value.type, "String")) {
                output.encodeStringElement(desc, 0, value.type);
            }

            // Required elements are written unconditionally so decoding always finds them and the
            // mask check passes.
            output.encodeStringElement(desc, 1, value.key);
            output.encodeStringElement(desc, 2, value.value);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return ContentUtils.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance on every call.
         */
        public final KSerializer<RouteParam> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
