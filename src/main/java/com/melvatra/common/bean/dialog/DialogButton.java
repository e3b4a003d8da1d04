/*
 * Holds a button's type string and an optional Route, converting them to and from a
 * kotlinx.serialization form through the nested $serializer. Both elements are optional: decoding
 * records which ones arrived in a bit mask. For any element missing, the mask-taking constructor
 * falls back to an empty string or a null route, the same values the no-argument constructor sets.
 * Encoding omits each element that still holds its default unless a defaults check asks for it.
 * The route is written under the key androidRouteData rather than its field name.
 */
package com.melvatra.common.bean.dialog;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import checks.EncodeDefaultsCheck;

import com.melvatra.common.constant.Route;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class DialogButton {
    public static final Companion Companion = new Companion();
    public final Route buttonRoute;
    public final String buttonType;

    public static final class Companion {
        public final KSerializer<DialogButton> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a property that was present in the input.
    public DialogButton(int seen, String buttonType, Route route) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks buttonType and bit 2 the route. Input with only androidRouteData yields seen
        // = 2, so buttonType becomes the empty string.
        if ((seen & 1) == 0) {
            this.buttonType = "";
        } else {
            this.buttonType = buttonType;
        }
        // An explicit null route in the input sets bit 2 yet leaves the field null, the same
        // result as a missing element.
        if ((seen & 2) == 0) {
            this.buttonRoute = null;
        } else {
            this.buttonRoute = route;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogButton)) {
            return false;
        }
        DialogButton dialogButton = (DialogButton) obj;
        if (!Intrinsics.areEqual(this.buttonType, dialogButton.buttonType)) {
            return false;
        }
        return Intrinsics.areEqual(this.buttonRoute, dialogButton.buttonRoute);
    }

    @Override
    public int hashCode() {
        // A null route adds 0, keeping the hash consistent with equals, which treats two null
        // routes as equal.
        int hash = this.buttonType.hashCode() * 31;
        Route route = this.buttonRoute;
        return hash + (route == null ? 0 : route.hashCode());
    }

    @Override
    public String toString() {
        return "DialogButton(buttonType=" + this.buttonType + ", buttonRoute=" + this.buttonRoute + ')';
    }

    public static final class $serializer implements GeneratedSerializer<DialogButton> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.dialog.DialogButton", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("buttonType", true);
            // The serial name androidRouteData differs from the field name buttonRoute; renaming
            // either side changes which input key is read.
            pluginGeneratedSerialDescriptor.addElement("androidRouteData", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The route serializer is wrapped as nullable so a null element can be both encoded
            // and decoded.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Route.$serializer.INSTANCE)};
        }

        @Override
        public DialogButton deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object route = null;
            boolean reading = true;
            String buttonType = null;
            int seen = 0;
            // Elements can come in any order. A repeated key replaces the earlier value, and any
            // index other than 0 or 1 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    buttonType = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    route = input.decodeNullableSerializableElement(descriptor, 1, Route.$serializer.INSTANCE, route);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor);
            return new DialogButton(seen, buttonType, (Route) route);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DialogButton dialogButton) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion unused = DialogButton.Companion;
            // The type is written when EncodeDefaultsCheck.checkShouldEncodeDefaults returns true
            // or the string is not empty.
            if (EncodeDefaultsCheck.checkShouldEncodeDefaults(output, "output", descriptor, "serialDesc", descriptor) || !Intrinsics.areEqual(dialogButton.buttonType, "")) {
                output.encodeStringElement(descriptor, 0, dialogButton.buttonType);
            }
            // The route is written when the encoder requests defaults for element 1 or the route
            // is not null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || dialogButton.buttonRoute != null) {
                output.encodeNullableSerializableElement(descriptor, 1, Route.$serializer.INSTANCE, dialogButton.buttonRoute);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Gives the same state as decoding an empty structure.
     */
    public DialogButton() {
        this.buttonType = "";
        this.buttonRoute = null;
    }
}
