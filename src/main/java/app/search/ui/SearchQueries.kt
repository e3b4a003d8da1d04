package app.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/** The first 10 keyword suggestions for text (an empty list when the request fails). */
fun SearchViewModel.loadKeywords(text: String): LiveData<List<*>> = liveData {
    getKeywordListSuspend(text, 1, 1, 10, this@loadKeywords)
}
