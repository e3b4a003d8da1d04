/*
 * Holds a session's name, title, subtitle, cover URL, remark strings, video URL and a list of
 * Canvas items, and moves them through Android Parcels and kotlinx.serialization. Every property
 * is optional in the serialized form. Decoding collects one seenFields bit per property, and the
 * seenFields constructor fills "" or q_2.a for any property that is absent, while encoding omits
 * values equal to those defaults. The Parcel path, writeToParcel paired with SessionDataCreator,
 * writes and reads the seven fields in one fixed order. The no-argument constructor builds the
 * same all-default instance that decoding with seenFields 0 produces.
 */
package com.melvatra.common.bean;

import ah.o_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.appcompat.widget.o0_2;

import c7.f_2;

import cf.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import se.q_2;

import tf.h_2;
import tf.m;

import wf.e_2;
import wf.i1_2;
import wf.j0_2;
import wf.v1_2;

import z3.c_2;

@h_2
public final class SessionData implements Parcelable {
    /**
     * Gives callers the $serializer singleton without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<SessionData> CREATOR = new SessionDataCreator();

    /**
     * Serialized under the key "sectionName", not the field name.
     */
    public final String sessionName;   // 场景名字

    public final String title;

    public final String subTitle;

    /**
     * Serialized under the key "imgUrl".
     */
    public final String coverUrl;

    /**
     * Serialized under the key "remark", and parceled as a plain string list.
     */
    public final List<String> remarks;

    public final String videoUrl;

    /**
     * Each Canvas parcels itself and is serialized through Canvas.$serializer.
     */
    public final List<Canvas> canvasList;

    public SessionData() {
        // Uses the same defaults as the decoding constructor, so this instance equals one decoded
        // from input that has none of the keys.
        this("", "", "", "", q_2.a, "", q_2.a);
    }

    @Override
    public final int hashCode() {
        // Chains the first six fields, multiplying by 31 at each step, and adds canvasList's hash
        // last without a further multiply. equals checks the same seven fields, so equal instances
        // get equal hashes.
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

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        g_2.f(out, "out");
        // The order must match SessionDataCreator exactly: four strings, the remarks list,
        // videoUrl, then the Canvas list.
        out.writeString(sessionName);
        out.writeString(title);
        out.writeString(subTitle);
        out.writeString(coverUrl);
        out.writeStringList(remarks);
        out.writeString(videoUrl);
        // The creator reads an int count before the Canvas items, so this call and the loop below
        // must stay together and stay last.
        Iterator canvasIterator = androidx.appcompat.widget.o_2.i(canvasList, out);
        while (canvasIterator.hasNext()) {
            ((Canvas) canvasIterator.next()).writeToParcel(out, flags);
        }
    }

