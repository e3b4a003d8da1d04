/*
 * Holds one course plan and carries it across two formats: kotlinx.serialization through the
 * nested $serializer, and Android Parcel through writeToParcel and CoursePlanCreator. The
 * serializer writes elements by index against a 14-element descriptor. It skips optional elements
 * that are still at their default, and some serial names differ from the field names. Decoding
 * accepts elements in any order and records each index that arrived as a bit in a mask. The
 * mask-taking constructor uses that mask to reject input that lacks a required element and to fill
 * the missing optional ones with defaults. The parcel path writes and reads the same fields in one
 * fixed order, so writeToParcel and createFromParcel must change together.
 */
package com.melvatra.common.bean.study;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.m0_2;

import app.paging.k0_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CoursePlan implements Parcelable {
    /**
     * Companion.serializer() hands out the single $serializer instance, so callers can get the
     * serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Rebuilds instances from a Parcel; its read sequence is bound to the write sequence in
     * writeToParcel.
     */
    public static final Parcelable.Creator<CoursePlan> CREATOR = new CoursePlanCreator();
    public final String clickCount;
    public final String content;
    public final String cover;
    public final int courseCount;
    /**
     * Travels under the serial name isFree; when that element is absent from the input,
     * deserialization leaves it 0.
     */
    public final int free;
    public final String gradeTermName;
    public final String highlightTitle;
    public final List<String> labelList;
    /**
     * The one non-final field, so it can change after construction; its value still takes part in
     * equals, hashCode and the isLastStudy element.
     */
    public boolean lastStudy;
    public final String planId;
    public final int planType;
    /**
     * Travels under the serial name difficultyIndex; when that element is absent from the input,
     * deserialization sets it to 5, not 0.
     */
    public final int rating;
    /**
     * Serialized under the element name subTitle, which differs in case from this field name.
     */
    public final String subtitle;
    public final String title;

    /**
     * Kotlin callers' names: id = planId, type = planType, freeType = free (1: free plan),
     * description = content, learnerCount = clickCount.
     */
    public String getId() {
        return this.planId;
    }

    public int getType() {
        return this.planType;
    }

    public int getFreeType() {
        return this.free;
    }

    public String getDescription() {
        return this.content;
    }

    public String getLearnerCount() {
        return this.clickCount;
    }

    public String getCoverUrl() {
        return this.cover;
    }

    public static final class Companion {
        public final KSerializer<CoursePlan> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoursePlan> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below; INSTANCE is declared first, so it is already
         * non-null when it is passed to the descriptor as owner.
         */
        public static final SerialDescriptor descriptor;

        static {
            // The boolean in each addElement call marks the element optional. The seven marked
            // true have defaults in the mask-taking constructor, and the seven marked false form
            // the 499 mask. These indices are shared by serialize, childSerializers and
            // deserialize, so reordering an element means reordering it in all of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.study.CoursePlan", INSTANCE, 14);
            generatedDescriptor.addElement("planId", false);
            generatedDescriptor.addElement("planType", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("highlightTitle", true);
            generatedDescriptor.addElement("subTitle", false);
            generatedDescriptor.addElement("content", false);
            generatedDescriptor.addElement("cover", false);
            generatedDescriptor.addElement("courseCount", false);
            generatedDescriptor.addElement("clickCount", false);
            generatedDescriptor.addElement("gradeTermName", true);
            generatedDescriptor.addElement("labelList", true);
            generatedDescriptor.addElement("difficultyIndex", true);
            generatedDescriptor.addElement("isFree", true);
            generatedDescriptor.addElement("isLastStudy", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CoursePlan value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Elements are written in index order; the seven required ones are written
            // unconditionally, and the optional ones depend on the checks below.
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = CoursePlan.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.planId);
            output.encodeIntElement(descriptor, 1, value.planType);
            // Optional fields are written only when they differ from their defaults
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(descriptor, 2, value.title);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.highlightTitle, "")) {
                output.encodeStringElement(descriptor, 3, value.highlightTitle);
            }
            output.encodeStringElement(descriptor, 4, value.subtitle);
            output.encodeStringElement(descriptor, 5, value.content);
            output.encodeStringElement(descriptor, 6, value.cover);
            output.encodeIntElement(descriptor, 7, value.courseCount);
            output.encodeStringElement(descriptor, 8, value.clickCount);
            if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.gradeTermName, "")) {
                output.encodeStringElement(descriptor, 9, value.gradeTermName);
            }
            // The comparison uses list equality, so an empty ArrayList from the parcel path also
            // counts as the default and is skipped.
            if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(value.labelList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 10, new ArrayListSerializer(StringSerializer.INSTANCE), value.labelList);
            }
            // Example: with rating 5 and default encoding off, element 11 is skipped and a reader
            // restores 5; a rating of 3 is written out.
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.rating != 5) {
                output.encodeIntElement(descriptor, 11, value.rating);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.free != 0) {
                output.encodeIntElement(descriptor, 12, value.free);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.lastStudy) {
                output.encodeBooleanElement(descriptor, 13, value.lastStudy);
            }
            // Closes the structure only after the last element, so the encoder sees one complete
            // object.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one serializer per descriptor index in the same order; slot 10 wraps the
            // string serializer in ArrayListSerializer for labelList.
            KSerializer[] serializers = new KSerializer[14];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = intSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = intSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = new ArrayListSerializer(stringSerializer);
            serializers[11] = intSerializer;
            serializers[12] = intSerializer;
            serializers[13] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public CoursePlan deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // The initial null, 0 and false values reach the object only for elements that were
            // present. Absent optional elements are replaced by defaults in the mask-taking
            // constructor, and absent required ones cause it to throw.
            Object labelList = null;
            String planId = null;
            String title = null;
            String highlightTitle = null;
            String subtitle = null;
            String content = null;
            String cover = null;
            String clickCount = null;
            String gradeTermName = null;
            boolean reading = true;
            int seen = 0;
            int planType = 0;
            int courseCount = 0;
            int rating = 0;
            int free = 0;
            boolean lastStudy = false;
            // Runs until decodeElementIndex returns -1, the end-of-structure marker; elements may
            // arrive in any order, and each one sets its own bit in seen.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        planId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        planType = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        highlightTitle = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        subtitle = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        content = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        cover = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        courseCount = input.decodeIntElement(descriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        clickCount = input.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        gradeTermName = input.decodeStringElement(descriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        // Passes whatever labelList was decoded so far, or null, as the previous
                        // value for this element.
                        labelList = input.decodeSerializableElement(descriptor, 10, new ArrayListSerializer(StringSerializer.INSTANCE), labelList);
                        seen |= 0x400;
                        break;
                    case 11:
                        rating = input.decodeIntElement(descriptor, 11);
                        seen |= 0x800;
                        break;
                    case 12:
                        free = input.decodeIntElement(descriptor, 12);
                        seen |= 0x1000;
                        break;
                    case 13:
                        lastStudy = input.decodeBooleanElement(descriptor, 13);
                        seen |= 0x2000;
                        break;
                    default:
                        // Any index outside 0 to 13 stops decoding with UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Hands the raw mask and every local to the mask-taking constructor, which validates
            // the required bits and applies the defaults.
            return new CoursePlan(seen, planId, planType, title, highlightTitle, subtitle, content, cover, courseCount, clickCount, gradeTermName, (List) labelList, rating, free, lastStudy);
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

    public static final class CoursePlanCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: planId, planType, title, highlightTitle, subtitle,
            // content, cover, courseCount, clickCount, gradeTermName, labelList, rating and free,
            // then an int that becomes lastStudy as true when it is non-zero.
            return new CoursePlan(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new CoursePlan[size];
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, because none of the written values need special marshalling flags such as
        // file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks identity first, then compares all 14 fields; Intrinsics.areEqual counts two nulls
        // as equal and otherwise calls equals, so for labelList the list contents decide, not the
        // list class.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoursePlan)) {
            return false;
        }
        CoursePlan coursePlan = (CoursePlan) obj;
        if (!Intrinsics.areEqual(this.planId, coursePlan.planId)) {
            return false;
        }
        if (this.planType != coursePlan.planType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, coursePlan.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightTitle, coursePlan.highlightTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, coursePlan.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, coursePlan.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, coursePlan.cover)) {
            return false;
        }
        if (this.courseCount != coursePlan.courseCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickCount, coursePlan.clickCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gradeTermName, coursePlan.gradeTermName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelList, coursePlan.labelList)) {
            return false;
        }
        if (this.rating != coursePlan.rating) {
            return false;
        }
        if (this.free != coursePlan.free) {
            return false;
        }
        return this.lastStudy == coursePlan.lastStudy;
    }

    @Override
    public int hashCode() {
        // Starts from planId's hash times 31 and threads the running value through nested helper
        // calls in field order, each called with 31. It adds 1 at the end when lastStudy is set,
        // so the same fields that decide equals feed the hash.
        int hashCode = this.planId.hashCode();
        return (this.lastStudy ? 1 : 0) + androidx.viewpager.widget.a_2.h(this.free, androidx.viewpager.widget.a_2.h(this.rating, k0_2.c(this.labelList, m0_2.j(this.gradeTermName, m0_2.j(this.clickCount, androidx.viewpager.widget.a_2.h(this.courseCount, m0_2.j(this.cover, m0_2.j(this.content, m0_2.j(this.subtitle, m0_2.j(this.highlightTitle, m0_2.j(this.title, androidx.viewpager.widget.a_2.h(this.planType, hashCode * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return "CoursePlan(planId=" + this.planId + ", planType=" + this.planType + ", title=" + this.title + ", highlightTitle=" + this.highlightTitle + ", subtitle=" + this.subtitle + ", content=" + this.content + ", cover=" + this.cover + ", courseCount=" + this.courseCount + ", clickCount=" + this.clickCount + ", gradeTermName=" + this.gradeTermName + ", labelList=" + this.labelList + ", rating=" + this.rating + ", free=" + this.free + ", lastStudy=" + this.lastStudy + ")";
    }

    /**
     * Used by the parcel path. Every reference argument is null-checked before any field is
     * assigned, so a null argument throws NullPointerException and no object is built.
     */
    public CoursePlan(String planId, int planType, String title, String highlightTitle, String subtitle, String content, String cover, int courseCount, String clickCount, String gradeTermName, ArrayList<String> labelList, int rating, int free, boolean lastStudy) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(highlightTitle, "highlightTitle");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(clickCount, "clickCount");
        Intrinsics.checkNotNullParameter(gradeTermName, "gradeTermName");
        Intrinsics.checkNotNullParameter(labelList, "labelList");
        this.planId = planId;
        this.planType = planType;
        this.title = title;
        this.highlightTitle = highlightTitle;
        this.subtitle = subtitle;
        this.content = content;
        this.cover = cover;
        this.courseCount = courseCount;
        this.clickCount = clickCount;
        this.gradeTermName = gradeTermName;
        this.labelList = labelList;
        this.rating = rating;
        this.free = free;
        this.lastStudy = lastStudy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the contract that CoursePlanCreator reads back; lastStudy is stored
        // as the int 1 or 0 because it is written with writeInt.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.planId);
        parcel.writeInt(this.planType);
        parcel.writeString(this.title);
        parcel.writeString(this.highlightTitle);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.content);
        parcel.writeString(this.cover);
        parcel.writeInt(this.courseCount);
        parcel.writeString(this.clickCount);
        parcel.writeString(this.gradeTermName);
        parcel.writeStringList(this.labelList);
        parcel.writeInt(this.rating);
        parcel.writeInt(this.free);
        parcel.writeInt(this.lastStudy ? 1 : 0);
    }

    // Used by the serializer; seen is a bitmask of the fields present in the input
    public CoursePlan(int seen, String planId, int planType, String title, String highlightTitle, String subtitle, String content, String cover, int courseCount, String clickCount, String gradeTermName, List labelList, int rating, int free, boolean lastStudy) {
        // 499 is 0x1F3, the bits for indices 0, 1 and 4 to 8: planId, planType, subTitle, content,
        // cover, courseCount and clickCount. Example: input without cover leaves bit 0x40 clear,
        // so seen & 499 is 435, and the missing-field exception is thrown.
        if (499 != (seen & 499)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 499, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.planId = planId;
        this.planType = planType;
        // Each optional element falls back when its bit is clear: title bit 4, highlightTitle 8,
        // gradeTermName 512, labelList 1024, rating 2048 with default 5, free 4096, and lastStudy
        // 8192.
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
        this.subtitle = subtitle;
        this.content = content;
        this.cover = cover;
        this.courseCount = courseCount;
        this.clickCount = clickCount;
        if ((seen & 512) == 0) {
            this.gradeTermName = "";
        } else {
            this.gradeTermName = gradeTermName;
        }
        // When the element was absent, labelList holds the shared empty-list singleton, not an
        // ArrayList.
        this.labelList = (seen & 1024) == 0 ? EmptyList.INSTANCE : labelList;
        if ((seen & 2048) == 0) {
            this.rating = 5;
        } else {
            this.rating = rating;
        }
        if ((seen & 4096) == 0) {
            this.free = 0;
        } else {
            this.free = free;
        }
        if ((seen & 8192) == 0) {
            this.lastStudy = false;
        } else {
            this.lastStudy = lastStudy;
        }
    }
}
