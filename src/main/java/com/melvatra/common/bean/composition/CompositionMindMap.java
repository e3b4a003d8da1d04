/*
 * Holds one composition mind map as a root CompositionMindMapNode tree, a node id, a
 * structure-node text and a flag, all in final fields, and moves it through kotlinx.serialization
 * or an Android Parcel. The nested $serializer writes and reads four indexed elements, some under
 * serial keys that differ from the field names. While reading, it records the keys it has seen in
 * a bitmask and passes that mask to a constructor that rejects a payload missing any of the three
 * required keys and fills an absent structureNode with "". The Parcel path writes the root node
 * inline, and Creator reads the fields back in that same order. equals and hashCode reach the
 * whole node tree through the node's own methods.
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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CompositionMindMap implements Parcelable {

    /**
     * Companion.serializer() hands out the single $serializer instance, which is the entry point
     * kotlinx.serialization formats use for this class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Parcel entry point; it rebuilds an instance by reading exactly what writeToParcel wrote, in
     * the same order.
     */
    public static final Parcelable.Creator<CompositionMindMap> CREATOR = new Creator();

    /**
     * 节点树
     */
    public final CompositionMindMapNode treeData;

    /**
     * 脑图Node ID
     */
    public final String mindMapNodeId;

    /**
     * 结构节点内容
     */
    public final String structureNode;

    /**
     * 是否显示旧层级节点
     */
    public final boolean isShowOldNodeLevel;

    /**
     * Uses the same four fields as equals, so equal objects hash alike; treeData contributes the
     * hash of the whole node tree.
     */
    @Override
    public final int hashCode() {
        int result = treeData.hashCode() * 31;
        result = m0_2.j(mindMapNodeId, result, 31);
        result = m0_2.j(structureNode, result, 31);
        int showOldNodeLevel = isShowOldNodeLevel ? 1 : 0;
        return result + (showOldNodeLevel != 0 ? 1 : showOldNodeLevel);
    }

    /**
     * treeData expands through the node's own toString, so the output grows with the size of the
     * whole tree.
     */
    @Override
    public final String toString() {
        return m.i(b_2.j("CompositionMindMap(treeData=").append(treeData).append(", mindMapNodeId=").append(mindMapNodeId)
                .append(", structureNode=").append(structureNode).append(", isShowOldNodeLevel="), isShowOldNodeLevel, ')');
    }

    /**
     * Called by $serializer.deserialize with a bitmask in which bit n is set when element n was
     * read; an absent optional structureNode becomes "", and an absent required key aborts
     * construction.
     */
    public CompositionMindMap(int seenMask, CompositionMindMapNode treeData, String mindMapNodeId, String structureNode,
            boolean isShowOldNodeLevel) {
        // bits 0, 1 and 3 mark the required fields
        if (11 != (seenMask & 0xb)) {
            // Example: a payload without isShowOldNodeLevel gives seenMask 7 (binary 0111); 7 & 11
            // is 3, not 11, so a MissingFieldException is thrown that reports which required
            // elements are absent.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 11, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it only
            // marks the branch as ending.
            throw null;
        }
        this.treeData = treeData;
        this.mindMapNodeId = mindMapNodeId;
        // Bit 2 (value 4) belongs to structureNode, the only optional element, and its default is
        // "".
        if ((seenMask & 4) == 0) {
            this.structureNode = "";
        } else {
            this.structureNode = structureNode;
        }
        this.isShowOldNodeLevel = isShowOldNodeLevel;
    }

    /**
     * Public constructor; a null reference argument fails at once in checkNotNullParameter, which
     * names the parameter.
     */
    public CompositionMindMap(CompositionMindMapNode treeData, String mindMapNodeId, String structureNode,
            boolean isShowOldNodeLevel) {
        Intrinsics.checkNotNullParameter(treeData, "treeData");
        Intrinsics.checkNotNullParameter(mindMapNodeId, "mindMapNodeId");
        Intrinsics.checkNotNullParameter(structureNode, "structureNode");
        this.treeData = treeData;
        this.mindMapNodeId = mindMapNodeId;
        this.structureNode = structureNode;
        this.isShowOldNodeLevel = isShowOldNodeLevel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Deep comparison: treeData equality recurses through every child list, so two maps are equal
     * only when their whole trees match as well.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionMindMap)) {
            return false;
        }
        CompositionMindMap compositionMindMap = (CompositionMindMap) obj;
        if (!Intrinsics.areEqual(this.treeData, compositionMindMap.treeData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mindMapNodeId, compositionMindMap.mindMapNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.structureNode, compositionMindMap.structureNode)) {
            return false;
        }
        return this.isShowOldNodeLevel == compositionMindMap.isShowOldNodeLevel;
    }

    /**
     * Writes the root node inline, without a class marker, then the two strings and the flag as 1
     * or 0; Creator.createFromParcel must read these back in exactly this order.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.treeData.writeToParcel(out, flags);
        out.writeString(this.mindMapNodeId);
        out.writeString(this.structureNode);
        out.writeInt(this.isShowOldNodeLevel ? 1 : 0);
    }

    public static final class Companion {
        public final KSerializer<CompositionMindMap> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CompositionMindMap> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element indices follow the addElement order, 0 to 3; serialize, deserialize and
            // childSerializers all rely on these indices, so any reordering must be made in all of
            // them together.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.melvatra.common.bean.composition.CompositionMindMap", INSTANCE, 4);
            serialDescriptor.addElement("treeData", false);
            // The serial key is lastStudyMindmapNodeId although the field is mindMapNodeId; only
            // the key given here appears in encoded data.
            serialDescriptor.addElement("lastStudyMindmapNodeId", false);
            // The true marks this element optional, which matches the "" default that the mask
            // constructor applies.
            serialDescriptor.addElement("structureNodeContent", true);
            serialDescriptor.addElement("isShowOldNodeLevel", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CompositionMindMap value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = CompositionMindMap.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // treeData goes through the node serializer, which recurses into every child.
            output.encodeSerializableElement(descriptor, 0, CompositionMindMapNode.$serializer.INSTANCE, value.treeData);
            output.encodeStringElement(descriptor, 1, value.mindMapNodeId);
            // structureNode is left out when it equals "", unless shouldEncodeElementDefault is true. On
            // reading, a missing key becomes "" again.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.structureNode, "")) {
                output.encodeStringElement(descriptor, 2, value.structureNode);
            }
            // isShowOldNodeLevel is a required element, so it is written every time, even when
            // false.
            output.encodeBooleanElement(descriptor, 3, value.isShowOldNodeLevel);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = CompositionMindMapNode.$serializer.INSTANCE;
            // Indices 1 and 2 share StringSerializer through the chained assignment.
            serializers[2] = serializers[1] = StringSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public CompositionMindMap deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            // The return value is not used; keys are always read through the index loop below, so
            // they may arrive in any order.
            input.decodeSequentially();
            boolean reading = true;
            Object treeData = null;
            int seenMask = 0;
            boolean isShowOldNodeLevel = false;
            String mindMapNodeId = null;
            String structureNode = null;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index outside 0..3
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passes the earlier treeData, if any, as the previous value, which the
                    // decoder may update when the key repeats.
                    treeData = input.decodeSerializableElement(descriptor, 0, CompositionMindMapNode.$serializer.INSTANCE, treeData);
                    seenMask |= 1;
                } else if (index == 1) {
                    mindMapNodeId = input.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    structureNode = input.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    isShowOldNodeLevel = input.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // treeData may still be null here when its key never arrived; in that case the mask
            // check in the constructor throws before the value is stored.
            return new CompositionMindMap(seenMask, (CompositionMindMapNode) treeData, mindMapNodeId, structureNode,
                    isShowOldNodeLevel);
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
            // Java evaluates the arguments left to right, so the root node is read first, then
            // mindMapNodeId, structureNode and the flag, which mirrors writeToParcel; a null
            // string read from the parcel makes the constructor throw.
            return new CompositionMindMap(CompositionMindMapNode.CREATOR.createFromParcel(parcel), parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CompositionMindMap[size];
        }
    }
}
