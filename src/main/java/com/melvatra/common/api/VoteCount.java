package com.melvatra.common.api;

import ab.a_2;

import android.support.v4.media.b_2;

import cf.g_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tf.h_2;
import tf.m;

import wf.i1_2;
import wf.j0_2;
import wf.s0_2;
import wf.v1_2;

import z3.c_2;

/**
 * Serializable pair of an option id and its ticket count. Equality, hashing and the wire form all
 * use both fields.
 */
@h_2
public final class VoteCount {
    public static final Companion Companion = new Companion();
    public final String optionId;
    public final int ticketCount;

    @Override
    public final String toString() {
        // The labels printed are id and voteCount, not the field names, so log text will not match
        // the serialized keys optionId and ticketCount.
        return a_2.h(b_2.j("VoteCount(id=").append(this.optionId).append(", voteCount="), this.ticketCount, ')');
    }

    /**
     * seen holds bit 0 for optionId and bit 1 for ticketCount. Only a mask with both bits set, 3,
     * gets past the check; anything else ends in a throw.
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
            if (!g_2.a(this.optionId, count.optionId)) {
                return false;
            } else {
                return this.ticketCount == count.ticketCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: optionId's hash times 31, plus ticketCount's hash.
        int hash = this.optionId.hashCode() * 31;
        return Integer.hashCode(this.ticketCount) + hash;
    }

    public static final class Companion {
        public final KSerializer<VoteCount> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<VoteCount> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order fixes index 0 for optionId and 1 for ticketCount. serialize,
            // deserialize, childSerializers and the constructor mask all rely on it, so change
            // them together.
            i1_2 i1_ = new i1_2("com.melvatra.common.api.VoteCount", INSTANCE, 2);
            i1_.l("optionId", false);
            i1_.l("ticketCount", false);
            descriptor = i1_;
        }

        @Override
        public void serialize(Encoder encoder, VoteCount value) {
            g_2.f(encoder, "encoder");
            g_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            vf.b_2 output = encoder.c(descriptor);
            Companion companion = VoteCount.Companion;
            g_2.f(output, "output");
            g_2.f(descriptor, "serialDesc");
            output.H(descriptor, 0, value.optionId);
            output.s(1, value.ticketCount, descriptor);
            output.b(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = {v1_2.a, s0_2.a};
            return serializers;
        }

        @Override
        public VoteCount deserialize(Decoder decoder) {
            g_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            vf.a_2 input = decoder.c_5(descriptor);
            input.T();


            // Entries are taken in whatever order the input gives until index -1. Any index other
            // than 0 or 1 throws.
            boolean ok = true;
            int tmp = 0;int count = 0;String optionId = null;
            while (ok) {
                int index = input.S(descriptor);
                if (index == -1) {
                    ok = false;
                } else if (index == 0) {
                    optionId = input.O(descriptor, 0);
                    count |= 1;
                } else if (index != 1) {
                    throw new m(index);
                } else {
                    tmp = input.x(descriptor, 1);
                    count |= 2;
                }
            }
            input.b(descriptor);
            // A field that never arrived leaves its bit clear, so the constructor rejects it. The
            // null and 0 starting values never end up in a built object.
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
