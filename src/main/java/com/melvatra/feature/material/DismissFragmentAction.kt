// Closes the filter panel the way its back press does.
package com.melvatra.feature.material

class DismissFragmentAction(private val fragment: CategoryTypeFragment) : () -> Unit {
    override fun invoke() {
        fragment.getBackPressHandler().invoke()
    }
}
