/*
 * Runs the last child-info step. It greets the child by nickname in two chat bubbles, lists grades
 * as chips, and signs in with nickname, grade and an optional avatar. Observers on the shared
 * LoginViewModel fill the nickName and avatarFile fields before submit reads them. selectedGrade
 * is set outside this code. Submit may first upload the avatar through CourseViewModel, then call
 * submitGrade, which passes each sign-in result to LoginResultCallback. The bubbles run only once
 * per instance, on the first onResume, via tasks delayed on mainHandler.
 */
package com.melvatra.ireading.feature.login.info

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseViewBindingFragment
import com.melvatra.common.bean.Grade
import viewbinding.GradeSelectBinding
import com.growingio.android.sdk.autoburry.VdsAgent
import util.ContentUtils
import app.login.ui.GradeChipClickHandler
import app.login.ui.LoginResultCallback
import app.login.ui.ShowFirstBubbleTask
import app.login.ui.ShowSecondBubbleTask
import app.login.coroutines.LoginViewModel
import app.ui.UiUtils
import viewmodel.CourseViewModel
import views.setOnSingleClickListener
import java.io.File

class GradeSelectFragment(@JvmField val callback: () -> Unit) :
  BaseViewBindingFragment<GradeSelectBinding>(R.layout.fragment_child_info_grade_select) {
  /**
   * Submit dereferences this with !!, so a grade must be chosen before the submit button is
   * tapped.
   */
  @JvmField var selectedGrade: Grade? = null
  var avatarFile: File? = null
  val viewModel by activityViewModels<LoginViewModel>()
  val uploadViewModel by activityViewModels<CourseViewModel>()
  /**
   * Because this is an instance field, returning to this fragment does not replay the bubbles, but
   * a new instance plays them again.
   */
  var shouldAnimate = true // 用于标记是否需要播放动画
  @JvmField var nickName = ""

  /**
   * A null string is ignored. Otherwise the string becomes the avatar, and nickName is read from
   * the fragment when invoked, not when constructed.
   */
  class SelectGradeCallback(private val fragment: GradeSelectFragment, private val grade: Grade) :
    Function1<String?, Unit> {
    override fun invoke(it: String?) {
      if (it != null) {
        val nickName = fragment.nickName
        fragment.submitGrade(grade.gradeId, nickName, it)
      }
    }
  }

  /**
   * Each call adds a new observer on viewLifecycleOwner, and every emission goes to a fresh
   * LoginResultCallback built with the same arguments.
   */
  fun submitGrade(gradeId: Int, nickName: String, avatar: String?) {
    viewModel.signIn(nickName, gradeId, avatar).observe(viewLifecycleOwner) {
      LoginResultCallback(
        this,
        avatar,
        gradeId,
        nickName
      ).invoke(it)
    }
  }

  override fun onResume() {
    super.onResume()

    if (shouldAnimate) {
      val slideAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom)
      slideAnimation.duration = 500

      // The first bubble appears at 500 ms and the second at 1000 ms, so the second one's 500 ms
      // slide starts once the first has shown.
      mainHandler.postDelayed(
        ShowFirstBubbleTask(this), 500L)

      mainHandler.postDelayed(
        ShowSecondBubbleTask(this, slideAnimation), 1000L)

      shouldAnimate = false // 标记为已经播放过动画
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = GradeSelectBinding.bind(view)
    binding.submitView.setOnClickListener {
      // Without an avatar file (the avatar page was skipped) nickname and grade are sent alone.
      // Otherwise the image is uploaded first, and its returned path becomes the avatar used.
      avatarFile?.let { avatar ->
        uploadViewModel.uploadImage(avatar).observe(this) {
          // A null upload result sends no sign-in.
          it?.let { path ->
            submitGrade(selectedGrade!!.gradeId, nickName, path)
          }
        }
      } ?: submitGrade(selectedGrade!!.gradeId, nickName, null)
    }
    // Besides filling both bubbles, this stores the nickname that submit sends later.
    viewModel.nickname.observe(viewLifecycleOwner) { text ->
      // 设置第一个气泡的内容
      val spannableString = SpannableString(
        text + ",\n以后我们就是好朋友啦~"
      )

      // 设置部分字体颜色
      val color = Color.parseColor("#FFDB35")
      // Only the nickname is coloured: for "Tom", characters 0 to 3 turn yellow and the appended
      // sentence keeps the default colour.
      spannableString.setSpan(
        ForegroundColorSpan(color),
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )

      binding.firstBubble.chatContent.text = spannableString
      binding.firstBubble.modifyTip.visibility = View.VISIBLE
      VdsAgent.onSetViewVisibility(binding.firstBubble.modifyTip, View.VISIBLE)

      // 设置第二个气泡的内容
      binding.secondBubble.chatContent.text = "最后选择一下自己的年级吧~"
      nickName = text
    }
    // A null Uri or a Uri without a path leaves avatarFile unchanged.
    viewModel.avatarUri.observe(viewLifecycleOwner) {
      it?.let { uri ->
        uri.path?.let { path ->
          avatarFile = File(path)
        }
      }
    }

    viewModel.fetchGradeList().observe(viewLifecycleOwner) { grades ->
      grades?.let {
        // Every chip shares this one handler, and each chip binds its own grade in
        // GradeChipClickHandler.
        val gradeSelectHandler = GradeSelectHandler(this)

        // 将年级数据绑定到 FlowLayout 中
        bindGradesToChipGroup(it, gradeSelectHandler)
      }
    }
  }

  private fun bindGradesToChipGroup(
    grades: List<Grade>,
    gradeSelectHandler: GradeSelectHandler
  ) {
    // Clearing first keeps a repeated grade-list emission from doubling the chips.
    binding.gradeFlow.removeAllViews() // 清空旧的年级标签

    // 获取屏幕宽度
    val screenWidth = UiUtils.getScreenWidthPx(context) // 屏幕宽度
    // 92 dp of horizontal space is reserved, and the rest is split between two chips per row. At
    // 1080 px and density 3.0, that gives (1080 − 276) / 2 = 402 px.
    val margin = ContentUtils.dpToPx(32f + 32 + 8 + 20).toInt()

    // 计算每个标签的宽度
    val chipWidth = (screenWidth - margin) / 2

    val inflater = LayoutInflater.from(context)
    grades.forEach { grade ->
      // 使用 inflate 动态加载布局
      val chip =
        inflater.inflate(R.layout.tag_child_info_grade, binding.gradeFlow, false) as TextView
      chip.setOnSingleClickListener(listener = GradeChipClickHandler(this, gradeSelectHandler as (Grade) -> Unit, grade) as (View) -> Unit)
      // Inflating with gradeFlow as the parent (not attached) gives the chip layout params of that
      // parent, so they are non-null here.
      chip.layoutParams = chip.layoutParams.apply {
        width = chipWidth // 设置标签宽度
      }
      chip.text = grade.gradeName
      binding.gradeFlow.addView(chip)
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0

    /**
     * fadeIn
     * 渐显效果的动画 代码动态实现
     */
    fun fadeIn(parent: GradeSelectFragment, view: ConstraintLayout) {
      // The view jumps to fully transparent, then fades in over 500 ms.
      val animation = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
      animation.duration = 500
      animation.start()
    }
  }
}
