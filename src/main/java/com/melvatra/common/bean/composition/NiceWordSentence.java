/*
 * Groups a list of NiceSentence with a list of NiceWord, and carries both across Android Parcels
 * and through kotlinx.serialization. For parceling, writeToParcel passes each list with the parcel
 * to k_2.g and has every returned item write itself, sentences first. WordSentenceCreator reads an
 * int count before each list and rebuilds ArrayLists before calling the checked constructor. The
 * nested $serializer treats both elements as optional: serialize may leave out an empty list, and
 * the seen1 constructor fills in any list that was not read.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;
import androidx.activity.l_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the other beans, both elements have an EmptyList.INSTANCE default, used by the no-argument constructor
 * and for elements absent from serialized input.
 */
@Serializable
public final class NiceWordSentence implements Parcelable {
    /**
     * Gives kotlinx.serialization access to the $serializer singleton.
     */
    public static final NiceWordSentence.Companion Companion = new NiceWordSentence.Companion();
    /**
     * Android finds this public static CREATOR field when unparceling.
     */
    public static final Parcelable.Creator<NiceWordSentence> CREATOR = new NiceWordSentence.WordSentenceCreator();
    public final List<NiceSentence> sentenceList;
    public final List<NiceWord> wordList;

    public final List<NiceSentence> getSentenceList() {
        return this.sentenceList;
    }

    /**
     * Under the List equals and hashCode contract, an instance built here equals, and hashes like,
     * one unparceled with two empty ArrayLists.
     */
    public NiceWordSentence() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public String toString() {
        // Each list renders through its own toString, and so through the toString of every
        // NiceSentence and NiceWord.
        return "NiceWordSentence(sentenceList=" + this.sentenceList + ", wordList=" + this.wordList + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The Iterator comes from k_2.g, which receives both the list and the parcel; each
        // sentence then writes itself. createFromParcel expects an int count ahead of each list's
        // items.
        Iterator sentences = k_2.g(this.sentenceList, out);
        while (sentences.hasNext()) {
            ((NiceSentence) sentences.next()).writeToParcel(out, flags);
        }

        // Words follow all sentences; reordering the two loops would make the reader parse word
        // data as sentences.
        Iterator words = k_2.g(this.wordList, out);
        while (words.hasNext()) {
            ((NiceWord) words.next()).writeToParcel(out, flags);
        }
    }

