/*
 * Holds one record made of an identifier, a section type, a creation time as a long and a further
 * string, and converts it to and from kotlinx.serialization formats through the nested generated
 * serializer. The descriptor fixes the element order workId, sectionType, createTime, workList as
 * indices 0 to 3. serialize, deserialize, childSerializers, equals and hashCode all walk the
 * fields in that same order. Deserialization sets one bit per decoded element, and the constructor
 * refuses any mask that lacks one of the four bits, so no instance is built from an incomplete
 * decode.
 */
package com.melvatra.common.bean;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.o0_2;
import androidx.fragment.app.k0;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import v1.a_2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

import z3.c_2;

@Serializable
public final class Artwork {
    public static final Companion Companion = new Companion();
    public final long createTime;
    public final String workId;
    public final String workList;
    public final String sectionType;

    @Override
    public final int hashCode() {
        // Folds the fields in descriptor order, passing or applying a multiplier of 31 at each
        // step. createTime goes through Long.hashCode, which mixes its upper and lower 32 bits, so
        // time values above 32 bits still influence the result.
        int hash = this.workId.hashCode() * 31;
        hash = o0_2.g(this.sectionType, hash, 31);
        hash = (Long.hashCode(this.createTime) + hash) * 31;
        return this.workList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The labels sessionType= and dataJson= do not match the element names sectionType and
        // workList, so this string does not reflect the encoded keys.
        StringBuilder sb = b_2.j("Artwork(id=");
        sb.append(this.workId);
        sb.append(", sessionType=");
        sb.append(this.sectionType);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", dataJson=");
        return k0.j(sb, this.workList, ')');
    }

    /**
     * Bit 0 stands for workId, bit 1 for sectionType, bit 2 for createTime and bit 3 for workList.
     * A decode that saw everything but createTime gives 1|2|8 = 11. Since 11 & 15 = 11, not 15,
     * the a_2.O branch runs and no object is built.
     */
    public Artwork(int seen, String workId, String sectionType, long createTime, String workList) {
        // All four fields are required; the bit mask marks which ones were decoded
        if (15 != (seen & 0xf)) {
            a_2.O(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.workId = workId;
            this.sectionType = sectionType;
            this.createTime = createTime;
            this.workList = workList;
            return;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Artwork)) {
            return false;
        }
        Artwork artwork = (Artwork) o;
        if (!Intrinsics.areEqual(this.workId, artwork.workId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionType, artwork.sectionType)) {
            return false;
        }
        // createTime is a primitive long, so it is compared with != rather than through
        // Intrinsics.areEqual.
        if (this.createTime != artwork.createTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workList, artwork.workList)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<Artwork> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Artwork> {
        /**
         * Declared before the static block, so the descriptor receives a non-null owning
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count 4 must match the four addElement calls; false marks each one as
            // not optional, in line with the all-bits check in the constructor.
            PluginGeneratedSerialDescriptor i1_ = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.Artwork", INSTANCE, 4);
            i1_.addElement("workId", false);
            i1_.addElement("sectionType", false);
            i1_.addElement("createTime", false);
            i1_.addElement("workList", false);
            descriptor = i1_;

        }

        @Override
        public void serialize(Encoder encoder, Artwork value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Artwork.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Elements are written in index order 0 to 3, each with the encoder call for its type:
            // string, string, long, string.
            output.encodeStringElement(descriptor, 0, value.workId);
            output.encodeStringElement(descriptor, 1, value.sectionType);
            output.encodeLongElement(descriptor, 2, value.createTime);
            output.encodeStringElement(descriptor, 3, value.workList);
            output.endStructure(descriptor);

        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position 2 holds LongSerializer for createTime, and the other three hold
            // StringSerializer, following the descriptor's index order.
            KSerializer<?>[] serializers = {StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public Artwork deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();

            boolean ok = true;
            int stat = 0;
            String workId= null;
            String sectionType= null;
            // createTime starts at 0L and the strings at null; these placeholders reach the
            // constructor only with a mask whose missing bit makes it refuse them.
            long createTime= 0L;
            String workList= null;
            while (ok) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    ok = false;
                } else if (index == 0) {
                    workId = input.decodeStringElement(descriptor, 0);
                    stat |= 1;
                } else if (index == 1) {
                    sectionType = input.decodeStringElement(descriptor, 1);
                    stat |= 2;
                } else if (index == 2) {
                    createTime = input.decodeLongElement(descriptor, 2);
                    stat |= 4;
                } else if (index != 3) {
                    // Any index outside 0..3 stops decoding with UnknownFieldException before
                    // endStructure is reached.
                    throw new UnknownFieldException(index);
                } else {
                    workList = input.decodeStringElement(descriptor, 3);
                    stat |= 8;
                }
            }
            // endStructure runs before the mask check, so the decoder finishes the structure even
            // when a required element turns out to be missing.
            input.endStructure(descriptor);
            Artwork artwork = new Artwork(stat, workId, sectionType, createTime, workList);
            return artwork;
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
}
