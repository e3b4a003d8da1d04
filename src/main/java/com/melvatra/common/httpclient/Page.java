/*
 * Represents one page of a paged result: a required PageInfo block plus a list of items of type T,
 * serialized with kotlinx.serialization. The generic serializer is built per item type through
 * Companion.serializer and uses ArrayListSerializer over the item serializer for the list.
 * Decoding records elements seen in a bit mask. The mask constructor rejects input without the
 * page block and substitutes an empty list when the list is absent. Encoding always writes the
 * page block and skips the list when it equals the empty default.
 */
package com.melvatra.common.httpclient;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Page<T> {
    public static final Companion Companion = new Companion();
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Serialized under the name "page"; required, so after decoding it is never null.
     */
    public final PageInfo pageInfo;
    /**
     * Never null after construction: an absent list becomes EmptyList.INSTANCE.
     */
    public final List<T> list;

    static {
        // Owner-less descriptor used only by the mask constructor to report a missing page
        // element.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.httpclient.Page", null, 2);
        generatedDescriptor.addElement("page", false);
        generatedDescriptor.addElement("list", true);
        descriptor = generatedDescriptor;
    }

    // Bit n of seen0 tells whether element n was present; page is required.
    public Page(int seen0, PageInfo pageInfo, List list) {
        // Bit 1 is the page element. Example: {"list":[]} gives seen0 = 2, 2 & 1 = 0, so a
        // missing-field error is raised; {"page":{}} gives seen0 = 1 and an empty list.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, descriptor);
            throw null;
        }
        this.pageInfo = pageInfo;
        if ((seen0 & 2) == 0) {
            this.list = EmptyList.INSTANCE;
        } else {
            this.list = list;
        }
    }

    @Override
    public String toString() {
        return "Page(pageInfo=" + this.pageInfo + ", list=" + this.list + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Page)) {
            return false;
        } else {
            Page page = (Page) other;
            if (!Intrinsics.areEqual(this.pageInfo, page.pageInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.list, page.list);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes pageInfo hash times 31 plus list hash; both fields are dereferenced, relying on
        // neither being null.
        int result = this.pageInfo.hashCode() * 31;
        return this.list.hashCode() + result;
    }

    public static final class $serializer<T> implements GeneratedSerializer<Page<T>> {
        public final SerialDescriptor descriptor;
        private KSerializer<T> typeSerial0;

        /**
         * Leaves typeSerial0 unset; only the public constructor below supplies the item
         * serializer.
         */
        private $serializer() {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.httpclient.Page", this, 2);
            generatedDescriptor.addElement("page", false);
            generatedDescriptor.addElement("list", true);
            descriptor = generatedDescriptor;
        }

        public $serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match element indices: 0 is the page block and 1 is the item list.
            KSerializer<?>[] serializers = new KSerializer[]{PageInfo.$serializer.INSTANCE, new ArrayListSerializer(typeSerial0)};
            return serializers;
        }

        @Override
        public Page<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor2);
            structDecoder.decodeSequentially();
            int seen = 0;
            Object pageInfo = null;
            Object list = null;
            boolean reading = true;

            while (reading) {
                int index = structDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Delegates the nested page object to PageInfo's singleton serializer,
                        // which fills its own defaults.
                        pageInfo = structDecoder.decodeSerializableElement(descriptor2, 0, PageInfo.$serializer.INSTANCE, pageInfo);
                        seen |= 1;
                        break;
                    case 1:
                        // A new ArrayListSerializer wraps the item serializer each time this
                        // element is seen.
                        list = structDecoder.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(typeSerial0), list);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            structDecoder.endStructure(descriptor2);
            return new Page<>(seen, (PageInfo) pageInfo, (List) list);
        }

        @Override
        public void serialize(Encoder encoder, Page<T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer<T> typeSerial0 = this.typeSerial0;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Fails before writing anything if the serializer has no item serializer.
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            output.encodeSerializableElement(desc, 0, PageInfo.$serializer.INSTANCE, value.pageInfo);
            // Under List.equals any empty list equals EmptyList.INSTANCE, so an empty ArrayList is
            // also skipped unless defaults are requested; decoding brings it back as EmptyList.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.list, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 1, new ArrayListSerializer(typeSerial0), value.list);
            }

            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The item serializer is the only type-argument serializer.
            return new KSerializer[]{typeSerial0};
        }
    }

    public static final class Companion {
        /**
         * Each call creates a fresh serializer bound to the given item serializer.
         */
        public final <T0> KSerializer<Page<T0>> serializer(KSerializer<T0> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new $serializer<>(typeSerial0);
        }
    }
}
