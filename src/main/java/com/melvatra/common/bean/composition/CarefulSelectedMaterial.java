package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import cf.g_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tf.h_2;
import tf.l_2;

import wf.c0_2;
import wf.j1_2;
import wf.y0;

import y3.c_2;

/**
 * Serializable and parcelable value with three string fields; each field falls back to "" when it
 * is absent.
 */
@h_2
public final class CarefulSelectedMaterial implements Parcelable {

    public final String title;
    public final String content;
    public final String selectedMaterialId;

    public static final CarefulSelectedMaterial.Companion Companion = new CarefulSelectedMaterial.Companion();
    public static final Creator<CarefulSelectedMaterial> CREATOR = new CarefulSelectedMaterial.ParcelCreator();

    /**
     * An all-empty material, equal to one decoded from input that has none of the three fields.
     */
    public CarefulSelectedMaterial() {
        this("", "", "");
    }

    @Override
    public final int hashCode() {
        // Combined as (title * 31 + content) * 31 + selectedMaterialId. Int overflow wraps. It
        // uses the same three fields as equals, so equal objects hash equally.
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
        if (this == other) {
            return true;
        } else if (!(other instanceof CarefulSelectedMaterial)) {
            return false;
        } else {
            CarefulSelectedMaterial material = (CarefulSelectedMaterial) other;
            if (!g_2.a(this.title, material.title)) {
                return false;
            } else if (!g_2.a(this.content, material.content)) {
                return false;
            } else {
                return g_2.a(this.selectedMaterialId, material.selectedMaterialId);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        g_2.f(out, "out");
        // The write order must match the read order in ParcelCreator.createFromParcel: title,
        // content, then selectedMaterialId.
        out.writeString(this.title);
        out.writeString(this.content);
        out.writeString(this.selectedMaterialId);
    }


    /**
     * Used by the deserializer. Bit 1 means title was present, bit 2 content, bit 4
     * selectedMaterialId. Any field whose bit is clear becomes "".
     */
    public CarefulSelectedMaterial(int seen1, String title, String content, String selectedMaterialId) {
        if ((seen1 & 0) != 0) {
            c_2.g0(seen1, 0, CarefulSelectedMaterial.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        String value;
        // For example, seen1 = 5 keeps title and selectedMaterialId and sets content to "".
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


    public CarefulSelectedMaterial(String title, String content, String selectedMaterialId) {
        g_2.f(title, "title");
        g_2.f(content, "content");
        g_2.f(selectedMaterialId, "selectedMaterialId");
        this.title = title;
        this.content = content;
        this.selectedMaterialId = selectedMaterialId;

    }


    /**
     * Field indices 0, 1 and 2 must agree everywhere: the element order in the static block, the
     * calls in serialize, the switch in deserialize, and the seen bits.
     */
    public static final class $serializer implements c0_2<com.melvatra.common.bean.composition.CarefulSelectedMaterial> {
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
            // One serializer per field, in index order 0 to 2.
            KSerializer[] serializers = new KSerializer[]{j1_2.a, j1_2.a, j1_2.a};
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CarefulSelectedMaterial value) {
            g_2.f(encoder, "encoder");
            g_2.f(value, "value");
            SerialDescriptor serialDesc = this.descriptor;
            vf.b_2 output = b_2.n(encoder, serialDesc, "output", serialDesc, "serialDesc");
            // Default values are only written when the format asks for them
            if (output.i0(serialDesc) || !g_2.a(value.title, "")) {
                output.G(serialDesc, 0, value.title);
            }

            if (output.i0(serialDesc) || !g_2.a(value.content, "")) {
                output.G(serialDesc, 1, value.content);
            }

            if (output.i0(serialDesc) || !g_2.a(value.selectedMaterialId, "")) {
                output.G(serialDesc, 2, value.selectedMaterialId);
            }

            // Closes the structure after all fields, whether or not any were written.
            output.b(serialDesc);
        }

        @Override
        public CarefulSelectedMaterial deserialize(Decoder decoder) {
            g_2.f(decoder, "decoder");


            SerialDescriptor serialDesc = this.descriptor;
            vf.a_2 input = decoder.c(serialDesc);
            input.U();
            boolean reading = true;
            String content = null;

            String selectedMaterialId = null;
            String title = null;


            int seen = 0;
            while (reading) {
                // The loop runs until -1 ends it. Any index other than 0 to 2 throws.
                int index = input.T(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each read sets its field's bit. If an index repeats, the last value
                        // wins.
                        title = input.N(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        content = input.N(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        selectedMaterialId = input.N(serialDesc, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new l_2(index);
                }
            }

            input.b(serialDesc);
            // Fields that never appeared are still null here. The mask constructor replaces them
            // with "".
            return new CarefulSelectedMaterial(seen, title, content, selectedMaterialId);
        }



        static {

            CarefulSelectedMaterial.$serializer serializer = new CarefulSelectedMaterial.$serializer();
            INSTANCE = serializer;

            // Elements are registered in index order. Reordering them shifts the indices that
            // serialize and deserialize rely on.
            y0 descriptorBuilder = new y0("com.melvatra.common.bean.composition.CarefulSelectedMaterial", serializer, 3);
            descriptorBuilder.l("title", true);
            descriptorBuilder.l("content", true);
            descriptorBuilder.l("selectedMaterialId", true);
            descriptor = descriptorBuilder;
        }
    }

    public static final class Companion {
        public final KSerializer<CarefulSelectedMaterial> serializer() {
            return CarefulSelectedMaterial.$serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Creator<CarefulSelectedMaterial> {
        @Override
        public final CarefulSelectedMaterial createFromParcel(Parcel parcel) {
            g_2.f(parcel, "parcel");
            // The reads follow the write order in writeToParcel.
            return new CarefulSelectedMaterial(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CarefulSelectedMaterial[] newArray(int size) {
            return new CarefulSelectedMaterial[size];
        }
    }
}
