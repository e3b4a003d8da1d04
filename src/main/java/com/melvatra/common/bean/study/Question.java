/*
 * Holds one question with its choices and carries it through kotlinx.serialization, via the nested
 * $serializer, and through Android Parcel, via writeToParcel and QuestionCreator. The serializer
 * writes eight indexed elements, of which only the selection list is optional, and nested
 * Selection values go through Selection's own serializer. Decoding collects elements in any order
 * and marks each in a bitmask. The mask-taking constructor requires the first seven and sets the
 * list to empty when it is absent. In the parcel, the scalar fields come first and the selections
 * follow, read back using an int count that bounds a loop over Selection.CREATOR.
 */
package com.melvatra.common.bean.study;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import com.melvatra.common.bean.composition.Selection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Question implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Question> CREATOR = new QuestionCreator();
    public final String analysis;
    public final String audioUrl;
    public final String questionBody;
    public final String questionId;
    public final int questionPosition;
    public final int relationType;
    /**
     * Serialized as element 7 with ArrayListSerializer over Selection's serializer; a decoded
     * object without that element gets the shared empty list.
     */
    public final List<Selection> selectionList;
    public final int timeStamp;

    public static final class Companion {
        public final KSerializer<Question> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Question> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Every element except selectionList is marked required (false), and these seven match
            // bits 0 to 6 of the 127 mask used by the mask-taking constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.study.Question", INSTANCE, 8);
            generatedDescriptor.addElement("questionId", false);
            generatedDescriptor.addElement("questionBody", false);
            generatedDescriptor.addElement("audioUrl", false);
            generatedDescriptor.addElement("relationType", false);
            generatedDescriptor.addElement("questionPosition", false);
            generatedDescriptor.addElement("analysis", false);
            generatedDescriptor.addElement("timeStamp", false);
            generatedDescriptor.addElement("selectionList", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Question value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Question.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The seven required elements are written unconditionally, in index order, before the
            // optional list.
            output.encodeStringElement(descriptor, 0, value.questionId);
            output.encodeStringElement(descriptor, 1, value.questionBody);
            output.encodeStringElement(descriptor, 2, value.audioUrl);
            output.encodeIntElement(descriptor, 3, value.relationType);
            output.encodeIntElement(descriptor, 4, value.questionPosition);
            output.encodeStringElement(descriptor, 5, value.analysis);
            output.encodeIntElement(descriptor, 6, value.timeStamp);
            // The selection list is written only when it is not the default empty list
            if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.selectionList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 7, new ArrayListSerializer(Selection.$serializer.INSTANCE), value.selectionList);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor index in the same order; slot 7 wraps Selection's
            // serializer so nested selections are encoded through it.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = intSerializer;
            serializers[7] = new ArrayListSerializer(Selection.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public Question deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Values left at null or 0 here reach the object only if their element was present;
            // otherwise the mask check throws, or, for the list, the empty default replaces them.
            Object selectionList = null;
            boolean reading = true;
            String questionId = null;
            String questionBody = null;
            String audioUrl = null;
            String analysis = null;
            int seen = 0;
            int relationType = 0;
            int questionPosition = 0;
            int timeStamp = 0;
            // Loops until decodeElementIndex returns -1; elements may come in any order, and each
            // records its bit in seen.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        questionId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        questionBody = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        audioUrl = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        relationType = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        questionPosition = input.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        analysis = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        timeStamp = input.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        // Passes the list decoded so far, or null, as the previous value for
                        // element 7.
                        selectionList = input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer(Selection.$serializer.INSTANCE), selectionList);
                        seen |= 0x80;
                        continue;
                    default:
                        // Any index outside 0 to 7 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The arguments follow the constructor's order (three ints, four strings, then the
            // list), not element order, so relationType, questionPosition and timeStamp must stay
            // in that sequence.
            return new Question(seen, relationType, questionPosition, timeStamp, questionId, questionBody, audioUrl, analysis, (List) selectionList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class QuestionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order and then passes the values by position: readInt is
            // relationType, readInt2 questionPosition, readInt3 timeStamp, readString questionId,
            // readString2 questionBody, readString3 audioUrl, and readString4 analysis.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            String readString4 = parcel.readString();
            int readInt3 = parcel.readInt();
            // The selection count sizes the ArrayList, and a negative count makes that constructor
            // throw IllegalArgumentException. With a count of 0 the loop body never runs and the
            // list stays empty.
            int readInt4 = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt4);
            int i = 0;
            // Each step reads the next Selection into the list and advances the index
            while (i != readInt4) {
                i = l_2.d(Selection.CREATOR, parcel, arrayList, i, 1);
            }
            return new Question(readInt, readInt2, readInt3, readString, readString2, readString3, readString4, arrayList);
        }

        @Override
        public Object[] newArray(int size) {
            return new Question[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks identity first, then compares all eight fields; list equality decides
        // selectionList, so two lists with equal selections in the same order match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question)) {
            return false;
        }
        Question question = (Question) obj;
        if (!Intrinsics.areEqual(this.questionId, question.questionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionBody, question.questionBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUrl, question.audioUrl)) {
            return false;
        }
        if (this.relationType != question.relationType) {
            return false;
        }
        if (this.questionPosition != question.questionPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analysis, question.analysis)) {
            return false;
        }
        if (this.timeStamp != question.timeStamp) {
            return false;
        }
        return Intrinsics.areEqual(this.selectionList, question.selectionList);
    }

    @Override
    public int hashCode() {
        // Starts from questionId's hash times 31 and threads the running value through nested
        // helper calls in field order, each called with 31. It adds selectionList's hash last,
        // covering the same eight fields as equals.
        int hashCode = this.questionId.hashCode();
        return this.selectionList.hashCode() + androidx.viewpager.widget.a_2.h(this.timeStamp, m0_2.j(this.analysis, androidx.viewpager.widget.a_2.h(this.questionPosition, androidx.viewpager.widget.a_2.h(this.relationType, m0_2.j(this.audioUrl, m0_2.j(this.questionBody, hashCode * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return "Question(questionId=" + this.questionId + ", questionBody=" + this.questionBody + ", audioUrl=" + this.audioUrl + ", relationType=" + this.relationType + ", questionPosition=" + this.questionPosition + ", analysis=" + this.analysis + ", timeStamp=" + this.timeStamp + ", selectionList=" + this.selectionList + ")";
    }

    /**
     * Used by the parcel path. The four strings are null-checked before any field is assigned, so
     * a null string throws NullPointerException.
     */
    public Question(int relationType, int questionPosition, int timeStamp, String questionId, String questionBody, String audioUrl, String analysis, ArrayList<Selection> selectionList) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(questionBody, "questionBody");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(analysis, "analysis");
        this.questionId = questionId;
        this.questionBody = questionBody;
        this.audioUrl = audioUrl;
        this.relationType = relationType;
        this.questionPosition = questionPosition;
        this.analysis = analysis;
        this.timeStamp = timeStamp;
        this.selectionList = selectionList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match QuestionCreator's reads: questionId, questionBody, audioUrl,
        // relationType, questionPosition, analysis and timeStamp, then the selections.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.questionId);
        parcel.writeString(this.questionBody);
        parcel.writeString(this.audioUrl);
        parcel.writeInt(this.relationType);
        parcel.writeInt(this.questionPosition);
        parcel.writeString(this.analysis);
        parcel.writeInt(this.timeStamp);
        // Writes the list size and returns an iterator over the selections
        Iterator iterator = k_2.g(this.selectionList, parcel);
        // Each Selection writes itself with the same flags, in list order, and Selection.CREATOR
        // reads them back in that order.
        while (iterator.hasNext()) {
            ((Selection) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    // Used by the serializer; seen is a bitmask of the fields present in the input
    public Question(int seen, int relationType, int questionPosition, int timeStamp, String questionId, String questionBody, String audioUrl, String analysis, List selectionList) {
        // 127 is 0x7F, bits 0 to 6, so all seven scalar elements are required. For example, seen
        // 0x3F lacks timeStamp, gives 63 and throws, while seen 0x7F passes and leaves
        // selectionList empty.
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questionId = questionId;
        this.questionBody = questionBody;
        this.audioUrl = audioUrl;
        this.relationType = relationType;
        this.questionPosition = questionPosition;
        this.analysis = analysis;
        this.timeStamp = timeStamp;
        // When the element was absent, the list is the shared empty-list singleton, not a fresh
        // ArrayList.
        this.selectionList = (seen & 128) == 0 ? EmptyList.INSTANCE : selectionList;
    }
}
