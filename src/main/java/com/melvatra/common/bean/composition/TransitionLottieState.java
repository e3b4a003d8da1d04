/*
 * Records three flags for whether each of three Lottie animations has played, as a value that is
 * serializable and Parcelable. Unlike a class with required elements, all three serialized
 * elements are optional. Reading marks each element it finds in a bit mask, and the mask-taking
 * constructor sets every unmarked flag to false. Writing omits a false flag unless the format asks
 * for defaults. The Parcel form stores each flag as an int, 1 or 0, in a fixed order.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TransitionLottieState implements Parcelable {
    /**
     * Each flag defaults to false. It is set from serialized input only when its element was
     * present.
     */
    public final boolean guideLottiePlayed;
    public final boolean questionLottiePlayed;
    public final boolean skillLottiePlayed;
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<TransitionLottieState> CREATOR = new TransitionLottieStateCreator();

    public static final class Companion {
        public final KSerializer<TransitionLottieState> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A single shared serializer, returned by Companion.serializer(), used to read and write the
     * three-flag structure.
     */
    public static final class $serializer implements GeneratedSerializer<TransitionLottieState> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer transitionLottieStateSerializer = new $serializer();
            INSTANCE = transitionLottieStateSerializer;
            // The serialized keys differ from the field names, and they are matched by index:
            // hasPlayLook is guideLottiePlayed, hasPlayThink is questionLottiePlayed, and
            // hasPlayStudy is skillLottiePlayed. Renaming a field leaves the wire key unchanged.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.TransitionLottieState", transitionLottieStateSerializer, 3);
            // The true flag makes each element optional, so input missing a key still decodes.
            pluginGeneratedSerialDescriptor.addElement("hasPlayLook", true);
            pluginGeneratedSerialDescriptor.addElement("hasPlayThink", true);
            pluginGeneratedSerialDescriptor.addElement("hasPlayStudy", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One BooleanSerializer per element, in index order 0, 1, 2.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public TransitionLottieState deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            boolean guideLottiePlayed = false;
            boolean questionLottiePlayed = false;
            boolean skillLottiePlayed = false;
            // The loop runs until decodeElementIndex returns -1, accepting the elements in any
            // order. A repeated index overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    guideLottiePlayed = input.decodeBooleanElement(serialDescriptor, 0);
                    // Bits 0, 1 and 2 of seen mark elements 0, 1 and 2 as read. The constructor
                    // then defaults whichever bits are clear.
                    seen |= 1;
                } else if (index == 1) {
                    questionLottiePlayed = input.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    skillLottiePlayed = input.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // An index above 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new TransitionLottieState(seen, guideLottiePlayed, questionLottiePlayed, skillLottiePlayed);
        }

        @Override
        public void serialize(Encoder encoder, TransitionLottieState transitionLottieState) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Default (false) values are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || transitionLottieState.guideLottiePlayed) {
                // A true flag is always written, since the condition above holds whenever the
                // value is true.
                output.encodeBooleanElement(serialDescriptor, 0, transitionLottieState.guideLottiePlayed);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || transitionLottieState.questionLottiePlayed) {
                output.encodeBooleanElement(serialDescriptor, 1, transitionLottieState.questionLottiePlayed);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || transitionLottieState.skillLottiePlayed) {
                output.encodeBooleanElement(serialDescriptor, 2, transitionLottieState.skillLottiePlayed);
            }
            output.endStructure(serialDescriptor);
        }

        private $serializer() {
        }
    }

    /**
     * An all-false state, equal to what decoding an empty structure produces.
     */
    public TransitionLottieState() {
        this(false, false, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TransitionLottieState(boolean guideLottiePlayed, boolean questionLottiePlayed, boolean skillLottiePlayed) {
        this.guideLottiePlayed = guideLottiePlayed;
        this.questionLottiePlayed = questionLottiePlayed;
        this.skillLottiePlayed = skillLottiePlayed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionLottieState)) {
            return false;
        }
        TransitionLottieState transitionLottieState = (TransitionLottieState) obj;
        if (this.guideLottiePlayed != transitionLottieState.guideLottiePlayed) {
            return false;
        }
        if (this.questionLottiePlayed != transitionLottieState.questionLottiePlayed) {
            return false;
        }
        return this.skillLottiePlayed == transitionLottieState.skillLottiePlayed;
    }

    public int hashCode() {
        // The result is built as ((g * 31) + q) * 31 + s with each flag as 1 or 0. For true,
        // false, true: 31, then 961, then 962.
        int result = (this.guideLottiePlayed ? 1 : 0) * 31;
        result = (result + (this.questionLottiePlayed ? 1 : 0)) * 31;
        return result + (this.skillLottiePlayed ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TransitionLottieState(guideLottiePlayed=");
        builder.append(this.guideLottiePlayed);
        builder.append(", questionLottiePlayed=");
        builder.append(this.questionLottiePlayed);
        builder.append(", skillLottiePlayed=");
        return builder.append(this.skillLottiePlayed).append(')').toString();
    }

    // Used by the serializer; fields missing from the mask fall back to false.
    public TransitionLottieState(int seen, boolean guideLottiePlayed, boolean questionLottiePlayed, boolean skillLottiePlayed) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // For seen 2, only questionLottiePlayed takes the decoded value. guideLottiePlayed and
        // skillLottiePlayed become false, whatever was passed in for them.
        if ((seen & 1) == 0) {
            this.guideLottiePlayed = false;
        } else {
            this.guideLottiePlayed = guideLottiePlayed;
        }
        if ((seen & 2) == 0) {
            this.questionLottiePlayed = false;
        } else {
            this.questionLottiePlayed = questionLottiePlayed;
        }
        if ((seen & 4) == 0) {
            this.skillLottiePlayed = false;
        } else {
            this.skillLottiePlayed = skillLottiePlayed;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Booleans go into the Parcel as ints, 1 for true and 0 for false. The creator treats any
        // nonzero int as true.
        parcel.writeInt(this.guideLottiePlayed ? 1 : 0);
        parcel.writeInt(this.questionLottiePlayed ? 1 : 0);
        parcel.writeInt(this.skillLottiePlayed ? 1 : 0);
    }

    public static final class TransitionLottieStateCreator implements Parcelable.Creator<TransitionLottieState> {
        @Override
        public final TransitionLottieState createFromParcel(Parcel parcel) {
            // The three readInt calls run left to right, so they line up with the write order
            // guide, question, skill.
            return new TransitionLottieState(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final TransitionLottieState[] newArray(int size) {
            // Android uses this to allocate typed arrays when it unparcels collections of this
            // type.
            return new TransitionLottieState[size];
        }
    }
}
