/*
 * Holds one course entry as read from a serialized record and passed between Android components
 * through a Parcel. The nested $serializer maps seventeen serial element names (such as cover,
 * playUrl, doQuestionCount) onto fields by index, writes optional elements only when needed, and
 * rebuilds instances through the seen-bitmask constructor, which enforces required elements and
 * fills defaults. writeToParcel and ParcelCreator carry all eighteen fields, subTitle included, in
 * one fixed order. Progress fields and subTitle stay mutable after construction, and equals,
 * hashCode and toString cover every field.
 */
package com.melvatra.common.bean.course;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;
import androidx.viewpager.widget.a_2;

import checks.EncodeDefaultsCheck;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import utils.ContentUtils;

@kotlinx.serialization.Serializable
public final class Course implements Parcelable {
    /**
     * Gives callers the generated serializer without touching the nested $serializer class
     * directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * Rebuilds instances written by writeToParcel; the Android framework looks this field up by
     * its name.
     */
    public static final Parcelable.Creator<Course> CREATOR = new ParcelCreator();
    /**
     * Non-final like practiceClicked, summaryClicked, studyDuration, subTitle and studyStatus, so
     * progress can be updated in place; because equals and hashCode read these fields, changing
     * one changes the object's hash.
     */
    public int answeredQuestionCount;
    public final String coverUrl;
    public final int duration;
    public final boolean hasAudioDoc;
    public final boolean hasQuestions;
    public final String id;
    public final boolean isLastStudy;
    public final int mediaPlaybackStatus;
    public final String mediaUrl;
    public final String planId;
    public boolean practiceClicked;
    public final int questionCount;
    public boolean summaryClicked;
    public final String title;
    public final int type;
    public int studyDuration;
    /**
     * Absent from the serial descriptor, so only the full constructor and the parcel round trip
     * carry a non-empty value.
     */
    public String subTitle;
    public int studyStatus;

    /**
     * Kotlin callers' names: courseId = id (planCourseId), videoUrl = mediaUrl, lastPosition =
     * studyDuration (seconds studied, where playback resumes).
     */
    public String getCourseId() {
        return this.id;
    }

    public String getVideoUrl() {
        return this.mediaUrl;
    }

    public int getLastPosition() {
        return this.studyDuration;
    }

