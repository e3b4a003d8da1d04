/*
 * Holds one study phase, made of a numeric code, a title and two flags, and carries it through
 * kotlinx.serialization and Android Parcel. The serializer maps code to "studyStatusCode" and
 * activated to "activeStatus", while title and isLastStudy keep their field names; all four
 * elements are required. Decoding sets one bit of seen per element, and the mask-checking
 * constructor demands all four bits. The Parcel path writes and reads the fields in one fixed
 * order and builds objects through the plain constructor.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.m;
import androidx.appcompat.widget.m0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StudyPhase implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<StudyPhase> CREATOR = new Creator();
    /**
     * Serialized as "activeStatus"; in a Parcel it travels as an int, 1 or 0.
     */
    public final boolean activated;
    /**
     * Serialized as "studyStatusCode", not "code".
     */
    public final int code;
    public final boolean isLastStudy;
    public final String title;

    public static final class $serializer implements GeneratedSerializer<StudyPhase> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Four elements at indices 0 to 3, all required. Serialize and deserialize address
            // them by these indices, so reordering the addElement calls changes which field
            // receives which value.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.StudyPhase", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("studyStatusCode", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("activeStatus", false);
            pluginGeneratedSerialDescriptor.addElement("isLastStudy", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor: the int for index 0, the string for 1, then the two
            // booleans.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public StudyPhase deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean reading = true;
            int code = 0;
            int seen = 0;
            // These starting values never survive on their own; any element left unset fails the
            // constructor's mask check rather than being kept as 0, null or false.
            boolean activated = false;
            boolean isLastStudy = false;
            String title = null;
            while (reading) {
                // Each arrived element sets its own bit: 1 for code, 2 for title, 4 for activated
                // and 8 for isLastStudy, so a full payload yields seen = 15.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    activated = composite.decodeBooleanElement(desc, 2);
                    seen |= 4;
                } else if (index != 3) {
                    throw new UnknownFieldException(index);
                } else {
                    isLastStudy = composite.decodeBooleanElement(desc, 3);
                    seen |= 8;
                }
            }
            composite.endStructure(desc);
            return new StudyPhase(seen, code, title, activated, isLastStudy);
        }

        @Override
        public void serialize(Encoder encoder, StudyPhase value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeIntElement(desc, 0, value.code);
            composite.encodeStringElement(desc, 1, value.title);
            composite.encodeBooleanElement(desc, 2, value.activated);
            composite.encodeBooleanElement(desc, 3, value.isLastStudy);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<StudyPhase> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bit mask of the fields that were decoded.
    public StudyPhase(int seen, int code, String title, boolean activated, boolean isLastStudy) {
        // All four elements are required. Example: a payload missing title and isLastStudy gives
        // seen = 1|4 = 5, and 5 & 15 = 5 is not 15, so MissingFieldException reports the fields
        // for bits 2 and 8.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.title = title;
        this.activated = activated;
        this.isLastStudy = isLastStudy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudyPhase)) {
            return false;
        }
        StudyPhase studyPhase = (StudyPhase) obj;
        return this.code == studyPhase.code && Intrinsics.areEqual(this.title, studyPhase.title) && this.activated == studyPhase.activated && this.isLastStudy == studyPhase.isLastStudy;
    }

    @Override
    public final int hashCode() {
        int hash = m0_2.j(this.title, Integer.hashCode(this.code) * 31, 31);
        // Each boolean adds 1 or 0 after a multiply by 31. With activated true and isLastStudy
        // false, the result is (hash + 1) * 31 + 0.
        int activatedHash = this.activated ? 1 : 0;
        int result = (hash + activatedHash) * 31;
        return result + (this.isLastStudy ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("StudyPhase(code=");
        builder.append(this.code);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", activated=");
        builder.append(this.activated);
        builder.append(", isLastStudy=");
        return m.i(builder, this.isLastStudy, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order code, title, activated, isLastStudy must match Creator.createFromParcel;
        // the booleans are written with writeInt as 1 or 0.
        out.writeInt(this.code);
        out.writeString(this.title);
        out.writeInt(this.activated ? 1 : 0);
        out.writeInt(this.isLastStudy ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads consume code, title, activated
            // and isLastStudy in the order writeToParcel wrote them. Any nonzero int reads as
            // true, and a null title from readString fails the constructor's check.
            return new StudyPhase(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new StudyPhase[size];
        }
    }

    /**
     * Used by the Parcel path; it rejects a null title but accepts any value for code and the
     * flags.
     */
    public StudyPhase(int code, String title, boolean activated, boolean isLastStudy) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.title = title;
        this.activated = activated;
        this.isLastStudy = isLastStudy;
    }
}
