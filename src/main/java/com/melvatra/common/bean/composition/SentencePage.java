/*
 * Holds one page together with its list of sentences and moves it through two channels. Under
 * kotlinx.serialization, the nested serializer maps the page to the element "page" and
 * sentenceList to the optional element "list". Decoding gathers the elements into locals and
 * records which ones arrived in a bit mask. The mask-checking constructor then rejects a missing
 * page and fills an absent list with an empty one. Under Android Parcel, writeToParcel and the
 * Creator write and read the same data in a fixed order, and the Creator builds objects through
 * the two-argument constructor.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SentencePage implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<SentencePage> CREATOR = new Creator();
    /**
     * Required element at index 0, and the first item in the Parcel layout; the Parcel-side
     * constructor rejects null for it.
     */
    public final Page page;
    /**
     * Serialized under the element name "list", not "sentenceList"; after decoding without that
     * element it holds EmptyList.INSTANCE.
     */
    public List<Sentence> sentenceList;

    /** The sentences of this page, one entry per sentence page shown. */
    public final List<Sentence> getPages() {
        return this.sentenceList;
    }

    public static final class $serializer implements GeneratedSerializer<SentencePage> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The final argument 2 is the element count. Serialize and deserialize address
            // elements by the index each addElement call receives, so "page" must stay at 0 and
            // "list" at 1; the boolean marks whether an element is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.SentencePage", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("page", false);
            pluginGeneratedSerialDescriptor.addElement("list", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Page.$serializer.INSTANCE, new ArrayListSerializer(Sentence.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SentencePage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            Object list = null;
            boolean reading = true;
            Object page = null;
            // Bit 1 of seen records the page and bit 2 the list, so decoding both yields seen = 3
            // and a page-only payload yields seen = 1.
            int seen = 0;
            while (reading) {
                // Elements may arrive in any order; -1 (CompositeDecoder.DECODE_DONE) ends the
                // loop, and any index above 1 throws UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    page = composite.decodeSerializableElement(desc, 0, Page.$serializer.INSTANCE, page);
                    seen |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    list = composite.decodeSerializableElement(desc, 1, new ArrayListSerializer(Sentence.$serializer.INSTANCE), list);
                    seen |= 2;
                }
            }
            composite.endStructure(desc);
            return new SentencePage(seen, (Page) page, (List) list);
        }

        @Override
        public void serialize(Encoder encoder, SentencePage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The page is written unconditionally, matching its required flag in the descriptor.
            composite.encodeSerializableElement(desc, 0, Page.$serializer.INSTANCE, value.page);
            // The list is optional and only written when defaults are encoded or it is not empty.
            if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.sentenceList, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 1, new ArrayListSerializer(Sentence.$serializer.INSTANCE), value.sentenceList);
            }
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<SentencePage> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bit mask of the fields that were decoded.
    public SentencePage(int seen, Page page, List list) {
        // Bit 1 must be set because the page has no default; with seen = 2 (only the list) this
        // throws MissingFieldException for "page".
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.page = page;
        // An absent list becomes EmptyList.INSTANCE, the same value serialize compares against, so
        // re-encoding a page-only payload leaves the list out again unless defaults are encoded.
        if ((seen & 2) == 0) {
            this.sentenceList = EmptyList.INSTANCE;
        } else {
            this.sentenceList = list;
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
        if (!(obj instanceof SentencePage)) {
            return false;
        }
        SentencePage sentencePage = (SentencePage) obj;
        return Intrinsics.areEqual(this.page, sentencePage.page) && Intrinsics.areEqual(this.sentenceList, sentencePage.sentenceList);
    }

    @Override
    public final int hashCode() {
        // Result is the list hash plus 31 times the page hash, built from the same two fields that
        // equals compares.
        return this.sentenceList.hashCode() + (this.page.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("SentencePage(page=");
        builder.append(this.page);
        builder.append(", sentenceList=");
        return m0_2.n(builder, this.sentenceList, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The page goes first; Creator.createFromParcel reads the page, then an int count, then
        // that many sentences, so whatever this method writes after the page must follow that
        // layout.
        this.page.writeToParcel(out, flags);
        Iterator iterator = k_2.g(this.sentenceList, out);
        while (iterator.hasNext()) {
            ((Sentence) iterator.next()).writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading mirrors writeToParcel: page first, then the count that sizes the ArrayList.
            Page createFromParcel = Page.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Reads readInt sentences from the parcel into the list.
            for (int index = 0; index != readInt; index = l_2.d(Sentence.CREATOR, parcel, arrayList, index, 1)) {
            }
            // Goes through the two-argument constructor, so no mask check applies; with a count of
            // 0 the loop never runs and the list is an empty ArrayList, not EmptyList.INSTANCE.
            return new SentencePage(createFromParcel, arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SentencePage[size];
        }
    }

    /**
     * Only page is checked for null; sentenceList is stored as given and must be non-null because
     * hashCode calls it directly.
     */
    public SentencePage(Page page, ArrayList<Sentence> sentenceList) {
        Intrinsics.checkNotNullParameter(page, "page");
        this.page = page;
        this.sentenceList = sentenceList;
    }
}
