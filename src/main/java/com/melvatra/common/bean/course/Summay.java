/*
 * Holds a title and content pair that is only built by deserialization. The nested $serializer
 * writes both as required string elements at indices 0 and 1, and deserialize collects them with a
 * seen bitmask that the two-element constructor checks before assigning either field.
 */
package com.melvatra.common.bean.course;

import android.support.v4.media.b_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import utils.ContentUtils;

@kotlinx.serialization.Serializable
public final class Summay {
    public static final Companion Companion = new Companion();
    public final String content;
    public final String title;

    /**
     * Called by $serializer.deserialize; bit 0 of seen1 marks title and bit 1 content. Example: a
     * record with only title gives seen1 = 1, and 1 & 3 = 1 is not 3, so the missing-field
     * exception is raised.
     */
    public Summay(int seen1, String title, String content) {
        // Both elements are required
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Summay)) {
            return false;
        }
        Summay summay = (Summay) obj;
        if (!Intrinsics.areEqual(this.title, summay.title) || !Intrinsics.areEqual(this.content, summay.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title is scaled by 31 before content is added, so swapping the two strings usually
        // yields a different hash.
        return this.content.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = b_2.j("Summay(title=");
        sb.append(this.title);
        sb.append(", content=");
        return b_2.i(sb, this.content, ')');
    }

    public static final class Companion {
        public final KSerializer<Summay> serializer() {
            return Summay.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Summay> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.course.Summay", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Summay value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Summay.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Neither element has a default, so both are written on every call.
            output.encodeStringElement(descriptor, 0, value.title);
            output.encodeStringElement(descriptor, 1, value.content);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public Summay deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String content = null;
            boolean readMore = true;
            String title = null;
            int seen = 0;
            // Elements may come in either order; a repeated index overwrites the earlier value, -1
            // ends the loop and any index other than 0 or 1 throws UnknownFieldException.
            while (readMore) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        content = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    title = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                readMore = false;
            }
            input.endStructure(descriptor);
            // An absent element leaves its local null, but the constructor rejects any seen value
            // lacking either bit before a field is stored.
            return new Summay(seen, title, content);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Summay has no type parameters, so no serializers are supplied for them.
            return ContentUtils.EMPTY_SERIALIZERS;
        }
    }
}
