package com.melvatra.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.result.d;
import androidx.appcompat.widget.o0_2;
import androidx.appcompat.widget.o_2;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

import z3.c_2;

/**
 * Course data carried both by kotlinx serialization and by Android Parcel. Wire names differ from
 * field names: title is "courseTitle", description is "textDesc", topic is "questionContent" and
 * sessionCount is "hasSection". Renaming a Java field leaves the wire format alone, but editing a
 * descriptor name changes it.
 */
@Serializable
public final class Course implements Parcelable {
    public static final Companion Companion = new Companion();
    public final String bookId;
    public final String courseId;
    public final String title;
    public final String description;
    public final int type;
    public final int state;
    public final String cover;
    public final String sessionCover;
    public final long planTime;
    public final int durationSecs;
    public final int progressSecs;
    public final boolean locked;
    public final int isCup;
    public final int courseCycle;
    public final List<String> tags;
    public final String playUrl;
    public final boolean lastStudy;
    public final boolean defaultFocus;
    public final String topicAvatar;
    public final String topic;
    public final List<Question> questions;
    public final int sessionCount;

    public static final Parcelable.Creator<Course> CREATOR = new CourseCreator();


    /**
     * Parcel-side constructor. It applies no defaults, so every field must come from the caller,
     * unlike the mask-driven constructor below.
     */
    public Course(String bookId, String courseId, String title, String description, int type, int state, String cover, String sessionCover, long planTime, int durationSecs, int progressSecs, boolean locked, int isCup, int courseCycle, ArrayList tags, String playUrl, boolean lastStudy, boolean defaultFocus, String topicAvatar, String topic, ArrayList questions, int sessionCount) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(courseId, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(sessionCover, "sessionCover");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(playUrl, "playUrl");
        Intrinsics.checkNotNullParameter(topicAvatar, "topicAvatar");
        Intrinsics.checkNotNullParameter(topic, "topic");
        this.bookId = bookId;
        this.courseId = courseId;
        this.title = title;
        this.description = description;
        this.type = type;
        this.state = state;
        this.cover = cover;
        this.sessionCover = sessionCover;
        this.planTime = planTime;
        this.durationSecs = durationSecs;
        this.progressSecs = progressSecs;
        this.locked = locked;
        this.isCup = isCup;
        this.courseCycle = courseCycle;
        this.tags = tags;
        this.playUrl = playUrl;
        this.lastStudy = lastStudy;
        this.defaultFocus = defaultFocus;
        this.topicAvatar = topicAvatar;
        this.topic = topic;
        this.questions = questions;
        this.sessionCount = sessionCount;
    }

