/*
 * Holds one targeted popup entry of six values and converts it to and from a kotlinx.serialization
 * form through the nested $serializer. It matches AutoPopup, except that targetKey takes the place
 * of contentType and videoUrl. Every element is required: decoding sets one bit per element read,
 * and the mask-taking constructor throws unless all six bits are set, so no field has a default.
 * Encoding always writes all six elements in descriptor order. Companion.serializer() returns the
 * single $serializer instance, which DialogConfig also uses for its list items.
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
public final class TargetPopup {
    public static final Companion Companion = new Companion();
    public final String buttonJsonData;
    public final String coverPic;
    public final String popupId;
    public final int popupType;
    public final String targetKey;
    public final String title;

    // Used by the serializer; each bit of seen marks a property that was present in the input.
    public TargetPopup(int seen, String popupId, int popupType, String title, String coverPic, String buttonJsonData, String targetKey) {
        // Bits 1 through 32 stand for popupId, popupType, title, coverPic, buttonJsonData and
        // targetKey, so 63 means all six arrived. Input without targetKey gives seen = 31; 31 & 63
        // is 31, and a MissingFieldException is thrown.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws; it closes this branch so the final
            // fields need no assignment on it.
            throw null;
        }
        // Past the check every value comes straight from the input; popupType keeps whatever int
        // was decoded, with no range check.
        this.popupId = popupId;
        this.popupType = popupType;
        this.title = title;
        this.coverPic = coverPic;
        this.buttonJsonData = buttonJsonData;
        this.targetKey = targetKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetPopup)) {
            return false;
        }
        TargetPopup targetPopup = (TargetPopup) obj;
        if (!Intrinsics.areEqual(this.popupId, targetPopup.popupId)) {
            return false;
        }
        if (this.popupType != targetPopup.popupType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, targetPopup.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverPic, targetPopup.coverPic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonJsonData, targetPopup.buttonJsonData)) {
            return false;
        }
        return Intrinsics.areEqual(this.targetKey, targetPopup.targetKey);
    }

    @Override
    public int hashCode() {
        // Folds the properties in the same order as equals with factor 31, letting int overflow
        // wrap, so equal objects hash alike.
        return (((((((((this.popupId.hashCode() * 31) + this.popupType) * 31) + this.title.hashCode()) * 31) + this.coverPic.hashCode()) * 31) + this.buttonJsonData.hashCode()) * 31) + this.targetKey.hashCode();
    }

    @Override
    public String toString() {
        return "TargetPopup(popupId=" + this.popupId + ", popupType=" + this.popupType + ", title=" + this.title + ", coverPic=" + this.coverPic + ", buttonJsonData=" + this.buttonJsonData + ", targetKey=" + this.targetKey + ')';
    }

    public static final class Companion {
        public final KSerializer<TargetPopup> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TargetPopup> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element order fixes indices 0 to 5 used by deserialize, serialize and the mask;
            // false marks every element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.dialog.TargetPopup", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("popupId", false);
            pluginGeneratedSerialDescriptor.addElement("popupType", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("coverPic", false);
            pluginGeneratedSerialDescriptor.addElement("buttonJsonData", false);
            pluginGeneratedSerialDescriptor.addElement("targetKey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order; only popupType uses the int serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public TargetPopup deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String popupId = null;
            String title = null;
            String coverPic = null;
            String buttonJsonData = null;
            String targetKey = null;
            int popupType = 0;
            int seen = 0;
            // Reads elements in whatever order the input gives. A repeated element replaces the
            // earlier value without changing the mask, and -1 ends the loop.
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
                        targetKey = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    // Any index outside 0 to 5 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The required-element check runs in the constructor, after endStructure, so an
            // incomplete input is fully consumed before it fails.
            return new TargetPopup(seen, popupId, popupType, title, coverPic, buttonJsonData, targetKey);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TargetPopup targetPopup) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion unused = TargetPopup.Companion;
            // No element is skipped, since none has a default; shouldEncodeElementDefault is never
            // consulted.
            output.encodeStringElement(descriptor, 0, targetPopup.popupId);
            output.encodeIntElement(descriptor, 1, targetPopup.popupType);
            output.encodeStringElement(descriptor, 2, targetPopup.title);
            output.encodeStringElement(descriptor, 3, targetPopup.coverPic);
            output.encodeStringElement(descriptor, 4, targetPopup.buttonJsonData);
            output.encodeStringElement(descriptor, 5, targetPopup.targetKey);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
