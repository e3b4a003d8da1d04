/*
 * Holds three required strings and serializes them through kotlinx.serialization, using the same
 * scheme as the other element classes. The nested serializer writes elements 0 to 2 in a fixed
 * order. On input it accepts them in any order, sets one mask bit per element it sees, and passes
 * the mask to the constructor, which throws unless all three bits are present. The descriptor's
 * key names differ from two of the field names. equals and hashCode are based on all three fields.
 */
package com.melvatra.common.bean.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class QuickAccess {
    public static final Companion Companion = new Companion();
    public final String subjectMatterId;
    public final String title;
    public final String coverUrl;

    /**
     * seen0 comes from deserialize, with bit 0 for subjectMatterId, bit 1 for title and bit 2 for
     * coverUrl. For example, reading only the title gives 2, and 2 & 7 = 2 ≠ 7, so an exception is
     * thrown before any field is set.
     */
    public QuickAccess(int seen0, String id, String title, String coverUrl) {
        // all three elements are required
        if ((seen0 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
            // Runs only if the helper returns normally, which keeps construction from continuing.
            throw null;
        }
        this.subjectMatterId = id;
        this.title = title;
        this.coverUrl = coverUrl;
    }

    @Override
    public final int hashCode() {
        // subjectMatterId and coverUrl are dereferenced without a null check, so this relies on
        // every field being set. The mask check in the constructor ensures that for decoded
        // instances.
        int result = this.subjectMatterId.hashCode() * 31;
        int combined = m0_2.j(this.title, result, 31);
        return this.coverUrl.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuickAccess)) {
            return false;
        } else {
            QuickAccess access = (QuickAccess)other;
            // Intrinsics.areEqual compares with null safety, so a null field equals only another
            // null field.
            if (!Intrinsics.areEqual(this.subjectMatterId, access.subjectMatterId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, access.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.coverUrl, access.coverUrl);
            }
        }
    }

    @Override
    public final String toString() {
        // The first value is labelled "id", which has no effect on serialization.
        return b_2.i(b_2.j("QuickAccess(id=").append(this.subjectMatterId).append(", title=").append(this.title)
                .append(", coverUrl="), this.coverUrl, ')');
    }

    public static final class Companion {
        public final KSerializer<QuickAccess> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<QuickAccess> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, QuickAccess value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = QuickAccess.Companion;
            // Element indices must follow the addElement order in the static block.
            output.encodeStringElement(descriptor, 0, value.subjectMatterId);
            output.encodeStringElement(descriptor, 1, value.title);
            output.encodeStringElement(descriptor, 2, value.coverUrl);
            output.endStructure(descriptor);
        }

        @Override
        public QuickAccess deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean decoding = true;
            String id = null;
            String title = null;
            String coverUrl = null;
            // bit n of seen is set once element n has been read
            int seen = 0;

            // The loop ends when decodeElementIndex returns negative one. A repeated index
            // replaces the earlier string, and an index outside 0 to 2 raises
            // UnknownFieldException.
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        coverUrl = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // A missing element leaves its local null and its bit clear, so the constructor throws
            // rather than building an object with a null field.
            return new QuickAccess(seen, id, title, coverUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The same string serializer is shared by all three elements, in index order.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        static {
            // INSTANCE is already assigned here because it is declared above. The input keys are
            // "content" for title and "coverPic" for coverUrl. All elements are marked required,
            // matching the mask 7 checked in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.home.QuickAccess", INSTANCE, 3);
            serialDescriptor.addElement("subjectMatterId", false);
            serialDescriptor.addElement("content", false);
            serialDescriptor.addElement("coverPic", false);
            descriptor = serialDescriptor;
        }
    }
}
