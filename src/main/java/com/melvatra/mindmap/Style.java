/*
 * Holds the visual style of a mind-map node as three strings (font size, colour and background)
 * and serializes it as a flat kotlinx.serialization structure. All three fields are required.
 * deserialize records each field it reads in a bit mask, and the constructor throws unless the
 * mask is complete. serialize writes the three fields unconditionally in descriptor order, so
 * every encoded Style carries all of them and decodes back into an equal object.
 */
package com.melvatra.mindmap;

import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import encodinghelpers.EncoderHelpers;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import hashing.HashHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import strings.StringHelpers;

@Serializable
public final class Style {
    public final String background;
    public final String color;
    public final String fontSize;
    public static final Companion Companion = new Companion();

    /**
     * seenFields uses bit 1 for fontSize, 2 for color and 4 for background, and all three must be
     * set. Example: input with only fontSize and background gives 1|4 = 5, and 5 & 7 is 5, not 7,
     * so the missing-field exception is raised against the descriptor.
     */
    public Style(int seenFields, String fontSize, String color, String background) {
        if (7 == (seenFields & 7)) {
            this.fontSize = fontSize;
            this.color = color;
            this.background = background;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Style)) {
            return false;
        }
        Style style = (Style) obj;
        return Intrinsics.areEqual(this.fontSize, style.fontSize) && Intrinsics.areEqual(this.color, style.color) && Intrinsics.areEqual(this.background, style.background);
    }

    /**
     * Uses every field that equals compares, so equal styles hash alike. fontSize and background
     * are dereferenced directly, so they must be non-null.
     */
    public final int hashCode() {
        return this.background.hashCode() + HashHelper.hashStep(this.color, this.fontSize.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = c_2.a("Style(fontSize=");
        builder.append(this.fontSize);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", background=");
        // The background value and the closing parenthesis are added through
        // StringHelpers.appendAndClose, and the string it returns is the result.
        return StringHelpers.appendAndClose(builder, this.background, ')');
    }

    public static final class $serializer implements GeneratedSerializer<Style> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order fixes the indices: 0 fontSize, 1 color, 2 background, all
            // non-optional. deserialize, serialize and childSerializers all rely on that order.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.mindmap.Style", serializer, 3);
            classDescriptor.addElement("fontSize", false);
            classDescriptor.addElement("color", false);
            classDescriptor.addElement("background", false);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Style deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            String fontSize = null;
            String color = null;
            String background = null;
            boolean decoding = true;
            int seenFields = 0;
            // Fields may arrive in any order, and each sets its own bit. A repeated key overwrites
            // the earlier value, -1 ends the loop, and any other index throws
            // UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    fontSize = input.decodeStringElement(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    color = input.decodeStringElement(desc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    background = input.decodeStringElement(desc, 2);
                    seenFields |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // Closing the structure before construction lets the decoder finish the input. Only
            // then does the constructor check that all three fields were read.
            input.endStructure(desc);
            return new Style(seenFields, fontSize, color, background);
        }

        @Override
        public final void serialize(Encoder encoder, Style value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = EncoderHelpers.beginStructure(encoder, desc, "output", desc, "serialDesc");
            // No default check is made here because none of the fields is optional, which keeps
            // every output decodable by deserialize.
            output.encodeStringElement(desc, 0, value.fontSize);
            output.encodeStringElement(desc, 1, value.color);
            output.encodeStringElement(desc, 2, value.background);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<Style> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
