/*
 * Holds a navigation target: a path, a login-required flag and an optional list of RouteParam
 * entries, with value-based equals and hashCode plus a kotlinx.serialization serializer. The
 * nested $serializer reads elements in any order and records each one it sees as a bit in a mask.
 * It then hands that mask to the mask-taking constructor, which puts defaults in absent fields: an
 * empty path, login required, and no params. Encoding goes the other way and writes path, login
 * flag and params only when they differ from those defaults or defaults are requested. Params are
 * encoded and decoded through RouteParam's own serializer.
 */
package com.melvatra.common.constant;

import kotlinx.serialization.internal.PluginExceptionsKt;

import c6.EncodeDefaultsCheck;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import hc.ContentUtils;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Route {
    public static final Companion Companion = new Companion();
    /**
     * Never null from either constructor: it defaults to the empty string, and the decoder only
     * stores non-null strings here.
     */
    public final String path;
    /**
     * Serialized under the name "login_needed" rather than the field name; absent input means
     * true.
     */
    public final boolean loginNeeded;
    /**
     * Nullable, and null means no parameters; equals and hashCode treat null as a distinct value
     * from an empty list.
     */
    public final List<RouteParam> params;

    /**
     * Builds the all-defaults instance, which is the same result the mask constructor gives for a
     * mask of 0.
     */
    public Route() {
        this.path = "";
        this.loginNeeded = true;
        this.params = null;
    }

    // Bit n of seen0 tells whether element n was present in the decoded input.
    public Route(int seen0, String path, boolean loginNeeded, List params) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: input {"path":"/home"} gives seen0 = 1, so path is "/home" while bits 2 and 4
        // are clear, loginNeeded becomes true and params stays null.
        if ((seen0 & 1) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }

        if ((seen0 & 2) == 0) {
            this.loginNeeded = true;
        } else {
            this.loginNeeded = loginNeeded;
        }

        if ((seen0 & 4) == 0) {
            this.params = null;
        } else {
            this.params = params;
        }
    }

    @Override
    public String toString() {
        return "Route(path=" + this.path + ", loginNeeded=" + this.loginNeeded + ", params=" + this.params + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of path, login flag (1 or 0) and params (0 when
        // null), matching the three fields compared in equals.
        int result = this.path.hashCode();
        int loginHash = this.loginNeeded ? 1 : 0;
        result = result * 31 + loginHash;
        List<RouteParam> params = this.params;
        return result * 31 + (params == null ? 0 : params.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Route)) {
            return false;
        } else {
            Route route = (Route) other;
            if (!Intrinsics.areEqual(this.path, route.path)) {
                return false;
            } else if (this.loginNeeded != route.loginNeeded) {
                return false;
            } else {
                // Intrinsics.areEqual is null-tolerant, so two routes both without params compare
                // equal.
                return Intrinsics.areEqual(this.params, route.params);
            }
        }
    }

    /**
     * Stateless singleton serializer; INSTANCE is created before the static block runs, so the
     * descriptor can name it as its owner.
     */
    public static final class $serializer implements GeneratedSerializer<Route> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Three elements, all marked optional (true), so no field is ever reported as missing
            // during decoding.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.constant.Route", INSTANCE, 3);
            generatedDescriptor.addElement("path", true);
            generatedDescriptor.addElement("login_needed", true);
            generatedDescriptor.addElement("params", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor's element indices 0, 1, 2; params is wrapped
            // nullable because the field may be null.
            KSerializer<?>[] serializers = new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(RouteParam.$serializer.INSTANCE))};
            return serializers;
        }

        @Override
        public Route deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor2);
            structDecoder.decodeSequentially();
            int seen = 0;
            String path = null;
            boolean loginNeeded = false;
            Object params = null;
            boolean reading = true;

            while (reading) {
                // The decoder returns -1 when the structure has no more elements, which ends the
                // loop; any index outside 0 to 2 is rejected below.
                int index = structDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        path = structDecoder.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        loginNeeded = structDecoder.decodeBooleanElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The previous params value is passed back in, so a repeated params
                        // element is decoded with the earlier value as its old value.
                        params = structDecoder.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer(RouteParam.$serializer.INSTANCE), params);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            structDecoder.endStructure(descriptor2);
            // The seen mask decides per field whether the decoded local or the default is kept, so
            // the locals' initial null and false never leak out when an element is absent.
            return new Route(seen, path, loginNeeded, (List) params);
        }

        @Override
        public void serialize(Encoder encoder, Route value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Elements equal to their defaults are skipped unless the format asks for defaults.
            if (EncodeDefaultsCheck.shouldEncode(output, "output", desc, "serialDesc", desc) || !Intrinsics.areEqual(value.path, "")) {
                output.encodeStringElement(desc, 0, value.path);
            }

            // Only false is written unless defaults are requested, because true is the default
            // that decoding fills back in.
            if (output.shouldEncodeElementDefault(desc, 1) || !value.loginNeeded) {
                output.encodeBooleanElement(desc, 1, value.loginNeeded);
            }

            // A null params list is left out unless defaults are requested; decoding an absent
            // element yields null again.
            if (output.shouldEncodeElementDefault(desc, 2) || value.params != null) {
                output.encodeNullableSerializableElement(desc, 2, new ArrayListSerializer(RouteParam.$serializer.INSTANCE), value.params);
            }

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

    /**
     * Gives callers the serializer without touching the nested class; the same instance is
     * returned on every call.
     */
    public static final class Companion {
        public final KSerializer<Route> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
