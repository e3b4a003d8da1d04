/*
 * Groups two lists, one of AutoPopup entries and one of TargetPopup entries, and converts them to
 * and from a kotlinx.serialization form through the nested $serializer. That serializer hands each
 * list's items to the matching item serializer wrapped in ArrayListSerializer. Both lists are
 * optional: decoding sets a bit for each list found, and the mask-taking constructor substitutes
 * EmptyList for any list that is missing. Encoding leaves out a list equal to the empty list
 * unless defaults are requested. An empty configuration therefore decodes back to two empty lists.
 */
package com.melvatra.common.bean.dialog;

import checks.EncodeDefaultsCheck;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DialogConfig {
    public static final Companion Companion = new Companion();
    public final List<AutoPopup> autoPopupList;
    public final List<TargetPopup> targetPopupList;

    // Used by the serializer; each bit of seen marks a property that was present in the input.
    public DialogConfig(int seen, List autoPopups, List targetPopups) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks autoPopupList and bit 2 targetPopupList. Input holding only targetPopupList
        // gives seen = 2, so autoPopupList becomes EmptyList.
        if ((seen & 1) == 0) {
            this.autoPopupList = EmptyList.INSTANCE;
        } else {
            this.autoPopupList = autoPopups;
        }
        if ((seen & 2) == 0) {
            this.targetPopupList = EmptyList.INSTANCE;
        } else {
            this.targetPopupList = targetPopups;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogConfig)) {
            return false;
        }
        DialogConfig dialogConfig = (DialogConfig) obj;
        // List equality is by elements, so two configs whose popups are equal and in the same
        // order are equal regardless of list class.
        if (!Intrinsics.areEqual(this.autoPopupList, dialogConfig.autoPopupList)) {
            return false;
        }
        return Intrinsics.areEqual(this.targetPopupList, dialogConfig.targetPopupList);
    }

    @Override
    public int hashCode() {
        // Combines the two element-based list hashes with factor 31, in line with equals.
        return (this.autoPopupList.hashCode() * 31) + this.targetPopupList.hashCode();
    }

    @Override
    public String toString() {
        return "DialogConfig(autoPopupList=" + this.autoPopupList + ", targetPopupList=" + this.targetPopupList + ')';
    }

    public static final class Companion {
        public final KSerializer<DialogConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DialogConfig> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.dialog.DialogConfig", INSTANCE, 2);
            // Indices 0 and 1 set here are the ones deserialize switches on and serialize writes;
            // both are marked optional.
            pluginGeneratedSerialDescriptor.addElement("autoPopupList", true);
            pluginGeneratedSerialDescriptor.addElement("targetPopupList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each list serializer wraps the item's own $serializer, so items follow AutoPopup and
            // TargetPopup rules. For example, a TargetPopup lacking targetKey makes the whole
            // decode throw.
            return new KSerializer[]{new ArrayListSerializer(AutoPopup.$serializer.INSTANCE), new ArrayListSerializer(TargetPopup.$serializer.INSTANCE)};
        }

        @Override
        public DialogConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object targetPopups = null;
            boolean reading = true;
            Object autoPopups = null;
            int seen = 0;
            // The lists may appear in either order; any index other than 0 or 1 throws
            // UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    autoPopups = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(AutoPopup.$serializer.INSTANCE), autoPopups);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    targetPopups = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(TargetPopup.$serializer.INSTANCE), targetPopups);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor);
            // These casts are unchecked; the element type is fixed by the serializers used above.
            return new DialogConfig(seen, (List) autoPopups, (List) targetPopups);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DialogConfig dialogConfig) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion unused = DialogConfig.Companion;
            // The auto list is written when EncodeDefaultsCheck.checkShouldEncodeDefaults returns
            // true or the list is not empty. areEqual against EmptyList compares by elements, so
            // an empty ArrayList also counts as the default and is omitted.
            if (EncodeDefaultsCheck.checkShouldEncodeDefaults(output, "output", descriptor, "serialDesc", descriptor) || !Intrinsics.areEqual(dialogConfig.autoPopupList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer(AutoPopup.$serializer.INSTANCE), dialogConfig.autoPopupList);
            }
            // The same rule applies to the target list, except that the defaults decision comes
            // from the encoder's shouldEncodeElementDefault for index 1.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(dialogConfig.targetPopupList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(TargetPopup.$serializer.INSTANCE), dialogConfig.targetPopupList);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Both fields start as the same EmptyList instance, matching the defaults used when decoding
     * empty input.
     */
    public DialogConfig() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.autoPopupList = emptyList;
        this.targetPopupList = (List<TargetPopup>) (List) this.autoPopupList;
    }
}
