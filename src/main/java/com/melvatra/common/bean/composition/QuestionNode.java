/*
 * Holds one question node as an immutable value, apart from the mutable dotTime, and moves it
 * across two channels: Android Parcels and kotlinx.serialization. The Parcel path writes every
 * field in a fixed order in writeToParcel, and QuestionNodeCreator reads them back in that same
 * order through the null-checking public constructor. The serialization path goes through
 * $serializer, which tracks which elements were present in a seenFields bitmask. It then hands
 * that mask to the second constructor, which rejects missing required elements and fills defaults
 * for missing optional ones. The defaults used by serialize to skip elements must match those
 * filled in by the mask constructor, or values change on a round trip.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The plugin-style members below ($serializer, Companion.serializer and the seenFields
 * constructor) implement the contract this annotation declares.
 */
@Serializable
public final class QuestionNode implements Parcelable {
    /**
     * Returns the hand-written $serializer singleton, so callers that ask the companion for a
     * serializer all share the one instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, so this name
     * cannot change.
     */
    public static final Parcelable.Creator<com.melvatra.common.bean.composition.QuestionNode> CREATOR = new com.melvatra.common.bean.composition.QuestionNode.QuestionNodeCreator();
    /**
     * Optional in serialized input, where it defaults to 1 when absent.
     */
    public final int questionType;
    public final int selectionType;
    /**
     * Required element 2, serialized under the key "compositionId".
     */
    public final String compositionId;
    public final int compositionForm;
    /**
     * Serialized under the key "flowsheetNodeId", but toString and the public constructor call it
     * id.
     */
    public final String flowsheetNodeId;
    public final String mindMapNodeId;
    public final String mindMapLeafId;
    /**
     * Serialized under the key "text"; the neighbouring questionAudio uses the key "audio".
     */
    public final String questionText;
    public final String questionAudio;
    /**
     * Serialized under the key "flowsheetSelectionResultList" and written to a Parcel as a count
     * followed by each Selection.
     */
    public final List<Selection> selections;
    public final String video;
    public final int videoDuration;
    public final int studyStatus;
    /**
     * Optional; when absent from serialized input it becomes EmptyList.INSTANCE rather than a new
     * ArrayList.
     */
    public final List<Question> videoMidQuestions;
    public final List<Question> videoAfterQuestions;
    /**
     * Serialized as "currentQuestionId", though the constructors name the parameter
     * prevAnsweredQuestionId and toString prints that name.
     */
    public final String currentQuestionId;
    public final String userAnswer;
    /**
     * Defaults to true when absent from serialized input, and serialize writes it only when it is
     * false or defaults are forced.
     */
    public final boolean isShowFreeInputReference;
    /**
     * The only non-final field, and it takes part in equals and hashCode. Changing it on a node
     * already stored in a hash-based collection changes its hash, so the collection can no longer
     * find the node. It is serialized under the key "timeStamp".
     */
    public int dotTime;
    /**
     * Serialized under the key "position", with a default of 1.
     */
    public final int questionPosition;

