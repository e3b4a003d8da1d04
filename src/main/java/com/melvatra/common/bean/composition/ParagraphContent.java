/*
 * Holds one paragraph's content for a composition: three identifiers, a content type, the user's
 * text, tips, a list of Material items and a selection flag. It moves through two encodings that
 * follow different rules. writeToParcel and ParcelCreator carry all eight fields in one fixed
 * order. $serializer maps seven of them to serial names and leaves selected out. Decoding goes
 * through the mask constructor, so absent fields take defaults ("" for strings, 3 for contentType,
 * an empty list) and selected starts false. userContent and selected are the only fields that can
 * change after construction.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.activity.m;
import androidx.appcompat.widget.m0_2;

import c6.c_2;

import app.paging.k0_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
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
 * Companion.serializer() returns the single $serializer instance. equals and hashCode cover all
 * eight fields, selected included. Changing userContent or selected on an instance already used as
 * a hash key therefore changes its hash.
 */
@Serializable
public final class ParagraphContent implements Parcelable {
    public final String contentId;
    public final String subTemplateId;
    public final String templateId;
    /**
     * Defaults to 3 when it is absent from serialized input or when the two-argument constructor
     * builds the object. serialize skips it at 3 unless defaults are encoded.
     */
    public final int contentType;
    /**
     * Not final, so it can be edited after construction. The new value takes part in equals,
     * hashCode and both encodings.
     */
    public String userContent;
    public final String tips;
    /**
     * Its serial name is materialResultList, set in the descriptor, so renaming this Java field
     * leaves the serialized format unchanged.
     */
    public final List<Material> materialList;
    /**
     * Kept across a Parcel as an int 1 or 0, but it has no element in the serial descriptor. A
     * serialize and deserialize round trip therefore resets it to false.
     */
    public boolean selected;
    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ParagraphContent> CREATOR = new ParcelCreator();
    public static final Companion Companion = new Companion();

    public static final class ParcelCreator implements Parcelable.Creator<ParagraphContent> {
        @Override // android.os.Parcelable.Creator
        public final ParagraphContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String contentId = parcel.readString();
            String subTemplateId = parcel.readString();
            String templateId = parcel.readString();
            int contentType = parcel.readInt();
            String userContent = parcel.readString();
            String tips = parcel.readString();
            // The count comes before the items. It sizes the ArrayList and bounds the loop, which
            // stops when i equals materialCount, so a count of 0 reads no items.
            int materialCount = parcel.readInt();
            ArrayList<Material> materials = new ArrayList<>(materialCount);
            for (int i = 0; i != materialCount; i = l_2.d(Material.CREATOR, parcel, materials, i, 1)) {
            }
            // selected is the last int, and any nonzero value reads as true. A null string read
            // from the parcel is rejected by the non-null checks in the eight-argument
            // constructor.
            return new ParagraphContent(contentId, subTemplateId, templateId, contentType, userContent, tips, materials, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final ParagraphContent[] newArray(int size) {
            return new ParagraphContent[size];
        }
    }

