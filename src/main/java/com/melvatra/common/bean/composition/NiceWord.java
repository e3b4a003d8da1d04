/*
 * Holds three strings, classificationName, content and niceWordClassificationId, and carries them
 * across Android Parcels and through kotlinx.serialization. writeToParcel and WordCreator move
 * them as three consecutive strings in declaration order. The nested $serializer singleton maps
 * them to elements 0, 1 and 2. Its deserialize result goes through the seen1 constructor, which
 * demands all three.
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
public final class NiceWord implements Parcelable {
    /**
     * Exposes the $serializer singleton to kotlinx.serialization lookups.
     */
    public static final NiceWord.Companion Companion = new NiceWord.Companion();
    /**
     * Must remain a public static field named CREATOR for Android to unparcel this type.
     */
    public static final Parcelable.Creator<NiceWord> CREATOR = new NiceWord.WordCreator();
    public final String classificationName;
    public final String content;
    public final String niceWordClassificationId;

    public int hashCode() {
        // Combines the hashes as (classificationName*31 + content)*31 + id; hashes 2, 0 and 1 give
        // 62*31+1 = 1923. It uses the same fields as equals.
        return (this.classificationName.hashCode() * 31 + this.content.hashCode()) * 31 + this.niceWordClassificationId.hashCode();
    }

    public String toString() {
        // Appends all three strings in declaration order.
        StringBuilder builder = b_2.j("NiceWord(classificationName=").append(this.classificationName).append(", content=").append(this.content);
        builder.append(", niceWordClassificationId=").append(this.niceWordClassificationId).append(')');
        return builder.toString();
    }

    // Used by the serializer; every field is required.
    public NiceWord(int seen1, String classificationName, String content, String niceWordClassificationId) {
        // Bits 1, 2 and 4 mark classificationName, content and niceWordClassificationId as read.
        // seen1 = 3 gives 3 & 7 = 3, so the missing id is reported and the instance is never
        // built.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, NiceWord.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.classificationName = classificationName;
            this.content = content;
            this.niceWordClassificationId = niceWordClassificationId;
        }
    }

    /**
     * Rejects null for every field through Intrinsics.checkNotNullParameter; WordCreator relies on
     * this too, so a null string read from a parcel throws here.
     */
    public NiceWord(String classificationName, String content, String niceWordClassificationId) {
        super();
        Intrinsics.checkNotNullParameter(classificationName, "classificationName");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(niceWordClassificationId, "niceWordClassificationId");
        this.classificationName = classificationName;
        this.content = content;
        this.niceWordClassificationId = niceWordClassificationId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field-by-field comparison in declaration order, returning false at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NiceWord)) {
            return false;
        } else {
            NiceWord word = (NiceWord)other;
            if (!Intrinsics.areEqual(this.classificationName, word.classificationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, word.content)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.niceWordClassificationId, word.niceWordClassificationId);
            }
        }
    }

    /**
     * Three plain strings in declaration order, with no length prefix or marker; WordCreator must
     * read them back in the same order.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.classificationName);
        out.writeString(this.content);
        out.writeString(this.niceWordClassificationId);
    }

    public static final class WordCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation makes the three readString calls fill
            // classificationName, content and niceWordClassificationId in that order.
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

    /**
     * Element indices 0 to 2 here follow the addElement calls in the static block and must match
     * serialize and deserialize.
     */
    public static final class $serializer implements GeneratedSerializer<NiceWord> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // All three elements are strings, so the same StringSerializer.INSTANCE is reused for
            // each index.
            KSerializer stringSerializer = (KSerializer)(StringSerializer.INSTANCE);
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
        }

        /**
         * The locals are declared in a different order from the fields, but the switch binds by
         * index, so index 0 still fills classificationName.
         */
        public NiceWord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            Object content = null;
            Object classificationName = null;
            Object niceWordClassificationId = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int feature = beginStructure.decodeElementIndex(descriptor);
                String str;
                // A repeated index overwrites the earlier string and sets the same bit again, so
                // the last value wins; -1 ends the loop and any other index throws
                // UnknownFieldException.
                switch (feature) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        classificationName = str;
                        break;
                    case 1:
                        str = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        content = str;
                        break;
                    case 2:
                        str = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        niceWordClassificationId = str;
                        break;
                    default:
                        throw new UnknownFieldException(feature);
                }
            }

            beginStructure.endStructure(descriptor);
            return new NiceWord(seen, (String)classificationName, (String)content, (String)niceWordClassificationId);
        }

        /**
         * Every element is written, none is skipped as a default, so the reader always sees all
         * three bits.
         */
        public void serialize(Encoder encoder, NiceWord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            NiceWord.Companion companion = NiceWord.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.classificationName);
            output.encodeStringElement(descriptor, 1, value.content);
            output.encodeStringElement(descriptor, 2, value.niceWordClassificationId);
            output.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            NiceWord.$serializer serializer = new NiceWord.$serializer();
            INSTANCE = serializer;
            // Three non-optional elements, matching the mask 7 in the seen1 constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.NiceWord", serializer, 3);
            generatedDescriptor.addElement("classificationName", false);
            generatedDescriptor.addElement("content", false);
            generatedDescriptor.addElement("niceWordClassificationId", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