    // Used by the generated serializer; seenFields has one bit per decoded property.
    public SessionData(int seenFields, String sessionName, String title, String subTitle, String coverUrl,
            List remarks, String videoUrl, List canvasList) {
        // With a required mask of 0 no property is mandatory, so any subset of keys decodes,
        // including none at all.
        if ((seenFields & 0) != 0) {
            v1.a_2.O(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each property checks its bit, 1 << descriptor index. For example, seenFields 34 (2 | 32)
        // keeps title and videoUrl and defaults the rest to "" or q_2.a.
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
            this.remarks = q_2.a;
        } else {
            this.remarks = remarks;
        }
        if ((seenFields & 0x20) == 0) {
            this.videoUrl = "";
        } else {
            this.videoUrl = videoUrl;
        }
        if ((seenFields & 0x40) == 0) {
            this.canvasList = q_2.a;
        } else {
            this.canvasList = canvasList;
        }
    }

    public SessionData(String sessionName, String title, String subTitle, String coverUrl, List<String> remarks,
            String videoUrl, List<Canvas> canvasList) {
        // Used by the creator and by the no-argument constructor; each argument is passed to g_2.f
        // with its name before any field is assigned.
        g_2.f(sessionName, "sessionName");
        g_2.f(title, "title");
        g_2.f(subTitle, "subTitle");
        g_2.f(coverUrl, "coverUrl");
        g_2.f(remarks, "remarks");
        g_2.f(videoUrl, "videoUrl");
        g_2.f(canvasList, "canvasList");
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
        // Compares all seven properties one by one through g_2.a, stopping at the first
        // difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionData)) {
            return false;
        }
        SessionData data = (SessionData) other;
        if (!g_2.a(sessionName, data.sessionName)) {
            return false;
        }
        if (!g_2.a(title, data.title)) {
            return false;
        }
        if (!g_2.a(subTitle, data.subTitle)) {
            return false;
        }
        if (!g_2.a(coverUrl, data.coverUrl)) {
            return false;
        }
        if (!g_2.a(remarks, data.remarks)) {
            return false;
        }
        if (!g_2.a(videoUrl, data.videoUrl)) {
            return false;
        }
        if (!g_2.a(canvasList, data.canvasList)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<SessionData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<SessionData> {
        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // Registers seven properties, all with true. Their indices are shared by serialize,
            // deserialize, childSerializers and the seenFields bits.
            i1_2 descriptorBuilder = new i1_2("com.melvatra.common.bean.SessionData", INSTANCE, 7);
            // Three serial names differ from the field names: "sectionName", "imgUrl" and
            // "remark", and input must use these keys.
            descriptorBuilder.l("sectionName", true);
            descriptorBuilder.l("title", true);
            descriptorBuilder.l("subTitle", true);
            descriptorBuilder.l("imgUrl", true);
            descriptorBuilder.l("remark", true);
            descriptorBuilder.l("videoUrl", true);
            descriptorBuilder.l("canvasList", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.v0;
        }

        @Override
        public SessionData deserialize(Decoder decoder) {
            g_2.f(decoder, "decoder");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            vf.a_2 input = decoder.c_5(descriptor);
            input.T();
            boolean reading = true;
            int seenFields = 0;
            String sessionName = null;
            String title = null;
            String subTitle = null;
            String coverUrl = null;
            Object remarks = null;
            String videoUrl = null;
            Object canvasList = null;

            // Properties may arrive in any order. Decoding stops at -1, and any index other than 0
            // to 6 throws m with that index.
            while (reading) {
                int fieldIndex = input.S(descriptor);
                switch (fieldIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        sessionName = input.O(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        title = input.O(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        subTitle = input.O(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        coverUrl = input.O(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        remarks = input.N(descriptor, 4, new e_2<>(v1_2.a), remarks);
                        seenFields |= 16;
                        break;
                    case 5:
                        videoUrl = input.O(descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        canvasList = input
                                .N(descriptor, 6, new e_2<>(Canvas.$serializer.INSTANCE), canvasList);
                        seenFields |= 64;
                        break;
                    default:
                        throw new m(fieldIndex);
                }
            }

            input.b(descriptor);
            // Properties that were never read stay null here, and the seenFields constructor swaps
            // them for their defaults.
            return new SessionData(seenFields, sessionName, title, subTitle, coverUrl, (List) remarks, videoUrl, (List) canvasList);
        }

        @Override
        public void serialize(Encoder encoder, SessionData value) {
            g_2.f(encoder, "encoder");
            g_2.f(value, "value");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            vf.b_2 output = encoder.c(descriptor);
            SessionData.Companion companion = SessionData.Companion;
            g_2.f(output, "output");
            g_2.f(descriptor, "serialDesc");
            int writeSessionName;
            // Each property is written only if it differs from its default ("" or q_2.a) or if
            // output.k0(descriptor) holds. An all-default SessionData can therefore encode with no
            // properties at all.
            if (output.k0(descriptor) || !g_2.a(value.sessionName, "")) {
                writeSessionName = 1;
            } else {
                writeSessionName = 0;
            }

            if (writeSessionName != 0) {
                output.H(descriptor, 0, value.sessionName);
            }

            if (output.k0(descriptor) || !g_2.a(value.title, "")) {
                output.H(descriptor, 1, value.title);
            }

            if (output.k0(descriptor) || !g_2
                    .a(value.subTitle, "")) {
                output.H(descriptor, 2, value.subTitle);
            }

            if (output.k0(descriptor) || !g_2
                    .a(value.coverUrl, "")) {
                output.H(descriptor, 3, value.coverUrl);
            }

            if (output.k0(descriptor) || !g_2
                    .a(value.remarks, q_2.a)) {
                output.M(descriptor, 4, new e_2<>(v1_2.a), value.remarks);
            }

            if (output.k0(descriptor) || !g_2
                    .a(value.videoUrl, "")) {
                output.H(descriptor, 5, value.videoUrl);
            }

            if (output.k0(descriptor) || !g_2
                    .a(value.canvasList, q_2.a)) {
                output.M(descriptor, 6, new e_2<>(Canvas.$serializer.INSTANCE), value.canvasList);
            }

            output.b(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order: four strings, a string list, a string, then a Canvas list.
            return new KSerializer[]{v1_2
                    .a, v1_2.a, v1_2
                    .a, v1_2.a, new e_2<>(v1_2.a), v1_2
                    .a, new e_2<>(Canvas.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class SessionDataCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            g_2.f(parcel, "parcel");
            // Reads mirror writeToParcel one for one; remarks comes back as an ArrayList from
            // createStringArrayList.
            String sessionName = parcel.readString();
            String title = parcel.readString();
            String subTitle = parcel.readString();
            String coverUrl = parcel.readString();
            ArrayList<String> remarks = parcel.createStringArrayList();
            String videoUrl = parcel.readString();
            int canvasCount = parcel.readInt();
            // The list is sized by the count read just before it. A count of 0 skips the loop and
            // leaves canvasList empty.
            ArrayList<Canvas> canvasList = new ArrayList<>(canvasCount);
            // each step reads one item into the list
            for (int index = 0; index != canvasCount; index = f_2.i(Canvas.CREATOR, parcel, canvasList, index, 1)) {}
            // Goes through the checking constructor, which passes every value, including those
            // read from the Parcel, to g_2.f before storing it.
            return new SessionData(sessionName, title, subTitle, coverUrl, remarks, videoUrl, canvasList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SessionData[size];
        }
    }
}
