package com.melvatra.common.bean.composition;

import ah.z_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.activity.m;
import androidx.appcompat.widget.m0_2;

import c6.c_2;

import app.paging.k0_2;

import eg.q_2;

import fh.h_2;

import ih.e_2;
import ih.j0_2;
import ih.k1_2;
import ih.s0_2;
import ih.x1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import og.i_2;

@h_2
public final class ParagraphContent implements Parcelable {
    public final String contentId;
    public final String subTemplateId;
    public final String templateId;
    public final int contentType;
    /**
     * userContent and selected are the only mutable fields, and equals and hashCode both read
     * them. Change them only while the instance is not held as a key in a hash-based set or map.
     */
    public String userContent;
    public final String tips;
    public final List<Material> materialList;
    public boolean selected;
    public static final Parcelable.Creator<ParagraphContent> CREATOR = new ParcelCreator();
    public static final Companion Companion = new Companion();

    public static final class ParcelCreator implements Parcelable.Creator<ParagraphContent> {
        @Override // android.os.Parcelable.Creator
        public final ParagraphContent createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            String contentId = parcel.readString();
            String subTemplateId = parcel.readString();
            String templateId = parcel.readString();
            int contentType = parcel.readInt();
            String userContent = parcel.readString();
            String tips = parcel.readString();
            // Expects an int count followed by that many Material entries; a count of 0 yields an
            // empty list.
            int materialCount = parcel.readInt();
            ArrayList<Material> materials = new ArrayList<>(materialCount);
            for (int i = 0; i != materialCount; i = l_2.d(Material.CREATOR, parcel, materials, i, 1)) {
            }
            // The trailing int restores selected, and any non-zero value means true. It is read
            // last because writeToParcel writes it last.
            return new ParagraphContent(contentId, subTemplateId, templateId, contentType, userContent, tips, materials, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final ParagraphContent[] newArray(int size) {
            return new ParagraphContent[size];
        }
    }

