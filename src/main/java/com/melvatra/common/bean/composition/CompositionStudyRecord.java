/*
 * Holds one composition study record (process id, template id, title, status and creation time)
 * and moves it in two ways. One is an Android Parcel, through writeToParcel and the nested
 * Creator. The other is kotlinx.serialization, through the nested $serializer that
 * Companion.serializer() returns. The Parcel path uses a fixed order of three strings, then an
 * int, then a long. The public constructor takes its arguments in a different order, so the
 * Creator must place each value by position. The serializer path records decoded elements in a bit
 * mask; the int-first constructor requires four of them and sets a missing title to an empty
 * string.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * 作文学习记录
 */
@Serializable
public final class CompositionStudyRecord implements Parcelable {

    public static final Companion Companion = new Companion();

    /**
     * Element 0, key "compositionProcessId"; required.
     */
    public final String compositionProcessId;
    /**
     * Serialized under the key "templateId", not recordTempId; required.
     */
    public final String recordTempId;
    public final String title;
    /**
     * Stored and compared as a plain int, with no range check in this class.
     */
    public final int studyStatus;
    /**
     * Stored exactly as decoded or read from the parcel; no unit conversion happens here.
     */
    public final long createTime;

    public static final Parcelable.Creator<CompositionStudyRecord> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: three strings, an int, then a long. A null
            // string for any of the three fails the constructor's not-null checks.
            String compositionProcessId = parcel.readString();
            String recordTempId = parcel.readString();
            String title = parcel.readString();
            int studyStatus = parcel.readInt();
            long createTime = parcel.readLong();
            // The constructor's parameter order is (processId, recordTempId, createTime,
            // studyStatus, title), not the parcel order. Example: a parcel holding "p1", "t1",
            // "Essay", 2, 1000L yields compositionProcessId p1, recordTempId t1, title Essay,
            // studyStatus 2 and createTime 1000.
            CompositionStudyRecord compositionStudyRecord = new CompositionStudyRecord(compositionProcessId, recordTempId, createTime, studyStatus, title);
            return compositionStudyRecord;
        }

        @Override
        public final Object[] newArray(int size) {
            return new CompositionStudyRecord[size];
        }
    }

    // Used by the generated serializer; a missing title falls back to an empty string.
    public CompositionStudyRecord(int seen, String compositionProcessId, String recordTempId, String title, int studyStatus, long createTime) {
        // Mask 27 is 1+2+8+16, so compositionProcessId, templateId, studyStatus and createTime are
        // required; only title (bit 4) is optional. Example: seen = 1|2|4|8 = 15 lacks createTime,
        // and 15 & 27 = 11 is not 27, so it throws. seen = 27 passes, and title becomes "".
        if (27 != (seen & 27)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 27, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.compositionProcessId = compositionProcessId;
        this.recordTempId = recordTempId;
        // A clear bit 4 means no "title" element was decoded, so the empty-string default replaces
        // the null the serializer passes in.
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        this.studyStatus = studyStatus;
        this.createTime = createTime;
    }

    public CompositionStudyRecord(String compositionProcessId, String recordTempId, long createTime, int studyStatus, String title) {
        // All three string parameters are checked, so an object built through this constructor
        // never holds a null string.
        Intrinsics.checkNotNullParameter(compositionProcessId, "compositionProcessId");
        Intrinsics.checkNotNullParameter(recordTempId, "recordTempId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.compositionProcessId = compositionProcessId;
        this.recordTempId = recordTempId;
        this.title = title;
        this.studyStatus = studyStatus;
        this.createTime = createTime;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionStudyRecord)) {
            return false;
        }
        CompositionStudyRecord compositionStudyRecord = (CompositionStudyRecord) obj;
        // All five fields must match for equality; the strings are compared with the null-safe
        // Intrinsics.areEqual and the numbers directly.
        if (!Intrinsics.areEqual(this.compositionProcessId, compositionStudyRecord.compositionProcessId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordTempId, compositionStudyRecord.recordTempId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, compositionStudyRecord.title)) {
            return false;
        }
        if (this.studyStatus != compositionStudyRecord.studyStatus) {
            return false;
        }
        if (this.createTime != compositionStudyRecord.createTime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the five fields that equals compares are fed into the hash, which keeps equal
        // records on equal hashes.
        return Long.hashCode(this.createTime) + androidx.viewpager.widget.a_2.h(this.studyStatus, m0_2.j(this.title, m0_2.j(this.recordTempId, this.compositionProcessId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("CompositionStudyRecord(compositionProcessId=");
        builder.append(this.compositionProcessId);
        builder.append(", recordTempId=");
        builder.append(this.recordTempId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", studyStatus=");
        builder.append(this.studyStatus);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order (three strings, an int, a long) must stay in step with the reads in
        // Creator.createFromParcel.
        parcel.writeString(this.compositionProcessId);
        parcel.writeString(this.recordTempId);
        parcel.writeString(this.title);
        parcel.writeInt(this.studyStatus);
        parcel.writeLong(this.createTime);
    }

    public static final class Companion {
        public final KSerializer<CompositionStudyRecord> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CompositionStudyRecord> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CompositionStudyRecord", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("compositionProcessId", false);
            // "templateId" is the key used for the recordTempId field.
            pluginGeneratedSerialDescriptor.addElement("templateId", false);
            // The only optional element; this true flag corresponds to bit 4, which is left out of
            // mask 27.
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("studyStatus", false);
            pluginGeneratedSerialDescriptor.addElement("createTime", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order follows the element indices, ending with a Long serializer for createTime
            // at index 4.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final CompositionStudyRecord deserialize(Decoder decoder) {
            int updatedMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            int studyStatus = 0;
            String compositionProcessId = null;
            String recordTempId = null;
            String title = null;
            long createTime = 0;
            boolean decoding = true;
            int mask = 0;
            // Loops until decodeElementIndex returns -1; indices 0 to 4 each decode one field and
            // set its bit, and any other index throws UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    compositionProcessId = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    recordTempId = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    title = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    studyStatus = input.decodeIntElement(serialDescriptor, 3);
                    updatedMask = mask | 8;
                    mask = updatedMask;
                } else if (index != 4) {
                    throw new UnknownFieldException(index);
                } else {
                    createTime = input.decodeLongElement(serialDescriptor, 4);
                    updatedMask = mask | 16;
                    mask = updatedMask;
                }
            }
            input.endStructure(serialDescriptor);
            // Missing strings stay null and missing numbers stay 0 at this point; the
            // constructor's mask check decides whether that is allowed.
            return new CompositionStudyRecord(mask, compositionProcessId, recordTempId, title, studyStatus, createTime);
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, CompositionStudyRecord compositionStudyRecord) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(compositionStudyRecord, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = CompositionStudyRecord.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // The two required strings are written every time.
            output.encodeStringElement(serialDescriptor, 0, compositionStudyRecord.compositionProcessId);
            output.encodeStringElement(serialDescriptor, 1, compositionStudyRecord.recordTempId);
            // The title is written only when the encoder asks for defaults or the title is not
            // empty. Example: with title "" the "title" key is left out; decoding leaves bit 4
            // clear and the constructor restores "".
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || (!Intrinsics.areEqual(compositionStudyRecord.title, ""))) {
                output.encodeStringElement(serialDescriptor, 2, compositionStudyRecord.title);
            }
            // studyStatus and createTime are required, so both are always written, as elements 3
            // and 4.
            output.encodeIntElement(serialDescriptor, 3, compositionStudyRecord.studyStatus);
            output.encodeLongElement(serialDescriptor, 4, compositionStudyRecord.createTime);
            output.endStructure(serialDescriptor);
        }
    }
}
