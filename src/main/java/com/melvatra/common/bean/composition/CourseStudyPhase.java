/*
 * Groups up to six optional parts (three CourseVideo values, a QuestionNode, a
 * CompositionMindMapNode and a CompositionTemplateList) with a TransitionLottieState and a
 * CompositionProcess, and carries them through Android Parcels and kotlinx.serialization. On the
 * parcel path, writeToParcel puts a 0 or 1 presence flag before each optional part and writes the
 * last two directly; the nested Creator reads the same sequence back. The nested $serializer,
 * which Companion.serializer() returns, writes each field under its own wire name and skips
 * optional parts that hold their default unless defaults are to be encoded. When decoding, it
 * collects a bit mask of the elements it has seen. The nine-argument constructor checks that mask,
 * requires only compositionProcess, and fills the rest with null or a default
 * TransitionLottieState.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import c6.EncodeDefaultsCheck;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class CourseStudyPhase implements Parcelable {

    /**
     * Gives callers the single shared $serializer instance through serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Each of the six nullable parts is null when its element is absent from serialized input or
     * when its parcel presence flag is 0.
     */
    public final CourseVideo guideVideo;

    public final QuestionNode questionNode;

    public final CompositionMindMapNode mindMap;

    public final CourseVideo skillVideo;

    public final CourseVideo templateVideo;

    public final CompositionTemplateList finishedComposition;

    /**
     * Deserialization substitutes TransitionLottieState(false, false, false) when this element is
     * absent, and serialize skips the element when it equals that value.
     */
    public final TransitionLottieState transitionLottieState;

    /**
     * The only element the serializer requires; writeToParcel, hashCode and the Creator use it
     * without a presence flag or null check, as they do transitionLottieState.
     */
    public final CompositionProcess compositionProcess;

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel; the
     * nested Creator does the reading.
     */
    public static final Parcelable.Creator<CourseStudyPhase> CREATOR = new Creator();

    public static final class Companion {
        public final KSerializer<CourseStudyPhase> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CourseStudyPhase(CourseVideo guideVideo, QuestionNode questionNode, CompositionMindMapNode mindMap, CourseVideo skillVideo, CourseVideo templateVideo, CompositionTemplateList finishedComposition, TransitionLottieState transitionLottieState, CompositionProcess compositionProcess) {
        this.guideVideo = guideVideo;
        this.questionNode = questionNode;
        this.mindMap = mindMap;
        this.skillVideo = skillVideo;
        this.templateVideo = templateVideo;
        this.finishedComposition = finishedComposition;
        this.transitionLottieState = transitionLottieState;
        this.compositionProcess = compositionProcess;
    }

    /**
     * Each nullable part is written as an int flag: 0 for null, or 1 followed by the part's own
     * parcel data. Creator.createFromParcel reads the same sequence, so the order of these blocks
     * must match it exactly.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        CourseVideo guideVideo = this.guideVideo;
        if (guideVideo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            guideVideo.writeToParcel(out, flags);
        }
        QuestionNode questionNode = this.questionNode;
        if (questionNode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            questionNode.writeToParcel(out, flags);
        }
        CompositionMindMapNode mindMap = this.mindMap;
        if (mindMap == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            mindMap.writeToParcel(out, flags);
        }
        CourseVideo skillVideo = this.skillVideo;
        if (skillVideo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            skillVideo.writeToParcel(out, flags);
        }
        CourseVideo templateVideo = this.templateVideo;
        if (templateVideo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            templateVideo.writeToParcel(out, flags);
        }
        CompositionTemplateList finishedComposition = this.finishedComposition;
        if (finishedComposition == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            finishedComposition.writeToParcel(out, flags);
        }
        // These two are written with no flag, so they must be non-null here; a flag added on one
        // side only would shift every later read.
        this.transitionLottieState.writeToParcel(out, flags);
        this.compositionProcess.writeToParcel(out, flags);
    }

    /**
     * Folds the eight fields in declaration order into a polynomial with multiplier 31 and counts
     * a null part as 0, so the result agrees with equals. With all six nullable parts null, every
     * intermediate value is 0 and the result is compositionProcess.hashCode() + 31 *
     * transitionLottieState.hashCode(). Integer overflow wraps silently, as it does in any Java
     * hash.
     */
    public int hashCode() {
        CourseVideo guideVideo = this.guideVideo;
        int compositionHash = 0;
        int guideHash = (guideVideo == null ? 0 : guideVideo.hashCode()) * 31;
        QuestionNode questionNode = this.questionNode;
        int questionHash = (guideHash + (questionNode == null ? 0 : questionNode.hashCode())) * 31;
        CompositionMindMapNode mindMap = this.mindMap;
        int mindMapHash = (questionHash + (mindMap == null ? 0 : mindMap.hashCode())) * 31;
        CourseVideo skillVideo = this.skillVideo;
        int skillHash = (mindMapHash + (skillVideo == null ? 0 : skillVideo.hashCode())) * 31;
        CourseVideo templateVideo = this.templateVideo;
        int templateHash = (skillHash + (templateVideo == null ? 0 : templateVideo.hashCode())) * 31;
        CompositionTemplateList finishedComposition = this.finishedComposition;
        if (finishedComposition != null) {
            compositionHash = finishedComposition.hashCode();
        }
        return this.compositionProcess.hashCode() + ((this.transitionLottieState.hashCode() + ((templateHash + compositionHash) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = b_2.j("CourseStudyPhase(guideVideo=");
        builder.append(this.guideVideo);
        builder.append(", questionNode=");
        builder.append(this.questionNode);
        builder.append(", mindMap=");
        builder.append(this.mindMap);
        builder.append(", skillVideo=");
        builder.append(this.skillVideo);
        builder.append(", templateVideo=");
        builder.append(this.templateVideo);
        builder.append(", finishedComposition=");
        builder.append(this.finishedComposition);
        builder.append(", transitionLottieState=");
        builder.append(this.transitionLottieState);
        builder.append(", compositionProcess=");
        builder.append(this.compositionProcess);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseStudyPhase)) {
            return false;
        }
        CourseStudyPhase courseStudyPhase = (CourseStudyPhase) other;
        // All eight fields take part through null-safe Intrinsics.areEqual, so two phases built
        // from different part instances are equal when each pair of parts is equal by its own
        // equals.
        if (!Intrinsics.areEqual(this.guideVideo, courseStudyPhase.guideVideo) || !Intrinsics.areEqual(this.questionNode, courseStudyPhase.questionNode) || !Intrinsics.areEqual(this.mindMap, courseStudyPhase.mindMap) || !Intrinsics.areEqual(this.skillVideo, courseStudyPhase.skillVideo) || !Intrinsics.areEqual(this.templateVideo, courseStudyPhase.templateVideo) || !Intrinsics.areEqual(this.finishedComposition, courseStudyPhase.finishedComposition) || !Intrinsics.areEqual(this.transitionLottieState, courseStudyPhase.transitionLottieState) || !Intrinsics.areEqual(this.compositionProcess, courseStudyPhase.compositionProcess)) {
            return false;
        }
        return true;
    }

    public static final class Creator implements Parcelable.Creator<CourseStudyPhase> {
        @Override
        public final CourseStudyPhase createFromParcel(Parcel parcel) {
            CompositionTemplateList finishedComposition;
            // A 0 flag yields null without reading further; any other value hands the parcel to
            // that part's CREATOR, which reads the part's fields next.
            CourseVideo guideVideo = parcel.readInt() == 0 ? null : CourseVideo.CREATOR.createFromParcel(parcel);
            QuestionNode questionNode = parcel.readInt() == 0 ? null : QuestionNode.CREATOR.createFromParcel(parcel);
            CompositionMindMapNode mindMap = parcel.readInt() == 0 ? null : CompositionMindMapNode.CREATOR.createFromParcel(parcel);
            CourseVideo skillVideo = parcel.readInt() == 0 ? null : CourseVideo.CREATOR.createFromParcel(parcel);
            CourseVideo templateVideo = parcel.readInt() == 0 ? null : CourseVideo.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                finishedComposition = null;
            } else {
                finishedComposition = CompositionTemplateList.CREATOR.createFromParcel(parcel);
            }
            // Java evaluates arguments left to right, so TransitionLottieState is read before
            // CompositionProcess, matching writeToParcel; neither has a presence flag to read
            // first.
            return new CourseStudyPhase(guideVideo, questionNode, mindMap, skillVideo, templateVideo, finishedComposition, TransitionLottieState.CREATOR.createFromParcel(parcel), CompositionProcess.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CourseStudyPhase[] newArray(int size) {
            return new CourseStudyPhase[size];
        }
    }

    // Used by the serializer; bits of seen mark the fields present in the input, missing ones get their defaults.
    public CourseStudyPhase(int seen, CourseVideo guideVideo, QuestionNode questionNode, CompositionMindMapNode mindMap, CourseVideo skillVideo, CourseVideo templateVideo, CompositionTemplateList finishedComposition, TransitionLottieState transitionLottieState, CompositionProcess compositionProcess) {
        // 128 is bit 7, which is compositionProcess. For example seen = 127 (all other elements
        // present) gives 127 & 128 = 0 and throws a missing-field exception; seen = 128 passes,
        // and the constructor fills the other seven fields with their defaults.
        if (128 != (seen & 128)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 128, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; it ends this path without assigning the final
            // fields.
            throw null;
        }
        // Bit n stands for descriptor index n, so 1, 2, 4, 8, 16, 32 and 64 map to indices 0
        // through 6 in field order.
        if ((seen & 1) != 0) {
            this.guideVideo = guideVideo;
        } else {
            this.guideVideo = null;
        }
        if ((seen & 2) != 0) {
            this.questionNode = questionNode;
        } else {
            this.questionNode = null;
        }
        if ((seen & 4) != 0) {
            this.mindMap = mindMap;
        } else {
            this.mindMap = null;
        }
        if ((seen & 8) != 0) {
            this.skillVideo = skillVideo;
        } else {
            this.skillVideo = null;
        }
        if ((seen & 16) != 0) {
            this.templateVideo = templateVideo;
        } else {
            this.templateVideo = null;
        }
        if ((seen & 32) != 0) {
            this.finishedComposition = finishedComposition;
        } else {
            this.finishedComposition = null;
        }
        if ((seen & 64) != 0) {
            this.transitionLottieState = transitionLottieState;
        } else {
            // This default must equal the value serialize compares against at index 6. If only one
            // of them changed, an instance that serialize skipped as default would decode with a
            // different state.
            this.transitionLottieState = new TransitionLottieState(false, false, false);
        }
        // No default exists for this field; the check above guarantees its bit was set.
        this.compositionProcess = compositionProcess;
    }

    public static final class $serializer implements GeneratedSerializer<CourseStudyPhase> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 8 is the element count; the order of the addElement calls below gives the indices 0
            // to 7 used by serialize, deserialize, childSerializers and the seen bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CourseStudyPhase", serializer, 8);
            // Wire names differ from the Java field names (guideVideo, questionNode, mindMap,
            // skillVideo, templateVideo, finishedComposition and transitionLottieState, in that
            // order). Renaming a Java field leaves the format unchanged, while editing a string
            // here stops existing data from being read.
            generatedDescriptor.addElement("guideVideoData", true);
            generatedDescriptor.addElement("flowsheetData", true);
            generatedDescriptor.addElement("mindmapData", true);
            generatedDescriptor.addElement("techniqueVideoData", true);
            generatedDescriptor.addElement("templateVideoData", true);
            generatedDescriptor.addElement("compositionData", true);
            generatedDescriptor.addElement("playSwitchVideoData", true);
            // The only element marked non-optional, which matches the required bit 128 in the
            // constructor.
            generatedDescriptor.addElement("currentCompositionStudy", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One CourseVideo serializer instance serves indices 0, 3 and 4.
            CourseVideo.$serializer courseVideoSerializer = CourseVideo.$serializer.INSTANCE;
            // Entries must stay in descriptor order. The first six are wrapped with getNullable and
            // the last two are not, matching which fields take null.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(courseVideoSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(QuestionNode.$serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CompositionMindMapNode.$serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(courseVideoSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(courseVideoSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CompositionTemplateList.$serializer.INSTANCE), TransitionLottieState.$serializer.INSTANCE, CompositionProcess.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CourseStudyPhase value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Optional fields are written only when they differ from their defaults or defaults are requested.
            boolean encodeDefaults = EncodeDefaultsCheck.shouldEncodeDefaults(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // Element 0 uses the flag computed above, while elements 1 to 6 ask the encoder per
            // index. A null part is skipped unless defaults are to be encoded, and decoding then
            // restores null because its bit stays unset.
            if (encodeDefaults || value.guideVideo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, CourseVideo.$serializer.INSTANCE, value.guideVideo);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.questionNode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, QuestionNode.$serializer.INSTANCE, value.questionNode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.mindMap != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, CompositionMindMapNode.$serializer.INSTANCE, value.mindMap);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.skillVideo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, CourseVideo.$serializer.INSTANCE, value.skillVideo);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.templateVideo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, CourseVideo.$serializer.INSTANCE, value.templateVideo);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.finishedComposition != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, CompositionTemplateList.$serializer.INSTANCE, value.finishedComposition);
            }
            // The current state is compared, through TransitionLottieState.equals, with a newly
            // built default: the same value the constructor substitutes when the element is
            // missing.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.transitionLottieState, new TransitionLottieState(false, false, false))) {
                output.encodeSerializableElement(serialDescriptor, 6, TransitionLottieState.$serializer.INSTANCE, value.transitionLottieState);
            }
            // Always written, since this element is required and has no default.
            output.encodeSerializableElement(serialDescriptor, 7, CompositionProcess.$serializer.INSTANCE, value.compositionProcess);
            output.endStructure(serialDescriptor);
        }

        @Override
        public CourseStudyPhase deserialize(Decoder decoder) {
            int updated;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            Object guideVideo = null;
            Object compositionProcess = null;
            Object transitionLottieState = null;
            Object finishedComposition = null;
            Object templateVideo = null;
            Object skillVideo = null;
            Object mindMap = null;
            Object questionNode = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Each case ORs in the bit 1 << index. The nullable cases build the new mask in
                // updated before decoding and store it afterwards, which has the same effect as
                // the direct OR in cases 6 and 7.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        updated = seen | 1;
                        // Nullable decoding accepts an explicit null in the input and still sets
                        // the bit, so the result is the same null an absent element would give.
                        guideVideo = input.decodeNullableSerializableElement(serialDescriptor, 0, CourseVideo.$serializer.INSTANCE, guideVideo);
                        seen = updated;
                        break;
                    case 1:
                        updated = seen | 2;
                        questionNode = input.decodeNullableSerializableElement(serialDescriptor, 1, QuestionNode.$serializer.INSTANCE, questionNode);
                        seen = updated;
                        break;
                    case 2:
                        updated = seen | 4;
                        mindMap = input.decodeNullableSerializableElement(serialDescriptor, 2, CompositionMindMapNode.$serializer.INSTANCE, mindMap);
                        seen = updated;
                        break;
                    case 3:
                        updated = seen | 8;
                        skillVideo = input.decodeNullableSerializableElement(serialDescriptor, 3, CourseVideo.$serializer.INSTANCE, skillVideo);
                        seen = updated;
                        break;
                    case 4:
                        updated = seen | 16;
                        templateVideo = input.decodeNullableSerializableElement(serialDescriptor, 4, CourseVideo.$serializer.INSTANCE, templateVideo);
                        seen = updated;
                        break;
                    case 5:
                        updated = seen | 32;
                        finishedComposition = input.decodeNullableSerializableElement(serialDescriptor, 5, CompositionTemplateList.$serializer.INSTANCE, finishedComposition);
                        seen = updated;
                        break;
                    case 6:
                        // Decoded with the plain serializer, unlike indices 0 to 5, because this
                        // field is not nullable.
                        transitionLottieState = input.decodeSerializableElement(serialDescriptor, 6, TransitionLottieState.$serializer.INSTANCE, transitionLottieState);
                        seen |= 64;
                        break;
                    case 7:
                        compositionProcess = input.decodeSerializableElement(serialDescriptor, 7, CompositionProcess.$serializer.INSTANCE, compositionProcess);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 other than -1 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The Object locals are cast back to their field types. Elements never seen stay null
            // here, and the constructor replaces them with defaults, or throws if
            // compositionProcess is missing. For example, input holding only
            // currentCompositionStudy gives seen = 128, six null parts and a default
            // TransitionLottieState.
            return new CourseStudyPhase(seen, (CourseVideo) guideVideo, (QuestionNode) questionNode, (CompositionMindMapNode) mindMap, (CourseVideo) skillVideo, (CourseVideo) templateVideo, (CompositionTemplateList) finishedComposition, (TransitionLottieState) transitionLottieState, (CompositionProcess) compositionProcess);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply for them.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
