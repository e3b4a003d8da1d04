/*
 * Payload with type 2, no data bytes and a length of zero.
 */
package app.packet;

public final class EmptyPayload extends PayloadPart
{


    public EmptyPayload() {

    }

    @Override
    public final void encode() {
        type = 2;
        data = new byte[0];
        length = (byte) data.length;
    }
}
