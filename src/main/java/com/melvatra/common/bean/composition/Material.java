/*
 * Holds a material as an immutable value of five required strings. The value moves over two
 * channels: Android parcels through MaterialCreator and writeToParcel, and kotlinx.serialization
 * through the nested $serializer, which Companion.serializer() returns. Both channels use the same
 * field order: materialId, blankId, materialContent, subTemplateId, materialPackageId. For that
 * reason the parcel writer and reader must change together. When deserializing, elements are
 * collected into locals with a bit mask and handed to the mask-taking constructor, which rejects
 * input that lacks any of the five. equals, hashCode and toString all cover the same five fields.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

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
public final class Material implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<Material> CREATOR = new MaterialCreator();
    /**
     * Single shared instance whose serializer() hands out $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * All five fields are final and set by either constructor. The plain constructor rejects
     * nulls, while the mask constructor assigns whatever deserialize collected.
     */
    public final String blankId;
    public final String materialContent;
    public final String materialId;
    public final String materialPackageId;
    public final String subTemplateId;

    /**
     * Used by deserialize. seen carries one bit per decoded element: 1 materialId, 2 blankId, 4
     * materialContent, 8 subTemplateId, 16 materialPackageId. 31 is all five bits, so any missing
     * element fails here. For example, seen = 27 (bit 4 clear, no materialContent) gives 27 & 31 =
     * 27, which is not 31, and the exception is raised.
     */
    public Material(int seen, String materialId, String blankId, String materialContent, String subTemplateId, String materialPackageId) {
        if (31 != (seen & 31)) {
            // reports the missing required fields and does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // Ends this branch so the constructor can never go on to assign fields from an
            // incomplete element set.
            throw null;
        }
        this.materialId = materialId;
        this.blankId = blankId;
        this.materialContent = materialContent;
        this.subTemplateId = subTemplateId;
        this.materialPackageId = materialPackageId;
    }

    /**
     * Rebuilds a Material from a parcel by reading the five strings in the exact order
     * writeToParcel wrote them.
     */
    public static final class MaterialCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Only allocates the array; its slots stay null until the caller fills them.
            return new Material[size];
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each readString lands in the parameter
            // matching its write position. A null string read from the parcel makes the checked
            // constructor throw.
            return new Material(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from materialId's hash times 31, folds in blankId, materialContent and
        // subTemplateId through the helper with the running result, and adds materialPackageId's
        // hash last. These are the same five fields equals compares.
        int result = this.materialId.hashCode() * 31;
        result = m0_2.j(this.blankId, result, 31);
        result = m0_2.j(this.materialContent, result, 31);
        result = m0_2.j(this.subTemplateId, result, 31);
        return this.materialPackageId.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text of the form Material(materialId=..., blankId=..., materialContent=...,
        // subTemplateId=..., materialPackageId=...), closed with the ')' character passed to the
        // last call.
        StringBuilder sb = b_2.j("Material(materialId=");
        sb.append(this.materialId);
        sb.append(", blankId=");
        sb.append(this.blankId);
        sb.append(", materialContent=");
        sb.append(this.materialContent);
        sb.append(", subTemplateId=");
        sb.append(this.subTemplateId);
        sb.append(", materialPackageId=");
        return b_2.i(sb, this.materialPackageId, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference short-cuts to true. Otherwise the other object must be a Material and
        // all five strings must match pairwise.
        if (this != obj) {
            return (obj instanceof Material) && Intrinsics.areEqual(this.materialId, ((Material) obj).materialId) && Intrinsics.areEqual(this.blankId, ((Material) obj).blankId) && Intrinsics.areEqual(this.materialContent, ((Material) obj).materialContent) && Intrinsics.areEqual(this.subTemplateId, ((Material) obj).subTemplateId) && Intrinsics.areEqual(this.materialPackageId, ((Material) obj).materialPackageId);
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.materialId);
        parcel.writeString(this.blankId);
        parcel.writeString(this.materialContent);
        parcel.writeString(this.subTemplateId);
        parcel.writeString(this.materialPackageId);
    }

    /**
     * Constructor for ordinary code. Every argument must be non-null, and the parameter order
     * matches both the parcel order and the serial element indices.
     */
    public Material(String materialId, String blankId, String materialContent, String subTemplateId, String materialPackageId) {
        Intrinsics.checkNotNullParameter(materialId, "materialId");
        Intrinsics.checkNotNullParameter(blankId, "blankId");
        Intrinsics.checkNotNullParameter(materialContent, "materialContent");
        Intrinsics.checkNotNullParameter(subTemplateId, "subTemplateId");
        Intrinsics.checkNotNullParameter(materialPackageId, "materialPackageId");
        this.materialId = materialId;
        this.blankId = blankId;
        this.materialContent = materialContent;
        this.subTemplateId = subTemplateId;
        this.materialPackageId = materialPackageId;
    }

    /**
     * Serializer shared through INSTANCE; the static block builds its descriptor once, when the
     * class is loaded.
     */
    public static final class $serializer implements GeneratedSerializer<Material> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer materialSerializer = new $serializer();
            INSTANCE = materialSerializer;
            // Declares five elements under the class's serial name. The position of each
            // addElement call is the index used by encode and decode below, and false marks the
            // element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.Material", materialSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("materialId", false);
            pluginGeneratedSerialDescriptor.addElement("blankId", false);
            // The serial name of element 2 has a lowercase c, unlike the field, so formats that
            // match by name expect exactly this key.
            pluginGeneratedSerialDescriptor.addElement("materialcontent", false);
            pluginGeneratedSerialDescriptor.addElement("subTemplateId", false);
            pluginGeneratedSerialDescriptor.addElement("materialPackageId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // Material has no type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Material material) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(material, "value");
            SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Material.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, material.materialId);
            output.encodeStringElement(descriptor, 1, material.blankId);
            output.encodeStringElement(descriptor, 2, material.materialContent);
            output.encodeStringElement(descriptor, 3, material.subTemplateId);
            output.encodeStringElement(descriptor, 4, material.materialPackageId);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Material deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // the result is not used; elements are always read by index
            input.decodeSequentially();
            String materialId = null;
            String blankId = null;
            String materialContent = null;
            String subTemplateId = null;
            String materialPackageId = null;
            boolean reading = true;
            // one bit per element that was read
            int seen = 0;
            while (reading) {
                // -1 marks the end of the structure. Any index beyond 4 is outside this descriptor
                // and aborts decoding.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    materialId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    blankId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    materialContent = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    subTemplateId = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    materialPackageId = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask constructor checks that all five bits were set before any field is
            // assigned.
            return new Material(seen, materialId, blankId, materialContent, subTemplateId, materialPackageId);
        }
    }

    public static final class Companion {
        /**
         * Entry point for code that needs the Material serializer, for example to pass to a
         * kotlinx.serialization format.
         */
        public final KSerializer<Material> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
