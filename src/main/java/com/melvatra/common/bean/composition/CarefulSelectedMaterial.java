/*
 * Holds three non-null strings, title, content and selectedMaterialId, that default to empty, and
 * compares and hashes them as a value. Two transport paths use the same field order. writeToParcel
 * writes the strings and ParcelCreator reads them back through the checking constructor. The
 * nested kotlinx serializer leaves out empty strings on output; on input it records which fields
 * arrived in a bit mask, and the mask constructor turns that mask back into fields, filling any
 * gaps with empty strings. Companion.serializer hands out the single serializer instance.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import y3.c_2;

@Serializable
public final class CarefulSelectedMaterial implements Parcelable {

    public final String title;
    public final String content;
    public final String selectedMaterialId;

    /**
     * Static entry point through which the kotlinx runtime reaches the serializer; see
     * Companion.serializer.
     */
    public static final CarefulSelectedMaterial.Companion Companion = new CarefulSelectedMaterial.Companion();
    /**
     * Parcelable requires a static field named CREATOR; Android looks it up by that name when it
     * rebuilds an instance from a Parcel.
     */
    public static final Creator<CarefulSelectedMaterial> CREATOR = new CarefulSelectedMaterial.ParcelCreator();

    /**
     * Builds the all-default instance with empty title, content and id, the same values the
     * serializer treats as defaults.
     */
    public CarefulSelectedMaterial() {
        this("", "", "");
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as ((title * 31) + content) * 31 + id. For "a", "b", "c" that
        // is (97 * 31 + 98) * 31 + 99 = 96354. Equal objects get equal hashes because equals
        // compares the same three fields.
        int titleHash = this.title.hashCode() * 31;
        int contentHash = this.content.hashCode();
        int result = (titleHash + contentHash) * 31 + this.selectedMaterialId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CarefulSelectedMaterial(title=" + this.title + ", content=" + this.content + ", selectedMaterialId=" + this.selectedMaterialId + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when all three strings are equal; the class is final, so no
        // subclass can take part.
        if (this == other) {
            return true;
        } else if (!(other instanceof CarefulSelectedMaterial)) {
            return false;
        } else {
            CarefulSelectedMaterial material = (CarefulSelectedMaterial) other;
            if (!Intrinsics.areEqual(this.title, material.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, material.content)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.selectedMaterialId, material.selectedMaterialId);
            }
        }
    }

    @Override
    public final int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes in the order title, content, selectedMaterialId. createFromParcel reads in that
        // same order, so the two must change together.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.content);
        out.writeString(this.selectedMaterialId);
    }


    /**
     * Used by the deserializer. Each bit of seen1 says whether the matching argument was decoded:
     * 1 is title, 2 is content, 4 is selectedMaterialId. A clear bit gives that field the empty
     * default, so seen1 = 5 keeps the given title and id and sets content to "".
     */
    public CarefulSelectedMaterial(int seen1, String title, String content, String selectedMaterialId) {
        if ((seen1 & 0) != 0) {
            c_2.g0(seen1, 0, CarefulSelectedMaterial.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        String value;
        if ((seen1 & 1) == 0) {
            value = "";
        } else {
            value = title;
        }

        this.title = value;
        if ((seen1 & 2) == 0) {
            value = "";
        } else {
            value = content;
        }

        this.content = value;
        if ((seen1 & 4) == 0) {
            value = "";
        } else {
            value = selectedMaterialId;
        }
        this.selectedMaterialId = value;
    }


    /**
     * Main constructor; the Kotlin null checks reject a null argument before any field is set.
     */
    public CarefulSelectedMaterial(String title, String content, String selectedMaterialId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(selectedMaterialId, "selectedMaterialId");
        this.title = title;
        this.content = content;
        this.selectedMaterialId = selectedMaterialId;

    }


    /**
     * Serializer for the three-field structure. Element indexes 0, 1 and 2 stand for title,
     * content and selectedMaterialId in the descriptor, childSerializers, serialize and
     * deserialize alike.
     */
    public static final class $serializer implements GeneratedSerializer<com.melvatra.common.bean.composition.CarefulSelectedMaterial> {
        public static final com.melvatra.common.bean.composition.CarefulSelectedMaterial.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.d0;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, in descriptor index order.
            KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CarefulSelectedMaterial value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.descriptor;
            // output is the composite encoder that every element write below goes through;
            // endStructure closes it.
            kotlinx.serialization.encoding.CompositeEncoder output = b_2.n(encoder, serialDesc, "output", serialDesc, "serialDesc");
            // Default values are only written when the format asks for them
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(serialDesc, 0, value.title);
            }

            // The same rule applies to content and id. An empty string counts as the default, so a
            // format that skips defaults writes an all-empty instance with no elements at all.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.content, "")) {
                output.encodeStringElement(serialDesc, 1, value.content);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.selectedMaterialId, "")) {
                output.encodeStringElement(serialDesc, 2, value.selectedMaterialId);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public CarefulSelectedMaterial deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");


            SerialDescriptor serialDesc = this.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            String content = null;

            String selectedMaterialId = null;
            String title = null;


            int seen = 0;
            while (reading) {
                // Indexes may come in any order, and a repeated index overwrites the earlier
                // value. -1 ends the loop once the input has no more elements.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        title = input.decodeStringElement(serialDesc, 0);
                        // The set bits go to the mask constructor, which defaults any field whose
                        // bit stays clear. Input holding only content gives seen = 2, and title
                        // and id stay empty.
                        seen |= 1;
                        break;
                    case 1:
                        content = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        selectedMaterialId = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    default:
                        // Any index above 2 is an element this descriptor does not know.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            return new CarefulSelectedMaterial(seen, title, content, selectedMaterialId);
        }



        static {

            // INSTANCE is built first because the descriptor takes the serializer itself as an
            // argument.
            CarefulSelectedMaterial.$serializer serializer = new CarefulSelectedMaterial.$serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CarefulSelectedMaterial", serializer, 3);
            // The true flag marks each element optional, matching the empty-string defaults, so
            // decoding accepts input with missing fields. The names must stay in index order 0, 1,
            // 2.
            descriptorBuilder.addElement("title", true);
            descriptorBuilder.addElement("content", true);
            descriptorBuilder.addElement("selectedMaterialId", true);
            descriptor = descriptorBuilder;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton and never builds a new serializer.
         */
        public final KSerializer<CarefulSelectedMaterial> serializer() {
            return CarefulSelectedMaterial.$serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Creator<CarefulSelectedMaterial> {
        @Override
        public final CarefulSelectedMaterial createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the three strings in the order writeToParcel wrote them; the checking
            // constructor rejects a null read.
            return new CarefulSelectedMaterial(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CarefulSelectedMaterial[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcelable array handling
            // fills in.
            return new CarefulSelectedMaterial[size];
        }
    }
}
