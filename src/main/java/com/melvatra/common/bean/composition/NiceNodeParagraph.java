/*
 * Represents a paragraph with an id, text content and a list of TemplateContent entries. It is
 * carried by Android parcels and encoded by kotlinx.serialization through $serializer. Every
 * serial element is optional: the no-argument constructor and the mask constructor both fall back
 * to empty strings and the shared empty list. serialize skips any element still equal to that
 * default unless the encoder asks for defaults. The list travels under the serial name
 * templateContentResultList and relies on TemplateContent's own serializer and parcel form, so
 * both must stay consistent with this class.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import c6.c_2;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NiceNodeParagraph implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<NiceNodeParagraph> CREATOR = new NiceNodeParagraphCreator();
    /**
     * Single shared instance whose serializer() hands out $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String content;
    public final String niceParagraphId;
    /**
     * The plain constructor rejects null. The mask constructor stores the empty list when no list
     * was decoded.
     */
    public final List<TemplateContent> templateContentList;

    /**
     * Every argument is null-checked, and the parameter order matches the parcel write order.
     */
    public NiceNodeParagraph(String niceParagraphId, String content, List<TemplateContent> templateContentList) {
        Intrinsics.checkNotNullParameter(niceParagraphId, "niceParagraphId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(templateContentList, "templateContentList");
        this.niceParagraphId = niceParagraphId;
        this.content = content;
        this.templateContentList = templateContentList;
    }

    /**
     * Default instance with an empty id, empty content and the shared empty list. These are the
     * same values serialize treats as defaults and skips.
     */
    public NiceNodeParagraph() {
        this("", "", EmptyList.INSTANCE);
    }

    public static final class NiceNodeParagraphCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new NiceNodeParagraph[size];
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The id and content are read first, matching writeToParcel. A null string here makes
            // the checked constructor throw.
            String niceParagraphId = parcel.readString();
            String content = parcel.readString();
            int count = parcel.readInt();
            // A negative count makes the ArrayList constructor throw.
            ArrayList<TemplateContent> list = new ArrayList<>(count);
            // each step reads one element into the list and returns the next index
            for (int i = 0; i != count; i = l_2.d(TemplateContent.CREATOR, parcel, list, i, 1)) {
            }
            // The freshly filled list becomes the instance's list.
            return new NiceNodeParagraph(niceParagraphId, content, list);
        }
    }

    /**
     * Mask constructor for deserialize, with bits 1 niceParagraphId, 2 content and 4
     * templateContentList. Since the required mask is 0, every mask passes the check. For example,
     * seen = 2 keeps only the decoded content and fills niceParagraphId with the empty string and
     * the list with the empty list.
     */
    public NiceNodeParagraph(int seen, String niceParagraphId, String content, List templateContentList) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.niceParagraphId = "";
        } else {
            this.niceParagraphId = niceParagraphId;
        }
        if ((seen & 2) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        // A clear bit 4 means the list never appeared in the input. The default is stored instead
        // of the null local from deserialize.
        if ((seen & 4) == 0) {
            this.templateContentList = EmptyList.INSTANCE;
        } else {
            this.templateContentList = templateContentList;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from niceParagraphId's hash times 31, folds in content through the helper with
        // the running result, and adds the list's hash last.
        int result = this.niceParagraphId.hashCode() * 31;
        result = m0_2.j(this.content, result, 31);
        return this.templateContentList.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces NiceNodeParagraph(niceParagraphId=..., content=..., templateContentList=...).
        // The list is printed through its own toString.
        StringBuilder sb = b_2.j("NiceNodeParagraph(niceParagraphId=");
        sb.append(this.niceParagraphId);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", templateContentList=");
        return m0_2.n(sb, this.templateContentList, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same reference short-cuts to true. Otherwise both strings and the lists must be
            // equal by equals.
            return (obj instanceof NiceNodeParagraph) && Intrinsics.areEqual(this.niceParagraphId, ((NiceNodeParagraph) obj).niceParagraphId) && Intrinsics.areEqual(this.content, ((NiceNodeParagraph) obj).content) && Intrinsics.areEqual(this.templateContentList, ((NiceNodeParagraph) obj).templateContentList);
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
        // The layout is the id, the content, then the list, matching the reads in
        // createFromParcel. The element flags are passed through unchanged.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.niceParagraphId);
        parcel.writeString(this.content);
        // The list must come out as createFromParcel reads it back: an int count, then elements
        // read by TemplateContent.CREATOR.
        Iterator iterator = k_2.g(this.templateContentList, parcel);
        while (iterator.hasNext()) {
            ((TemplateContent) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    /**
     * Serializer shared through INSTANCE; the static block builds its descriptor once, when the
     * class is loaded.
     */
    public static final class $serializer implements GeneratedSerializer<NiceNodeParagraph> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer niceNodeParagraphSerializer = new $serializer();
            INSTANCE = niceNodeParagraphSerializer;
            // All three elements are optional (true). The serial name of element 2 is
            // templateContentResultList, while the field is templateContentList.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.NiceNodeParagraph", niceNodeParagraphSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("niceParagraphId", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            pluginGeneratedSerialDescriptor.addElement("templateContentResultList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // NiceNodeParagraph has no type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, NiceNodeParagraph niceNodeParagraph) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(niceNodeParagraph, "value");
            SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = NiceNodeParagraph.Companion;
            boolean encodeDefaults = c_2.g(output, "output", descriptor, "serialDesc", descriptor);
            // each element is skipped while it still holds its default value, unless the encoder asks for defaults
            if (encodeDefaults || !Intrinsics.areEqual(niceNodeParagraph.niceParagraphId, "")) {
                // An empty id is left out unless encodeDefaults is true; a non-empty id is always
                // written.
                output.encodeStringElement(descriptor, 0, niceNodeParagraph.niceParagraphId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(niceNodeParagraph.content, "")) {
                // Empty content is written only when the encoder asks for element 1's default.
                output.encodeStringElement(descriptor, 1, niceNodeParagraph.content);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(niceNodeParagraph.templateContentList, EmptyList.INSTANCE)) {
                // A list equal to the empty list, including an empty ArrayList, is omitted.
                // Decoding then restores the shared empty list through the mask constructor.
                output.encodeSerializableElement(descriptor, 2, new ArrayListSerializer(TemplateContent.$serializer.INSTANCE), niceNodeParagraph.templateContentList);
            }
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Two string serializers and the TemplateContent list serializer, in descriptor index
            // order.
            return new KSerializer[]{stringSerializer, stringSerializer, new ArrayListSerializer(TemplateContent.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public NiceNodeParagraph deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // the result is not used; elements are always read by index
            input.decodeSequentially();
            // Held as Object because the element comes back untyped. It is also passed back as the
            // previous value when the element repeats.
            Object templateContentList = null;
            String niceParagraphId = null;
            // one bit per element that was read
            int seen = 0;
            String content = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    niceParagraphId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    content = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    templateContentList = input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(TemplateContent.$serializer.INSTANCE), templateContentList);
                    seen |= 4;
                } else {
                    // Any index beyond 2 is outside this descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask constructor fills a default for every unset bit. For example, an input
            // object with no elements (seen = 0) yields the same values as the no-argument
            // constructor.
            return new NiceNodeParagraph(seen, niceParagraphId, content, (List) templateContentList);
        }
    }

    public static final class Companion {
        public final KSerializer<NiceNodeParagraph> serializer() {
            // Entry point for code that needs the NiceNodeParagraph serializer, for example to
            // pass to a kotlinx.serialization format.
            return $serializer.INSTANCE;
        }
    }
}