    @Override
    public final String toString() {
        // Labels follow the constructor parameter names rather than the field names, for example
        // "id=" for flowsheetNodeId and "videoProgress=" for videoDuration. Search logs by these
        // labels.
        StringBuilder sb2 = (new StringBuilder()).append("QuestionNode(type=").append(this.questionType).append(", selectionType=").append(this.selectionType).append(", compositionId=").append(this.compositionId).append(", compositionForm=").append(this.compositionForm).append(", id=").append(this.flowsheetNodeId).append(", mindMapNodeId=").append(this.mindMapNodeId).append(", mindMapLeafId=").append(this.mindMapLeafId).append(", questionText=").append(this.questionText).append(", questionAudio=").append(this.questionAudio).append(", selections=").append(this.selections).append(", video=").append(this.video).append(", videoProgress=").append(this.videoDuration).append(", studyStatus=").append(this.studyStatus).append(", videoQuestionsWhenPlaying=").append(this.videoMidQuestions).append(", videoQuestionsWhenComplete=").append(this.videoAfterQuestions).append(", prevAnsweredQuestionId=").append(this.currentQuestionId).append(", userInputText=").append(this.userAnswer).append(", quoteEnabled=").append(this.isShowFreeInputReference).append(", dotTime=").append(this.dotTime).append(", questionPosition=");
        return sb2.append(this.questionPosition).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, the same order equals compares them, so equal
        // nodes always hash equally. For example, questionType 1 and selectionType 1 give 1*31 + 1
        // = 32 after the second field.
        int result = Integer.hashCode(this.questionType);
        result = result * 31 + Integer.hashCode(this.selectionType);
        // Calls hashCode directly on reference fields, so it expects each of them to be non-null.
        result = result * 31 + this.compositionId.hashCode();
        result = result * 31 + Integer.hashCode(this.compositionForm);
        result = result * 31 + this.flowsheetNodeId.hashCode();
        result = result * 31 + this.mindMapNodeId.hashCode();
        result = result * 31 + this.mindMapLeafId.hashCode();
        result = result * 31 + this.questionText.hashCode();
        result = result * 31 + this.questionAudio.hashCode();
        result = result * 31 + this.selections.hashCode();
        result = result * 31 + this.video.hashCode();
        result = result * 31 + Integer.hashCode(this.videoDuration);
        result = result * 31 + Integer.hashCode(this.studyStatus);
        result = result * 31 + this.videoMidQuestions.hashCode();
        result = result * 31 + this.videoAfterQuestions.hashCode();
        result = result * 31 + this.currentQuestionId.hashCode();
        result = result * 31 + this.userAnswer.hashCode();
        // Booleans contribute 1 or 0.
        result = result * 31 + (this.isShowFreeInputReference ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.dotTime);
        result = result * 31 + Integer.hashCode(this.questionPosition);
        return result;
    }

