/*
 * Holds a book's text fields, cover and media links, star rating, several string lists, two flags
 * and a list of CourseListWrapper entries, and converts it through the nested $serializer. The
 * descriptor registers eighteen elements: nine get false as the second argument of l and nine get
 * true. The false ones are exactly the bits in the constructor's required mask 0x495f, and the
 * true ones are the fields the constructor replaces with "", false or q_2.a when their bit is
 * absent. With k0 false, serialize leaves out a true-marked element whose value passes g_2.a
 * against that same replacement, so decoding the output takes the constructor's default path for
 * it.
 */
package com.melvatra.common.bean;

import ah.o_2;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.o0_2;

import cf.g_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import se.q_2;

import tf.h_2;
import tf.m;

import v1.a_2;

import wf.e_2;
import wf.i0_2;
import wf.i1_2;
import wf.j0_2;
import wf.v1_2;

import z3.c_2;

@h_2
public final class Book {
    public static final Companion Companion = new Companion();
    public final String authorName;
    public final String backgroundColor;
    public final List<String> bookClassifyList;
    public final String bookCoverPic;
    public final String bookId;
    public final String bookName;
    public final String bookSmallCoverPic;
    public final List<String> bookTagList;
    public final List<CourseListWrapper> cycleCourseList;
    public final List<String> heroHeadPicList;
    public final boolean isCurrentRead;
    public final boolean isLock;
    public final float recommendStar;
    public final String readMethodPic;
    public final String readMethodVideo;
    public final String seriesId;
    public final String textDesc;
    public final String videoDesc;

