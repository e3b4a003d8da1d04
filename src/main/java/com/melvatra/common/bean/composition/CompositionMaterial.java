package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import checks.EncodeDefaultsCheck;

import content.ContentUtils;

import eg.q_2;

import fh.h_2;
import fh.m;

import app.paging.ListHashing;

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

import logging.Logger;

import og.i_2;

@h_2
public final class CompositionMaterial implements Parcelable {
    public static final Parcelable.Creator<CompositionMaterial> CREATOR = new CompositionMaterialCreator();
    public static final Companion Companion = new Companion();
    public final String id;
    public final int type;
    public final String title;
    public final String highlightTitle;
    public final String content;
    public final String remark;
    /**
     * favorite and favoriteCount are the only mutable fields, yet both take part in equals and
     * hashCode. Changing them while the object is held in a hash-based collection makes it
     * unreachable by lookup.
     */
    public boolean favorite;
    public final List<Label> labelList;
    public int favoriteCount;
    public final String startFormat;
    public final String endFormat;

    @Override
    public final String toString() {
        return b_2.i(b_2.j("CompositionMaterial(id=").append(this.id).append(", type=").append(this.type).append(", title=").append(this.title).append(", highlightTitle=").append(this.highlightTitle).append(", content=").append(this.content).append(", remark=").append(this.remark).append(", favorite=").append(this.favorite).append(", labelList=").append(this.labelList).append(", favoriteCount=").append(this.favoriteCount).append(", startFormat=").append(this.startFormat).append(", endFormat="), this.endFormat, ')');
    }

