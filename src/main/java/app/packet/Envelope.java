/*
 * Builds a binary frame by concatenating fields in a fixed order: a magic byte, a two-byte tag, an
 * eight-byte little-endian timestamp, two random bytes, the encoded payload (type, length, data),
 * two little-endian flag bytes, two more random bytes, an empty extra-class section and four
 * random padding bytes. build calls payload.encode() itself, so a PayloadPart can be passed before
 * it has been encoded. All three random sections draw from one SecureRandom shared through
 * RandomHolder. The frame is 24 bytes plus the payload data length; for example, a two-byte
 * payload gives 26 bytes.
 */
package app.packet;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

import binding.ViewBindings;
import frame.ByteFrame;
import frame.RandomHolder;

public final class Envelope extends ByteFrame {

    public Envelope(byte[]data)  {
        super( data );


    }

    public static Envelope build(String tag, long timestamp, PayloadPart payload, short flags, ViewBindings extra_class_fields) throws UnsupportedEncodingException {

        // The magic section is a single byte with value 1 at offset 0.
        byte[] _magic = new byte[]{1};

        byte[] sdk_tag;
        {
            char c1 = tag.charAt(0);
            byte code1 = (byte) (c1 & 0xFF);
            char c2 = tag.charAt(1);
            byte code2 = (byte) (c2 & 0xFF);

            sdk_tag = new byte[] { code1, code2 };
        }

        // little-endian timestamp
        byte[] timestamp_bytes;
        {
            long timestamp1;
            timestamp1 = timestamp;
            // The lowest byte comes first, so a timestamp of 0x0102 is written as 02 01 00 00 00
            // 00 00 00.
            byte[]timestamps = new byte[8];
            timestamps[0] = (byte) timestamp1;
            timestamp1 >>= 8;
            timestamps[1] = (byte) timestamp1;
            timestamp1 >>= 8;
            timestamps[2] = (byte) timestamp1;
            timestamp1 >>= 8;
            timestamps[3] = (byte) timestamp1;
            timestamp1 >>= 8;
            timestamps[4] = (byte) timestamp1;
            timestamp1 >>= 8;
            timestamps[5] = (byte) timestamp1;
            timestamp1 >>= 8;
            timestamps[6] = (byte) timestamp1;
            timestamp1 >>= 8;
            timestamps[7] = (byte) timestamp1;
            timestamp_bytes = timestamps;
        }

        byte[] rand_tag = new byte[2];
        {
            // lazily create the shared SecureRandom
            if (RandomHolder.random == null) {
                synchronized (RandomHolder.class) {
                    if (RandomHolder.random == null) {
                        RandomHolder.random = new SecureRandom();
                    }
                }
            }
            RandomHolder.random.nextBytes(rand_tag);
        }

        byte[] payload_type;
        byte[] payload_len;
        byte[] payload_data;
        {
            // encode must run before its fields are read, because the subclasses set type, length
            // and data only inside encode.
            payload.encode();
            payload_type = new byte[]{ payload.type };
            payload_len = new byte[]{ payload.length };
            // The clone keeps the frame from sharing the payload's array.
            payload_data = payload.data.clone();

        }

        byte[] sdk_flags;
        {
            byte[] flagBytes;
            // The flags are little-endian, so 0x1234 becomes the bytes 34 12.
            flagBytes = new byte[] {  (byte)flags, (byte)(flags >> 8) };

            sdk_flags = flagBytes;

        }

        byte[] rand_padding;
        {
            byte[] randomPadding = new byte[2];
            if (RandomHolder.random == null) {
                synchronized (RandomHolder.class) {
                    if (RandomHolder.random == null) {
                        RandomHolder.random = new SecureRandom();
                    }
                }
            }
            RandomHolder.random.nextBytes(randomPadding);

            rand_padding = randomPadding;
        }

        byte[] extra_class;
        byte[] extra_class_values;
        {
            Objects.requireNonNull(extra_class_fields);
            // no extra fields: zero length and empty data
            byte[] result = new byte[0];

            // A zero count byte with no value bytes follows; extra_class_fields is only checked
            // for null, which throws NullPointerException.
            extra_class = new byte[] { 0 };
            extra_class_values = result.clone();
        }

        byte[] padding;
        {
            padding = new byte[4];
            if (RandomHolder.random == null) {
                synchronized (RandomHolder.class) {
                    if (RandomHolder.random == null) {
                        RandomHolder.random = new SecureRandom();
                    }
                }
            }
            RandomHolder.random.nextBytes(padding);
        }
        // The order of this array is the wire layout, and changing it moves every later field's
        // offset.
        byte[][] parts = { _magic, sdk_tag, timestamp_bytes, rand_tag, payload_type, payload_len, payload_data, sdk_flags, rand_padding, extra_class, extra_class_values, padding };
        int total = 0;
        for (byte[] part : parts) {
            total += part.length;
        }
        byte[] result = null;
        int offset = 0;
        for (byte[] part : parts) {
            if (result == null) {
                // copyOf copies the first part and zero-extends it to the full size; each later
                // part is then written at the running offset.
                result = Arrays.copyOf(part, total);
                offset = part.length;
            } else {
                System.arraycopy(part, 0, result, offset, part.length);
                offset += part.length;
            }
        }
        return new Envelope(result);
    }
}
