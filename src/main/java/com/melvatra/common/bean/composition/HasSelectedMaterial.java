/*
 * Wraps a single boolean flag that defaults to false and carries it through kotlinx.serialization
 * and an Android Parcel. The nested $serializer reads at most one element, records in a bit mask
 * whether it was present, and builds the object through the bit-mask constructor, which falls back
 * to false. When encoding, the flag is left out when it equals the default, unless the encoder
 * asks for defaults. The Parcel form stores the flag as an int.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import c6.c_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The single field is final; equals, hashCode and toString all depend only on it.
 */
@Serializable
public final class HasSelectedMaterial implements Parcelable {
    public static final Parcelable.Creator<HasSelectedMaterial> CREATOR = new HasSelectedMaterialCreator();
    public static final Companion Companion = new Companion();
    public final boolean hasSelected;

    public HasSelectedMaterial(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    // Used by the generated serializer; the bits of seen mark which fields were present.
    public HasSelectedMaterial(int seen, boolean hasSelected) {
        // The required-field mask is 0, so seen & 0 is always 0 and this check never throws; no
        // element is mandatory.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // If bit 0 is unset, the input had no hasSelected element, so the flag falls back to
        // false, the same value the no-argument constructor uses.
        if ((seen & 1) == 0) {
            this.hasSelected = false;
        } else {
            this.hasSelected = hasSelected;
        }
    }

    public static final class $serializer
            implements GeneratedSerializer<HasSelectedMaterial> {
        public static final $serializer INSTANCE =
                new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final HasSelectedMaterial deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean hasSelected = false;
            compositeDecoder.decodeSequentially();
            int seen = 0;
            boolean running = true;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 ends the loop, and 0 is the only known index. Any other index throws
                // UnknownFieldException.
                if (index == -1) {
                    running = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    hasSelected = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor);

            return new HasSelectedMaterial(seen, hasSelected);
        }

        @Override
        public final void serialize(Encoder encoder, HasSelectedMaterial value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion unused = HasSelectedMaterial.Companion;
            // The flag is written whenever it is true. When it is false, it is written only if
            // c_2.g returns true; otherwise it is left out and decodes back to false.
            if (c_2.g(compositeEncoder, "output", descriptor, "serialDesc", descriptor) || value.hasSelected) {
                compositeEncoder.encodeBooleanElement(descriptor, 0, value.hasSelected);
            }
            compositeEncoder.endStructure(descriptor);
        }

        static {
            // One optional element named "hasSelected" at index 0, which matches bit 1 in seen.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.HasSelectedMaterial", INSTANCE, 1);
            generatedSerialDescriptor.addElement("hasSelected", true);
            descriptor = generatedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<HasSelectedMaterial> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class HasSelectedMaterialCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int reads as true, so only 0 gives false; writeToParcel stores 1 or 0.
            return new HasSelectedMaterial(parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new HasSelectedMaterial[size];
        }
    }

    /**
     * The no-argument form gives false, the same default the serializer applies.
     */
    public HasSelectedMaterial() {
        this(false);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HasSelectedMaterial)) {
            return false;
        }
        if (this.hasSelected != ((HasSelectedMaterial) obj).hasSelected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false. The second return is reached only when the flag is
        // false, so it always yields 0.
        boolean selected = this.hasSelected;
        if (selected) {
            return 1;
        }
        return selected ? 1 : 0;
    }

    @Override
    public String toString() {
        return "HasSelectedMaterial(hasSelected=" + this.hasSelected + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The boolean is stored as the int 1 or 0 because createFromParcel reads it back with
        // readInt.
        out.writeInt(this.hasSelected ? 1 : 0);
    }
}
