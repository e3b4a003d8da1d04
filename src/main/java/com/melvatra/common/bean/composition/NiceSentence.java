/*
 * Holds a mindmap node id and name together with one SentencePage, and moves that triple across
 * Android Parcels and through kotlinx.serialization. The Parcel path writes the fields in
 * declaration order, with the page writing itself, and SentenceCreator reads them back in the same
 * order, using SentencePage.CREATOR for the page. The nested $serializer singleton encodes the
 * three values as elements 0 to 2. It rebuilds an instance through the seen1 constructor, which
 * throws if any element is missing. equals, hashCode and toString all cover the same three fields.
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
public final class NiceSentence implements Parcelable {
    /**
     * Only hands out the $serializer singleton; it is created once, when the class is initialised.
     */
    public static final NiceSentence.Companion Companion = new NiceSentence.Companion();
    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<NiceSentence> CREATOR = new NiceSentence.SentenceCreator();
    public final String mindmapNodeId;
    public final String mindmapNodeName;
    /**
     * Holds a single SentencePage rather than a list; both serialization and parceling treat it as
     * one nested object.
     */
    public final SentencePage sentencePageList;

    public final SentencePage getSentencePageList() {
        return this.sentencePageList;
    }

    public int hashCode() {
        // Folds the field hashes as (id*31 + name)*31 + page, so hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026. Overflow wraps silently, and the fields match those compared in
        // equals, so equal instances hash alike.
        return (this.mindmapNodeId.hashCode() * 31 + this.mindmapNodeName.hashCode()) * 31 + this.sentencePageList.hashCode();
    }

    public String toString() {
        // Appends the fields in declaration order, with the page rendered by its own toString.
        StringBuilder builder = b_2.j("NiceSentence(mindmapNodeId=").append(this.mindmapNodeId).append(", mindmapNodeName=").append(this.mindmapNodeName);
        builder.append(", sentencePageList=").append(this.sentencePageList).append(')');
        return builder.toString();
    }

    // Used by the serializer; every field is required.
    public NiceSentence(int seen1, String mindmapNodeId, String mindmapNodeName, SentencePage sentencePageList) {
        // seen1 has one bit per element read: 1 for mindmapNodeId, 2 for mindmapNodeName and 4 for
        // sentencePageList. seen1 = 5 (binary 101) gives 5 & 7 = 5, not 7, so the missing name is
        // reported through throwMissingFieldException. Higher bits are masked off and ignored.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, NiceSentence.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.mindmapNodeId = mindmapNodeId;
            this.mindmapNodeName = mindmapNodeName;
            this.sentencePageList = sentencePageList;
        }
    }

    /**
     * Used by callers and by SentenceCreator; Intrinsics.checkNotNullParameter throws on a null
     * argument, so a null string read from a parcel fails here.
     */
    public NiceSentence(String mindmapNodeId, String mindmapNodeName, SentencePage sentencePageList) {
        super();
        Intrinsics.checkNotNullParameter(mindmapNodeId, "mindmapNodeId");
        Intrinsics.checkNotNullParameter(mindmapNodeName, "mindmapNodeName");
        Intrinsics.checkNotNullParameter(sentencePageList, "sentencePageList");
        this.mindmapNodeId = mindmapNodeId;
        this.mindmapNodeName = mindmapNodeName;
        this.sentencePageList = sentencePageList;
    }

    /**
     * 0 declares that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Checks the fields in declaration order and stops at the first mismatch; Intrinsics.areEqual
     * treats two nulls as equal and otherwise calls equals on this instance's value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NiceSentence)) {
            return false;
        } else {
            NiceSentence sentence = (NiceSentence)other;
            if (!Intrinsics.areEqual(this.mindmapNodeId, sentence.mindmapNodeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mindmapNodeName, sentence.mindmapNodeName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sentencePageList, sentence.sentencePageList);
            }
        }
    }

    /**
     * Writes the id, then the name, then the nested page into the same parcel with the caller's
     * flags; createFromParcel must read in exactly this order or every later field shifts.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.mindmapNodeId);
        out.writeString(this.mindmapNodeName);
        this.sentencePageList.writeToParcel(out, flags);
    }

    public static final class SentenceCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString yields mindmapNodeId
            // and the second mindmapNodeName before SentencePage.CREATOR reads the page.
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

    /**
     * Single shared serializer; element indices 0, 1 and 2 must stay aligned across the addElement
     * order, childSerializers, deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer<NiceSentence> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element in index order: strings for the two name fields and
         * SentencePage's serializer for the page.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = (KSerializer)(StringSerializer.INSTANCE);
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)SentencePage.$serializer.INSTANCE};
        }

        /**
         * Reads elements until the decoder signals the end and records each one in seen, then
         * passes everything to the seen1 constructor, which checks that all three arrived.
         */
        public NiceSentence deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            Object mindmapNodeId = null;
            Object mindmapNodeName = null;
            Object sentencePageList = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int feature = beginStructure.decodeElementIndex(descriptor);
                String str;
                // Elements may arrive in any order; each index sets only its own bit in seen. -1
                // ends the structure, and any other index is thrown as UnknownFieldException.
                switch (feature) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        mindmapNodeId = str;
                        break;
                    case 1:
                        str = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        mindmapNodeName = str;
                        break;
                    case 2:
                        sentencePageList = beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer)(SentencePage.$serializer.INSTANCE), sentencePageList);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(feature);
                }
            }

            beginStructure.endStructure(descriptor);
            return new NiceSentence(seen, (String)mindmapNodeId, (String)mindmapNodeName, (SentencePage)sentencePageList);
        }

        /**
         * Writes all three elements unconditionally, in index order, so no element is ever skipped
         * as a default.
         */
        public void serialize(Encoder encoder, NiceSentence value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            NiceSentence.Companion companion = NiceSentence.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.mindmapNodeId);
            output.encodeStringElement(descriptor, 1, value.mindmapNodeName);
            output.encodeSerializableElement(descriptor, 2, SentencePage.$serializer.INSTANCE, value.sentencePageList);
            output.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            NiceSentence.$serializer serializer = new NiceSentence.$serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, with three elements; false marks
            // each as not optional, matching the mask 7 checked in the seen1 constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.NiceSentence", serializer, 3);
            generatedDescriptor.addElement("mindmapNodeId", false);
            generatedDescriptor.addElement("mindmapNodeName", false);
            generatedDescriptor.addElement("sentencePageList", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
