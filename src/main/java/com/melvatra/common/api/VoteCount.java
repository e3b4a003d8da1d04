/*
 * Holds one option identifier paired with an integer count and converts it to and from
 * kotlinx.serialization formats through the nested generated serializer. Decoding reads each
 * element into a local and sets one bit per element it sees. It then hands that bit mask to the
 * constructor, which builds an instance only when both bits are set. Encoding writes optionId at
 * index 0 and ticketCount at index 1, the same indices the descriptor registers, so both
 * directions must change together.
 */
package com.melvatra.common.api;

import ab.a_2;

import android.support.v4.media.b_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import z3.c_2;

@Serializable
public final class VoteCount {
    public static final Companion Companion = new Companion();
    public final String optionId;
    public final int ticketCount;

    @Override
    public final String toString() {
        // The labels id= and voteCount= differ from the serialized element names optionId and
        // ticketCount, so printed output does not match the encoded keys.
        return a_2.h(b_2.j("VoteCount(id=").append(this.optionId).append(", voteCount="), this.ticketCount, ')');
    }

    /**
     * Called by deserialize with the decode mask first. Bit 0 stands for optionId and bit 1 for
     * ticketCount; for example, a mask of 1 (only optionId seen) gives 1 & 3 = 1, so the v1.a_2.O
     * branch runs and construction never completes.
     */
    public VoteCount(int seen, int ticketCount, String optionId) {
        // Both fields are required; the bit mask marks which ones were decoded
        if (3 != (seen & 3)) {
            v1.a_2.O(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.optionId = optionId;
            this.ticketCount = ticketCount;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VoteCount)) {
            return false;
        } else {
            VoteCount count = (VoteCount) o;
            if (!Intrinsics.areEqual(this.optionId, count.optionId)) {
                return false;
            } else {
                return this.ticketCount == count.ticketCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes the optionId hash times 31 plus the count's hash; for example, optionId "a"
        // (hash 97) with ticketCount 5 gives 97*31 + 5 = 3012. Both fields that equals compares
        // feed the hash.
        int hash = this.optionId.hashCode() * 31;
        return Integer.hashCode(this.ticketCount) + hash;
    }

    public static final class Companion {
        public final KSerializer<VoteCount> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<VoteCount> {
        /**
         * INSTANCE is declared before the static block, so it is already assigned when the
         * descriptor is constructed with it as the owning serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count 2 and the order of the addElement calls fix indices 0 and 1 for
            // serialize, deserialize and childSerializers; false marks each element as not
            // optional.
            PluginGeneratedSerialDescriptor i1_ = new PluginGeneratedSerialDescriptor("com.melvatra.common.api.VoteCount", INSTANCE, 2);
            i1_.addElement("optionId", false);
            i1_.addElement("ticketCount", false);
            descriptor = i1_;
        }

        @Override
        public void serialize(Encoder encoder, VoteCount value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = VoteCount.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.optionId);
            output.encodeIntElement(descriptor, 1, value.ticketCount);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, listed in descriptor index order.
            KSerializer<?>[] serializers = {StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public VoteCount deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();


            boolean ok = true;
            int tmp = 0;int count = 0;String optionId = null;
            while (ok) {
                // decodeElementIndex returns -1 once no more elements remain; a repeated index
                // overwrites the earlier value and leaves its bit set.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    ok = false;
                } else if (index == 0) {
                    optionId = input.decodeStringElement(descriptor, 0);
                    count |= 1;
                } else if (index != 1) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                } else {
                    tmp = input.decodeIntElement(descriptor, 1);
                    count |= 2;
                }
            }
            input.endStructure(descriptor);
            // A missing element leaves optionId null or tmp 0, but its bit stays clear, so the
            // constructor refuses the result instead of returning a partial object.
            VoteCount voteCount = new VoteCount(count, tmp, optionId);
            return voteCount;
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
