// Instance form of BaseFragment's static showLoading, as the remove-account action calls it.
package app.settings

import com.melvatra.common.base.BaseFragment

fun BaseFragment.showLoading() = BaseFragment.showLoading(this)