    // Used by the serializer; a list that was not read falls back to the empty list.
    public NiceWordSentence(int seen1, List sentenceList, List wordList) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NiceWordSentence.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks sentenceList as read and bit 2 wordList. A payload holding only wordList
        // gives seen1 = 2, so sentenceList is set from EmptyList.INSTANCE.
        this.sentenceList = (seen1 & 1) == 0 ? EmptyList.INSTANCE : sentenceList;
        // Same rule via bit 2: seen1 = 1 keeps the decoded sentences and sets wordList to
        // EmptyList.INSTANCE, and seen1 = 0, an empty object, yields two empty lists.
        if ((seen1 & 2) == 0) {
            this.wordList = EmptyList.INSTANCE;
        } else {
            this.wordList = wordList;
        }
    }

    /**
     * Stores the given list references directly after null checks; a null list throws in
     * Intrinsics.checkNotNullParameter.
     */
    public NiceWordSentence(List<NiceSentence> sentenceList, List<NiceWord> wordList) {
        super();
        Intrinsics.checkNotNullParameter(sentenceList, "sentenceList");
        Intrinsics.checkNotNullParameter(wordList, "wordList");
        this.sentenceList = sentenceList;
        this.wordList = wordList;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * List equality is element by element, so this delegates to NiceSentence.equals and
     * NiceWord.equals for each position.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NiceWordSentence)) {
            return false;
        } else {
            NiceWordSentence sentence = (NiceWordSentence)other;
            if (!Intrinsics.areEqual(this.sentenceList, sentence.sentenceList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.wordList, sentence.wordList);
            }
        }
    }

    public int hashCode() {
        // Under the List contract an empty list hashes to 1, so two empty lists give 1*31+1 = 32.
        return this.sentenceList.hashCode() * 31 + this.wordList.hashCode();
    }

    public static final class WordSentenceCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The ArrayList is presized to count. 0 skips the loop and leaves it empty, while a
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            int count = parcel.readInt();
            ArrayList<NiceSentence> sentences = new ArrayList<>(count);
            int sentenceIndex = 0;

            // Exits only once the value returned by l_2.d equals count, so the index moves forward
            // solely through that call.
            while (sentenceIndex != count) {
                sentenceIndex = l_2.d(NiceSentence.CREATOR, parcel, sentences, sentenceIndex, 1);
            }

            // count is reused for the word list, which is read only after every sentence has been
            // consumed.
            count = parcel.readInt();
            ArrayList<NiceWord> words = new ArrayList<>(count);
            int wordIndex = 0;

            while (wordIndex != count) {
                wordIndex = l_2.d(NiceWord.CREATOR, parcel, words, wordIndex, 1);
            }

            // Empty ArrayLists built here are not EmptyList.INSTANCE, but they compare equal to
            // it.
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

    public static final class $serializer implements GeneratedSerializer<NiceWordSentence> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Index 0 wraps NiceSentence's serializer in an ArrayListSerializer, and index 1 does the
         * same for NiceWord.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{(KSerializer)(new ArrayListSerializer(NiceSentence.$serializer.INSTANCE)), (KSerializer)(new ArrayListSerializer(NiceWord.$serializer.INSTANCE))};
        }

        /**
         * An element missing from the input leaves its bit in seen clear, and the seen1
         * constructor substitutes the empty list; an unknown index still throws.
         */
        public NiceWordSentence deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object sentenceList = null;
            Object wordList = null;

            while (reading) {
                int feature = beginStructure.decodeElementIndex(descriptor);
                switch (feature) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each list element is decoded by NiceSentence's serializer, so a sentence
                        // missing a required field fails the whole decode.
                        sentenceList = beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer)(new ArrayListSerializer(NiceSentence.$serializer.INSTANCE)), sentenceList);
                        seen |= 1;
                        break;
                    case 1:
                        wordList = beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer)(new ArrayListSerializer(NiceWord.$serializer.INSTANCE)), wordList);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(feature);
                }
            }

            beginStructure.endStructure(descriptor);
            // A list that was never read is still null here; the seen1 constructor replaces it
            // based on its bit.
            return new NiceWordSentence(seen, (List)sentenceList, (List)wordList);
        }

        public void serialize(Encoder encoder, NiceWordSentence value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            NiceWordSentence.Companion companion = NiceWordSentence.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Empty lists are skipped unless defaults must be encoded.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.sentenceList, EmptyList.INSTANCE)) {
                // Intrinsics.areEqual calls equals on value.sentenceList. By List equality, an
                // empty ArrayList, such as one built by createFromParcel, also counts as the
                // default and is not written.
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer(NiceSentence.$serializer.INSTANCE), value.sentenceList);
            }

            // Checked per element: when shouldEncodeElementDefault returns false and sentenceList equals EmptyList.INSTANCE, only the
            // word list is written, and the reader restores sentenceList through the seen1
            // constructor.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.wordList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(NiceWord.$serializer.INSTANCE), value.wordList);
            }

            output.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters to serialize.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            NiceWordSentence.$serializer serializer = new NiceWordSentence.$serializer();
            INSTANCE = serializer;
            // Both are registered with true, unlike the false used by the other beans; this goes
            // with the EmptyList.INSTANCE fallback in the seen1 constructor and the skipped writes in
            // serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.NiceWordSentence", serializer, 2);
            // The order of these calls fixes the indices: sentenceList is 0 and wordList 1,
            // matching childSerializers, deserialize, serialize and bits 1 and 2 of seen1.
            generatedDescriptor.addElement("sentenceList", true);
            generatedDescriptor.addElement("wordList", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
