/*
 * Holds one question record (id, two play-time integers, audio URL, type and template ids, body
 * content, grouped selections, an extension string and a mutable answered flag) and converts it to
 * and from two formats. The nested $serializer handles kotlinx serialization through a
 * nine-element descriptor whose indices are shared by serialize, childSerializers and deserialize.
 * deserialize records which indices arrived in a bitmask and passes it to the bitmask constructor,
 * which enforces the required fields and fills defaults. QuestionCreator and writeToParcel form
 * the Parcelable path and must agree on field order. The answered flag travels only through the
 * Parcel path and equality, never through the serializer.
 */
package com.melvatra.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.result.d;
import androidx.appcompat.widget.o0_2;
import androidx.appcompat.widget.o_2;

import c7.f_2;

import cf.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import se.q_2;

import tf.h_2;
import tf.m;

import wf.e_2;
import wf.i1_2;
import wf.j0_2;
import wf.s0_2;
import wf.v1_2;

import z3.c_2;

@h_2
public final class Question implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Question> CREATOR = new QuestionCreator();
    public final String questionId;
    public final int startPlayTime;
    public final int endPlayTime;
    public final String audioUrl;
    public final int questionTypeId;
    public final int questionTemplateId;
    /**
     * Element 6 of the descriptor; when it is absent from input, the bitmask constructor
     * substitutes q_2.a, the same value serialize compares against before writing it.
     */
    public final List<Content> body;
    /**
     * Outer list holds groups of selections; createFromParcel rebuilds it as a group count
     * followed by, for each group, a count and that many items.
     */
    public final List<List<Selection>> selections;
    /**
     * Serialized under the key "extension", not the field name, and set to the empty string when
     * that key is absent.
     */
    public final String extensionJson;
    /**
     * Mutable and outside the serial descriptor: deserialization always sets it to false, while
     * the Parcel path, equals and hashCode all carry it.
     */
    public boolean answered;

    public static final class Companion {
        public final KSerializer<Question> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<Question> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The position of each l(...) call is the element index that serialize, deserialize
            // and childSerializers rely on, so reordering these lines without changing those
            // indices would mismatch fields. The first six are registered with false and the last
            // three with true, matching the fields the bitmask constructor requires versus
            // defaults.
            i1_2 descriptorBuilder = new i1_2("com.melvatra.common.bean.Question", INSTANCE, 9);
            descriptorBuilder.l("questionId", false);
            descriptorBuilder.l("startPlayTime", false);
            descriptorBuilder.l("endPlayTime", false);
            descriptorBuilder.l("audioUrl", false);
            descriptorBuilder.l("questionTypeId", false);
            descriptorBuilder.l("questionTemplateId", false);
            descriptorBuilder.l("body", true);
            // The serial name is "selection" (singular) although the field is selections, and
            // changing this string changes the external key.
            descriptorBuilder.l("selection", true);
            descriptorBuilder.l("extension", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Question value) {
            g_2.f(encoder, "encoder");
            g_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            vf.b_2 output = encoder.c(descriptor);
            Companion companion = Question.Companion;
            g_2.f(output, "output");
            g_2.f(descriptor, "serialDesc");
            // Fields are written by descriptor index 0 to 8, and indices 0 to 5 are written
            // unconditionally.
            output.H(descriptor, 0, value.questionId);
            output.s(1, value.startPlayTime, descriptor);
            output.s(2, value.endPlayTime, descriptor);
            output.H(descriptor, 3, value.audioUrl);
            output.s(4, value.questionTypeId, descriptor);
            output.s(5, value.questionTemplateId, descriptor);
            // Optional fields are written only when required or when they differ from their defaults
            if (output.k0(descriptor) || !g_2.a(value.body, q_2.a)) {
                output.M(descriptor, 6, new e_2<>(Content.$serializer.INSTANCE), value.body);
            }
            if (output.k0(descriptor) || !g_2.a(value.selections, q_2.a)) {
                output.M(descriptor, 7, new e_2<>(new e_2<>(Selection.$serializer.INSTANCE)), value.selections);
            }
            if (output.k0(descriptor) || !g_2.a(value.extensionJson, "")) {
                output.H(descriptor, 8, value.extensionJson);
            }
            output.b(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions must line up with descriptor indices: 0 and 3 are strings, 1, 2, 4
            // and 5 are ints, 6 is a list of Content, 7 a list of lists of Selection, and 8 a
            // string.
            KSerializer[] serializers = new KSerializer[9];
            v1_2 stringSerializer = v1_2.a;
            serializers[0] = stringSerializer;
            s0_2 intSerializer = s0_2.a;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = intSerializer;
            serializers[5] = intSerializer;
            serializers[6] = new e_2<>(Content.$serializer.INSTANCE);
            serializers[7] = new e_2<>(new e_2<>(Selection.$serializer.INSTANCE));
            serializers[8] = stringSerializer;
            return serializers;
        }

        @Override
        public Question deserialize(Decoder decoder) {
            g_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            vf.a_2 input = decoder.c_5(descriptor);
            input.T();
            Object selections = null;
            Object body = null;
            String questionId = null;
            String audioUrl = null;
            String extensionJson = null;
            boolean reading = true;
            // Each decoded index sets bit 1 << index, so seeing every element yields 0x1FF (511);
            // the constructor checks the low six bits and uses bits 6 to 8 to choose defaults.
            int seenFields = 0;
            int startPlayTime = 0;
            int endPlayTime = 0;
            int questionTypeId = 0;
            int questionTemplateId = 0;
            while (reading) {
                // Elements may arrive in any order; index -1 ends the loop, and any index above 8
                // reaches the default branch, which throws with that index.
                int index = input.S(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        questionId = input.O(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        startPlayTime = input.x(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        endPlayTime = input.x(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        audioUrl = input.O(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        questionTypeId = input.x(descriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        questionTemplateId = input.x(descriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        body = input.N(descriptor, 6, new e_2<>(Content.$serializer.INSTANCE), body);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        selections = input.N(descriptor, 7, new e_2<>(new e_2<>(Selection.$serializer.INSTANCE)), selections);
                        seenFields |= 0x80;
                        continue;
                    case 8:
                        extensionJson = input.O(descriptor, 8);
                        seenFields |= 0x100;
                        continue;
                    default:
                        throw new m(index);
                }
            }
            input.b(descriptor);
            // Goes through the bitmask constructor, so answered always starts false after
            // deserialization.
            return new Question(seenFields, questionId, startPlayTime, endPlayTime, audioUrl, questionTypeId, questionTemplateId, (List) body, (List) selections, extensionJson);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.v0;
        }
    }

    public static final class QuestionCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            g_2.f(parcel, "parcel");
            String questionId = parcel.readString();
            int startPlayTime = parcel.readInt();
            int endPlayTime = parcel.readInt();
            String audioUrl = parcel.readString();
            int questionTypeId = parcel.readInt();
            int questionTemplateId = parcel.readInt();
            int bodySize = parcel.readInt();
            ArrayList body = new ArrayList(bodySize);
            // The loop body is empty: f_2.i receives Content.CREATOR, the parcel, the list and the
            // index, and its return value becomes the next index, so the loop ends only when that
            // value equals bodySize.
            for (int index = 0; index != bodySize; index = f_2.i(Content.CREATOR, parcel, body, index, 1)) {
            }
            int groupCount = parcel.readInt();
            ArrayList selections = new ArrayList(groupCount);
            for (int groupIndex = 0; groupIndex != groupCount; groupIndex++) {
                int groupSize = parcel.readInt();
                ArrayList group = new ArrayList(groupSize);
                for (int index = 0; index != groupSize; index = f_2.i(Selection.CREATOR, parcel, group, index, 1)) {
                }
                selections.add(group);
            }
            return new Question(questionId, startPlayTime, endPlayTime, audioUrl, questionTypeId, questionTemplateId, body, selections, parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new Question[size];
        }
    }

    /**
     * Called from deserialize with the bitmask of decoded indices. For example, input with only
     * the six required fields gives 63, which passes the check, and body, selections and
     * extensionJson become q_2.a, q_2.a and "". If questionId is missing, the mask is 62, 62 & 63
     * is not 63, and the call below runs before any field is assigned.
     */
    public Question(int seenFields, String questionId, int startPlayTime, int endPlayTime, String audioUrl, int questionTypeId, int questionTemplateId, List body, List selections, String extensionJson) {
        // The first six fields are required
        if (63 != (seenFields & 63)) {
            v1.a_2.O(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questionId = questionId;
        this.startPlayTime = startPlayTime;
        this.endPlayTime = endPlayTime;
        this.audioUrl = audioUrl;
        this.questionTypeId = questionTypeId;
        this.questionTemplateId = questionTemplateId;
        if ((seenFields & 64) == 0) {
            this.body = q_2.a;
        } else {
            this.body = body;
        }
        if ((seenFields & 128) == 0) {
            this.selections = q_2.a;
        } else {
            this.selections = selections;
        }
        if ((seenFields & 256) == 0) {
            this.extensionJson = "";
        } else {
            this.extensionJson = extensionJson;
        }
        // answered has no serial element, so it is reset here rather than read.
        this.answered = false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every field, including the mutable answered, takes part in equality and in hashCode, so
        // leave answered unchanged while a Question is a key in a hash-based map or set.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question)) {
            return false;
        }
        Question question = (Question) obj;
        if (!g_2.a(this.questionId, question.questionId)) {
            return false;
        }
        if (this.startPlayTime != question.startPlayTime) {
            return false;
        }
        if (this.endPlayTime != question.endPlayTime) {
            return false;
        }
        if (!g_2.a(this.audioUrl, question.audioUrl)) {
            return false;
        }
        if (this.questionTypeId != question.questionTypeId) {
            return false;
        }
        if (this.questionTemplateId != question.questionTemplateId) {
            return false;
        }
        if (!g_2.a(this.body, question.body)) {
            return false;
        }
        if (!g_2.a(this.selections, question.selections)) {
            return false;
        }
        if (!g_2.a(this.extensionJson, question.extensionJson)) {
            return false;
        }
        return this.answered == question.answered;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, passing 31 at each step and
        // starting from questionId.hashCode() * 31.
        int partialHash = d.g(this.questionTemplateId, d.g(this.questionTypeId, o0_2.g(this.audioUrl, d.g(this.endPlayTime, d.g(this.startPlayTime, this.questionId.hashCode() * 31, 31), 31), 31), 31), 31);
        int listsHash = b_2.e(this.selections, b_2.e(this.body, partialHash, 31), 31);
        int extensionHash = o0_2.g(this.extensionJson, listsHash, 31);
        // answered contributes 0 or 1 at the very end, in line with equals comparing it.
        int answeredHash = this.answered ? 1 : 0;
        return extensionHash + answeredHash;
    }

    @Override
    public final String toString() {
        // The labels differ from the field names (id, startTimeSec, endTimeSec, type, templateId),
        // so log output shows these labels.
        StringBuilder builder = b_2.j("Question(id=");
        builder.append(this.questionId);
        builder.append(", startTimeSec=");
        builder.append(this.startPlayTime);
        builder.append(", endTimeSec=");
        builder.append(this.endPlayTime);
        builder.append(", audioUrl=");
        builder.append(this.audioUrl);
        builder.append(", type=");
        builder.append(this.questionTypeId);
        builder.append(", templateId=");
        builder.append(this.questionTemplateId);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", selections=");
        builder.append(this.selections);
        builder.append(", extensionJson=");
        builder.append(this.extensionJson);
        builder.append(", answered=");
        return o_2.h(builder, this.answered, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        g_2.f(parcel, "out");
        parcel.writeString(this.questionId);
        parcel.writeInt(this.startPlayTime);
        parcel.writeInt(this.endPlayTime);
        parcel.writeString(this.audioUrl);
        parcel.writeInt(this.questionTypeId);
        parcel.writeInt(this.questionTemplateId);
        Iterator bodyIterator = o_2.i(this.body, parcel);
        while (bodyIterator.hasNext()) {
            ((Content) bodyIterator.next()).writeToParcel(parcel, flags);
        }
        // Each selection group is written in turn; createFromParcel expects a per-group count
        // before each group's items.
        Iterator groupIterator = o_2.i(this.selections, parcel);
        while (groupIterator.hasNext()) {
            Iterator selectionIterator = o_2.i((List) groupIterator.next(), parcel);
            while (selectionIterator.hasNext()) {
                ((Selection) selectionIterator.next()).writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.extensionJson);
        // Written last as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(this.answered ? 1 : 0);
    }

    /**
     * Used by createFromParcel. Unlike the bitmask constructor it takes answered directly and
     * applies no defaults, so body and selections are stored as the lists passed in.
     */
    public Question(String questionId, int startPlayTime, int endPlayTime, String audioUrl, int questionTypeId, int questionTemplateId, ArrayList body, ArrayList selections, String extensionJson, boolean answered) {
        g_2.f(questionId, "id");
        g_2.f(audioUrl, "audioUrl");
        g_2.f(extensionJson, "extensionJson");
        this.questionId = questionId;
        this.startPlayTime = startPlayTime;
        this.endPlayTime = endPlayTime;
        this.audioUrl = audioUrl;
        this.questionTypeId = questionTypeId;
        this.questionTemplateId = questionTemplateId;
        this.body = body;
        this.selections = selections;
        this.extensionJson = extensionJson;
        this.answered = answered;
    }
}
