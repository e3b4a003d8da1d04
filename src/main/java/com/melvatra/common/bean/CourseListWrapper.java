package com.melvatra.common.bean;

import ah.o_2;

import android.support.v4.media.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import v1.a_2;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import z3.c_2;

/**
 * Serialized holder whose single element, "courseList", is a list of Course. The element has no
 * default.
 */
@Serializable
public final class CourseListWrapper {
    public static final Companion Companion = new Companion();
    public final List<Course> courseList;

    /**
     * Mask 1 is bit 0, the courseList element. A payload without it stops here instead of
     * producing a wrapper with a null list.
     */
    public CourseListWrapper(int seen, List courseList) {
        // The course list is a required field
        if (1 != (seen & 1)) {
            a_2.O(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.courseList = courseList;
    }

    @Override
    public final int hashCode() {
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
        return Intrinsics.areEqual(this.courseList, ((CourseListWrapper) other).courseList);
    }

    public final static class $serializer implements GeneratedSerializer<CourseListWrapper> {
        public final static $serializer INSTANCE = new $serializer();
        public final static SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDesc;
            classDesc = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.CourseListWrapper", INSTANCE, 1);
            classDesc.addElement("courseList", false);
            descriptor = classDesc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CourseListWrapper value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = CourseListWrapper.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Written on every call, because the element is required.
            output.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(Course.$serializer.INSTANCE), value.courseList);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer(Course.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CourseListWrapper deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object courses = null;
            boolean decoding = true;
            int seen = 0;
            // Index 0 is the only element; -1 ends the object, and any other index throws.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    courses = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Course.$serializer.INSTANCE), courses);
                    seen |= 1;
                }
            }
            input.endStructure(serialDescriptor);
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
        return o_2.g(b_2.j("CourseListWrapper(courseList="), this.courseList, ')');
    }
}
