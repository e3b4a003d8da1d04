/*
 * Holds one composition entry with sixteen properties and moves it two ways: through Android
 * parcels and through kotlinx.serialization. ParcelCreator.createFromParcel reads fields in
 * exactly the order writeToParcel writes them, and each list is written as its size followed by
 * its items. The nested $serializer decodes elements by index, records each one in a bitmask and
 * hands that mask to the mask-taking constructor, which fills absent optional fields with defaults
 * and throws when a required one is missing. serialize leaves out values equal to those same
 * defaults unless the encoder asks for defaults, so the constructor defaults and the serialize
 * checks must change together.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;
import androidx.viewpager.widget.a_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.paging.ListHashing;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonNames;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Value type whose equals, hashCode and toString cover all sixteen fields; lastStudy is the only
 * non-final field, and because equals and hashCode read it, assigning it changes both results for
 * the same object.
 */
@Serializable
public final class Composition implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds this field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<Composition> CREATOR = new ParcelCreator();
    public final String compositionId;
    public final int compositionTypeId;
    public final String title;
    public final String highlightTitle;
    public final String subtitle;
    public final String label;
    public final String courseCover;
    public final boolean status;
    public final List<Label> labelList;
    public final String mindMapGuideAudio;
    public final int free;
    public final boolean firstTimeStudy;
    /**
     * Mutable, unlike every other field; see the class comment for its effect on equality and
     * hashing.
     */
    public boolean lastStudy;
    public final boolean startStudy;
    public final int unLocked;
    public final List<StudyPhase> studyPhaseList;

    /**
     * Entry point for the generated serializer; serializer() returns the single shared $serializer
     * instance.
     */
    public static final class Companion {
        public final KSerializer<Composition> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Rebuilds a Composition from a parcel; the read order below is the contract with
     * writeToParcel, so adding or reordering a field means editing both in step.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If readString yields null for any of the seven strings, the final constructor call
            // throws, because that constructor null-checks every string argument.
            String id = parcel.readString();
            int typeId = parcel.readInt();
            String title = parcel.readString();
            String highlightTitle = parcel.readString();
            String subtitle = parcel.readString();
            String label = parcel.readString();
            String courseCover = parcel.readString();
            // Booleans travel as ints, and any non-zero value reads as true.
            int statusFlag = parcel.readInt();
            // Declared early but used only as the counter for the study phase loop further down.
            int phaseIndex = 0;
            boolean status = statusFlag != 0;
            // The capacity is the size that writeToParcel wrote; with a count of 0 the loop body
            // never runs because the index already equals the count.
            int labelCount = parcel.readInt();
            ArrayList<Label> labelList = new ArrayList<>(labelCount);
            // l_2.d reads one item into the list and returns the next index
            for (int labelIndex = 0; labelIndex != labelCount; labelIndex = l_2.d(Label.CREATOR, parcel, labelList, labelIndex, 1)) {}
            String mindMapGuideAudio = parcel.readString();
            int free = parcel.readInt();
            boolean firstTimeStudy = parcel.readInt() != 0;
            boolean lastStudy = parcel.readInt() != 0;
            boolean startStudy = parcel.readInt() != 0;
            int unLocked = parcel.readInt();
            // Same size-then-items layout as the labels, read after all the scalar fields so the
            // order matches the writer.
            int phaseCount = parcel.readInt();
            ArrayList<StudyPhase> studyPhaseList = new ArrayList<>(phaseCount);
            for (; phaseIndex != phaseCount; phaseIndex = l_2.d(StudyPhase.CREATOR, parcel, studyPhaseList, phaseIndex, 1)) {}
            // Uses the plain constructor, so no defaults are applied and every value is exactly
            // what the parcel held.
            return new Composition(id, typeId, title, highlightTitle, subtitle, label, courseCover, status, labelList,
                    mindMapGuideAudio, free, firstTimeStudy, lastStudy, startStudy, unLocked, studyPhaseList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Composition[size];
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch; strings and lists go
     * through Intrinsics.areEqual, which treats two nulls as equal, and the lists compare element
     * by element through their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Composition)) {
            return false;
        }
        Composition composition = (Composition) obj;
        if (!Intrinsics.areEqual(this.compositionId, composition.compositionId)) {
            return false;
        }
        if (this.compositionTypeId != composition.compositionTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, composition.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightTitle, composition.highlightTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, composition.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, composition.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseCover, composition.courseCover)) {
            return false;
        }
        if (this.status != composition.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelList, composition.labelList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mindMapGuideAudio, composition.mindMapGuideAudio)) {
            return false;
        }
        if (this.free != composition.free) {
            return false;
        }
        if (this.firstTimeStudy != composition.firstTimeStudy) {
            return false;
        }
        if (this.lastStudy != composition.lastStudy) {
            return false;
        }
        if (this.startStudy != composition.startStudy) {
            return false;
        }
        if (this.unLocked != composition.unLocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studyPhaseList, composition.studyPhaseList)) {
            return false;
        }
        return true;
    }

    /**
     * Called by deserialize: seen has bit 1 << i set when element i was decoded, and for each
     * optional element whose bit is unset, the default below replaces the passed argument, which
     * is then only a null, zero or false placeholder.
     */
    public Composition(int seen, String compositionId, int compositionTypeId, String title, String highlightTitle, String subtitle, String label, String courseCover, boolean status, List labelList, String mindMapGuideAudio, int free, boolean firstTimeStudy, boolean lastStudy, boolean startStudy, int unLocked, List studyPhaseList) {
        // id, type and subtitle are required
        if (19 != (seen & 19)) {
            // Example: seen = 3 (id and type, but no subTitle) gives 3 & 19 = 3, not 19, so the
            // missing-field exception is thrown and the throw null after it is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 19, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.compositionId = compositionId;
        this.compositionTypeId = compositionTypeId;
        // Bit 4 is element 2, the title; when it is absent, the title becomes the empty string,
        // the same value serialize treats as the default.
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.highlightTitle = "";
        } else {
            this.highlightTitle = highlightTitle;
        }
        this.subtitle = subtitle;
        if ((seen & 32) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((seen & 64) == 0) {
            this.courseCover = "";
        } else {
            this.courseCover = courseCover;
        }
        // status and startStudy default to true, while firstTimeStudy and lastStudy default to
        // false.
        if ((seen & 128) == 0) {
            this.status = true;
        } else {
            this.status = status;
        }
        // An absent label list becomes EmptyList rather than null, so later code can read it
        // without a null check.
        this.labelList = (seen & 256) == 0 ? EmptyList.INSTANCE : labelList;
        if ((seen & 512) == 0) {
            this.mindMapGuideAudio = "";
        } else {
            this.mindMapGuideAudio = mindMapGuideAudio;
        }
        // free defaults to 1, not 0, and serialize skips it only when it equals 1.
        if ((seen & 1024) == 0) {
            this.free = 1;
        } else {
            this.free = free;
        }
        if ((seen & 2048) == 0) {
            this.firstTimeStudy = false;
        } else {
            this.firstTimeStudy = firstTimeStudy;
        }
        if ((seen & 4096) == 0) {
            this.lastStudy = false;
        } else {
            this.lastStudy = lastStudy;
        }
        if ((seen & 8192) == 0) {
            this.startStudy = true;
        } else {
            this.startStudy = startStudy;
        }
        if ((seen & 16384) == 0) {
            this.unLocked = 0;
        } else {
            this.unLocked = unLocked;
        }
        // Bit 32768 is element 15, the last of the sixteen elements.
        this.studyPhaseList = (seen & 32768) == 0 ? EmptyList.INSTANCE : studyPhaseList;
    }

    /**
     * Folds the fields in the same order that equals compares them, multiplying the running value
     * by 31 at each step.
     */
    @Override
    public final int hashCode() {
        // the helpers fold each value into the running hash
        int hash = this.compositionId.hashCode() * 31;
        hash = a_2.h(this.compositionTypeId, hash, 31);
        hash = m0_2.j(this.title, hash, 31);
        hash = m0_2.j(this.highlightTitle, hash, 31);
        hash = m0_2.j(this.subtitle, hash, 31);
        hash = m0_2.j(this.label, hash, 31);
        hash = m0_2.j(this.courseCover, hash, 31);
        // Booleans are folded inline: with status true, a running hash h becomes (h + 1) * 31, and
        // with status false it becomes h * 31.
        hash = (hash + (this.status ? 1 : 0)) * 31;
        hash = ListHashing.addHash(this.labelList, hash, 31);
        hash = m0_2.j(this.mindMapGuideAudio, hash, 31);
        hash = a_2.h(this.free, hash, 31);
        hash = (hash + (this.firstTimeStudy ? 1 : 0)) * 31;
        hash = (hash + (this.lastStudy ? 1 : 0)) * 31;
        hash = (hash + (this.startStudy ? 1 : 0)) * 31;
        hash = a_2.h(this.unLocked, hash, 31);
        // The last list's hash is added without a further multiply, which ends the chain.
        return this.studyPhaseList.hashCode() + hash;
    }

    /**
     * Some labels differ from the field names (id, type, isFirstTimeStudy, isStartStudy,
     * isUnLocked), so log text does not match the field names or serial names exactly.
     */
    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("Composition(id=");
        builder.append(this.compositionId);
        builder.append(", type=");
        builder.append(this.compositionTypeId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", highlightTitle=");
        builder.append(this.highlightTitle);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", courseCover=");
        builder.append(this.courseCover);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", labelList=");
        builder.append(this.labelList);
        builder.append(", mindMapGuideAudio=");
        builder.append(this.mindMapGuideAudio);
        builder.append(", free=");
        builder.append(this.free);
        builder.append(", isFirstTimeStudy=");
        builder.append(this.firstTimeStudy);
        builder.append(", lastStudy=");
        builder.append(this.lastStudy);
        builder.append(", isStartStudy=");
        builder.append(this.startStudy);
        builder.append(", isUnLocked=");
        builder.append(this.unLocked);
        builder.append(", studyPhaseList=");
        return m0_2.n(builder, this.studyPhaseList, ')');
    }

    /**
     * Writes fields in the exact order createFromParcel reads them; booleans become 1 or 0, and
     * each list is written as its size followed by each item's own writeToParcel with the same
     * flags.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.compositionId);
        parcel.writeInt(this.compositionTypeId);
        parcel.writeString(this.title);
        parcel.writeString(this.highlightTitle);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.label);
        parcel.writeString(this.courseCover);
        parcel.writeInt(this.status ? 1 : 0);
        // k_2.g writes the list size and returns the list's iterator
        Iterator labelIterator = k_2.g(this.labelList, parcel);
        // Items are written back to back with no separators, so the reader relies on the count
        // written before them to know where the list ends.
        while (labelIterator.hasNext()) {
            ((Label) labelIterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeString(this.mindMapGuideAudio);
        parcel.writeInt(this.free);
        parcel.writeInt(this.firstTimeStudy ? 1 : 0);
        parcel.writeInt(this.lastStudy ? 1 : 0);
        parcel.writeInt(this.startStudy ? 1 : 0);
        parcel.writeInt(this.unLocked);
        Iterator phaseIterator = k_2.g(this.studyPhaseList, parcel);
        while (phaseIterator.hasNext()) {
            ((StudyPhase) phaseIterator.next()).writeToParcel(parcel, flags);
        }
    }

    /**
     * Singleton serializer; element indices 0 to 15 line up with the seen bits in the mask
     * constructor (index i is bit 1 << i) and with the positions in childSerializers.
     */
    public static final class $serializer implements GeneratedSerializer<Composition> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and 16 is the element count that
            // the indices below must fill.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.Composition", INSTANCE, 16);
            // The second argument marks an element optional; only compositionId, compositionTypeId
            // and subTitle are non-optional, which are bits 1, 2 and 16 of the mask 19.
            serialDescriptor.addElement("compositionId", false);
            serialDescriptor.addElement("compositionTypeId", false);
            serialDescriptor.addElement("title", true);
            // Lets JSON input supply the title under either the name title or the name
            // compositionTitle.
            serialDescriptor.pushAnnotation(new JsonNames() { public String[] names() { return new String[]{"title", "compositionTitle"}; } public Class<? extends java.lang.annotation.Annotation> annotationType() { return JsonNames.class; } });
            serialDescriptor.addElement("highlightTitle", true);
            // Several serial names differ from the field names: subTitle, labelTreeList,
            // mindmapGuideLanguage, isFree, isFirstStudy, isLastStudy, isStartStudy, isUnLocked
            // and processEntranceList map to subtitle, labelList, mindMapGuideAudio, free,
            // firstTimeStudy, lastStudy, startStudy, unLocked and studyPhaseList.
            serialDescriptor.addElement("subTitle", false);
            serialDescriptor.addElement("label", true);
            serialDescriptor.addElement("courseCover", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("labelTreeList", true);
            serialDescriptor.addElement("mindmapGuideLanguage", true);
            serialDescriptor.addElement("isFree", true);
            serialDescriptor.addElement("isFirstStudy", true);
            serialDescriptor.addElement("isLastStudy", true);
            serialDescriptor.addElement("isStartStudy", true);
            serialDescriptor.addElement("isUnLocked", true);
            serialDescriptor.addElement("processEntranceList", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Position i must hold the serializer for element i; both lists use ArrayListSerializer
         * wrapped around the element type's own serializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, new ArrayListSerializer(Label.$serializer.INSTANCE), stringSerializer, intSerializer, booleanSerializer, booleanSerializer, booleanSerializer, intSerializer, new ArrayListSerializer(StudyPhase.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in whatever order the decoder reports them, stores each value and sets
         * its seen bit, then leaves the defaults and the required-field check to the mask
         * constructor.
         */
        @Override
        public Composition deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // These starting values reach the constructor only for elements whose bit stays unset,
            // where the constructor either substitutes a default or throws for a required element.
            Object studyPhases = null;
            int seen = 0;
            int compositionTypeId = 0;
            boolean status = false;
            int free = 0;
            boolean firstTimeStudy = false;
            boolean lastStudy = false;
            boolean startStudy = false;
            int unLocked = 0;
            Object labels = null;
            String compositionId = null;
            String title = null;
            String highlightTitle = null;
            String subtitle = null;
            String label = null;
            String courseCover = null;
            String mindMapGuideAudio = null;
            boolean readingElements = true;
            while (readingElements) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 means the structure has no more elements.
                    case -1:
                        readingElements = false;
                        break;
                    case 0:
                        compositionId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        compositionTypeId = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        highlightTitle = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        subtitle = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        label = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        courseCover = input.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        status = input.decodeBooleanElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        // The list decoded so far, which is null the first time, is passed back in
                        // as the previous value for this element.
                        labels = input.decodeSerializableElement(descriptor, 8, new ArrayListSerializer(Label.$serializer.INSTANCE), labels);
                        seen |= 256;
                        break;
                    case 9:
                        mindMapGuideAudio = input.decodeStringElement(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        free = input.decodeIntElement(descriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        firstTimeStudy = input.decodeBooleanElement(descriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        lastStudy = input.decodeBooleanElement(descriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        startStudy = input.decodeBooleanElement(descriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        unLocked = input.decodeIntElement(descriptor, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        studyPhases = input.decodeSerializableElement(descriptor, 15, new ArrayListSerializer(StudyPhase.$serializer.INSTANCE), studyPhases);
                        seen |= 32768;
                        break;
                    // An index outside 0 to 15 throws rather than being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The lists arrive as Object and are cast here; they stay null when their bits are
            // unset, and the constructor then replaces them with EmptyList.
            Composition composition = new Composition(seen, compositionId, compositionTypeId, title, highlightTitle, subtitle, label, courseCover, status, (List) labels, mindMapGuideAudio, free, firstTimeStudy, lastStudy, startStudy, unLocked, (List) studyPhases);
            return composition;
        }

        /**
         * Elements 0, 1 and 4 are always written; each optional element is written when the
         * encoder asks for defaults or when its value differs from the constructor default.
         * Example: free = 1 and unLocked = 0 are left out by default, but free = 2 is written.
         */
        @Override
        public void serialize(Encoder encoder, Composition value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Composition.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.compositionId);
            output.encodeIntElement(descriptor, 1, value.compositionTypeId);
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(descriptor, 2, value.title);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.highlightTitle, "")) {
                output.encodeStringElement(descriptor, 3, value.highlightTitle);
            }
            output.encodeStringElement(descriptor, 4, value.subtitle);
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.label, "")) {
                output.encodeStringElement(descriptor, 5, value.label);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.courseCover, "")) {
                output.encodeStringElement(descriptor, 6, value.courseCover);
            }
            // Because status defaults to true, it is written only when false unless defaults are
            // requested; startStudy below follows the same rule, while firstTimeStudy and
            // lastStudy are written only when true.
            if (output.shouldEncodeElementDefault(descriptor, 7) || !value.status) {
                output.encodeBooleanElement(descriptor, 7, value.status);
            }
            // Any empty list equals EmptyList here, so an empty labelList is left out as well, and
            // a decoder given no element rebuilds it as EmptyList.
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.labelList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 8, new ArrayListSerializer(Label.$serializer.INSTANCE), value.labelList);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.mindMapGuideAudio, "")) {
                output.encodeStringElement(descriptor, 9, value.mindMapGuideAudio);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.free != 1) {
                output.encodeIntElement(descriptor, 10, value.free);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.firstTimeStudy) {
                output.encodeBooleanElement(descriptor, 11, value.firstTimeStudy);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.lastStudy) {
                output.encodeBooleanElement(descriptor, 12, value.lastStudy);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || !value.startStudy) {
                output.encodeBooleanElement(descriptor, 13, value.startStudy);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.unLocked != 0) {
                output.encodeIntElement(descriptor, 14, value.unLocked);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(value.studyPhaseList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 15, new ArrayListSerializer(StudyPhase.$serializer.INSTANCE), value.studyPhaseList);
            }
            output.endStructure(descriptor);
        }
    }

    /**
     * Plain constructor used by createFromParcel; it null-checks the seven strings but not the two
     * lists, and applies no defaults.
     */
    public Composition(String id, int compositionTypeId, String title, String highlightTitle, String subtitle, String label, String courseCover, boolean status, ArrayList<Label> labelList, String mindMapGuideAudio, int free, boolean firstTimeStudy, boolean lastStudy, boolean startStudy, int unLocked, ArrayList<StudyPhase> studyPhaseList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(highlightTitle, "highlightTitle");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(courseCover, "courseCover");
        Intrinsics.checkNotNullParameter(mindMapGuideAudio, "mindMapGuideAudio");
        this.compositionId = id;
        this.compositionTypeId = compositionTypeId;
        this.title = title;
        this.highlightTitle = highlightTitle;
        this.subtitle = subtitle;
        this.label = label;
        this.courseCover = courseCover;
        this.status = status;
        this.labelList = labelList;
        this.mindMapGuideAudio = mindMapGuideAudio;
        this.free = free;
        this.firstTimeStudy = firstTimeStudy;
        this.lastStudy = lastStudy;
        this.startStudy = startStudy;
        this.unLocked = unLocked;
        this.studyPhaseList = studyPhaseList;
    }
}
