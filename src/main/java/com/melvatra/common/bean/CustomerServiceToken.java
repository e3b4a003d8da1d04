/*
 * Carries one token string that can travel through kotlinx.serialization under the key im_token
 * and through an Android Parcel. Decoding reads the optional element and records its presence in a
 * bit mask, and the mask constructor substitutes an empty token when it was absent. Parcelling
 * writes and reads the single string in the same position, so both sides must stay in step.
 * Equality, hashing and toString use only the token.
 */
package com.melvatra.common.bean;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import c6.c_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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
public final class CustomerServiceToken implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; it
     * delegates to ParcelCreator.
     */
    public static final Parcelable.Creator<CustomerServiceToken> CREATOR = new ParcelCreator();

    public final String imToken;

    public static final class $serializer implements GeneratedSerializer<CustomerServiceToken> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.CustomerServiceToken", $serializer, 1);
            // true marks im_token optional, so an object without it still decodes.
            pluginGeneratedSerialDescriptor.addElement("im_token", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // ih.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CustomerServiceToken deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            String str = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // Index -1 ends the loop; only index 0 is known, and any other index throws
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated key overwrites the earlier value, and bit 0 records that the
                    // token was present.
                    str = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: input with im_token gives seenFields 1 and keeps the decoded string; input
            // without it gives 0, and the mask constructor stores an empty token.
            return new CustomerServiceToken(seenFields, str);
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CustomerServiceToken customerServiceToken) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(customerServiceToken, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = CustomerServiceToken.Companion;
            // The token is written only when it is non-empty or defaults are encoded.
            if (c_2.g(compositeEncoder, "output", descriptor, "serialDesc", descriptor) || !Intrinsics.areEqual(customerServiceToken.imToken, "")) {
                compositeEncoder.encodeStringElement(descriptor, 0, customerServiceToken.imToken);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override // ih.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<CustomerServiceToken> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CustomerServiceToken> {
        @Override // android.os.Parcelable.Creator
        public final CustomerServiceToken createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString reads the one string writeToParcel wrote; if it yields null, the non-null
            // check in the String constructor throws.
            return new CustomerServiceToken(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final CustomerServiceToken[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new CustomerServiceToken[size];
        }
    }

    /**
     * Delegates to the checked constructor with an empty token, the same value decoding uses when
     * the key is absent.
     */
    public CustomerServiceToken() {
        this("");
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CustomerServiceToken(imToken=" + this.imToken + ')';
    }

    public CustomerServiceToken(int seenFields, String imToken) {
        // Masking with 0 is always 0, so no element is required and this check never throws.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When bit 0 is clear, the decoded value is ignored and the token falls back to an empty
        // string.
        if ((seenFields & 1) == 0) {
            this.imToken = "";
        } else {
            this.imToken = imToken;
        }
    }

    public CustomerServiceToken(String imToken) {
        // Rejects null tokens before storing, so hashCode and equals can rely on a non-null value.
        Intrinsics.checkNotNullParameter(imToken, "imToken");
        this.imToken = imToken;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerServiceToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.imToken, ((CustomerServiceToken) other).imToken);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.imToken.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes only the token; the read order in ParcelCreator must match.
        parcel.writeString(this.imToken);
    }
}
