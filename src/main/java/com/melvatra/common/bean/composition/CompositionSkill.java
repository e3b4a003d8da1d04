/*
 * Holds one composition-skill entry: a video URL, a cover, a title, a list of SkillCase items and
 * an optional CompositionSummary. It is converted only through kotlinx.serialization, via the
 * nested $serializer. Deserialization reads elements in any order, tracks which ones were present
 * in a bit mask and hands the mask to the constructor. The constructor requires the title and the
 * case list and fills in defaults for the other three. Serialization skips those three optional
 * elements when they hold their defaults, unless the encoder asks for defaults, so an omitted
 * element decodes back to the same default.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

import c6.c_2;

import app.paging.k0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class CompositionSkill {

    public static final Companion Companion = new Companion();

    /**
     * Serialized as "techniqueVideo"; optional, defaulting to an empty string.
     */
    public final String videoUrl;
    /**
     * Serialized as "blankParagraphPic"; optional, defaulting to an empty string.
     */
    public final String videoCover;
    /**
     * Serialized as "techniqueVideoTitle"; required, with no default.
     */
    public final String videoTitle;
    public final List<SkillCase> caseList;
    /**
     * Optional and nullable: it stays null when the "summary" key is absent.
     */
    public final CompositionSummary summary;

    // Used by the generated serializer; missing optional fields fall back to their defaults.
    public CompositionSkill(int seen, String videoUrl, String videoCover, String videoTitle, List caseList, CompositionSummary summary) {
        // Mask 12 is bits 4 and 8, that is videoTitle and caseList, the only required elements.
        // Example: seen = 1|2|8 = 11 lacks the title, and 11 & 12 = 8 is not 12, so a
        // missing-field exception is thrown. seen = 4|8 = 12 passes, and all three optional fields
        // then take their defaults.
        if (12 != (seen & 12)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 12, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field checks its own bit: 1 for videoUrl, 2 for videoCover and 16 for
        // summary. A clear bit means the element was not decoded, so the default replaces whatever
        // the serializer passed in.
        if ((seen & 1) == 0) {
            this.videoUrl = "";
        } else {
            this.videoUrl = videoUrl;
        }
        if ((seen & 2) == 0) {
            this.videoCover = "";
        } else {
            this.videoCover = videoCover;
        }
        // These two fields are taken as passed, because the mask check above guarantees they were
        // decoded.
        this.videoTitle = videoTitle;
        this.caseList = caseList;
        if ((seen & 16) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionSkill)) {
            return false;
        }
        CompositionSkill compositionSkill = (CompositionSkill) obj;
        // All five fields are compared null-safely through Intrinsics.areEqual, so a null summary
        // on both sides counts as equal.
        if (!Intrinsics.areEqual(this.videoUrl, compositionSkill.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoCover, compositionSkill.videoCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoTitle, compositionSkill.videoTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caseList, compositionSkill.caseList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, compositionSkill.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = k0_2.c(this.caseList, m0_2.j(this.videoTitle, m0_2.j(this.videoCover, this.videoUrl.hashCode() * 31, 31), 31), 31);
        CompositionSummary compositionSummary = this.summary;
        // A null summary adds 0, so hashing works whether or not the optional summary is present.
        return result + (compositionSummary == null ? 0 : compositionSummary.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("CompositionSkill(videoUrl=");
        builder.append(this.videoUrl);
        builder.append(", videoCover=");
        builder.append(this.videoCover);
        builder.append(", videoTitle=");
        builder.append(this.videoTitle);
        builder.append(", caseList=");
        builder.append(this.caseList);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer<CompositionSkill> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CompositionSkill> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CompositionSkill", instance, 5);
            // The true flag marks an optional element. Indices 0, 1 and 4 are optional and 2 and 3
            // are required, which matches the mask 12 check in the constructor.
            pluginGeneratedSerialDescriptor.addElement("techniqueVideo", true);
            pluginGeneratedSerialDescriptor.addElement("blankParagraphPic", true);
            pluginGeneratedSerialDescriptor.addElement("techniqueVideoTitle", false);
            pluginGeneratedSerialDescriptor.addElement("caseList", false);
            pluginGeneratedSerialDescriptor.addElement("summary", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order follows the element indices. The summary serializer is wrapped with
            // getNullable because that element may hold an explicit null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(SkillCase.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(CompositionSummary.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final CompositionSkill deserialize(Decoder decoder) {
            int updatedMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object caseList = null;
            boolean decoding = true;
            Object summary = null;
            int mask = 0;
            String videoTitle = null;
            String videoCover = null;
            String videoUrl = null;
            // Loops until decodeElementIndex returns -1, and any index outside 0 to 4 throws
            // UnknownFieldException. The case list is decoded with an ArrayListSerializer over
            // SkillCase.$serializer, and the earlier decoded value is passed back in as the
            // previous value.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    videoUrl = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    videoCover = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    videoTitle = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    caseList = input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(SkillCase.$serializer.INSTANCE), caseList);
                    updatedMask = mask | 8;
                    mask = updatedMask;
                } else if (index != 4) {
                    throw new UnknownFieldException(index);
                } else {
                    // An explicit null is accepted here and still sets bit 16, so the constructor
                    // stores null exactly as decoded.
                    summary = input.decodeNullableSerializableElement(serialDescriptor, 4, CompositionSummary.$serializer.INSTANCE, summary);
                    updatedMask = mask | 16;
                    mask = updatedMask;
                }
            }
            input.endStructure(serialDescriptor);
            // Missing elements are still null at this point; the constructor then either throws or
            // substitutes defaults, based on the mask.
            return new CompositionSkill(mask, videoUrl, videoCover, videoTitle, (List) caseList, (CompositionSummary) summary);
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, CompositionSkill compositionSkill) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(compositionSkill, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = CompositionSkill.Companion;
            // The flag returned here, together with whether videoUrl is empty, decides whether
            // element 0 is written.
            boolean shouldEncodeDefaults = c_2.g(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // Example: when videoUrl is "" and the flag is false, "techniqueVideo" is left out.
            // Decoding then leaves bit 1 clear and the constructor restores "", so the value
            // survives the round trip.
            if (shouldEncodeDefaults || (!Intrinsics.areEqual(compositionSkill.videoUrl, ""))) {
                output.encodeStringElement(serialDescriptor, 0, compositionSkill.videoUrl);
            }
            // The same rule applies to videoCover, this time asking the encoder directly through
            // shouldEncodeElementDefault for index 1.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || (!Intrinsics.areEqual(compositionSkill.videoCover, ""))) {
                output.encodeStringElement(serialDescriptor, 1, compositionSkill.videoCover);
            }
            // videoTitle and caseList are required elements, so they are written every time, in
            // index order.
            output.encodeStringElement(serialDescriptor, 2, compositionSkill.videoTitle);
            output.encodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(SkillCase.$serializer.INSTANCE), compositionSkill.caseList);
            // A null summary is skipped unless shouldEncodeElementDefault passes. The early return still calls
            // endStructure, so the structure is closed on both paths.
            if (!output.shouldEncodeElementDefault(serialDescriptor, 4) && compositionSkill.summary == null) {
                output.endStructure(serialDescriptor);
                return;
            }
            output.encodeNullableSerializableElement(serialDescriptor, 4, CompositionSummary.$serializer.INSTANCE, compositionSkill.summary);
            output.endStructure(serialDescriptor);
        }
    }
}
