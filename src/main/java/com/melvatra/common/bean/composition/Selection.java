/*
 * Holds one answer option of a composition item and converts it through kotlinx.serialization and
 * Android Parcels. The generated $serializer describes ten elements and decodes them in any order
 * into locals, setting one bit per element read in a seen mask. It then passes that mask to the
 * synthetic constructor, which enforces the two required elements and fills in defaults for any
 * absent ones. Encoding mirrors those defaults by skipping optional elements that still hold them.
 * SelectionCreator and writeToParcel form a separate Parcel path, and their field order must match
 * exactly.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonNames;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Selection implements Parcelable {

    /**
     * Gives format code the single generated serializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Android looks this static field up by name to rebuild instances from a Parcel; it delegates
     * to SelectionCreator.
     */
    public static final Parcelable.Creator<Selection> CREATOR = new SelectionCreator();

    /**
     * Required serialized element 0; input without it makes deserialization throw.
     */
    public final String selectionId;

    /**
     * Required serialized element 1; JSON input may also supply it under the key selectionText.
     */
    public final String content;

    /** The selection's text as Kotlin callers read it (content). */
    public String getText() {
        return this.content;
    }

    /**
     * The only nullable field; it is serialized as coverUrl, is also accepted from JSON as pic or
     * picUrl, and defaults to null when absent.
     */
    public final String coverUrl;

    /**
     * Serialized under the element name isSelfDefine; defaults to 0 when absent.
     */
    public final int userInputEnabled;

    public final boolean isCorrect;

    /**
     * Serialized as selectionType; it defaults to 1, not 0, and encoding treats 1 as the value to
     * skip.
     */
    public final int type;

    /**
     * Serialized as selectionOption; defaults to the empty string.
     */
    public final String option;

    /**
     * Serialized as headPic; defaults to the empty string.
     */
    public final String avatarUrl;

    public final String nickname;

    /**
     * Serialized as templateContentResultList; defaults to the shared Kotlin EmptyList.
     */
    public final List<TextContent> contentList;

    public static final class Companion {
        public final KSerializer<Selection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose static block builds the descriptor once, so element indices stay
     * fixed for both encoding and decoding.
     */
    public static final class $serializer implements GeneratedSerializer<Selection> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 10 must equal the number of addElement calls and the length of
            // childSerializers. Indices follow call order, so element 0 is selectionId and element
            // 9 is the content list.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.composition.Selection", serializer, 10);
            // The boolean marks an element optional. The false on the first two elements is why
            // the synthetic constructor requires mask 3.
            pluginGeneratedSerialDescriptor.addElement("selectionId", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);

            // pushAnnotation attaches to the most recently added element, so these alternate JSON
            // names apply to content. Moving this push would attach the names to a different
            // element.
            JsonNames contentNames = new JsonNames() { public String[] names() { return new String[]{"content", "selectionText"}; } public Class<JsonNames> annotationType() { return JsonNames.class; } };
            pluginGeneratedSerialDescriptor.pushAnnotation(contentNames);

            // coverUrl must be added before the next pushAnnotation, so that the pic and picUrl
            // names land on element 2.
            pluginGeneratedSerialDescriptor.addElement("coverUrl", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNames() { public String[] names() { return new String[]{"pic", "picUrl"}; } public Class<JsonNames> annotationType() { return JsonNames.class; } });
            // From here on the element names differ from the field names: isSelfDefine feeds
            // userInputEnabled, selectionType feeds type, selectionOption feeds option, headPic
            // feeds avatarUrl and templateContentResultList feeds contentList.
            pluginGeneratedSerialDescriptor.addElement("isSelfDefine", true);
            pluginGeneratedSerialDescriptor.addElement("isCorrect", true);

            pluginGeneratedSerialDescriptor.addElement("selectionType", true);
            pluginGeneratedSerialDescriptor.addElement("selectionOption", true);
            pluginGeneratedSerialDescriptor.addElement("headPic", true);
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            pluginGeneratedSerialDescriptor.addElement("templateContentResultList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            IntSerializer intSerializer = IntSerializer.INSTANCE;

            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;

            return new KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, booleanSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(TextContent.$serializer.INSTANCE)};
        }

        @Override
        public Selection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String selectionId = null;
            int seen = 0;
            Object coverUrl = null;
            String content = null;
            String option = null;
            String avatarUrl = null;
            String nickname = null;
            boolean isCorrect = false;
            int type = 0;

            Object contentList = null;
            int userInputEnabled = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        selectionId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        content = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;

                    case 2:
                        // The previous value is passed in so the decoder can merge with, or
                        // overwrite, an element that appears twice.
                        coverUrl = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, coverUrl);
                        seen |= 4;
                        break;
                    case 3:
                        seen |= 8;
                        userInputEnabled = input.decodeIntElement(descriptor, 3);
                        break;
                    case 4:
                        isCorrect = input.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        type = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        option = input.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        avatarUrl = input.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        nickname = input.decodeStringElement(descriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        seen |= 512;
                        contentList = input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer(TextContent.$serializer.INSTANCE), contentList);
                        break;

                    default:
                        // Any index outside 0 to 9 stops decoding with an exception instead of
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The casts are needed because the generic element decodes return Object.
            return new Selection(seen, selectionId, content, (String) coverUrl, userInputEnabled, isCorrect, type, option, avatarUrl, nickname, (List) contentList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Selection selection) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(selection, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = Selection.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, selection.selectionId);
            output.encodeStringElement(serialDesc, 1, selection.content);
            // optional elements are written only when required or when they differ from their defaults
            if (output.shouldEncodeElementDefault(serialDesc, 2) || selection.coverUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, selection.coverUrl);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || selection.userInputEnabled != 0) {
                output.encodeIntElement(serialDesc, 3, selection.userInputEnabled);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || selection.isCorrect) {
                output.encodeBooleanElement(serialDesc, 4, selection.isCorrect);
            }
            // The default checked here is 1, matching the synthetic constructor. If either side
            // changes alone, a type equal to one of the two defaults is dropped on encode and
            // decodes back as a different value.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || selection.type != 1) {
                output.encodeIntElement(serialDesc, 5, selection.type);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(selection.option, "")) {
                output.encodeStringElement(serialDesc, 6, selection.option);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(selection.avatarUrl, "")) {
                output.encodeStringElement(serialDesc, 7, selection.avatarUrl);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(selection.nickname, "")) {
                output.encodeStringElement(serialDesc, 8, selection.nickname);
            }
            // List equality compares contents, so any empty list counts as the default and is
            // omitted, not only EmptyList itself.
            if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(selection.contentList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 9, new ArrayListSerializer(TextContent.$serializer.INSTANCE), selection.contentList);
            }
            output.endStructure(serialDesc);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
     * later value.
     */
    public static final class SelectionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String selectionId = parcel.readString();
            String content = parcel.readString();
            String coverUrl = parcel.readString();
            int userInputEnabled = parcel.readInt();
            // isCorrect travels as the int 1 or 0, and any nonzero value reads back as true.
            boolean isCorrect = parcel.readInt() != 0;
            int type = parcel.readInt();
            String option = parcel.readString();
            String avatarUrl = parcel.readString();
            String nickname = parcel.readString();
            // The count sizes the list up front. The loop runs until index equals the count, so a
            // count of 0 yields an empty list.
            int count = parcel.readInt();
            ArrayList<TextContent> list = new ArrayList<>(count);
            // each step reads one element into the list and yields the next index
            for (int index = 0; index != count; index = l_2.d(TextContent.CREATOR, parcel, list, index, 1)) {
            }
            // readString returns null when null was written. A null here for any string except
            // coverUrl fails the constructor's null checks.
            return new Selection(selectionId, content, coverUrl, userInputEnabled, isCorrect, type, option, avatarUrl, nickname, list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Selection[size];
        }
    }

    /**
     * Every argument except coverUrl is checked for null before assignment, so an instance built
     * here holds no null in those fields.
     */
    public Selection(String id, String content, String coverUrl, int userInputEnabled, boolean isCorrect, int type, String option, String avatarUrl, String nickname, List<TextContent> contentList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        this.selectionId = id;
        this.content = content;
        this.coverUrl = coverUrl;
        this.userInputEnabled = userInputEnabled;
        this.isCorrect = isCorrect;
        this.type = type;
        this.option = option;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.contentList = contentList;
    }

    /**
     * Bit n of seen says element n was present. Each optional field takes its passed value only
     * when its bit is set and otherwise its default, so placeholder locals from deserialize are
     * never kept.
     */
    public Selection(int seen, String selectionId, String content, String coverUrl, int userInputEnabled, boolean isCorrect, int type, String option, String avatarUrl, String nickname, List contentList) {
        // the two required elements must both have been read
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throw null ends this path, so the final fields need no assignment after a
            // missing-field failure.
            throw null;
        }
        this.selectionId = selectionId;
        // Both strings can be assigned without a check, because the mask test above proves both
        // were decoded.
        this.content = content;
        if ((seen & 4) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((seen & 8) == 0) {
            this.userInputEnabled = 0;
        } else {
            this.userInputEnabled = userInputEnabled;
        }
        if ((seen & 16) == 0) {
            this.isCorrect = false;
        } else {
            this.isCorrect = isCorrect;
        }
        if ((seen & 32) == 0) {
            this.type = 1;
        } else {
            this.type = type;
        }
        if ((seen & 64) == 0) {
            this.option = "";
        } else {
            this.option = option;
        }
        if ((seen & 128) == 0) {
            this.avatarUrl = "";
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 256) == 0) {
            this.nickname = "";
        } else {
            this.nickname = nickname;
        }
        if ((seen & 512) == 0) {
            this.contentList = EmptyList.INSTANCE;
        } else {
            this.contentList = contentList;
        }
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
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        return Intrinsics.areEqual(this.selectionId, selection.selectionId) && Intrinsics.areEqual(this.content, selection.content) && Intrinsics.areEqual(this.coverUrl, selection.coverUrl) && this.userInputEnabled == selection.userInputEnabled && this.isCorrect == selection.isCorrect && this.type == selection.type && Intrinsics.areEqual(this.option, selection.option) && Intrinsics.areEqual(this.avatarUrl, selection.avatarUrl) && Intrinsics.areEqual(this.nickname, selection.nickname) && Intrinsics.areEqual(this.contentList, selection.contentList);
    }

    @Override
    public final int hashCode() {
        int hash = this.selectionId.hashCode() * 31;
        int contentHash = m0_2.j(this.content, hash, 31);
        String coverUrl = this.coverUrl;
        int coverHash = (contentHash + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        int userInputHash = androidx.viewpager.widget.a_2.h(this.userInputEnabled, coverHash, 31);
        int correct = this.isCorrect ? 1 : 0;
        // A boolean contributes 1 for true and 0 for false.
        int correctHash = (userInputHash + (correct != 0 ? 1 : correct)) * 31;
        int typeHash = androidx.viewpager.widget.a_2.h(this.type, correctHash, 31);
        int optionHash = m0_2.j(this.option, typeHash, 31);
        int avatarHash = m0_2.j(this.avatarUrl, optionHash, 31);
        int nicknameHash = m0_2.j(this.nickname, avatarHash, 31);
        // The list hash is added last, without a further multiply.
        return this.contentList.hashCode() + nicknameHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("Selection(id=");
        builder.append(this.selectionId);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", coverUrl=");
        builder.append(this.coverUrl);
        builder.append(", userInputEnabled=");
        builder.append(this.userInputEnabled);
        builder.append(", isCorrect=");
        builder.append(this.isCorrect);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", option=");
        builder.append(this.option);
        builder.append(", avatarUrl=");
        builder.append(this.avatarUrl);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", contentList=");
        return m0_2.n(builder, this.contentList, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.selectionId);
        out.writeString(this.content);
        out.writeString(this.coverUrl);
        out.writeInt(this.userInputEnabled);
        out.writeInt(this.isCorrect ? 1 : 0);
        out.writeInt(this.type);
        out.writeString(this.option);
        out.writeString(this.avatarUrl);
        out.writeString(this.nickname);
        Iterator iterator = k_2.g(this.contentList, out);
        while (iterator.hasNext()) {
            ((TextContent) iterator.next()).writeToParcel(out, flags);
        }
    }
}
