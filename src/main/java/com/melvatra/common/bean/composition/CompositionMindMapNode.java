/*
 * Represents one node of a composition mind map tree: eleven final fields, one of them a list of
 * child nodes of the same type, which it converts through kotlinx.serialization or an Android
 * Parcel. Every serial element is optional. When writing, the nested $serializer skips fields that
 * equal their defaults. When reading, it tracks the keys it has seen in an eleven-bit mask, and
 * the mask constructor fills each absent field with its default: "" for strings, level 4, isLeaf
 * 1, questionType 0, an empty child list and isFreeInput 0. Children go through
 * ArrayListSerializer wrapping this same serializer, and the Parcel code writes and reads them in
 * place, so both paths recurse depth-first over the tree.
 */
package com.melvatra.common.bean.composition;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;

import c6.c_2;

import app.paging.k0_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CompositionMindMapNode implements Parcelable {

    /**
     * Companion.serializer() returns the singleton $serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Parcel entry point; nodes are read back recursively in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CompositionMindMapNode> CREATOR = new Creator();

    /**
     * 作文 ID
     */
    public final String compositionId;

    /**
     * 节点内容
     */
    public final String content;

    /**
     * 额外笔记
     */
    public final String remark;

    /**
     * 选择内容
     */
    public final String selection;

    /**
     * 脑图节点 ID
     */
    public final String mindMapNodeId;

    /**
     * 层级
     */
    public final int level;

    /**
     * 是否是叶节点
     */
    public final int isLeaf;

    /**
     * 题目类型
     */
    public final int questionType;

    /**
     * 子节点列表
     */
    public final List<CompositionMindMapNode> childs;

    /**
     * 节点层级
     */
    public final String nodeLevel;

    /**
     * 是否是自由输入节点
     */
    public final int isFreeInput;

    /**
     * Covers the same eleven fields as equals; the childs term hashes the list, which hashes each
     * child node in turn, so the cost grows with the size of the subtree.
     */
    @Override
    public final int hashCode() {
        int result = compositionId.hashCode() * 31;
        result = m0_2.j(content, result, 31);
        result = m0_2.j(remark, result, 31);
        result = m0_2.j(selection, result, 31);
        result = m0_2.j(mindMapNodeId, result, 31);
        result = androidx.viewpager.widget.a_2.h(level, result, 31);
        result = androidx.viewpager.widget.a_2.h(isLeaf, result, 31);
        result = androidx.viewpager.widget.a_2.h(questionType, result, 31);
        result = k0_2.c(childs, result, 31);
        result = m0_2.j(nodeLevel, result, 31);
        return Integer.hashCode(isFreeInput) + result;
    }

    /**
     * Prints the childs field under the label "children", and child nodes print recursively inside
     * it.
     */
    @Override
    public final String toString() {
        return l_2.f(b_2.j("CompositionMindMapNode(compositionId=").append(compositionId).append(", content=").append(content)
                .append(", remark=").append(remark).append(", selection=").append(selection).append(", mindMapNodeId=")
                .append(mindMapNodeId).append(", level=").append(level).append(", isLeaf=").append(isLeaf)
                .append(", questionType=").append(questionType).append(", children=").append(childs)
                .append(", nodeLevel=").append(nodeLevel).append(", isFreeInput="), isFreeInput, ')');
    }

    /**
     * Layout: five strings, three ints, the child count, each child written in full by this same
     * method, then nodeLevel and isFreeInput. Creator.createFromParcel reads in exactly this
     * order, so a new field must be added to both at the same position.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.compositionId);
        out.writeString(this.content);
        out.writeString(this.remark);
        out.writeString(this.selection);
        out.writeString(this.mindMapNodeId);
        out.writeInt(this.level);
        out.writeInt(this.isLeaf);
        out.writeInt(this.questionType);
        // writes the list size and returns an iterator over the children
        Iterator iterator = k_2.g(this.childs, out);
        // Each child writes all of its own descendants before the next sibling starts, which gives
        // a depth-first layout in the parcel.
        while (iterator.hasNext()) {
            ((CompositionMindMapNode) iterator.next()).writeToParcel(out, flags);
        }
        out.writeString(this.nodeLevel);
        out.writeInt(this.isFreeInput);
    }

    /**
     * Produces the same values that deserialize fills in for absent keys, so new
     * CompositionMindMapNode() equals a node decoded from an empty object {}.
     */
    public CompositionMindMapNode() {
        this(0);
    }

    public CompositionMindMapNode(int defaultsMask) {
        // The default values are five empty strings, level 4, isLeaf 1, questionType 0, EmptyList
        // for children, nodeLevel "" and isFreeInput 0; serialize compares against these same
        // values when it decides what to leave out.
        this("", "", "", "", "", 4, 1, 0, EmptyList.INSTANCE, "", 0);
    }

    /**
     * Used by $serializer.deserialize; bit n of seenMask is set when element n was read, and each
     * clear bit selects the default for that field.
     */
    public CompositionMindMapNode(int seenMask, String compositionId, String content, String remark, String selection,
            String mindMapNodeId, int level, int isLeaf, int questionType, List childs, String nodeLevel,
            int isFreeInput) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: the payload {"content":"A","level":2} gives seenMask 0x2 | 0x20 = 0x22, so
        // content is "A" and level is 2, while every other field takes its default, such as isLeaf
        // 1.
        if ((seenMask & 1) == 0) {
            this.compositionId = "";
        } else {
            this.compositionId = compositionId;
        }
        if ((seenMask & 2) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seenMask & 4) == 0) {
            this.remark = "";
        } else {
            this.remark = remark;
        }
        if ((seenMask & 8) == 0) {
            this.selection = "";
        } else {
            this.selection = selection;
        }
        if ((seenMask & 0x10) == 0) {
            this.mindMapNodeId = "";
        } else {
            this.mindMapNodeId = mindMapNodeId;
        }
        // level defaults to 4, not 0, so a node decoded without a level key has level 4.
        if ((seenMask & 0x20) == 0) {
            this.level = 4;
        } else {
            this.level = level;
        }
        if ((seenMask & 0x40) == 0) {
            this.isLeaf = 1;
        } else {
            this.isLeaf = isLeaf;
        }
        if ((seenMask & 0x80) == 0) {
            this.questionType = 0;
        } else {
            this.questionType = questionType;
        }
        // An absent childs key gives the shared EmptyList instance; a present key gives the list
        // built by ArrayListSerializer.
        if ((seenMask & 0x100) == 0) {
            this.childs = EmptyList.INSTANCE;
        } else {
            this.childs = childs;
        }
        if ((seenMask & 0x200) == 0) {
            this.nodeLevel = "";
        } else {
            this.nodeLevel = nodeLevel;
        }
        if ((seenMask & 0x400) == 0) {
            this.isFreeInput = 0;
        } else {
            this.isFreeInput = isFreeInput;
        }
    }

    /**
     * Public constructor; each reference argument is checked for null, and a failure names the
     * parameter. The children list is stored as given.
     */
    public CompositionMindMapNode(String compositionId, String content, String remark, String selection,
            String mindMapNodeId, int level, int isLeaf, int questionType, List<CompositionMindMapNode> children,
            String nodeLevel, int isFreeInput) {
        Intrinsics.checkNotNullParameter(compositionId, "compositionId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(mindMapNodeId, "mindMapNodeId");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(nodeLevel, "nodeLevel");
        this.compositionId = compositionId;
        this.content = content;
        this.remark = remark;
        this.selection = selection;
        this.mindMapNodeId = mindMapNodeId;
        this.level = level;
        this.isLeaf = isLeaf;
        this.questionType = questionType;
        this.childs = children;
        this.nodeLevel = nodeLevel;
        this.isFreeInput = isFreeInput;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionMindMapNode)) {
            return false;
        }
        CompositionMindMapNode compositionMindMapNode = (CompositionMindMapNode) obj;
        if (!Intrinsics.areEqual(this.compositionId, compositionMindMapNode.compositionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, compositionMindMapNode.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, compositionMindMapNode.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selection, compositionMindMapNode.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mindMapNodeId, compositionMindMapNode.mindMapNodeId)) {
            return false;
        }
        if (this.level != compositionMindMapNode.level) {
            return false;
        }
        if (this.isLeaf != compositionMindMapNode.isLeaf) {
            return false;
        }
        if (this.questionType != compositionMindMapNode.questionType) {
            return false;
        }
        // This uses List equality, so it recurses through every descendant; any two empty lists
        // are equal, so EmptyList and an empty ArrayList from the Parcel path compare equal.
        if (!Intrinsics.areEqual(this.childs, compositionMindMapNode.childs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeLevel, compositionMindMapNode.nodeLevel)) {
            return false;
        }
        return this.isFreeInput == compositionMindMapNode.isFreeInput;
    }

    public static final class Companion {
        public final KSerializer<CompositionMindMapNode> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CompositionMindMapNode> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Eleven elements, each flagged optional with true. Indices 0 to 10 in this order are
            // shared by serialize, deserialize, childSerializers and the mask bits, where index n
            // is bit 1 << n.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.melvatra.common.bean.composition.CompositionMindMapNode", INSTANCE, 11);
            serialDescriptor.addElement("compositionId", true);
            serialDescriptor.addElement("content", true);
            // The serial keys additionalRemark, selectionContent and mindmapNodeId differ from the
            // fields remark, selection and mindMapNodeId; only the keys given here appear in
            // encoded data.
            serialDescriptor.addElement("additionalRemark", true);
            serialDescriptor.addElement("selectionContent", true);
            serialDescriptor.addElement("mindmapNodeId", true);
            serialDescriptor.addElement("level", true);
            serialDescriptor.addElement("isLeaf", true);
            serialDescriptor.addElement("questionType", true);
            serialDescriptor.addElement("childs", true);
            serialDescriptor.addElement("nodeLevel", true);
            serialDescriptor.addElement("isFreeInput", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CompositionMindMapNode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = CompositionMindMapNode.Companion;
            boolean encodeDefaults = c_2.g(output, "output", descriptor, "serialDesc", descriptor);
            if (encodeDefaults || !Intrinsics.areEqual(value.compositionId, "")) {
                output.encodeStringElement(descriptor, 0, value.compositionId);
            }
            // Each field from here on is written only when the format asks for defaults or the
            // value differs from the default used by the mask constructor; with defaults off, a
            // node whose fields all hold defaults encodes as an empty structure.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.content, "")) {
                output.encodeStringElement(descriptor, 1, value.content);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.remark, "")) {
                output.encodeStringElement(descriptor, 2, value.remark);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.selection, "")) {
                output.encodeStringElement(descriptor, 3, value.selection);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.mindMapNodeId, "")) {
                output.encodeStringElement(descriptor, 4, value.mindMapNodeId);
            }
            // The ints compare against their own defaults, level 4, isLeaf 1 and questionType 0,
            // so a level of 0 is written while a level of 4 is not.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.level != 4) {
                output.encodeIntElement(descriptor, 5, value.level);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.isLeaf != 1) {
                output.encodeIntElement(descriptor, 6, value.isLeaf);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.questionType != 0) {
                output.encodeIntElement(descriptor, 7, value.questionType);
            }
            // The comparison uses List equality, so any empty child list is left out, not only
            // EmptyList.INSTANCE; a non-empty list is encoded by ArrayListSerializer, which calls
            // this serializer for each child.
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.childs, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 8, new ArrayListSerializer(INSTANCE), value.childs);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.nodeLevel, "")) {
                output.encodeStringElement(descriptor, 9, value.nodeLevel);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.isFreeInput != 0) {
                output.encodeIntElement(descriptor, 10, value.isFreeInput);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The slot order must match the descriptor's element order; index 8 wraps this same
            // serializer for the child list.
            KSerializer[] serializers = new KSerializer[11];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[5] = intSerializer;
            serializers[6] = intSerializer;
            serializers[7] = intSerializer;
            serializers[8] = new ArrayListSerializer(INSTANCE);
            serializers[9] = stringSerializer;
            serializers[10] = intSerializer;
            return serializers;
        }

        @Override
        public CompositionMindMapNode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            // The return value is not used; the loop below reads keys through decodeElementIndex
            // in whatever order they arrive.
            input.decodeSequentially();
            Object children = null;
            String compositionId = null;
            String content = null;
            String remark = null;
            String selection = null;
            String mindMapNodeId = null;
            String nodeLevel = null;
            boolean reading = true;
            int seenMask = 0;
            int level = 0;
            int isLeaf = 0;
            int questionType = 0;
            int isFreeInput = 0;
            while (reading) {
                // -1 ends the loop, and an index above 10 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        compositionId = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        content = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        remark = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        selection = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        mindMapNodeId = input.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        level = input.decodeIntElement(descriptor, 5);
                        seenMask |= 0x20;
                        break;
                    case 6:
                        isLeaf = input.decodeIntElement(descriptor, 6);
                        seenMask |= 0x40;
                        break;
                    case 7:
                        questionType = input.decodeIntElement(descriptor, 7);
                        seenMask |= 0x80;
                        break;
                    case 8:
                        // children is passed back in as the previous value when the key repeats;
                        // each nested child is decoded by this same method, so the recursion depth
                        // equals the depth of the tree.
                        children = input.decodeSerializableElement(descriptor, 8, new ArrayListSerializer(INSTANCE), children);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        nodeLevel = input.decodeStringElement(descriptor, 9);
                        seenMask |= 0x200;
                        break;
                    case 10:
                        isFreeInput = input.decodeIntElement(descriptor, 10);
                        seenMask |= 0x400;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Fields whose keys never arrived still hold null or 0 here, and the mask constructor
            // replaces them with defaults; for example, isLeaf 0 becomes 1 when bit 0x40 is clear.
            return new CompositionMindMapNode(seenMask, compositionId, content, remark, selection, mindMapNodeId, level,
                    isLeaf, questionType, (List) children, nodeLevel, isFreeInput);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String compositionId = parcel.readString();
            String content = parcel.readString();
            String remark = parcel.readString();
            String selection = parcel.readString();
            String mindMapNodeId = parcel.readString();
            int level = parcel.readInt();
            int isLeaf = parcel.readInt();
            int questionType = parcel.readInt();
            // A negative count makes the ArrayList constructor on the next line throw
            // IllegalArgumentException.
            int childCount = parcel.readInt();
            ArrayList<CompositionMindMapNode> children = new ArrayList<>(childCount);
            // each step reads one child into the list and advances the counter
            for (int index = 0; index != childCount; index = l_2.d(CompositionMindMapNode.CREATOR, parcel, children, index, 1)) {}
            String nodeLevel = parcel.readString();
            int isFreeInput = parcel.readInt();
            // The list passed in is the ArrayList filled above, so an empty list read from a
            // parcel stays an ArrayList rather than EmptyList, yet it still equals EmptyList.
            return new CompositionMindMapNode(compositionId, content, remark, selection, mindMapNodeId, level, isLeaf,
                    questionType, children, nodeLevel, isFreeInput);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CompositionMindMapNode[size];
        }
    }
}