    public static final class Companion {
        /**
         * Entry point for kotlinx.serialization callers, for example a Json format encoding or
         * decoding a ParagraphContent. It always returns the same $serializer instance.
         */
        public final KSerializer<ParagraphContent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ParagraphContent> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Seven elements, one for each serialized field. Their order fixes the indexes 0..6 used
         * by serialize, deserialize and childSerializers, and all three must stay in step with it.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.ParagraphContent", INSTANCE, 7);
            // Every element is added with the optional flag true, which is why input missing any
            // of them still decodes and the mask constructor fills in defaults.
            serialDescriptor.addElement("contentId", true);
            serialDescriptor.addElement("subTemplateId", true);
            serialDescriptor.addElement("templateId", true);
            serialDescriptor.addElement("contentType", true);
            serialDescriptor.addElement("userContent", true);
            serialDescriptor.addElement("tips", true);
            serialDescriptor.addElement("materialResultList", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, ParagraphContent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = ParagraphContent.Companion;
            // Element 0 tests this value, while elements 1..6 call shouldEncodeElementDefault
            // directly.
            boolean encodeDefaults = c_2.g(output, "output", descriptor, "serialDesc", descriptor);
            // Fields holding their default value are only written when defaults are encoded
            if (encodeDefaults || !Intrinsics.areEqual(value.contentId, "")) {
                output.encodeStringElement(descriptor, 0, value.contentId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.subTemplateId, "")) {
                output.encodeStringElement(descriptor, 1, value.subTemplateId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.templateId, "")) {
                output.encodeStringElement(descriptor, 2, value.templateId);
            }
            // The default here is 3, not 0: a contentType of 0 is always written, and a
            // contentType of 3 is skipped unless defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.contentType != 3) {
                output.encodeIntElement(descriptor, 3, value.contentType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.userContent, "")) {
                output.encodeStringElement(descriptor, 4, value.userContent);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.tips, "")) {
                output.encodeStringElement(descriptor, 5, value.tips);
            }
            // Under List equality an empty ArrayList also equals EmptyList.INSTANCE. Any empty
            // material list, including one rebuilt from a Parcel, is therefore skipped, not only
            // the shared instance.
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.materialList, EmptyList.INSTANCE)) {
                // The list serializer for index 6 must be the same kind as the one in
                // childSerializers and deserialize, a list of Material.
                output.encodeSerializableElement(descriptor, 6, new ArrayListSerializer(Material.$serializer.INSTANCE), value.materialList);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = IntSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = new ArrayListSerializer(Material.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public ParagraphContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object materialList = null;
            boolean reading = true;
            String contentId = null;
            String subTemplateId = null;
            String templateId = null;
            String userContent = null;
            String tips = null;
            // Bit mask of the fields present in the input
            int mask = 0;
            // Stays 0 when element 3 is absent. Bit 8 then stays clear, and the constructor
            // replaces the 0 with 3.
            int contentType = 0;
            while (reading) {
                // -1 ends the object, and an index outside 0..6 throws UnknownFieldException. A string key that
                // appears twice keeps its last value.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        contentId = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        subTemplateId = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        templateId = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        contentType = input.decodeIntElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        userContent = input.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        tips = input.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        materialList = input.decodeSerializableElement(descriptor, 6, new ArrayListSerializer(Material.$serializer.INSTANCE), materialList);
                        mask |= 64;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, input holding only contentId and contentType gives mask 1 | 8 = 9. The
            // other five fields then take their defaults: "" for the strings and EmptyList.INSTANCE for the
            // list.
            return new ParagraphContent(mask, contentId, subTemplateId, templateId, contentType, userContent, tips, (List) materialList);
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

    /**
     * Passes a null tips together with 255, which has bit 32 set, so tips becomes "". Every field
     * then holds its default: empty strings, contentType 3, an empty list and selected false.
     */
    public ParagraphContent() {
        this(null, 255);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all eight fields, selected included, so two paragraphs with identical content
     * differ when only one of them is selected. materialList uses List equality: same size, same
     * order, and equal elements by Material.equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphContent)) {
            return false;
        }
        ParagraphContent paragraphContent = (ParagraphContent) obj;
        return Intrinsics.areEqual(this.contentId, paragraphContent.contentId) && Intrinsics.areEqual(this.subTemplateId, paragraphContent.subTemplateId) && Intrinsics.areEqual(this.templateId, paragraphContent.templateId) && this.contentType == paragraphContent.contentType && Intrinsics.areEqual(this.userContent, paragraphContent.userContent) && Intrinsics.areEqual(this.tips, paragraphContent.tips) && Intrinsics.areEqual(this.materialList, paragraphContent.materialList) && this.selected == paragraphContent.selected;
    }

    public final int hashCode() {
        // Built from the same fields that equals compares, starting from contentId. selected then
        // adds 1 when true and 0 when false, so objects that are equal hash alike.
        int hash = k0_2.c(this.materialList, m0_2.j(this.tips, m0_2.j(this.userContent, androidx.viewpager.widget.a_2.h(this.contentType, m0_2.j(this.templateId, m0_2.j(this.subTemplateId, this.contentId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        boolean selected = this.selected;
        int selectedHash = selected ? 1 : 0;
        return hash + selectedHash;
    }

    public final String toString() {
        // Prints every field in declaration order with selected last, for example
        // ParagraphContent(contentId=a, ..., selected=false).
        StringBuilder builder = b_2.j("ParagraphContent(contentId=");
        builder.append(this.contentId);
        builder.append(", subTemplateId=");
        builder.append(this.subTemplateId);
        builder.append(", templateId=");
        builder.append(this.templateId);
        builder.append(", contentType=");
        builder.append(this.contentType);
        builder.append(", userContent=");
        builder.append(this.userContent);
        builder.append(", tips=");
        builder.append(this.tips);
        builder.append(", materialList=");
        builder.append(this.materialList);
        builder.append(", selected=");
        return m.i(builder, this.selected, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.contentId);
        parcel.writeString(this.subTemplateId);
        parcel.writeString(this.templateId);
        parcel.writeInt(this.contentType);
        parcel.writeString(this.userContent);
        parcel.writeString(this.tips);
        Iterator iterator = k_2.g(this.materialList, parcel);
        while (iterator.hasNext()) {
            ((Material) iterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.selected ? 1 : 0);
    }

    /**
     * Used by deserialize. A set bit 1 << n means element n came from the input, and its argument
     * is taken as is, with no null check. A clear bit picks that field's default and ignores the
     * argument, which is null for absent strings. For example, mask 64 keeps only the decoded
     * material list. selected always starts false.
     */
    public ParagraphContent(int mask, String contentId, String subTemplateId, String templateId, int contentType, String userContent, String tips, List materialList) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentId = (mask & 1) == 0 ? "" : contentId;
        if ((mask & 2) == 0) {
            this.subTemplateId = "";
        } else {
            this.subTemplateId = subTemplateId;
        }
        if ((mask & 4) == 0) {
            this.templateId = "";
        } else {
            this.templateId = templateId;
        }
        if ((mask & 8) == 0) {
            // This default must stay equal to the 3 that serialize treats as skippable, or a
            // contentType skipped on encode would decode as a different value.
            this.contentType = 3;
        } else {
            this.contentType = contentType;
        }
        if ((mask & 16) == 0) {
            this.userContent = "";
        } else {
            this.userContent = userContent;
        }
        if ((mask & 32) == 0) {
            this.tips = "";
        } else {
            this.tips = tips;
        }
        if ((mask & 64) == 0) {
            this.materialList = EmptyList.INSTANCE;
        } else {
            this.materialList = materialList;
        }
        this.selected = false;
    }

    /**
     * Primary constructor. Every reference argument must be non-null. materialList is stored by
     * reference, not copied, so later changes to the caller's list show up here.
     */
    public ParagraphContent(String contentId, String subTemplateId, String templateId, int contentType, String userContent, String tips, List<Material> materialList, boolean selected) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(subTemplateId, "subTemplateId");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(userContent, "userContent");
        Intrinsics.checkNotNullParameter(tips, "tips");
        Intrinsics.checkNotNullParameter(materialList, "materialList");
        this.contentId = contentId;
        this.subTemplateId = subTemplateId;
        this.templateId = templateId;
        this.contentType = contentType;
        this.userContent = userContent;
        this.tips = tips;
        this.materialList = materialList;
        this.selected = selected;
    }

    /**
     * Every field but tips takes its default. A set bit 32 chooses the default "" for tips too;
     * callers leave it clear to supply tips.
     */
    public ParagraphContent(String tips, int defaultsMask) {
        this("", "", "", 3, "", (defaultsMask & 32) != 0 ? "" : tips, EmptyList.INSTANCE, false);
    }
}