    /**
     * Called by $serializer.deserialize; bit i of seen1 is set when element i of the descriptor
     * was read, and absent elements arrive as null, zero or false.
     */
    public Course(int seen1, String planId, String id, String title, String coverUrl, String mediaUrl, int duration, int studyDuration, int type, boolean isLastStudy, int questionCount, int answeredQuestionCount, int studyStatus, int mediaPlaybackStatus, boolean practiceClicked, boolean summaryClicked, boolean hasAudioDoc, boolean hasQuestions) {
        // Elements 1..14 are required; planId, hasAudioDoc and hasQuestions are optional.
        if (32766 != (seen1 & 32766)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 32766, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear means planId was absent, so it falls back to the empty string, the same
        // value serialize treats as its default.
        if ((seen1 & 1) == 0) {
            this.planId = "";
        } else {
            this.planId = planId;
        }
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.mediaUrl = mediaUrl;
        this.duration = duration;
        this.studyDuration = studyDuration;
        this.type = type;
        this.isLastStudy = isLastStudy;
        this.questionCount = questionCount;
        this.answeredQuestionCount = answeredQuestionCount;
        this.studyStatus = studyStatus;
        this.mediaPlaybackStatus = mediaPlaybackStatus;
        this.practiceClicked = practiceClicked;
        this.summaryClicked = summaryClicked;
        // Bit 15 (32768) marks hasOriginalText and bit 16 (65536) marks hasQuestions; when absent
        // both become false, matching the default serialize skips.
        if ((32768 & seen1) == 0) {
            this.hasAudioDoc = false;
        } else {
            this.hasAudioDoc = hasAudioDoc;
        }
        if ((seen1 & 65536) == 0) {
            this.hasQuestions = false;
        } else {
            this.hasQuestions = hasQuestions;
        }
        // subTitle is not part of the serialized form
        this.subTitle = "";
    }

    /**
     * Full constructor used by ParcelCreator; a null for any String parameter fails the Kotlin
     * null check with an exception, so a parcel whose strings read back as null cannot build a
     * Course.
     */
    public Course(String planId, String id, String title, String coverUrl, String mediaUrl, int duration, int studyDuration, int type, boolean isLastStudy, int questionCount, int answeredQuestionCount, int studyStatus, int mediaPlaybackStatus, boolean practiceClicked, boolean summaryClicked, boolean hasAudioDoc, boolean hasQuestions, String subTitle) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.planId = planId;
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.mediaUrl = mediaUrl;
        this.duration = duration;
        this.studyDuration = studyDuration;
        this.type = type;
        this.isLastStudy = isLastStudy;
        this.questionCount = questionCount;
        this.answeredQuestionCount = answeredQuestionCount;
        this.studyStatus = studyStatus;
        this.mediaPlaybackStatus = mediaPlaybackStatus;
        this.practiceClicked = practiceClicked;
        this.summaryClicked = summaryClicked;
        this.hasAudioDoc = hasAudioDoc;
        this.hasQuestions = hasQuestions;
        this.subTitle = subTitle;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Course)) {
            return false;
        }
        Course course = (Course) obj;
        // Every field takes part, subTitle included, so two courses decoded from identical records
        // differ once one of them is given a subTitle.
        if (!Intrinsics.areEqual(this.planId, course.planId) || !Intrinsics.areEqual(this.id, course.id) || !Intrinsics.areEqual(this.title, course.title) || !Intrinsics.areEqual(this.coverUrl, course.coverUrl) || !Intrinsics.areEqual(this.mediaUrl, course.mediaUrl) || this.duration != course.duration || this.studyDuration != course.studyDuration || this.type != course.type || this.isLastStudy != course.isLastStudy || this.questionCount != course.questionCount || this.answeredQuestionCount != course.answeredQuestionCount || this.studyStatus != course.studyStatus || this.mediaPlaybackStatus != course.mediaPlaybackStatus || this.practiceClicked != course.practiceClicked || this.summaryClicked != course.summaryClicked || this.hasAudioDoc != course.hasAudioDoc || this.hasQuestions != course.hasQuestions || !Intrinsics.areEqual(this.subTitle, course.subTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, starting from planId scaled by 31.
        int result = this.planId.hashCode() * 31;
        result = m0_2.j(this.id, result, 31);
        result = m0_2.j(this.title, result, 31);
        result = m0_2.j(this.coverUrl, result, 31);
        result = m0_2.j(this.mediaUrl, result, 31);
        result = a_2.h(this.duration, result, 31);
        result = a_2.h(this.studyDuration, result, 31);
        result = a_2.h(this.type, result, 31);
        // A boolean contributes 1 for true and 0 for false before the running value is scaled by
        // 31.
        result = (result + (this.isLastStudy ? 1 : 0)) * 31;
        result = a_2.h(this.questionCount, result, 31);
        result = a_2.h(this.answeredQuestionCount, result, 31);
        result = a_2.h(this.studyStatus, result, 31);
        result = a_2.h(this.mediaPlaybackStatus, result, 31);
        result = (result + (this.practiceClicked ? 1 : 0)) * 31;
        result = (result + (this.summaryClicked ? 1 : 0)) * 31;
        result = (result + (this.hasAudioDoc ? 1 : 0)) * 31;
        result = (result + (this.hasQuestions ? 1 : 0)) * 31;
        // subTitle is added last with no further multiply.
        return this.subTitle.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields appear in full-constructor order and the text closes with a parenthesis after
        // subTitle.
        StringBuilder sb = b_2.j("Course(planId=");
        sb.append(this.planId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", coverUrl=");
        sb.append(this.coverUrl);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", studyDuration=");
        sb.append(this.studyDuration);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isLastStudy=");
        sb.append(this.isLastStudy);
        sb.append(", questionCount=");
        sb.append(this.questionCount);
        sb.append(", answeredQuestionCount=");
        sb.append(this.answeredQuestionCount);
        sb.append(", studyStatus=");
        sb.append(this.studyStatus);
        sb.append(", mediaPlaybackStatus=");
        sb.append(this.mediaPlaybackStatus);
        sb.append(", practiceClicked=");
        sb.append(this.practiceClicked);
        sb.append(", summaryClicked=");
        sb.append(this.summaryClicked);
        sb.append(", hasAudioDoc=");
        sb.append(this.hasAudioDoc);
        sb.append(", hasQuestions=");
        sb.append(this.hasQuestions);
        sb.append(", subTitle=");
        return b_2.i(sb, this.subTitle, ')');
    }

    /**
     * Write order must match the read order in ParcelCreator.createFromParcel exactly; booleans
     * travel as ints 1 or 0, and subTitle goes last even though the serial form omits it.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The message names the parcel "out" although the parameter is called parcel.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.planId);
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.mediaUrl);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.studyDuration);
        parcel.writeInt(this.type);
        parcel.writeInt(this.isLastStudy ? 1 : 0);
        parcel.writeInt(this.questionCount);
        parcel.writeInt(this.answeredQuestionCount);
        parcel.writeInt(this.studyStatus);
        parcel.writeInt(this.mediaPlaybackStatus);
        parcel.writeInt(this.practiceClicked ? 1 : 0);
        parcel.writeInt(this.summaryClicked ? 1 : 0);
        parcel.writeInt(this.hasAudioDoc ? 1 : 0);
        parcel.writeInt(this.hasQuestions ? 1 : 0);
        parcel.writeString(this.subTitle);
    }

    public static final class Companion {
        public final KSerializer<Course> serializer() {
            return Course.$serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each read consumes the next value in the
            // order writeToParcel wrote them; readInt() != 0 turns the stored 1 or 0 back into a
            // boolean.
            return new Course(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array creation
            // expects.
            return new Course[size];
        }
    }

    /**
     * Single shared instance; its static descriptor is built once when the class loads.
     */
    public static final class $serializer implements GeneratedSerializer<Course> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices used by serialize, deserialize and childSerializers,
            // and the boolean marks an element optional, here indices 0, 15 and 16. Serial names
            // differ from field names: planCourseId feeds id, playDuration feeds duration,
            // courseType feeds type, hasOriginalText feeds hasAudioDoc.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.course.Course", INSTANCE, 17);
            pluginGeneratedSerialDescriptor.addElement("planId", true);
            pluginGeneratedSerialDescriptor.addElement("planCourseId", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("cover", false);
            pluginGeneratedSerialDescriptor.addElement("playUrl", false);
            pluginGeneratedSerialDescriptor.addElement("playDuration", false);
            pluginGeneratedSerialDescriptor.addElement("studyDuration", false);
            pluginGeneratedSerialDescriptor.addElement("courseType", false);
            pluginGeneratedSerialDescriptor.addElement("isLastStudy", false);
            pluginGeneratedSerialDescriptor.addElement("questionCount", false);
            pluginGeneratedSerialDescriptor.addElement("doQuestionCount", false);
            pluginGeneratedSerialDescriptor.addElement("courseStudyStatus", false);
            pluginGeneratedSerialDescriptor.addElement("playStatus", false);
            pluginGeneratedSerialDescriptor.addElement("hasClickQuestion", false);
            pluginGeneratedSerialDescriptor.addElement("hasClickSummary", false);
            pluginGeneratedSerialDescriptor.addElement("hasOriginalText", true);
            pluginGeneratedSerialDescriptor.addElement("hasQuestions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Course value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Course.Companion;
            // The result decides whether planId is written even when it equals the empty-string
            // default.
            boolean encodeDefaults = EncodeDefaultsCheck.shouldEncodeDefault(output, "output", descriptor, "serialDesc", descriptor);
            // Optional elements are only written when they differ from their default
            if (encodeDefaults || !Intrinsics.areEqual(value.planId, "")) {
                output.encodeStringElement(descriptor, 0, value.planId);
            }
            // Elements 1 to 14 are required by the constructor's mask, so they are written
            // unconditionally.
            output.encodeStringElement(descriptor, 1, value.id);
            output.encodeStringElement(descriptor, 2, value.title);
            output.encodeStringElement(descriptor, 3, value.coverUrl);
            output.encodeStringElement(descriptor, 4, value.mediaUrl);
            output.encodeIntElement(descriptor, 5, value.duration);
            output.encodeIntElement(descriptor, 6, value.studyDuration);
            output.encodeIntElement(descriptor, 7, value.type);
            output.encodeBooleanElement(descriptor, 8, value.isLastStudy);
            output.encodeIntElement(descriptor, 9, value.questionCount);
            output.encodeIntElement(descriptor, 10, value.answeredQuestionCount);
            output.encodeIntElement(descriptor, 11, value.studyStatus);
            output.encodeIntElement(descriptor, 12, value.mediaPlaybackStatus);
            output.encodeBooleanElement(descriptor, 13, value.practiceClicked);
            output.encodeBooleanElement(descriptor, 14, value.summaryClicked);
            // hasAudioDoc and hasQuestions default to false, so a false value is omitted unless
            // the output asks for defaults; a decoder then restores false through the seen-bitmask
            // constructor.
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.hasAudioDoc) {
                output.encodeBooleanElement(descriptor, 15, value.hasAudioDoc);
            }
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.hasQuestions) {
                output.encodeBooleanElement(descriptor, 16, value.hasQuestions);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in descriptor order: five strings, three ints, a boolean,
            // four ints, then four booleans.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, intSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public Course deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Strings start null and primitives at zero or false; those starting values reach the
            // constructor only for absent elements, where a required one triggers the
            // missing-field exception and an optional one is replaced by its default.
            String planId = null;
            String id = null;
            String title = null;
            String coverUrl = null;
            String mediaUrl = null;
            // Collects one bit per element read, bit i for index i, and is handed to the
            // constructor as seen1.
            int seen = 0;
            int duration = 0;
            int studyDuration = 0;
            int type = 0;
            boolean isLastStudy = false;
            int questionCount = 0;
            int answeredQuestionCount = 0;
            int studyStatus = 0;
            int mediaPlaybackStatus = 0;
            boolean practiceClicked = false;
            boolean summaryClicked = false;
            boolean hasAudioDoc = false;
            boolean hasQuestions = false;
            boolean readMore = true;
            // Elements may arrive in any order; each index stores its value and sets its bit, a
            // repeated index overwrites the earlier value, -1 ends the loop and any other unlisted
            // index raises UnknownFieldException.
            while (readMore) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        readMore = false;
                        break;
                    case 0:
                        planId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        id = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        coverUrl = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        mediaUrl = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        duration = input.decodeIntElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        studyDuration = input.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        type = input.decodeIntElement(descriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        isLastStudy = input.decodeBooleanElement(descriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        questionCount = input.decodeIntElement(descriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        answeredQuestionCount = input.decodeIntElement(descriptor, 10);
                        seen |= 0x400;
                        break;
                    case 11:
                        studyStatus = input.decodeIntElement(descriptor, 11);
                        seen |= 0x800;
                        break;
                    case 12:
                        mediaPlaybackStatus = input.decodeIntElement(descriptor, 12);
                        seen |= 0x1000;
                        break;
                    case 13:
                        practiceClicked = input.decodeBooleanElement(descriptor, 13);
                        seen |= 0x2000;
                        break;
                    case 14:
                        summaryClicked = input.decodeBooleanElement(descriptor, 14);
                        seen |= 0x4000;
                        break;
                    case 15:
                        hasAudioDoc = input.decodeBooleanElement(descriptor, 15);
                        seen |= 0x8000;
                        break;
                    case 16:
                        hasQuestions = input.decodeBooleanElement(descriptor, 16);
                        seen |= 0x10000;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input with every element except planId and hasQuestions gives seen = 0x7FFE
            // | 0x8000 = 0xFFFE, so the constructor keeps the required fields, sets planId to ""
            // and hasQuestions to false.
            return new Course(seen, planId, id, title, coverUrl, mediaUrl, duration, studyDuration, type, isLastStudy, questionCount, answeredQuestionCount, studyStatus, mediaPlaybackStatus, practiceClicked, summaryClicked, hasAudioDoc, hasQuestions);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Course has no type parameters, so no serializers are supplied for them.
            return ContentUtils.EMPTY_SERIALIZERS;
        }
    }
}
