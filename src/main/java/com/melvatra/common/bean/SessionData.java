package com.melvatra.common.bean;

import ah.o_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.appcompat.widget.o0_2;

import c7.f_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import z3.c_2;

/**
 * Data for one scene. All seven properties are optional in JSON, and Parcel carries the same
 * seven.
 */
@Serializable
public final class SessionData implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<SessionData> CREATOR = new SessionDataCreator();

    public final String sessionName;   // 场景名字

    public final String title;

    public final String subTitle;

    public final String coverUrl;

    public final List<String> remarks;

    public final String videoUrl;

    public final List<Canvas> canvasList;

    /**
     * Uses the same defaults the decoder fills in for missing properties, so an empty object
     * decodes equal to this.
     */
    public SessionData() {
        this("", "", "", "", EmptyList.INSTANCE, "", EmptyList.INSTANCE);
    }

    /**
     * Combines the same seven fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int result = sessionName.hashCode() * 31;
        result = o0_2.g(title, result, 31);
        result = o0_2.g(subTitle, result, 31);
        result = o0_2.g(coverUrl, result, 31);
        result = b_2.e(remarks, result, 31);
        result = o0_2.g(videoUrl, result, 31);
        return canvasList.hashCode() + result;
    }

    @Override
    public final String toString() {
        return o_2.g(b_2.j("SessionData(sessionName=").append(sessionName).append(", title=").append(title)
                .append(", subTitle=").append(subTitle).append(", coverUrl=").append(coverUrl)
                .append(", remarks=").append(remarks).append(", videoUrl=").append(videoUrl)
                .append(", canvasList="), canvasList, ')');
    }

    /**
     * The write order must match SessionDataCreator.createFromParcel field for field.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(sessionName);
        out.writeString(title);
        out.writeString(subTitle);
        out.writeString(coverUrl);
        // Pairs with createStringArrayList in the creator.
        out.writeStringList(remarks);
        out.writeString(videoUrl);
        // The creator reads an int count and then that many Canvas items.
        Iterator canvasIterator = androidx.appcompat.widget.o_2.i(canvasList, out);
        while (canvasIterator.hasNext()) {
            ((Canvas) canvasIterator.next()).writeToParcel(out, flags);
        }
    }

    // Used by the generated serializer; seenFields has one bit per decoded property.
    public SessionData(int seenFields, String sessionName, String title, String subTitle, String coverUrl,
            List remarks, String videoUrl, List canvasList) {
        // No property is required, so the required mask is 0. Missing keys only fall back to the
        // defaults below.
        if ((seenFields & 0) != 0) {
            v1.a_2.O(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // These defaults must equal the values serialize omits, which are "" for strings and q_2.a
        // for the lists.
        if ((seenFields & 1) == 0) {
            this.sessionName = "";
        } else {
            this.sessionName = sessionName;
        }
        if ((seenFields & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenFields & 4) == 0) {
            this.subTitle = "";
        } else {
            this.subTitle = subTitle;
        }
        if ((seenFields & 8) == 0) {
            this.coverUrl = "";
        } else {
            this.coverUrl = coverUrl;
        }
        if ((seenFields & 0x10) == 0) {
            this.remarks = EmptyList.INSTANCE;
        } else {
            this.remarks = remarks;
        }
        if ((seenFields & 0x20) == 0) {
            this.videoUrl = "";
        } else {
            this.videoUrl = videoUrl;
        }
        if ((seenFields & 0x40) == 0) {
            this.canvasList = EmptyList.INSTANCE;
        } else {
            this.canvasList = canvasList;
        }
    }

    /**
     * Every argument is checked for null. The lists are stored as the given references.
     */
    public SessionData(String sessionName, String title, String subTitle, String coverUrl, List<String> remarks,
            String videoUrl, List<Canvas> canvasList) {
        Intrinsics.checkNotNullParameter(sessionName, "sessionName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(canvasList, "canvasList");
        this.sessionName = sessionName;
        this.title = title;
        this.subTitle = subTitle;
        this.coverUrl = coverUrl;
        this.remarks = remarks;
        this.videoUrl = videoUrl;
        this.canvasList = canvasList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionData)) {
            return false;
        }
        SessionData data = (SessionData) other;
        if (!Intrinsics.areEqual(sessionName, data.sessionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subTitle, data.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverUrl, data.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(remarks, data.remarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoUrl, data.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(canvasList, data.canvasList)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<SessionData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SessionData> {
        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // Seven properties with indices 0 to 6. Index i sets bit 1 << i in seenFields, so
            // canvasList is bit 64.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.SessionData", INSTANCE, 7);
            // Three serial names differ from their fields: "sectionName" maps to sessionName,
            // "imgUrl" to coverUrl and "remark" to remarks. Input keys must use the serial names.
            descriptorBuilder.addElement("sectionName", true);
            descriptorBuilder.addElement("title", true);
            descriptorBuilder.addElement("subTitle", true);
            descriptorBuilder.addElement("imgUrl", true);
            descriptorBuilder.addElement("remark", true);
            descriptorBuilder.addElement("videoUrl", true);
            descriptorBuilder.addElement("canvasList", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.v0;
        }

        @Override
        public SessionData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            String sessionName = null;
            String title = null;
            String subTitle = null;
            String coverUrl = null;
            Object remarks = null;
            String videoUrl = null;
            Object canvasList = null;

            while (reading) {
                int fieldIndex = input.decodeElementIndex(descriptor);
                switch (fieldIndex) {
                    // -1 ends the object. Keys may arrive in any order or be absent.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        sessionName = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        subTitle = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        coverUrl = input.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        remarks = input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), remarks);
                        seenFields |= 16;
                        break;
                    case 5:
                        videoUrl = input.decodeStringElement(descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        canvasList = input
                                .decodeSerializableElement(descriptor, 6, new ArrayListSerializer<>(Canvas.$serializer.INSTANCE), canvasList);
                        seenFields |= 64;
                        break;
                    // An index outside 0 to 6 is rejected with m.
                    default:
                        throw new UnknownFieldException(fieldIndex);
                }
            }

            input.endStructure(descriptor);
            // For example, input holding only title and videoUrl gives seenFields 2 | 32 = 34. The
            // other five then take their defaults.
            return new SessionData(seenFields, sessionName, title, subTitle, coverUrl, (List) remarks, videoUrl, (List) canvasList);
        }

        @Override
        public void serialize(Encoder encoder, SessionData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            SessionData.Companion companion = SessionData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            int writeSessionName;
            // A field equal to its default is written only when output.k0 says so. Otherwise it is
            // left out, and decoding restores the same default.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.sessionName, "")) {
                writeSessionName = 1;
            } else {
                writeSessionName = 0;
            }

            if (writeSessionName != 0) {
                output.encodeStringElement(descriptor, 0, value.sessionName);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(descriptor, 1, value.title);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics
                    .areEqual(value.subTitle, "")) {
                output.encodeStringElement(descriptor, 2, value.subTitle);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics
                    .areEqual(value.coverUrl, "")) {
                output.encodeStringElement(descriptor, 3, value.coverUrl);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics
                    .areEqual(value.remarks, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.remarks);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics
                    .areEqual(value.videoUrl, "")) {
                output.encodeStringElement(descriptor, 5, value.videoUrl);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics
                    .areEqual(value.canvasList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 6, new ArrayListSerializer<>(Canvas.$serializer.INSTANCE), value.canvasList);
            }

            output.endStructure(descriptor);
        }

        /**
         * The order must follow the descriptor indices: four Strings, a String list, a String and
         * a Canvas list.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer
                    .INSTANCE, StringSerializer.INSTANCE, StringSerializer
                    .INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer<>(StringSerializer.INSTANCE), StringSerializer
                    .INSTANCE, new ArrayListSerializer<>(Canvas.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class SessionDataCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String sessionName = parcel.readString();
            String title = parcel.readString();
            String subTitle = parcel.readString();
            String coverUrl = parcel.readString();
            // Reads the list written by writeStringList.
            ArrayList<String> remarks = parcel.createStringArrayList();
            String videoUrl = parcel.readString();
            int canvasCount = parcel.readInt();
            // The loop stops when index equals canvasCount, so a count of 0 reads no items.
            ArrayList<Canvas> canvasList = new ArrayList<>(canvasCount);
            // each step reads one item into the list
            for (int index = 0; index != canvasCount; index = f_2.i(Canvas.CREATOR, parcel, canvasList, index, 1)) {}
            return new SessionData(sessionName, title, subTitle, coverUrl, remarks, videoUrl, canvasList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SessionData[size];
        }
    }
}
