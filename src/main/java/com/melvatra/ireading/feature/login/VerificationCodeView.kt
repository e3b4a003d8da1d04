/*
 * Builds a row of single-character EditText cells for entering a verification code, set up from
 * styled XML attributes. The init block reads the attributes and creates one cell per childNumber.
 * Each cell gets the same size, colour, input type, length filter and background, plus key, text
 * and focus listeners that all receive this view. Cell margins come from buildChildLayoutParams,
 * which depends on measuredWidth, so onMeasure rebuilds them after each measure. Callers read the
 * joined code with getResult, move focus with focusFirstEmpty and receive events through
 * onCodeListener.
 */
package com.melvatra.ireading.feature.login

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType as InputType2
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import codeinput.CodeFocusChangeListener
import codeinput.CodeKeyListener
import codeinput.CodePasswordTransformation
import codeinput.CodeTextWatcher
import com.gaotu.feihua.xiyue.R

class VerificationCodeView(private val mContext: Context, attrs: AttributeSet?) :
    LinearLayout(mContext, attrs) {

    /**
     * Width from the last onMeasure; it is 0 during init, so the margins set at construction are
     * replaced once the view is measured.
     */
    private var measuredWidth = 0
    var childNumber: Int//子view个数
    var childInputType: InputType//输入类型
    var childWidth: Int//子view的宽度=高度
    var childTextSize: Float//文本大小
    @ColorInt
    var childTextColor: Int//文本颜色
    @DrawableRes
    var childTextBg: Int//子view的背景Drawable
    @DrawableRes
    var cursorDrawable: Int//光标Drawable
    private val cursorVisible: Boolean//是否显示光标
    private var spacing = 0
    /**
     * True when the spacing attribute is present; then every cell gets spacing/2 on each side
     * instead of margins derived from the measured width.
     */
    private val hasCustomSpacing: Boolean
    var onCodeListener: OnCodeListener? = null

    init {
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.verificationCodeView)
        childNumber = typedArray.getInteger(4, 4)
        val inputTypeIndex = typedArray.getInt(3, 0)
        // The attribute value is used as a position in InputType, so it must be 0 to 3 or the
        // lookup throws.
        childInputType = InputType.values()[inputTypeIndex]
        childWidth = typedArray.getDimensionPixelSize(8, 120)
        childTextColor =
            typedArray.getColor(6, Color.BLACK)
        childTextSize =
            typedArray.getDimensionPixelSize(7,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, mContext.resources.displayMetrics).toInt())
                .toFloat()
        childTextBg = typedArray.getResourceId(
            0,
            R.drawable.et_login_code
        )
        cursorDrawable = typedArray.getResourceId(
            1,
            R.drawable.et_cursor
        )
        cursorVisible = typedArray.getBoolean(2, true)

        hasCustomSpacing = typedArray.hasValue(5)
        if (hasCustomSpacing) {
            spacing = typedArray.getDimensionPixelSize(5, 0)
        }
        // Cells are added in index order, so each cell's child index, id and position in the
        // result string all match.
        for (i in 0 until childNumber) {
            val textView = EditText(mContext)
            val codeWatcher = CodeTextWatcher(this)
            // 设置布局参数
            textView.layoutParams = buildChildLayoutParams(i)
            textView.textAlignment = TEXT_ALIGNMENT_CENTER
            textView.gravity = Gravity.CENTER

            // 设置子view的ID
            textView.id = i
            // 设置最大宽度为一个字符
            textView.maxEms = 1
            // 设置字体颜色
            textView.setTextColor(childTextColor)
            // 设置字体大小
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, childTextSize)
            // 设置是否显示光标
            textView.isCursorVisible = cursorVisible
            // 设置输入最大行数
            textView.maxLines = 1
            // 设置输入最大长度为一个字符
            textView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            // 设置输入键盘类型
            when (childInputType) {
                InputType.NUMBER ->
                    textView.inputType = InputType2.TYPE_CLASS_NUMBER

                InputType.NUMBER_PASSWORD -> {
                    textView.inputType =
                        InputType2.TYPE_CLASS_NUMBER or InputType2.TYPE_NUMBER_VARIATION_PASSWORD
                    textView.transformationMethod = CodePasswordTransformation()
                }

                InputType.TEXT ->
                    textView.inputType = InputType2.TYPE_CLASS_TEXT

                InputType.TEXT_PASSWORD -> {
                    textView.inputType =
                        InputType2.TYPE_CLASS_TEXT or InputType2.TYPE_TEXT_VARIATION_PASSWORD
                    textView.transformationMethod = CodePasswordTransformation()
                }
            }
            textView.setPadding(0, 0, 0, 0)
            textView.setOnKeyListener(CodeKeyListener(this))
            textView.setBackgroundResource(childTextBg)
            setTextCursorDrawable(textView)
            textView.addTextChangedListener(codeWatcher)
            textView.onFocusChangeListener = CodeFocusChangeListener(this)
            addView(textView)

            if (i == INITIAL_INDEX) {
                textView.isFocusable = true
            }
        }
        typedArray.recycle()
    }

    /**
     * Writes the cursor resource into TextView's private mCursorDrawableRes field by reflection;
     * any exception is ignored, so where the field cannot be reached the cell keeps its default
     * cursor.
     */
    private fun setTextCursorDrawable(textView: EditText) {
        try {
            // 从系统中获取字段
            val mCursorDrawableRes =
                TextView::class.java.getDeclaredField("mCursorDrawableRes")
            // 设置取消权限检查，保证设置为true
            mCursorDrawableRes.isAccessible = true
            // 将自己定义的光标样式传递进去
            mCursorDrawableRes[textView] = cursorDrawable
        } catch (ignored: Exception) {
        }
    }

    /**
     * Walks the cells left to right. Filled cells get their cursor hidden, and the first empty
     * cell gets the configured cursor visibility and focus. If every cell is filled, the last one
     * is focused, and with no children nothing happens.
     */
    fun focusFirstEmpty() {
        val num = childCount
        for (index in 0 until num) {
            val child = getChildAt(index) as EditText
            if (child.text.isEmpty()) {
                child.isCursorVisible = cursorVisible
                child.requestFocus()
                return
            } else {
                child.isCursorVisible = false
                if (index == num - 1) {
                    child.requestFocus()
                }
            }
        }
    }

    /**
     * 提供给子view的layoutParams
     */
    fun buildChildLayoutParams(index: Int): LayoutParams {
        val lp = LayoutParams(childWidth, childWidth)// 当前控件为正方形，所以width=height
        val padding: Int
        // Without custom spacing, the free width is split into childNumber + 1 gaps: outer cells
        // get a full gap on their outside and half a gap inside, and inner cells get half on each
        // side. Example: width 720, childWidth 120 and 4 cells give (720 - 480) / 5 = 48, so the
        // left and right margins are 48 and 24, 24 and 24, 24 and 24, then 24 and 48, adding up to
        // 240.
        if (!hasCustomSpacing) {
            padding = (measuredWidth - childWidth * childNumber) / (childNumber + 1)
            // With childNumber 1 only this branch runs, so the single cell gets a full gap on the
            // left and half a gap on the right.
            if (index == 0) {
                lp.leftMargin = padding
                lp.rightMargin = padding / 2
            } else if (index == childNumber - 1) {
                lp.rightMargin = padding
                lp.leftMargin = padding / 2
            } else {
                lp.leftMargin = padding / 2
                lp.rightMargin = padding / 2
            }
        } else {
            lp.leftMargin = spacing / 2
            lp.rightMargin = spacing / 2
        }
        lp.gravity = Gravity.CENTER
        return lp
    }


    /**
     * Concatenates the cells' text in order. Empty cells add nothing, so the result can be shorter
     * than childNumber and gaps collapse; e.g. cells 1, empty, 2, empty give "12".
     */
    fun getResult(): String {
        val stringBuilder = StringBuilder()
        for (i in 0 until childNumber) {
            val textView = getChildAt(i) as EditText
            stringBuilder.append(textView.text)
        }
        return stringBuilder.toString()
    }

    /**
     * After the parent measure, stores the new width and reassigns params to each of the first
     * childNumber cells so the width-based margins use it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = getMeasuredWidth()
        for (i in 0 until childNumber) {
            (getChildAt(i) as EditText).layoutParams = buildChildLayoutParams(i)
        }
    }

    /**
     * Same effect as assigning onCodeListener directly.
     */
    fun setOnCodeChangeListener(cl: OnCodeListener) {
        onCodeListener = cl
    }

    override fun setEnabled(enabled: Boolean) {
        for (i in 0 until childCount) {
            getChildAt(i).isEnabled = enabled
        }
    }

    /**
     * The order matters because the input type attribute value indexes these constants.
     */
    enum class InputType {
        NUMBER, // 数字
        NUMBER_PASSWORD, // 数字密码
        TEXT, // 任意字符
        TEXT_PASSWORD // 任意字符密码
    }

    interface OnCodeListener {
        fun onCodeChanged(code: String)
        fun onCodeComplete()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
