/*
 * Wraps a list of Course values as the single required element "courseList" of a
 * kotlinx.serialization structure. Its $serializer delegates each list item to Course.$serializer.
 * deserialize records in a one-bit mask whether the element arrived, and the mask-taking
 * constructor rejects input without it. serialize always writes the list.
 */
package com.melvatra.common.bean;

import ah.o_2;

import android.support.v4.media.b_2;

import cf.g_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tf.h_2;
import tf.m;

import v1.a_2;

import wf.e_2;
import wf.i1_2;
import wf.j0_2;

import z3.c_2;

@h_2
public final class CourseListWrapper {
    public static final Companion Companion = new Companion();
    /**
     * Set only by the mask constructor, from the list that deserialize decoded.
     */
    public final List<Course> courseList;

    /**
     * Bit 0 is set only by deserialize when element 0 is read, so a value of 1 means the list was
     * present.
     */
    public CourseListWrapper(int seen, List courseList) {
        // The course list is a required field
        if (1 != (seen & 1)) {
            // A missing "courseList" ends construction by throwing, so no wrapper exists without
            // the list.
            a_2.O(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.courseList = courseList;
    }

    @Override
    public final int hashCode() {
        // Hashes only the list; equals compares the same list, so the two stay consistent.
        return this.courseList.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseListWrapper)) {
            return false;
        }
        return g_2.a(this.courseList, ((CourseListWrapper) other).courseList);
    }

    public final static class $serializer implements j0_2<CourseListWrapper> {
        public final static $serializer INSTANCE = new $serializer();
        public final static SerialDescriptor descriptor;

        static {
            i1_2 classDesc;
            classDesc = new i1_2("com.melvatra.common.bean.CourseListWrapper", INSTANCE, 1);
            classDesc.l("courseList", false);
            descriptor = classDesc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CourseListWrapper value) {
            g_2.f(encoder, "encoder");
            g_2.f(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            vf.b_2 output = encoder.c(serialDescriptor);
            Companion companion = CourseListWrapper.Companion;
            g_2.f(output, "output");
            g_2.f(serialDescriptor, "serialDesc");
            // The list is always written; its element serializer matches the one in
            // childSerializers and deserialize.
            output.M(serialDescriptor, 0, new e_2<>(Course.$serializer.INSTANCE), value.courseList);
            output.b(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new e_2(Course.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CourseListWrapper deserialize(Decoder decoder) {
            g_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            vf.a_2 input = decoder.c_5(serialDescriptor);
            input.T();
            Object courses = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // -1 ends the loop, index 0 reads the list, and any other index aborts with m;
                // when index 0 appears again, the previously read value is passed back into the
                // read call.
                int index = input.S(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    throw new m(index);
                } else {
                    courses = input.N(serialDescriptor, 0, new e_2(Course.$serializer.INSTANCE), courses);
                    seen |= 1;
                }
            }
            input.b(serialDescriptor);
            // The unchecked cast is safe to reach only because the constructor checks bit 0 first;
            // if it is missing, the constructor throws.
            return new CourseListWrapper(seen, (List) courses);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.v0;
        }
    }


    public static final class Companion {

        public final KSerializer<CourseListWrapper> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Produces "CourseListWrapper(courseList=…)" using the list's own string form.
        return o_2.g(b_2.j("CourseListWrapper(courseList="), this.courseList, ')');
    }
}
