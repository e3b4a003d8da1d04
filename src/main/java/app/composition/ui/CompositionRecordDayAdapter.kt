/*
 * Shows a paged list of composition study records grouped by day, labelling each record as today,
 * yesterday or a formatted date. Only the first row of each day shows the dot and the day label,
 * so each bind compares its label with the label of the item before it. The first row also has its
 * label's top margin removed, and rows at other positions get back the margin read from the layout
 * when the holder was created. Tapping a row passes its day label and a formatted time string to
 * `onDateSelected`. `DayViewHolder` looks up each child view itself and fails with the missing
 * view's resource name.
 */
package app.composition.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.paging.BasePagingAdapter
import app.ui.DateUtils
import androidx.viewbinding.ViewBindings
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.CompositionStudyRecord
import com.melvatra.common.widget.MediumTextView
import viewbinding.CompositionRecordDayBinding
import java.util.Date

class CompositionRecordDayAdapter(
    @JvmField val onDateSelected: (tip: String, value: String) -> Unit
) : BasePagingAdapter<Any>(diffCallback) {

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DayViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_composition_record_day, parent, false)
        )
    }

    /**
     * A null item leaves the recycled holder as it was. Any item that is not a
     * `CompositionStudyRecord` fails the cast with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DayViewHolder).apply {
            getItem(position)?.let { item ->
                (item as CompositionStudyRecord).also { studyRecord ->
                    val dateText = when {
                        // Adding 86,400,000 ms (one day) tests for yesterday. For example, a
                        // record made yesterday at 23:00 becomes today at 23:00, which is inside
                        // today's bounds, so its label is "昨天".
                        studyRecord.createTime.let { it >= DateUtils.todayStart() && it <= DateUtils.todayEnd() } -> "今天"
                        (studyRecord.createTime + 86_400_000).let { it >= DateUtils.todayStart() && it <= DateUtils.todayEnd() } -> "昨天"
                        else -> DateUtils.formatDate(studyRecord.createTime)
                    }
                    binding.dayTimeText.text = dateText
                    // The first row drops its label's top margin. The LayoutParams are copied so
                    // that the other constraints are kept and only the margins change.
                    if (position == 0) {
                        val params = ConstraintLayout.LayoutParams(
                            binding.dayTimeText.layoutParams as ConstraintLayout.LayoutParams
                        )
                        binding.dayTimeText.apply {
                            params.setMargins(marginLeft, 0, marginRight, marginBottom)
                            layoutParams = params
                        }
                    } else if (binding.dayTimeText.marginTop != defaultTopMargin) {
                        // A recycled holder may still carry the zeroed margin from position 0, so
                        // the margin read at creation is put back. This only happens when the
                        // margin differs, which avoids an extra layout request.
                        val params = ConstraintLayout.LayoutParams(
                            binding.dayTimeText.layoutParams as ConstraintLayout.LayoutParams
                        )
                        binding.dayTimeText.apply {
                            params.setMargins(marginLeft, defaultTopMargin, marginRight, marginBottom)
                            layoutParams = params
                        }
                    }
                    // A row is the first of its day when the previous item has a different label.
                    val firstOfDay = position == 0 ||
                        (peek(position - 1) as? CompositionStudyRecord)?.let { dayLabel(it.createTime) } != dateText
                    // If the previous item is null or is not a record, the comparison yields true,
                    // so the row counts as the first of its day.
                    binding.dayDotView.visibility =
                        if (firstOfDay) View.VISIBLE else View.GONE
                    binding.dayTimeText.visibility =
                        if (firstOfDay) View.VISIBLE else View.GONE
                    binding.timeText.text =
                        DateUtils.dateFormat4.format(Date(studyRecord.createTime))
                    binding.contentText.text = studyRecord.title
                    // The listener is set again on every bind, so it always captures the record
                    // currently bound to this holder.
                    binding.recordView.setOnClickListener {
                        onDateSelected(dateText, DateUtils.dateFormat5.format(Date(studyRecord.createTime)))
                    }
                }
            }
        }
    }

    /**
     * Uses the same rules as the label in `onBindViewHolder`, and the two must stay in step.
     * Otherwise `firstOfDay` would compare labels built differently and break the grouping.
     */
    private fun dayLabel(createTime: Long): String = when {
        createTime.let { it >= DateUtils.todayStart() && it <= DateUtils.todayEnd() } -> "今天"
        (createTime + 86_400_000).let { it >= DateUtils.todayStart() && it <= DateUtils.todayEnd() } -> "昨天"
        else -> DateUtils.formatDate(createTime)
    }

    companion object {
        @JvmField
        val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                val oldStudyRecord = (oldItem as CompositionStudyRecord)
                val newStudyRecord = (newItem as CompositionStudyRecord)
                return oldStudyRecord == newStudyRecord
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                val oldStudyRecord = (oldItem as CompositionStudyRecord)
                val newStudyRecord = (newItem as CompositionStudyRecord)
                return oldStudyRecord == newStudyRecord
            }
        }
    }

    class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // 逐个查找子 View，缺失时抛出带资源名的异常
        val binding: CompositionRecordDayBinding = run {
            // `missingId` is advanced before each lookup, so if a lookup fails it names the first
            // absent view. `dashLine`, `moreIcon` and `timeDotView` are only checked for presence
            // and are not kept.
            var missingId = R.id.contentText
            val contentText = ViewBindings.findChildViewById<MediumTextView>(view, R.id.contentText)
            if (contentText != null) {
                missingId = R.id.dashLine
                if (ViewBindings.findChildViewById<View>(view, R.id.dashLine) != null) {
                    missingId = R.id.dayDotView
                    val dayDotView = ViewBindings.findChildViewById<View>(view, R.id.dayDotView)
                    if (dayDotView != null) {
                        missingId = R.id.dayTimeText
                        val dayTimeText = ViewBindings.findChildViewById<MediumTextView>(view, R.id.dayTimeText)
                        if (dayTimeText != null) {
                            missingId = R.id.moreIcon
                            if ((ViewBindings.findChildViewById<ImageView>(view, R.id.moreIcon)) != null) {
                                missingId = R.id.recordView
                                val recordView = ViewBindings.findChildViewById<View>(view, R.id.recordView)
                                if (recordView != null) {
                                    missingId = R.id.timeDotView
                                    if (ViewBindings.findChildViewById<View>(view, R.id.timeDotView) != null) {
                                        missingId = R.id.timeText
                                        val timeText = ViewBindings.findChildViewById<TextView>(view, R.id.timeText)
                                        if (timeText != null) {
                                            // The row's root view must be a ConstraintLayout, or
                                            // this cast throws.
                                            return@run CompositionRecordDayBinding(
                                                view as ConstraintLayout,
                                                contentText,
                                                dayDotView,
                                                dayTimeText,
                                                recordView,
                                                timeText
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when one of the lookups above returned null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Read once at construction, after `binding` is initialised and before any bind changes
         * the margin. It is the value the adapter restores for rows other than the first.
         */
        val defaultTopMargin: Int = binding.dayTimeText.marginTop
    }
}
