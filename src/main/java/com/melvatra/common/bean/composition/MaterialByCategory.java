/*
 * Describes a paged query for materials in one category: a category id, a list of MaterialType
 * entries, a position id, and a page number and size. Instances cross Android parcels through
 * MaterialByCategoryCreator and writeToParcel, and kotlinx.serialization through $serializer,
 * where the list travels under the serial name queryParams. Only the list is optional when
 * decoding: if it is absent, the mask constructor substitutes the shared empty list, and serialize
 * omits the list again while it equals that empty list. The parcel reader expects the list between
 * categoryId and the three ints, as an int count followed by elements read with
 * MaterialType.CREATOR.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;

import app.paging.k0_2;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MaterialByCategory implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<MaterialByCategory> CREATOR = new MaterialByCategoryCreator();
    /**
     * Single shared instance whose serializer() hands out $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String categoryId;
    public final int pageNo;
    public final int pageSize;
    public final int positionId;
    /**
     * Declared as List, while the plain constructor takes an ArrayList and the mask constructor
     * may store the shared empty list. Both constructors store the reference they are given.
     */
    public final List<MaterialType> type;

    /**
     * Constructor used by createFromParcel and by ordinary code. Only categoryId is null-checked
     * here.
     */
    public MaterialByCategory(String categoryId, ArrayList type, int positionId, int pageNo, int pageSize) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.categoryId = categoryId;
        this.type = type;
        this.positionId = positionId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * Mask constructor for deserialize. The bits are 1 categoryId, 2 type, 4 positionId, 8 pageNo
     * and 16 pageSize. 29 = 1+4+8+16 leaves out bit 2, so every element except the list is
     * required. For example, seen = 29 passes and stores the empty list, and seen = 31 passes and
     * keeps the decoded list. seen = 23 lacks pageNo: 23 & 29 = 21, so it fails.
     */
    public MaterialByCategory(int seen, String categoryId, List type, int positionId, int pageNo, int pageSize) {
        if (29 != (seen & 29)) {
            // reports the missing required fields and does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 29, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categoryId = categoryId;
        // A clear bit 2 means the list never appeared in the input. The default is stored instead
        // of the null local from deserialize.
        if ((seen & 2) == 0) {
            this.type = EmptyList.INSTANCE;
        } else {
            this.type = type;
        }
        this.positionId = positionId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public static final class MaterialByCategoryCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MaterialByCategory[size];
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String categoryId = parcel.readString();
            int count = parcel.readInt();
            // The list is read right after categoryId and before the three ints, matching where
            // writeToParcel handles it. A negative count makes the ArrayList constructor throw.
            ArrayList list = new ArrayList<>(count);
            // each step reads one element into the list and returns the next index
            for (int i = 0; i != count; i = l_2.d(MaterialType.CREATOR, parcel, list, i, 1)) {
            }
            // The order positionId, pageNo, pageSize must match the three writeInt calls.
            int positionId = parcel.readInt();
            int pageNo = parcel.readInt();
            int pageSize = parcel.readInt();
            return new MaterialByCategory(categoryId, list, positionId, pageNo, pageSize);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from categoryId's hash times 31, folds in the list, positionId and pageNo through
        // the helpers with the running result, and adds pageSize's hash last.
        int result = this.categoryId.hashCode() * 31;
        result = k0_2.c(this.type, result, 31);
        result = androidx.viewpager.widget.a_2.h(this.positionId, result, 31);
        result = androidx.viewpager.widget.a_2.h(this.pageNo, result, 31);
        return Integer.hashCode(this.pageSize) + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces MaterialByCategory(categoryId=..., type=..., positionId=..., pageNo=...,
        // pageSize=...). The list is printed through its own toString.
        StringBuilder sb = b_2.j("MaterialByCategory(categoryId=");
        sb.append(this.categoryId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", positionId=");
        sb.append(this.positionId);
        sb.append(", pageNo=");
        sb.append(this.pageNo);
        sb.append(", pageSize=");
        return l_2.f(sb, this.pageSize, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same reference short-cuts to true. Otherwise the lists are compared with equals,
            // so an empty ArrayList and the shared empty list count as equal, and the three ints
            // must match exactly.
            return (obj instanceof MaterialByCategory) && Intrinsics.areEqual(this.categoryId, ((MaterialByCategory) obj).categoryId) && Intrinsics.areEqual(this.type, ((MaterialByCategory) obj).type) && this.positionId == ((MaterialByCategory) obj).positionId && this.pageNo == ((MaterialByCategory) obj).pageNo && this.pageSize == ((MaterialByCategory) obj).pageSize;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The layout is categoryId, the list, then positionId, pageNo and pageSize;
        // createFromParcel reads in this same order.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.categoryId);
        // Each element writes itself with the same flags, so its layout must be what
        // MaterialType.CREATOR reads back in createFromParcel.
        Iterator iterator = k_2.g(this.type, parcel);
        while (iterator.hasNext()) {
            ((MaterialType) iterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.positionId);
        parcel.writeInt(this.pageNo);
        parcel.writeInt(this.pageSize);
    }

    /**
     * Serializer shared through INSTANCE; the static block builds its descriptor once, when the
     * class is loaded.
     */
    public static final class $serializer implements GeneratedSerializer<MaterialByCategory> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer materialByCategorySerializer = new $serializer();
            INSTANCE = materialByCategorySerializer;
            // Element 1 is the only optional one (true), and its serial name is queryParams rather
            // than the field name type. The other four are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.MaterialByCategory", materialByCategorySerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("categoryId", false);
            pluginGeneratedSerialDescriptor.addElement("queryParams", true);
            pluginGeneratedSerialDescriptor.addElement("positionId", false);
            pluginGeneratedSerialDescriptor.addElement("pageNo", false);
            pluginGeneratedSerialDescriptor.addElement("pageSize", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // MaterialByCategory has no type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, MaterialByCategory materialByCategory) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(materialByCategory, "value");
            SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = MaterialByCategory.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, materialByCategory.categoryId);
            // the list is skipped while it still holds its default value, unless the encoder asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(materialByCategory.type, EmptyList.INSTANCE)) {
                // An empty ArrayList also equals the empty list, so it is omitted too. It then
                // decodes back as the shared empty list rather than an ArrayList.
                output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(MaterialType.Companion.serializer()), materialByCategory.type);
            }
            // The three ints are always written, so a zero page number or page size is still
            // emitted.
            output.encodeIntElement(descriptor, 2, materialByCategory.positionId);
            output.encodeIntElement(descriptor, 3, materialByCategory.pageNo);
            output.encodeIntElement(descriptor, 4, materialByCategory.pageSize);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The list serializer wraps MaterialType's own serializer. A new one is built on each
            // call, as in serialize and deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(MaterialType.Companion.serializer()), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public MaterialByCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // the result is not used; elements are always read by index
            input.decodeSequentially();
            // Held as Object because the element comes back untyped. It is also passed back as the
            // previous value, so a repeated queryParams element is decoded with the earlier list
            // at hand.
            Object type = null;
            boolean reading = true;
            String categoryId = null;
            // one bit per element that was read
            int seen = 0;
            // The ints start at 0, but the mask check rejects any required int left unread, so
            // these starting values never reach an instance.
            int positionId = 0;
            int pageNo = 0;
            int pageSize = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    categoryId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    type = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(MaterialType.Companion.serializer()), type);
                    seen |= 2;
                } else if (index == 2) {
                    positionId = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    pageNo = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    pageSize = input.decodeIntElement(descriptor, 4);
                    seen |= 16;
                } else {
                    // Any index beyond 4 is outside this descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The cast is unchecked. When the list was absent, type is still null and the
            // constructor replaces it with the empty list.
            return new MaterialByCategory(seen, categoryId, (List) type, positionId, pageNo, pageSize);
        }
    }

    public static final class Companion {
        /**
         * Entry point for code that needs the MaterialByCategory serializer, for example to pass
         * to a kotlinx.serialization format.
         */
        public final KSerializer<MaterialByCategory> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
