/*
 * Hosts a search screen that swaps fragments in one container and keeps the clear and start
 * buttons in step with whichever fragment is shown. The layout binding is created lazily and
 * installs the content view on first access. onCreate shows the initial fragment and wires the
 * editor and buttons to listener objects that get this activity. Back presses from the arrow and
 * the hardware key both go through handleBack.
 */
package com.melvatra.ireading.feature.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import app.search.ui.ClearInputClick
import app.search.ui.SaveQueryClick
import app.search.ui.SearchEditorActionListener
import app.search.ui.SearchSubmitClick
import app.search.ui.SearchTextWatcher
import app.search.ui.SearchTitleLambda
import app.search.ui.SearchViewModel
import audioplayer.AudioPlayerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.gyf.immersionbar.ktx.immersionBar
import extensions.click
import extensions.showSoftKeyboard
import viewbinding.SearchBinding

@Route(path = "/app/search")
class SearchActivity : AudioPlayerActivity(null) {

    companion object

    // Inflates the binding through its static factory, looked up reflectively, and sets it as content.
    val binding: SearchBinding by lazy {
        val inflated = SearchBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as SearchBinding
        // Content is set on first access, so the first use of binding (the back arrow in onCreate)
        // is what puts the layout on screen.
        setContentView(inflated.root)
        inflated
    }
    val viewModel by viewModels<SearchViewModel>()
    /**
     * The fragment instances are created once per activity and reused by showFragment, so their
     * isAdded and isVisible state carries over between switches.
     */
    @JvmField
    val searchFragment = SearchFragment()
    @JvmField
    val processSearchFragment = ProcessSearchFragment()

    /**
     * Button state depends on the fragment type. SearchFragment shows start only,
     * ProcessSearchFragment shows both, and SearchResultFragment shows clear only. Any other type
     * leaves the buttons unchanged.
     */
    fun showFragment(fragment: BaseFragment) {
        if (fragment is SearchFragment) {
            binding.clearSearchButton.isVisible = false
            binding.startSearch.isVisible = true
        } else if (fragment is ProcessSearchFragment) {
            binding.clearSearchButton.isVisible = true
            binding.startSearch.isVisible = true
        } else if (fragment is SearchResultFragment) {
            binding.clearSearchButton.isVisible = true
            binding.startSearch.isVisible = false
        }
        // Every other fragment in the manager is hidden in the same transaction that shows or
        // attaches the requested one.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            supportFragmentManager.fragments.forEach {
                if (it !== fragment) this.hide(it)
            }
            // Adding happens only on the first request for a fragment. Later requests show the
            // existing instance instead of adding it to the container a second time.
            if (fragment.isAdded) {
                this.show(fragment)
            } else {
                this.add(R.id.searchFragmentContainer, fragment)
            }
        }
    }


    override fun hasOwnImmersionBar(): Boolean {
        return true
    }

    @JvmField var initialized = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColor(android.R.color.white)
        }
        binding.backImage.click { handleBack() }
        showFragment(searchFragment)
        binding.searchEditor.showSoftKeyboard()
        binding.searchEditor.addTextChangedListener(SearchTextWatcher(binding.searchEditor, this))
        binding.searchEditor.click(SearchSubmitClick(binding.searchEditor, this) as (android.view.View) -> Unit)
        binding.searchEditor.setOnEditorActionListener(
            SearchEditorActionListener(
                this
            )
        )
        binding.startSearch.click(SaveQueryClick(this) as (android.view.View) -> Unit)
        binding.clearSearchButton.click(ClearInputClick(this) as (android.view.View) -> Unit)
        viewModel.searchTitle.observe(this, SearchTitleLambda(this))
    }

    /** The back arrow's action (SearchBackClick). */
    fun goBack() = handleBack()

    /**
     * Finishes only while the initial search fragment is visible. In every other state it empties
     * the editor, makes the cursor visible and raises the keyboard instead of leaving.
     */
    fun handleBack() {
        if (searchFragment.isVisible) {
            finish()
        } else {
            binding.searchEditor.showSoftKeyboard()
            binding.searchEditor.isCursorVisible = true
            binding.searchEditor.setText("")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The back key always returns true after handleBack, so the default back handling is
            // not run.
            KeyEvent.KEYCODE_BACK -> {
                handleBack()
                true
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }


}
