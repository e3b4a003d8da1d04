/*
 * Page holds three ints describing one page of a paged result (its size, its number and a total)
 * and moves them through two channels. Android parceling goes through writeToParcel and
 * ParcelCreator, which write and read the three ints in the same fixed order.
 * kotlinx.serialization goes through the nested $serializer, whose descriptor names the elements
 * pageSize, pageNo and total at indices 0 to 2. Its deserialize records each element it meets in a
 * bitmask and hands that to the four-argument constructor, which rejects input lacking any of
 * them. Companion.serializer() returns that serializer instance.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;

import content.ContentUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Page implements Parcelable {
    public final int pageSize;
    public final int pageNo;
    public final int total;
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this Creator by the field name CREATOR when unparceling a Page.
     */
    public static final Parcelable.Creator<Page> CREATOR = new ParcelCreator();

    /**
     * Plain constructor used by callers and by ParcelCreator; it stores any int values as given,
     * with no range checks.
     */
    public Page(int pageSize, int pageNo, int total) {
        super();
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.total = total;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Page(pageSize=" + this.pageSize + ", pageNo=" + this.pageNo + ", total=" + this.total + ')';
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Page)) {
            return false;
        }
        Page page = (Page) object;
        // All three ints take part in equality, and hashCode mixes the same three fields, so the
        // two stay consistent.
        if (this.pageSize != page.pageSize) {
            return false;
        }
        if (this.pageNo != page.pageNo) {
            return false;
        }
        return this.total == page.total;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself and 0x1F is 31, so Page(10, 1, 25) hashes to
        // (10*31+1)*31+25 = 9666.
        return ((Integer.hashCode(this.pageSize) * 31 + Integer.hashCode(this.pageNo)) * 0x1F) + Integer.hashCode(this.total);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A Parcel carries no field names, so the write order pageSize, pageNo, total must match
        // the read order in ParcelCreator.createFromParcel.
        out.writeInt(this.pageSize);
        out.writeInt(this.pageNo);
        out.writeInt(this.total);
    }

    // Used by the serializer; seen is the bitmask of fields present in the input.
    public Page(int seen, int pageSize, int pageNo, int total) {
        // Bits 1, 2 and 4 stand for pageSize, pageNo and total, so 7 means all three were read.
        // Input with only pageSize and pageNo gives seen 3, and 3 & 7 is not 7, so a missing-field
        // exception naming the absent element is raised.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.total = total;
    }

    public static final class Companion {
        public final KSerializer<Page> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Page> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block; its element order fixes the indices that serialize and
         * deserialize use.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.Page", INSTANCE, 3);
            // Every element is added with optional set to false, which matches the constructor
            // requiring all three bits of seen.
            serialDescriptor.addElement("pageSize", false);
            serialDescriptor.addElement("pageNo", false);
            serialDescriptor.addElement("total", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Page value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Indices 0, 1 and 2 must agree with the addElement order in the static block.
            output.encodeIntElement(descriptor, 0, value.pageSize);
            output.encodeIntElement(descriptor, 1, value.pageNo);
            output.encodeIntElement(descriptor, 2, value.total);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One IntSerializer per element, in descriptor order.
            KSerializer[] serializers = new KSerializer[3];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            return serializers;
        }

        @Override
        public Page deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            int pageSize = 0;
            int total = 0;
            int pageNo = 0;
            // Each case below sets its field's bit in seen; a field that is never read keeps 0
            // here, and its clear bit makes the constructor throw.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        pageSize = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        pageNo = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        total = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    // Any index outside 0 to 2 raises UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new Page(seen, pageSize, pageNo, total);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return ContentUtils.emptySerializers;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the three readInt calls left to right, so they fill pageSize, pageNo
            // and total in the order writeToParcel wrote them.
            return new Page(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Page[size];
        }
    }
}
