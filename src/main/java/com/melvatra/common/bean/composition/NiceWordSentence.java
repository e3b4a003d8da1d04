package com.melvatra.common.bean.composition;

import ah.z_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;
import androidx.activity.l_2;

import eg.q_2;

import fh.h_2;
import fh.m;

import ih.e_2;
import ih.j0_2;
import ih.k1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import og.i_2;

/**
 * Unlike the other beans, both elements have a q_2.a default, used by the no-argument constructor
 * and for elements absent from serialized input.
 */
@h_2
public final class NiceWordSentence implements Parcelable {
    public static final NiceWordSentence.Companion Companion = new NiceWordSentence.Companion();
    public static final Parcelable.Creator<NiceWordSentence> CREATOR = new NiceWordSentence.WordSentenceCreator();
    public final List<NiceSentence> sentenceList;
    public final List<NiceWord> wordList;

    public NiceWordSentence() {
        this(q_2.a, q_2.a);
    }

    public String toString() {
        return "NiceWordSentence(sentenceList=" + this.sentenceList + ", wordList=" + this.wordList + ')';
    }

    /**
     * Sentences are written before words. WordSentenceCreator reads an int count then that many
     * sentences, then a second count and the words, so this order and that layout must stay in
     * step.
     */
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        Iterator sentences = k_2.g(this.sentenceList, out);
        while (sentences.hasNext()) {
            ((NiceSentence) sentences.next()).writeToParcel(out, flags);
        }

        Iterator words = k_2.g(this.wordList, out);
        while (words.hasNext()) {
            ((NiceWord) words.next()).writeToParcel(out, flags);
        }
    }

    // Used by the serializer; a list that was not read falls back to the empty list.
    public NiceWordSentence(int seen1, List sentenceList, List wordList) {
        if ((seen1 & 0) != 0) {
            z_2.v(seen1, 0, NiceWordSentence.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks sentenceList as read and bit 2 wordList. A payload holding only wordList
        // gives seen1 = 2, so sentenceList is set from q_2.a.
        this.sentenceList = (seen1 & 1) == 0 ? q_2.a : sentenceList;
        if ((seen1 & 2) == 0) {
            this.wordList = q_2.a;
        } else {
            this.wordList = wordList;
        }
    }

    public NiceWordSentence(List<NiceSentence> sentenceList, List<NiceWord> wordList) {
        super();
        i_2.f(sentenceList, "sentenceList");
        i_2.f(wordList, "wordList");
        this.sentenceList = sentenceList;
        this.wordList = wordList;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NiceWordSentence)) {
            return false;
        } else {
            NiceWordSentence sentence = (NiceWordSentence)other;
            if (!i_2.a(this.sentenceList, sentence.sentenceList)) {
                return false;
            } else {
                return i_2.a(this.wordList, sentence.wordList);
            }
        }
    }

    public int hashCode() {
        // Same two fields as equals. By the List contract the result depends on element hashCode,
        // defined by NiceSentence and NiceWord.
        return this.sentenceList.hashCode() * 31 + this.wordList.hashCode();
    }

    public static final class WordSentenceCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            // A negative count makes the ArrayList constructor throw IllegalArgumentException; a
            // zero count skips the loop and yields an empty list.
            int count = parcel.readInt();
            ArrayList<NiceSentence> sentences = new ArrayList<>(count);
            int sentenceIndex = 0;

            // The loop stops only when the index handed back equals count exactly.
            while (sentenceIndex != count) {
                sentenceIndex = l_2.d(NiceSentence.CREATOR, parcel, sentences, sentenceIndex, 1);
            }

            // The word count sits directly after the last sentence, so the sentence loop must
            // consume exactly its own elements.
            count = parcel.readInt();
            ArrayList<NiceWord> words = new ArrayList<>(count);
            int wordIndex = 0;

            while (wordIndex != count) {
                wordIndex = l_2.d(NiceWord.CREATOR, parcel, words, wordIndex, 1);
            }

            return new NiceWordSentence(sentences, words);
        }

        public final Object[] newArray(int size) {
            return new NiceWordSentence[size];
        }
    }

    public static final class Companion {
        public final KSerializer<NiceWordSentence> serializer() {
            return (KSerializer)NiceWordSentence.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<NiceWordSentence> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // Order must match the element indices 0 and 1 registered in the static block.
            return new KSerializer[]{(KSerializer)(new e_2(NiceSentence.$serializer.INSTANCE, 0)), (KSerializer)(new e_2(NiceWord.$serializer.INSTANCE, 0))};
        }

        public NiceWordSentence deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            hh.a_2 beginStructure = decoder.c(descriptor);
            beginStructure.y();
            boolean reading = true;
            int seen = 0;
            Object sentenceList = null;
            Object wordList = null;

            while (reading) {
                int feature = beginStructure.x(descriptor);
                switch (feature) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        sentenceList = beginStructure.p(descriptor, 0, (KSerializer)(new e_2(NiceSentence.$serializer.INSTANCE, 0)), sentenceList);
                        seen |= 1;
                        break;
                    case 1:
                        wordList = beginStructure.p(descriptor, 1, (KSerializer)(new e_2(NiceWord.$serializer.INSTANCE, 0)), wordList);
                        seen |= 2;
                        break;
                    default:
                        throw new m(feature);
                }
            }

            beginStructure.b(descriptor);
            return new NiceWordSentence(seen, (List)sentenceList, (List)wordList);
        }

        public void serialize(Encoder encoder, NiceWordSentence value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            hh.b_2 output = encoder.c(descriptor);
            NiceWordSentence.Companion companion = NiceWordSentence.Companion;
            i_2.f(output, "output");
            i_2.f(descriptor, "serialDesc");
            // Empty lists are skipped unless defaults must be encoded.
            if (output.G(descriptor) || !i_2.a(value.sentenceList, q_2.a)) {
                output.B(descriptor, 0, new e_2(NiceSentence.$serializer.INSTANCE, 0), value.sentenceList);
            }

            // Checked per element: when G returns false and sentenceList equals q_2.a, only the
            // word list is written, and the reader restores sentenceList through the seen1
            // constructor.
            if (output.G(descriptor) || !i_2.a(value.wordList, q_2.a)) {
                output.B(descriptor, 1, new e_2(NiceWord.$serializer.INSTANCE, 0), value.wordList);
            }

            output.b(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return hc.a_2.h;
        }

        private $serializer() {
        }

        static {
            NiceWordSentence.$serializer serializer = new NiceWordSentence.$serializer();
            INSTANCE = serializer;
            // Both are registered with true, unlike the false used by the other beans; this goes
            // with the q_2.a fallback in the seen1 constructor and the skipped writes in
            // serialize.
            k1_2 generatedDescriptor = new k1_2("com.melvatra.common.bean.composition.NiceWordSentence", serializer, 2);
            generatedDescriptor.l("sentenceList", true);
            generatedDescriptor.l("wordList", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
