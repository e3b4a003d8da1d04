/*
 * Value type for a timeline dot: a time in seconds, the questions attached to it, and a mutable
 * reached flag that PlayerInfoListener sets when playback hits the dot. Equality, hashing and
 * toString all cover the three fields.
 */
package app.video;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayerDot {
    public final List<VQuestion> data;
    /**
     * Part of equals and hashCode, so setting it changes both; don't flip it while the dot is a
     * key in a hashed collection.
     */
    public boolean hasReached;
    public final int timeInSecond;

    public PlayerDot(int timeInSecond, List<VQuestion> data, boolean hasReached) {
        this.timeInSecond = timeInSecond;
        this.data = data;
        this.hasReached = hasReached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerDot)) {
            return false;
        }
        PlayerDot playerDot = (PlayerDot) obj;
        // Intrinsics.areEqual treats two null data lists as equal.
        return this.timeInSecond == playerDot.timeInSecond && Intrinsics.areEqual(this.data, playerDot.data) && this.hasReached == playerDot.hasReached;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.timeInSecond) * 31;
        int c = HashCombiner.combine(this.data, hashCode, 31);
        boolean z = this.hasReached;
        if (z) {
            z = true;
        }
        // A reached dot hashes one higher than an otherwise identical unreached one.
        return c + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = android.support.v4.media.b_2.j("PlayerDot(timeInSecond=");
        stringBuilder.append(this.timeInSecond);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", hasReached=");
        return androidx.activity.m.i(stringBuilder, this.hasReached, ')');
    }
}
