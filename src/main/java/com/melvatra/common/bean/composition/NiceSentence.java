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
 * Bean carried both through Android parcels and through the kotlinx serializer below. Each format
 * is written by separate code, so a new field must be added to writeToParcel, SentenceCreator, the
 * serializer and the descriptor alike.
 */
@h_2
public final class NiceSentence implements Parcelable {
    public static final NiceSentence.Companion Companion = new NiceSentence.Companion();
    public static final Parcelable.Creator<NiceSentence> CREATOR = new NiceSentence.SentenceCreator();
    public final String mindmapNodeId;
    public final String mindmapNodeName;
    public final SentencePage sentencePageList;

    public int hashCode() {
        // Must cover the same three fields as equals, so equal sentences hash alike. Int
        // arithmetic wraps on overflow, which still gives a valid hash.
        return (this.mindmapNodeId.hashCode() * 31 + this.mindmapNodeName.hashCode()) * 31 + this.sentencePageList.hashCode();
    }

    public String toString() {
        StringBuilder builder = b_2.j("NiceSentence(mindmapNodeId=").append(this.mindmapNodeId).append(", mindmapNodeName=").append(this.mindmapNodeName);
        builder.append(", sentencePageList=").append(this.sentencePageList).append(')');
        return builder.toString();
    }

    // Used by the serializer; every field is required.
    public NiceSentence(int seen1, String mindmapNodeId, String mindmapNodeName, SentencePage sentencePageList) {
        // Deserialize sets bits 1, 2 and 4 for elements 0, 1 and 2, so 7 means all three were
        // read. With mindmapNodeName absent, seen1 is 5, 5 & 7 is 5, and construction takes the
        // failure branch instead of building a partial object.
        if (7 != (seen1 & 7)) {
            z_2.v(seen1, 7, NiceSentence.$serializer.INSTANCE.getDescriptor());
            // If the preceding call returns, this throws NullPointerException, so the final fields
            // are never left unassigned.
            throw null;
        } else {
            this.mindmapNodeId = mindmapNodeId;
            this.mindmapNodeName = mindmapNodeName;
            this.sentencePageList = sentencePageList;
        }
    }

    public NiceSentence(String mindmapNodeId, String mindmapNodeName, SentencePage sentencePageList) {
        super();
        i_2.f(mindmapNodeId, "mindmapNodeId");
        i_2.f(mindmapNodeName, "mindmapNodeName");
        i_2.f(sentencePageList, "sentencePageList");
        this.mindmapNodeId = mindmapNodeId;
        this.mindmapNodeName = mindmapNodeName;
        this.sentencePageList = sentencePageList;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NiceSentence)) {
            return false;
        } else {
            NiceSentence sentence = (NiceSentence)other;
            if (!i_2.a(this.mindmapNodeId, sentence.mindmapNodeId)) {
                return false;
            } else if (!i_2.a(this.mindmapNodeName, sentence.mindmapNodeName)) {
                return false;
            } else {
                return i_2.a(this.sentencePageList, sentence.sentencePageList);
            }
        }
    }

    /**
     * Field order here is the parcel layout: two strings, then the page's own parcel data.
     * SentenceCreator must read in exactly this order.
     */
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        out.writeString(this.mindmapNodeId);
        out.writeString(this.mindmapNodeName);
        this.sentencePageList.writeToParcel(out, flags);
    }

    public static final class SentenceCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString yields mindmapNodeId
            // and the second mindmapNodeName before the page is read.
            return new NiceSentence(parcel.readString(), parcel.readString(), (SentencePage)SentencePage.CREATOR.createFromParcel(parcel));
        }

        public final Object[] newArray(int size) {
            return new NiceSentence[size];
        }
    }

    public static final class Companion {
        public final KSerializer<NiceSentence> serializer() {
            return (KSerializer)NiceSentence.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<NiceSentence> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = (KSerializer)(x1_2.a);
            // Order must match the element indices 0, 1 and 2 registered in the static block.
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)SentencePage.$serializer.INSTANCE};
        }

        public NiceSentence deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            hh.a_2 beginStructure = decoder.c(descriptor);
            beginStructure.y();
            Object mindmapNodeId = null;
            Object mindmapNodeName = null;
            Object sentencePageList = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int feature = beginStructure.x(descriptor);
                String str;
                // Elements may arrive in any order; each index sets only its own bit in seen. -1
                // ends the structure, and any other index is thrown as m.
                switch (feature) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        str = beginStructure.u(descriptor, 0);
                        seen |= 1;
                        mindmapNodeId = str;
                        break;
                    case 1:
                        str = beginStructure.u(descriptor, 1);
                        seen |= 2;
                        mindmapNodeName = str;
                        break;
                    case 2:
                        sentencePageList = beginStructure.p(descriptor, 2, (KSerializer)(SentencePage.$serializer.INSTANCE), sentencePageList);
                        seen |= 4;
                        break;
                    default:
                        throw new m(feature);
                }
            }

            beginStructure.b(descriptor);
            return new NiceSentence(seen, (String)mindmapNodeId, (String)mindmapNodeName, (SentencePage)sentencePageList);
        }

        public void serialize(Encoder encoder, NiceSentence value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            hh.b_2 output = encoder.c(descriptor);
            NiceSentence.Companion companion = NiceSentence.Companion;
            i_2.f(output, "output");
            i_2.f(descriptor, "serialDesc");
            output.t(descriptor, 0, value.mindmapNodeId);
            output.t(descriptor, 1, value.mindmapNodeName);
            output.B(descriptor, 2, SentencePage.$serializer.INSTANCE, value.sentencePageList);
            output.b(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return hc.a_2.h;
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor is given
            // the serializer itself.
            NiceSentence.$serializer serializer = new NiceSentence.$serializer();
            INSTANCE = serializer;
            // The count 3 and the registration order below fix the indices used in deserialize,
            // serialize and childSerializers; reordering these lines changes the element mapping.
            k1_2 generatedDescriptor = new k1_2("com.melvatra.common.bean.composition.NiceSentence", serializer, 3);
            generatedDescriptor.l("mindmapNodeId", false);
            generatedDescriptor.l("mindmapNodeName", false);
            generatedDescriptor.l("sentencePageList", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
