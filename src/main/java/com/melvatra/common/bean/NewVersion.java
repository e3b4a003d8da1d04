/*
 * Holds an update notice for kotlinx.serialization: a title, text, picture address, version name
 * and code, channel, a forced-upgrade flag, and a download address with its MD5. The nested
 * $serializer describes nine elements and reads them in any order into local slots. For each
 * element it reads, it sets one bit. It then passes those bits to the masked constructor, which
 * rejects the object unless all nine bits are set. Writing goes the other way and emits every
 * field in element order. Companion.serializer hands out the single serializer instance, and
 * equals, hashCode and toString cover all nine fields.
 */
package com.melvatra.common.bean;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.m0_2;
import androidx.viewpager.widget.a_2;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NewVersion {
    /**
     * Entry point for getting the KSerializer<NewVersion> that a format needs to read or write
     * this type.
     */
    public static final Companion Companion = new Companion();
    public final String apkMd5;
    public final String apkUrl;
    /**
     * Read from and written under the key channelCode.
     */
    public final String channel;
    /**
     * Read from and written under the key isMustUpgrade.
     */
    public final boolean forceUpgrade;
    /**
     * Read from and written under the key showPic.
     */
    public final String picUrl;
    public final String title;
    public final String versionName;
    public final int versionCode;
    /**
     * Read from and written under the key desc.
     */
    public final String description;

    /**
     * Stateless singleton, so one INSTANCE serves every call. Its descriptor is built once in the
     * static block below.
     */
    public static final class $serializer implements GeneratedSerializer<NewVersion> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Position must match the element index in the descriptor. Index 4 is the Int
            // versionCode and index 6 is the Boolean isMustUpgrade; the other seven are strings.
            // If the order drifted, a value would be paired with the wrong serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // Declares nine elements, each marked non-optional with false. Each addElement call
            // takes the next index, and deserialize, serialize and childSerializers all rely on
            // that order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.NewVersion", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            // From here on the keys differ from the field names: desc feeds description, showPic
            // feeds picUrl, channelCode feeds channel and isMustUpgrade feeds forceUpgrade.
            pluginGeneratedSerialDescriptor.addElement("desc", false);
            pluginGeneratedSerialDescriptor.addElement("showPic", false);
            pluginGeneratedSerialDescriptor.addElement("versionName", false);
            pluginGeneratedSerialDescriptor.addElement("versionCode", false);
            pluginGeneratedSerialDescriptor.addElement("channelCode", false);
            pluginGeneratedSerialDescriptor.addElement("isMustUpgrade", false);
            pluginGeneratedSerialDescriptor.addElement("apkUrl", false);
            pluginGeneratedSerialDescriptor.addElement("apkMd5", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public NewVersion deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            c.decodeSequentially();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            // z holds isMustUpgrade and i holds versionCode. i2 collects bit n for each index n
            // read, so an input with all nine keys ends at 511.
            boolean z = false;
            int i = 0;
            int i2 = 0;
            boolean z2 = true;
            // Keeps reading until decodeElementIndex returns -1, the library's end marker. If the
            // same index comes twice, the later value replaces the earlier one in its slot.
            while (z2) {
                int x = c.decodeElementIndex(descriptor2);
                switch (x) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str2 = c.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        str3 = c.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        str4 = c.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        str5 = c.decodeStringElement(descriptor2, 3);
                        i2 |= 8;
                        break;
                    case 4:
                        i = c.decodeIntElement(descriptor2, 4);
                        i2 |= 16;
                        break;
                    case 5:
                        str6 = c.decodeStringElement(descriptor2, 5);
                        i2 |= 32;
                        break;
                    case 6:
                        z = c.decodeBooleanElement(descriptor2, 6);
                        i2 |= 64;
                        break;
                    case 7:
                        str7 = c.decodeStringElement(descriptor2, 7);
                        i2 |= 128;
                        break;
                    case 8:
                        str = c.decodeStringElement(descriptor2, 8);
                        i2 |= 256;
                        break;
                    // An index outside 0..8 has no field to land in, so decoding stops with an
                    // exception.
                    default:
                        throw new UnknownFieldException(x);
                }
            }
            c.endStructure(descriptor2);
            // Arguments go in this order: mask, title, desc, showPic, versionName, versionCode,
            // channelCode, isMustUpgrade, apkUrl, apkMd5. Note that str holds index 8, apkMd5, and
            // so goes last.
            return new NewVersion(i2, str2, str3, str4, str5, i, str6, z, str7, str);
        }

        @Override
        public void serialize(Encoder encoder, NewVersion newVersion) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(newVersion, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            Companion companion = NewVersion.Companion;
            Intrinsics.checkNotNullParameter(c, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // Every element is written in index order with no default check, because all nine are
            // required on the way back in.
            c.encodeStringElement(descriptor2, 0, newVersion.title);
            c.encodeStringElement(descriptor2, 1, newVersion.description);
            c.encodeStringElement(descriptor2, 2, newVersion.picUrl);
            c.encodeStringElement(descriptor2, 3, newVersion.versionName);
            c.encodeIntElement(descriptor2, 4, newVersion.versionCode);
            c.encodeStringElement(descriptor2, 5, newVersion.channel);
            c.encodeBooleanElement(descriptor2, 6, newVersion.forceUpgrade);
            c.encodeStringElement(descriptor2, 7, newVersion.apkUrl);
            c.encodeStringElement(descriptor2, 8, newVersion.apkMd5);
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<NewVersion> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds an instance from decoded values plus the presence mask i, in which bit n marks
     * element n as read.
     */
    public NewVersion(int i, String str, String str2, String str3, String str4, int i2, String str5, boolean z, String str6, String str7) {
        // All nine fields are required; a missing one raises an error.
        if (511 != (i & 511)) {
            // Example: if apkMd5 is absent, the mask is 255. Since 255 & 511 = 255 is not 511,
            // this call receives both masks and the descriptor so it can name the unset elements.
            PluginExceptionsKt.throwMissingFieldException(i, 511, $serializer.INSTANCE.getDescriptor());
            // The call above always throws. This line only lets Java see that no path leaves the
            // final fields unassigned.
            throw null;
        } else {
            this.title = str;
            this.description = str2;
            this.picUrl = str3;
            this.versionName = str4;
            this.versionCode = i2;
            this.channel = str5;
            this.forceUpgrade = z;
            this.apkUrl = str6;
            this.apkMd5 = str7;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewVersion)) {
            return false;
        }
        NewVersion newVersion = (NewVersion) obj;
        // Strings are compared with null-tolerant Intrinsics.areEqual and primitives with ==. The
        // fields are visited in the same order hashCode uses.
        return Intrinsics.areEqual(this.title, newVersion.title) && Intrinsics.areEqual(this.description, newVersion.description) && Intrinsics.areEqual(this.picUrl, newVersion.picUrl) && Intrinsics.areEqual(this.versionName, newVersion.versionName) && this.versionCode == newVersion.versionCode && Intrinsics.areEqual(this.channel, newVersion.channel) && this.forceUpgrade == newVersion.forceUpgrade && Intrinsics.areEqual(this.apkUrl, newVersion.apkUrl) && Intrinsics.areEqual(this.apkMd5, newVersion.apkMd5);
    }

    @Override
    public final int hashCode() {
        // Walks the fields in the same order as equals, so equal instances hash alike.
        int hashCode = this.title.hashCode() * 31;
        int hashCode2 = m0_2.j(this.description, hashCode, 31);
        int hashCode3 = m0_2.j(this.picUrl, hashCode2, 31);
        int hashCode4 = m0_2.j(this.versionName, hashCode3, 31);
        int j = a_2.h(this.versionCode, hashCode4, 31);
        int hashCode5 = m0_2.j(this.channel, j, 31);
        // The boolean adds 1 or 0 before the next multiply by 31.
        int i = this.forceUpgrade ? 1 : 0;
        int i2 = (hashCode5 + i) * 31;
        int hashCode6 = m0_2.j(this.apkUrl, i2, 31);
        return this.apkMd5.hashCode() + hashCode6;
    }

    @Override
    public final String toString() {
        // Labels use the field names, such as description and picUrl, not the serialized keys desc
        // and showPic.
        StringBuilder j = b_2.j("NewVersion(title=");
        j.append(this.title);
        j.append(", description=");
        j.append(this.description);
        j.append(", picUrl=");
        j.append(this.picUrl);
        j.append(", versionName=");
        j.append(this.versionName);
        j.append(", versionCode=");
        j.append(this.versionCode);
        j.append(", channel=");
        j.append(this.channel);
        j.append(", forceUpgrade=");
        j.append(this.forceUpgrade);
        j.append(", apkUrl=");
        j.append(this.apkUrl);
        j.append(", apkMd5=");
        return b_2.i(j, this.apkMd5, ')');
    }
}
