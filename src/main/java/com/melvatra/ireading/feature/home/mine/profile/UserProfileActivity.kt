/*
 * Shows the signed-in user's avatar, nickname and grade, and opens an editor for each of them. The
 * grade list is requested in onCreate and stored in gradeList. The grade row passes that same list
 * instance to GradeSelectDialogFragment, or requests it again when it is still empty. The nickname
 * editor is a fragment added to the back stack, which onBackPressed pops before leaving the
 * activity. Result launchers for gallery, camera and crop are registered when the activity is
 * constructed.
 */
package com.melvatra.ireading.feature.home.mine.profile

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Observer

import coil.load
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.Grade
import viewbinding.UserProfileBinding

import app.user.UserManager2
import audioplayer.AudioPlayerActivity
import callbacks.ActivityClickListener
import handlers.ActivityResultActions
import app.login.coroutines.LoginViewModel
import app.pay.util.PayUtils
import results.ActivityResultCallbacks
import results.ActivityResultHandlers
import viewmodel.CourseViewModel
import views.onSingleClick

class UserProfileActivity : AudioPlayerActivity(R.layout.activity_user_profile) {

    var imageUri: Uri? = null
    val viewModel: LoginViewModel by viewModels()
    val extraViewModel: CourseViewModel by viewModels()
    @JvmField val gradeList = ArrayList<Grade>()
    /**
     * The first access inflates the layout and sets it as the content view, so its first use in
     * onCreate puts this layout on screen. The lazy block runs only once.
     */
    val binding: UserProfileBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        val inflated = UserProfileBinding.inflate(getLayoutInflater())
        setContentView(inflated.root)
        inflated
    }
    /**
     * These are field initializers because registerForActivityResult must be called before the
     * activity is started.
     */
    val galleryLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityResultCallbacks(6, this))
    val cameraLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityResultHandlers(5, this))
    val cropLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityResultActions(9, this))

    override fun onBackPressed() {
        // Pops one back-stack entry, such as the nickname editor, before falling back to the
        // default back handling.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun isCoursePlanDetailPage(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backImage.setOnClickListener(ActivityClickListener(16, this))
        val user = UserManager2.getInstance().user
        if (user != null) {
            // An empty avatar URL shows the bundled default image instead of loading through Coil.
            if (user.headPic.length == 0) {
                binding.avatarImage.setImageResource(R.drawable.mine_avatar)
            } else {
                binding.avatarImage.load(user.headPic)
            }
            binding.nicknameText.setText(user.nickname)
            binding.gradeText.setText(PayUtils.gradeOf(UserManager2.getInstance().user).gradeName)
        }
        viewModel.fetchGradeList().observe(this) {
            if (it != null) {
                gradeList.addAll(it)
            }
        }
        binding.nickNameLayout.onSingleClick {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.fragmentContainer, ReNicknameFragment(binding.nicknameText.getText().toString(), BackPressedHandler(this@UserProfileActivity), NicknameSavedHandler(this@UserProfileActivity)), "re_nickname")
                addToBackStack(null)
            }
        }
        binding.gradeLayout.onSingleClick {
            // An empty list means no grades have arrived yet. The user gets a toast and a new
            // request whose result goes to ProfileListHandler, and the dialog is not shown on this
            // tap.
            if (gradeList.isEmpty()) {
                showToast(this, "数据请求失败，请重试")
                viewModel.fetchGradeList().observe(this, Observer(ProfileListHandler(this) as (Any?) -> Unit))
                return@onSingleClick
            }
            GradeSelectDialogFragment(binding.gradeText.getText().toString(), gradeList, GradeSavedHandler(this) as (Grade) -> Unit, SaveFailedHandler(this) as () -> Unit).show(supportFragmentManager, "grade_select")
        }
        binding.avatarLayout.onSingleClick {
            ChangeHeadImageDialog(OpenGalleryHandler(this), TakePhotoHandler(this)).show(supportFragmentManager, "change_head_image")
        }
    }

    companion object {

    }
}
