/*
 * Describes a study plan that moves through kotlinx.serialization via the nested generated
 * serializer, and through Android Parcels via PlanCreator and writeToParcel. The descriptor
 * declares eleven elements. The first eight are required; gradeTermName, labelList and rating
 * (stored under the key difficultyIndex) are optional, with defaults of an empty string, an empty
 * list and 5. Deserialization collects a bit mask of the elements read and passes it to the mask
 * constructor, which enforces the required ones and fills in defaults. The plain constructor
 * serves Parcel reads and direct creation.
 */
package com.melvatra.common.bean.study;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.result.d;
import androidx.appcompat.widget.o0_2;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import text.BuilderEnds;

@Serializable
public final class Plan implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static CREATOR field to rebuild a Plan from a Parcel.
     */
    public static final Parcelable.Creator<Plan> CREATOR = new PlanCreator();
    public final String planId;
    public final int planType;
    public final String title;
    public final String subTitle;
    public final String content;
    public final String cover;
    public final int courseCount;
    public final String clickCount;
    public final String gradeTermName;
    /**
     * Holds the decoded or unparcelled list, or the shared EmptyList when deserialization finds no
     * labelList key.
     */
    public final List<String> labelList;
    /**
     * Becomes 5 when decoding finds no difficultyIndex. The Parcel and plain-constructor paths
     * store whatever value they are given.
     */
    public final int rating;

    public static final class PlanCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Plan[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads values in exactly the order writeToParcel writes them: string, int, four
            // strings, int, two strings, string list, int. A change on one side must be mirrored
            // on the other, or the values land in the wrong fields.
            return new Plan(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt());
        }
    }

    public static final class Companion {
        public final KSerializer<Plan> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each set bit in seen marks a field that the deserializer has read; unread optional fields get defaults.
    public Plan(int seen, String planId, int planType, String title, String subTitle, String content, String cover, int courseCount, String clickCount, String gradeTermName, List<String> labelList, int rating) {
        // Bits 0 to 7 (mask 255) are the eight required elements. Bits 8 to 10 (256, 512, 1024)
        // are optional and only tested below. Example: all required keys plus difficultyIndex give
        // seen 255 + 1024 = 1279, which passes, and gradeTermName and labelList then take their
        // defaults.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.planId = planId;
        this.planType = planType;
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.cover = cover;
        this.courseCount = courseCount;
        this.clickCount = clickCount;
        // A clear bit 8 means gradeTermName was absent, so the null local from deserialize is
        // replaced with an empty string.
        if ((seen & 256) == 0) {
            this.gradeTermName = "";
        } else {
            this.gradeTermName = gradeTermName;
        }
        if ((seen & 512) == 0) {
            // EmptyList is the same value serialize compares against, so an absent list is read
            // back as empty and is not written out again.
            this.labelList = EmptyList.INSTANCE;
        } else {
            this.labelList = labelList;
        }
        if ((seen & 1024) == 0) {
            // Five is also the value serialize skips. A rating of 5 is therefore omitted on output
            // and restored here on input.
            this.rating = 5;
        } else {
            this.rating = rating;
        }
    }

    @Override
    public final int describeContents() {
        // Zero says the parcelled content carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plan)) {
            return false;
        }
        Plan plan = (Plan) obj;
        // All eleven fields take part. labelList uses List equality through Intrinsics.areEqual,
        // so an empty ArrayList and EmptyList compare equal.
        return Intrinsics.areEqual(this.planId, plan.planId) && this.planType == plan.planType && Intrinsics.areEqual(this.title, plan.title) && Intrinsics.areEqual(this.subTitle, plan.subTitle) && Intrinsics.areEqual(this.content, plan.content) && Intrinsics.areEqual(this.cover, plan.cover) && this.courseCount == plan.courseCount && Intrinsics.areEqual(this.clickCount, plan.clickCount) && Intrinsics.areEqual(this.gradeTermName, plan.gradeTermName) && Intrinsics.areEqual(this.labelList, plan.labelList) && this.rating == plan.rating;
    }

    @Override
    public final int hashCode() {
        // Starts from planId's hash times 31 and folds in the other ten fields in declaration
        // order, passing 31 at each step. rating is added last through Integer.hashCode.
        return Integer.hashCode(this.rating) + b_2.e(this.labelList, o0_2.g(this.gradeTermName, o0_2.g(this.clickCount, d.g(this.courseCount, o0_2.g(this.cover, o0_2.g(this.content, o0_2.g(this.subTitle, o0_2.g(this.title, d.g(this.planType, this.planId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every field under its Java name, so rating appears as rating rather than its wire
        // key difficultyIndex.
        StringBuilder builder = b_2.j("Plan(planId=");
        builder.append(this.planId);
        builder.append(", planType=");
        builder.append(this.planType);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", cover=");
        builder.append(this.cover);
        builder.append(", courseCount=");
        builder.append(this.courseCount);
        builder.append(", clickCount=");
        builder.append(this.clickCount);
        builder.append(", gradeTermName=");
        builder.append(this.gradeTermName);
        builder.append(", labelList=");
        builder.append(this.labelList);
        builder.append(", rating=");
        return BuilderEnds.finish(builder, this.rating, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes in the same order that createFromParcel reads. labelList goes out as a string
        // list, and flags is not consulted.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.planId);
        parcel.writeInt(this.planType);
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.content);
        parcel.writeString(this.cover);
        parcel.writeInt(this.courseCount);
        parcel.writeString(this.clickCount);
        parcel.writeString(this.gradeTermName);
        parcel.writeStringList(this.labelList);
        parcel.writeInt(this.rating);
    }

    /**
     * Used by createFromParcel and by direct callers. It null-checks the eight reference
     * parameters but applies no defaults, so the caller supplies gradeTermName, labelList and
     * rating itself.
     */
    public Plan(String planId, int planType, String title, String subTitle, String content, String cover, int courseCount, String clickCount, String gradeTermName, ArrayList<String> labelList, int rating) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(clickCount, "clickCount");
        Intrinsics.checkNotNullParameter(gradeTermName, "gradeTermName");
        Intrinsics.checkNotNullParameter(labelList, "labelList");
        this.planId = planId;
        this.planType = planType;
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.cover = cover;
        this.courseCount = courseCount;
        this.clickCount = clickCount;
        this.gradeTermName = gradeTermName;
        this.labelList = labelList;
        this.rating = rating;
    }

    public static final class $serializer implements GeneratedSerializer<Plan> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Eleven elements fix the indexes 0 to 10 shared by serialize, deserialize,
            // childSerializers and the seen bits, where bit n stands for index n.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.study.Plan", INSTANCE, 11);
            elements.addElement("planId", false);
            elements.addElement("planType", false);
            elements.addElement("title", false);
            elements.addElement("subTitle", false);
            elements.addElement("content", false);
            elements.addElement("cover", false);
            elements.addElement("courseCount", false);
            elements.addElement("clickCount", false);
            // true marks this element and the two after it as optional, which is what lets the
            // mask constructor accept them missing.
            elements.addElement("gradeTermName", true);
            elements.addElement("labelList", true);
            // rating is read and written under the key difficultyIndex.
            elements.addElement("difficultyIndex", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Plan value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The eight required elements are always written, in index order.
            output.encodeStringElement(serialDesc, 0, value.planId);
            output.encodeIntElement(serialDesc, 1, value.planType);
            output.encodeStringElement(serialDesc, 2, value.title);
            output.encodeStringElement(serialDesc, 3, value.subTitle);
            output.encodeStringElement(serialDesc, 4, value.content);
            output.encodeStringElement(serialDesc, 5, value.cover);
            output.encodeIntElement(serialDesc, 6, value.courseCount);
            output.encodeStringElement(serialDesc, 7, value.clickCount);
            // Optional fields are written only when they differ from their defaults or defaults are encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(value.gradeTermName, "")) {
                output.encodeStringElement(serialDesc, 8, value.gradeTermName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(value.labelList, EmptyList.INSTANCE)) {
                // A new ArrayListSerializer of strings is built on each call, as it also is in
                // deserialize and childSerializers.
                output.encodeSerializableElement(serialDesc, 9, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.labelList);
            }
            // Example: a rating of 5 is skipped unless the format forces defaults. A rating of 3
            // is written as difficultyIndex 3.
            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.rating != 5) {
                output.encodeIntElement(serialDesc, 10, value.rating);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order. Index 9 is a list of strings; the others are
            // plain String or Int.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer<>(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public Plan deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is ignored, so every format goes through the index loop below.
            input.decodeSequentially();
            // Declared as Object because decodeSerializableElement returns a generic value. It is
            // cast to List when the Plan is built.
            Object labelList = null;
            String planId = null;
            String title = null;
            String subTitle = null;
            String content = null;
            String cover = null;
            String clickCount = null;
            String gradeTermName = null;
            boolean reading = true;
            int seen = 0;
            int planType = 0;
            int courseCount = 0;
            // This zero only reaches the object if bit 10 is set; otherwise the constructor
            // substitutes 5.
            int rating = 0;
            while (reading) {
                // -1 ends the loop, and any index above 10 throws UnknownFieldException. A
                // repeated key overwrites the earlier value.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        planId = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        planType = input.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        subTitle = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        content = input.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        cover = input.decodeStringElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        courseCount = input.decodeIntElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        clickCount = input.decodeStringElement(serialDesc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        gradeTermName = input.decodeStringElement(serialDesc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        // The current labelList is passed in as the previous value. It is null
                        // unless the key already appeared earlier in the same object.
                        labelList = input.decodeSerializableElement(serialDesc, 9, new ArrayListSerializer<>(StringSerializer.INSTANCE), labelList);
                        seen |= 512;
                        break;
                    case 10:
                        rating = input.decodeIntElement(serialDesc, 10);
                        seen |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // The mask decides which optional locals are kept and which the constructor replaces
            // with defaults.
            return new Plan(seen, planId, planType, title, subTitle, content, cover, courseCount, clickCount, gradeTermName, (List) labelList, rating);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
