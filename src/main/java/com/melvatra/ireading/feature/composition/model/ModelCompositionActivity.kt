/*
 * Presents model compositions in an endlessly scrolling ViewPager2 and lets a logged-in user
 * favorite the material on the current page. Materials and compositions arrive as parcelable list
 * extras, and the start page comes from the position extra. The pager position maps back to a
 * material modulo the list size. materialFavoriteMap caches each material's favorite flag: page
 * changes fill it by fetching the material, and the favorite click reads it before handing the
 * toggle to the view model and FavoriteResultHandler.
 */
package com.melvatra.ireading.feature.composition.model

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import audioplayer.AudioPlayerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.common.bean.composition.Composition
import app.composition3.FavoriteResultHandler
import app.composition3.ModelCompositionPagerAdapter
import viewbinding.ModelCompositionBinding
import app.composition.CompositionViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import app.user.UserManager2
import util.throttleClick

@Route(path = "/app/model_composition")
class ModelCompositionActivity :
    AudioPlayerActivity(R.layout.activity_model_composition) {

    @JvmField var materialList: List<CompositionMaterial> = emptyList()
    @JvmField var isFavorite: Boolean = false
    /**
     * Keyed by material, so lookups rely on CompositionMaterial equality; a missing key means the
     * flag has not been fetched yet.
     */
    @JvmField val materialFavoriteMap = mutableMapOf<CompositionMaterial, Boolean>()
    @JvmField val favoritePositionMap = HashMap<Int, Boolean>()
    private val viewModel: CompositionViewModel by viewModels()

    // Inflates the binding reflectively and sets it as the content view.
    val binding: ModelCompositionBinding by lazy {
        // inflate is static, hence the null receiver; the first access, in onCreate, also sets the
        // content view.
        val binding = ModelCompositionBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ModelCompositionBinding
        setContentView(binding.root)
        binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val index = intent.getIntExtra("position", 0)
        materialList = intent.getParcelableArrayListExtra<CompositionMaterial>(
            "materialList"
        )?.toList() ?: emptyList()
        val compositionList = intent.getParcelableArrayListExtra<Composition>(
            "compositionList"
        )?.toList() ?: emptyList()
        isFavorite = intent.getBooleanExtra("isFavoriteIn", false)

        binding.titleBar.setOnBackClickListener {
            finish()
        }

        // With no materials there is nothing to favorite, so the button is hidden.
        binding.favoriteImage.isVisible = materialList.isNotEmpty()
        binding.favoriteImage.throttleClick { UserManager2.getInstance().requireLogin(loadMaterialAction) }

        val viewPager = binding.viewPager
        // Stops the pager from restoring its own saved position, so the page set from the intent
        // below is the one shown.
        viewPager.isSaveEnabled = false
        viewPager.adapter = ModelCompositionPagerAdapter(
            this,
            materialList,
            compositionList,
        )
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        // Starts far from zero so the user can swipe backward as well as forward; with 5 materials
        // and position 2 the pager opens at 5002, and 5002 % 5 gives material 2.
        viewPager.setCurrentItem(materialList.size * 1000 + index, false)

        lifecycleScope.launch { viewModel.initGuide() }
        binding.guide.setOnClickListener {
            setResult(RESULT_OK, Intent().apply {
                putExtra("favoritePositionMap", favoritePositionMap)
            })
            finish()
        }
    }

    private val loadMaterialAction: () -> Unit = {
        val isLoggable = try {
            Log.isLoggable("ModelCompositionActivity", Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (isLoggable) {
            Timber.tag("ModelCompositionActivity").d("onLogin")
        }
        val currentMaterial = getCurrentMaterial()
        val favorite = materialFavoriteMap[currentMaterial] ?: false
        showLoadingFragment()
        viewModel.observeMaterial(
            favorite = favorite,
            compositionMaterial = currentMaterial,
        ).observe(this, FavoriteResultHandler(
            this,
            favorite,
            currentMaterial,
        ))
    }

    fun getCurrentMaterial(): CompositionMaterial {
        val currentItem = binding.viewPager.currentItem
        // Maps the large pager index back into materialList.
        val position = currentItem % materialList.size
        val currentMaterial = materialList[position]
        return currentMaterial
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(pos: Int) {
            // Favorite state is only looked up for a logged-in user; otherwise the icon is left
            // unchanged.
            if (!UserManager2.getInstance().isLoggedIn()) return
            val currentMaterial = getCurrentMaterial()
            if (materialFavoriteMap.contains(currentMaterial)) {
                binding.favoriteImage.setImageResource(
                    if (materialFavoriteMap[getCurrentMaterial()] == true) {
                        R.drawable.favorite_checked
                    } else {
                        R.drawable.favorite_unchecked
                    }
                )
            } else {
                viewModel.fetchMaterialById(currentMaterial.materialId)
                    .observe(this@ModelCompositionActivity) { material: CompositionMaterial? ->
                        val favorite = material?.favorite ?: false
                        materialFavoriteMap[currentMaterial] = favorite
                        // The fetch may finish after the user has swiped on, so the flag is still
                        // cached but the icon only changes if that material is still shown.
                        if (getCurrentMaterial() != currentMaterial) return@observe
                        binding.favoriteImage.setImageResource(
                            if (favorite) {
                                R.drawable.favorite_checked
                            } else {
                                R.drawable.favorite_unchecked
                            }
                        )
                    }
            }
        }
    }

    /**
     * Returns the same result as the guide button, so the caller receives favoritePositionMap
     * either way.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("favoritePositionMap", favoritePositionMap)
        })
        finish()
    }

    companion object
}
