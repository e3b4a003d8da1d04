/*
 * Groups an identified sentence with its ordered list of SentenceContent parts and converts it
 * through kotlinx.serialization or an Android Parcel. The generated serializer reads two elements
 * into locals and a seen mask. The synthetic constructor then requires the id and replaces an
 * absent list with an empty one. Encoding always writes the id and omits an empty list unless the
 * format asks for defaults. The Parcel path writes the id and then each part, and SentenceCreator
 * rebuilds them in that same order.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Sentence implements Parcelable {

    public static final Companion Companion = new Companion();

    /**
     * Android finds this field by name when unparceling; it delegates to SentenceCreator.
     */
    public static final Parcelable.Creator<Sentence> CREATOR = new SentenceCreator();

    /**
     * Required element 0; input without it fails in the synthetic constructor.
     */
    public final String niceSentenceId;

    /**
     * Optional element 1; it becomes an empty list when absent from serialized input.
     */
    public final List<SentenceContent> sentenceContentList;

    public static final class Companion {
        public final KSerializer<Sentence> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Sentence> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements are declared: index 0 required and index 1 optional, matching the bits
            // the synthetic constructor checks.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.Sentence", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("niceSentenceId", false);
            pluginGeneratedSerialDescriptor.addElement("sentenceContentList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializer order matches element indices: a string, then a list whose items use the
            // SentenceContent serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(SentenceContent.$serializer.INSTANCE)};
        }

        @Override
        public Sentence deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            Object contentList = null;
            boolean reading = true;
            String niceSentenceId = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    niceSentenceId = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    contentList = input.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(SentenceContent.$serializer.INSTANCE), contentList);
                    seen |= 2;
                } else {
                    // Indices other than 0 and 1 abort decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor2);
            return new Sentence(seen, niceSentenceId, (List) contentList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Sentence sentence) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sentence, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = Sentence.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, sentence.niceSentenceId);
            // the list is written only when required or when it is not the default empty list
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(sentence.sentenceContentList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(SentenceContent.$serializer.INSTANCE), sentence.sentenceContentList);
            }
            output.endStructure(serialDesc);
        }
    }

    /**
     * Reads the id, then a count, then that many parts, mirroring writeToParcel. A count of 0
     * leaves the list empty.
     */
    public static final class SentenceCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String niceSentenceId = parcel.readString();
            int count = parcel.readInt();
            ArrayList list = new ArrayList<>(count);
            // each step reads one element into the list and yields the next index
            for (int index = 0; index != count; index = l_2.d(SentenceContent.CREATOR, parcel, list, index, 1)) {
            }
            return new Sentence(niceSentenceId, list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Sentence[size];
        }
    }

    /**
     * Only niceSentenceId is null-checked; the list argument is stored as given.
     */
    public Sentence(String niceSentenceId, ArrayList sentenceContentList) {
        Intrinsics.checkNotNullParameter(niceSentenceId, "niceSentenceId");
        this.niceSentenceId = niceSentenceId;
        this.sentenceContentList = sentenceContentList;
    }

    /**
     * A missing id throws before any field is set. A missing list is replaced by the shared empty
     * list, so the null placeholder from deserialize is never stored.
     */
    public Sentence(int seen, String niceSentenceId, List sentenceContentList) {
        // the required element must have been read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.niceSentenceId = niceSentenceId;
        if ((seen & 2) == 0) {
            this.sentenceContentList = EmptyList.INSTANCE;
        } else {
            this.sentenceContentList = sentenceContentList;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sentence)) {
            return false;
        }
        Sentence sentence = (Sentence) obj;
        // Two sentences are equal when their ids match and their part lists hold equal parts in
        // the same order.
        return Intrinsics.areEqual(this.niceSentenceId, sentence.niceSentenceId) && Intrinsics.areEqual(this.sentenceContentList, sentence.sentenceContentList);
    }

    @Override
    public final int hashCode() {
        // Combines the id and list hashes from the same fields that equals compares, so equal
        // sentences hash equally.
        return this.sentenceContentList.hashCode() + (this.niceSentenceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("Sentence(niceSentenceId=");
        builder.append(this.niceSentenceId);
        builder.append(", sentenceContentList=");
        return m0_2.n(builder, this.sentenceContentList, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.niceSentenceId);
        Iterator iterator = k_2.g(this.sentenceContentList, out);
        while (iterator.hasNext()) {
            ((SentenceContent) iterator.next()).writeToParcel(out, flags);
        }
    }
}
