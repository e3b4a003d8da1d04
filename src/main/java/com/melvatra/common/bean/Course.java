/*
 * Holds one course record in final fields and converts it to and from two formats. The first is a
 * kotlinx.serialization structure whose element names and indices come from the $serializer
 * descriptor. The second is an Android Parcel, written by writeToParcel and read back in the same
 * order by CourseCreator. Decoding collects the values plus a bit mask of which elements arrived,
 * then hands both to the mask-taking constructor, which rejects missing required elements and
 * fills defaults for absent optional ones. Encoding skips optional elements still at those
 * defaults, so the defaults in that constructor and the comparisons in serialize must stay in
 * step.
 */
package com.melvatra.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.result.d;
import androidx.appcompat.widget.o0_2;
import androidx.appcompat.widget.o_2;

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
import wf.s0_2;
import wf.v1_2;
import wf.x0_2;

import z3.c_2;

@h_2
public final class Course implements Parcelable {
    /**
     * Shared entry point whose serializer() returns the single $serializer.INSTANCE used for both
     * encoding and decoding.
     */
    public static final Companion Companion = new Companion();
    public final String bookId;
    public final String courseId;
    public final String title;
    public final String description;
    /**
     * Serialized as element 4, "courseType", which is required.
     */
    public final int type;
    /**
     * Serialized as "studyState"; when the element is absent the mask constructor sets it to 0.
     */
    public final int state;
    public final String cover;
    public final String sessionCover;
    public final long planTime;
    /**
     * Serialized as element 9, "courseDuration", not as "duration".
     */
    public final int durationSecs;
    /**
     * Serialized as element 10, "duration", so the serial name "duration" fills progress rather
     * than durationSecs.
     */
    public final int progressSecs;
    /**
     * The only boolean whose absent-element default is true; lastStudy and defaultFocus default to
     * false.
     */
    public final boolean locked;
    public final int isCup;
    public final int courseCycle;
    public final List<String> tags;
    public final String playUrl;
    public final boolean lastStudy;
    /**
     * Serialized as "isPosition".
     */
    public final boolean defaultFocus;
    /**
     * Serialized as "questionPic"; an absent element leaves it as "".
     */
    public final String topicAvatar;
    /**
     * Serialized as "questionContent"; an absent element leaves it as "".
     */
    public final String topic;
    public final List<Question> questions;
    /**
     * Serialized as "hasSection" but held as an int count, defaulting to 0 when absent.
     */
    public final int sessionCount;

    /**
     * Android uses this creator to rebuild a Course from a parcel produced by writeToParcel.
     */
    public static final Parcelable.Creator<Course> CREATOR = new CourseCreator();


