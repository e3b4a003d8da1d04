/*
 * Models a composition material entry: an id and type, titles, body text, a remark, a mutable
 * favorite flag and count, a list of Label objects and two format strings. It can be flattened
 * into an Android Parcel, whose write and read order must match field for field, and encoded with
 * kotlinx.serialization through a nested generated serializer. That serializer maps wire names
 * such as sucaiId, hasFavorites and labelTreeList onto the fields. It always writes content and
 * leaves out every other field that still holds its default, unless the encoder asks for defaults.
 * Decoding records which of the eleven elements were read in a bit mask; the mask-taking
 * constructor rejects input without content and defaults the rest.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import checks.EncodeDefaultsCheck;

import content.ContentUtils;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.paging.ListHashing;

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

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CompositionMaterial implements Parcelable {
    public static final Parcelable.Creator<CompositionMaterial> CREATOR = new CompositionMaterialCreator();
    public static final Companion Companion = new Companion();
    /**
     * The eleven fields follow the same order as the descriptor indexes 0 to 10 and the parcel
     * layout; keep all three in step when adding or moving one.
     */
    public final String id;
    public final int type;
    public final String title;
    public final String highlightTitle;
    public final String content;
    public final String remark;
    /**
     * favorite and favoriteCount are the only non-final fields, and both take part in equals and
     * hashCode, so changing either after an instance is put in a hash-based collection leaves it
     * filed under its old hash.
     */
    public boolean favorite;
    /**
     * Decoding without labels leaves Kotlin's EmptyList here, while the parcel path always stores
     * an ArrayList.
     */
    public final List<Label> labelList;
    public int favoriteCount;
    public final String startFormat;
    public final String endFormat;

    /** Kotlin callers read and flip the flag as the property isFavorite. */
    public boolean isFavorite() {
        return this.favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Returns the stored list reference itself.
     */
    public List<Label> getLabels() {
        return this.labelList;
    }

    /** The page screen's names: the opening format text, the closing format text and the remark. */
    public String getGuideText() {
        return this.startFormat;
    }

    public String getExtraContent() {
        return this.endFormat;
    }

    public String getComment() {
        return this.remark;
    }

    /**
     * Returns id, which travels on the wire as sucaiId.
     */
    public String getMaterialId() {
        return this.id;
    }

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
        // Example: seen = 17 (bits 1 and 16) keeps id and content and defaults the other nine
        // fields; seen = 1 lacks bit 16, so the missing-field exception is raised with the
        // descriptor, which supplies the element names.
        if (16 != (seen & 16)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, CompositionMaterial.$serializer.INSTANCE.getDescriptor());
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

            // content is taken as is with no default, because passing the check above means bit 16
            // was set.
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
                // Absent labels get the shared EmptyList, which serialize treats as the default
                // and leaves out on encode.
                this.labelList = EmptyList.INSTANCE;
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
     * Every String parameter is checked non-null before any field is set; labelList is stored as
     * passed, so the instance holds the caller's list.
     */
    public CompositionMaterial(String id, int type, String title, String highlightTitle, String content, String remark, boolean favorite, ArrayList labelList, int favoriteCount, String startFormat, String endFormat) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(highlightTitle, "highlightTitle");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(startFormat, "startFormat");
        Intrinsics.checkNotNullParameter(endFormat, "endFormat");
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
            // Fields are compared in declaration order and the method returns false at the first
            // mismatch; strings and the list use null-tolerant equality, so label lists compare
            // element by element.
            if (!Intrinsics.areEqual(this.id, material.id)) {
                return false;
            } else if (this.type != material.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, material.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.highlightTitle, material.highlightTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, material.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remark, material.remark)) {
                return false;
            } else if (this.favorite != material.favorite) {
                return false;
            } else if (!Intrinsics.areEqual(this.labelList, material.labelList)) {
                return false;
            } else if (this.favoriteCount != material.favoriteCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.startFormat, material.startFormat)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.endFormat, material.endFormat);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running value with multiplier 31, in declaration order and
        // starting from id's hash; the fields are the same ones equals compares, so equal
        // instances hash alike.
        int idHash = this.id.hashCode() * 31;
        int typeHash = androidx.viewpager.widget.a_2.h(this.type, idHash, 31);
        int titleHash = m0_2.j(this.title, typeHash, 31);
        int highlightTitleHash = m0_2.j(this.highlightTitle, titleHash, 31);
        int contentHash = m0_2.j(this.content, highlightTitleHash, 31);
        int remarkHash = m0_2.j(this.remark, contentHash, 31);
        int favoriteFlag = this.favorite ? 1 : 0;
        // The flag adds 0 or 1 before the next multiply; for example, a running value of 10 after
        // remark becomes (10 + 1) * 31 = 341 when favorite is true and 10 * 31 = 310 when false.
        int favoriteHash = (remarkHash + favoriteFlag) * 31;
        int labelListHash = ListHashing.combine(this.labelList, favoriteHash, 31);
        int favoriteCountHash = androidx.viewpager.widget.a_2.h(this.favoriteCount, labelListHash, 31);
        int startFormatHash = m0_2.j(this.startFormat, favoriteCountHash, 31);
        // endFormat's hash is added last, with no further multiply.
        return this.endFormat.hashCode() + startFormatHash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeInt(this.type);
        out.writeString(this.title);
        out.writeString(this.highlightTitle);
        out.writeString(this.content);
        out.writeString(this.remark);
        // The flag is stored as 1 or 0; createFromParcel treats any nonzero int as true.
        out.writeInt(this.favorite ? 1 : 0);
        // Writes the list size and hands back an iterator over the labels.
        Iterator iterator = k_2.g(this.labelList, out);

        // Each label writes itself right after the size, so the reader can loop that many times
        // through Label.CREATOR.
        while (iterator.hasNext()) {
            ((Label)iterator.next()).writeToParcel(out, flags);
        }

        // These last three writes must stay after the labels, because the reader reaches them only
        // once it has consumed every label.
        out.writeInt(this.favoriteCount);
        out.writeString(this.startFormat);
        out.writeString(this.endFormat);
    }

    public static final class CompositionMaterialCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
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

            // A negative count makes the ArrayList constructor throw, and a count of 0 skips the
            // label loop entirely.
            int labelCount = parcel.readInt();
            ArrayList labels = new ArrayList(labelCount);
            int index = 0;

            // The outer loop runs once, because the return below ends it after the labels and the
            // trailing fields are read.
            while (true) {
                // Reads one label into the list and returns the next index.
                while (index != labelCount) {
                    index = l_2.d(Label.CREATOR, parcel, labels, index, 1);
                }

                int favoriteCount = parcel.readInt();
                String startFormat = parcel.readString();
                String endFormat = parcel.readString();
                // Any string read back as null fails the constructor's non-null checks; the label
                // list is always a fresh ArrayList.
                CompositionMaterial material = new CompositionMaterial(id, type, title, highlightTitle, content, remark, favorite, labels, favoriteCount, startFormat, endFormat);
                return material;
            }
        }

        @Override
        public final Object[] newArray(int size) {
            return new CompositionMaterial[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<CompositionMaterial> {
        public static final CompositionMaterial.$serializer INSTANCE;

        static {
            CompositionMaterial.$serializer instance = new CompositionMaterial.$serializer();
            INSTANCE = instance;
            // Eleven elements; each addElement call takes the next index from 0 to 10, and element
            // i is tracked by bit 1 shifted left by i in the seen mask.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CompositionMaterial", instance, 11);
            classDescriptor.addElement("sucaiId", true);
            classDescriptor.addElement("sucaiType", true);
            classDescriptor.addElement("title", true);
            classDescriptor.addElement("highlightTitle", true);
            // content is the only element marked non-optional, which matches the required bit 16
            // in the mask-taking constructor.
            classDescriptor.addElement("content", false);
            classDescriptor.addElement("remark", true);
            classDescriptor.addElement("hasFavorites", true);
            classDescriptor.addElement("labelTreeList", true);
            classDescriptor.addElement("favoriteCount", true);
            classDescriptor.addElement("startFormat", true);
            classDescriptor.addElement("endFormat", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions here must line up with the descriptor indexes, including the Label list
            // serializer at 7.
            return new KSerializer[] {StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, new ArrayListSerializer(Label.$serializer.INSTANCE), IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, CompositionMaterial value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            CompositionMaterial.Companion companion = CompositionMaterial.Companion;
            boolean encodeEndFormat = false;
            // encode is reassigned before each optional field is written, so its starting value
            // never reaches a write.
            boolean encode = true;
            // Fields that still hold their default value are written only when the format asks for defaults.
            if (EncodeDefaultsCheck.shouldEncode(output, "output", desc, "serialDesc", desc) || !Intrinsics.areEqual(value.id, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.encodeStringElement(desc, 0, value.id);
            }

            if (output.shouldEncodeElementDefault(desc, 1) || value.type != 0) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                // encodeIntElement takes (desc, index, value) like the other writes.
                output.encodeIntElement(desc, 1, value.type);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.title, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.encodeStringElement(desc, 2, value.title);
            }

            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.highlightTitle, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.encodeStringElement(desc, 3, value.highlightTitle);
            }

            // content is written unconditionally because it has no default.
            output.encodeStringElement(desc, 4, value.content);
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.remark, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.encodeStringElement(desc, 5, value.remark);
            }

            if (output.shouldEncodeElementDefault(desc, 6) || value.favorite) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.encodeBooleanElement(desc, 6, value.favorite);
            }

            // Intrinsics.areEqual compares by list equality, so any empty list, including an empty
            // ArrayList from a parcel, counts as the default and is left out unless defaults are
            // requested.
            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.labelList, EmptyList.INSTANCE)) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                // A fresh list serializer wrapping Label's serializer encodes each element.
                output.encodeSerializableElement(desc, 7, new ArrayListSerializer(Label.$serializer.INSTANCE), value.labelList);
            }

            if (output.shouldEncodeElementDefault(desc, 8) || value.favoriteCount != 0) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.encodeIntElement(desc, 8, value.favoriteCount);
            }

            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.startFormat, "")) {
                encode = true;
            } else {
                encode = false;
            }

            if (encode) {
                output.encodeStringElement(desc, 9, value.startFormat);
            }

            if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.endFormat, "")) {
                encodeEndFormat = true;
            }

            if (encodeEndFormat) {
                output.encodeStringElement(desc, 10, value.endFormat);
            }

            // Closes the structure opened by beginStructure after all eleven element checks.
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return ContentUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public CompositionMaterial deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // labels is held as Object because decodeSerializableElement returns it untyped; it is
            // cast to List only when the result is built.
            Object labels = null;
            String id = null;
            String title = null;
            String highlightTitle = null;
            String content = null;
            String remark = null;
            String startFormat = null;
            String endFormat = null;
            // Primitive locals start at the values the constructor would default to, but only the
            // seen bits decide which decoded values are used.
            int type = 0;
            boolean favorite = false;
            int favoriteCount = 0;
            int seen1 = 0;
            boolean reading = true;

            // Cases use continue to fetch the next index; only an index that is neither -1 nor 0
            // to 10 falls past the switch to the UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen1 |= 1;
                        continue;
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        reading = false;
                        continue;
                    case 1:
                        type = input.decodeIntElement(desc, 1);
                        seen1 |= 2;
                        continue;
                    case 2:
                        title = input.decodeStringElement(desc, 2);
                        seen1 |= 4;
                        continue;
                    case 3:
                        highlightTitle = input.decodeStringElement(desc, 3);
                        seen1 |= 8;
                        continue;
                    case 4:
                        content = input.decodeStringElement(desc, 4);
                        seen1 |= 16;
                        continue;
                    case 5:
                        remark = input.decodeStringElement(desc, 5);
                        seen1 |= 32;
                        continue;
                    case 6:
                        favorite = input.decodeBooleanElement(desc, 6);
                        seen1 |= 64;
                        continue;
                    case 7:
                        labels = input.decodeSerializableElement(desc, 7, new ArrayListSerializer(Label.$serializer.INSTANCE), labels);
                        seen1 |= 128;
                        continue;
                    case 8:
                        favoriteCount = input.decodeIntElement(desc, 8);
                        seen1 |= 256;
                        continue;
                    case 9:
                        startFormat = input.decodeStringElement(desc, 9);
                        seen1 |= 512;
                        continue;
                    case 10:
                        endFormat = input.decodeStringElement(desc, 10);
                        seen1 |= 1024;
                        continue;
                }

                throw new UnknownFieldException(index);
            }

            input.endStructure(desc);
            // If content never arrived, bit 16 is unset and the constructor throws instead of
            // returning an instance.
            return new CompositionMaterial(seen1, id, type, title, highlightTitle, content, remark, favorite, (List)labels, favoriteCount, startFormat, endFormat);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final SerialDescriptor descriptor;
    }
}
