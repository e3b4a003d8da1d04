/*
 * Models one answer option of a question, with its vote counts and selected state, and moves it
 * through two channels: Android Parcels and kotlinx.serialization. The Parcel path, writeToParcel
 * paired with SelectionCreator, carries all nine fields, and the nested acceptSelections are
 * written and read recursively as Selections. The serialization path, the nested $serializer and
 * its descriptor, carries only the first six properties. Decoding goes through the seenFields
 * constructor, which fills defaults for absent optional properties and resets deltaVoteCount,
 * acceptSelections and isSelected. equals and hashCode cover all nine fields.
 */
package com.melvatra.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.result.d;
import androidx.appcompat.widget.o0_2;
import androidx.appcompat.widget.o_2;

import c7.f_2;

import cf.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import se.q_2;

import tf.h_2;
import tf.m;

import wf.e_2;
import wf.i1_2;
import wf.j0_2;
import wf.s0_2;
import wf.v1_2;

import z3.c_2;

@h_2
public final class Selection implements Parcelable {
    /**
     * Gives callers the $serializer singleton without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Reads back exactly what writeToParcel writes, so both sides must keep the same field order.
     */
    public static final Parcelable.Creator<Selection> CREATOR = new SelectionCreator();

    /**
     * Required when decoding: its bit (1) is part of the mask 5 checked in the seenFields
     * constructor.
     */
    public final int optionIndex;

    /**
     * Serialized at descriptor index 1. It defaults to "" when absent, and encoding skips it while
     * it still equals "".
     */
    public final String optionId;  // 选项id

    /**
     * Required when decoding: its bit (4) is the other half of mask 5.
     */
    public final int answerIndex;

    /**
     * Falls back to q_2.a when absent from the serialized form. Each Content item parcels itself
     * through its own writeToParcel.
     */
    public final List<Content> selectionBody;  // 选项内容

    public final boolean isRightAnswer;   // 是否正确答案

    /**
     * Kept as a String and serialized under the name "initialVote", not the field name. It
     * defaults to "0" when absent.
     */
    public String initialVoteCount;  // 初始投票数

    /**
     * Has no serialized form. It travels only through Parcels and is reset to 0 whenever the
     * object is decoded.
     */
    public int deltaVoteCount;  // 增量投票数

    /**
     * Nested options of the same type. They are parceled recursively, never serialized, and
     * replaced by a new empty ArrayList on decoding.
     */
    public List<Selection> acceptSelections;

    /**
     * Parcel-only state; every decoded Selection starts with this false.
     */
    public boolean isSelected;  // 是否被选中

