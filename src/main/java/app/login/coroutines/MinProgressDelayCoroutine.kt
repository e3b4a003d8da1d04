/*
 * Suspends for one second without blocking the thread; cancellation ends it early.
 */
package app.login.coroutines

import kotlinx.coroutines.delay

/**
 * 等待1秒钟，提供最小的 loading 进度的显示
 */
suspend fun bindingDelegateMinProgressDelay() {
    delay(1000L)
}
