/*
 * Represents a typed group of Data entries that can move both through kotlinx.serialization and
 * through an Android Parcel. On the serializer path, a three-element descriptor drives an index
 * loop that records the elements read in a bit mask. A mask-taking constructor then requires
 * typeId and text and defaults the list to empty. The Parcel path writes typeId, text and then the
 * list in writeToParcel, and TypeCreator reads them back in that same order into the public
 * constructor. In serialized form the list is keyed as paramsDataList, not dataList.
 */
package com.melvatra.common.bean.material;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;
import androidx.activity.l_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Type implements Parcelable {
    public static final Companion Companion = new Companion();
    public final int typeId;

    public final String text;

    /**
     * Read from and written to the key paramsDataList; it is empty when that key is absent from
     * the input.
     */
    public final List<Data> dataList;

    @Override
    public String toString() {
        return "Type(typeId=" + this.typeId + ", text=" + this.text + ", dataList=" + this.dataList + ')';
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, consistent with the fields equals
        // compares.
        return (((Integer.hashCode(this.typeId) * 31) + this.text.hashCode()) * 31) + this.dataList.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Type)) {
            return false;
        }
        Type type = (Type) o;
        return this.typeId == type.typeId && Intrinsics.areEqual(this.text, type.text) && Intrinsics.areEqual(this.dataList, type.dataList);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order is the read order TypeCreator relies on; reordering either side shifts
        // every later field.
        parcel.writeInt(this.typeId);
        parcel.writeString(this.text);
        // Each Data element then writes itself into the same parcel with the caller's flags.
        Iterator iterator = k_2.g(this.dataList, parcel);
        while (iterator.hasNext()) {
            ((Data) iterator.next()).writeToParcel(parcel, i);
        }
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public Type(int seen, int typeId, String text, List dataList) {
        // typeId is a primitive whose unread value is 0, which looks the same as a real 0, so only
        // the mask shows whether it was read. For example, seen = 2 gives 2 & 3 = 2, and the
        // exception is raised for typeId.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.typeId = typeId;
        this.text = text;
        // Bit 4 is the paramsDataList element.
        if ((seen & 4) != 0) {
            this.dataList = dataList;
            return;
        }
        this.dataList = EmptyList.INSTANCE;
    }

    public static final class $serializer implements GeneratedSerializer<Type> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Three elements; only the list is optional, and its key differs from the field name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.material.Type", $serializer.INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("typeId", false);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("paramsDataList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(Data.$serializer.INSTANCE)};
        }

        @Override
        public Type deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            Object text = null;
            // Starts at 0 only as a placeholder; the mask check in the constructor rejects input
            // where it was never read.
            int typeId = 0;
            Object dataList = null;
            while (reading) {
                int x = compositeDecoder.decodeElementIndex(serialDesc);
                if (x == -1) {
                    reading = false;
                } else if (x == 0) {
                    typeId = compositeDecoder.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                } else if (x == 1) {
                    text = compositeDecoder.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (x == 2) {
                    dataList = compositeDecoder.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(Data.$serializer.INSTANCE), dataList);
                    seen |= 4;
                } else {
                    // Any index past 2 is an element the descriptor does not list.
                    throw new UnknownFieldException(x);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            return new Type(seen, typeId, (String) text, (List) dataList);
        }

        @Override
        public void serialize(Encoder encoder, Type type) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(type, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Type.Companion companion = Type.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeIntElement(serialDesc, 0, type.typeId);
            output.encodeStringElement(serialDesc, 1, type.text);
            // An empty list equals the empty default and is omitted unless the encoder writes
            // defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(type.dataList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(Data.$serializer.INSTANCE), type.dataList);
            }
            output.endStructure(serialDesc);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final static class TypeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            // The element count is read after text, and the list is presized to it.
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            // l_2.d returns the next value of i, and the loop stops when i equals size, so no Data
            // is read when size is 0.
            for (int i = 0; i != size; i = l_2.d(Data.CREATOR, parcel, arrayList, i, 1)) {
            }
            // Builds through the public constructor, which throws if the parcel held a null text.
            return new Type(readInt, readString, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            // Typed array of the requested length for the Parcelable framework; every slot starts
            // null.
            return new Type[i];
        }
    }

    /**
     * Entry point for app code and the parcel path. text must be non-null, and the list is stored
     * as given.
     */
    public Type(int typeId, String text, ArrayList<Data> dataList) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.typeId = typeId;
        this.text = text;
        this.dataList = dataList;
    }

    public static final Parcelable.Creator<Type> CREATOR = new TypeCreator();
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Type> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
