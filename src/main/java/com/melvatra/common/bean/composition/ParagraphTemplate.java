/*
 * Describes one paragraph template: a mind-map node text, the user's selection, a description,
 * start and end format strings, and an ordered list of ParagraphContent entries. It has two
 * encodings, like ParagraphContent. writeToParcel and ParcelCreator carry all six fields in a
 * fixed order and hand each entry to ParagraphContent's own parcel code. $serializer maps the
 * fields to serial names and nests ParagraphContent's serializer for the list. Decoding goes
 * through the mask constructor, which fills absent fields with "" or an empty list. All six fields
 * are final, but the ParagraphContent entries in the list can still change.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import c6.c_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing cover all six fields. contentList compares its ParagraphContent entries,
 * which include selected and the editable userContent, so selecting or editing a nested paragraph
 * changes both equals results and hashCode.
 */
@Serializable
public final class ParagraphTemplate implements Parcelable {
    /**
     * Serialized as mindmapNodeContent, with a lowercase m in map, so the serial key differs from
     * the Java name.
     */
    public final String mindMapNodeContent;
    public final String userSelectContent;
    /**
     * Serialized under the name subTemplateExplain.
     */
    public final String templateDesc;
    public final String startFormat;
    public final String endFormat;
    /**
     * Serialized under subTemplateContentResultList. Each entry goes through ParagraphContent's
     * serializer, which leaves out selected, so every deserialized entry starts unselected.
     */
    public final List<ParagraphContent> contentList;
    public static final Parcelable.Creator<ParagraphTemplate> CREATOR = new ParcelCreator();
    public static final Companion Companion = new Companion();

    public static final class ParcelCreator implements Parcelable.Creator<ParagraphTemplate> {
        @Override // android.os.Parcelable.Creator
        public final ParagraphTemplate createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String mindMapNodeContent = parcel.readString();
            String userSelectContent = parcel.readString();
            String templateDesc = parcel.readString();
            String startFormat = parcel.readString();
            String endFormat = parcel.readString();
            // A count of 0 leaves the list empty, and the loop reads nothing. Otherwise the count
            // is both the capacity and the number of entries read.
            int contentCount = parcel.readInt();
            ArrayList<ParagraphContent> contents = new ArrayList<>(contentCount);
            for (int i = 0; i != contentCount; i = l_2.d(ParagraphContent.CREATOR, parcel, contents, i, 1)) {
            }
            // A null string from the parcel is rejected by the non-null checks in the six-argument
            // constructor.
            return new ParagraphTemplate(mindMapNodeContent, userSelectContent, templateDesc, startFormat, endFormat, contents);
        }

