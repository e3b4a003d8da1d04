/*
 * Holds three video url strings and carries them through Android Parcel and kotlinx.serialization.
 * Every field is optional and defaults to an empty string. writeToParcel and CourseVideosCreator
 * share a fixed order: summary, skill, template. The $serializer descriptor maps those fields to
 * the serial names summaryVideo, techniqueVideo and templateTransitionVideo at indices 0 to 2.
 * deserialize builds a bitmask of decoded elements for the mask constructor, which empties any url
 * not seen, and serialize omits urls still at that default.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

import checks.EncodeDefaultsCheck;

import content.ContentUtils;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CourseVideos
implements Parcelable {
    public static final Companion Companion;
    public static final Parcelable.Creator<CourseVideos> CREATOR;
    public final String skillVideoUrl;
    public final String summaryVideoUrl;
    public final String templateVideoUrl;

    static {
        Companion = new Companion();
        CREATOR = new CourseVideosCreator();
    }

    /**
     * Yields all three urls empty, the same result as decoding an object with no elements.
     */
    public CourseVideos() {
        this("", "", "");
    }

    /**
     * Bits 1, 2 and 4 of seen mark summary, skill and template as decoded. With no required
     * element, a missing url becomes empty instead of failing. Example: seen = 2 keeps only
     * skillVideoUrl and empties the other two.
     */
    public CourseVideos(int seen, String summaryVideoUrl, String skillVideoUrl, String templateVideoUrl) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException((int)seen, 0, (SerialDescriptor)$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.summaryVideoUrl = (seen & 1) == 0 ? "" : summaryVideoUrl;
        this.skillVideoUrl = (seen & 2) == 0 ? "" : skillVideoUrl;
        this.templateVideoUrl = (seen & 4) == 0 ? "" : templateVideoUrl;
    }

    /**
     * Rejects null for all three urls, so a Parcel whose strings read back as null fails here
     * during createFromParcel.
     */
    public CourseVideos(String summaryVideoUrl, String skillVideoUrl, String templateVideoUrl) {
        Intrinsics.checkNotNullParameter(summaryVideoUrl, "summaryVideoUrl");
        Intrinsics.checkNotNullParameter(skillVideoUrl, "skillVideoUrl");
        Intrinsics.checkNotNullParameter(templateVideoUrl, "templateVideoUrl");
        this.summaryVideoUrl = summaryVideoUrl;
        this.skillVideoUrl = skillVideoUrl;
        this.templateVideoUrl = templateVideoUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the three urls that hashCode folds together, so equal objects hash alike.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CourseVideos)) {
            return false;
        }
        object = (CourseVideos)((Object)object);
        if (!Intrinsics.areEqual((Object)this.summaryVideoUrl, (Object)((CourseVideos)object).summaryVideoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.skillVideoUrl, (Object)((CourseVideos)object).skillVideoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.templateVideoUrl, (Object)((CourseVideos)object).templateVideoUrl)) {
            return false;
        }
        return true;
    }

    /**
     * The summary hash, times 31, is folded with the skill url, and the template hash is added to
     * that combined value last.
     */
    @Override
    public final int hashCode() {
        int result = this.summaryVideoUrl.hashCode();
        int combined = m0_2.j(this.skillVideoUrl, result * 31, 31);
        result = this.templateVideoUrl.hashCode();
        return combined + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = b_2.j("CourseVideos(summaryVideoUrl=");
        stringBuilder.append(this.summaryVideoUrl);
        stringBuilder.append(", skillVideoUrl=");
        stringBuilder.append(this.skillVideoUrl);
        stringBuilder.append(", templateVideoUrl=");
        return b_2.i(stringBuilder, this.templateVideoUrl, ')');
    }

    /**
     * The write order must match createFromParcel, which reads three strings by position into the
     * constructor's summary, skill and template parameters. Swapping the order on one side swaps
     * the urls.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.summaryVideoUrl);
        parcel.writeString(this.skillVideoUrl);
        parcel.writeString(this.templateVideoUrl);
    }

    /**
     * Rebuilds a CourseVideos from a Parcel written by writeToParcel. newArray only allocates an
     * array of the requested size.
     */
    public static final class CourseVideosCreator
    implements Parcelable.Creator<CourseVideos> {
        @Override
        public final CourseVideos createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CourseVideos(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CourseVideos[] newArray(int size) {
            return new CourseVideos[size];
        }
    }

    /**
     * All three elements are added with the optional flag set, so input may omit any of them.
     * Indices 0, 1 and 2 are shared with deserialize and serialize.
     */
    public static final class $serializer
    implements GeneratedSerializer<CourseVideos> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer;
            INSTANCE = serializer = new $serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CourseVideos", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("summaryVideo", true);
            // techniqueVideo is the serial name for skillVideoUrl, and templateTransitionVideo is
            // the one for templateVideoUrl.
            pluginGeneratedSerialDescriptor.addElement("techniqueVideo", true);
            pluginGeneratedSerialDescriptor.addElement("templateTransitionVideo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public CourseVideos deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String summaryVideoUrl = null;
            String templateVideoUrl = null;
            String skillVideoUrl = null;
            boolean reading = true;
            int seen = 0;
            // Reads indices until -1, setting bit 1, 2 or 4 for each url. Any other index aborts
            // with UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        summaryVideoUrl = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        skillVideoUrl = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        templateVideoUrl = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Absent urls are still null here. The mask constructor turns them into empty strings.
            return new CourseVideos(seen, summaryVideoUrl, skillVideoUrl, templateVideoUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CourseVideos courseVideos) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(courseVideos, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = CourseVideos.Companion;
            // This flag gates element 0 the way shouldEncodeElementDefault gates elements 1 and 2.
            boolean encodeDefaults = EncodeDefaultsCheck.shouldEncode(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // Empty urls are skipped unless defaults are encoded
            if (encodeDefaults || !Intrinsics.areEqual(courseVideos.summaryVideoUrl, "")) {
                output.encodeStringElement(serialDescriptor, 0, courseVideos.summaryVideoUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(courseVideos.skillVideoUrl, "")) {
                output.encodeStringElement(serialDescriptor, 1, courseVideos.skillVideoUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(courseVideos.templateVideoUrl, "")) {
                output.encodeStringElement(serialDescriptor, 2, courseVideos.templateVideoUrl);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return ContentUtils.EMPTY_SERIALIZERS;
        }
    }

    /**
     * Returns the singleton serializer for callers that need to encode or decode this type.
     */
    public static final class Companion {
        public final KSerializer<CourseVideos> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
