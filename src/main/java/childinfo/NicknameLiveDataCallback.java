/*
 * Observer of the avatar Uri. When the Uri is not null, it sets that image as the head image of
 * both chat bubbles in the nickname binding. A null Uri leaves both images unchanged.
 */
package childinfo;

import android.net.Uri;

import com.melvatra.ireading.feature.login.info.NicknameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the avatar chosen on the previous page in the nickname page's bubbles. */
public final class NicknameLiveDataCallback extends Lambda<Unit> implements Function1<Uri, Unit> {
    public final NicknameFragment fragment;

    public NicknameLiveDataCallback(NicknameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Uri avatarUri) {
        if (avatarUri != null) {
            NicknameFragment.bindingOf(this.fragment).firstBubble.userHeadImage.setImageURI(avatarUri);
            NicknameFragment.bindingOf(this.fragment).secondBubble.userHeadImage.setImageURI(avatarUri);
        }
        return Unit.INSTANCE;
    }
}