    /**
     * Deserializer constructor. Bit n of seen is set when descriptor index n was decoded, so bit
     * positions must stay aligned with descriptor order. 49375 is 0xC0DF, the bits of indices 0-4,
     * 6, 7, 14 and 15: bookId, courseId, title, description, type, cover, sessionCover, tags and
     * playUrl. A new required field needs its bit added to this mask.
     */
    public Course(int seen, String bookId, String courseId, String title, String description, int type, int state, String cover, String sessionCover, long planTime, int durationSecs, int progressSecs, boolean locked, int isCup, int courseCycle, List tags, String playUrl, boolean lastStudy, boolean defaultFocus, String topicAvatar, String topic, List questions, int sessionCount) {
        // All required fields must have been read
        if (49375 != (seen & 49375)) {
            v1.a_2.O(seen, 49375, $serializer.INSTANCE.getDescriptor());
            // Reached only when a required bit is clear. The throw means construction never
            // completes with a required field left unset, whatever the call above does.
            throw null;
        }
        this.bookId = bookId;
        this.courseId = courseId;
        this.title = title;
        this.description = description;
        this.type = type;
        // Optional fields take a default when their bit is clear, for example bit 32 is index 5,
        // state. Each default must equal the value serialize() compares against when it omits the
        // field, or an encode-decode round trip changes the object.
        if ((seen & 32) == 0) {
            this.state = 0;
        } else {
            this.state = state;
        }
        this.cover = cover;
        this.sessionCover = sessionCover;
        if ((seen & 256) == 0) {
            this.planTime = 0L;
        } else {
            this.planTime = planTime;
        }
        if ((seen & 512) == 0) {
            this.durationSecs = 0;
        } else {
            this.durationSecs = durationSecs;
        }
        if ((seen & 1024) == 0) {
            this.progressSecs = 0;
        } else {
            this.progressSecs = progressSecs;
        }
        if ((seen & 2048) == 0) {
            // locked defaults to true, not false. That is why serialize() writes it only when it
            // is false; changing this default means changing that condition too.
            this.locked = true;
        } else {
            this.locked = locked;
        }
        if ((seen & 4096) == 0) {
            this.isCup = 0;
        } else {
            this.isCup = isCup;
        }
        if ((seen & 8192) == 0) {
            this.courseCycle = 0;
        } else {
            this.courseCycle = courseCycle;
        }
        this.tags = tags;
        this.playUrl = playUrl;
        if ((65536 & seen) == 0) {
            this.lastStudy = false;
        } else {
            this.lastStudy = lastStudy;
        }
        if ((131072 & seen) == 0) {
            this.defaultFocus = false;
        } else {
            this.defaultFocus = defaultFocus;
        }
        if ((262144 & seen) == 0) {
            this.topicAvatar = "";
        } else {
            this.topicAvatar = topicAvatar;
        }
        if ((524288 & seen) == 0) {
            this.topic = "";
        } else {
            this.topic = topic;
        }
        if ((1048576 & seen) == 0) {
            // The default for absent questions is q_2.a, the same value serialize() compares with
            // when it omits index 20.
            this.questions = EmptyList.INSTANCE;
        } else {
            this.questions = questions;
        }
        if ((seen & 2097152) == 0) {
            this.sessionCount = 0;
        } else {
            this.sessionCount = sessionCount;
        }
    }


    /**
     * Folds in the fields equals() compares, in the same order, multiplying by 31 after each one
     * except the last. Equal Courses must hash equally, so any field added to equals() belongs
     * here too.
     */
    @Override
    public final int hashCode() {
        int result = this.bookId.hashCode() * 31;
        result = o0_2.g(this.courseId, result, 31);
        result = o0_2.g(this.title, result, 31);
        result = o0_2.g(this.description, result, 31);
        result = d.g(this.type, result, 31);
        result = d.g(this.state, result, 31);
        result = o0_2.g(this.cover, result, 31);
        result = o0_2.g(this.sessionCover, result, 31);
        result = (Long.hashCode(this.planTime) + result) * 31;
        result = d.g(this.durationSecs, result, 31);
        result = d.g(this.progressSecs, result, 31);
        result = (result + (this.locked ? 1 : 0)) * 31;
        result = d.g(this.isCup, result, 31);
        result = d.g(this.courseCycle, result, 31);
        result = b_2.e(this.tags, result, 31);
        result = o0_2.g(this.playUrl, result, 31);
        result = (result + (this.lastStudy ? 1 : 0)) * 31;
        result = (result + (this.defaultFocus ? 1 : 0)) * 31;
        result = o0_2.g(this.topicAvatar, result, 31);
        result = o0_2.g(this.topic, result, 31);
        result = b_2.e(this.questions, result, 31);
        return Integer.hashCode(this.sessionCount) + result;
    }