    public static final class Companion {
        public final KSerializer<ParagraphContent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<ParagraphContent> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element indices follow registration order, 0 through 6. They must stay aligned with
            // serialize, childSerializers, the deserialize switch and the mask bits, where bit n
            // is 1 << n. Every element is registered as optional, so any of them may be absent
            // from input.
            k1_2 serialDescriptor = new k1_2("com.melvatra.common.bean.composition.ParagraphContent", INSTANCE, 7);
            serialDescriptor.l("contentId", true);
            serialDescriptor.l("subTemplateId", true);
            serialDescriptor.l("templateId", true);
            serialDescriptor.l("contentType", true);
            serialDescriptor.l("userContent", true);
            serialDescriptor.l("tips", true);
            // The wire key differs from the field name. Renaming materialList leaves this key
            // unchanged, but editing this string stops existing data from matching.
            serialDescriptor.l("materialResultList", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, ParagraphContent value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            hh.b_2 output = encoder.c(descriptor);
            Companion companion = ParagraphContent.Companion;
            boolean encodeDefaults = c_2.g(output, "output", descriptor, "serialDesc", descriptor);
            // Fields holding their default value are only written when defaults are encoded
            if (encodeDefaults || !i_2.a(value.contentId, "")) {
                output.t(descriptor, 0, value.contentId);
            }
            if (output.G(descriptor) || !i_2.a(value.subTemplateId, "")) {
                output.t(descriptor, 1, value.subTemplateId);
            }
            if (output.G(descriptor) || !i_2.a(value.templateId, "")) {
                output.t(descriptor, 2, value.templateId);
            }
            // 3 is the default for contentType. It must equal the fallback in both the mask
            // constructor and the defaults-mask constructor.
            if (output.G(descriptor) || value.contentType != 3) {
                output.k(3, value.contentType, descriptor);
            }
            if (output.G(descriptor) || !i_2.a(value.userContent, "")) {
                output.t(descriptor, 4, value.userContent);
            }
            if (output.G(descriptor) || !i_2.a(value.tips, "")) {
                output.t(descriptor, 5, value.tips);
            }
            if (output.G(descriptor) || !i_2.a(value.materialList, q_2.a)) {
                output.B(descriptor, 6, new e_2(Material.$serializer.INSTANCE, 0), value.materialList);
            }
            output.b(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[7];
            x1_2 stringSerializer = x1_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = s0_2.a;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = new e_2(Material.$serializer.INSTANCE, 0);
            return serializers;
        }

        @Override
        public ParagraphContent deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            hh.a_2 input = decoder.c(descriptor);
            input.y();
            Object materialList = null;
            boolean reading = true;
            String contentId = null;
            String subTemplateId = null;
            String templateId = null;
            String userContent = null;
            String tips = null;
            // Bit mask of the fields present in the input
            int mask = 0;
            int contentType = 0;
            while (reading) {
                // -1 ends the object, and an index outside 0..6 throws fh.m. A string key that
                // appears twice keeps its last value.
                int index = input.x(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        contentId = input.u(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        subTemplateId = input.u(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        templateId = input.u(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        contentType = input.l(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        userContent = input.u(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        tips = input.u(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        materialList = input.p(descriptor, 6, new e_2(Material.$serializer.INSTANCE, 0), materialList);
                        mask |= 64;
                        break;
                    default:
                        throw new fh.m(index);
                }
            }
            input.b(descriptor);
            // For example, input holding only contentId and contentType gives mask 1 | 8 = 9. The
            // other five fields then take their defaults: "" for the strings and q_2.a for the
            // list.
            return new ParagraphContent(mask, contentId, subTemplateId, templateId, contentType, userContent, tips, (List) materialList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return hc.a_2.h;
        }
    }

    public ParagraphContent() {
        // 255 sets bits 1 through 128, so every field takes its default. Bit 32 also replaces the
        // null tips argument with "".
        this(null, 255);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphContent)) {
            return false;
        }
        ParagraphContent paragraphContent = (ParagraphContent) obj;
        return i_2.a(this.contentId, paragraphContent.contentId) && i_2.a(this.subTemplateId, paragraphContent.subTemplateId) && i_2.a(this.templateId, paragraphContent.templateId) && this.contentType == paragraphContent.contentType && i_2.a(this.userContent, paragraphContent.userContent) && i_2.a(this.tips, paragraphContent.tips) && i_2.a(this.materialList, paragraphContent.materialList) && this.selected == paragraphContent.selected;
    }

    public final int hashCode() {
        // Fields are chained with a 31 multiplier in the same order equals compares them, and
        // selected adds 1 or 0 at the end. Any field added to equals needs adding here too.
        int hash = k0_2.c(this.materialList, m0_2.j(this.tips, m0_2.j(this.userContent, androidx.viewpager.widget.a_2.h(this.contentType, m0_2.j(this.templateId, m0_2.j(this.subTemplateId, this.contentId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        boolean selected = this.selected;
        int selectedHash = selected ? 1 : 0;
        return hash + selectedHash;
    }

    public final String toString() {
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
        i_2.f(parcel, "out");
        parcel.writeString(this.contentId);
        parcel.writeString(this.subTemplateId);
        parcel.writeString(this.templateId);
        parcel.writeInt(this.contentType);
        parcel.writeString(this.userContent);
        parcel.writeString(this.tips);
        // createFromParcel reads the list as an int count followed by the entries, so this part
        // must produce that layout.
        Iterator iterator = k_2.g(this.materialList, parcel);
        while (iterator.hasNext()) {
            ((Material) iterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.selected ? 1 : 0);
    }

    /**
     * Used by deserialize. A clear bit marks a field absent from input, and that field gets its
     * default. A set bit takes the decoded value as given. selected always starts false here.
     */
    public ParagraphContent(int mask, String contentId, String subTemplateId, String templateId, int contentType, String userContent, String tips, List materialList) {
        if ((mask & 0) != 0) {
            z_2.v(mask, 0, $serializer.INSTANCE.getDescriptor());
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
            this.materialList = q_2.a;
        } else {
            this.materialList = materialList;
        }
        this.selected = false;
    }

    public ParagraphContent(String contentId, String subTemplateId, String templateId, int contentType, String userContent, String tips, List<Material> materialList, boolean selected) {
        i_2.f(contentId, "contentId");
        i_2.f(subTemplateId, "subTemplateId");
        i_2.f(templateId, "templateId");
        i_2.f(userContent, "userContent");
        i_2.f(tips, "tips");
        i_2.f(materialList, "materialList");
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
     * A set bit chooses the default for that field. A clear bit passes null (0 for contentType) to
     * the full constructor, except bit 32, which passes the tips argument. Callers leave only bit
     * 32 clear to supply tips.
     */
    public ParagraphContent(String tips, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) != 0 ? "" : null, (defaultsMask & 4) != 0 ? "" : null, (defaultsMask & 8) != 0 ? 3 : 0, (defaultsMask & 16) != 0 ? "" : null, (defaultsMask & 32) != 0 ? "" : tips, (defaultsMask & 64) != 0 ? q_2.a : null, false);
    }
}
