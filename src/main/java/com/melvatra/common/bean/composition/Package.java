/*
 * Pairs a packageId with a packageName and moves the pair across Android Parcels and through
 * kotlinx.serialization. writeToParcel writes the two strings in declaration order, and
 * PackageCreator reads them back in that order into the checked constructor. The nested
 * $serializer maps the fields to elements 0 and 1 and rebuilds through the seen1 constructor,
 * which throws unless both were read.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Package implements Parcelable {
    /**
     * Gives kotlinx.serialization the $serializer singleton.
     */
    public static final Package.Companion Companion = new Package.Companion();
    /**
     * Android unparcels this type only through a public static field named CREATOR.
     */
    public static final Parcelable.Creator<Package> CREATOR = new Package.PackageCreator();
    public final String packageId;
    public final String packageName;

    /**
     * Appends packageId and then packageName, matching declaration order.
     */
    public String toString() {
        StringBuilder builder = b_2.j("Package(packageId=").append(this.packageId).append(", packageName=");
        builder.append(this.packageName).append(')');
        return builder.toString();
    }

    // Used by the serializer; both fields are required.
    public Package(int seen1, String packageId, String packageName) {
        // Bit 1 marks packageId and bit 2 packageName. seen1 = 1 gives 1 & 3 = 1, not 3, so the
        // missing packageName is reported; only seen1 with both low bits set builds an instance.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Package.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.packageId = packageId;
            this.packageName = packageName;
        }
    }

    /**
     * Both arguments are null-checked, which PackageCreator also goes through, so a null string
     * read from a parcel throws here.
     */
    public Package(String packageId, String packageName) {
        super();
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageId = packageId;
        this.packageName = packageName;
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * packageId is compared first, and packageName only when the ids match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Package)) {
            return false;
        } else {
            Package pkg = (Package)other;
            if (!Intrinsics.areEqual(this.packageId, pkg.packageId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.packageName, pkg.packageName);
            }
        }
    }

    public int hashCode() {
        // id hash * 31 + name hash, so hashes 4 and 5 give 129. It covers the same two fields as
        // equals.
        return this.packageId.hashCode() * 31 + this.packageName.hashCode();
    }

    /**
     * Order here fixes the parcel layout: PackageCreator reads the id first and the name second.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.packageId);
        out.writeString(this.packageName);
    }

    public static final class Companion {
        public final KSerializer<Package> serializer() {
            return (KSerializer)Package.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Package> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both elements are strings, so the one StringSerializer.INSTANCE serves index 0 and index
         * 1.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = (KSerializer)(StringSerializer.INSTANCE);
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer};
        }

        /**
         * Either name can stay null when its element is absent; the seen1 constructor catches that
         * through the mask before any field is assigned.
         */
        public Package deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            String packageId = null;
            String packageName = null;
            int seen = 0;

            while (reading) {
                int feature = beginStructure.decodeElementIndex(descriptor);
                // Elements may come in any order; -1 ends the loop, and an index other than 0 or 1
                // is thrown as UnknownFieldException.
                switch (feature) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        packageId = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        packageName = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(feature);
                }
            }

            beginStructure.endStructure(descriptor);
            return new Package(seen, packageId, packageName);
        }

        /**
         * Both strings are always written, never skipped as defaults, in index order.
         */
        public void serialize(Encoder encoder, Package value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Package.Companion companion = Package.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.packageId);
            output.encodeStringElement(descriptor, 1, value.packageName);
            output.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so there is nothing to supply.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            Package.$serializer serializer = new Package.$serializer();
            INSTANCE = serializer;
            // Two elements registered as not optional, which is what the mask 3 in the seen1
            // constructor enforces.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.Package", serializer, 2);
            generatedDescriptor.addElement("packageId", false);
            generatedDescriptor.addElement("packageName", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    /**
     * Rebuilds a Package from a parcel laid out by writeToParcel.
     */
    public static final class PackageCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readString becomes packageId and
            // the second packageName.
            return new Package(parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new Package[size];
        }
    }
}
