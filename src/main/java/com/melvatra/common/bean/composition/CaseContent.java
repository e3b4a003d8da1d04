/*
 * Holds an integer type, a text and an optional annotation that kotlinx.serialization can encode
 * and decode, plus a mutable selected flag that is not part of the serial form. The nested
 * $serializer requires contentType and content and defaults annotation to "", and each decoded
 * instance starts unselected. Companion.serializer() returns the singleton serializer. equals and
 * hashCode include the selected flag, so an instance's identity in hash-based collections depends
 * on its current selection. Plain getters expose the fields under other names.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.activity.m;
import androidx.appcompat.widget.m0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class CaseContent {
    public static final Companion Companion = new Companion();
    public final int contentType;
    public final String content;
    public final String annotation;
    /**
     * This flag is not serialized and is the only mutable field; it also takes part in equals and
     * hashCode.
     */
    public boolean selected;

    public String toString() {
        StringBuilder builder = b_2.j("CaseContent(type=");
        builder.append(this.contentType);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", annotation=");
        builder.append(this.annotation);
        builder.append(", selected=");
        return m.i(builder, this.selected, ')');
    }

    // Used by the serializer; seenMask flags which properties were decoded.
    public CaseContent(int seenMask, int contentType, String content, String annotation) {
        // Bits 1 and 2 (contentType and content) are required; for example, seenMask 5 gives 5 & 3
        // = 1, so content counts as missing and decoding fails, while seenMask 3 passes with
        // annotation set to "".
        if (3 != (seenMask & 3)) {
            // reports the missing required properties and never returns
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CaseContent.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Getting past the check means both required values were decoded, so content is non-null
        // when it arrives from the serializer.
        this.contentType = contentType;
        this.content = content;
        // Bit 4 marks annotation as decoded; without it, annotation becomes "".
        if ((seenMask & 4) == 0) {
            this.annotation = "";
        } else {
            this.annotation = annotation;
        }
        // Each decoded instance starts unselected, whatever the input held.
        this.selected = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaseContent)) {
            return false;
        }
        CaseContent caseContent = (CaseContent) obj;
        // All four fields are compared, so two instances with identical serialized data are
        // unequal when only one of them is selected.
        if (this.contentType != caseContent.contentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, caseContent.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.annotation, caseContent.annotation)) {
            return false;
        }
        if (this.selected == caseContent.selected) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // This part is built from contentType, content and annotation only, and selected is added
        // at the end.
        int j = m0_2.j(this.annotation, m0_2.j(this.content, Integer.hashCode(this.contentType) * 31, 31), 31);
        boolean isSelected = this.selected;
        int selectedHash = 0;
        // Adds 1 when selected and 0 otherwise, so toggling selected moves the hash by exactly
        // one.
        if (isSelected) {
            selectedHash = 1;
        }
        return j + selectedHash;
    }

    public static final class Companion {
        public final KSerializer<CaseContent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CaseContent> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CaseContent", INSTANCE, 3);
            // The false flags make contentType and content required, which matches mask 3 in the
            // constructor; annotation is optional.
            pluginGeneratedSerialDescriptor.addElement("contentType", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("annotation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices: an int, then two strings.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public CaseContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            // These are placeholder values; if contentType or content is never decoded, the
            // constructor throws before using them.
            int contentType = 0;
            String content = null;
            String annotation = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // An index of -1 ends the loop because the structure has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    contentType = input.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    content = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    annotation = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // Any index beyond 2 is not in the descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new CaseContent(seen, contentType, content, annotation);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CaseContent self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = CaseContent.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The two required elements are always written, whether or not the encoder skips
            // defaults.
            output.encodeIntElement(serialDesc, 0, self.contentType);
            output.encodeStringElement(serialDesc, 1, self.content);
            // An empty annotation is omitted unless the encoder asks for defaults, and decoding
            // restores it as "".
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.annotation, "")) {
                output.encodeStringElement(serialDesc, 2, self.annotation);
            }
            output.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array of extra serializers is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }

    // Kotlin-facing names read by the skill-case screen (text, type, isSelected, comment).
    public String getText() {
        return this.content;
    }

    public int getType() {
        return this.contentType;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Changing the flag changes what equals and hashCode return, so an instance already stored in
     * a hash-based set or map is then looked up under a different hash.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getComment() {
        return this.annotation;
    }
}
