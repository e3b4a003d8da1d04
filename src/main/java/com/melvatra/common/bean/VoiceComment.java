/*
 * Holds one voice comment as an immutable record of eight fields and converts it to and from a
 * kotlinx.serialization format through the nested generated serializer. Companion.serializer hands
 * out the single $serializer instance, whose descriptor fixes the wire names and the element
 * indexes 0 to 7. Serialization writes every field in index order. Deserialization reads elements
 * in whatever order the decoder reports them and records each one in a bit mask. It passes that
 * mask to the constructor, which rejects the object unless all eight elements were present.
 */
package com.melvatra.common.bean;

import android.support.v4.media.b_2;

import androidx.activity.result.d;
import androidx.appcompat.widget.o0_2;
import androidx.fragment.app.k0;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class VoiceComment {
    /**
     * Static entry point, so callers get the serializer as VoiceComment.Companion.serializer() and
     * never construct the nested class themselves.
     */
    public static final Companion Companion = new Companion();

    /**
     * 评论id
     */
    public final long recordId;

    /**
     * 语音链接
     */
    public final String voiceUrl;

    /**
     * 语音时长
     */
    public final int voiceDuration;

    /**
     * On the wire this field uses the key isDelicate, not featured. Payloads must carry
     * isDelicate, and renaming the descriptor element changes the key that is expected.
     */
    public final int featured;

    /**
     * 创建时间
     */
    public final long createTime;

    /**
     * 用户id
     */
    public final long userId;

    /**
     * 头像
     */
    public final String avatar;

    /**
     * 昵称
     */
    public final String nickName;

    public static final class Companion {
        public final KSerializer<VoiceComment> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each set bit in seen marks a field that the deserializer has read.
    public VoiceComment(int seen, long recordId, String voiceUrl, int voiceDuration, int featured, long createTime, long userId, String avatar, String nickName) {
        // Mask 255 covers bits 0 to 7, one per field, and every field is required, so any clear
        // bit fails. Example: a payload without photo leaves bit 6 (value 64) clear, so seen is
        // 191, and 191 & 255 != 255 raises the exception.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, $serializer.INSTANCE.getDescriptor());
            // The helper throws for the missing elements. This throw only tells javac that control
            // cannot reach the final field assignments below.
            throw null;
        }
        this.recordId = recordId;
        this.voiceUrl = voiceUrl;
        this.voiceDuration = voiceDuration;
        this.featured = featured;
        this.createTime = createTime;
        this.userId = userId;
        this.avatar = avatar;
        this.nickName = nickName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceComment)) {
            return false;
        }
        VoiceComment voiceComment = (VoiceComment) obj;
        // Compares all eight fields. Strings go through Intrinsics.areEqual, which treats two
        // nulls as equal, and primitives use ==.
        return this.recordId == voiceComment.recordId && Intrinsics.areEqual(this.voiceUrl, voiceComment.voiceUrl) && this.voiceDuration == voiceComment.voiceDuration && this.featured == voiceComment.featured && this.createTime == voiceComment.createTime && this.userId == voiceComment.userId && Intrinsics.areEqual(this.avatar, voiceComment.avatar) && Intrinsics.areEqual(this.nickName, voiceComment.nickName);
    }

    @Override
    public final int hashCode() {
        // Starts from recordId's hash times 31 and folds in the other seven fields in declaration
        // order, passing 31 at each step. These are the same eight fields that decide equals.
        int hashCode = Long.hashCode(this.recordId);
        return this.nickName.hashCode() + o0_2.g(this.avatar, (Long.hashCode(this.userId) + ((Long.hashCode(this.createTime) + d.g(this.featured, d.g(this.voiceDuration, o0_2.g(this.voiceUrl, hashCode * 31, 31), 31), 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints recordId under the label id and voiceDuration under duration, so these labels
        // match neither the field names nor the wire keys.
        StringBuilder builder = b_2.j("VoiceComment(id=");
        builder.append(this.recordId);
        builder.append(", voiceUrl=");
        builder.append(this.voiceUrl);
        builder.append(", duration=");
        builder.append(this.voiceDuration);
        builder.append(", featured=");
        builder.append(this.featured);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", nickName=");
        return k0.j(builder, this.nickName, ')');
    }

    /**
     * Singleton serializer returned by the Companion. Its static descriptor is built once when the
     * class loads and is shared by every encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer<VoiceComment> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of these eight elements gives the indexes 0 to 7 used by serialize,
            // deserialize, childSerializers and the seen bits. Reordering one of these without the
            // others mixes up fields. Every false flag marks an element as required.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.VoiceComment", INSTANCE, 8);
            elements.addElement("recordId", false);
            elements.addElement("voiceUrl", false);
            elements.addElement("voiceDuration", false);
            // featured travels as isDelicate, and just below avatar and nickName travel as photo
            // and nick. Payload keys must use these names, not the Java field names.
            elements.addElement("isDelicate", false);
            elements.addElement("createTime", false);
            elements.addElement("userId", false);
            elements.addElement("photo", false);
            elements.addElement("nick", false);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, VoiceComment value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // Every beginStructure is paired with the endStructure call at the end, so the format
            // can close the object.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // All eight elements are written unconditionally in index order. No field has a
            // default, so nothing is skipped.
            output.encodeLongElement(serialDesc, 0, value.recordId);
            output.encodeStringElement(serialDesc, 1, value.voiceUrl);
            output.encodeIntElement(serialDesc, 2, value.voiceDuration);
            output.encodeIntElement(serialDesc, 3, value.featured);
            output.encodeLongElement(serialDesc, 4, value.createTime);
            output.encodeLongElement(serialDesc, 5, value.userId);
            output.encodeStringElement(serialDesc, 6, value.avatar);
            output.encodeStringElement(serialDesc, 7, value.nickName);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor index order: Long, String, Int, Int, Long, Long,
            // String, String, matching each field's type.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public VoiceComment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The return value is ignored, so every format goes through the index loop below.
            input.decodeSequentially();
            // Locals start as null or zero. They only count once the matching seen bit shows that
            // the element was read.
            String voiceUrl = null;
            String avatar = null;
            String nickName = null;
            long recordId = 0L;
            long createTime = 0L;
            long userId = 0L;
            boolean reading = true;
            int seen = 0;
            int voiceDuration = 0;
            int featured = 0;
            while (reading) {
                // -1 is the decoder's end-of-object signal, and any index outside 0 to 7 throws
                // UnknownFieldException. A repeated key simply overwrites the earlier value, and
                // its bit stays set.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        recordId = input.decodeLongElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        voiceUrl = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        voiceDuration = input.decodeIntElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        featured = input.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        createTime = input.decodeLongElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        userId = input.decodeLongElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        avatar = input.decodeStringElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        nickName = input.decodeStringElement(serialDesc, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Hands over the collected mask so the constructor can check that all eight elements
            // appeared.
            return new VoiceComment(seen, recordId, voiceUrl, voiceDuration, featured, createTime, userId, avatar, nickName);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // VoiceComment has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