    public static final class Companion {
        public final KSerializer<CompositionMaterial> serializer() {
            return CompositionMaterial.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was read, only content (bit 0x10) is required.
    public CompositionMaterial(int seen, String id, int type, String title, String highlightTitle, String content, String remark, boolean favorite, List labelList, int favoriteCount, String startFormat, String endFormat) {
        // Mask 16 is bit 4, which is element index 4 (content). A payload without content fails
        // here, while every other field has a default. For example, seen = 17 (1 + 16) keeps id
        // and content and gives the other nine fields their defaults.
        if (16 != (seen & 16)) {
            Logger.reportMissingFields(seen, 16, CompositionMaterial.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            if ((seen & 1) == 0) {
                this.id = "";
            } else {
                this.id = id;
            }

            if ((seen & 2) == 0) {
                this.type = 0;
            } else {
                this.type = type;
            }

            if ((seen & 4) == 0) {
                this.title = "";
            } else {
                this.title = title;
            }

            if ((seen & 8) == 0) {
                this.highlightTitle = "";
            } else {
                this.highlightTitle = highlightTitle;
            }

            // Taken as passed without a bit check, because the guard above already ensures bit 16
            // is set.
            this.content = content;
            if ((seen & 32) == 0) {
                this.remark = "";
            } else {
                this.remark = remark;
            }

            if ((seen & 64) == 0) {
                this.favorite = false;
            } else {
                this.favorite = favorite;
            }

            if ((seen & 128) == 0) {
                // This default must stay the value serialize compares labelList against at index
                // 7.
                this.labelList = q_2.a;
            } else {
                this.labelList = labelList;
            }

            if ((seen & 256) == 0) {
                this.favoriteCount = 0;
            } else {
                this.favoriteCount = favoriteCount;
            }

            if ((seen & 512) == 0) {
                this.startFormat = "";
            } else {
                this.startFormat = startFormat;
            }

            if ((seen & 1024) == 0) {
                this.endFormat = "";
            } else {
                this.endFormat = endFormat;
            }

        }
    }

    /**
     * Takes an ArrayList, while the serializer constructor accepts any List. createFromParcel
     * passes the ArrayList it fills.
     */
    public CompositionMaterial(String id, int type, String title, String highlightTitle, String content, String remark, boolean favorite, ArrayList labelList, int favoriteCount, String startFormat, String endFormat) {
        i_2.f(id, "id");
        i_2.f(title, "title");
        i_2.f(highlightTitle, "highlightTitle");
        i_2.f(content, "content");
        i_2.f(remark, "remark");
        i_2.f(startFormat, "startFormat");
        i_2.f(endFormat, "endFormat");
        this.id = id;
        this.type = type;
        this.title = title;
        this.highlightTitle = highlightTitle;
        this.content = content;
        this.remark = remark;
        this.favorite = favorite;
        this.labelList = labelList;
        this.favoriteCount = favoriteCount;
        this.startFormat = startFormat;
        this.endFormat = endFormat;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CompositionMaterial)) {
            return false;
        } else {
            CompositionMaterial material = (CompositionMaterial)other;
            if (!i_2.a(this.id, material.id)) {
                return false;
            } else if (this.type != material.type) {
                return false;
            } else if (!i_2.a(this.title, material.title)) {
                return false;
            } else if (!i_2.a(this.highlightTitle, material.highlightTitle)) {
                return false;
            } else if (!i_2.a(this.content, material.content)) {
                return false;
            } else if (!i_2.a(this.remark, material.remark)) {
                return false;
            } else if (this.favorite != material.favorite) {
                return false;
            } else if (!i_2.a(this.labelList, material.labelList)) {
                return false;
            } else if (this.favoriteCount != material.favoriteCount) {
                return false;
            } else if (!i_2.a(this.startFormat, material.startFormat)) {
                return false;
            } else {
                return i_2.a(this.endFormat, material.endFormat);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order equals compares them, each step scaled by 31.
        int idHash = this.id.hashCode() * 31;
        int typeHash = androidx.viewpager.widget.a_2.h(this.type, idHash, 31);
        int titleHash = m0_2.j(this.title, typeHash, 31);
        int highlightTitleHash = m0_2.j(this.highlightTitle, titleHash, 31);
        int contentHash = m0_2.j(this.content, highlightTitleHash, 31);
        int remarkHash = m0_2.j(this.remark, contentHash, 31);
        int favoriteFlag = this.favorite ? 1 : 0;
        // The boolean folds in as 1 or 0 before the multiply. For example, remarkHash 10 with
        // favorite true gives (10 + 1) * 31 = 341.
        int favoriteHash = (remarkHash + favoriteFlag) * 31;
        int labelListHash = ListHashing.combine(this.labelList, favoriteHash, 31);
        int favoriteCountHash = androidx.viewpager.widget.a_2.h(this.favoriteCount, labelListHash, 31);
        int startFormatHash = m0_2.j(this.startFormat, favoriteCountHash, 31);
        // endFormat is added as the last step, without a further multiply by 31.
        return this.endFormat.hashCode() + startFormatHash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // The write order here is the read order in createFromParcel. Adding or moving a field
        // needs the same change on both sides.
        out.writeString(this.id);
        out.writeInt(this.type);
        out.writeString(this.title);
        out.writeString(this.highlightTitle);
        out.writeString(this.content);
        out.writeString(this.remark);
        out.writeInt(this.favorite ? 1 : 0);
        // Writes the list size and hands back an iterator over the labels.
        Iterator iterator = k_2.g(this.labelList, out);

        while (iterator.hasNext()) {
            ((Label)iterator.next()).writeToParcel(out, flags);
        }

        out.writeInt(this.favoriteCount);
        out.writeString(this.startFormat);
        out.writeString(this.endFormat);
    }

    public static final class CompositionMaterialCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            String id = parcel.readString();
            int type = parcel.readInt();
            String title = parcel.readString();
            String highlightTitle = parcel.readString();
            String content = parcel.readString();
            String remark = parcel.readString();
            boolean favorite;
            if (parcel.readInt() != 0) {
                favorite = true;
            } else {
                favorite = false;
            }

            int labelCount = parcel.readInt();
            // A zero count skips the read loop and gives an empty list. A negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            ArrayList labels = new ArrayList(labelCount);
            int index = 0;

            // The outer loop runs once, because it always returns after the labels are read.
            while (true) {
                // Reads one label into the list and returns the next index.
                while (index != labelCount) {
                    index = l_2.d(Label.CREATOR, parcel, labels, index, 1);
                }

                // These reads must follow the label block, matching writeToParcel.
                int favoriteCount = parcel.readInt();
                String startFormat = parcel.readString();
                String endFormat = parcel.readString();
                CompositionMaterial material = new CompositionMaterial(id, type, title, highlightTitle, content, remark, favorite, labels, favoriteCount, startFormat, endFormat);
                return material;
            }
        }

        @Override
        public final Object[] newArray(int size) {
            return new CompositionMaterial[size];
        }
    }

    public static final class $serializer implements j0_2<CompositionMaterial> {
        public static final CompositionMaterial.$serializer INSTANCE;

