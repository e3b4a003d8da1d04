/*
 * Holds a string and encodes it as a type 1 payload made of its UTF-8 bytes and a one-byte length.
 */
package app.packet;

import java.io.UnsupportedEncodingException;

public final class TextPayload extends PayloadPart {


    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }

    @Override
    public final void encode() throws UnsupportedEncodingException {
        type = 1;

        data = text.getBytes("UTF-8");

        length = (byte)data.length;
    }
}
