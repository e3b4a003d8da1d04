/*
 * Immutable pair of a current position and a total, with value equality: two indicators holding
 * the same numbers compare equal and hash alike.
 */
package app.question.board;

public final class PageIndicator {
    /* Description: 获取当前位置 */
    public final int current;
    /**
     * The count that current belongs to; the class does not check that current lies within it.
     */
    public final int total;

    public PageIndicator(int i, int i2) {
        this.current = i;
        this.total = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageIndicator)) {
            return false;
        }
        PageIndicator pageIndicator = (PageIndicator) obj;
        if (this.current == pageIndicator.current && this.total == pageIndicator.total) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * current + total. For example, current 2 and total 5 give 67, so equal pairs
        // always share a hash.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.current) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = android.support.v4.media.b_2.j("PageIndicator(current=");
        newBuilder.append(this.current);
        newBuilder.append(", total=");
        return androidx.activity.l_2.f(newBuilder, this.total, ')');
    }
}
