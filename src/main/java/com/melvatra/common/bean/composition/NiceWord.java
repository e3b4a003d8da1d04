package com.melvatra.common.bean.composition;

import ah.z_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import fh.h_2;
import fh.m;

import ih.j0_2;
import ih.k1_2;
import ih.x1_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import og.i_2;

/**
 * Parcel and kotlinx forms are written by separate code. A field change needs writeToParcel,
 * WordCreator, the serializer and the descriptor updated together.
 */
@h_2
public final class NiceWord implements Parcelable {
    public static final NiceWord.Companion Companion = new NiceWord.Companion();
    public static final Parcelable.Creator<NiceWord> CREATOR = new NiceWord.WordCreator();
    public final String classificationName;
    public final String content;
    public final String niceWordClassificationId;

    public int hashCode() {
        // Uses the same three fields as equals. For "a", "b" and "c" (hash codes 97, 98, 99):
        // (97*31+98)*31+99 = 96354.
        return (this.classificationName.hashCode() * 31 + this.content.hashCode()) * 31 + this.niceWordClassificationId.hashCode();
    }

    public String toString() {
        StringBuilder builder = b_2.j("NiceWord(classificationName=").append(this.classificationName).append(", content=").append(this.content);
        builder.append(", niceWordClassificationId=").append(this.niceWordClassificationId).append(')');
        return builder.toString();
    }

    // Used by the serializer; every field is required.
    public NiceWord(int seen1, String classificationName, String content, String niceWordClassificationId) {
        // seen1 needs bits 1, 2 and 4, one per element, so 7 means all three were read. A payload
        // without content gives 5, which fails the check.
        if (7 != (seen1 & 7)) {
            z_2.v(seen1, 7, NiceWord.$serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; it throws NullPointerException, so no
            // half-built word escapes.
            throw null;
        } else {
            this.classificationName = classificationName;
            this.content = content;
            this.niceWordClassificationId = niceWordClassificationId;
        }
    }

    public NiceWord(String classificationName, String content, String niceWordClassificationId) {
        super();
        i_2.f(classificationName, "classificationName");
        i_2.f(content, "content");
        i_2.f(niceWordClassificationId, "niceWordClassificationId");
        this.classificationName = classificationName;
        this.content = content;
        this.niceWordClassificationId = niceWordClassificationId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NiceWord)) {
            return false;
        } else {
            NiceWord word = (NiceWord)other;
            if (!i_2.a(this.classificationName, word.classificationName)) {
                return false;
            } else if (!i_2.a(this.content, word.content)) {
                return false;
            } else {
                return i_2.a(this.niceWordClassificationId, word.niceWordClassificationId);
            }
        }
    }

    /**
     * Three strings in field order. WordCreator reads them back in the same order, so swapping
     * lines here silently swaps fields on the receiving side.
     */
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        out.writeString(this.classificationName);
        out.writeString(this.content);
        out.writeString(this.niceWordClassificationId);
    }

    public static final class WordCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            // Arguments are evaluated left to right, matching classificationName, content,
            // niceWordClassificationId as written.
            return new NiceWord(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new NiceWord[size];
        }
    }

    public static final class Companion {
        public final KSerializer<NiceWord> serializer() {
            return (KSerializer)NiceWord.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<NiceWord> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = (KSerializer)(x1_2.a);
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
        }

        public NiceWord deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            hh.a_2 beginStructure = decoder.c(descriptor);
            beginStructure.y();
            // Locals are declared out of element order; the switch cases, not the declaration
            // order, decide which value reaches which constructor argument.
            Object content = null;
            Object classificationName = null;
            Object niceWordClassificationId = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int feature = beginStructure.x(descriptor);
                String str;
                switch (feature) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        str = beginStructure.u(descriptor, 0);
                        seen |= 1;
                        classificationName = str;
                        break;
                    case 1:
                        str = beginStructure.u(descriptor, 1);
                        seen |= 2;
                        content = str;
                        break;
                    case 2:
                        str = beginStructure.u(descriptor, 2);
                        seen |= 4;
                        niceWordClassificationId = str;
                        break;
                    default:
                        throw new m(feature);
                }
            }

            beginStructure.b(descriptor);
            return new NiceWord(seen, (String)classificationName, (String)content, (String)niceWordClassificationId);
        }

        public void serialize(Encoder encoder, NiceWord value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            hh.b_2 output = encoder.c(descriptor);
            NiceWord.Companion companion = NiceWord.Companion;
            i_2.f(output, "output");
            i_2.f(descriptor, "serialDesc");
            output.t(descriptor, 0, value.classificationName);
            output.t(descriptor, 1, value.content);
            output.t(descriptor, 2, value.niceWordClassificationId);
            output.b(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return hc.a_2.h;
        }

        private $serializer() {
        }

        static {
            NiceWord.$serializer serializer = new NiceWord.$serializer();
            INSTANCE = serializer;
            // The count 3 and the order of these registrations fix the indices 0 to 2 used by
            // deserialize, serialize and childSerializers.
            k1_2 generatedDescriptor = new k1_2("com.melvatra.common.bean.composition.NiceWord", serializer, 3);
            generatedDescriptor.l("classificationName", false);
            generatedDescriptor.l("content", false);
            generatedDescriptor.l("niceWordClassificationId", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
