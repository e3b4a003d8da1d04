/*
 * Describes a category made of four strings, three ints and a list of Type entries, and converts
 * it to and from Android Parcels and kotlinx.serialization formats. The Parcel path writes the
 * seven scalar fields, then the list size and each Type in turn; ParcelCreator reads the same
 * sequence back and rebuilds the list one element at a time. The nested $serializer declares eight
 * elements: seven are required, and the list is optional under the key paramsTypeList. Its
 * deserialize records arrivals in a bit mask, and the masked constructor throws if any required
 * bit is missing and uses an empty list when the list never appeared.
 */
package com.melvatra.common.bean.material;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.StringBuilderHelper;

import androidx.activity.ParcelableListReader;
import androidx.activity.ParcelableListWriter;
import androidx.appcompat.widget.HashAndJoinHelper;
import androidx.viewpager.widget.HashCombiner;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import hc.ContentUtils;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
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

@Serializable
public final class MaterialCategory implements Parcelable {
    public final int gradeId;
    public final String pic;
    public final int sort;
    public final String subTitle;
    public final String sucaiCategoryId;
    public final int sucaiCount;
    public final String title;
    /**
     * Deserialization replaces an absent list with the shared empty list, and the Parcel path
     * always supplies a new ArrayList.
     */
    public final List<Type> typeList;

