/*
 * Holds one template content entry, made of two ints and a tips string, and carries it through
 * kotlinx.serialization and Android Parcel. The serializer uses the field names as element names
 * and marks all three as required. Decoding collects the values into locals with one presence bit
 * each and passes the mask to a constructor that throws when any element is missing. The Parcel
 * path writes contentType, sort and tips in that order, and the Creator reads them back in the
 * same order through the plain constructor, which rejects a null tips.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.viewpager.widget.a_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TemplateContent implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<TemplateContent> CREATOR = new Creator();
    /**
     * contentType and sort are both ints and share IntSerializer, so mixing up their indices or
     * their Parcel order would still run while silently exchanging the values.
     */
    public final int contentType;
    public final int sort;
    public final String tips;

    public static final class $serializer implements GeneratedSerializer<TemplateContent> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three elements at indices 0 to 2, all required (false), matching the mask 7 checked
            // in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.TemplateContent", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("contentType", false);
            pluginGeneratedSerialDescriptor.addElement("sort", false);
            pluginGeneratedSerialDescriptor.addElement("tips", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One IntSerializer instance serves both int slots; the array must list serializers in
            // index order 0, 1, 2.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public TemplateContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean reading = true;
            String tips = null;
            int contentType = 0;
            int sort = 0;
            // seen gains 1 for contentType, 2 for sort and 4 for tips, so a complete input ends at
            // 7.
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    contentType = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    sort = composite.decodeIntElement(desc, 1);
                    seen |= 2;
                } else if (index != 2) {
                    // Any index other than 0 to 2, or -1, throws, since the descriptor defines
                    // only three elements.
                    throw new UnknownFieldException(index);
                } else {
                    tips = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                }
            }
            composite.endStructure(desc);
            return new TemplateContent(seen, contentType, sort, tips);
        }

        @Override
        public void serialize(Encoder encoder, TemplateContent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // encodeIntElement takes descriptor, index and value. The indices must stay 0 for
            // contentType and 1 for sort.
            composite.encodeIntElement(desc, 0, value.contentType);
            composite.encodeIntElement(desc, 1, value.sort);
            composite.encodeStringElement(desc, 2, value.tips);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<TemplateContent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bit mask of the fields that were decoded.
    public TemplateContent(int seen, int contentType, int sort, String tips) {
        // Example: input with contentType and tips but no sort yields seen = 1|4 = 5; 5 & 7 = 5 is
        // not 7, so MissingFieldException reports "sort".
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentType = contentType;
        this.sort = sort;
        this.tips = tips;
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
        if (!(obj instanceof TemplateContent)) {
            return false;
        }
        TemplateContent templateContent = (TemplateContent) obj;
        return this.contentType == templateContent.contentType && this.sort == templateContent.sort && Intrinsics.areEqual(this.tips, templateContent.tips);
    }

    @Override
    public final int hashCode() {
        // Combines all three fields that equals compares, so equal instances produce equal hashes.
        return this.tips.hashCode() + a_2.h(this.sort, Integer.hashCode(this.contentType) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("TemplateContent(contentType=");
        builder.append(this.contentType);
        builder.append(", sort=");
        builder.append(this.sort);
        builder.append(", tips=");
        return b_2.i(builder, this.tips, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order contentType, sort, tips must match Creator.createFromParcel, which reads two
        // ints and then a string. Swapping the two writeInt calls would exchange the values
        // without any error.
        out.writeInt(this.contentType);
        out.writeInt(this.sort);
        out.writeString(this.tips);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the first readInt is contentType and the second
            // is sort. A null string from readString fails the constructor's tips check.
            return new TemplateContent(parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TemplateContent[size];
        }
    }

    /**
     * Used by the Parcel path; only tips is checked, while any int is accepted for contentType and
     * sort.
     */
    public TemplateContent(int contentType, int sort, String tips) {
        Intrinsics.checkNotNullParameter(tips, "tips");
        this.contentType = contentType;
        this.sort = sort;
        this.tips = tips;
    }
}
