/*
 * Holds one video's state (a url, a progress int, a state int, two question lists, an id string,
 * an optional current node and a list of answered nodes) and carries it through two formats,
 * Android Parcel and kotlinx.serialization. On the Parcel path, writeToParcel writes the fields in
 * a fixed order, and CourseVideoCreator reads them back in that same order into the plain
 * constructor. On the serialization path, the $serializer descriptor fixes eight element indices,
 * which childSerializers, deserialize and serialize all share. deserialize records which elements
 * arrived in a bitmask and hands it to the mask-taking constructor, which fills any absent
 * optional field with its default.
 */
package com.melvatra.common.bean.composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;
import androidx.viewpager.widget.a_2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.EmptyList;

import content.ContentUtils;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.paging.ListHashing;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonNames;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CourseVideo
implements Parcelable {
    public static final Companion Companion;
    public static final Parcelable.Creator<CourseVideo> CREATOR;
    public final String prevAnsweredQuestionId;
    /**
     * The only nullable field. The Parcel form writes a 0/1 presence int before its body, and
     * hashCode counts null as 0.
     */
    public final QuestionNode questionNode;
    public final List<QuestionNode> answeredQuestionNodeList;
    public final List<Question> videoQuestionsWhenComplete;
    public final List<Question> videoQuestionsWhenPlaying;
    /**
     * Decoded and encoded under the serial name guideVideoState, not under its field name.
     */
    public final int videoState;
    public final String videoUrl;
    /**
     * Its serial name is progress, but JSON input may also supply it under any of the four
     * duration-style alternative names pushed onto that element in the descriptor.
     */
    public final int progress;

    static {
        Companion = new Companion();
        CREATOR = new CourseVideoCreator();
    }

    /**
     * Used by deserialize. Each bit of seen says an element was decoded: 1 videoUrl, 2 progress, 4
     * videoState, 8 and 16 the playing and complete question lists, 32 the id, 64 the node and 128
     * the node list. Only videoUrl is required.
     */
    public CourseVideo(int seen, String videoUrl, int progress, int videoState, List<Question> questionsWhenPlaying, List<Question> questionsWhenComplete, String prevAnsweredQuestionId, QuestionNode questionNode, List<QuestionNode> answeredQuestionNodeList) {
        // Example: seen = 5 (bits 1 and 4) keeps videoUrl and videoState, leaves progress at 0,
        // sets the three lists to EmptyList, the id empty and questionNode null. seen = 4 lacks
        // bit 1 and fails here with a missing-field exception built from the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException((int)seen, 1, (SerialDescriptor)$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.videoUrl = videoUrl;
        this.progress = (seen & 2) == 0 ? 0 : progress;
        this.videoState = (seen & 4) == 0 ? 0 : videoState;
        List<Question> questions = (seen & 8) == 0 ? EmptyList.INSTANCE : questionsWhenPlaying;
        this.videoQuestionsWhenPlaying = questions;
        questions = (seen & 16) == 0 ? EmptyList.INSTANCE : questionsWhenComplete;
        this.videoQuestionsWhenComplete = questions;
        this.prevAnsweredQuestionId = (seen & 32) == 0 ? "" : prevAnsweredQuestionId;
        this.questionNode = (seen & 64) == 0 ? null : questionNode;
        this.answeredQuestionNodeList = (seen & 128) == 0 ? EmptyList.INSTANCE : answeredQuestionNodeList;
    }

    /**
     * Used by createFromParcel and by direct callers. It rejects a null videoUrl or
     * prevAnsweredQuestionId but stores the lists and questionNode exactly as given, with no
     * defaulting.
     */
    public CourseVideo(String videoUrl, int progress, int videoState, ArrayList<Question> questionsWhenPlaying, ArrayList<Question> questionsWhenComplete, String prevAnsweredQuestionId, QuestionNode questionNode, ArrayList<QuestionNode> answeredQuestionNodeList) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(prevAnsweredQuestionId, "prevAnsweredQuestionId");
        this.videoUrl = videoUrl;
        this.progress = progress;
        this.videoState = videoState;
        this.videoQuestionsWhenPlaying = questionsWhenPlaying;
        this.videoQuestionsWhenComplete = questionsWhenComplete;
        this.prevAnsweredQuestionId = prevAnsweredQuestionId;
        this.questionNode = questionNode;
        this.answeredQuestionNodeList = answeredQuestionNodeList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the same eight fields that hashCode folds together, so equal objects hash alike.
     * Lists compare with their own equals, so an empty ArrayList equals EmptyList.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CourseVideo)) {
            return false;
        }
        object = (CourseVideo)((Object)object);
        if (!Intrinsics.areEqual((Object)this.videoUrl, (Object)((CourseVideo)object).videoUrl)) {
            return false;
        }
        if (this.progress != ((CourseVideo)object).progress) {
            return false;
        }
        if (this.videoState != ((CourseVideo)object).videoState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoQuestionsWhenPlaying, (Object)((CourseVideo)object).videoQuestionsWhenPlaying)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoQuestionsWhenComplete, (Object)((CourseVideo)object).videoQuestionsWhenComplete)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.prevAnsweredQuestionId, (Object)((CourseVideo)object).prevAnsweredQuestionId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.questionNode, (Object)((CourseVideo)object).questionNode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answeredQuestionNodeList, (Object)((CourseVideo)object).answeredQuestionNodeList)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order equals checks them, using factor 31. A null questionNode
     * contributes 0, so an object without a node still hashes.
     */
    @Override
    public final int hashCode() {
        int result = this.videoUrl.hashCode();
        int progress = this.progress;
        int videoState = this.videoState;
        int combined = ListHashing.combine(this.videoQuestionsWhenPlaying, a_2.h(videoState, a_2.h(progress, result * 31, 31), 31), 31);
        result = ListHashing.combine(this.videoQuestionsWhenComplete, combined, 31);
        combined = m0_2.j(this.prevAnsweredQuestionId, result, 31);
        QuestionNode questionNode = this.questionNode;
        result = questionNode == null ? 0 : questionNode.hashCode();
        return (combined + result) * 31 + this.answeredQuestionNodeList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = b_2.j("CourseVideo(videoUrl=");
        stringBuilder.append(this.videoUrl);
        stringBuilder.append(", progress=");
        stringBuilder.append(this.progress);
        stringBuilder.append(", videoState=");
        stringBuilder.append(this.videoState);
        stringBuilder.append(", videoQuestionsWhenPlaying=");
        stringBuilder.append(this.videoQuestionsWhenPlaying);
        stringBuilder.append(", videoQuestionsWhenComplete=");
        stringBuilder.append(this.videoQuestionsWhenComplete);
        stringBuilder.append(", prevAnsweredQuestionId=");
        stringBuilder.append(this.prevAnsweredQuestionId);
        stringBuilder.append(", questionNode=");
        stringBuilder.append(this.questionNode);
        stringBuilder.append(", answeredQuestionNodeList=");
        stringBuilder.append(this.answeredQuestionNodeList);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * The order here is the wire format. createFromParcel reads the url, progress and state; then,
     * for each question list, an int count followed by that many items; then the id, a 0/1 node
     * flag and the node; then the count and items of the node list. Reordering one side without
     * the other corrupts every later field.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.videoUrl);
        parcel.writeInt(this.progress);
        parcel.writeInt(this.videoState);
        Iterator<Question> iterator = k_2.g(this.videoQuestionsWhenPlaying, parcel);
        while (iterator.hasNext()) {
            Question question = iterator.next();
            question.writeToParcel(parcel, flags);
        }
        iterator = k_2.g(this.videoQuestionsWhenComplete, parcel);
        while (iterator.hasNext()) {
            Question question = iterator.next();
            question.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.prevAnsweredQuestionId);
        QuestionNode questionNode = this.questionNode;
        // 0 marks an absent node. createFromParcel tests this int before it calls
        // QuestionNode.CREATOR, so the node body is only present after a 1.
        if (questionNode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            questionNode.writeToParcel(parcel, flags);
        }
        Iterator<QuestionNode> nodeIterator = k_2.g(this.answeredQuestionNodeList, parcel);
        while (nodeIterator.hasNext()) {
            questionNode = nodeIterator.next();
            questionNode.writeToParcel(parcel, flags);
        }
    }

    /**
     * Rebuilds a CourseVideo from a Parcel produced by writeToParcel. newArray only allocates an
     * array of the requested size.
     */
    public static final class CourseVideoCreator
    implements Parcelable.Creator<CourseVideo> {
        @Override
        public final CourseVideo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String videoUrl = parcel.readString();
            int progress = parcel.readInt();
            int videoState = parcel.readInt();
            // Each count presizes its ArrayList and bounds its loop. A count of 0 leaves that list
            // empty and reads no items.
            int playingCount = parcel.readInt();
            ArrayList<Question> questionsWhenPlaying = new ArrayList<Question>(playingCount);
            // index is used later as the counter for the node-list loop. The two question lists
            // have their own counters.
            int index = 0;
            int playingIndex = 0;
            while (playingIndex != playingCount) {
                playingIndex = l_2.d(Question.CREATOR, parcel, questionsWhenPlaying, playingIndex, 1);
            }
            int completeCount = parcel.readInt();
            ArrayList<Question> questionsWhenComplete = new ArrayList<Question>(completeCount);
            int completeIndex = 0;
            while (completeIndex != completeCount) {
                completeIndex = l_2.d(Question.CREATOR, parcel, questionsWhenComplete, completeIndex, 1);
            }
            String prevAnsweredQuestionId = parcel.readString();
            QuestionNode questionNode = parcel.readInt() == 0 ? null : QuestionNode.CREATOR.createFromParcel(parcel);
            int nodeCount = parcel.readInt();
            ArrayList<QuestionNode> answeredQuestionNodeList = new ArrayList<QuestionNode>(nodeCount);
            while (index != nodeCount) {
                index = l_2.d(QuestionNode.CREATOR, parcel, answeredQuestionNodeList, index, 1);
            }
            return new CourseVideo(videoUrl, progress, videoState, questionsWhenPlaying, questionsWhenComplete, prevAnsweredQuestionId, questionNode, answeredQuestionNodeList);
        }

        @Override
        public final CourseVideo[] newArray(int size) {
            return new CourseVideo[size];
        }
    }

    /**
     * Singleton kotlinx serializer. Its descriptor lists eight elements at indices 0 to 7, and
     * childSerializers, deserialize and serialize must all use those indices in the same order.
     */
    public static final class $serializer
    implements GeneratedSerializer<CourseVideo> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer;
            INSTANCE = serializer = new $serializer();
            // The final 8 is the element count. Adding a field means raising it and adding an
            // element, a child serializer, a decode case and an encode branch, all at the same
            // index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.CourseVideo", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("videoUrl", false);
            // pushAnnotation attaches to the element just added, so these alternative JSON names
            // apply to videoUrl. A decoder that honours JsonNames accepts any of them in its
            // place.
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNames() { public String[] names() { return new String[]{"templateVideo", "techniqueVideo", "guideVideo", "summaryVideo"}; } public Class<? extends java.lang.annotation.Annotation> annotationType() { return JsonNames.class; } });
            pluginGeneratedSerialDescriptor.addElement("progress", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNames() { public String[] names() { return new String[]{"templateVideoDuration", "techniqueVideoDuration", "guideVideoDuration", "summaryVideoDuration"}; } public Class<? extends java.lang.annotation.Annotation> annotationType() { return JsonNames.class; } });
            // From here, serial names differ from field names: guideVideoState is videoState,
            // videoMidQuestions and videoAfterQuestions are the playing and complete question
            // lists, currentQuestionId is prevAnsweredQuestionId, and the two studyFlowsheet names
            // are questionNode and answeredQuestionNodeList.
            pluginGeneratedSerialDescriptor.addElement("guideVideoState", true);
            pluginGeneratedSerialDescriptor.addElement("videoMidQuestions", true);
            pluginGeneratedSerialDescriptor.addElement("videoAfterQuestions", true);
            pluginGeneratedSerialDescriptor.addElement("currentQuestionId", true);
            pluginGeneratedSerialDescriptor.addElement("studyFlowsheetData", true);
            pluginGeneratedSerialDescriptor.addElement("studyFlowsheetRecordList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Index 6 is wrapped as nullable because questionNode may be null. The other seven
         * serializers are non-null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, new ArrayListSerializer(Question.$serializer.INSTANCE), new ArrayListSerializer(Question.$serializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(QuestionNode.$serializer.INSTANCE), new ArrayListSerializer(QuestionNode.$serializer.INSTANCE)};
        }

        @Override
        public CourseVideo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object answeredQuestionNodeList = null;
            Object questionNode = null;
            Object questionsWhenPlaying = null;
            Object questionsWhenComplete = null;
            String videoUrl = null;
            String prevAnsweredQuestionId = null;
            int seen = 0;
            int progress = 0;
            int videoState = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        videoUrl = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        progress = input.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        videoState = input.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        questionsWhenPlaying = input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(Question.$serializer.INSTANCE), questionsWhenPlaying);
                        seen |= 8;
                        break;
                    case 4:
                        questionsWhenComplete = input.decodeSerializableElement(serialDescriptor, 4, new ArrayListSerializer(Question.$serializer.INSTANCE), questionsWhenComplete);
                        seen |= 16;
                        break;
                    case 5:
                        prevAnsweredQuestionId = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        questionNode = input.decodeNullableSerializableElement(serialDescriptor, 6, QuestionNode.$serializer.INSTANCE, questionNode);
                        seen |= 64;
                        break;
                    case 7:
                        answeredQuestionNodeList = input.decodeSerializableElement(serialDescriptor, 7, new ArrayListSerializer(QuestionNode.$serializer.INSTANCE), answeredQuestionNodeList);
                        seen |= 128;
                        break;
                    // An index outside 0 to 7 means the decoder reported an element this
                    // descriptor lacks, and decoding aborts.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Elements that never arrived are still null or 0 here. The mask constructor swaps in
            // defaults, or throws if bit 1 (videoUrl) is unset.
            return new CourseVideo(seen, videoUrl, progress, videoState, (List<Question>)questionsWhenPlaying, (List<Question>)questionsWhenComplete, prevAnsweredQuestionId, (QuestionNode)questionNode, (List<QuestionNode>)answeredQuestionNodeList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CourseVideo courseVideo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(courseVideo, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = CourseVideo.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeStringElement(serialDescriptor, 0, courseVideo.videoUrl);
            // Optional elements are written only when they differ from their defaults, unless defaults are encoded
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || courseVideo.progress != 0) {
                output.encodeIntElement(serialDescriptor, 1, courseVideo.progress);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || courseVideo.videoState != 0) {
                output.encodeIntElement(serialDescriptor, 2, courseVideo.videoState);
            }
            // Example: an object built from a Parcel whose playing list is an empty ArrayList
            // compares equal to EmptyList here, so that list is omitted just like the default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(courseVideo.videoQuestionsWhenPlaying, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(Question.$serializer.INSTANCE), courseVideo.videoQuestionsWhenPlaying);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(courseVideo.videoQuestionsWhenComplete, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 4, new ArrayListSerializer(Question.$serializer.INSTANCE), courseVideo.videoQuestionsWhenComplete);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(courseVideo.prevAnsweredQuestionId, "")) {
                output.encodeStringElement(serialDescriptor, 5, courseVideo.prevAnsweredQuestionId);
            }
            // A present node goes through the nullable encoder, matching the nullable child
            // serializer at index 6.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || courseVideo.questionNode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, QuestionNode.$serializer.INSTANCE, courseVideo.questionNode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(courseVideo.answeredQuestionNodeList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 7, new ArrayListSerializer(QuestionNode.$serializer.INSTANCE), courseVideo.answeredQuestionNodeList);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty serializer array is returned.
            return ContentUtils.EMPTY_SERIALIZERS;
        }
    }

    /**
     * Gives callers the same $serializer.INSTANCE that the mask constructor uses for its
     * descriptor.
     */
    public static final class Companion {
        public final KSerializer<CourseVideo> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
