/*
 * Thin aliases over shared helpers: several names each for the default MultiStateView states, the
 * empty state, the retry listener and the repeat-ignoring click, so every name gives the same
 * behaviour. showSoftKeyboard focuses an EditText and then asks the input method to show.
 */
package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import click.onSafeClick
import com.kennyc.view.MultiStateView
import stateview.setEmptyState
import stateview.setOnRetryClickListener
import stateview.setupDefaultStates

fun MultiStateView.setupLoading() = setupDefaultStates()

fun MultiStateView.initLoadingView() = setupDefaultStates()

fun MultiStateView.setupEmpty(text: String = "", iconRes: Int) = setEmptyState(text, iconRes)

fun MultiStateView.setEmptyView(text: String, imageRes: Int) = setEmptyState(text, imageRes)

/**
 * The wrapper drops the View that the retry listener receives, so onRetry takes no parameters.
 */
fun MultiStateView.setupError(onRetry: () -> Unit) = setOnRetryClickListener { onRetry() }

fun MultiStateView.setOnRetryListener(block: (View) -> Unit) = setOnRetryClickListener(block)

/** Clicks that ignore repeats (click.onSafeClick). */
fun View.click(listener: (View) -> Unit) = onSafeClick(listener)

fun View.clicks(block: (View) -> Unit) = click(block)

fun View.onDebouncedClick(block: (View) -> Unit) = click(block)

fun View.setSingleClickListener(block: (View) -> Unit) = click(block)

fun EditText.showSoftKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
