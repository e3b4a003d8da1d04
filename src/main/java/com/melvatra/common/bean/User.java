/*
 * Describes an account record (id, phone, grade, nickname, avatar, and VIP and membership flags)
 * and carries it through kotlinx.serialization with only the id required. The nested $serializer
 * reads eleven elements in any order, setting bit n for element n. The masked constructor then
 * fills each element whose bit is clear with its default. The defaults are empty strings, zero
 * numbers and false, except firstRegister, which defaults to 1. Writing mirrors this by skipping
 * an optional element equal to its default unless the encoder asks for defaults. A second
 * constructor takes all values directly.
 */
package com.melvatra.common.bean;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.support.v4.media.b_2;

import androidx.activity.l_2;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class User {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to 1 when absent, unlike the other ints, which default to 0.
     */
    public final int firstRegister;
    public final int gradeId;
    public final String headPic;
    public final int isExperiencer;
    public final int isInternal;
    /**
     * Read from and written under the key hasVip.
     */
    public final boolean isVip;
    public final String nickname;
    /**
     * Read from and written under the key telephone.
     */
    public final String phone;
    /**
     * Read from and written under the key userId; the only required element.
     */
    public final String uid;
    /**
     * Read from and written under the key isVipExpired.
     */
    public final int vipExpired;
    public final long vipExpireDate;

    public static final class $serializer implements GeneratedSerializer<User> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Positions follow element indices 0..10: userId, telephone, gradeId, nickname,
            // firstRegister, vipExpireDate (the only Long), isVipExpired, hasVip (the only
            // Boolean), isExperiencer, headPic, isInternal.
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, LongSerializer.INSTANCE, intSerializer, BooleanSerializer.INSTANCE, intSerializer, stringSerializer, intSerializer};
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
            // Eleven elements. Only userId is added as non-optional (false); the other ten pass
            // true, which lets the masked constructor give them defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.common.bean.User", INSTANCE, 11);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("telephone", true);
            pluginGeneratedSerialDescriptor.addElement("gradeId", true);
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            pluginGeneratedSerialDescriptor.addElement("firstRegister", true);
            pluginGeneratedSerialDescriptor.addElement("vipExpireDate", true);
            pluginGeneratedSerialDescriptor.addElement("isVipExpired", true);
            pluginGeneratedSerialDescriptor.addElement("hasVip", true);
            pluginGeneratedSerialDescriptor.addElement("isExperiencer", true);
            pluginGeneratedSerialDescriptor.addElement("headPic", true);
            pluginGeneratedSerialDescriptor.addElement("isInternal", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public User deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder2.beginStructure(descriptor2);
            c.decodeSequentially();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            // i is the presence mask. The remaining locals hold values by index as assigned in the
            // switch, so j is vipExpireDate, z is hasVip and i6 is isInternal.
            long j = 0;
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            boolean z = false;
            int i5 = 0;
            int i6 = 0;
            boolean z2 = true;
            // Reads until decodeElementIndex returns -1. A repeated index keeps its later value.
            while (z2) {
                int x = c.decodeElementIndex(descriptor2);
                switch (x) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str = c.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = c.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        i2 = c.decodeIntElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        str3 = c.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        i3 = c.decodeIntElement(descriptor2, 4);
                        i |= 16;
                        break;
                    case 5:
                        j = c.decodeLongElement(descriptor2, 5);
                        i |= 32;
                        break;
                    case 6:
                        i4 = c.decodeIntElement(descriptor2, 6);
                        i |= 64;
                        break;
                    case 7:
                        z = c.decodeBooleanElement(descriptor2, 7);
                        i |= 128;
                        break;
                    case 8:
                        i5 = c.decodeIntElement(descriptor2, 8);
                        i |= 256;
                        break;
                    case 9:
                        str4 = c.decodeStringElement(descriptor2, 9);
                        i |= 512;
                        break;
                    case 10:
                        i6 = c.decodeIntElement(descriptor2, 10);
                        i |= 1024;
                        break;
                    // An index outside 0..10 cannot be mapped, so decoding stops.
                    default:
                        throw new UnknownFieldException(x);
                }
            }
            c.endStructure(descriptor2);
            // Example: input with only userId and hasVip true gives mask 1 | 128 = 129. The
            // constructor keeps uid and isVip and fills the other nine with defaults, including
            // firstRegister = 1.
            return new User(i, str, str2, i2, str3, i3, j, i4, z, i5, str4, i6);
        }

        @Override
        public void serialize(Encoder encoder, User user) {
            char c;
            Encoder encoder2 = encoder;
            User user2 = user;
            Intrinsics.checkNotNullParameter(encoder2, "encoder");
            Intrinsics.checkNotNullParameter(user2, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c2 = encoder2.beginStructure(descriptor2);
            Companion companion = User.Companion;
            Intrinsics.checkNotNullParameter(c2, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            boolean z2 = false;
            // uid has no default, so it is always written.
            c2.encodeStringElement(descriptor2, 0, user2.uid);
            // Optional fields are written only when they differ from their defaults, unless the format asks for defaults.
            if (c2.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(user2.phone, "")) {
                c2.encodeStringElement(descriptor2, 1, user2.phone);
            }
            if (c2.shouldEncodeElementDefault(descriptor2, 2) || user2.gradeId != 0) {
                c2.encodeIntElement(descriptor2, 2, user2.gradeId);
            }
            if (c2.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(user2.nickname, "")) {
                c2.encodeStringElement(descriptor2, 3, user2.nickname);
            }
            // The skip test compares against 1 because that is firstRegister's default. A value of
            // 0 is therefore written.
            if (c2.shouldEncodeElementDefault(descriptor2, 4) || user2.firstRegister != 1) {
                c2.encodeIntElement(descriptor2, 4, user2.firstRegister);
            }
            if (c2.shouldEncodeElementDefault(descriptor2, 5) || user2.vipExpireDate != 0) {
                c2.encodeLongElement(descriptor2, 5, user2.vipExpireDate);
            }
            if (c2.shouldEncodeElementDefault(descriptor2, 6) || user2.vipExpired != 0) {
                c2.encodeIntElement(descriptor2, 6, user2.vipExpired);
            }
            if (c2.shouldEncodeElementDefault(descriptor2, 7) || user2.isVip) {
                c2.encodeBooleanElement(descriptor2, 7, user2.isVip);
            }
            if (c2.shouldEncodeElementDefault(descriptor2, 8) || user2.isExperiencer != 0) {
                c2.encodeIntElement(descriptor2, 8, user2.isExperiencer);
            }
            if (c2.shouldEncodeElementDefault(descriptor2, 9) || !Intrinsics.areEqual(user2.headPic, "")) {
                c2.encodeStringElement(descriptor2, 9, user2.headPic);
            }
            // '\n' is char 10, the index of isInternal. z2 records whether to write it, and the
            // write follows below.
            if (c2.shouldEncodeElementDefault(descriptor2, 10) || user2.isInternal != 0) {
                c = '\n';
                z2 = true;
            } else {
                c = '\n';
            }
            if (z2) {
                // c widens from char to the int index 10 here.
                c2.encodeIntElement(descriptor2, c, user2.isInternal);
            }
            c2.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<User> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Takes all eleven values in element order and applies no defaults and no presence check.
     */
    public User(String str, String str2, int i, String str3, int i2, long j, int i3, boolean z, int i4, String str4, int i5) {
        this.uid = str;
        this.phone = str2;
        this.gradeId = i;
        this.nickname = str3;
        this.firstRegister = i2;
        this.vipExpireDate = j;
        this.vipExpired = i3;
        this.isVip = z;
        this.isExperiencer = i4;
        this.headPic = str4;
        this.isInternal = i5;
    }

    /**
     * Bit n of mask i is set when element n was read.
     */
    public User(int i, String str, String str2, int i2, String str3, int i3, long j, int i4, boolean z, int i5, String str4, int i6) {
        // Only uid is required; absent optional fields take their defaults.
        if (1 != (i & 1)) {
            // Example: a mask of 2 (only telephone present) has bit 1 clear, so decoding fails
            // here.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Only there so Java sees every final field assigned; the call above never returns
            // normally.
            throw null;
        } else {
            this.uid = str;
            if ((i & 2) == 0) {
                this.phone = "";
            } else {
                this.phone = str2;
            }
            if ((i & 4) == 0) {
                this.gradeId = 0;
            } else {
                this.gradeId = i2;
            }
            if ((i & 8) == 0) {
                this.nickname = "";
            } else {
                this.nickname = str3;
            }
            // A missing firstRegister becomes 1, the same value serialize treats as the default to
            // skip.
            if ((i & 16) == 0) {
                this.firstRegister = 1;
            } else {
                this.firstRegister = i3;
            }
            if ((i & 32) == 0) {
                this.vipExpireDate = 0;
            } else {
                this.vipExpireDate = j;
            }
            if ((i & 64) == 0) {
                this.vipExpired = 0;
            } else {
                this.vipExpired = i4;
            }
            if ((i & 128) == 0) {
                this.isVip = false;
            } else {
                this.isVip = z;
            }
            if ((i & 256) == 0) {
                this.isExperiencer = 0;
            } else {
                this.isExperiencer = i5;
            }
            if ((i & 512) == 0) {
                this.headPic = "";
            } else {
                this.headPic = str4;
            }
            if ((i & 1024) == 0) {
                this.isInternal = 0;
            } else {
                this.isInternal = i6;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        // Strings are compared with null-tolerant Intrinsics.areEqual and the rest with ==, in the
        // order hashCode visits them.
        return Intrinsics.areEqual(this.uid, user.uid) && Intrinsics.areEqual(this.phone, user.phone) && this.gradeId == user.gradeId && Intrinsics.areEqual(this.nickname, user.nickname) && this.firstRegister == user.firstRegister && this.vipExpireDate == user.vipExpireDate && this.vipExpired == user.vipExpired && this.isVip == user.isVip && this.isExperiencer == user.isExperiencer && Intrinsics.areEqual(this.headPic, user.headPic) && this.isInternal == user.isInternal;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uid.hashCode() * 31;
        int hashCode2 = m0_2.j(this.phone, hashCode, 31);
        int hashCode3 = a_2.h(this.gradeId, hashCode2, 31);
        int hashCode4 = m0_2.j(this.nickname, hashCode3, 31);
        int hashCode5 = a_2.h(this.firstRegister, hashCode4, 31);
        // Long.hashCode folds the 64-bit date into 32 bits before it is added and multiplied by
        // 31.
        int hashCode6 = (Long.hashCode(this.vipExpireDate) + hashCode5) * 31;
        int hashCode7 = a_2.h(this.vipExpired, hashCode6, 31);
        // isVip contributes 1 or 0 before the next multiply by 31.
        int i = this.isVip ? 1 : 0;
        int i2 = (hashCode7 + i) * 31;
        int hashCode8 = a_2.h(this.isExperiencer, i2, 31);
        int hashCode9 = m0_2.j(this.headPic, hashCode8, 31);
        return Integer.hashCode(this.isInternal) + hashCode9;
    }

    @Override
    public final String toString() {
        // Labels use the field names (uid, phone, isVip), not the keys userId, telephone and
        // hasVip.
        StringBuilder j = b_2.j("User(uid=");
        j.append(this.uid);
        j.append(", phone=");
        j.append(this.phone);
        j.append(", gradeId=");
        j.append(this.gradeId);
        j.append(", nickname=");
        j.append(this.nickname);
        j.append(", firstRegister=");
        j.append(this.firstRegister);
        j.append(", vipExpireDate=");
        j.append(this.vipExpireDate);
        j.append(", vipExpired=");
        j.append(this.vipExpired);
        j.append(", isVip=");
        j.append(this.isVip);
        j.append(", isExperiencer=");
        j.append(this.isExperiencer);
        j.append(", headPic=");
        j.append(this.headPic);
        j.append(", isInternal=");
        return l_2.f(j, this.isInternal, ')');
    }
}
