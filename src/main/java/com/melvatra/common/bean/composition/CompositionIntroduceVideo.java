/*
 * Holds a flag and a video address for a composition introduction, and moves them between an
 * Android Parcel and kotlinx.serialization formats. Parceling writes the flag as an int and then
 * the string, and the nested creator reads them back in that same order. The generated serializer
 * maps the wire names isOnceStudy and onceStudyVideoUrl onto isFirstStudy and videoUrl. It leaves
 * out values equal to their defaults unless the encoder asks for them. On decoding it records the
 * elements that arrived in a bit mask, and the mask-taking constructor fills in false or the empty
 * string for the rest.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import checks.EncodeDefaultsCheck;

import content.ContentUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CompositionIntroduceVideo implements Parcelable {
    /**
     * Android uses this creator to rebuild instances that writeToParcel flattened, reading the
     * values back in the order they were written.
     */
    public static final Parcelable.Creator<CompositionIntroduceVideo> CREATOR = new CompositionIntroduceVideoCreator();
    public static final Companion Companion = new Companion();

    /**
     * Both fields are final and the URL is a String, so an instance never changes after
     * construction and its hash stays stable.
     */
    public final boolean isFirstStudy;
    public final String videoUrl;

    public CompositionIntroduceVideo()
    {
        // Uses the same values the mask-taking constructor fills in for absent elements, so a
        // no-argument instance matches a decoded empty structure.
        this(false, "");
    }

    @Override
    public final String toString() {
        return b_2.i(b_2.j("CompositionIntroduceVideo(isFirstStudy=").append(this.isFirstStudy).append(", videoUrl="), this.videoUrl, ')');
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance; callers hand this to a format to encode or
         * decode the class.
         */
        public final KSerializer<CompositionIntroduceVideo> serializer() {
            return CompositionIntroduceVideo.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was read, missing ones get their defaults.
    public CompositionIntroduceVideo(int seen, String videoUrl, boolean isFirstStudy) {
        // A required mask of 0 makes this test false for every seen value, so no element is
        // mandatory and the else branch always runs.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CompositionIntroduceVideo.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Example: seen = 2 (only onceStudyVideoUrl was read) leaves isFirstStudy false and
            // keeps the decoded videoUrl; seen = 3 keeps both.
            if ((seen & 1) == 0) {
                this.isFirstStudy = false;
            } else {
                this.isFirstStudy = isFirstStudy;
            }

            if ((seen & 2) == 0) {
                this.videoUrl = "";
            } else {
                this.videoUrl = videoUrl;
            }

        }
    }

    /**
     * videoUrl must be non-null; a null fails the Intrinsics check before any field is set.
     */
    public CompositionIntroduceVideo(boolean isFirstStudy, String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.isFirstStudy = isFirstStudy;
        this.videoUrl = videoUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CompositionIntroduceVideo)) {
            return false;
        } else {
            CompositionIntroduceVideo video = (CompositionIntroduceVideo)other;
            // The flag is compared first, then the URL with null-tolerant equality; these are the
            // same two fields hashCode combines, so equal instances hash alike.
            if (this.isFirstStudy != video.isFirstStudy) {
                return false;
            } else {
                return Intrinsics.areEqual(this.videoUrl, video.videoUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        int flag = this.isFirstStudy ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        // The flag becomes 0 or 1, so a true flag adds 31 to the URL's hash and a false flag adds
        // nothing, whatever the URL is.
        return this.videoUrl.hashCode() + flag * 31;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content mask is 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order here (int flag, then string) is the order createFromParcel reads; changing one
        // without the other misreads the parcel.
        out.writeInt(this.isFirstStudy ? 1 : 0);
        out.writeString(this.videoUrl);
    }

    public static final class CompositionIntroduceVideoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean isFirstStudy;
            // Any nonzero int counts as true, which covers the 1 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                isFirstStudy = true;
            } else {
                isFirstStudy = false;
            }

            // If readString returns null, the constructor's non-null check throws instead of
            // building an instance.
            CompositionIntroduceVideo video = new CompositionIntroduceVideo(isFirstStudy, parcel.readString());
            return video;
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array so the platform can fill it with created instances.
            return new CompositionIntroduceVideo[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<CompositionIntroduceVideo> {
        public static final CompositionIntroduceVideo.$serializer INSTANCE;

        static {
            CompositionIntroduceVideo.$serializer instance = new CompositionIntroduceVideo.$serializer();
            INSTANCE = instance;
            // The descriptor carries the class name and exactly two elements; their call order
            // gives the indexes 0 and 1 used by serialize, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CompositionIntroduceVideo", instance, 2);
            // The true argument marks the element optional in the descriptor; an absent element is
            // then defaulted by the mask-taking constructor.
            classDescriptor.addElement("isOnceStudy", true);
            classDescriptor.addElement("onceStudyVideoUrl", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions must match the element indexes: the boolean serializer at 0, the string
            // serializer at 1.
            return new KSerializer[] {kotlinx.serialization.internal.BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, CompositionIntroduceVideo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            CompositionIntroduceVideo.Companion companion = CompositionIntroduceVideo.Companion;
            boolean encodeVideoUrl = false;
            boolean encode = true;
            // Fields that still hold their default value are written only when the format asks for defaults.
            if (EncodeDefaultsCheck.shouldEncode(output, "output", desc, "serialDesc", desc) || value.isFirstStudy) {
                encode = true;
            } else {
                encode = false;
            }

            // A true flag is always written; a false one can be left out and then reads back as
            // the default false.
            if (encode) {
                output.encodeBooleanElement(desc, 0, value.isFirstStudy);
            }

            // The URL is written when the encoder asks for element 1's default or when it differs
            // from the empty string it defaults to, so any non-empty URL is always written.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.videoUrl, "")) {
                encodeVideoUrl = true;
            }

            if (encodeVideoUrl) {
                output.encodeStringElement(desc, 1, value.videoUrl);
            }

            // endStructure closes what beginStructure opened; every element write must sit between
            // the two.
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return ContentUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public CompositionIntroduceVideo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean isFirstStudy = false;
            String videoUrl = null;
            int seen1 = 0;
            int seen0 = 1;
            // Loops until decodeElementIndex returns -1, the end-of-structure marker; each known
            // index stores its value and sets its bit in seen1 (1 for the flag, 2 for the URL).
            while (seen0 != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        seen0 = 0;
                        break;
                    case 0:
                        isFirstStudy = input.decodeBooleanElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        videoUrl = input.decodeStringElement(desc, 1);
                        seen1 |= 2;
                        break;
                    default:
                        // Any other index lies outside the two-element descriptor and aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // The argument order here is mask, URL, then flag, which differs from the descriptor
            // order.
            return new CompositionIntroduceVideo(seen1, videoUrl, isFirstStudy);
        }

        /**
         * Returns the static descriptor built once in the static block and shared by every call.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final SerialDescriptor descriptor;
    }
}
