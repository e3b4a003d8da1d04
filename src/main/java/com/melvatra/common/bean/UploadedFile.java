/*
 * Wraps the address of an uploaded file and carries it through kotlinx.serialization as one
 * required string element, fileUrl. The static block of $serializer builds the descriptor and
 * attaches a JsonNames annotation. With Json's alternative names accepted, input may then spell
 * the key filePath or ossUrl, and each maps to index 0. deserialize sets bit 1 when the element is
 * read, and the masked constructor throws unless that bit is set. serialize always writes the key
 * fileUrl, and equals, hashCode and toString use only that field.
 */
package com.melvatra.common.bean;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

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
import kotlinx.serialization.json.JsonNames;

@Serializable
public final class UploadedFile {
    public static final Companion Companion = new Companion();
    public final String fileUrl;

    public static final class $serializer implements GeneratedSerializer<UploadedFile> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry, matching the single element at index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.UploadedFile", INSTANCE, 1);
            // Required element 0. The pushAnnotation call that follows attaches to the most
            // recently added element, so it must stay after this line to apply to fileUrl.
            pluginGeneratedSerialDescriptor.addElement("fileUrl", false);
            // Alternative JSON keys accepted for fileUrl.
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNames() { public String[] names() { return new String[]{"filePath", "ossUrl"}; } public Class<JsonNames> annotationType() { return JsonNames.class; } });
            // Published only after the annotation is attached, so every use of the descriptor sees
            // the alternative names.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public UploadedFile deserialize(Decoder decoder) {
            String str;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            c.decodeSequentially();
            // i is the loop flag, i2 the presence mask, and str2 the decoded address.
            int i = 1;
            String str2 = null;
            int i2 = 0;
            while (i != 0) {
                int x = c.decodeElementIndex(descriptor2);
                if (x != -1) {
                    // An index other than 0 or -1 cannot be mapped, so decoding stops.
                    if (x != 0) {
                        throw new UnknownFieldException(x);
                    }
                    str2 = c.decodeStringElement(descriptor2, 0);
                    i2 |= 1;
                    str = str2;
                } else {
                    // End of input. If no fileUrl, filePath or ossUrl key was seen, str2 is still
                    // null and the mask is 0.
                    str = str2;
                    i = 0;
                }
                str2 = str;
            }
            String str3 = str2;
            c.endStructure(descriptor2);
            // Input keyed ossUrl arrives here the same way as fileUrl. A mask of 1 passes the
            // constructor check.
            return new UploadedFile(i2, str3);
        }

        @Override
        public void serialize(Encoder encoder, UploadedFile uploadedFile) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(uploadedFile, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            Companion companion = UploadedFile.Companion;
            Intrinsics.checkNotNullParameter(c, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // Always written under fileUrl, since JsonNames affects only reading.
            c.encodeStringElement(descriptor2, 0, uploadedFile.fileUrl);
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<UploadedFile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public UploadedFile(int i, String str) {
        // The fileUrl field is required; a missing one raises an error.
        if (1 != (i & 1)) {
            // Example: an object with none of the three keys has mask 0, and 0 & 1 = 0 is not 1,
            // so decoding fails here.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Only there so Java sees fileUrl assigned on every path; the call above never returns
            // normally.
            throw null;
        } else {
            this.fileUrl = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality rests on fileUrl alone, compared with null-tolerant Intrinsics.areEqual.
        return this == obj || ((obj instanceof UploadedFile) && Intrinsics.areEqual(this.fileUrl, ((UploadedFile) obj).fileUrl));
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only fileUrl.
        return this.fileUrl.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder j = b_2.j("UploadedFile(fileUrl=");
        return b_2.i(j, this.fileUrl, ')');
    }
}
