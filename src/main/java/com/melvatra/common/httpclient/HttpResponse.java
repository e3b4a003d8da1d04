/*
 * Wraps a response with an integer code, a message and a payload of any type T, and serializes it
 * with kotlinx.serialization. Being generic, its serializer is built per payload type:
 * Companion.serializer takes the payload's serializer and creates a new $serializer each time.
 * Decoding fills a bit mask that the mask constructor checks; code is required, msg defaults to ""
 * and data to null. Encoding always writes code and writes msg and data only when they differ from
 * those defaults or defaults are requested. The static descriptor exists for the constructor's
 * missing-field error, because each serializer instance builds its own descriptor.
 */
package com.melvatra.common.httpclient;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HttpResponse<T> {
    public static final Companion Companion = new Companion();
    /**
     * Built with no owning serializer, since there is no single instance for a generic type; used
     * only to report a missing code.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final int code;
    public final String msg;
    /**
     * Nullable: null when the element is absent or explicitly null in the input.
     */
    public final T data;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.httpclient.HttpResponse", null, 3);
        generatedDescriptor.addElement("code", false);
        generatedDescriptor.addElement("msg", true);
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    // Bit n of seen0 tells whether element n was present; code is required.
    public HttpResponse(int seen0, int code, String msg, Object data) {
        // Bit 1 is code. Example: input {"msg":"ok"} gives seen0 = 2, 2 & 1 = 0, so decoding
        // fails; {"code":0} gives seen0 = 1 and yields msg "" and data null.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, descriptor);
            throw null;
        }
        this.code = code;
        if ((seen0 & 2) == 0) {
            this.msg = "";
        } else {
            this.msg = msg;
        }

        if ((seen0 & 4) == 0) {
            this.data = null;
        } else {
            // Unchecked cast; the element was decoded with the payload serializer, which is what
            // makes the stored object a T.
            this.data = (T) data;
        }
    }

    @Override
    public String toString() {
        return "HttpResponse(code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + ')';
    }

    @Override
    public int hashCode() {
        // 31-multiplier combination of code, msg and data, with 0 for null data, matching the
        // fields compared in equals.
        int result = Integer.hashCode(this.code);
        result = result * 31 + this.msg.hashCode();
        T data = this.data;
        return result * 31 + (data == null ? 0 : data.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HttpResponse)) {
            return false;
        } else {
            HttpResponse response = (HttpResponse) other;
            if (this.code != response.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.msg, response.msg)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, response.data);
            }
        }
    }

    /**
     * One instance per payload serializer; typeSerial0 decodes and encodes the data element.
     */
    public static final class $serializer<T> implements GeneratedSerializer<HttpResponse<T>> {
        public final SerialDescriptor descriptor;
        private KSerializer<T> typeSerial0;

        /**
         * Leaves typeSerial0 null, so it is only usable through the public constructor below,
         * which sets it.
         */
        private $serializer() {
            // Registers this instance as the descriptor's owner, which the static descriptor
            // cannot do.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.httpclient.HttpResponse", this, 3);
            generatedDescriptor.addElement("code", false);
            generatedDescriptor.addElement("msg", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        public $serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Data is wrapped nullable because the field may be null, and the order must match
            // element indices 0, 1, 2.
            KSerializer<?>[] serializers = new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(typeSerial0)};
            return serializers;
        }

        @Override
        public HttpResponse<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor2);
            structDecoder.decodeSequentially();
            int seen = 0;
            int code = 0;
            String msg = null;
            Object data = null;
            boolean reading = true;

            while (reading) {
                int index = structDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = structDecoder.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        msg = structDecoder.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Passes the earlier data value back so a repeated data element is decoded
                        // with it as the old value.
                        data = structDecoder.decodeNullableSerializableElement(descriptor2, 2, typeSerial0, data);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            structDecoder.endStructure(descriptor2);
            // The constructor, not this method, decides whether the missing-code error is raised.
            return new HttpResponse<>(seen, code, msg, data);
        }

        @Override
        public void serialize(Encoder encoder, HttpResponse<T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer<T> typeSerial0 = this.typeSerial0;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Throws if this serializer was built without a payload serializer, before anything is
            // encoded.
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // Code is required, so it is written with no default check.
            output.encodeIntElement(desc, 0, value.code);
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.msg, "")) {
                output.encodeStringElement(desc, 1, value.msg);
            }

            // Null data is left out unless defaults are requested; decoding restores null when it
            // is absent.
            if (output.shouldEncodeElementDefault(desc, 2) || value.data != null) {
                output.encodeNullableSerializableElement(desc, 2, typeSerial0, value.data);
            }

            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Exposes the payload serializer as this type's single type-argument serializer.
            return new KSerializer[]{typeSerial0};
        }
    }

    public static final class Companion {
        /**
         * Builds a new serializer on each call; callers that encode often may keep the result.
         */
        public final <T0> KSerializer<HttpResponse<T0>> serializer(KSerializer<T0> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new $serializer<>(typeSerial0);
        }
    }
}
