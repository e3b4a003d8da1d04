/*
 * Holds a plan category tag with an id, content text and a picture string, and moves it through
 * both kotlinx.serialization and an Android Parcel. Serialized input must carry the id under
 * planClassficationId, plus the content. The picture, keyed as pic, falls back to an empty string
 * and is left out on output while empty. The serializer reads elements in any order, tracks them
 * in a bit mask and builds through the mask-taking constructor. The Parcel path writes and reads
 * the three strings in one fixed order through the checked public constructor.
 */
package com.melvatra.common.bean.study;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ClassificationTag implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Serialized under the key planClassficationId.
     */
    public final String planCategoryId;

    public final String content;

    /**
     * Serialized under pic; it becomes an empty string when that key is absent.
     */
    public final String picture;

    @Override
    public String toString() {
        return "ClassificationTag(planCategoryId=" + this.planCategoryId + ", content=" + this.content + ", picture=" + this.picture + ')';
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes with multiplier 31, matching the fields equals
        // compares.
        return (((this.planCategoryId.hashCode() * 31) + this.content.hashCode()) * 31) + this.picture.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClassificationTag)) {
            return false;
        }
        ClassificationTag classificationTag = (ClassificationTag) object;
        // All three strings must match for two tags to be equal.
        return Intrinsics.areEqual(this.planCategoryId, classificationTag.planCategoryId) && Intrinsics.areEqual(this.content, classificationTag.content) && Intrinsics.areEqual(this.picture, classificationTag.picture);
    }

    @Override
    public int describeContents() {
        // Only plain strings are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order id, content, picture must match the three readString calls in the creator.
        parcel.writeString(this.planCategoryId);
        parcel.writeString(this.content);
        parcel.writeString(this.picture);
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public ClassificationTag(int seen, String planCategoryId, String content, String picture) {
        // Bits 1 and 2 are the id and the content. For example, seen = 6 (content and picture
        // only) gives 6 & 3 = 2, and the exception is raised for the id.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.planCategoryId = planCategoryId;
        this.content = content;
        // Without bit 4 the picture becomes empty, the same value serialize treats as the default.
        if ((seen & 4) == 0) {
            this.picture = "";
        } else {
            this.picture = picture;
        }
    }

    /**
     * Throws if any of the three strings is null, so a parcel holding a null string fails here.
     */
    public ClassificationTag(String planCategoryId, String content, String picture) {
        Intrinsics.checkNotNullParameter(planCategoryId, "planCategoryId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(picture, "picture");
        this.planCategoryId = planCategoryId;
        this.content = content;
        this.picture = picture;
    }

    public final static class ClassificationTagCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill id, content and
            // picture in the order they were written.
            return new ClassificationTag(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ClassificationTag[i];
        }
    }

    public static final class $serializer implements GeneratedSerializer<ClassificationTag> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.study.ClassificationTag", $serializer.INSTANCE, 3);
            // Two keys differ from their field names; the positions here give the indices 0 to 2
            // that the decoder loop and the encoder use.
            pluginGeneratedSerialDescriptor.addElement("planClassficationId", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("pic", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public ClassificationTag deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            Object planCategoryId = null;
            Object content = null;
            Object picture = null;
            while (reading) {
                // Loops until the decoder returns -1; any index past 2 fails below.
                int x = compositeDecoder.decodeElementIndex(serialDesc);
                if (x == -1) {
                    reading = false;
                } else if (x == 0) {
                    planCategoryId = compositeDecoder.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (x == 1) {
                    content = compositeDecoder.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (x == 2) {
                    picture = compositeDecoder.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(x);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Unread strings are still null here; the constructor checks the mask before using
            // them.
            return new ClassificationTag(seen, (String) planCategoryId, (String) content, (String) picture);
        }

        @Override
        public void serialize(Encoder encoder, ClassificationTag classificationTag) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(classificationTag, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ClassificationTag.Companion companion = ClassificationTag.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, classificationTag.planCategoryId);
            output.encodeStringElement(serialDesc, 1, classificationTag.content);
            // The picture is omitted only when it equals the empty default and the encoder does
            // not ask for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(classificationTag.picture, "")) {
                output.encodeStringElement(serialDesc, 2, classificationTag.picture);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<ClassificationTag> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The Parcelable framework looks up the creator through this static CREATOR field.
     */
    public static final Parcelable.Creator<ClassificationTag> CREATOR = new ClassificationTagCreator();
}