        static {
            CompositionMaterial.$serializer instance = new CompositionMaterial.$serializer();
            INSTANCE = instance;
            // The count 11 must equal the number of names added below, the length of
            // childSerializers and the bits used up to 1024.
            k1_2 classDescriptor = new k1_2("com.melvatra.common.bean.composition.CompositionMaterial", instance, 11);
            // Wire names such as sucaiId and labelTreeList differ from the field names, and the
            // payload uses these strings.
            classDescriptor.l("sucaiId", true);
            classDescriptor.l("sucaiType", true);
            classDescriptor.l("title", true);
            classDescriptor.l("highlightTitle", true);
            // content is the only element flagged false, matching the required mask 16 in the
            // constructor and its unconditional write in serialize.
            classDescriptor.l("content", false);
            classDescriptor.l("remark", true);
            classDescriptor.l("hasFavorites", true);
            classDescriptor.l("labelTreeList", true);
            classDescriptor.l("favoriteCount", true);
            classDescriptor.l("startFormat", true);
            classDescriptor.l("endFormat", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position is the element index, so this order must match the names above and
            // the indices used in serialize and deserialize.
            return new KSerializer[] {x1_2.a, s0_2.a, x1_2.a, x1_2.a, x1_2.a, x1_2.a, ih.h_2.a, new e_2(Label.$serializer.INSTANCE, 0), s0_2.a, x1_2.a, x1_2.a};
        }

        @Override
        public void serialize(Encoder encoder, CompositionMaterial value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            hh.b_2 output = encoder.c(desc);
            CompositionMaterial.Companion companion = CompositionMaterial.Companion;
            boolean encodeEndFormat = false;
            // encode is reused for every field and set on both branches before each use, so no
            // decision carries over from the previous field.
            boolean encode = true;
            // Fields that still hold their default value are written only when the format asks for defaults.
            if (EncodeDefaultsCheck.shouldEncode(output, "output", desc, "serialDesc", desc) || !i_2.a(value.id, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.t(desc, 0, value.id);
            }

            if (output.G(desc) || value.type != 0) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                // k takes the index before the value, unlike t and s.
                output.k(1, value.type, desc);
            }

            if (output.G(desc) || !i_2.a(value.title, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.t(desc, 2, value.title);
            }

            if (output.G(desc) || !i_2.a(value.highlightTitle, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.t(desc, 3, value.highlightTitle);
            }

            // content has no default, so it is always written.
            output.t(desc, 4, value.content);
            if (output.G(desc) || !i_2.a(value.remark, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.t(desc, 5, value.remark);
            }

            if (output.G(desc) || value.favorite) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.s(desc, 6, value.favorite);
            }

            // The list is compared by equality with the same value the constructor falls back to
            // when index 7 is absent.
            if (output.G(desc) || !i_2.a(value.labelList, q_2.a)) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.B(desc, 7, new e_2(Label.$serializer.INSTANCE, 0), value.labelList);
            }

            if (output.G(desc) || value.favoriteCount != 0) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.k(8, value.favoriteCount, desc);
            }

            if (output.G(desc) || !i_2.a(value.startFormat, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.t(desc, 9, value.startFormat);
            }

            if (output.G(desc) || !i_2.a(value.endFormat, "")) {
                encodeEndFormat = true;
            }

            if (encodeEndFormat) {
                output.t(desc, 10, value.endFormat);
            }

            output.b(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return ContentUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public CompositionMaterial deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            hh.a_2 input = decoder.c(desc);
            input.y();
            // Kept as Object and cast to List only when constructing. The earlier value is handed
            // to each read of index 7.
            Object labels = null;
            String id = null;
            String title = null;
            String highlightTitle = null;
            String content = null;
            String remark = null;
            String startFormat = null;
            String endFormat = null;
            int type = 0;
            boolean favorite = false;
            int favoriteCount = 0;
            int seen1 = 0;
            boolean reading = true;

            while (reading) {
                int index = input.x(desc);
                // Cases match element indices. -1 ends the loop, and any index not listed drops to
                // the throw after the switch.
                switch (index) {
                    case 0:
                        id = input.u(desc, 0);
                        seen1 |= 1;
                        continue;
                    case -1:
                        reading = false;
                        continue;
                    case 1:
                        type = input.l(desc, 1);
                        seen1 |= 2;
                        continue;
                    case 2:
                        title = input.u(desc, 2);
                        seen1 |= 4;
                        continue;
                    case 3:
                        highlightTitle = input.u(desc, 3);
                        seen1 |= 8;
                        continue;
                    case 4:
                        content = input.u(desc, 4);
                        seen1 |= 16;
                        continue;
                    case 5:
                        remark = input.u(desc, 5);
                        seen1 |= 32;
                        continue;
                    case 6:
                        favorite = input.r(desc, 6);
                        seen1 |= 64;
                        continue;
                    case 7:
                        labels = input.p(desc, 7, new e_2(Label.$serializer.INSTANCE, 0), labels);
                        seen1 |= 128;
                        continue;
                    case 8:
                        favoriteCount = input.l(desc, 8);
                        seen1 |= 256;
                        continue;
                    case 9:
                        startFormat = input.u(desc, 9);
                        seen1 |= 512;
                        continue;
                    case 10:
                        endFormat = input.u(desc, 10);
                        seen1 |= 1024;
                        continue;
                }

                // Reached only for an index outside -1..10, since every valid case continues.
                throw new m(index);
            }

            input.b(desc);
            // Nulls left for absent keys are ignored by the constructor because their bits are
            // clear. A missing content fails the required-field check.
            return new CompositionMaterial(seen1, id, type, title, highlightTitle, content, remark, favorite, (List)labels, favoriteCount, startFormat, endFormat);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final SerialDescriptor descriptor;
    }
}
