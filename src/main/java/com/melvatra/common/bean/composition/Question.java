/*
 * Holds one question with its body text, audio URL, trigger time, selections, relation data,
 * position and analysis, and moves it through two formats: Android Parcels and
 * kotlinx.serialization. The generated serializer reads elements in any order and records each one
 * it sees as a bit in a mask. It hands that mask to a dedicated constructor, which fills unseen
 * elements with defaults and rejects input that lacks questionId. The Parcel path writes and reads
 * all ten fields, answered included, in one fixed order, so writeToParcel and QuestionCreator must
 * change together. dotTime and answered are the only mutable fields.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.activity.m;
import androidx.appcompat.widget.m0_2;

import androidx.viewpager.widget.a_2;

import app.paging.ListHashing;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Equality and hashing cover all ten fields, but the serial descriptor has only nine. Because
 * answered is not among them, a question decoded from serialized data always starts unanswered,
 * while one rebuilt from a Parcel keeps its flag.
 */
@Serializable
public final class Question implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Question> CREATOR = new QuestionCreator();
    /**
     * Gives callers the generated serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * The only required serial element; decoding input without it fails in the mask constructor.
     */
    public final String questionId;
    /**
     * Serialized under the name "questionBody"; defaults to an empty string when absent.
     */
    public final String bodyText;
    public final String audioUrl;
    /**
     * Serialized as "timeStamp" with default 0. It is mutable through setTriggerTime, and it feeds
     * equals and hashCode.
     */
    public int dotTime;
    /**
     * Serialized as "selectionList"; an absent list becomes an empty list.
     */
    public final List<Selection> selections;
    public final String relationId;
    /**
     * Defaults to 1, not 0, when absent from serialized input.
     */
    public final int relationType;
    /**
     * Also defaults to 1 when absent.
     */
    public final int questionPosition;
    public final String analysis;
    /**
     * Not part of the serial format; it travels only through Parcels, as an int 1 or 0.
     */
    public boolean answered;

    /**
     * Kotlin callers' names: type = questionPosition (1: shown during play, 2: after play),
     * triggerTime = dotTime.
     */
    public int getType() {
        return this.questionPosition;
    }

    public int getTriggerTime() {
        return this.dotTime;
    }

    /**
     * Changing this also changes hashCode and equals, so a question stored in a hash-based
     * collection is found under its old hash until it is reinserted.
     */
    public void setTriggerTime(int triggerTime) {
        this.dotTime = triggerTime;
    }

    public static final class Companion {
        public final KSerializer<Question> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any reordering on one side
     * corrupts every field after it.
     */
    public static final class QuestionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String bodyText = parcel.readString();
            String bodyAudioUrl = parcel.readString();
            int dotTime = parcel.readInt();
            // The element count precedes the selections; the list is presized to it.
            int size = parcel.readInt();
            ArrayList<Selection> selections = new ArrayList<>(size);
            int index = 0;
            // The loop stops only when the returned index equals size, so a count of 0 reads no
            // selections.
            while (index != size) {
                index = l_2.d(Selection.CREATOR, parcel, selections, index, 1);
            }
            String relationId = parcel.readString();
            int relationType = parcel.readInt();
            int questionPosition = parcel.readInt();
            String analysis = parcel.readString();
            // Any nonzero int counts as answered, matching the 1 or 0 written out.
            boolean answered = parcel.readInt() != 0;
            return new Question(id, bodyText, bodyAudioUrl, dotTime, selections, relationId, relationType, questionPosition, analysis, answered);
        }


        @Override
        public final Object[] newArray(int size) {
            // Required by Parcelable.Creator for array creation.
            return new Question[size];
        }
    }

    /**
     * Singleton serializer; its descriptor is built once in the static block below.
     */
    public static final class $serializer implements GeneratedSerializer<Question> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Nine elements are registered. Each element's position is its index in the switch
            // below and in childSerializers, and its bit in the seen mask is 1 shifted left by
            // that index.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.Question", instance, 9);
            // false marks questionId as required; every later element is registered as optional.
            generatedDescriptor.addElement("questionId", false);
            generatedDescriptor.addElement("questionBody", true);
            generatedDescriptor.addElement("audioUrl", true);
            generatedDescriptor.addElement("timeStamp", true);
            generatedDescriptor.addElement("selectionList", true);
            generatedDescriptor.addElement("relationId", true);
            generatedDescriptor.addElement("relationType", true);
            generatedDescriptor.addElement("questionPosition", true);
            generatedDescriptor.addElement("analysis", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override  // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Question value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // questionId is written unconditionally because it has no default.
            output.encodeStringElement(descriptor, 0, value.questionId);
            // Optional elements are written when they differ from their defaults or the encoder asks for them.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.bodyText, "")) {
                output.encodeStringElement(descriptor, 1, value.bodyText);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.audioUrl, "")) {
                output.encodeStringElement(descriptor, 2, value.audioUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.dotTime != 0) {
                output.encodeIntElement(descriptor, 3, value.dotTime);
            }
            // List equality treats any empty list as equal to EmptyList, so an empty ArrayList is
            // also omitted unless the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.selections, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, new ArrayListSerializer(Selection.$serializer.INSTANCE), value.selections);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.relationId, "")) {
                output.encodeStringElement(descriptor, 5, value.relationId);
            }
            // The default here is 1, so relationType 0 is written while 1 is skipped, and a
            // decoder restores 1 for the missing element.
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.relationType != 1) {
                output.encodeIntElement(descriptor, 6, value.relationType);
            }
            // Same rule as relationType: only values other than 1 reach the output.
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.questionPosition != 1) {
                output.encodeIntElement(descriptor, 7, value.questionPosition);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.analysis, "")) {
                output.encodeStringElement(descriptor, 8, value.analysis);
            }
            output.endStructure(descriptor);
        }

        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, new ArrayListSerializer(Selection.$serializer.INSTANCE), stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer};
        }

        @Override  // kotlinx.serialization.KSerializer
        public Question deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object selections = null;
            String id = null;
            String bodyText = null;
            String bodyAudioUrl = null;
            String relationId = null;
            String analysis = null;
            // Bit i is set when element i is read. For example, input holding only questionId and
            // timeStamp leaves seen as 1 | 8 = 9.
            int seen = 0;
            int questionPosition = 0;
            int relationType = 0;
            int dotTime = 0;
            boolean reading = true;
            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        bodyText = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        bodyAudioUrl = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        dotTime = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        // The previous value is passed in, so a repeated selectionList element is
                        // decoded with the earlier list as its old value.
                        selections = input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer(Selection.$serializer.INSTANCE), selections);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        relationId = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        relationType = input.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        questionPosition = input.decodeIntElement(descriptor, 7);
                        seen |= 0x80;
                        break;
                    }
                    case 8: {
                        analysis = input.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 8 aborts decoding rather than being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The mask tells the constructor which values were actually read; unread locals still
            // hold null or 0 and are replaced there.
            return new Question(seen, id, bodyText, bodyAudioUrl, dotTime, (List) selections, relationId, relationType, questionPosition, analysis);
        }

        @Override  // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Question)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.questionId, ((Question)other).questionId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bodyText, ((Question)other).bodyText)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.audioUrl, ((Question)other).audioUrl)) {
            return false;
        }
        if(this.dotTime != ((Question)other).dotTime) {
            return false;
        }
        if(!Intrinsics.areEqual(this.selections, ((Question)other).selections)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.relationId, ((Question)other).relationId)) {
            return false;
        }
        if(this.relationType != ((Question)other).relationType) {
            return false;
        }
        if(this.questionPosition != ((Question)other).questionPosition) {
            return false;
        }
        if(!Intrinsics.areEqual(this.analysis, ((Question)other).analysis)) {
            return false;
        }
        return this.answered == ((Question)other).answered;
    }

    @Override
    public int hashCode() {
        // Starts from questionId and passes each further field, the running result and 31 to
        // helpers, in the same field order equals compares; answered adds 1 or 0 last.
        int result = this.questionId.hashCode() * 31;
        result = m0_2.j(this.bodyText, result, 31);
        result = m0_2.j(this.audioUrl, result, 31);
        result = a_2.h(this.dotTime, result, 31);
        result = ListHashing.hashList(this.selections, result, 31);
        result = m0_2.j(this.relationId, result, 31);
        result = a_2.h(this.relationType, result, 31);
        result = a_2.h(this.questionPosition, result, 31);
        result = m0_2.j(this.analysis, result, 31);
        return result + (this.answered ? 1 : 0);
    }

    /**
     * Used only by deserialization. Bit 1 is questionId; when it is clear,
     * throwMissingFieldException raises MissingFieldException naming the absent element. With seen
     * = 9, bodyText, audioUrl, relationId and analysis become "", selections becomes an empty
     * list, both ints become 1, and answered starts false.
     */
    public Question(int seen, String id, String bodyText, String bodyAudioUrl, int dotTime, List selections, String relationId, int relationType, int questionPosition, String analysis) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questionId = id;
        this.bodyText = ((seen & 2) == 0 ? "" : bodyText);
        this.audioUrl = ((seen & 4) == 0 ? "" : bodyAudioUrl);
        this.dotTime = ((seen & 8) == 0 ? 0 : dotTime);
        this.selections = ((seen & 16) == 0 ? EmptyList.INSTANCE : selections);
        this.relationId = ((seen & 0x20) == 0 ? "" : relationId);
        this.relationType = ((seen & 0x40) == 0 ? 1 : relationType);
        this.questionPosition = ((seen & 0x80) == 0 ? 1 : questionPosition);
        this.analysis = ((seen & 0x100) == 0 ? "" : analysis);
        this.answered = false;
    }

    /**
     * Here a set bit means "use the default", the reverse of the serial mask: 0x14 replaces
     * bodyAudioUrl with "" and selections with an empty list. Bits 2, 4, 8 and 0x10 cover the four
     * passed values. Bit 1 is ignored, and relationId, relationType, questionPosition, analysis
     * and answered always take their defaults.
     */
    public Question(String id, String bodyText, String bodyAudioUrl, int dotTime, List selections, int mask) {
        this(id, (mask & 2) != 0 ? "" : bodyText, (mask & 4) != 0 ? "" : bodyAudioUrl, (mask & 8) != 0 ? 0 : dotTime,
                (mask & 0x10) != 0 ? EmptyList.INSTANCE : selections, "", 1,
                1, "", false);
    }

    public Question(String id, String bodyText, String bodyAudioUrl, int dotTime, List<Selection> selections, String relationId, int relationType, int questionPosition, String analysis, boolean answered) {
        // Null is rejected for every reference parameter; the list is stored as the same reference
        // the caller passed.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        Intrinsics.checkNotNullParameter(bodyAudioUrl, "bodyAudioUrl");
        Intrinsics.checkNotNullParameter(selections, "selections");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(analysis, "analysis");
        this.questionId = id;
        this.bodyText = bodyText;
        this.audioUrl = bodyAudioUrl;
        this.dotTime = dotTime;
        this.selections = selections;
        this.relationId = relationId;
        this.relationType = relationType;
        this.questionPosition = questionPosition;
        this.analysis = analysis;
        this.answered = answered;
    }

    @Override
    public String toString() {
        // Labels questionId as "id" and audioUrl as "bodyAudioUrl", names that differ from both
        // the fields and the serial names.
        StringBuilder builder = b_2.j("Question(id=");
        builder.append(this.questionId);
        builder.append(", bodyText=");
        builder.append(this.bodyText);
        builder.append(", bodyAudioUrl=");
        builder.append(this.audioUrl);
        builder.append(", dotTime=");
        builder.append(this.dotTime);
        builder.append(", selections=");
        builder.append(this.selections);
        builder.append(", relationId=");
        builder.append(this.relationId);
        builder.append(", relationType=");
        builder.append(this.relationType);
        builder.append(", questionPosition=");
        builder.append(this.questionPosition);
        builder.append(", analysis=");
        builder.append(this.analysis);
        builder.append(", answered=");
        return m.i(builder, this.answered, ')');
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the contract QuestionCreator reads back; both sides must change
        // together.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.questionId);
        out.writeString(this.bodyText);
        out.writeString(this.audioUrl);
        out.writeInt(this.dotTime);
        // Each selection writes itself with the same flags, and QuestionCreator reads them back
        // through Selection.CREATOR.
        Iterator iterator = k_2.g(this.selections, out);
        while(iterator.hasNext()) {
            ((Selection)iterator.next()).writeToParcel(out, flags);
        }
        out.writeString(this.relationId);
        out.writeInt(this.relationType);
        out.writeInt(this.questionPosition);
        out.writeString(this.analysis);
        // Stored as an int because the reader treats any nonzero value as true.
        out.writeInt(this.answered ? 1 : 0);
    }
}
