/*
 * Seek map for a run of equal-size blocks: frame n sits at position startUs + n * blockSize and
 * begins n * scale / timescale seconds in. getSeekPoints turns a time into a frame index and
 * clamps it into range. It returns that frame, and also the next frame when the target time falls
 * after the frame's start.
 */
package media.seek;

import c8.SeekMap;
import c8.SeekMap.SeekPoints;
import c8.SeekPoint;
import w9.Util;

public final class ConstantFrameSeekMap implements SeekMap { // with CBR frame size
    public final FrameFormat format;
    public final int scale;
    public final long startUs;

    public final long frameCount;
    public final long durationUs;


    // scale * 1000_000L / timescale 为 1 帧的时间
    public ConstantFrameSeekMap(FrameFormat format, int scale, long startUs, long endUs) {
        this.format = format;
        this.scale = scale;
        this.startUs = startUs;
        // Integer division drops a trailing partial block; for example, a span of 1000 with
        // blockSize 300 gives 3 frames.
        frameCount = (endUs - startUs) / format.blockSize;
        durationUs = timeUsOfFrame(frameCount);
    }

    public final long timeUsOfFrame(long n) {
        // Computes n * scale * 1000000 / timescale without overflowing; with timescale 8000 and
        // scale 160, frame 50 starts at 1,000,000 µs.
        return Util.scaleLargeTimestamp(n * scale, 1000000L, format.timescale);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {  // 返回 timeUs 所在帧的时间与位置，以及其后一帧的时间与位置
        // frames / Hz = time, 已知 time, 算出有多少个帧 frames
        long converted = timeUs * format.timescale / (scale * 1000000L);
        // Negative times map to frame 0 and times past the end map to the last frame. With the
        // numbers above, 1,010,000 µs gives 8,080,000,000 / 160,000,000, which truncates to frame
        // 50.
        long frame = Util.constrainValue(converted, 0, frameCount - 1);
        long position = startUs + frame * format.blockSize;
        long currentTimeUs = timeUsOfFrame(frame);
        SeekPoint currentPoint = new SeekPoint(currentTimeUs, position);
        // An exact hit, or the last frame, yields a single point; otherwise frame 50 (1,000,000
        // µs) is paired with frame 51 (1,020,000 µs).
        if (currentTimeUs >= timeUs || frame == frameCount - 1) {
            return new SeekPoints(currentPoint, currentPoint);
        } else {
            long nextFrame = frame + 1;
            long nextPosition = startUs + nextFrame * format.blockSize;
            long nextTimeUs = timeUsOfFrame(nextFrame);
            SeekPoint nextPoint = new SeekPoint(nextTimeUs, nextPosition);
            return new SeekPoints(currentPoint, nextPoint);
        }
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

}
