/*
 * Carries paging numbers (page number, page size and total) as three ints and serializes them with
 * kotlinx.serialization. Every element is optional and defaults to 0. The nested singleton
 * $serializer records which elements appear in a bit mask, and the mask constructor keeps decoded
 * values only for set bits. Encoding leaves out any element equal to 0 unless defaults are
 * requested, so an all-zero PageInfo can encode as an empty object and decode back to the same
 * value. Page uses this serializer for its required page element.
 */
package com.melvatra.common.httpclient;

import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.viewpager.widget.a_2;

import c6.EncodeDefaultsCheck;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import hc.ContentUtils;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PageInfo {
    public static final Companion Companion = new Companion();
    public final int pageNo;
    public final int pageSize;
    public final int total;

    /**
     * All-zero instance; the same result as decoding an empty object, where seen0 is 0.
     */
    public PageInfo() {
        this.pageNo = 0;
        this.pageSize = 0;
        this.total = 0;
    }

    // Bit n of seen0 tells whether element n was present in the decoded input.
    public PageInfo(int seen0, int pageNo, int pageSize, int total) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: input {"total":42} gives seen0 = 4, so pageNo and pageSize stay 0 and total
        // becomes 42.
        if ((seen0 & 1) == 0) {
            this.pageNo = 0;
        } else {
            this.pageNo = pageNo;
        }

        if ((seen0 & 2) == 0) {
            this.pageSize = 0;
        } else {
            this.pageSize = pageSize;
        }

        if ((seen0 & 4) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    @Override
    public int hashCode() {
        // Starts from pageNo's hash times 31, then folds in pageSize and total; equals compares
        // those same three fields.
        int result = Integer.hashCode(this.pageNo) * 31;
        result = a_2.h(this.pageSize, result, 31);
        return result + Integer.hashCode(this.total);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PageInfo)) {
            return false;
        } else {
            PageInfo info = (PageInfo) other;
            if (this.pageNo != info.pageNo) {
                return false;
            } else if (this.pageSize != info.pageSize) {
                return false;
            } else {
                return this.total == info.total;
            }
        }
    }

    @Override
    public String toString() {
        // Labels pageNo as "page" in the text, while the serialized element name is "pageNo".
        return "PageInfo(page=" + this.pageNo + ", pageSize=" + this.pageSize + ", total=" + this.total + ')';
    }

    public static final class $serializer implements GeneratedSerializer<PageInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.httpclient.PageInfo", INSTANCE, 3);
            // All three elements are optional, so decoding never raises a missing-field error for
            // this type.
            generatedDescriptor.addElement("pageNo", true);
            generatedDescriptor.addElement("pageSize", true);
            generatedDescriptor.addElement("total", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public PageInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor2);
            structDecoder.decodeSequentially();
            // Locals start at 0, the same as the defaults, so an absent element gives 0 whichever
            // branch the constructor takes.
            int pageNo = 0;
            int total = 0;
            int pageSize = 0;
            int seen = 0;
            boolean reading = true;

            while (reading) {
                int index = structDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        pageNo = structDecoder.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        pageSize = structDecoder.decodeIntElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        total = structDecoder.decodeIntElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    default:
                        // Indices beyond 2 are not in the descriptor and are reported as unknown.
                        throw new UnknownFieldException(index);
                }
            }

            structDecoder.endStructure(descriptor2);
            return new PageInfo(seen, pageNo, pageSize, total);
        }

        @Override
        public void serialize(Encoder encoder, PageInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            if (EncodeDefaultsCheck.shouldEncode(output, "output", desc, "serialDesc", desc) || value.pageNo != 0) {
                output.encodeIntElement(desc, 0, value.pageNo);
            }

            // Zero is the default, so only nonzero sizes are written unless defaults are
            // requested; the same rule applies to total below.
            if (output.shouldEncodeElementDefault(desc, 1) || value.pageSize != 0) {
                output.encodeIntElement(desc, 1, value.pageSize);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || value.total != 0) {
                output.encodeIntElement(desc, 2, value.total);
            }

            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Not generic, so there are no type-argument serializers to report.
            return ContentUtils.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer on every call.
         */
        public final KSerializer<PageInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