    @Override
    public final int describeContents() {
        // Always 0, meaning the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws at once if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the read order in QuestionNodeCreator.createFromParcel. Adding,
        // removing or reordering a write without the matching read shifts every later value.
        out.writeInt(this.questionType);
        out.writeInt(this.selectionType);
        out.writeString(this.compositionId);
        out.writeInt(this.compositionForm);
        out.writeString(this.flowsheetNodeId);
        out.writeString(this.mindMapNodeId);
        out.writeString(this.mindMapLeafId);
        out.writeString(this.questionText);
        out.writeString(this.questionAudio);
        // Each list is written as its size first so the reader knows how many elements follow. For
        // example, 2 selections become the int 2 followed by two Selection records.
        out.writeInt(this.selections.size());
        // Each Selection writes itself with the same flags, so its own write and read order must
        // also stay matched.
        Iterator iterator = this.selections.iterator();

        while(iterator.hasNext()) {
            Selection selection = (Selection)iterator.next();
            selection.writeToParcel(out, flags);
        }

        out.writeString(this.video);
        out.writeInt(this.videoDuration);
        out.writeInt(this.studyStatus);
        out.writeInt(this.videoMidQuestions.size());
        iterator = this.videoMidQuestions.iterator();

        while(iterator.hasNext()) {
            Question question = (Question)iterator.next();
            question.writeToParcel(out, flags);
        }

        out.writeInt(this.videoAfterQuestions.size());
        iterator = this.videoAfterQuestions.iterator();

        while(iterator.hasNext()) {
            Question question = (Question)iterator.next();
            question.writeToParcel(out, flags);
        }

        out.writeString(this.currentQuestionId);
        out.writeString(this.userAnswer);
        // A Parcel has no boolean slot here, so true becomes 1 and false becomes 0. The reader
        // treats any non-zero value as true.
        out.writeInt(this.isShowFreeInputReference ? 1 : 0);
        out.writeInt(this.dotTime);
        out.writeInt(this.questionPosition);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check short-circuits the field-by-field comparison for the same instance.
        if (this == other) {
            return true;
        } else if (!(other instanceof com.melvatra.common.bean.composition.QuestionNode)) {
            return false;
        } else {
            com.melvatra.common.bean.composition.QuestionNode that = (com.melvatra.common.bean.composition.QuestionNode)other;
            // Fields are compared in declaration order and the first difference returns false.
            // Intrinsics.areEqual gives null-tolerant equals for the reference fields, and lists
            // compare element by element through their own equals.
            if (this.questionType != that.questionType) {
                return false;
            } else if (this.selectionType != that.selectionType) {
                return false;
            } else if (!Intrinsics.areEqual(this.compositionId, that.compositionId)) {
                return false;
            } else if (this.compositionForm != that.compositionForm) {
                return false;
            } else if (!Intrinsics.areEqual(this.flowsheetNodeId, that.flowsheetNodeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mindMapNodeId, that.mindMapNodeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mindMapLeafId, that.mindMapLeafId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.questionText, that.questionText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.questionAudio, that.questionAudio)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selections, that.selections)) {
                return false;
            } else if (!Intrinsics.areEqual(this.video, that.video)) {
                return false;
            } else if (this.videoDuration != that.videoDuration) {
                return false;
            } else if (this.studyStatus != that.studyStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.videoMidQuestions, that.videoMidQuestions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videoAfterQuestions, that.videoAfterQuestions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentQuestionId, that.currentQuestionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userAnswer, that.userAnswer)) {
                return false;
            } else if (this.isShowFreeInputReference != that.isShowFreeInputReference) {
                return false;
            } else if (this.dotTime != that.dotTime) {
                return false;
            } else {
                return this.questionPosition == that.questionPosition;
            }
        }
    }

    /**
     * Used by createFromParcel and by direct callers. It has no defaults: every value, including
     * the optional ones, must be supplied.
     */
    public QuestionNode(int questionType, int selectionType, String compositionId, int compositionForm, String id, String mindMapNodeId, String mindMapLeafId, String questionText, String questionAudio, ArrayList selections, String video, int videoDuration, int studyStatus, ArrayList videoMidQuestions, ArrayList videoAfterQuestions, String prevAnsweredQuestionId, String userInputText, boolean isShowFreeInputReference, int dotTime, int questionPosition) {
        super();
        // Each String parameter is checked here and throws if null. The three list parameters are
        // not checked and are stored as the same references that were passed in.
        Intrinsics.checkNotNullParameter(compositionId, "compositionId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mindMapNodeId, "mindMapNodeId");
        Intrinsics.checkNotNullParameter(mindMapLeafId, "mindMapLeafId");
        Intrinsics.checkNotNullParameter(questionText, "questionText");
        Intrinsics.checkNotNullParameter(questionAudio, "questionAudio");
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(prevAnsweredQuestionId, "prevAnsweredQuestionId");
        Intrinsics.checkNotNullParameter(userInputText, "userInputText");
        this.questionType = questionType;
        this.selectionType = selectionType;
        this.compositionId = compositionId;
        this.compositionForm = compositionForm;
        // The id parameter becomes flowsheetNodeId.
        this.flowsheetNodeId = id;
        this.mindMapNodeId = mindMapNodeId;
        this.mindMapLeafId = mindMapLeafId;
        this.questionText = questionText;
        this.questionAudio = questionAudio;
        this.selections = selections;
        this.video = video;
        this.videoDuration = videoDuration;
        this.studyStatus = studyStatus;
        this.videoMidQuestions = videoMidQuestions;
        this.videoAfterQuestions = videoAfterQuestions;
        // The prevAnsweredQuestionId and userInputText parameters land in currentQuestionId and
        // userAnswer.
        this.currentQuestionId = prevAnsweredQuestionId;
        this.userAnswer = userInputText;
        this.isShowFreeInputReference = isShowFreeInputReference;
        this.dotTime = dotTime;
        this.questionPosition = questionPosition;
    }

    // Used by the serializer: each bit of seenFields marks an element that was present in the input;
    // all required elements (mask 6132) must be present, absent optional ones take their defaults.
    public QuestionNode(int seenFields, int questionType, int selectionType, String compositionId, int compositionForm, String id, String mindMapNodeId, String mindMapLeafId, String questionText, String questionAudio, List selections, String video, int videoDuration, int studyStatus, List videoMidQuestions, List videoAfterQuestions, String prevAnsweredQuestionId, String userInputText, boolean isShowFreeInputReference, int dotTime, int questionPosition) {
        // 0x17f4 is 6132, the bits of indices 2, 4 to 10 and 12, which are exactly the elements
        // the descriptor marks as not optional. For example, input without studyStatus lacks bit
        // 4096, so the masked value is 2036 and the check fails.
        if (6132 != (seenFields & 0x17f4)) {
            // Reports which required elements were missing by passing the seen mask, the required
            // mask and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 6132, $serializer.INSTANCE.getDescriptor());
            // The helper throws MissingFieldException, so this statement is not reached. It ends
            // the branch so the final fields need no assignment on this path.
            throw null;
        } else {
            // Bit i stands for element index i, so bit 1 means questionType was decoded. When the
            // bit is clear the decoder's placeholder 0 is ignored and the default 1 is used.
            if ((seenFields & 1) == 0) {
                this.questionType = 1;
            } else {
                this.questionType = questionType;
            }

            if ((seenFields & 2) == 0) {
                this.selectionType = 1;
            } else {
                this.selectionType = selectionType;
            }

            // Required elements are assigned directly. The mask check above guarantees the decoder
            // filled them.
            this.compositionId = compositionId;
            if ((seenFields & 8) == 0) {
                this.compositionForm = 1;
            } else {
                this.compositionForm = compositionForm;
            }

            this.flowsheetNodeId = id;
            this.mindMapNodeId = mindMapNodeId;
            this.mindMapLeafId = mindMapLeafId;
            this.questionText = questionText;
            this.questionAudio = questionAudio;
            this.selections = selections;
            this.video = video;
            // Bits 2048 and up follow the same pattern for the remaining optional elements; bit
            // 4096, studyStatus, is required and has no default branch.
            if ((seenFields & 2048) == 0) {
                this.videoDuration = 0;
            } else {
                this.videoDuration = videoDuration;
            }

            this.studyStatus = studyStatus;
            if ((seenFields & 8192) == 0) {
                // An absent list becomes the shared EmptyList.INSTANCE. Serialize compares against
                // EmptyList, so any empty list is omitted on the way out and comes back as this
                // instance.
                this.videoMidQuestions = (List)EmptyList.INSTANCE;
            } else {
                this.videoMidQuestions = videoMidQuestions;
            }

            if ((seenFields & 16384) == 0) {
                this.videoAfterQuestions = (List)EmptyList.INSTANCE;
            } else {
                this.videoAfterQuestions = videoAfterQuestions;
            }

            if ((seenFields & '\u8000') == 0) {
                this.currentQuestionId = "";
            } else {
                this.currentQuestionId = prevAnsweredQuestionId;
            }

            if ((seenFields & 65536) == 0) {
                this.userAnswer = "";
            } else {
                this.userAnswer = userInputText;
            }

            // The default here is true, unlike the other optional values, which default to 0, 1 or
            // empty.
            if ((seenFields & 131072) == 0) {
                this.isShowFreeInputReference = true;
            } else {
                this.isShowFreeInputReference = isShowFreeInputReference;
            }

            if ((seenFields & 262144) == 0) {
                this.dotTime = 0;
            } else {
                this.dotTime = dotTime;
            }

            // Bit 524288 (0x80000) is index 19, the highest element.
            if ((seenFields & 524288) == 0) {
                this.questionPosition = 1;
            } else {
                this.questionPosition = questionPosition;
            }

        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance; it keeps no per-call state.
         */
        public final KSerializer<QuestionNode> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them and rebuilds the node through the
     * public constructor, which re-checks the strings.
     */
    public static final class QuestionNodeCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Throws at once if the parcel is null, before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int questionType = parcel.readInt();
            int selectionType = parcel.readInt();
            String compositionId = parcel.readString();
            int compositionForm = parcel.readInt();
            String id = parcel.readString();
            String mindMapNodeId = parcel.readString();
            String mindMapLeafId = parcel.readString();
            String questionText = parcel.readString();
            String questionAudio = parcel.readString();
            // Each list is preceded by its element count. The loop reads that many records, so a
            // count that does not match the writer desynchronises every later read.
            int count = parcel.readInt();
            // Sizes the ArrayList to the count read.
            ArrayList selections = new ArrayList(count);

            for(int index = 0; index != count; ++index) {
                // Delegates each element to the element type's own CREATOR, which consumes exactly
                // its record.
                selections.add(Selection.CREATOR.createFromParcel(parcel));
            }

            String video = parcel.readString();
            int videoDuration = parcel.readInt();
            int studyStatus = parcel.readInt();
            count = parcel.readInt();
            ArrayList videoMidQuestions = new ArrayList(count);

            for(int index = 0; index != count; ++index) {
                videoMidQuestions.add(Question.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList videoAfterQuestions = new ArrayList(count);

            for(int index = 0; index != count; ++index) {
                videoAfterQuestions.add(Question.CREATOR.createFromParcel(parcel));
            }

            String prevAnsweredQuestionId = parcel.readString();
            String userInputText = parcel.readString();
            // Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes.
            boolean isShowFreeInputReference = parcel.readInt() != 0;
            int dotTime = parcel.readInt();
            int questionPosition = parcel.readInt();
            // Going through the public constructor means a null string read from the parcel throws
            // here instead of producing a node with a null field.
            com.melvatra.common.bean.composition.QuestionNode node = new com.melvatra.common.bean.composition.QuestionNode(questionType, selectionType, compositionId, compositionForm, id, mindMapNodeId, mindMapLeafId, questionText, questionAudio, selections, video, videoDuration, studyStatus, videoMidQuestions, videoAfterQuestions, prevAnsweredQuestionId, userInputText, isShowFreeInputReference, dotTime, questionPosition);

            return node;
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new com.melvatra.common.bean.composition.QuestionNode[size];
        }
    }

    /**
     * Maps the node to and from a kotlinx.serialization structure of 20 indexed elements. The
     * element order in the descriptor fixes the index, the seenFields bit and the childSerializers
     * slot of each field.
     */
    public static final class $serializer implements GeneratedSerializer<com.melvatra.common.bean.composition.QuestionNode> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and shared by every call.
         */
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public com.melvatra.common.bean.composition.QuestionNode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is discarded, so decoding always goes through the index-driven loop
            // below, even for formats that could read sequentially.
            input.decodeSequentially();
            // Locals start as null, 0 or false. These are placeholders only: the seenFields
            // constructor replaces absent optional values with real defaults and rejects absent
            // required ones.
            Object videoAfterQuestions = null;
            Object selections = null;
            Object videoMidQuestions = null;
            String compositionId = null;
            String id = null;
            String mindMapNodeId = null;
            String mindMapLeafId = null;
            String questionText = null;
            String questionAudio = null;
            String video = null;
            String prevAnsweredQuestionId = null;
            String userInputText = null;
            boolean reading = true;
            // Accumulates one bit per decoded element and is passed to the constructor for the
            // required-field check.
            int seenFields = 0;
            int questionType = 0;
            int selectionType = 0;
            int compositionForm = 0;
            int videoDuration = 0;
            int studyStatus = 0;
            boolean isShowFreeInputReference = false;
            int dotTime = 0;
            int questionPosition = 0;

            while(reading) {
                // The decoder returns element indices in the order they appear in the input, not
                // necessarily 0 to 19. Each element can therefore arrive in any order.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        questionType = input.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        selectionType = input.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        compositionId = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        compositionForm = input.decodeIntElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        id = input.decodeStringElement(descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        mindMapNodeId = input.decodeStringElement(descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        mindMapLeafId = input.decodeStringElement(descriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        questionText = input.decodeStringElement(descriptor, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        questionAudio = input.decodeStringElement(descriptor, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        // The previous value is passed back in. If the element appears twice, the
                        // decoder is given the earlier list instead of starting from null.
                        selections = input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer(Selection.$serializer.INSTANCE), selections);
                        seenFields |= 512;
                        break;
                    case 10:
                        video = input.decodeStringElement(descriptor, 10);
                        seenFields |= 1024;
                        break;
                    case 11:
                        videoDuration = input.decodeIntElement(descriptor, 11);
                        seenFields |= 2048;
                        break;
                    case 12:
                        studyStatus = input.decodeIntElement(descriptor, 12);
                        seenFields |= 4096;
                        break;
                    case 13:
                        videoMidQuestions = input.decodeSerializableElement(descriptor, 13, new ArrayListSerializer(Question.$serializer.INSTANCE), videoMidQuestions);
                        seenFields |= 8192;
                        break;
                    case 14:
                        videoAfterQuestions = input.decodeSerializableElement(descriptor, 14, new ArrayListSerializer(Question.$serializer.INSTANCE), videoAfterQuestions);
                        // Hex and decimal masks are mixed below, but each still equals 1 shifted
                        // left by the case index; 0x4000 is 16384, bit 14.
                        seenFields |= 0x4000;
                        break;
                    case 15:
                        prevAnsweredQuestionId = input.decodeStringElement(descriptor, 15);
                        seenFields |= 32768;
                        break;
                    case 16:
                        userInputText = input.decodeStringElement(descriptor, 16);
                        seenFields |= 65536;
                        break;
                    case 17:
                        isShowFreeInputReference = input.decodeBooleanElement(descriptor, 17);
                        seenFields |= 0x20000;
                        break;
                    case 18:
                        dotTime = input.decodeIntElement(descriptor, 18);
                        seenFields |= 0x40000;
                        break;
                    case 19:
                        questionPosition = input.decodeIntElement(descriptor, 19);
                        seenFields |= 0x80000;
                        break;
                    default:
                        // An index outside 0 to 19 means the decoder and this descriptor disagree,
                        // so decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // Ends the structure before constructing the node.
            input.endStructure(descriptor);
            // The required-field check and all defaulting happen inside this constructor, so a
            // missing required element throws here, after the whole input was read.
            return new com.melvatra.common.bean.composition.QuestionNode(seenFields, questionType, selectionType, compositionId, compositionForm, id, mindMapNodeId, mindMapLeafId, questionText, questionAudio, (List)selections, video, videoDuration, studyStatus, (List)videoMidQuestions, (List)videoAfterQuestions, prevAnsweredQuestionId, userInputText, isShowFreeInputReference, dotTime, questionPosition);
        }

        @Override
        public void serialize(Encoder encoder, com.melvatra.common.bean.composition.QuestionNode value) {
            // Throws at once if the encoder or value is null.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Not used further in this method.
            com.melvatra.common.bean.composition.QuestionNode.Companion companion = com.melvatra.common.bean.composition.QuestionNode.Companion;
            // Optional elements are written only when they differ from their default or defaults are forced.
            boolean shouldEncode = output.shouldEncodeElementDefault(descriptor, 0) || value.questionType != 1;
            if (shouldEncode) {
                output.encodeIntElement(descriptor, 0, value.questionType);
            }

            shouldEncode = output.shouldEncodeElementDefault(descriptor, 1) || value.selectionType != 1;
            if (shouldEncode) {
                output.encodeIntElement(descriptor, 1, value.selectionType);
            }

            // Required elements are written unconditionally; only the optional ones are guarded.
            output.encodeStringElement(descriptor, 2, value.compositionId);
            shouldEncode = output.shouldEncodeElementDefault(descriptor, 3) || value.compositionForm != 1;
            if (shouldEncode) {
                output.encodeIntElement(descriptor, 3, value.compositionForm);
            }

            output.encodeStringElement(descriptor, 4, value.flowsheetNodeId);
            output.encodeStringElement(descriptor, 5, value.mindMapNodeId);
            output.encodeStringElement(descriptor, 6, value.mindMapLeafId);
            output.encodeStringElement(descriptor, 7, value.questionText);
            output.encodeStringElement(descriptor, 8, value.questionAudio);
            // A new ArrayListSerializer wraps the element serializer on each call, for selections
            // and likewise for the two question lists.
            output.encodeSerializableElement(descriptor, 9, new ArrayListSerializer(Selection.$serializer.INSTANCE), value.selections);
            output.encodeStringElement(descriptor, 10, value.video);
            shouldEncode = output.shouldEncodeElementDefault(descriptor, 11) || value.videoDuration != 0;
            if (shouldEncode) {
                output.encodeIntElement(descriptor, 11, value.videoDuration);
            }

            // studyStatus is required, so it is always written, unlike the optional videoDuration
            // before it.
            output.encodeIntElement(descriptor, 12, value.studyStatus);
            // areEqual against EmptyList is true for any empty list, so an empty list is skipped
            // unless defaults are forced. On decode it returns as EmptyList.INSTANCE.
            shouldEncode = output.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(value.videoMidQuestions, EmptyList.INSTANCE);
            if (shouldEncode) {
                output.encodeSerializableElement(descriptor, 13, new ArrayListSerializer(Question.$serializer.INSTANCE), value.videoMidQuestions);
            }

            shouldEncode = output.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(value.videoAfterQuestions, EmptyList.INSTANCE);
            if (shouldEncode) {
                output.encodeSerializableElement(descriptor, 14, new ArrayListSerializer(Question.$serializer.INSTANCE), value.videoAfterQuestions);
            }

            shouldEncode = output.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(value.currentQuestionId, "");
            if (shouldEncode) {
                output.encodeStringElement(descriptor, 15, value.currentQuestionId);
            }

            shouldEncode = output.shouldEncodeElementDefault(descriptor, 16) || !Intrinsics.areEqual(value.userAnswer, "");
            if (shouldEncode) {
                output.encodeStringElement(descriptor, 16, value.userAnswer);
            }

            // Written only when false, because true is the default the constructor fills in.
            shouldEncode = output.shouldEncodeElementDefault(descriptor, 17) || !value.isShowFreeInputReference;
            if (shouldEncode) {
                output.encodeBooleanElement(descriptor, 17, value.isShowFreeInputReference);
            }

            shouldEncode = output.shouldEncodeElementDefault(descriptor, 18) || value.dotTime != 0;
            if (shouldEncode) {
                output.encodeIntElement(descriptor, 18, value.dotTime);
            }

            // Each skip condition tests the same default the seenFields constructor supplies, 1
            // here. Changing a default in one place but not the other makes values shift on a
            // round trip.
            shouldEncode = output.shouldEncodeElementDefault(descriptor, 19) || value.questionPosition != 1;
            if (shouldEncode) {
                output.encodeIntElement(descriptor, 19, value.questionPosition);
            }

            // Closes the structure opened at the start of the method.
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slot i must be the serializer of element i, in descriptor order, matching the types
            // decoded and encoded in the switch above.
            return new KSerializer[]{intSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(Selection.$serializer.INSTANCE), stringSerializer, intSerializer, intSerializer, new ArrayListSerializer(Question.$serializer.INSTANCE), new ArrayListSerializer(Question.$serializer.INSTANCE), stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, intSerializer, intSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Registers the class's full name and 20 elements with this serializer as owner. The
            // count must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.QuestionNode", INSTANCE, 20);
            // The boolean marks the element optional. The non-optional ones are exactly those
            // covered by mask 6132 in the constructor.
            generatedDescriptor.addElement("questionType", true);
            generatedDescriptor.addElement("selectionType", true);
            generatedDescriptor.addElement("compositionId", false);
            generatedDescriptor.addElement("compositionForm", true);
            generatedDescriptor.addElement("flowsheetNodeId", false);
            // These strings are the keys that appear in serialized form and can differ from the
            // Java field names. Here both keys are spelled with a lowercase "map", unlike the
            // mindMapNodeId and mindMapLeafId fields.
            generatedDescriptor.addElement("mindmapNodeId", false);
            generatedDescriptor.addElement("mindmapLeafId", false);
            generatedDescriptor.addElement("text", false);
            generatedDescriptor.addElement("audio", false);
            generatedDescriptor.addElement("flowsheetSelectionResultList", false);
            generatedDescriptor.addElement("video", false);
            generatedDescriptor.addElement("videoDuration", true);
            generatedDescriptor.addElement("studyStatus", false);
            generatedDescriptor.addElement("videoMidQuestions", true);
            generatedDescriptor.addElement("videoAfterQuestions", true);
            generatedDescriptor.addElement("currentQuestionId", true);
            generatedDescriptor.addElement("userAnswer", true);
            generatedDescriptor.addElement("isShowFreeInputReference", true);
            // dotTime travels under the key "timeStamp" and questionPosition under the key
            // "position".
            generatedDescriptor.addElement("timeStamp", true);
            generatedDescriptor.addElement("position", true);
            // Assigned only after every element has been added, so getDescriptor never sees a
            // partly built descriptor.
            descriptor = generatedDescriptor;
        }


    }
}