    /**
     * Used by CourseCreator when reading a parcel; it assigns every argument as given and applies
     * no defaults, unlike the mask-taking constructor below.
     */
    public Course(String bookId, String courseId, String title, String description, int type, int state, String cover, String sessionCover, long planTime, int durationSecs, int progressSecs, boolean locked, int isCup, int courseCycle, ArrayList tags, String playUrl, boolean lastStudy, boolean defaultFocus, String topicAvatar, String topic, ArrayList questions, int sessionCount) {
        g_2.f(bookId, "bookId");
        g_2.f(courseId, "id");
        g_2.f(title, "title");
        g_2.f(description, "description");
        g_2.f(cover, "cover");
        g_2.f(sessionCover, "sessionCover");
        g_2.f(tags, "tags");
        g_2.f(playUrl, "playUrl");
        g_2.f(topicAvatar, "topicAvatar");
        g_2.f(topic, "topic");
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
     * Called only from $serializer.deserialize; bit i of seen is set when element i was decoded,
     * so element 5 ("studyState") shows up as 32.
     */
    public Course(int seen, String bookId, String courseId, String title, String description, int type, int state, String cover, String sessionCover, long planTime, int durationSecs, int progressSecs, boolean locked, int isCup, int courseCycle, List tags, String playUrl, boolean lastStudy, boolean defaultFocus, String topicAvatar, String topic, List questions, int sessionCount) {
        // All required fields must have been read
        if (49375 != (seen & 49375)) {
            // 49375 is 0xC0DF, meaning bits 0 to 4, 6, 7, 14 and 15, which are exactly the
            // elements registered with false in the descriptor; if any of them is missing, this
            // branch ends construction by throwing and no Course is built.
            v1.a_2.O(seen, 49375, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required elements are assigned without a bit test because the mask check above has
        // already guaranteed they were read.
        this.bookId = bookId;
        this.courseId = courseId;
        this.title = title;
        this.description = description;
        this.type = type;
        // Each optional element gets the same pattern: when its bit is clear, the decoded local is
        // ignored and a fixed default is stored. For example, seen = 49375 with no other bits
        // leaves state at 0.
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
            // Defaults to true here, which is why serialize writes element 11 only when locked is
            // false.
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
        // Elements 14 and 15 are covered by the required mask, so no bit test is needed.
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
            // This default must be the same value that serialize compares against for element 20;
            // otherwise a decoded default would be re-emitted.
            this.questions = q_2.a;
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
     * Folds the fields into result in the same order that equals compares them, multiplying by 31
     * between steps.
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
        // The long field goes through Long.hashCode before it is added, then the running result is
        // multiplied by 31.
        result = (Long.hashCode(this.planTime) + result) * 31;
        result = d.g(this.durationSecs, result, 31);
        result = d.g(this.progressSecs, result, 31);
        // Booleans add 1 or 0; with result r and locked true, this step gives (r + 1) * 31.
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
        // The last field is added without a trailing multiply.
        return Integer.hashCode(this.sessionCount) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Course)) {
            return false;
        }
        Course course = (Course) other;
        if (!g_2.a(this.bookId, course.bookId)) {
            return false;
        }
        if (!g_2.a(this.courseId, course.courseId)) {
            return false;
        }
        if (!g_2.a(this.title, course.title)) {
            return false;
        }
        if (!g_2.a(this.description, course.description)) {
            return false;
        }
        if (this.type != course.type) {
            return false;
        }
        if (this.state != course.state) {
            return false;
        }
        if (!g_2.a(this.cover, course.cover)) {
            return false;
        }
        if (!g_2.a(this.sessionCover, course.sessionCover)) {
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
        if (!g_2.a(this.tags, course.tags)) {
            return false;
        }
        if (!g_2.a(this.playUrl, course.playUrl)) {
            return false;
        }
        if (this.lastStudy != course.lastStudy) {
            return false;
        }
        if (this.defaultFocus != course.defaultFocus) {
            return false;
        }
        if (!g_2.a(this.topicAvatar, course.topicAvatar)) {
            return false;
        }
        if (!g_2.a(this.topic, course.topic)) {
            return false;
        }
        if (!g_2.a(this.questions, course.questions)) {
            return false;
        }
        return this.sessionCount == course.sessionCount;
    }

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
     * A stateless singleton; its descriptor is built once in the static block and shared by
     * serialize, deserialize and Companion.serializer().
     */
    public final static class $serializer implements j0_2<Course> {
        public final static $serializer INSTANCE = new $serializer();
        public final static SerialDescriptor descriptor;

        static {
            i1_2 classDesc;
            // Declares 22 elements. The position of each l call is that element's index in
            // serialize, deserialize, childSerializers and the seen mask, so a reorder must touch
            // all of them.
            classDesc = new i1_2("com.melvatra.common.bean.Course", INSTANCE, 22);
            // The second argument is false exactly for the nine elements whose bits make up the
            // required mask 49375 in the mask constructor.
            classDesc.l("bookId", false);
            classDesc.l("courseId", false);
            classDesc.l("courseTitle", false);
            classDesc.l("textDesc", false);
            classDesc.l("courseType", false);
            classDesc.l("studyState", true);
            classDesc.l("courseCoverPic", false);
            classDesc.l("playCoverPic", false);
            classDesc.l("planTime", true);
            classDesc.l("courseDuration", true);
            classDesc.l("duration", true);
            classDesc.l("isLock", true);
            classDesc.l("isCup", true);
            classDesc.l("courseCycle", true);
            classDesc.l("courseTagList", false);
            classDesc.l("playUrl", false);
            classDesc.l("isLastStudy", true);
            // The serial names from here to index 21 differ from the field names:
            // isPosition→defaultFocus, questionPic→topicAvatar, questionContent→topic,
            // questionList→questions, hasSection→sessionCount.
            classDesc.l("isPosition", true);
            classDesc.l("questionPic", true);
            classDesc.l("questionContent", true);
            classDesc.l("questionList", true);
            classDesc.l("hasSection", true);
            descriptor = classDesc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Course value) {
            g_2.f(encoder, "encoder");
            g_2.f(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            vf.b_2 output = encoder.c(serialDescriptor);
            Companion companion = Course.Companion;
            g_2.f(output, "output");
            g_2.f(serialDescriptor, "serialDesc");
            output.H(serialDescriptor, 0, value.bookId);
            output.H(serialDescriptor, 1, value.courseId);
            output.H(serialDescriptor, 2, value.title);
            output.H(serialDescriptor, 3, value.description);
            output.s(4, value.type, serialDescriptor);
            // Optional fields holding their default value are skipped unless the output asks for defaults
            if (output.k0(serialDescriptor) || value.state != 0) {
                output.s(5, value.state, serialDescriptor);
            }
            output.H(serialDescriptor, 6, value.cover);
            output.H(serialDescriptor, 7, value.sessionCover);
            if (output.k0(serialDescriptor) || value.planTime != 0L) {
                output.i0(serialDescriptor, 8, value.planTime);
            }
            if (output.k0(serialDescriptor) || value.durationSecs != 0) {
                output.s(9, value.durationSecs, serialDescriptor);
            }
            if (output.k0(serialDescriptor) || value.progressSecs != 0) {
                output.s(10, value.progressSecs, serialDescriptor);
            }
            // Negated because locked defaults to true, so only a false value needs writing.
            if (output.k0(serialDescriptor) || !value.locked) {
                output.F(serialDescriptor, 11, value.locked);
            }
            if (output.k0(serialDescriptor) || value.isCup != 0) {
                output.s(12, value.isCup, serialDescriptor);
            }
            if (output.k0(serialDescriptor) || value.courseCycle != 0) {
                output.s(13, value.courseCycle, serialDescriptor);
            }
            // The list serializer here matches entry 14 of childSerializers and the one used in
            // deserialize case 14.
            output.M(serialDescriptor, 14, new e_2<>(v1_2.a), value.tags);
            output.H(serialDescriptor, 15, value.playUrl);
            // lastStudy and defaultFocus default to false, so only a true value is written.
            if (output.k0(serialDescriptor) || value.lastStudy) {
                output.F(serialDescriptor, 16, value.lastStudy);
            }
            if (output.k0(serialDescriptor) || value.defaultFocus) {
                output.F(serialDescriptor, 17, value.defaultFocus);
            }
            if (output.k0(serialDescriptor) || !g_2.a(value.topicAvatar, "")) {
                output.H(serialDescriptor, 18, value.topicAvatar);
            }
            if (output.k0(serialDescriptor) || !g_2.a(value.topic, "")) {
                output.H(serialDescriptor, 19, value.topic);
            }
            // Compared with the same default that the mask constructor assigns when element 20 is
            // absent.
            if (output.k0(serialDescriptor) || !g_2.a(value.questions, q_2.a)) {
                output.M(serialDescriptor, 20, new e_2<>(Question.$serializer.INSTANCE), value.questions);
            }
            if (output.k0(serialDescriptor) || value.sessionCount != 0) {
                output.s(21, value.sessionCount, serialDescriptor);
            }
            output.b(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry i pairs with descriptor element i; the list entries at 14 and 20 are built the
            // same way as in serialize and deserialize.
            return new KSerializer[]{v1_2.a, v1_2.a, v1_2.a, v1_2.a, s0_2.a, s0_2.a, v1_2.a, v1_2.a, x0_2.a, s0_2.a, s0_2.a, wf.h_2.a, s0_2.a, s0_2.a, new e_2(v1_2.a), v1_2.a, wf.h_2.a, wf.h_2.a, v1_2.a, v1_2.a, new e_2(Question.$serializer.INSTANCE), s0_2.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Course deserialize(Decoder decoder) {
            g_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            vf.a_2 input = decoder.c_5(serialDescriptor);
            input.T();
            String bookId = null;
            String courseId = null;
            String title = null;
            String description = null;
            String cover = null;
            String sessionCover = null;
            String playUrl = null;
            String topicAvatar = null;
            String topic = null;
            long planTime = 0L;
            boolean decoding = true;
            int seen = 0;
            int type = 0;
            int state = 0;
            int durationSecs = 0;
            int progressSecs = 0;
            // These initial values are placeholders only: if element 11 never arrives, the
            // constructor stores true, not this false.
            boolean locked = false;
            int isCup = 0;
            int courseCycle = 0;
            boolean lastStudy = false;
            boolean defaultFocus = false;
            int sessionCount = 0;
            Object tags = null;
            Object questions = null;
            while (decoding) {
                // Elements may arrive in any order; the loop does not rely on index order.
                int index = input.S(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        bookId = input.O(serialDescriptor, 0);
                        // Each case sets bit 1 << index; these bits must match the masks tested in
                        // the mask constructor.
                        seen |= 0x1;
                        break;
                    case 1:
                        courseId = input.O(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        title = input.O(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        description = input.O(serialDescriptor, 3);
                        seen |= 0x8;
                        break;
                    case 4:
                        type = input.x(serialDescriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        state = input.x(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        cover = input.O(serialDescriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        sessionCover = input.O(serialDescriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        planTime = input.m(serialDescriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        durationSecs = input.x(serialDescriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        progressSecs = input.x(serialDescriptor, 10);
                        seen |= 0x400;
                        break;
                    case 11:
                        locked = input.L(serialDescriptor, 11);
                        seen |= 0x800;
                        break;
                    case 12:
                        isCup = input.x(serialDescriptor, 12);
                        seen |= 0x1000;
                        break;
                    case 13:
                        courseCycle = input.x(serialDescriptor, 13);
                        seen |= 0x2000;
                        break;
                    case 14:
                        tags = input.N(serialDescriptor, 14, new e_2<>(v1_2.a), tags);
                        seen |= 0x4000;
                        break;
                    case 15:
                        playUrl = input.O(serialDescriptor, 15);
                        seen |= 0x8000;
                        break;
                    case 16:
                        lastStudy = input.L(serialDescriptor, 16);
                        seen |= 0x10000;
                        break;
                    case 17:
                        defaultFocus = input.L(serialDescriptor, 17);
                        seen |= 0x20000;
                        break;
                    case 18:
                        topicAvatar = input.O(serialDescriptor, 18);
                        seen |= 0x40000;
                        break;
                    case 19:
                        topic = input.O(serialDescriptor, 19);
                        seen |= 0x80000;
                        break;
                    case 20:
                        questions = input.N(serialDescriptor, 20, new e_2<>(Question.$serializer.INSTANCE), questions);
                        seen |= 0x100000;
                        break;
                    case 21:
                        sessionCount = input.x(serialDescriptor, 21);
                        seen |= 0x200000;
                        break;
                    default:
                        // Any index outside 0 to 21 aborts decoding with m carrying that index.
                        throw new m(index);
                }
            }
            input.b(serialDescriptor);
            // The list locals are cast unchecked here; when a required list element was never
            // read, the mask check rejects the input before any field is assigned.
            return new Course(seen, bookId, courseId, title, description, type, state, cover, sessionCover, planTime, durationSecs, progressSecs, locked, isCup, courseCycle, (List) tags, playUrl, lastStudy, defaultFocus, topicAvatar, topic, (List) questions, sessionCount);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.v0;
        }
    }

    /**
     * Reads values in exactly the order that writeToParcel writes them; a field added or moved on
     * one side must be added or moved at the same position on the other.
     */
    public static final class CourseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            g_2.f(parcel, "parcel");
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
            // Booleans travel as ints: writeToParcel writes 1 or 0, and any nonzero value reads
            // back as true.
            boolean locked = parcel.readInt() != 0;
            int isCup = parcel.readInt();
            int courseCycle = parcel.readInt();
            ArrayList<String> tags = parcel.createStringArrayList();
            String playUrl = parcel.readString();
            boolean lastStudy = parcel.readInt() != 0;
            boolean defaultFocus = parcel.readInt() != 0;
            String topicAvatar = parcel.readString();
            String topic = parcel.readString();
            // The question count comes right after topic. With a count of 0 the loop below does
            // not run and questions stays an empty list of that capacity.
            int questionCount = parcel.readInt();
            ArrayList questions = new ArrayList(questionCount);
            // Each step reads one Question into the list and returns the next index
            for (int i = 0; i != questionCount; i = f_2.i(Question.CREATOR, parcel, questions, i, 1)) {
            }
            // sessionCount is read last, as the final argument, after all questions have been
            // consumed, matching the last write in writeToParcel.
            return new Course(bookId, courseId, title, description, type, state, cover, sessionCover, planTime, durationSecs, progressSecs, locked, isCup, courseCycle, tags, playUrl, lastStudy, defaultFocus, topicAvatar, topic, questions, parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Used by Android to allocate a typed array of the requested size.
            return new Course[size];
        }
    }


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        g_2.f(out, "out");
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
        // The questions are written through this iterator, each by its own writeToParcel, and are
        // read back one by one with Question.CREATOR in the creator loop.
        Iterator iterator = o_2.i(this.questions, out);
        while (iterator.hasNext()) {
            ((Question) iterator.next()).writeToParcel(out, flags);
        }
        // Written after the questions so that it lines up with the final readInt in
        // createFromParcel.
        out.writeInt(this.sessionCount);
    }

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
