/*
 * Holds a title, a template id and a list of template ids, and carries them two ways: through an
 * Android Parcel via writeToParcel and the nested Creator, and through kotlinx.serialization via
 * the nested $serializer that Companion.serializer() returns. The parcel path writes and reads the
 * three values in one fixed order. The serialization path records the elements it meets in a bit
 * mask and hands it to the four-argument constructor. That constructor requires templateId and
 * templateIdList and sets title to an empty string when it is absent. equals and hashCode both use
 * all three values.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

import c6.EncodeDefaultsCheck;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class CompositionTemplateList implements Parcelable {

    /**
     * Gives callers the shared $serializer through serializer(); every call returns the same
     * INSTANCE that $serializer's static block creates.
     */
    public static final Companion Companion = new Companion();

    public final String title;

    public final String templateId;

    public final List<String> templateIdList;

    /**
     * Android looks up this public static field by name when it rebuilds a CompositionTemplateList
     * from a Parcel; it hands that work to the nested Creator.
     */
    public static final Parcelable.Creator<CompositionTemplateList> CREATOR = new Creator();

    public static final class Companion {
        public final KSerializer<CompositionTemplateList> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the arguments as given with no checks; hashCode calls title.hashCode() and
     * templateIdList.hashCode() directly, so callers are expected to pass non-null values for
     * those two.
     */
    public CompositionTemplateList(String title, String templateId, ArrayList<String> templateIdList) {
        this.title = title;
        this.templateId = templateId;
        this.templateIdList = templateIdList;
    }

    /**
     * Writes title, templateId and the list in this order; Creator.createFromParcel reads them
     * back in the same order, so reordering either side would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        out.writeString(this.templateId);
        out.writeStringList(this.templateIdList);
    }

    public int hashCode() {
        return this.templateIdList.hashCode() + m0_2.j(this.templateId, this.title.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder builder = b_2.j("CompositionTemplateList(title=");
        builder.append(this.title);
        builder.append(", templateId=");
        builder.append(this.templateId);
        builder.append(", templateIdList=");
        return m0_2.n(builder, this.templateIdList, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompositionTemplateList)) {
            return false;
        }
        CompositionTemplateList compositionTemplateList = (CompositionTemplateList) other;
        // Intrinsics.areEqual treats two nulls as equal, and the lists are compared with
        // List.equals, element by element in order.
        if (!Intrinsics.areEqual(this.title, compositionTemplateList.title) || !Intrinsics.areEqual(this.templateId, compositionTemplateList.templateId) || !Intrinsics.areEqual(this.templateIdList, compositionTemplateList.templateIdList)) {
            return false;
        }
        return true;
    }

    public static final class Creator implements Parcelable.Creator<CompositionTemplateList> {
        @Override
        public final CompositionTemplateList createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the two readString calls pick up title and
            // then templateId; createStringArrayList returns an ArrayList, which matches the
            // constructor's parameter type.
            return new CompositionTemplateList(parcel.readString(), parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final CompositionTemplateList[] newArray(int size) {
            return new CompositionTemplateList[size];
        }
    }

    // Used by the serializer; bits of seen mark the fields present in the input, a missing title falls back to "".
    public CompositionTemplateList(int seen, String title, String templateId, List templateIdList) {
        // The mask 6 covers bits 2 and 4, which are templateId and templateIdList. For example
        // seen = 3 gives 3 & 6 = 2, which is not 6, so the exception reports templateIdList as
        // missing; seen = 6 passes and title becomes "".
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; it ends this path so the final fields need no
            // assignment here.
            throw null;
        }
        if ((seen & 1) != 0) {
            this.title = title;
        } else {
            this.title = "";
        }
        this.templateId = templateId;
        this.templateIdList = templateIdList;
    }

    public static final class $serializer implements GeneratedSerializer<CompositionTemplateList> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the elements added here fixes the indices 0, 1 and 2 that serialize,
            // deserialize and childSerializers use; the second argument of addElement marks an
            // element as optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CompositionTemplateList", serializer, 3);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("templateId", false);
            generatedDescriptor.addElement("templateIdList", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, new ArrayListSerializer(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CompositionTemplateList value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The title is written only when it differs from its default or defaults are requested.
            if (EncodeDefaultsCheck.shouldEncodeDefaults(output, "output", serialDescriptor, "serialDesc", serialDescriptor) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(serialDescriptor, 0, value.title);
            }
            // templateId and the list are required in the descriptor, so they are written
            // unconditionally.
            output.encodeStringElement(serialDescriptor, 1, value.templateId);
            output.encodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), value.templateIdList);
            output.endStructure(serialDescriptor);
        }

        @Override
        public CompositionTemplateList deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String templateId = null;
            boolean reading = true;
            int seen = 0;
            String title = null;
            Object templateIdList = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain; the other indices can arrive
                // in any order.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    templateId = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    templateIdList = input.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), templateIdList);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor receives the bit mask and rejects input that lacks templateId or
            // templateIdList.
            return new CompositionTemplateList(seen, title, templateId, (List) templateIdList);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /** The template id, as the finished-composition page reads it. */
    public String getId() {
        return this.templateId;
    }
}
