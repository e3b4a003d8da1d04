/*
 * Reloads today's recommendations for MaterialFragment. The run first clears the adapter's cached
 * favorite status, then requests recommendations for the current user's grade. The nested observer
 * swaps the returned list into TodayRecommendAdapter and redraws every row, ignoring null lists.
 */
package feature.material

import androidx.lifecycle.Observer
import app.user.UserManager2
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.feature.material.MaterialFragment
import app.pay.util.PayUtils

class RefreshFavoriteCoroutine(private val user: MaterialFragment) : Runnable {

    private class RecommendListObserver(private val user:MaterialFragment) : (List<CompositionMaterial>?) ->Unit, Observer<List<CompositionMaterial>?> {

        override fun onChanged(value: List<CompositionMaterial>?) = invoke(value)

        override fun invoke(l:List<CompositionMaterial>?) {
            l?.let {
                val r = user.binding.recyclerView.adapter as TodayRecommendAdapter
                r.list = it
                // The whole list is replaced, so every row is redrawn.
                r.notifyDataSetChanged()
            }
        }
    }

    override fun run() {
        val adapter = user.binding.recyclerView.adapter as TodayRecommendAdapter
        // The cache is cleared before the reload so rows do not keep favorite states from earlier
        // binds.
        adapter.cachedFavoriteStatus.clear()
        val gradeId = PayUtils.gradeOf(UserManager2.getInstance().user).gradeId.toString()
        // Each run registers a new observer, tied to the fragment's view lifecycle.
        user.viewModel.todayRecommend(gradeId).observe(user.viewLifecycleOwner, RecommendListObserver(user))
    }

}
