/*
 * Groups three required lists and serializes them as a nested structure through
 * kotlinx.serialization. Each list is handled by an ArrayListSerializer wrapping the element
 * type's own serializer: Banner, QuickAccess and Composition. Deserialize gathers elements in any
 * order, records which indices arrived in a bit mask, and builds the object through the
 * constructor, which throws unless all three were present. The static descriptor block sets the
 * wire names, and the last two differ from the field names. equals and hashCode cover all three
 * lists, so two instances are equal only if their lists hold equal elements in the same order.
 */
package com.melvatra.common.bean.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

import com.melvatra.common.bean.composition.Composition;

import app.paging.k0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
public final class HomeData {
    public static final Companion Companion = new Companion();
    public final List<Banner> bannerList;
    public final List<QuickAccess> quickAccessList;
    public final List<Composition> featuredCompositionList;

    /**
     * As in the element classes, bit 0 marks bannerList, bit 1 marks quickAccessList and bit 2
     * marks featuredCompositionList. A mask of 6 (the banner list missing) gives 6 & 7 = 6, so
     * construction fails. An empty list in the input still sets its bit and is accepted.
     */
    public HomeData(int seen0, List<Banner> bannerList, List<QuickAccess> quickAccessList, List<Composition> featuredCompositionList) {
        // all three elements are required
        if ((seen0 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
            // Runs only if the helper returns without throwing, and it still prevents a partly
            // filled object.
            throw null;
        }
        this.bannerList = bannerList;
        this.quickAccessList = quickAccessList;
        this.featuredCompositionList = featuredCompositionList;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the first and last lists directly, so it relies on non-null lists,
        // which deserialize guarantees through the mask check. List hash codes depend on element
        // order and on each element's hashCode.
        int result = this.bannerList.hashCode() * 31;
        int combined = k0_2.c(this.quickAccessList, result, 31);
        return this.featuredCompositionList.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeData)) {
            return false;
        } else {
            HomeData data = (HomeData)other;
            // Uses list equality, which compares sizes and then each element pair in order with
            // the element classes' equals.
            if (!Intrinsics.areEqual(this.bannerList, data.bannerList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quickAccessList, data.quickAccessList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.featuredCompositionList, data.featuredCompositionList);
            }
        }
    }

    @Override
    public final String toString() {
        // The labels use the Java field names, not the serialized keys.
        return m0_2.n(b_2.j("HomeData(bannerList=").append(this.bannerList).append(", quickAccessList=").append(this.quickAccessList)
                .append(", featuredCompositionList="), this.featuredCompositionList, ')');
    }

    public static final class Companion {
        public final KSerializer<HomeData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HomeData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, HomeData value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = HomeData.Companion;
            // A fresh ArrayListSerializer is built on every call. It writes each element with that
            // type's nested serializer, in list order.
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer(Banner.$serializer.INSTANCE), value.bannerList);
            output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(QuickAccess.$serializer.INSTANCE), value.quickAccessList);
            output.encodeSerializableElement(descriptor, 2, new ArrayListSerializer(Composition.$serializer.INSTANCE), value.featuredCompositionList);
            output.endStructure(descriptor);
        }

        @Override
        public HomeData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean decoding = true;
            // Declared as Object because decodeSerializableElement returns an untyped value. They
            // are cast to List only when the constructor is called.
            Object banners = null;
            Object quickAccesses = null;
            Object compositions = null;
            // bit n of seen is set once element n has been read
            int seen = 0;

            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The value decoded so far is handed back as the previous value. On a
                        // first read it is null, and if the index repeats, the earlier result is
                        // passed in.
                        banners = composite.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(Banner.$serializer.INSTANCE), banners);
                        seen |= 1;
                        break;
                    case 1:
                        quickAccesses = composite.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(QuickAccess.$serializer.INSTANCE), quickAccesses);
                        seen |= 2;
                        break;
                    case 2:
                        compositions = composite.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(Composition.$serializer.INSTANCE), compositions);
                        seen |= 4;
                        break;
                    default:
                        // Indices above 2 end decoding with UnknownFieldException instead of
                        // skipping the data.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // These casts are unchecked, so the element types rest on the serializers chosen in
            // the switch above.
            return new HomeData(seen, (List) banners, (List) quickAccesses, (List) compositions);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the element indices, because entry n is taken as the serializer
            // for element n.
            return new KSerializer[]{new ArrayListSerializer(Banner.$serializer.INSTANCE),
                    new ArrayListSerializer(QuickAccess.$serializer.INSTANCE), new ArrayListSerializer(Composition.$serializer.INSTANCE)};
        }

        static {
            // INSTANCE is initialised before this block because its declaration comes first. The
            // keys "subjectMatterList" and "teacherSelectedList" are what the input must contain
            // for quickAccessList and featuredCompositionList. Renaming the Java fields alone does
            // not change the wire format.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.home.HomeData", INSTANCE, 3);
            serialDescriptor.addElement("bannerList", false);
            serialDescriptor.addElement("subjectMatterList", false);
            serialDescriptor.addElement("teacherSelectedList", false);
            descriptor = serialDescriptor;
        }
    }
}
