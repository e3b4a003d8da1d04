/*
 * Holds one finished composition (package id, title, subject text, a list of Paragraph entries, a
 * template id and a list of template ids) and converts it through both kotlinx.serialization and
 * an Android Parcel. The nested $serializer decodes elements by index and collects a bit mask of
 * the ones it saw. It then builds the object through the bit-mask constructor, which rejects
 * missing required fields and fills defaults for missing optional ones. Other code uses the plain
 * constructor. writeToParcel and FinishedCompositionCreator must handle the fields in the same
 * fixed order. The element indexes used in deserialize and serialize must stay aligned with the
 * descriptor and with the bits of seen.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import app.paging.k0_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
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

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final, so an instance does not change after construction; equals and toString
 * cover all six fields.
 */
@Serializable
public final class FinishedComposition implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which reads fields back in
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<FinishedComposition> CREATOR = new FinishedCompositionCreator();
    public static final Companion Companion = new Companion();
    public final String currentPackageId;
    public final List<String> templateIdList;
    /**
     * This field is encoded and decoded under the serial name "paragraphNodeResultList", not its
     * Java name, so serialized data carries that key.
     */
    public final List<Paragraph> paragraphList;
    public final String templateId;
    public final String title;
    public final String userSubjectContent;

    // Used by the generated serializer; the bits of seen mark which fields were present.
    public FinishedComposition(int seen, String currentPackageId, String title, String userSubjectContent,
                               List paragraphList, String templateId, List templateIdList) {
        // Mask 0xb (binary 1011) keeps bits 0, 1 and 3, the required currentPackageId, title and
        // paragraph list. For example seen = 7 (binary 0111) gives 7 & 11 = 3, not 11, so input
        // with no paragraph list fails here with a missing-field exception.
        if (11 != (seen & 0xb)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentPackageId = currentPackageId;
        this.title = title;
        // Bits 2, 4 and 5 mark the optional elements. An unset bit means the input lacked that
        // element, so the default empty string or EmptyList replaces the null the decoder left in
        // that slot.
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
            this.templateIdList = EmptyList.INSTANCE;
        } else {
            this.templateIdList = templateIdList;
        }
    }

    /**
     * The three strings, templateId and templateIdList are checked and throw at once when null.
     * Both lists are stored by reference as passed in.
     */
    public FinishedComposition(String currentPackageId, String title, String userSubjectContent,
                               ArrayList<Paragraph> paragraphList, String templateId,
                               ArrayList<String> templateIdList) {
        Intrinsics.checkNotNullParameter(currentPackageId, "currentPackageId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(userSubjectContent, "userSubjectContent");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(templateIdList, "templateIdList");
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
            // Six elements are registered in index order 0 to 5. This order is what
            // decodeElementIndex reports and what serialize passes. The boolean flag marks an
            // element optional, and that flag matches the bits that get defaults in the mask
            // constructor.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.melvatra.common.bean.composition.FinishedComposition", INSTANCE, 6);
            generatedSerialDescriptor.addElement("currentPackageId", false);
            generatedSerialDescriptor.addElement("title", false);
            generatedSerialDescriptor.addElement("userSubjectContent", true);
            generatedSerialDescriptor.addElement("paragraphNodeResultList", false);
            generatedSerialDescriptor.addElement("templateId", true);
            generatedSerialDescriptor.addElement("templateIdList", true);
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
            // The child serializers follow the same index order as the descriptor elements, string
            // for 0 to 2 and 4 and list serializers for 3 and 5.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    new ArrayListSerializer(Paragraph.$serializer.INSTANCE), StringSerializer.INSTANCE,
                    new ArrayListSerializer(StringSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final FinishedComposition deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            String currentPackageId = null;
            String title = null;
            String userSubjectContent = null;
            // The list slots are typed Object so that the value decoded so far can be passed back
            // into decodeSerializableElement if the same element appears again.
            Object paragraphList = null;
            String templateId = null;
            Object templateIdList = null;
            // seen gets one bit per decoded element index (index 0 sets 1, index 3 sets 8, index 5
            // sets 32) and is handed to the mask constructor, which checks the required bits and
            // applies defaults.
            int seen = 0;
            boolean running = true;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    // An index of -1 means the decoder has no more elements, which ends the loop.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        currentPackageId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        userSubjectContent = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        paragraphList = compositeDecoder.decodeSerializableElement(descriptor, 3,
                                new ArrayListSerializer(Paragraph.$serializer.INSTANCE), paragraphList);
                        seen |= 8;
                        break;
                    case 4:
                        templateId = compositeDecoder.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        templateIdList = compositeDecoder.decodeSerializableElement(descriptor, 5,
                                new ArrayListSerializer(StringSerializer.INSTANCE), templateIdList);
                        seen |= 32;
                        break;
                    // An index outside 0 to 5 has no matching field, so decoding stops with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);

            return new FinishedComposition(seen, currentPackageId, title, userSubjectContent,
                    (List) paragraphList, templateId, (List) templateIdList);
        }

        @Override
        public final void serialize(Encoder encoder, FinishedComposition value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion unused = FinishedComposition.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // currentPackageId, title and the paragraph list are required elements, so they are
            // always written, without any default check.
            compositeEncoder.encodeStringElement(descriptor, 0, value.currentPackageId);
            compositeEncoder.encodeStringElement(descriptor, 1, value.title);
            // Optional fields are written only if they differ from their default or
            // compositeEncoder.shouldEncodeElementDefault is true. A left-out value decodes back to the same
            // default.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.userSubjectContent, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, value.userSubjectContent);
            }
            compositeEncoder.encodeSerializableElement(descriptor, 3, new ArrayListSerializer(Paragraph.$serializer.INSTANCE), value.paragraphList);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.templateId, "")) {
                compositeEncoder.encodeStringElement(descriptor, 4, value.templateId);
            }
            // The comparison uses equals, so an empty ArrayList also counts as the default and is
            // left out. On decoding it comes back as EmptyList rather than an ArrayList.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.templateIdList, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 5, new ArrayListSerializer(StringSerializer.INSTANCE), value.templateIdList);
            }
            compositeEncoder.endStructure(descriptor);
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
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String currentPackageId = parcel.readString();
            String title = parcel.readString();
            String userSubjectContent = parcel.readString();
            // The count read here sizes the list and bounds the loop. The value returned by l_2.d
            // becomes the next counter, and the loop stops once that counter equals size. Reading
            // must mirror writeToParcel: three strings, then the count and paragraphs, then
            // templateId, then the string list.
            int size = parcel.readInt();
            ArrayList paragraphs = new ArrayList(size);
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
        // Returning 0 declares that the parcel holds no file descriptors.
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
        if (!Intrinsics.areEqual(this.currentPackageId, finishedComposition.currentPackageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, finishedComposition.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSubjectContent, finishedComposition.userSubjectContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paragraphList, finishedComposition.paragraphList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateId, finishedComposition.templateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateIdList, finishedComposition.templateIdList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from currentPackageId's hash times 31 and passes the running value
        // through the helper calls in field order. templateIdList's hash is added at the end.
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
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here (three strings, the paragraph count with each paragraph,
        // templateId, then the string list) must match the read order in
        // FinishedCompositionCreator.createFromParcel, or fields shift into the wrong slots.
        out.writeString(this.currentPackageId);
        out.writeString(this.title);
        out.writeString(this.userSubjectContent);
        // Writes the list size and returns an iterator over the paragraphs.
        Iterator iterator = k_2.g(this.paragraphList, out);
        // Each Paragraph writes its own fields inline right after the count, and Paragraph.CREATOR
        // reads them back during createFromParcel.
        while (iterator.hasNext()) {
            ((Paragraph) iterator.next()).writeToParcel(out, flags);
        }
        out.writeString(this.templateId);
        out.writeStringList(this.templateIdList);
    }
}