    @Override
    public final int hashCode() {
        // Folds the fields in descriptor index order, multiplying by 31 after each. The two
        // booleans contribute 1 or 0, so flipping isLock from false to true raises the running
        // value by 1 before it is multiplied onward. recommendStar goes through Float.hashCode,
        // which agrees with the Float.compare test in equals.
        int hash = this.bookId.hashCode() * 31;
        hash = o0_2.g(this.seriesId, hash, 31);
        hash = o0_2.g(this.bookName, hash, 31);
        hash = o0_2.g(this.authorName, hash, 31);
        hash = o0_2.g(this.textDesc, hash, 31);
        hash = o0_2.g(this.backgroundColor, hash, 31);
        hash = o0_2.g(this.bookCoverPic, hash, 31);
        hash = o0_2.g(this.bookSmallCoverPic, hash, 31);
        hash = (Float.hashCode(this.recommendStar) + hash) * 31;
        hash = b_2.e(this.bookClassifyList, hash, 31);
        hash = b_2.e(this.bookTagList, hash, 31);
        int m = this.isCurrentRead ? 1 : 0;
        hash = (hash + m) * 31;
        m = this.isLock ? 1 : 0;
        hash = (hash + m) * 31;
        hash = b_2.e(this.heroHeadPicList, hash, 31);
        hash = o0_2.g(this.videoDesc, hash, 31);
        hash = o0_2.g(this.readMethodVideo, hash, 31);
        hash = o0_2.g(this.readMethodPic, hash, 31);
        return this.cycleCourseList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The labels are not the serialized names: bookName prints as name=, isCurrentRead as
        // default=, heroHeadPicList as characterAvatars= and so on, so the string does not reflect
        // the encoded keys.
        StringBuilder sb = b_2.j("Book(id=");
        sb.append(this.bookId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", name=");
        sb.append(this.bookName);
        sb.append(", author=");
        sb.append(this.authorName);
        sb.append(", description=");
        sb.append(this.textDesc);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", coverUrlBig=");
        sb.append(this.bookCoverPic);
        sb.append(", coverUrlSmall=");
        sb.append(this.bookSmallCoverPic);
        sb.append(", stars=");
        sb.append(this.recommendStar);
        sb.append(", classifies=");
        sb.append(this.bookClassifyList);
        sb.append(", tags=");
        sb.append(this.bookTagList);
        sb.append(", default=");
        sb.append(this.isCurrentRead);
        sb.append(", locked=");
        sb.append(this.isLock);
        sb.append(", characterAvatars=");
        sb.append(this.heroHeadPicList);
        sb.append(", videoIntroUrl=");
        sb.append(this.videoDesc);
        sb.append(", readingMethodVideo=");
        sb.append(this.readMethodVideo);
        sb.append(", readingMethodImage=");
        sb.append(this.readMethodPic);
        sb.append(", courseListWrapper=");
        return o_2.g(sb, this.cycleCourseList, ')');
    }

    /**
     * Receives the decode mask first, then every element in index order. Bit n of seen stands for
     * element n, so bit 5 (0x20) is backgroundColor and bit 17 (0x20000) is cycleCourseList.
     */
    public Book(int seen, String bookId, String seriesId, String bookName, String authorName, String textDesc, String backgroundColor, String bookCoverPic, String bookSmallCoverPic, float recommendStar, List bookClassifyList, List bookTagList,
            boolean isCurrentRead, boolean isLock, List heroHeadPicList, String videoDesc, String readMethodVideo, String readMethodPic, List cycleCourseList) {
        List list;
        String str;
        String str2;
        List list2;
        List list3;
        String str3;
        String str4;
        List list4;
        // Required fields must all be present; optional ones fall back to defaults when their bit is unset
        if (18783 != (seen & 0x495f)) {
            // 0x495f (18783) sets bits 0 to 4, 6, 8, 11 and 14: bookId, seriesId, bookName,
            // authorName, textDesc, bookCoverPic, recommendStar, isCurrentRead and videoDesc. A
            // decode lacking videoDesc has bit 14 clear, the masked value is 0x095f rather than
            // 18783, and construction never completes.
            a_2.O(seen, 18783, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.bookId = bookId;
            this.seriesId = seriesId;
            this.bookName = bookName;
            this.authorName = authorName;
            this.textDesc = textDesc;
            // Bit 0x20 is element 5; when it is clear, backgroundColor becomes "" regardless of
            // the argument, which deserialize leaves null in that case.
            if ((seen & 0x20) == 0) {
                str = "";
            } else {
                str = backgroundColor;
            }
            this.backgroundColor = str;
            this.bookCoverPic = bookCoverPic;
            // Bit 0x80 is element 7: an absent bookSmallCoverPic becomes "", while the required
            // bookCoverPic at element 6 is kept as given.
            if ((seen & 0x80) == 0) {
                str2 = "";
            } else {
                str2 = bookSmallCoverPic;
            }
            this.bookSmallCoverPic = str2;
            this.recommendStar = recommendStar;
            if ((seen & 0x200) == 0) {
                // q_2.a is also the value serialize compares these lists against before omitting
                // them, so both places must keep using the same q_2.a.
                list2 = q_2.a;
            } else {
                list2 = bookClassifyList;
            }
            this.bookClassifyList = list2;
            if ((seen & 0x400) == 0) {
                list3 = q_2.a;
            } else {
                list3 = bookTagList;
            }
            this.bookTagList = list3;
            this.isCurrentRead = isCurrentRead;
            // isLock falls back to false when bit 0x1000 (element 12) is clear; serialize omits it
            // in exactly that state when k0 returns false.
            this.isLock = (seen & 0x1000) == 0 ? false : isLock;
            if ((seen & 0x2000) == 0) {
                list = q_2.a;
            } else {
                list = heroHeadPicList;
            }
            this.heroHeadPicList = list;
            // videoDesc is required (bit 14), so unlike readMethodVideo and readMethodPic next to
            // it, it has no default branch.
            this.videoDesc = videoDesc;
            if ((0x8000 & seen) == 0) {
                str3 = "";
            } else {
                str3 = readMethodVideo;
            }
            this.readMethodVideo = str3;
            if ((0x10000 & seen) == 0) {
                str4 = "";
            } else {
                str4 = readMethodPic;
            }
            this.readMethodPic = str4;
            if ((seen & 0x20000) == 0) {
                list4 = q_2.a;
            } else {
                list4 = cycleCourseList;
            }
            this.cycleCourseList = list4;
            return;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Book)) {
            return false;
        }
        Book book = (Book) o;
        if (!g_2.a(this.bookId, book.bookId)) {
            return false;
        }
        if (!g_2.a(this.seriesId, book.seriesId)) {
            return false;
        }
        if (!g_2.a(this.bookName, book.bookName)) {
            return false;
        }
        if (!g_2.a(this.authorName, book.authorName)) {
            return false;
        }
        if (!g_2.a(this.textDesc, book.textDesc)) {
            return false;
        }
        if (!g_2.a(this.backgroundColor, book.backgroundColor)) {
            return false;
        }
        if (!g_2.a(this.bookCoverPic, book.bookCoverPic)) {
            return false;
        }
        if (!g_2.a(this.bookSmallCoverPic, book.bookSmallCoverPic)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals in line with Float.hashCode.
        if (Float.compare(this.recommendStar, book.recommendStar) != 0) {
            return false;
        }
        if (!g_2.a(this.bookClassifyList, book.bookClassifyList)) {
            return false;
        }
        if (!g_2.a(this.bookTagList, book.bookTagList)) {
            return false;
        }
        if (this.isCurrentRead != book.isCurrentRead) {
            return false;
        }
        if (this.isLock != book.isLock) {
            return false;
        }
        if (!g_2.a(this.heroHeadPicList, book.heroHeadPicList)) {
            return false;
        }
        if (!g_2.a(this.videoDesc, book.videoDesc)) {
            return false;
        }
        if (!g_2.a(this.readMethodVideo, book.readMethodVideo)) {
            return false;
        }
        if (!g_2.a(this.readMethodPic, book.readMethodPic)) {
            return false;
        }
        if (!g_2.a(this.cycleCourseList, book.cycleCourseList)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<Book> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2<Book> {
        /**
         * INSTANCE is assigned before the static block passes it to i1_2 as the owning serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 18 must equal the number of l calls. The call order fixes each element's
            // index, and that index fixes its bit in the constructor mask.
            i1_2 i1_ = new i1_2("com.melvatra.common.bean.Book", INSTANCE, 18);
            i1_.l("bookId", false);
            i1_.l("seriesId", false);
            i1_.l("bookName", false);
            i1_.l("authorName", false);
            i1_.l("textDesc", false);
            // A true here goes with the constructor's default branch for bit 0x20, so the two must
            // change together.
            i1_.l("backgroundColor", true);
            i1_.l("bookCoverPic", false);
            i1_.l("bookSmallCoverPic", true);
            i1_.l("recommendStar", false);
            i1_.l("bookClassifyList", true);
            i1_.l("bookTagList", true);
            i1_.l("isCurrentRead", false);
            i1_.l("isLock", true);
            i1_.l("heroHeadPicList", true);
            i1_.l("videoDesc", false);
            i1_.l("readMethodVideo", true);
            i1_.l("readMethodPic", true);
            i1_.l("cycleCourseList", true);
            descriptor = i1_;
        }

        @Override
        public void serialize(Encoder encoder, Book self) {
            g_2.f(encoder, "encoder");
            g_2.f(self, "value");
            SerialDescriptor descriptor = getDescriptor();
            vf.b_2 output = encoder.c(descriptor);
            Companion companion = Book.Companion;
            g_2.f(output, "output");
            g_2.f(descriptor, "serialDesc");

            // Optional fields are written only when the encoder requests defaults or the value differs from its default
            boolean ok_4;
            // Required elements 0 to 4 are written in index order without any check.
            String bookId = self.bookId;
            output.H(descriptor, 0, bookId);
            output.H(descriptor, 1, self.seriesId);
            output.H(descriptor, 2, self.bookName);
            output.H(descriptor, 3, self.authorName);
            output.H(descriptor, 4, self.textDesc);
            // The comparison value "" below is the one the constructor assigns when bit 0x20 is
            // clear, so an omitted backgroundColor decodes back to it.
            if(output.k0(descriptor)) {
                ok_4 = true;
            } else {
                String backgroundeColor = self.backgroundColor;
                ok_4 = true ^ g_2.a(backgroundeColor, "");
            }

            if (ok_4) {
                output.H(descriptor, 5, self.backgroundColor);

            }
            output.H(descriptor, 6, self.bookCoverPic);

            if (output.k0(descriptor)){
                ok_4 = true;
            } else {
                String bookSmallCoverPic = self.bookSmallCoverPic;
                ok_4 = true ^ g_2.a(bookSmallCoverPic, "");
            }

            if(ok_4) {
                output.H(descriptor, 7, self.bookSmallCoverPic);
            }

            // recommendStar at index 8 is required and always written, through n rather than the H
            // call used for the string elements.
            output.n(descriptor, 8, self.recommendStar);

            if (output.k0(descriptor)){
                ok_4 = true;
            } else {
                List bookClassifyList = self.bookClassifyList;
                // Lists are compared with q_2.a, the constructor's fallback for bits 0x200, 0x400,
                // 0x2000 and 0x20000. Each written list uses a fresh e_2 around v1_2.a, the same
                // form deserialize and childSerializers use at that index.
                ok_4 = !g_2.a(bookClassifyList, q_2.a);
            }

            if (ok_4) {
                output.M(descriptor, 9, new e_2<>(v1_2.a), self.bookClassifyList);
            }

            if(output.k0(descriptor)) {
                ok_4 = true;
            } else {
                List bookTagList = self.bookTagList;
                ok_4 = !g_2.a(bookTagList, q_2.a);
            }

            if(ok_4) {
                output.M(descriptor, 10, new e_2<>(v1_2.a), self.bookTagList);
            }

            output.F(descriptor, 11, self.isCurrentRead);

            if(output.k0(descriptor)) {
                ok_4 = true;
            } else {
                // With k0 false, isLock is written only when true. For example, isLock false is
                // skipped, bit 0x1000 stays clear on decode, and the constructor yields false
                // again.
                ok_4 = self.isLock;
            }

            if (ok_4) {
                output.F(descriptor, 12, self.isLock);
            }

            if(output.k0(descriptor)) {
                ok_4 = true;
            } else {
                List heroHeadPicList = self.heroHeadPicList;
                ok_4 = !g_2.a(heroHeadPicList, q_2.a);
            }

            if(ok_4) {
                output.M(descriptor, 13, new e_2<>(v1_2.a), self.heroHeadPicList);
            }

            // videoDesc sits among optional elements but is required, so it is written without a
            // check.
            output.H(descriptor, 14, self.videoDesc);
            if (output.k0(descriptor)){
                ok_4 = true;
            } else {
                String readMethodvideo = self.readMethodVideo;
                ok_4 = true ^ g_2.a(readMethodvideo, "");
            }

            if (ok_4) {
                output.H(descriptor, 15, self.readMethodVideo);
            }

            if (output.k0(descriptor)){
                ok_4 = true;
            } else {
                String readMethodpic = self.readMethodPic;
                ok_4 = true ^ g_2.a(readMethodpic, "");
            }

            if (ok_4) {
                output.H(descriptor, 16, self.readMethodPic);
            }
            // cycleCourseList uses CourseListWrapper.$serializer inside e_2, matching element 17
            // in childSerializers and deserialize.
            List cycleCourseList = self.cycleCourseList;
            if (!output.k0(descriptor)) {
                ok_4 = !g_2.a(cycleCourseList, q_2.a);
            } else {
                ok_4 = true;
            }

            if (ok_4) {
                output.M(descriptor, 17, new e_2<>(CourseListWrapper.$serializer.INSTANCE), self.cycleCourseList);
            }

            output.b(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Eighteen entries in index order. Position 8 (i0_2.a) goes with recommendStar and
            // positions 11 and 12 (wf.h_2.a) with the two booleans. Positions 9, 10 and 13 wrap
            // v1_2.a in e_2, and position 17 wraps CourseListWrapper.$serializer.
            KSerializer<?>[] serializers = {v1_2.a, v1_2.a, v1_2.a, v1_2.a, v1_2.a, v1_2.a, v1_2.a, v1_2.a, i0_2.a, new e_2(v1_2.a), new e_2(v1_2.a), wf.h_2.a, wf.h_2.a, new e_2(v1_2.a), v1_2.a, v1_2.a, v1_2.a, new e_2(CourseListWrapper.$serializer.INSTANCE)};
            return serializers;
        }

        @Override
        public Book deserialize(Decoder decoder) {
            g_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            vf.a_2 input = decoder.c_5(descriptor);
            input.T();
            // Locals start at null, false or 0.0f. For optional elements the constructor's default
            // branch discards them when the bit stays clear; for required ones the missing bit
            // stops construction.
            boolean isLock = false;
            boolean ok_ = true;
            int stat = 0;
            String videoDesc = null;
            String backgroundColor = null;
            String bookName = null;
            String authorName = null;
            String readMethodVideo = null;
            String readMethodPic = null;
            String bookId= null;
            String seriesId = null;
            String textDesc = null;
            String bookCoverPic = null;
            String bookSmallCoverPic = null;

            List cycleCourseList = null;
            List bookTagList = null;
            List bookClassifyList = null;
            List heroHeadPicList = null;
            boolean isCurrentRead = false;
            float recommendStar = 0.0f;

            while (ok_) {
                // Each case n sets bit 1 << n; for example, case 9 sets 512 = 0x200, the bit the
                // constructor tests for bookClassifyList. A return of -1 ends the loop.
                int ret = input.S(descriptor);
                switch (ret) {
                    case -1:
                        ok_ = false;
                        break;
                    case 0:
                        bookId = input.O(descriptor, 0);
                        stat |= 1;
                        break;
                    case 1:
                        seriesId = input.O(descriptor, 1);
                        stat |= 2;
                        break;
                    case 2:
                        bookName = input.O(descriptor, 2);
                        stat |= 4;
                        break;
                    case 3:
                        authorName = input.O(descriptor, 3);
                        stat |= 8;
                        break;
                    case 4:
                        textDesc = input.O(descriptor, 4);
                        stat |= 16;
                        break;
                    case 5:
                        backgroundColor = input.O(descriptor, 5);
                        stat |= 32;
                        break;
                    case 6:
                        bookCoverPic = input.O(descriptor, 6);
                        stat |= 64;
                        break;
                    case 7:
                        bookSmallCoverPic = input.O(descriptor, 7);
                        stat |= 128;
                        break;
                    case 8:
                        recommendStar = input.m0(descriptor, 8);
                        stat |= 256;
                        break;
                    case 9:
                        bookClassifyList = (List) input.N(descriptor, 9, new e_2<>(v1_2.a), bookClassifyList);
                        stat |= 512;
                        break;
                    case 10:
                        bookTagList = (List) input.N(descriptor, 10, new e_2<>(v1_2.a), bookTagList);
                        stat |= 1024;
                        break;
                    case 11:
                        isCurrentRead = input.L(descriptor, 11);
                        stat |= 2048;
                        break;
                    case 12:
                        isLock = input.L(descriptor, 12);
                        stat |= 4096;
                        break;
                    case 13:
                        heroHeadPicList = (List) input.N(descriptor, 13, new e_2<>(v1_2.a), heroHeadPicList);
                        stat |= 8192;
                        break;
                    case 14:
                        videoDesc = input.O(descriptor, 14);
                        stat |= 16384;
                        break;
                    case 15:
                        readMethodVideo = input.O(descriptor, 15);
                        stat |= 32768;
                        break;

                    case 16:
                        readMethodPic = input.O(descriptor, 16);
                        stat |= 0x10000;
                        break;

                    case 17:
                        cycleCourseList = (List) input.N(descriptor, 17, new e_2<>(CourseListWrapper.$serializer.INSTANCE), cycleCourseList);
                        stat |= 0x20000;
                        break;
                    default:
                        // Any index outside 0..17 aborts decoding by throwing m with that index,
                        // before input.b runs.
                        throw new m(ret);
                }
            }


            input.b(descriptor);
            // All eighteen locals are passed together with stat, whose bits decide which values
            // are kept, which are replaced by defaults and whether construction proceeds at all.
            Book book = new Book(stat, bookId, seriesId, bookName, authorName, textDesc, backgroundColor, bookCoverPic, bookSmallCoverPic, recommendStar, bookClassifyList, bookTagList, isCurrentRead, isLock, heroHeadPicList, videoDesc, readMethodVideo, readMethodPic, cycleCourseList);
            return book;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return c_2.v0;
        }
    }
}
