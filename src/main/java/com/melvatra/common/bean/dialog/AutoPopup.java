/*
 * Holds one popup entry of seven values and converts it to and from a kotlinx.serialization
 * encoded form through the nested $serializer. Decoding walks the input's elements and records
 * each one found as a bit in an int mask, then passes that mask to the mask-taking constructor.
 * That constructor rejects input lacking any of the first five elements and fills contentType and
 * videoUrl with defaults when they are absent. Encoding writes the same elements in descriptor
 * order and skips the two optional ones when they hold their defaults, unless the encoder asks for
 * defaults. Companion.serializer() hands out the single $serializer instance.
 */
package com.melvatra.common.bean.dialog;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class AutoPopup {
    public static final Companion Companion = new Companion();
    public final String buttonJsonData;
    public final int contentType;
    public final String coverPic;
    public final String popupId;
    public final int popupType;
    public final String title;
    public final String videoUrl;

    // Used by the serializer; each bit of seen marks a property that was present in the input.
    public AutoPopup(int seen, String popupId, int popupType, String title, String coverPic, String buttonJsonData, int contentType, String videoUrl) {
        // Bits 1, 2, 4, 8 and 16 stand for popupId, popupType, title, coverPic and buttonJsonData,
        // so 31 means all five required elements arrived. For example, input without title gives
        // seen = 1+2+8+16 = 27; 27 & 31 is 27, and the helper throws a MissingFieldException built
        // from the descriptor.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the helper always throws; it ends this branch so Java's
            // definite-assignment rules for the final fields hold.
            throw null;
        }
        this.popupId = popupId;
        this.popupType = popupType;
        this.title = title;
        this.coverPic = coverPic;
        this.buttonJsonData = buttonJsonData;
        // Bit 32 marks contentType. When it is clear the field takes 1, the same value serialize
        // treats as the default to omit, so a value of 1 survives a round trip even when it is not
        // written.
        if ((seen & 32) == 0) {
            this.contentType = 1;
        } else {
            this.contentType = contentType;
        }
        // Bit 64 marks videoUrl. When it is absent the field becomes the empty string, matching
        // the default that serialize compares against.
        if ((seen & 64) == 0) {
            this.videoUrl = "";
        } else {
            this.videoUrl = videoUrl;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPopup)) {
            return false;
        }
        AutoPopup autoPopup = (AutoPopup) obj;
        if (!Intrinsics.areEqual(this.popupId, autoPopup.popupId)) {
            return false;
        }
        if (this.popupType != autoPopup.popupType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, autoPopup.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverPic, autoPopup.coverPic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonJsonData, autoPopup.buttonJsonData)) {
            return false;
        }
        if (this.contentType != autoPopup.contentType) {
            return false;
        }
        return Intrinsics.areEqual(this.videoUrl, autoPopup.videoUrl);
    }

    @Override
    public int hashCode() {
        // Folds the seven properties in the same order as equals with the multiply-by-31 scheme,
        // so objects that equals accepts give the same hash; int overflow simply wraps.
        int hash = ((this.popupId.hashCode() * 31) + this.popupType) * 31;
        return ((((((((hash + this.title.hashCode()) * 31) + this.coverPic.hashCode()) * 31) + this.buttonJsonData.hashCode()) * 31) + this.contentType) * 31) + this.videoUrl.hashCode();
    }

    @Override
    public String toString() {
        return "AutoPopup(popupId=" + this.popupId + ", popupType=" + this.popupType + ", title=" + this.title + ", coverPic=" + this.coverPic + ", buttonJsonData=" + this.buttonJsonData + ", contentType=" + this.contentType + ", videoUrl=" + this.videoUrl + ')';
    }

    public static final class Companion {
        public final KSerializer<AutoPopup> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AutoPopup> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element order here fixes the indices 0 to 6 used by deserialize, serialize and
            // the mask bits. The second argument to addElement marks only contentType and videoUrl
            // as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.dialog.AutoPopup", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("popupId", false);
            pluginGeneratedSerialDescriptor.addElement("popupType", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("coverPic", false);
            pluginGeneratedSerialDescriptor.addElement("buttonJsonData", false);
            pluginGeneratedSerialDescriptor.addElement("contentType", true);
            pluginGeneratedSerialDescriptor.addElement("videoUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public AutoPopup deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String popupId = null;
            String title = null;
            String coverPic = null;
            String buttonJsonData = null;
            String videoUrl = null;
            boolean reading = true;
            int seen = 0;
            int popupType = 0;
            int contentType = 0;
            // Elements may arrive in any order. Each case stores the value and sets its bit, and a
            // repeated element overwrites the earlier value. Index -1 ends the loop once the input
            // has no more elements.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        popupId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        popupType = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        coverPic = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        buttonJsonData = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        contentType = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        videoUrl = input.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    // An index outside 0 to 6 throws UnknownFieldException instead of being
                    // skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The required-element check and defaulting happen in the constructor, so the mask
            // must be passed exactly as built.
            return new AutoPopup(seen, popupId, popupType, title, coverPic, buttonJsonData, contentType, videoUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AutoPopup autoPopup) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion unused = AutoPopup.Companion;
            // The five required elements are always written, in index order.
            output.encodeStringElement(descriptor, 0, autoPopup.popupId);
            output.encodeIntElement(descriptor, 1, autoPopup.popupType);
            output.encodeStringElement(descriptor, 2, autoPopup.title);
            output.encodeStringElement(descriptor, 3, autoPopup.coverPic);
            output.encodeStringElement(descriptor, 4, autoPopup.buttonJsonData);
            // contentType is written only if the encoder requests defaults for element 5 or the
            // value differs from 1. For example, 3 is always written, while 1 is left out by an
            // encoder that skips defaults.
            if (output.shouldEncodeElementDefault(descriptor, 5) || autoPopup.contentType != 1) {
                output.encodeIntElement(descriptor, 5, autoPopup.contentType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(autoPopup.videoUrl, "")) {
                output.encodeStringElement(descriptor, 6, autoPopup.videoUrl);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
