package com.melvatra.common.bean.study;

import ah.z_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import eg.q_2;

import fh.h_2;
import fh.m;

import ih.e_2;
import ih.j0_2;
import ih.k1_2;
import ih.s0_2;
import ih.x1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import og.i_2;

/**
 * Question bean that is both kotlinx-serializable and Parcelable. On the serialized side only
 * selectionList may be absent.
 */
@h_2
public final class Question implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Question> CREATOR = new QuestionCreator();
    public final String analysis;
    public final String audioUrl;
    public final String questionBody;
    public final String questionId;
    public final int questionPosition;
    public final int relationType;
    public final List<Selection> selectionList;
    public final int timeStamp;

    public static final class Companion {
        public final KSerializer<Question> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<Question> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // This order fixes indices 0 to 7, which serialize, deserialize and childSerializers
            // share. Every field except selectionList at index 7 is required.
            k1_2 generatedDescriptor = new k1_2("com.melvatra.common.bean.study.Question", INSTANCE, 8);
            generatedDescriptor.l("questionId", false);
            generatedDescriptor.l("questionBody", false);
            generatedDescriptor.l("audioUrl", false);
            generatedDescriptor.l("relationType", false);
            generatedDescriptor.l("questionPosition", false);
            generatedDescriptor.l("analysis", false);
            generatedDescriptor.l("timeStamp", false);
            generatedDescriptor.l("selectionList", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Question value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            hh.b_2 output = encoder.c(descriptor);
            Companion companion = Question.Companion;
            i_2.f(output, "output");
            i_2.f(descriptor, "serialDesc");
            // Fields go out in descriptor index order, and the required ones are written
            // unconditionally.
            output.t(descriptor, 0, value.questionId);
            output.t(descriptor, 1, value.questionBody);
            output.t(descriptor, 2, value.audioUrl);
            output.k(3, value.relationType, descriptor);
            output.k(4, value.questionPosition, descriptor);
            output.t(descriptor, 5, value.analysis);
            output.k(6, value.timeStamp, descriptor);
            // The selection list is written only when it is not the default empty list
            if (output.G(descriptor) || !i_2.a(value.selectionList, q_2.a)) {
                output.B(descriptor, 7, new e_2(Selection.$serializer.INSTANCE, 0), value.selectionList);
            }
            output.b(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[8];
            x1_2 stringSerializer = x1_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            s0_2 intSerializer = s0_2.a;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = intSerializer;
            serializers[7] = new e_2(Selection.$serializer.INSTANCE, 0);
            return serializers;
        }

        @Override
        public Question deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            hh.a_2 input = decoder.c(descriptor);
            input.y();
            Object selectionList = null;
            boolean reading = true;
            String questionId = null;
            String questionBody = null;
            String audioUrl = null;
            String analysis = null;
            // Each field read sets bit 1 << index. The constructor checks the first seven bits
            // against 127 and uses bit 128 for selectionList.
            int seen = 0;
            int relationType = 0;
            int questionPosition = 0;
            int timeStamp = 0;
            while (reading) {
                int index = input.x(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        questionId = input.u(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        questionBody = input.u(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        audioUrl = input.u(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        relationType = input.l(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        questionPosition = input.l(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        analysis = input.u(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        timeStamp = input.l(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        selectionList = input.p(descriptor, 7, new e_2(Selection.$serializer.INSTANCE, 0), selectionList);
                        seen |= 0x80;
                        continue;
                    default:
                        // An index outside 0 to 7 aborts decoding with m instead of being skipped.
                        throw new m(index);
                }
            }
            input.b(descriptor);
            // The constructor takes the ints first, then the strings, then the list. This differs
            // from descriptor order, so the arguments must be matched by name, not by position.
            return new Question(seen, relationType, questionPosition, timeStamp, questionId, questionBody, audioUrl, analysis, (List) selectionList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return hc.a_2.h;
        }
    }

    public static final class QuestionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            String readString4 = parcel.readString();
            int readInt3 = parcel.readInt();
            // This is the selection count that writeToParcel writes ahead of the elements. A count
            // of 0 yields an empty list and skips the loop, and a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            int readInt4 = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt4);
            int i = 0;
            // Each step reads the next Selection into the list and advances the index
            while (i != readInt4) {
                i = l_2.d(Selection.CREATOR, parcel, arrayList, i, 1);
            }
            // readInt, readInt2 and readInt3 are relationType, questionPosition and timeStamp.
            // They lead here because the constructor takes its ints first, even though they were
            // read after the first three strings.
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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question)) {
            return false;
        }
        Question question = (Question) obj;
        if (!i_2.a(this.questionId, question.questionId)) {
            return false;
        }
        if (!i_2.a(this.questionBody, question.questionBody)) {
            return false;
        }
        if (!i_2.a(this.audioUrl, question.audioUrl)) {
            return false;
        }
        if (this.relationType != question.relationType) {
            return false;
        }
        if (this.questionPosition != question.questionPosition) {
            return false;
        }
        if (!i_2.a(this.analysis, question.analysis)) {
            return false;
        }
        if (this.timeStamp != question.timeStamp) {
            return false;
        }
        return i_2.a(this.selectionList, question.selectionList);
    }

    @Override
    public int hashCode() {
        int hashCode = this.questionId.hashCode();
        // questionId and selectionList are both dereferenced directly, so hashCode needs them to
        // be non-null. Fields are folded in the same order equals compares them.
        return this.selectionList.hashCode() + androidx.viewpager.widget.a_2.h(this.timeStamp, m0_2.j(this.analysis, androidx.viewpager.widget.a_2.h(this.questionPosition, androidx.viewpager.widget.a_2.h(this.relationType, m0_2.j(this.audioUrl, m0_2.j(this.questionBody, hashCode * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return "Question(questionId=" + this.questionId + ", questionBody=" + this.questionBody + ", audioUrl=" + this.audioUrl + ", relationType=" + this.relationType + ", questionPosition=" + this.questionPosition + ", analysis=" + this.analysis + ", timeStamp=" + this.timeStamp + ", selectionList=" + this.selectionList + ")";
    }

    public Question(int relationType, int questionPosition, int timeStamp, String questionId, String questionBody, String audioUrl, String analysis, ArrayList<Selection> selectionList) {
        i_2.f(questionId, "questionId");
        i_2.f(questionBody, "questionBody");
        i_2.f(audioUrl, "audioUrl");
        i_2.f(analysis, "analysis");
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
        i_2.f(parcel, "out");
        // The write order must match createFromParcel: three strings, two ints, analysis,
        // timeStamp, then the counted selections. Each Selection receives the same flags.
        parcel.writeString(this.questionId);
        parcel.writeString(this.questionBody);
        parcel.writeString(this.audioUrl);
        parcel.writeInt(this.relationType);
        parcel.writeInt(this.questionPosition);
        parcel.writeString(this.analysis);
        parcel.writeInt(this.timeStamp);
        // Writes the list size and returns an iterator over the selections
        Iterator iterator = k_2.g(this.selectionList, parcel);
        while (iterator.hasNext()) {
            ((Selection) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    // Used by the serializer; seen is a bitmask of the fields present in the input
    public Question(int seen, int relationType, int questionPosition, int timeStamp, String questionId, String questionBody, String audioUrl, String analysis, List selectionList) {
        // 127 is 1 + 2 + 4 + 8 + 16 + 32 + 64, the required indices 0 to 6. A missing bit goes to
        // z_2.v, and throw null makes sure construction never continues past that call.
        if (127 != (seen & 127)) {
            z_2.v(seen, 127, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questionId = questionId;
        this.questionBody = questionBody;
        this.audioUrl = audioUrl;
        this.relationType = relationType;
        this.questionPosition = questionPosition;
        this.analysis = analysis;
        this.timeStamp = timeStamp;
        // When index 7 was absent, selectionList takes q_2.a, the same value serialize omits, so
        // an omitted list reads back equal.
        this.selectionList = (seen & 128) == 0 ? q_2.a : selectionList;
    }
}
