/*
 * Holds one search response as four lists and converts it to and from kotlinx.serialization
 * formats. The nested serializer describes four elements in a fixed order. deserialize reads them
 * in whatever order the decoder yields, records each one in a bit mask, and hands the lists and
 * mask to the mask-taking constructor. That constructor requires the first two lists and fills a
 * missing optional one with the empty list. serialize always writes the two required lists and
 * writes the optional ones only when non-empty or when the encoder asks for defaults.
 */
package com.melvatra.common.bean.material;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.bean.study.CoursePlan;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SearchResult {
    public static final Companion Companion = new Companion();
    /**
     * Required in serialized input, together with sucaiList: element indices 0 and 1, mask bits 1
     * and 2.
     */
    public final List<Composition> guideDataList;
    public final List<CompositionMaterial> sucaiList;

    /**
     * Optional element 2; it becomes the shared empty list when absent and is left out on output
     * while empty.
     */
    public final List<Composition> compostionList;

    public final List<CoursePlan> planList;

    @Override
    public String toString() {
        return "SearchResult(guideDataList=" + this.guideDataList + ", sucaiList=" + this.sucaiList + ", compostionList=" + this.compostionList + ", planList=" + this.planList + ')';
    }

    @Override
    public int hashCode() {
        // Folds the four list hashes with multiplier 31 in declaration order, so results that are
        // equal under equals get the same hash.
        return (((((this.guideDataList.hashCode() * 31) + this.sucaiList.hashCode()) * 31) + this.compostionList.hashCode()) * 31) +
                planList.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) o;
        // Lists compare element by element, so the order of items inside each list affects
        // equality.
        return Intrinsics.areEqual(this.guideDataList, searchResult.guideDataList) && Intrinsics.areEqual(this.sucaiList, searchResult.sucaiList) && Intrinsics.areEqual(this.compostionList, searchResult.compostionList) && Intrinsics.areEqual(this.planList, searchResult.planList);
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public SearchResult(int seen, List guideDataList, List sucaiList, List compostionList, List planList) {
        // Bits 1 and 2 mark the two required lists. For example, seen = 5 (first and third element
        // read) gives 5 & 3 = 1, so the missing-field exception is raised for sucaiList.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The call above always throws; this line only lets the Java compiler see that the
            // constructor ends here.
            throw null;
        }
        this.guideDataList = guideDataList;
        this.sucaiList = sucaiList;
        // Bit 4 means compostionList was read. For example, seen = 11 (bits 1, 2 and 8) keeps
        // planList but gives compostionList the empty list.
        if ((seen & 4) == 0) {
            this.compostionList = EmptyList.INSTANCE;
        } else {
            this.compostionList = compostionList;
        }
        if ((seen & 8) != 0) {
            this.planList = planList;
            return;
        }
        this.planList = EmptyList.INSTANCE;
    }

    public static final class $serializer implements GeneratedSerializer<SearchResult> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Element positions here fix the indices 0 to 3 that deserialize and serialize use.
            // The boolean marks an element as optional, matching the two fields that take an empty
            // default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.material.SearchResult", $serializer.INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("guideDataList", false);
            pluginGeneratedSerialDescriptor.addElement("sucaiList", false);
            pluginGeneratedSerialDescriptor.addElement("compostionList", true);
            pluginGeneratedSerialDescriptor.addElement("planList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor elements; both Composition slots use the same
            // element serializer.
            return new KSerializer[]{new ArrayListSerializer(Composition.$serializer.INSTANCE), new ArrayListSerializer(CompositionMaterial.$serializer.INSTANCE), new ArrayListSerializer(Composition.$serializer.INSTANCE), new ArrayListSerializer(CoursePlan.$serializer.INSTANCE)};
        }

        @Override
        public SearchResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            Object guideDataList = null;
            boolean reading = true;
            int seen = 0;
            Object sucaiList = null;
            Object compostionList = null;
            Object planList = null;
            // Loops until the decoder returns -1 for no more elements; elements may arrive in any
            // order.
            while (reading) {
                int x = compositeDecoder.decodeElementIndex(serialDesc);
                if (x == -1) {
                    reading = false;
                } else if (x == 0) {
                    // The value read so far for this element is passed back in as the previous
                    // value.
                    guideDataList = compositeDecoder.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(Composition.$serializer.INSTANCE), guideDataList);
                    seen |= 1;
                } else if (x == 1) {
                    sucaiList = compositeDecoder.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(CompositionMaterial.$serializer.INSTANCE), sucaiList);
                    seen |= 2;
                } else if (x == 2) {
                    compostionList = compositeDecoder.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(Composition.$serializer.INSTANCE), compostionList);
                    seen |= 4;
                } else if (x == 3) {
                    planList = compositeDecoder.decodeSerializableElement(serialDesc, 3, new ArrayListSerializer(CoursePlan.$serializer.INSTANCE), planList);
                    seen |= 8;
                } else {
                    // An index outside 0 to 3 is an element the descriptor does not list, so
                    // decoding fails.
                    throw new UnknownFieldException(x);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Unread elements are still null here; the constructor consults the mask and either
            // rejects them or replaces them with the empty list.
            return new SearchResult(seen, (List) guideDataList, (List) sucaiList, (List) compostionList, (List) planList);
        }

        @Override
        public void serialize(Encoder encoder, SearchResult searchResult) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(searchResult, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = SearchResult.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(Composition.$serializer.INSTANCE), searchResult.guideDataList);
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(CompositionMaterial.$serializer.INSTANCE), searchResult.sucaiList);
            // Any empty list compares equal to the empty default, so it is omitted unless the
            // encoder writes defaults. Decoding then restores an empty list.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(searchResult.compostionList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(Composition.$serializer.INSTANCE), searchResult.compostionList);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(searchResult.planList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 3, new ArrayListSerializer(CoursePlan.$serializer.INSTANCE), searchResult.planList);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single shared serializer instance, which keeps no per-call state.
         */
        public final KSerializer<com.melvatra.common.bean.material.SearchResult> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