        @Override // android.os.Parcelable.Creator
        public final ParagraphTemplate[] newArray(int size) {
            return new ParagraphTemplate[size];
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance to kotlinx.serialization callers.
         */
        public final KSerializer<ParagraphTemplate> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ParagraphTemplate> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Six optional elements with indexes 0..5. serialize, deserialize and childSerializers all
         * index by this order.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.ParagraphTemplate", INSTANCE, 6);
            serialDescriptor.addElement("mindmapNodeContent", true);
            serialDescriptor.addElement("userSelectContent", true);
            serialDescriptor.addElement("subTemplateExplain", true);
            serialDescriptor.addElement("startFormat", true);
            serialDescriptor.addElement("endFormat", true);
            serialDescriptor.addElement("subTemplateContentResultList", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, ParagraphTemplate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = ParagraphTemplate.Companion;
            boolean encodeDefaults = c_2.g(output, "output", descriptor, "serialDesc", descriptor);
            // Fields holding their default value are only written when defaults are encoded
            if (encodeDefaults || !Intrinsics.areEqual(value.mindMapNodeContent, "")) {
                output.encodeStringElement(descriptor, 0, value.mindMapNodeContent);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.userSelectContent, "")) {
                output.encodeStringElement(descriptor, 1, value.userSelectContent);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.templateDesc, "")) {
                output.encodeStringElement(descriptor, 2, value.templateDesc);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.startFormat, "")) {
                output.encodeStringElement(descriptor, 3, value.startFormat);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.endFormat, "")) {
                output.encodeStringElement(descriptor, 4, value.endFormat);
            }
            // Under List equality any empty list equals EmptyList.INSTANCE, so an empty list
            // rebuilt from a Parcel is skipped as well.
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.contentList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 5, new ArrayListSerializer(ParagraphContent.$serializer.INSTANCE), value.contentList);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = new ArrayListSerializer(ParagraphContent.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public ParagraphTemplate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object contentList = null;
            boolean reading = true;
            String mindMapNodeContent = null;
            String userSelectContent = null;
            String templateDesc = null;
            String startFormat = null;
            String endFormat = null;
            // Bit mask of the fields present in the input
            int mask = 0;
            while (reading) {
                // -1 ends the object, and an index outside 0..5 throws UnknownFieldException. A string key that
                // appears twice keeps its last value.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        mindMapNodeContent = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        userSelectContent = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        templateDesc = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        startFormat = input.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        endFormat = input.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        contentList = input.decodeSerializableElement(descriptor, 5, new ArrayListSerializer(ParagraphContent.$serializer.INSTANCE), contentList);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new ParagraphTemplate(mask, mindMapNodeContent, userSelectContent, templateDesc, startFormat, endFormat, (List) contentList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public ParagraphTemplate() {
        // 63 sets bits 1 through 32, so all six fields take defaults and the null list argument is
        // replaced with EmptyList.INSTANCE.
        this(null, 63);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the six fields. contentList uses List equality, so entry order counts and each
     * entry's equals counts too, including its selected flag.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphTemplate)) {
            return false;
        }
        ParagraphTemplate paragraphTemplate = (ParagraphTemplate) obj;
        return Intrinsics.areEqual(this.mindMapNodeContent, paragraphTemplate.mindMapNodeContent) && Intrinsics.areEqual(this.userSelectContent, paragraphTemplate.userSelectContent) && Intrinsics.areEqual(this.templateDesc, paragraphTemplate.templateDesc) && Intrinsics.areEqual(this.startFormat, paragraphTemplate.startFormat) && Intrinsics.areEqual(this.endFormat, paragraphTemplate.endFormat) && Intrinsics.areEqual(this.contentList, paragraphTemplate.contentList);
    }

    public final int hashCode() {
        // Combines the same six fields that equals uses, adding the list's hash last, so templates
        // that are equal hash alike.
        return this.contentList.hashCode() + m0_2.j(this.endFormat, m0_2.j(this.startFormat, m0_2.j(this.templateDesc, m0_2.j(this.userSelectContent, this.mindMapNodeContent.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Prints all six fields in declaration order, ending with contentList and a closing
        // parenthesis.
        StringBuilder builder = b_2.j("ParagraphTemplate(mindMapNodeContent=");
        builder.append(this.mindMapNodeContent);
        builder.append(", userSelectContent=");
        builder.append(this.userSelectContent);
        builder.append(", templateDesc=");
        builder.append(this.templateDesc);
        builder.append(", startFormat=");
        builder.append(this.startFormat);
        builder.append(", endFormat=");
        builder.append(this.endFormat);
        builder.append(", contentList=");
        return m0_2.n(builder, this.contentList, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.mindMapNodeContent);
        parcel.writeString(this.userSelectContent);
        parcel.writeString(this.templateDesc);
        parcel.writeString(this.startFormat);
        parcel.writeString(this.endFormat);
        Iterator iterator = k_2.g(this.contentList, parcel);
        while (iterator.hasNext()) {
            ((ParagraphContent) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    /**
     * Used by deserialize. A clear bit means the field was absent from input and gets its default:
     * "" for the strings and EmptyList.INSTANCE for the list.
     */
    public ParagraphTemplate(int mask, String mindMapNodeContent, String userSelectContent, String templateDesc, String startFormat, String endFormat, List contentList) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // For example, mask 1 keeps the decoded mindMapNodeContent and gives the other five fields
        // their defaults.
        this.mindMapNodeContent = (mask & 1) == 0 ? "" : mindMapNodeContent;
        if ((mask & 2) == 0) {
            this.userSelectContent = "";
        } else {
            this.userSelectContent = userSelectContent;
        }
        if ((mask & 4) == 0) {
            this.templateDesc = "";
        } else {
            this.templateDesc = templateDesc;
        }
        if ((mask & 8) == 0) {
            this.startFormat = "";
        } else {
            this.startFormat = startFormat;
        }
        if ((mask & 16) == 0) {
            this.endFormat = "";
        } else {
            this.endFormat = endFormat;
        }
        if ((mask & 32) == 0) {
            this.contentList = EmptyList.INSTANCE;
        } else {
            // No null check is made here. A list that was present in the input is stored exactly
            // as decoded.
            this.contentList = contentList;
        }
    }

    /**
     * Primary constructor. Every argument must be non-null. contentList is stored by reference,
     * not copied, so later changes to the caller's list show through.
     */
    public ParagraphTemplate(String mindMapNodeContent, String userSelectContent, String templateDesc, String startFormat, String endFormat, List<ParagraphContent> contentList) {
        Intrinsics.checkNotNullParameter(mindMapNodeContent, "mindMapNodeContent");
        Intrinsics.checkNotNullParameter(userSelectContent, "userSelectContent");
        Intrinsics.checkNotNullParameter(templateDesc, "templateDesc");
        Intrinsics.checkNotNullParameter(startFormat, "startFormat");
        Intrinsics.checkNotNullParameter(endFormat, "endFormat");
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        this.mindMapNodeContent = mindMapNodeContent;
        this.userSelectContent = userSelectContent;
        this.templateDesc = templateDesc;
        this.startFormat = startFormat;
        this.endFormat = endFormat;
        this.contentList = contentList;
    }

    /**
     * For example, ParagraphTemplate(items, 0) keeps items, while ParagraphTemplate(items, 32)
     * discards it and uses an empty list.
     */
    public ParagraphTemplate(List list, int defaultsMask) {
        // Only the list comes from the caller. Bit 32 must be clear for it to be used; the strings
        // are "".
        this("", "", "", "", "", (defaultsMask & 32) != 0 ? EmptyList.INSTANCE : list);
    }
}
