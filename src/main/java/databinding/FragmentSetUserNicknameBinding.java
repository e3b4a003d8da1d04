// View binding of fragment_set_user_nickname (written like a generated one); ReNicknameFragment looks its views up
// and builds it. Fields: imageView = backImage, textView = confirmBtn, editText = nicknameEdit, as the fragment reads them.
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvatra.common.widget.MediumTextView;

public final class FragmentSetUserNicknameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView clearNickname;
    @NonNull
    public final MediumTextView textView;
    @NonNull
    public final AppCompatEditText editText;

    public FragmentSetUserNicknameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
            @NonNull AppCompatImageView clearNickname, @NonNull MediumTextView confirmBtn,
            @NonNull AppCompatEditText nicknameEdit) {
        this.rootView = rootView;
        this.imageView = backImage;
        this.clearNickname = clearNickname;
        this.textView = confirmBtn;
        this.editText = nicknameEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
