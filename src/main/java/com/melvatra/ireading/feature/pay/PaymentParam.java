/*
 * Holds nine required values for one payment order, five strings and four ints, and converts them
 * to and from serialized form with kotlinx.serialization. The nested $serializer describes the
 * nine elements, writes them in index order and reads them in any order, setting one bit per
 * element in a mask. The constructor then rejects the object unless all nine bits are set.
 * Companion.serializer hands out the single $serializer instance, and three int fields use Java
 * names that differ from their serial names.
 */
package com.melvatra.ireading.feature.pay;

import android.support.v4.media.b_2;

import androidx.activity.l_2;
import androidx.appcompat.widget.m0_2;
import androidx.viewpager.widget.a_2;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PaymentParam {
    public final String key;
    public final String orderId;
    /**
     * Serialized under the name price.
     */
    public final int originalPriceInCents;
    /**
     * Serialized under the name discountPrice.
     */
    public final int finalPriceInCents;
    /**
     * Kept as a plain int; this class compares and serializes it like the other ints.
     */
    public final int hasEverBuy;
    /**
     * Serialized under the name firstPurchasePrice.
     */
    public final int firstPurchasePriceInCents;
    public final String payOrderNumber;
    public final String token;
    public final String productName;
    public static final Companion Companion = new Companion();

    /**
     * Called from deserialize: bit i of seenMask is set when element i was read, with indices in
     * descriptor order, orderId through productName and then the four ints. The parameter order
     * differs from the field declaration order.
     */
    public PaymentParam(int seenMask, String orderId, String payOrderNumber, String key, String token, String productName, int originalPriceInCents, int finalPriceInCents, int hasEverBuy, int firstPurchasePriceInCents) {
        // All nine fields are required, so every bit of the mask must be set.
        if (511 != (seenMask & 511)) {
            // The helper throws a missing-field exception built from the mask and the descriptor,
            // so the throw after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 511, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderId = orderId;
        this.payOrderNumber = payOrderNumber;
        this.key = key;
        this.token = token;
        this.productName = productName;
        this.originalPriceInCents = originalPriceInCents;
        this.finalPriceInCents = finalPriceInCents;
        this.hasEverBuy = hasEverBuy;
        this.firstPurchasePriceInCents = firstPurchasePriceInCents;
    }

    /**
     * Two instances are equal only when all nine values match; the strings are compared with the
     * null-tolerant equality helper.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentParam)) {
            return false;
        }
        PaymentParam paymentParam = (PaymentParam) obj;
        if (!Intrinsics.areEqual(this.orderId, paymentParam.orderId) || !Intrinsics.areEqual(this.payOrderNumber, paymentParam.payOrderNumber) || !Intrinsics.areEqual(this.key, paymentParam.key) || !Intrinsics.areEqual(this.token, paymentParam.token) || !Intrinsics.areEqual(this.productName, paymentParam.productName) || this.originalPriceInCents != paymentParam.originalPriceInCents || this.finalPriceInCents != paymentParam.finalPriceInCents || this.hasEverBuy != paymentParam.hasEverBuy || this.firstPurchasePriceInCents != paymentParam.firstPurchasePriceInCents) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds in the same nine values that equals compares, starting from orderId's hash
        // multiplied by 31.
        return Integer.hashCode(this.firstPurchasePriceInCents) + a_2.h(this.hasEverBuy, a_2.h(this.finalPriceInCents, a_2.h(this.originalPriceInCents, m0_2.j(this.productName, m0_2.j(this.token, m0_2.j(this.key, m0_2.j(this.payOrderNumber, this.orderId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Uses the Java field names rather than the serial names, and includes key and token in
        // the text.
        StringBuilder builder = b_2.j("PaymentParam(orderId=");
        builder.append(this.orderId);
        builder.append(", payOrderNumber=");
        builder.append(this.payOrderNumber);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", originalPriceInCents=");
        builder.append(this.originalPriceInCents);
        builder.append(", finalPriceInCents=");
        builder.append(this.finalPriceInCents);
        builder.append(", hasEverBuy=");
        builder.append(this.hasEverBuy);
        builder.append(", firstPurchasePriceInCents=");
        return l_2.f(builder, this.firstPurchasePriceInCents, ')');
    }

    public static final class Companion {
        /**
         * Each call returns the same singleton serializer.
         */
        public final KSerializer<PaymentParam> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PaymentParam> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The element order here fixes the indices used by serialize, childSerializers and
         * deserialize; reordering one of them without the others would pair values with the wrong
         * elements.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvatra.ireading.feature.pay.PaymentParam", INSTANCE, 9);
            // The false argument marks each element as not optional, which matches the all-bits
            // check in the constructor.
            generatedDescriptor.addElement("orderId", false);
            generatedDescriptor.addElement("payOrderNumber", false);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("token", false);
            generatedDescriptor.addElement("productName", false);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("discountPrice", false);
            generatedDescriptor.addElement("hasEverBuy", false);
            generatedDescriptor.addElement("firstPurchasePrice", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, PaymentParam value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Elements are written strictly by index, 0 to 8, as the descriptor lists them, and
            // endStructure closes the object after the last one.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.orderId);
            output.encodeStringElement(descriptor, 1, value.payOrderNumber);
            output.encodeStringElement(descriptor, 2, value.key);
            output.encodeStringElement(descriptor, 3, value.token);
            output.encodeStringElement(descriptor, 4, value.productName);
            output.encodeIntElement(descriptor, 5, value.originalPriceInCents);
            output.encodeIntElement(descriptor, 6, value.finalPriceInCents);
            output.encodeIntElement(descriptor, 7, value.hasEverBuy);
            output.encodeIntElement(descriptor, 8, value.firstPurchasePriceInCents);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position i must hold the serializer for element i: five string serializers, then
            // four int serializers.
            KSerializer[] serializers = new KSerializer[9];
            StringSerializer textSerializer = StringSerializer.INSTANCE;
            serializers[0] = textSerializer;
            serializers[1] = textSerializer;
            serializers[2] = textSerializer;
            serializers[3] = textSerializer;
            serializers[4] = textSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[5] = intSerializer;
            serializers[6] = intSerializer;
            serializers[7] = intSerializer;
            serializers[8] = intSerializer;
            return serializers;
        }

        @Override
        public PaymentParam deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String orderId = null;
            String payOrderNumber = null;
            String key = null;
            String token = null;
            String productName = null;
            // One bit per field that has been read.
            int seenMask = 0;
            // Ints that are never read stay 0 and strings stay null, but the constructor rejects
            // the object in either case because their bits are missing.
            int originalPriceInCents = 0;
            int finalPriceInCents = 0;
            int hasEverBuy = 0;
            int firstPurchasePriceInCents = 0;
            boolean reading = true;
            while (reading) {
                // The decoder may return the indices in any order; -1 signals that the object has
                // no more elements.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    // If an element appears twice, the later value replaces the earlier one and
                    // its bit is simply set again.
                    case 0:
                        orderId = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        payOrderNumber = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        key = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        token = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        productName = input.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        originalPriceInCents = input.decodeIntElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        finalPriceInCents = input.decodeIntElement(descriptor, 6);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        hasEverBuy = input.decodeIntElement(descriptor, 7);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        firstPurchasePriceInCents = input.decodeIntElement(descriptor, 8);
                        seenMask |= 0x100;
                        continue;
                    default:
                        // Any index outside 0 to 8 is not a known element, so decoding is aborted.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the mask is checked, so a missing element is reported
            // only after this object's input has been consumed.
            input.endStructure(descriptor);
            return new PaymentParam(seenMask, orderId, payOrderNumber, key, token, productName, originalPriceInCents, finalPriceInCents, hasEverBuy, firstPurchasePriceInCents);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array of parameter serializers is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
