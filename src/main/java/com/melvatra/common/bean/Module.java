/*
 * Holds a module name and an enabled flag with its kotlinx.serialization serializer, which maps
 * the flag to the wire key isShow. Both elements are required when decoding: each one read sets a
 * bit in a mask, and the mask constructor throws a missing-field error unless both bits are set.
 * As a result, the no-arg constructor's defaults never apply to decoded data. Encoding always
 * writes both elements, and equality, hash code and toString use both fields.
 */
package com.melvatra.common.bean;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Module {
    public static final Companion Companion = new Companion();
    public final String moduleName;
    public final boolean enabled;

    public static final class $serializer implements GeneratedSerializer<Module> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.Module", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("moduleName", false);
            // The flag is stored under isShow rather than its field name, and false makes both
            // elements required.
            pluginGeneratedSerialDescriptor.addElement("isShow", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // ih.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Child serializers follow element order: String for moduleName, Boolean for the
            // isShow flag.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Module deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            String name = null;
            boolean reading = true;
            // name and show are placeholders until read; show's false default never reaches a
            // Module because the mask check rejects any input missing isShow.
            boolean show = false;
            int seenFields = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Each decoded element sets its bit, 1 for the name and 2 for the flag, and a
                    // repeated key overwrites the earlier value.
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        // Any index outside 0 and 1, other than -1, which ends the loop, throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    show = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    seenFields |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new Module(seenFields, name, show);
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Module module) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(module, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = Module.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Both elements are written unconditionally, in descriptor order, even when they equal
            // the no-arg defaults.
            compositeEncoder.encodeStringElement(descriptor, 0, module.moduleName);
            compositeEncoder.encodeBooleanElement(descriptor, 1, module.enabled);
            compositeEncoder.endStructure(descriptor);
        }

        @Override // ih.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<Module> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Module() {
        // A directly built module defaults to an empty name and enabled true; decoding does not
        // use these defaults.
        this.moduleName = "";
        this.enabled = true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Module(name=" + this.moduleName + ", enabled=" + this.enabled + ')';
    }

    public Module(int seenFields, String moduleName, boolean enabled) {
        // Example: JSON with moduleName but no isShow sets only bit 1, and 1 & 3 is not 3, so a
        // MissingFieldException is thrown; both keys give 3 and the values are kept.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.moduleName = moduleName;
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Module)) {
            return false;
        }
        Module module = (Module) other;
        // Names are compared first, then the flag, so two modules are equal only when both match.
        if (!Intrinsics.areEqual(this.moduleName, module.moduleName)) {
            return false;
        }
        return this.enabled == module.enabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: name "A" with enabled true gives 65 * 31 + 1 = 2016; enabled false gives 2015.
        int nameHash = this.moduleName.hashCode() * 31;
        int enabledHash = this.enabled ? 1 : 0;
        return nameHash + enabledHash;
    }
}
