// Starts a speech recording file: a 44-byte WAV header for 16 kHz 16-bit mono PCM, sizes filled in by ContentUtils.checkFile.
package util

import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun prepareWavOutput(out: OutputStream?) {
    val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
    header.put("RIFF".toByteArray()).putInt(36).put("WAVE".toByteArray())
    header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
    header.putInt(16000).putInt(16000 * 2).putShort(2).putShort(16)
    header.put("data".toByteArray()).putInt(0)
    out?.write(header.array())
}
