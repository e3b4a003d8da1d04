package com.melvatra.common.bean.composition;

import ah.z_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import app.paging.k0_2;

import eg.EmptyList;

import fh.Serializable;
import fh.UnknownFieldException;

import ih.GeneratedSerializer;
import ih.PluginGeneratedSerialDescriptor;
import ih.StringSerializer;
import ih.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hh.CompositeDecoder;
import hh.CompositeEncoder;
import hc.a_2;

import og.Intrinsics;

/**
 * Serialized two ways, as kotlinx.serialization data and as an Android Parcel. The field order of
 * each format must match its own read and write code.
 */
@Serializable
public final class FinishedComposition implements Parcelable {
    public static final Parcelable.Creator<FinishedComposition> CREATOR = new FinishedCompositionCreator();
    public static final Companion Companion = new Companion();
    public final String currentPackageId;
    public final List<String> templateIdList;
    public final List<Paragraph> paragraphList;
    public final String templateId;
    public final String title;
    public final String userSubjectContent;

    // Used by the generated serializer; the bits of seen mark which fields were present.
    public FinishedComposition(int seen, String currentPackageId, String title, String userSubjectContent,
                               List paragraphList, String templateId, List templateIdList) {
        // The required fields are bits 0, 1 and 3 (currentPackageId, title,
        // paragraphNodeResultList). Their mask is 1 + 2 + 8 = 0xb = 11, so decoding fails here if
        // any one is absent.
        if (11 != (seen & 0xb)) {
            z_2.v(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentPackageId = currentPackageId;
        this.title = title;
        // Absent optional fields take the same defaults that serialize() leaves out. Keep these
        // defaults in step with the checks in serialize().
        if ((seen & 4) == 0) {
            this.userSubjectContent = "";
        } else {
            this.userSubjectContent = userSubjectContent;
        }
        this.paragraphList = paragraphList;
        if ((seen & 0x10) == 0) {
            this.templateId = "";
        } else {
            this.templateId = templateId;
        }
        if ((seen & 0x20) == 0) {
            this.templateIdList = EmptyList.a;
        } else {
            this.templateIdList = templateIdList;
        }
    }

    public FinishedComposition(String currentPackageId, String title, String userSubjectContent,
                               ArrayList<Paragraph> paragraphList, String templateId,
                               ArrayList<String> templateIdList) {
        Intrinsics.f(currentPackageId, "currentPackageId");
        Intrinsics.f(title, "title");
        Intrinsics.f(userSubjectContent, "userSubjectContent");
        Intrinsics.f(templateId, "templateId");
        Intrinsics.f(templateIdList, "templateIdList");
        this.currentPackageId = currentPackageId;
        this.title = title;
        this.userSubjectContent = userSubjectContent;
        this.paragraphList = paragraphList;
        this.templateId = templateId;
        this.templateIdList = templateIdList;
    }

    public static final class $serializer implements GeneratedSerializer<FinishedComposition> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.melvatra.common.bean.composition.FinishedComposition", INSTANCE, 6);
            generatedSerialDescriptor.l("currentPackageId", false);
            generatedSerialDescriptor.l("title", false);
            generatedSerialDescriptor.l("userSubjectContent", true);
            // The wire key is "paragraphNodeResultList" while the field is paragraphList. Renaming
            // the key breaks existing data. Indices 0 to 5 follow this order and must match the
            // deserialize cases and the seen bits.
            generatedSerialDescriptor.l("paragraphNodeResultList", false);
            generatedSerialDescriptor.l("templateId", true);
            generatedSerialDescriptor.l("templateIdList", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries line up with descriptor indices 0 to 5.
            return new KSerializer[]{StringSerializer.a, StringSerializer.a, StringSerializer.a,
                    new e_2(Paragraph.$serializer.INSTANCE, 0), StringSerializer.a,
                    new e_2(StringSerializer.a, 0)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return a_2.h;
        }

        @Override
        public final FinishedComposition deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.c(descriptor);
            compositeDecoder.y();
            String currentPackageId = null;
            String title = null;
            String userSubjectContent = null;
            Object paragraphList = null;
            String templateId = null;
            Object templateIdList = null;
            int seen = 0;
            boolean running = true;
            while (running) {
                // Keys may arrive in any order. Index -1 ends the loop, and each index k sets bit
                // 1 << k in seen.
                int index = compositeDecoder.x(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        currentPackageId = compositeDecoder.u(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = compositeDecoder.u(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        userSubjectContent = compositeDecoder.u(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        paragraphList = compositeDecoder.p(descriptor, 3,
                                new e_2(Paragraph.$serializer.INSTANCE, 0), paragraphList);
                        seen |= 8;
                        break;
                    case 4:
                        templateId = compositeDecoder.u(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        templateIdList = compositeDecoder.p(descriptor, 5,
                                new e_2(StringSerializer.a, 0), templateIdList);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.b(descriptor);

            // The seen-mask constructor rejects input lacking a required field.
            return new FinishedComposition(seen, currentPackageId, title, userSubjectContent,
                    (List) paragraphList, templateId, (List) templateIdList);
        }

        @Override
        public final void serialize(Encoder encoder, FinishedComposition value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.c(descriptor);
            Companion unused = FinishedComposition.Companion;
            Intrinsics.f(compositeEncoder, "output");
            Intrinsics.f(descriptor, "serialDesc");
            compositeEncoder.t(descriptor, 0, value.currentPackageId);
            compositeEncoder.t(descriptor, 1, value.title);
            // Optional fields are written only if they differ from their default or
            // compositeEncoder.G(descriptor) is true. A left-out value decodes back to the same
            // default.
            if (compositeEncoder.G(descriptor) || !Intrinsics.a(value.userSubjectContent, "")) {
                compositeEncoder.t(descriptor, 2, value.userSubjectContent);
            }
            compositeEncoder.B(descriptor, 3, new e_2(Paragraph.$serializer.INSTANCE, 0), value.paragraphList);
            if (compositeEncoder.G(descriptor) || !Intrinsics.a(value.templateId, "")) {
                compositeEncoder.t(descriptor, 4, value.templateId);
            }
            if (compositeEncoder.G(descriptor) || !Intrinsics.a(value.templateIdList, EmptyList.a)) {
                compositeEncoder.B(descriptor, 5, new e_2(StringSerializer.a, 0), value.templateIdList);
            }
            compositeEncoder.b(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<FinishedComposition> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class FinishedCompositionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            // Reads must mirror writeToParcel exactly: three strings, the paragraph count and
            // paragraphs, templateId, then the string list.
            String currentPackageId = parcel.readString();
            String title = parcel.readString();
            String userSubjectContent = parcel.readString();
            int size = parcel.readInt();
            ArrayList paragraphs = new ArrayList(size);
            // The loop stops only when i equals size exactly.
            for (int i = 0; i != size; i = l_2.d(Paragraph.CREATOR, parcel, paragraphs, i, 1)) {
            }
            String templateId = parcel.readString();
            return new FinishedComposition(currentPackageId, title, userSubjectContent, paragraphs, templateId,
                    parcel.createStringArrayList());
        }

        @Override
        public Object[] newArray(int size) {
            return new FinishedComposition[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishedComposition)) {
            return false;
        }
        FinishedComposition finishedComposition = (FinishedComposition) obj;
        if (!Intrinsics.a(this.currentPackageId, finishedComposition.currentPackageId)) {
            return false;
        }
        if (!Intrinsics.a(this.title, finishedComposition.title)) {
            return false;
        }
        if (!Intrinsics.a(this.userSubjectContent, finishedComposition.userSubjectContent)) {
            return false;
        }
        if (!Intrinsics.a(this.paragraphList, finishedComposition.paragraphList)) {
            return false;
        }
        if (!Intrinsics.a(this.templateId, finishedComposition.templateId)) {
            return false;
        }
        if (!Intrinsics.a(this.templateIdList, finishedComposition.templateIdList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31 in the same order equals() compares them.
        int hashCode = this.currentPackageId.hashCode() * 31;
        int titleHash = m0_2.j(this.title, hashCode, 31);
        int contentHash = m0_2.j(this.userSubjectContent, titleHash, 31);
        int paragraphHash = k0_2.c(this.paragraphList, contentHash, 31);
        int templateHash = m0_2.j(this.templateId, paragraphHash, 31);
        return this.templateIdList.hashCode() + templateHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FinishedComposition(");
        sb.append("currentPackageId=").append(this.currentPackageId).append(", ");
        sb.append("title=").append(this.title).append(", ");
        sb.append("userSubjectContent=").append(this.userSubjectContent).append(", ");
        sb.append("paragraphList=").append(this.paragraphList).append(", ");
        sb.append("templateId=").append(this.templateId).append(", ");
        sb.append("templateIdList=").append(this.templateIdList);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.f(out, "out");
        // Write order is the contract with createFromParcel. Changing one side without the other
        // corrupts every later field.
        out.writeString(this.currentPackageId);
        out.writeString(this.title);
        out.writeString(this.userSubjectContent);
        // Writes the list size and returns an iterator over the paragraphs.
        Iterator iterator = k_2.g(this.paragraphList, out);
        while (iterator.hasNext()) {
            ((Paragraph) iterator.next()).writeToParcel(out, flags);
        }
        out.writeString(this.templateId);
        out.writeStringList(this.templateIdList);
    }
}
