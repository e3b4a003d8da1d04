/*
 * Holds a title and a text body for an audio course document and converts them to and from
 * kotlinx.serialization formats. The nested $serializer describes two required string elements and
 * writes both in index order. When reading, it records a bit mask of the elements found and passes
 * that mask to the mask-taking constructor. That constructor throws unless both bits are set.
 * Equality and hashing depend on both strings.
 */
package com.melvatra.common.bean.course;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AudioCourseDoc {
    public final String title;
    public final String content;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<AudioCourseDoc> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A single shared serializer, returned by Companion.serializer(), that encodes the two strings
     * as a structure.
     */
    public static final class $serializer implements GeneratedSerializer<AudioCourseDoc> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer audioCourseDocSerializer = new $serializer();
            INSTANCE = audioCourseDocSerializer;
            // Element indices follow the addElement order: title is 0 and content is 1. The false
            // flag makes both required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.course.AudioCourseDoc", audioCourseDocSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same StringSerializer instance is used for both elements, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public AudioCourseDoc deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            String title = null;
            String content = null;
            // Elements may come in any order until decodeElementIndex returns -1. Bit 0 records
            // title and bit 1 records content.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    content = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // An index other than 0 or 1 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The mask lets the constructor detect a structure that lacked either string.
            return new AudioCourseDoc(seen, title, content);
        }

        @Override
        public void serialize(Encoder encoder, AudioCourseDoc audioCourseDoc) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both strings are always written, title first.
            output.encodeStringElement(serialDescriptor, 0, audioCourseDoc.title);
            output.encodeStringElement(serialDescriptor, 1, audioCourseDoc.content);
            output.endStructure(serialDescriptor);
        }

        private $serializer() {
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCourseDoc)) {
            return false;
        }
        AudioCourseDoc audioCourseDoc = (AudioCourseDoc) obj;
        // Intrinsics.areEqual compares with equals and also treats two nulls as equal, so no null
        // check is needed here.
        if (!Intrinsics.areEqual(this.title, audioCourseDoc.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, audioCourseDoc.content);
    }

    public int hashCode() {
        // The result is content.hashCode() + 31 * title.hashCode(). Swapping the two strings
        // therefore usually changes the hash.
        return this.content.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AudioCourseDoc(title=");
        builder.append(this.title);
        builder.append(", content=");
        return builder.append(this.content).append(')').toString();
    }

    // Used by the serializer; the mask tells which fields were read.
    public AudioCourseDoc(int seen, String title, String content) {
        // Both strings read gives seen 3, and 3 & 3 equals 3, so the fields are assigned. If only
        // title was read, seen is 1 and the check fails, so throwMissingFieldException names
        // content as missing.
        if (3 == (seen & 3)) {
            this.title = title;
            this.content = content;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
}
