/*
 * Runnable that sets the IntRef it was given back to zero whenever it runs.
 */
package com.melvatra.ireading.feature.settings

import kotlin.jvm.internal.Ref

internal class ResetFlagRunnable(private val flag: Ref.IntRef) : Runnable {
    override fun run() {
        flag.element = 0
    }
}
