/*
 * Handles the Boolean result of a save request for grade, nickname and optional head picture.
 * Loading is hidden first in every case. On success it stores a copy of the current user with the
 * new values and then runs the fragment's callback; on failure it shows a toast.
 */
package app.login.ui;

import app.user.UserManager2;

import com.melvatra.common.bean.User;
import com.melvatra.ireading.feature.login.info.GradeSelectFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final public class LoginResultCallback extends Lambda implements Function1 {
   final public String headPic;
   final public GradeSelectFragment fragment;
   final public int gradeLevel;
   final public String nickname;

   @Override
   public final Object invoke(Object value) {
      Boolean result = (Boolean)value;
      this.fragment.hideLoading();
      // Unboxing throws NullPointerException if the result is null.
      boolean success = result;
      // Stays 0 unless mask bit 0x400 is set, which both masks below set, so in practice it copies
      // the current isInternal.
      int extra = 0;
      if (success) {
         User user = null;
         UserManager2 store;
         copy: {
            User current;
            String newHeadPic;
            int flags;
            if (this.headPic != null) {
               store = UserManager2.Companion.getInstance();
               current = UserManager2.Companion.getInstance().getUser();
               // With no stored user, the block is left with user still null, and null is then
               // passed to setUser.
               if (current == null) {
                  break copy;
               }
               newHeadPic = this.headPic;
               // 1523 sets every bit but 4, 8 and 0x200, so grade, nickname and head picture come
               // from the arguments and all else from the current user.
               flags = 1523;
            } else {
               store = UserManager2.Companion.getInstance();
               current = UserManager2.Companion.getInstance().getUser();
               if (current == null) {
                  break copy;
               }
               // 2035 is 1523 plus 0x200, so the head picture is kept from the current user and
               // only grade and nickname change.
               flags = 2035;
               newHeadPic = null;
            }

            // A set bit keeps the current user's value, a cleared bit takes the new one.
            String uid = (flags & 1) != 0 ? current.uid : null;
            String phone = (flags & 2) != 0 ? current.phone : null;
            int grade = (flags & 4) != 0 ? current.gradeId : this.gradeLevel;
            String name = (flags & 8) != 0 ? current.nickname : this.nickname;
            int status = (flags & 0x10) != 0 ? current.firstRegister : 0;
            long birthday = (flags & 0x20) != 0 ? current.vipExpireDate : 0L;
            int role = (flags & 0x40) != 0 ? current.vipExpired : 0;
            boolean isNewUser = (flags & 0x80) != 0 ? current.isVip : false;
            int points = (flags & 0x100) != 0 ? current.isExperiencer : 0;
            if ((flags & 0x200) != 0) {
               newHeadPic = current.headPic;
            }
            if ((flags & 0x400) != 0) {
               extra = current.isInternal;
            }
            user = new User(uid, phone, grade, name, status, birthday, role, isNewUser, points, newHeadPic, extra);
         }

         store.setUser(user);
         // Runs after the store is updated.
         this.fragment.callback.invoke();
      } else {
         this.fragment.showToast(0, "网络链接异常，请稍后再试");
      }

      return Unit.INSTANCE;
   }

   public LoginResultCallback(GradeSelectFragment fragment, String headPic, int gradeLevel, String nickname) {
      super(1);
      this.fragment = fragment;
      this.headPic = headPic;
      this.gradeLevel = gradeLevel;
      this.nickname = nickname;
   }
}