    /**
     * Compares all 22 fields. Two copies of the same courseId that differ only in, say,
     * progressSecs are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Course)) {
            return false;
        }
        Course course = (Course) other;
        if (!Intrinsics.areEqual(this.bookId, course.bookId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseId, course.courseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, course.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, course.description)) {
            return false;
        }
        if (this.type != course.type) {
            return false;
        }
        if (this.state != course.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, course.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionCover, course.sessionCover)) {
            return false;
        }
        if (this.planTime != course.planTime) {
            return false;
        }
        if (this.durationSecs != course.durationSecs) {
            return false;
        }
        if (this.progressSecs != course.progressSecs) {
            return false;
        }
        if (this.locked != course.locked) {
            return false;
        }
        if (this.isCup != course.isCup) {
            return false;
        }
        if (this.courseCycle != course.courseCycle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, course.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playUrl, course.playUrl)) {
            return false;
        }
        if (this.lastStudy != course.lastStudy) {
            return false;
        }
        if (this.defaultFocus != course.defaultFocus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicAvatar, course.topicAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topic, course.topic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questions, course.questions)) {
            return false;
        }
        return this.sessionCount == course.sessionCount;
    }

    /**
     * 0 declares that the parcel contains no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class Companion {
        public final KSerializer<Course> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Indices 0-21 must name the same field at the same position in the descriptor,
     * childSerializers(), serialize(), deserialize() and the seen bits.
     */
    public final static class $serializer implements GeneratedSerializer<Course> {
        public final static $serializer INSTANCE = new $serializer();
        public final static SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDesc;
            // 22 is the element count and must match the number of entries registered below. The
            // entries marked true are exactly those whose bits are missing from the required mask
            // 49375; keep the two in step.
            classDesc = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.Course", INSTANCE, 22);
            classDesc.addElement("bookId", false);
            classDesc.addElement("courseId", false);
            classDesc.addElement("courseTitle", false);
            classDesc.addElement("textDesc", false);
            classDesc.addElement("courseType", false);
            classDesc.addElement("studyState", true);
            classDesc.addElement("courseCoverPic", false);
            classDesc.addElement("playCoverPic", false);
            classDesc.addElement("planTime", true);
            classDesc.addElement("courseDuration", true);
            classDesc.addElement("duration", true);
            classDesc.addElement("isLock", true);
            classDesc.addElement("isCup", true);
            classDesc.addElement("courseCycle", true);
            classDesc.addElement("courseTagList", false);
            classDesc.addElement("playUrl", false);
            classDesc.addElement("isLastStudy", true);
            classDesc.addElement("isPosition", true);
            classDesc.addElement("questionPic", true);
            classDesc.addElement("questionContent", true);
            classDesc.addElement("questionList", true);
            classDesc.addElement("hasSection", true);
            descriptor = classDesc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Course value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = Course.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Required elements are written on every call. Only the optional ones further down can
            // be skipped.
            output.encodeStringElement(serialDescriptor, 0, value.bookId);
            output.encodeStringElement(serialDescriptor, 1, value.courseId);
            output.encodeStringElement(serialDescriptor, 2, value.title);
            output.encodeStringElement(serialDescriptor, 3, value.description);
            output.encodeIntElement(serialDescriptor, 4, value.type);
            // Optional fields holding their default value are skipped unless the output asks for defaults
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.state != 0) {
                output.encodeIntElement(serialDescriptor, 5, value.state);
            }
            output.encodeStringElement(serialDescriptor, 6, value.cover);
            output.encodeStringElement(serialDescriptor, 7, value.sessionCover);
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.planTime != 0L) {
                output.encodeLongElement(serialDescriptor, 8, value.planTime);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.durationSecs != 0) {
                output.encodeIntElement(serialDescriptor, 9, value.durationSecs);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.progressSecs != 0) {
                output.encodeIntElement(serialDescriptor, 10, value.progressSecs);
            }
            // The test is inverted because the default for locked is true.
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !value.locked) {
                output.encodeBooleanElement(serialDescriptor, 11, value.locked);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.isCup != 0) {
                output.encodeIntElement(serialDescriptor, 12, value.isCup);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.courseCycle != 0) {
                output.encodeIntElement(serialDescriptor, 13, value.courseCycle);
            }
            output.encodeSerializableElement(serialDescriptor, 14, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.tags);
            output.encodeStringElement(serialDescriptor, 15, value.playUrl);
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || value.lastStudy) {
                output.encodeBooleanElement(serialDescriptor, 16, value.lastStudy);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || value.defaultFocus) {
                output.encodeBooleanElement(serialDescriptor, 17, value.defaultFocus);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || !Intrinsics.areEqual(value.topicAvatar, "")) {
                output.encodeStringElement(serialDescriptor, 18, value.topicAvatar);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || !Intrinsics.areEqual(value.topic, "")) {
                output.encodeStringElement(serialDescriptor, 19, value.topic);
            }
            // Compared against the same default the constructor assigns, so an omitted list
            // decodes back to an equal Course.
            if (output.shouldEncodeElementDefault(serialDescriptor, 20) || !Intrinsics.areEqual(value.questions, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 20, new ArrayListSerializer<>(Question.$serializer.INSTANCE), value.questions);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 21) || value.sessionCount != 0) {
                output.encodeIntElement(serialDescriptor, 21, value.sessionCount);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per descriptor index, in order. Their kinds must agree with the field
            // types: index 8 is the only long, and 11, 16 and 17 are the booleans.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE), StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(Question.$serializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Course deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String bookId = null;
            String courseId = null;
            String title = null;
            String description = null;
            String cover = null;
            String sessionCover = null;
            String playUrl = null;
            String topicAvatar = null;
            String topic = null;
            // These starting values are placeholders. For an optional field whose bit stays clear,
            // the constructor substitutes its own default, so locked being false here does not
            // reach the result.
            long planTime = 0L;
            boolean decoding = true;
            int seen = 0;
            int type = 0;
            int state = 0;
            int durationSecs = 0;
            int progressSecs = 0;
            boolean locked = false;
            int isCup = 0;
            int courseCycle = 0;
            boolean lastStudy = false;
            boolean defaultFocus = false;
            int sessionCount = 0;
            Object tags = null;
            Object questions = null;
            // Reads element indices until -1 marks the end of the object. Each index n sets bit 1
            // << n; for example, index 8 sets 0x100 = 256, the bit the constructor tests for
            // planTime. A repeated index overwrites the earlier value.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        bookId = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        courseId = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        title = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        description = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 0x8;
                        break;
                    case 4:
                        type = input.decodeIntElement(serialDescriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        state = input.decodeIntElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        cover = input.decodeStringElement(serialDescriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        sessionCover = input.decodeStringElement(serialDescriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        planTime = input.decodeLongElement(serialDescriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        durationSecs = input.decodeIntElement(serialDescriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        progressSecs = input.decodeIntElement(serialDescriptor, 10);
                        seen |= 0x400;
                        break;
                    case 11:
                        locked = input.decodeBooleanElement(serialDescriptor, 11);
                        seen |= 0x800;
                        break;
                    case 12:
                        isCup = input.decodeIntElement(serialDescriptor, 12);
                        seen |= 0x1000;
                        break;
                    case 13:
                        courseCycle = input.decodeIntElement(serialDescriptor, 13);
                        seen |= 0x2000;
                        break;
                    case 14:
                        tags = input.decodeSerializableElement(serialDescriptor, 14, new ArrayListSerializer<>(StringSerializer.INSTANCE), tags);
                        seen |= 0x4000;
                        break;
                    case 15:
                        playUrl = input.decodeStringElement(serialDescriptor, 15);
                        seen |= 0x8000;
                        break;
                    case 16:
                        lastStudy = input.decodeBooleanElement(serialDescriptor, 16);
                        seen |= 0x10000;
                        break;
                    case 17:
                        defaultFocus = input.decodeBooleanElement(serialDescriptor, 17);
                        seen |= 0x20000;
                        break;
                    case 18:
                        topicAvatar = input.decodeStringElement(serialDescriptor, 18);
                        seen |= 0x40000;
                        break;
                    case 19:
                        topic = input.decodeStringElement(serialDescriptor, 19);
                        seen |= 0x80000;
                        break;
                    case 20:
                        questions = input.decodeSerializableElement(serialDescriptor, 20, new ArrayListSerializer<>(Question.$serializer.INSTANCE), questions);
                        seen |= 0x100000;
                        break;
                    case 21:
                        sessionCount = input.decodeIntElement(serialDescriptor, 21);
                        seen |= 0x200000;
                        break;
                    default:
                        // Any index outside 0-21 aborts decoding with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new Course(seen, bookId, courseId, title, description, type, state, cover, sessionCover, planTime, durationSecs, progressSecs, locked, isCup, courseCycle, (List) tags, playUrl, lastStudy, defaultFocus, topicAvatar, topic, (List) questions, sessionCount);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.v0;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering one side without the
     * other shifts every later field.
     */
    public static final class CourseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String bookId = parcel.readString();
            String courseId = parcel.readString();
            String title = parcel.readString();
            String description = parcel.readString();
            int type = parcel.readInt();
            int state = parcel.readInt();
            String cover = parcel.readString();
            String sessionCover = parcel.readString();
            long planTime = parcel.readLong();
            int durationSecs = parcel.readInt();
            int progressSecs = parcel.readInt();
            // Booleans travel as ints, and any non-zero int reads as true.
            boolean locked = parcel.readInt() != 0;
            int isCup = parcel.readInt();
            int courseCycle = parcel.readInt();
            ArrayList<String> tags = parcel.createStringArrayList();
            String playUrl = parcel.readString();
            boolean lastStudy = parcel.readInt() != 0;
            boolean defaultFocus = parcel.readInt() != 0;
            String topicAvatar = parcel.readString();
            String topic = parcel.readString();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException. A
            // count of zero leaves the list empty and skips the loop.
            int questionCount = parcel.readInt();
            ArrayList questions = new ArrayList(questionCount);
            // Each step reads one Question into the list and returns the next index
            for (int i = 0; i != questionCount; i = f_2.i(Question.CREATOR, parcel, questions, i, 1)) {
            }
            // sessionCount is read last, after the questions, matching the final writeInt in
            // writeToParcel.
            return new Course(bookId, courseId, title, description, type, state, cover, sessionCover, planTime, durationSecs, progressSecs, locked, isCup, courseCycle, tags, playUrl, lastStudy, defaultFocus, topicAvatar, topic, questions, parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Course[size];
        }
    }


    /**
     * The write order must match createFromParcel field for field.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.bookId);
        out.writeString(this.courseId);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeInt(this.type);
        out.writeInt(this.state);
        out.writeString(this.cover);
        out.writeString(this.sessionCover);
        out.writeLong(this.planTime);
        out.writeInt(this.durationSecs);
        out.writeInt(this.progressSecs);
        out.writeInt(this.locked ? 1 : 0);
        out.writeInt(this.isCup);
        out.writeInt(this.courseCycle);
        out.writeStringList(this.tags);
        out.writeString(this.playUrl);
        out.writeInt(this.lastStudy ? 1 : 0);
        out.writeInt(this.defaultFocus ? 1 : 0);
        out.writeString(this.topicAvatar);
        out.writeString(this.topic);
        // The parcel must hold what the reader expects here: the question count as an int, then
        // each Question in its own parcel form.
        Iterator iterator = o_2.i(this.questions, out);
        while (iterator.hasNext()) {
            ((Question) iterator.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.sessionCount);
    }

    /**
     * courseId is printed under the label "id".
     */
    @Override
    public final String toString() {
        return ab.a_2.h(b_2.j("Course(bookId=").append(this.bookId).append(", id=").append(this.courseId)
                .append(", title=").append(this.title).append(", description=").append(this.description)
                .append(", type=").append(this.type).append(", state=").append(this.state)
                .append(", cover=").append(this.cover).append(", sessionCover=").append(this.sessionCover)
                .append(", planTime=").append(this.planTime).append(", durationSecs=").append(this.durationSecs)
                .append(", progressSecs=").append(this.progressSecs).append(", locked=").append(this.locked)
                .append(", isCup=").append(this.isCup).append(", courseCycle=").append(this.courseCycle)
                .append(", tags=").append(this.tags).append(", playUrl=").append(this.playUrl)
                .append(", lastStudy=").append(this.lastStudy).append(", defaultFocus=").append(this.defaultFocus)
                .append(", topicAvatar=").append(this.topicAvatar).append(", topic=").append(this.topic)
                .append(", questions=").append(this.questions).append(", sessionCount="), this.sessionCount, ')');
    }
}
