/*
 * Holds three required strings and carries a kotlinx.serialization serializer that maps them to
 * and from any format. Deserialization reads elements by index in whatever order the input gives,
 * marks each one in a bit mask, and passes that mask to the four-argument constructor, which
 * refuses to build the object unless all three bits are set. Serialization always writes the
 * strings as elements 0, 1 and 2. The serialized key names are set in the static descriptor block,
 * and two of them differ from the Java field names. equals and hashCode both use all three fields.
 */
package com.melvatra.common.bean.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
public final class Banner {
    public static final Companion Companion = new Companion();
    public final String bannerId;
    public final String coverUrl;
    public final String routeJson;

    /**
     * seen0 is the mask built by deserialize: bit 0 is bannerId, bit 1 is coverUrl and bit 2 is
     * routeJson. For example, input holding only elements 0 and 1 gives 3, and 3 & 7 = 3 ≠ 7, so
     * construction fails. The descriptor is passed so the error can report against the declared
     * elements.
     */
    public Banner(int seen0, String id, String coverUrl, String route) {
        // all three elements are required
        if ((seen0 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
            // Runs only if the helper returns instead of throwing, and it still keeps the fields
            // from being assigned.
            throw null;
        }
        this.bannerId = id;
        this.coverUrl = coverUrl;
        this.routeJson = route;
    }

    @Override
    public final int hashCode() {
        // Reads bannerId and routeJson without a null check, so this depends on non-null fields.
        // Instances from deserialize satisfy that because every element must have been decoded.
        int result = this.bannerId.hashCode() * 31;
        int combined = m0_2.j(this.coverUrl, result, 31);
        return this.routeJson.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Banner)) {
            return false;
        } else {
            Banner banner = (Banner)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The fields
            // are compared in the same set as hashCode uses, so equal banners hash alike.
            if (!Intrinsics.areEqual(this.bannerId, banner.bannerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverUrl, banner.coverUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.routeJson, banner.routeJson);
            }
        }
    }

    @Override
    public final String toString() {
        // The text labels bannerId as "id" and has no effect on the serialized form.
        return b_2.i(b_2.j("Banner(id=").append(this.bannerId).append(", coverUrl=").append(this.coverUrl)
                .append(", routeJson="), this.routeJson, ')');
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller uses the same descriptor instance.
         */
        public final KSerializer<Banner> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Banner> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Banner value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Banner.Companion;
            // Element indices here must match the addElement order in the static block, or values
            // would be written under the wrong key.
            output.encodeStringElement(descriptor, 0, value.bannerId);
            output.encodeStringElement(descriptor, 1, value.coverUrl);
            output.encodeStringElement(descriptor, 2, value.routeJson);
            output.endStructure(descriptor);
        }

        @Override
        public Banner deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean decoding = true;
            String id = null;
            String coverUrl = null;
            String route = null;
            // bit n of seen is set once element n has been read
            int seen = 0;

            // A negative one from decodeElementIndex means the structure is finished. If an index
            // repeats, the later value overwrites the earlier one and its bit stays set. Any index
            // other than 0 to 2 ends decoding with UnknownFieldException.
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        coverUrl = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        route = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // The locals start as null, so a missing element reaches the constructor as a null
            // string together with a mask that lacks its bit, and the constructor rejects it.
            return new Banner(seen, id, coverUrl, route);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, listed in index order.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        static {
            // INSTANCE is declared above this block, so it is already set when passed here. The
            // wire names are "coverPic" for coverUrl and "androidRouteData" for routeJson. The
            // false flags mark each element as required, which matches the constructor's mask of
            // 7.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.home.Banner", INSTANCE, 3);
            serialDescriptor.addElement("bannerId", false);
            serialDescriptor.addElement("coverPic", false);
            serialDescriptor.addElement("androidRouteData", false);
            descriptor = serialDescriptor;
        }
    }
}