    /** Kotlin callers' names: name = title, subtitle = subTitle, imageUrl = pic, categoryId, types. */
    public String getName() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subTitle;
    }

    public String getImageUrl() {
        return this.pic;
    }

    public String getCategoryId() {
        return this.sucaiCategoryId;
    }

    public List<Type> getTypes() {
        return this.typeList;
    }
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds a MaterialCategory
     * from a Parcel.
     */
    public static final Parcelable.Creator<MaterialCategory> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow writeToParcel exactly: three strings, gradeId, pic, sucaiCount,
            // sort, then the list. Reading an int where a string was written would shift every
            // later value.
            String sucaiCategoryId = parcel.readString();
            String title = parcel.readString();
            String subTitle = parcel.readString();
            int gradeId = parcel.readInt();
            String pic = parcel.readString();
            int sucaiCount = parcel.readInt();
            int sort = parcel.readInt();
            // The list size precedes the elements in the Parcel and sizes the ArrayList up front.
            int typeCount = parcel.readInt();
            ArrayList typeList = new ArrayList(typeCount);
            int index = 0;
            // The loop relies on readInto returning the index that follows the elements it read,
            // and it stops when that index equals typeCount. A count of zero reads nothing and
            // leaves an empty list.
            while (index != typeCount) {
                index = ParcelableListReader.readInto(Type.CREATOR, parcel, typeList, index, 1);
            }
            // The constructor takes the three ints first, unlike the read order, so each local is
            // passed to its own parameter rather than in read order.
            return new MaterialCategory(gradeId, sucaiCount, sort, sucaiCategoryId, title, subTitle, pic, typeList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MaterialCategory[size];
        }
    }

    /**
     * The four strings are null-checked and throw at once; typeList is stored as given.
     */
    public MaterialCategory(int gradeId, int sucaiCount, int sort, String sucaiCategoryId, String title, String subTitle,
            String pic, ArrayList typeList) {
        Intrinsics.checkNotNullParameter(sucaiCategoryId, "sucaiCategoryId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(pic, "pic");
        this.sucaiCategoryId = sucaiCategoryId;
        this.title = title;
        this.subTitle = subTitle;
        this.gradeId = gradeId;
        this.pic = pic;
        this.sucaiCount = sucaiCount;
        this.sort = sort;
        this.typeList = typeList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaterialCategory)) {
            return false;
        }
        MaterialCategory materialCategory = (MaterialCategory) obj;
        // Compares the fields in turn, ints by value and strings by equality, and returns false at
        // the first difference. The lists match only when they hold equal Type elements in the
        // same order, following the List equality rules.
        if (!Intrinsics.areEqual(this.sucaiCategoryId, materialCategory.sucaiCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, materialCategory.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, materialCategory.subTitle)) {
            return false;
        }
        if (this.gradeId != materialCategory.gradeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pic, materialCategory.pic)) {
            return false;
        }
        if (this.sucaiCount != materialCategory.sucaiCount) {
            return false;
        }
        if (this.sort != materialCategory.sort) {
            return false;
        }
        return Intrinsics.areEqual(this.typeList, materialCategory.typeList);
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: sucaiCategoryId's hash times 31 is the seed, then title,
        // subTitle, gradeId, pic, sucaiCount and sort are folded in, each with multiplier 31, and
        // typeList's hash is added last. The field order follows equals, so objects that equals
        // accepts hash alike.
        return this.typeList.hashCode() + HashCombiner.combine(this.sort, HashCombiner.combine(this.sucaiCount,
                HashAndJoinHelper.addHash(this.pic, HashCombiner.combine(this.gradeId,
                        HashAndJoinHelper.addHash(this.subTitle,
                                HashAndJoinHelper.addHash(this.title, this.sucaiCategoryId.hashCode() * 31, 31), 31),
                        31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.builderOf("MaterialCategory(sucaiCategoryId=");
        builder.append(this.sucaiCategoryId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", gradeId=");
        builder.append(this.gradeId);
        builder.append(", pic=");
        builder.append(this.pic);
        builder.append(", sucaiCount=");
        builder.append(this.sucaiCount);
        builder.append(", sort=");
        builder.append(this.sort);
        builder.append(", typeList=");
        return HashAndJoinHelper.appendAndFinish(builder, this.typeList, ')');
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This sequence must match createFromParcel field for field, including the int and string
        // positions.
        parcel.writeString(this.sucaiCategoryId);
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeInt(this.gradeId);
        parcel.writeString(this.pic);
        parcel.writeInt(this.sucaiCount);
        parcel.writeInt(this.sort);
        // Writes the list size and hands back an iterator over its elements.
        Iterator iterator = ParcelableListWriter.writeSizeAndIterate(this.typeList, parcel);
        // Each Type writes itself with the same flags; createFromParcel reads the elements back
        // through Type.CREATOR in the same order.
        while (iterator.hasNext()) {
            ((Type) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public static final class Companion {
        public final KSerializer<MaterialCategory> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seenFields is set when field n was present in the decoded input; the type list is optional.
    public MaterialCategory(int seenFields, int gradeId, int sucaiCount, int sort, String sucaiCategoryId, String title,
            String subTitle, String pic, List typeList) {
        // 127 sets bits 0 through 6, one for each of the seven required elements. If everything
        // except sort arrived, seenFields is 127 - 64 = 63, and 63 & 127 = 63 differs from 127, so
        // decoding fails. Bit 7 (value 128) lies outside the mask because the list may be absent.
        if (127 != (seenFields & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper throws; this line only ends the branch.
            throw null;
        }
        this.sucaiCategoryId = sucaiCategoryId;
        this.title = title;
        this.subTitle = subTitle;
        this.gradeId = gradeId;
        this.pic = pic;
        this.sucaiCount = sucaiCount;
        this.sort = sort;
        // With seenFields 127 the list bit is clear, so the shared empty list is used; with 255
        // the decoded list is kept.
        if ((seenFields & 128) == 0) {
            this.typeList = EmptyList.INSTANCE;
        } else {
            this.typeList = typeList;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MaterialCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares eight elements. Only the last is flagged optional, and its serial name is
            // paramsTypeList rather than the field name, so formats read and write that key.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.melvatra.common.bean.material.MaterialCategory", INSTANCE, 8);
            serialDescriptor.addElement("sucaiCategoryId", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subTitle", false);
            serialDescriptor.addElement("gradeId", false);
            serialDescriptor.addElement("pic", false);
            serialDescriptor.addElement("sucaiCount", false);
            serialDescriptor.addElement("sort", false);
            serialDescriptor.addElement("paramsTypeList", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, MaterialCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = MaterialCategory.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Elements 0 to 6 are always written, using the string or int encoder that matches
            // each declared type.
            output.encodeStringElement(descriptor, 0, value.sucaiCategoryId);
            output.encodeStringElement(descriptor, 1, value.title);
            output.encodeStringElement(descriptor, 2, value.subTitle);
            output.encodeIntElement(descriptor, 3, value.gradeId);
            output.encodeStringElement(descriptor, 4, value.pic);
            output.encodeIntElement(descriptor, 5, value.sucaiCount);
            output.encodeIntElement(descriptor, 6, value.sort);
            // The type list is skipped when it still holds its default empty value.
            if ((!output.shouldEncodeElementDefault(descriptor, 7) && Intrinsics.areEqual(value.typeList, EmptyList.INSTANCE)
                    ? 0 : 1) != 0) {
                // The list is written when the format asks for defaults or when the list is not
                // empty. Under List equality, an empty list of any List class counts as the
                // default.
                output.encodeSerializableElement(descriptor, 7, new ArrayListSerializer(Type.$serializer.INSTANCE),
                        value.typeList);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slots follow the descriptor indexes, and slot 7 is a list serializer wrapping Type's
            // own serializer.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[3] = intSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = intSerializer;
            serializers[6] = intSerializer;
            serializers[7] = new ArrayListSerializer(Type.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public MaterialCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Held as Object because decodeSerializableElement returns an untyped value. It is
            // also passed back in as the previous value, which is null on the first occurrence.
            Object typeList = null;
            int reading = 1;
            String sucaiCategoryId = null;
            String title = null;
            String subTitle = null;
            String pic = null;
            int seenFields = 0;
            // The ints start at 0, but an absent int field fails the mask check, so this 0 never
            // reaches a built object.
            int gradeId = 0;
            int sucaiCount = 0;
            int sort = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // Each case decodes one element by its declared type and sets the matching bit: 1,
                // 2, 4, 8, 0x10, 0x20 and 0x40 for the required fields and 0x80 for the list. Case
                // -1 ends the loop once the input has no more elements.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        sucaiCategoryId = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        subTitle = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        gradeId = input.decodeIntElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        pic = input.decodeStringElement(descriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        sucaiCount = input.decodeIntElement(descriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        sort = input.decodeIntElement(descriptor, 6);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        typeList = input.decodeSerializableElement(descriptor, 7,
                                new ArrayListSerializer(Type.$serializer.INSTANCE), typeList);
                        seenFields |= 0x80;
                        continue;
                    default:
                        // An index outside 0 to 7 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The masked constructor checks for required fields and supplies the empty-list
            // default.
            return new MaterialCategory(seenFields, gradeId, sucaiCount, sort, sucaiCategoryId, title, subTitle, pic,
                    (List) typeList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // MaterialCategory has no type parameters, so this returns the shared array held by
            // ContentUtils.
            return ContentUtils.EMPTY_SERIALIZERS;
        }
    }
}
