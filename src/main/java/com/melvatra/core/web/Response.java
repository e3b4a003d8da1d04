package com.melvatra.core.web;

import ah.z_2;

import android.support.v4.media.b_2;

import c6.c_2;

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
 * Wire form of a web response. Both fields are optional, so an empty object decodes to the same
 * value as Response("", "").
 */
@h_2
public final class Response {
    public static final Companion Companion = new Companion();
    public final String data;
    public final String ext;

    // Used by deserialization: both fields are optional and default to "".
    public Response(int seen, String data, String ext) {
        if ((seen & 0) == 0) {
            // Each absent field becomes "", the value serialize omits.
            if ((seen & 1) == 0) {
                this.data = "";
            } else {
                this.data = data;
            }
            if ((seen & 2) == 0) {
                this.ext = "";
            } else {
                this.ext = ext;
            }
        } else {
            z_2.v(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Response)) {
            return false;
        }
        Response response = (Response) obj;
        if (!i_2.a(this.data, response.data)) {
            return false;
        }
        if (!i_2.a(this.ext, response.ext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is 31 * data hash + ext hash. For example, data "" and ext "" give 0, the same as
        // new Response().
        return this.ext.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("Response(data=");
        builder.append(this.data);
        builder.append(", ext=");
        return b_2.i(builder, this.ext, ')');
    }

    /**
     * Equal to any decoded response that carried neither field.
     */
    public Response() {
        this("", "");
    }

    public Response(String data, String ext) {
        i_2.f(data, "data");
        i_2.f(ext, "ext");
        this.data = data;
        this.ext = ext;
    }

    public static final class Companion {
        public final KSerializer<Response> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<Response> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer responseSerializer = new $serializer();
            INSTANCE = responseSerializer;
            k1_2 pluginGeneratedSerialDescriptor = new k1_2("com.melvatra.core.web.Response", responseSerializer, 2);
            // The order of these entries fixes indices 0 (data) and 1 (ext) used in deserialize
            // and serialize.
            pluginGeneratedSerialDescriptor.l("data", true);
            pluginGeneratedSerialDescriptor.l("ext", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{x1_2.a, x1_2.a};
        }

        @Override
        public Response deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = decoder.c(serialDescriptor);
            input.y();
            int seen = 0;
            boolean reading = true;
            String data = null;
            String ext = null;
            while (reading) {
                int index = input.x(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    data = input.u(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    ext = input.u(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Indices other than -1, 0 and 1 abort decoding. A repeated field keeps its
                    // last value.
                    throw new m(index);
                }
            }
            input.b(serialDescriptor);
            // No field is required, so any combination of seen bits, including 0, builds a
            // response.
            return new Response(seen, data, ext);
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
        public void serialize(Encoder encoder, Response response) {
            i_2.f(encoder, "encoder");
            i_2.f(response, "value");
            SerialDescriptor serialDescriptor = descriptor;
            hh.b_2 output = encoder.c(serialDescriptor);
            Companion companion = Response.Companion;
            boolean encodeDefaults = c_2.g(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // data is written only when encodeDefaults is true or data is non-empty. ext follows
            // the same rule through output.G(descriptor). Omitted fields decode back to "", so
            // equals holds after a round trip.
            if (encodeDefaults || !i_2.a(response.data, "")) {
                output.t(serialDescriptor, 0, response.data);
            }
            if (output.G(serialDescriptor) || !i_2.a(response.ext, "")) {
                output.t(serialDescriptor, 1, response.ext);
            }
            output.b(serialDescriptor);
        }
    }

    // Bits of the mask select the default "" for data (bit 0) and ext (bit 1).
    public Response(String data, int defaults) {
        this((defaults & 1) != 0 ? "" : data, (defaults & 2) == 0 ? null : "");
    }
}
