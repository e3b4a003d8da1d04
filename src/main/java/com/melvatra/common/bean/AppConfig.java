/*
 * Holds a list of Module entries together with its kotlinx.serialization serializer. Decoding
 * reads the single element into a list and records in a bit mask whether it appeared. The mask
 * constructor falls back to an empty list when the element was absent. Encoding writes the list
 * through an ArrayListSerializer of Module's serializer, and equality, hash code and toString
 * depend only on the list.
 */
package com.melvatra.common.bean;

import kotlinx.serialization.internal.PluginExceptionsKt;

import c6.c_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AppConfig {
    public static final Companion Companion = new Companion();
    public final List<Module> moduleConfigList;

    public static final class $serializer implements GeneratedSerializer<AppConfig> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.AppConfig", $serializer, 1);
            // The wire name appModuleConfigList differs from the field name, and true marks the
            // element optional, so input without it still decodes.
            pluginGeneratedSerialDescriptor.addElement("appModuleConfigList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // ih.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One child serializer per element, matching descriptor index 0.
            return new KSerializer[]{new ArrayListSerializer(Module.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public AppConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            List list = null;
            int seenFields = 0;
            while (reading) {
                // Index -1 means no more elements; any index other than 0 is not in the descriptor
                // and throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list decoded so far is passed as the previous value, and bit 0 of
                    // seenFields records that the element was present.
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(Module.$serializer.INSTANCE), list);
                    seenFields |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: input with no appModuleConfigList gives seenFields 0, so the mask
            // constructor stores EmptyList; a present key gives 1 and keeps the decoded list.
            return new AppConfig(seenFields, list);
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, AppConfig appConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(appConfig, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = AppConfig.Companion;
            // The list is written only when it differs from the default or defaults are encoded.
            if (c_2.g(compositeEncoder, "output", descriptor, "serialDesc", descriptor) || !Intrinsics.areEqual(appConfig.moduleConfigList, EmptyList.INSTANCE)) {
                // The list is encoded with a fresh ArrayListSerializer around Module's serializer,
                // the same shape used for decoding.
                compositeEncoder.encodeSerializableElement(descriptor, 0, new ArrayListSerializer(Module.$serializer.INSTANCE), appConfig.moduleConfigList);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override // ih.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<AppConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A directly built instance starts with the same empty list used as the decode default.
     */
    public AppConfig() {
        this.moduleConfigList = EmptyList.INSTANCE;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AppConfig(moduleConfigList=" + this.moduleConfigList + ')';
    }

    public AppConfig(int seenFields, List moduleConfigList) {
        // Masking with 0 is always 0, so no element is required and this branch never throws.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit 0 means the element was never read, so the incoming list is ignored and
        // EmptyList is stored instead.
        if ((seenFields & 1) == 0) {
            this.moduleConfigList = EmptyList.INSTANCE;
        } else {
            this.moduleConfigList = moduleConfigList;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConfig)) {
            return false;
        }
        // Two configs are equal when their lists are equal element by element, which relies on
        // Module.equals.
        return Intrinsics.areEqual(this.moduleConfigList, ((AppConfig) other).moduleConfigList);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.moduleConfigList.hashCode();
    }
}