    @Override
    public final int hashCode() {
        // Chains all nine fields in declaration order, multiplying by 31 at each step. Because
        // mutable fields such as deltaVoteCount and isSelected feed the hash, it changes when they
        // change, so an instance should not be mutated while it sits in a hash-based collection.
        int result = Integer.hashCode(optionIndex) * 31;
        result = o0_2.g(optionId, result, 31);
        result = d.g(answerIndex, result, 31);
        result = b_2.e(selectionBody, result, 31);
        // A boolean contributes 1 or 0 before the next multiply by 31.
        result = (result + (isRightAnswer ? 1 : 0)) * 31;
        result = o0_2.g(initialVoteCount, result, 31);
        result = d.g(deltaVoteCount, result, 31);
        result = b_2.e(acceptSelections, result, 31);
        return result + (isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return o_2.h(b_2.j("Selection(index=").append(optionIndex).append(", id=").append(optionId)
                .append(", answerIndex=").append(answerIndex).append(", content=").append(selectionBody)
                .append(", isRightAnswer=").append(isRightAnswer).append(", initialVoteCount=")
                .append(initialVoteCount).append(", deltaVoteCount=").append(deltaVoteCount)
                .append(", acceptSelections=").append(acceptSelections).append(", isSelected="), isSelected, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        g_2.f(out, "out");
        // Writes in the exact order SelectionCreator reads: three scalars, the Content list,
        // isRightAnswer as 1 or 0, the two vote fields, the nested Selection list, then
        // isSelected. Inserting or reordering a write shifts every later read.
        out.writeInt(optionIndex);
        out.writeString(optionId);
        out.writeInt(answerIndex);
        // The creator reads an element count before the Content items, so this list must stay
        // between answerIndex and isRightAnswer.
        Iterator contentIterator = o_2.i(selectionBody, out);
        while (contentIterator.hasNext()) {
            ((Content) contentIterator.next()).writeToParcel(out, flags);
        }
        out.writeInt(isRightAnswer ? 1 : 0);
        out.writeString(initialVoteCount);
        out.writeInt(deltaVoteCount);
        // Each nested Selection writes itself through this same method, so every level of nesting
        // adds one recursion.
        Iterator selectionIterator = o_2.i(acceptSelections, out);
        while (selectionIterator.hasNext()) {
            ((Selection) selectionIterator.next()).writeToParcel(out, flags);
        }
        out.writeInt(isSelected ? 1 : 0);
    }

    // Used by the generated serializer; seenFields has one bit per decoded property.
    public Selection(int seenFields, int optionIndex, String optionId, int answerIndex, List selectionBody,
            boolean isRightAnswer, String initialVoteCount) {
        // Mask 5 covers bits 1 and 4, which are optionIndex and answerIndex, the two properties
        // registered with false in the descriptor. If either bit is clear, the constructor does
        // not complete.
        if (5 != (seenFields & 5)) {
            v1.a_2.O(seenFields, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.optionIndex = optionIndex;
        // Each optional property checks its bit (1 << descriptor index) to choose between the
        // decoded value and its default. For example, seenFields 5 gives optionId "",
        // selectionBody q_2.a, isRightAnswer false and initialVoteCount "0".
        if ((seenFields & 2) == 0) {
            this.optionId = "";
        } else {
            this.optionId = optionId;
        }
        this.answerIndex = answerIndex;
        if ((seenFields & 8) == 0) {
            this.selectionBody = q_2.a;
        } else {
            this.selectionBody = selectionBody;
        }
        if ((seenFields & 0x10) == 0) {
            this.isRightAnswer = false;
        } else {
            this.isRightAnswer = isRightAnswer;
        }
        if ((seenFields & 0x20) == 0) {
            this.initialVoteCount = "0";
        } else {
            this.initialVoteCount = initialVoteCount;
        }
        // These three fields have no serialized form, so every decoded Selection starts with a
        // zero delta, a fresh mutable empty list and no selection.
        this.deltaVoteCount = 0;
        this.acceptSelections = new ArrayList<>();
        this.isSelected = false;
    }

    /**
     * SelectionCreator calls this with all nine values read from the Parcel; both lists are stored
     * as given.
     */
    public Selection(int optionIndex, String id, int answerIndex, ArrayList selectionBody, boolean isRightAnswer, String initialVoteCount, int deltaVoteCount, ArrayList acceptSelections, boolean isSelected) {
        super();
        g_2.f(id, "id");
        g_2.f(initialVoteCount, "initialVoteCount");
        this.optionIndex = optionIndex;
        this.optionId = id;
        this.answerIndex = answerIndex;
        this.selectionBody = selectionBody;
        this.isRightAnswer = isRightAnswer;
        this.initialVoteCount = initialVoteCount;
        this.deltaVoteCount = deltaVoteCount;
        this.acceptSelections = acceptSelections;
        this.isSelected = isSelected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same nine fields as hashCode, so two options with equal content but
        // different vote or isSelected state are unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) other;
        if (optionIndex != selection.optionIndex) {
            return false;
        }
        if (!g_2.a(optionId, selection.optionId)) {
            return false;
        }
        if (answerIndex != selection.answerIndex) {
            return false;
        }
        if (!g_2.a(selectionBody, selection.selectionBody)) {
            return false;
        }
        if (isRightAnswer != selection.isRightAnswer) {
            return false;
        }
        if (!g_2.a(initialVoteCount, selection.initialVoteCount)) {
            return false;
        }
        if (deltaVoteCount != selection.deltaVoteCount) {
            return false;
        }
        if (!g_2.a(acceptSelections, selection.acceptSelections)) {
            return false;
        }
        return isSelected == selection.isSelected;
    }

    public static final class Companion {
        public final KSerializer<Selection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class SelectionCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            g_2.f(parcel, "parcel");
            // Reads mirror writeToParcel one for one, and each list is preceded by its element
            // count.
            int optionIndex = parcel.readInt();
            String optionId = parcel.readString();
            int answerIndex = parcel.readInt();
            int contentCount = parcel.readInt();
            // The list is sized by the count read just before it. A count of 0 skips the loop and
            // leaves the list empty.
            ArrayList selectionBody = new ArrayList<>(contentCount);
            // each step reads one item into the list
            for (int index = 0; index != contentCount; index = f_2.i(Content.CREATOR, parcel, selectionBody, index, 1)) {}
            // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
            boolean isRightAnswer = parcel.readInt() != 0;
            String initialVoteCount = parcel.readString();
            int deltaVoteCount = parcel.readInt();
            int selectionCount = parcel.readInt();
            ArrayList acceptSelections = new ArrayList<>(selectionCount);
            // Nested options are rebuilt through Selection.CREATOR, so this method recurses once
            // per nesting level.
            for (int index = 0; index != selectionCount; index = f_2.i(Selection.CREATOR, parcel, acceptSelections, index, 1)) {}
            boolean isSelected = parcel.readInt() != 0;
            return new Selection(optionIndex, optionId, answerIndex, selectionBody, isRightAnswer, initialVoteCount,
                    deltaVoteCount, acceptSelections, isSelected);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Selection[size];
        }
    }

    /**
     * The descriptor's indices 0 to 5 set both the bit positions in seenFields and the order in
     * which serialize writes properties.
     */
    public static final class $serializer implements j0_2<Selection> {
        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // Registers six properties. The two registered with false are exactly those that mask
            // 5 requires in the decoding constructor.
            i1_2 descriptorBuilder = new i1_2("com.melvatra.common.bean.Selection", INSTANCE, 6);
            descriptorBuilder.l("optionIndex", false);
            descriptorBuilder.l("optionId", true);
            descriptorBuilder.l("answerIndex", false);
            descriptorBuilder.l("selectionBody", true);
            descriptorBuilder.l("isRightAnswer", true);
            // The serialized key is "initialVote", so input must use that name for
            // initialVoteCount.
            descriptorBuilder.l("initialVote", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.v0;
        }

        @Override
        public Selection deserialize(Decoder decoder) {
            g_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            vf.a_2 input = decoder.c_5(descriptor);
            input.T();
            int optionIndex = 0;
            int answerIndex = 0;
            boolean reading = true;
            int seenFields = 0;
            String initialVoteCount = null;
            Object selectionBody = null;
            boolean isRightAnswer = false;
            String optionId = null;

            // The decoder reports properties in any order until it returns -1, and each case
            // records its property by setting bit 1 << index.
            while (reading) {
                int fieldIndex = input.S(descriptor);
                switch (fieldIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        optionIndex = input.x(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        optionId = input.O(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        answerIndex = input.x(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        selectionBody = input
                                .N(descriptor, 3, new e_2<>(Content.$serializer.INSTANCE), selectionBody);
                        seenFields |= 8;
                        break;
                    case 4:
                        isRightAnswer = input.L(descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        initialVoteCount = input.O(descriptor, 5);
                        seenFields |= 32;
                        break;
                    // Any index outside 0 to 5 throws m carrying that index.
                    default:
                        throw new m(fieldIndex);
                }
            }

            input.b(descriptor);
            // Properties that were never read stay null, 0 or false here, and the constructor
            // replaces the optional ones with their defaults.
            return new Selection(seenFields, optionIndex, optionId, answerIndex, (List) selectionBody, isRightAnswer, initialVoteCount);
        }

        @Override
        public void serialize(Encoder encoder, Selection value) {
            g_2.f(encoder, "encoder");
            g_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            vf.b_2 output = encoder.c(descriptor);
            Companion companion = Selection.Companion;
            g_2.f(output, "output");
            g_2.f(descriptor, "serialDesc");
            // optionIndex and answerIndex are always written. Every other property is written only
            // when it differs from the default the decoder would fill in, or when
            // output.k0(descriptor) is true, so a default value round-trips by being omitted.
            output.s(0, value.optionIndex, descriptor);
            int writeOptionId;
            if (output.k0(descriptor) || !g_2.a(value.optionId, "")) {
                writeOptionId = 1;
            } else {
                writeOptionId = 0;
            }

            if (writeOptionId != 0) {
                output.H(descriptor, 1, value.optionId);
            }

            output.s(2, value.answerIndex, descriptor);
            if (output.k0(descriptor) || !g_2
                    .a(value.selectionBody, q_2.a)) {
                output.M(descriptor, 3, new e_2<>(Content.$serializer.INSTANCE),
                        value.selectionBody);
            }

            // Because the default here is false, a false isRightAnswer is omitted unless
            // output.k0(descriptor) holds.
            if (output.k0(descriptor) || value.isRightAnswer) {
                output.F(descriptor, 4, value.isRightAnswer);
            }

            if (output.k0(descriptor) || !g_2
                    .a(value.initialVoteCount, "0")) {
                output.H(descriptor, 5, value.initialVoteCount);
            }

            output.b(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions match the descriptor indices: int, string, int, Content list, boolean,
            // string.
            return new KSerializer[]{s0_2.a, v1_2
                    .a, s0_2.a, new e_2<>(Content.$serializer.INSTANCE), wf.h_2.a, v1_2.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
