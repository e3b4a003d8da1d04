/*
 * Wraps a request body and reports upload progress. writeTo places a ProgressSink under a buffer,
 * so every chunk the delegate writes passes through it, and the running byte total and the length
 * are sent to the listener.
 */
package app.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import viewmodel.ProgressListener;

public final class CountingResponseBody extends RequestBody {
  public final ProgressListener progressListener;
  public final RequestBody delegate;

  @Override
  public final MediaType contentType() {
    return this.delegate.contentType();
  }

  @Override
  public final long contentLength() {
    long length;
    try {
      length = this.delegate.contentLength();
    } catch (IOException e) {
      // An unknown length is passed on as -1, and the listener then receives -1 as the total.
      length = -1L;
    }

    return length;
  }

  @Override
  public final void writeTo(BufferedSink sink) throws IOException {
    final ProgressSink s = new ProgressSink(sink, this.contentLength());
    final BufferedSink t = Okio.buffer(s);
    this.delegate.writeTo(t);
    // Without this flush, bytes still held in the buffer would neither reach the network sink nor
    // be counted.
    t.flush();
  }

  public CountingResponseBody(RequestBody delegate, ProgressListener callback) {
    this.delegate = delegate;
    this.progressListener = callback;
  }

  public final class ProgressSink extends ForwardingSink {
    public long bytesWritten;
    public final long contentLength;

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
      // Bytes are forwarded before counting, so a failing write reports nothing. For a length of
      // 10000 sent as 8192 then 1808 bytes, the listener gets (8192, 10000) and then (10000,
      // 10000).
      super.write(source, byteCount);

      final long bytes = bytesWritten + byteCount;
      bytesWritten = bytes;

      progressListener.onProgress(bytes, this.contentLength);
    }

    public ProgressSink(Sink sink, long contentLength) {
      super(sink);
      this.contentLength = contentLength;
    }
  }
}
