/*
 * Paragraph carries one paragraph's data: a required packageId, a type, a video string, a
 * changeable flag, a list of ParagraphTemplate items and two content strings. It moves that data
 * through Android parceling and through kotlinx.serialization. writeToParcel writes the fields in
 * a fixed order that ParcelCreator reads back, and each template parcels itself. The nested
 * $serializer maps the fields to serial names that differ from the Java names. Its deserialize
 * collects the present elements into a bitmask, which the eight-argument constructor uses to
 * require packageId and fill defaults for the rest; serialize can leave out optional values equal
 * to those defaults, since decoding restores them.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.ParcelableListReader;
import androidx.activity.ParcelableListWriter;

import content.ContentUtils;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Paragraph implements Parcelable {
    /**
     * Required in serialized input under the serial name packageId.
     */
    public final String packageId;
    /**
     * Serial name paragraphType; it becomes 2 when absent from serialized input.
     */
    public final int type;
    public final String video;
    /**
     * Serial name hasRandomChange; in a parcel it is stored as an int.
     */
    public final boolean changeable;
    /**
     * Serial name subTemplateResultList; it becomes an empty list when absent from serialized
     * input.
     */
    public final List<ParagraphTemplate> templateList;
    /**
     * Serial name mindmapNodeContent, with a lowercase m in map, so serialized keys must use that
     * spelling.
     */
    public final String mindMapNodeContent;
    public final String userSelectContent;
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Paragraph> CREATOR = new ParcelCreator();

    /**
     * Every reference argument is checked for null, so callers and ParcelCreator must pass
     * non-null strings and a non-null list; the int parameter named paragraph becomes the type
     * field.
     */
    public Paragraph(String packageId, int paragraph, String video, boolean changeable, List<ParagraphTemplate> templateList, String mindMapNodeContent, String userSelectContent) {
        super();
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(templateList, "templateList");
        Intrinsics.checkNotNullParameter(mindMapNodeContent, "mindMapNodeContent");
        Intrinsics.checkNotNullParameter(userSelectContent, "userSelectContent");
        this.packageId = packageId;
        this.type = paragraph;
        this.video = video;
        this.changeable = changeable;
        this.templateList = templateList;
        this.mindMapNodeContent = mindMapNodeContent;
        this.userSelectContent = userSelectContent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Paragraph(packageId=" + this.packageId + ", type=" + this.type + ", video=" + this.video + ", changeable=" + this.changeable + ", templateList=" + this.templateList + ", mindMapNodeContent=" + this.mindMapNodeContent + ", userSelectContent=" + this.userSelectContent + ')';
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Paragraph)) {
            return false;
        }
        Paragraph paragraph = (Paragraph) object;
        // Fields are compared in declaration order and the first mismatch returns false;
        // templateList uses List equality, so the same templates in a different order make two
        // paragraphs unequal.
        if (!Intrinsics.areEqual(this.packageId, paragraph.packageId)) {
            return false;
        }
        if (this.type != paragraph.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, paragraph.video)) {
            return false;
        }
        if (this.changeable != paragraph.changeable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateList, paragraph.templateList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mindMapNodeContent, paragraph.mindMapNodeContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.userSelectContent, paragraph.userSelectContent);
    }

    @Override
    public final int hashCode() {
        // The same scheme as Page is used here: the running total is multiplied by 31 (0x1F)
        // before each field's hash is added.
        int partialHash = ((this.packageId.hashCode() * 31 + Integer.hashCode(this.type)) * 0x1F + this.video.hashCode()) * 0x1F;
        boolean changeableFlag = this.changeable;
        if (changeableFlag) {
            changeableFlag = true;
        }
        // changeable contributes 1 when true and 0 when false.
        return (((partialHash + (changeableFlag ? 1 : 0)) * 0x1F + this.templateList.hashCode()) * 0x1F + this.mindMapNodeContent.hashCode()) * 0x1F + this.userSelectContent.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.packageId);
        out.writeInt(this.type);
        out.writeString(this.video);
        // The boolean is written as an int because ParcelCreator reads it back with readInt() !=
        // 0.
        out.writeInt(this.changeable ? 1 : 0);
        // ParcelCreator reads an int count and then the templates at this point, so what is
        // written here must line up with that count followed by each template's own parcel data.
        Iterator iterator = ParcelableListWriter.writeSizeAndIterate(this.templateList, out);
        while (iterator.hasNext()) {
            ((ParagraphTemplate) iterator.next()).writeToParcel(out, flags);
        }
        // The two strings follow the list, matching the read order in createFromParcel.
        out.writeString(this.mindMapNodeContent);
        out.writeString(this.userSelectContent);
    }

    // Used by the serializer; seen is the bitmask of fields present in the input, absent ones get defaults.
    public Paragraph(int seen, String packageId, int type, String video, boolean changeable, List templateList, String mindMapNodeContent, String userSelectContent) {
        // Bit 1 is packageId, the only element declared non-optional; without it a missing-field
        // exception is raised before any field is assigned.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageId = packageId;
        // Each remaining bit chooses between the decoded value and a default. For input holding
        // only packageId, seen is 1, so the result has type 2, empty strings, false and an empty
        // list.
        if ((seen & 2) == 0) {
            this.type = 2;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.video = "";
        } else {
            this.video = video;
        }
        if ((seen & 8) == 0) {
            this.changeable = false;
        } else {
            this.changeable = changeable;
        }
        if ((seen & 0x10) == 0) {
            this.templateList = EmptyList.INSTANCE;
        } else {
            this.templateList = templateList;
        }
        if ((seen & 0x20) == 0) {
            this.mindMapNodeContent = "";
        } else {
            this.mindMapNodeContent = mindMapNodeContent;
        }
        if ((seen & 0x40) == 0) {
            this.userSelectContent = "";
        } else {
            this.userSelectContent = userSelectContent;
        }
    }

    public static final class Companion {
        public final KSerializer<Paragraph> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Paragraph> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Seven elements; the second argument of addElement marks whether the element may be
            // absent, and only packageId passes false.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.Paragraph", INSTANCE, 7);
            serialDescriptor.addElement("packageId", false);
            // These serial names differ from the Java fields: paragraphType is type,
            // hasRandomChange is changeable and subTemplateResultList is templateList.
            serialDescriptor.addElement("paragraphType", true);
            serialDescriptor.addElement("video", true);
            serialDescriptor.addElement("hasRandomChange", true);
            serialDescriptor.addElement("subTemplateResultList", true);
            serialDescriptor.addElement("mindmapNodeContent", true);
            serialDescriptor.addElement("userSelectContent", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Paragraph value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // packageId has no default, so it is written unconditionally.
            output.encodeStringElement(descriptor, 0, value.packageId);
            // Each optional element is written when output.shouldEncodeElementDefault(descriptor, index) is true or its value
            // differs from the default the decoding constructor supplies. So a type of 2 can be
            // left out and still reads back as 2, while a type of 3 is written.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.type != 2) {
                output.encodeIntElement(descriptor, 1, value.type);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.video, "")) {
                output.encodeStringElement(descriptor, 2, value.video);
            }
            // The default for changeable is false, so true is always written, while false is
            // written only when defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.changeable) {
                output.encodeBooleanElement(descriptor, 3, value.changeable);
            }
            // The comparison with EmptyList.INSTANCE uses List equality, so any empty list counts
            // as the default and is left out unless defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.templateList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, new ArrayListSerializer(ParagraphTemplate.$serializer.INSTANCE), value.templateList);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.mindMapNodeContent, "")) {
                output.encodeStringElement(descriptor, 5, value.mindMapNodeContent);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.userSelectContent, "")) {
                output.encodeStringElement(descriptor, 6, value.userSelectContent);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = BooleanSerializer.INSTANCE;
            // A new ArrayListSerializer wraps ParagraphTemplate's serializer for the list;
            // serialize and deserialize build the same kind of wrapper for index 4.
            serializers[4] = new ArrayListSerializer(ParagraphTemplate.$serializer.INSTANCE);
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            return serializers;
        }

        @Override
        public Paragraph deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Held as Object so it can be passed back into decodeSerializableElement as the
            // previous value, and cast to List only when the Paragraph is built.
            Object templateList = null;
            boolean reading = true;
            String packageId = null;
            String video = null;
            String mindMapNodeContent = null;
            String userSelectContent = null;
            // seen collects one bit per element read: 1, 2, 4, 8, 0x10, 0x20 and 0x40 for indices
            // 0 to 6.
            int seen = 0;
            // These starting values only survive when the matching bit stays clear, and the
            // constructor then replaces them with its defaults, so the 0 here never becomes the
            // type.
            int type = 0;
            boolean changeable = false;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // The -1 index marks the end of the structure.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        packageId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        type = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        video = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        changeable = input.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        templateList = input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer(ParagraphTemplate.$serializer.INSTANCE), templateList);
                        seen |= 0x10;
                        continue;
                    case 5:
                        mindMapNodeContent = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        userSelectContent = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    // Indices above 6 raise UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The eight-argument constructor applies the packageId check and the defaults.
            return new Paragraph(seen, packageId, type, video, changeable, (List) templateList, mindMapNodeContent, userSelectContent);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return ContentUtils.emptySerializers;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String packageId = parcel.readString();
            int type = parcel.readInt();
            String video = parcel.readString();
            // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes.
            boolean changeable = parcel.readInt() != 0;
            // The count read here sizes the list and bounds the loop, which keeps calling
            // ParcelableListReader.readNext with ParagraphTemplate.CREATOR until the index it
            // returns equals the count.
            int templateCount = parcel.readInt();
            ArrayList<ParagraphTemplate> templateList = new ArrayList<>(templateCount);
            for (int index = 0; index != templateCount; index = ParcelableListReader.readNext(ParagraphTemplate.CREATOR, parcel, templateList, index, 1)) {}
            String mindMapNodeContent = parcel.readString();
            String userSelectContent = parcel.readString();
            // Going through the public constructor means a null string read from the parcel fails
            // its null check.
            return new Paragraph(packageId, type, video, changeable, templateList, mindMapNodeContent, userSelectContent);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Paragraph[size];
        }
    }
}
