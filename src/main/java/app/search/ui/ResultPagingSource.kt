package app.search.ui

import app.api2.SearchApi
import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.study.CoursePlan
import app.paging.r1_2
import app.paging.s1_2

class ResultPagingSource(
    private val keyword: String,
    private val sucaiType: Int,
    private val scheduleId: Int,
    private val planCompositionData: (List<Composition>, List<CoursePlan>, Int) -> Unit,
    private val apiService: SearchApi
) : r1_2<Int, Composition>() {


    /**
     * Uses the page at the anchor. With a b key of 2 it returns 3, otherwise a c key of 4 gives 3.
     * It returns null with no anchor or neither key.
     */
    override fun b(state: s1_2<Int, Composition>): Int? {
        val anchorPosition = state.b ?: return null
        state.a(anchorPosition)?.b?.let {
            return it + 1
        }
        state.a(anchorPosition)?.c?.let {
            return it - 1
        }
        return null
    }

    override suspend fun c(params: r1_2.a_2<Int>): r1_2.b_2<Int, Composition> {
        // A load with no key starts at page 1.
        val pageNo = params.a() ?: 1
        return try {
            val resultData =
                apiService.pageSearchResults(
                    mapOf(
                        "keyword" to keyword,
                        "sucaiType" to sucaiType.toString(),
                        "scheduleId" to scheduleId.toString(),
                        "pageNo" to pageNo.toString(),
                        "pageSize" to "20"
                    )
                ).data
            val compositionMaterialList = resultData?.sucaiList ?: emptyList()
            // Runs on every page, with empty lists when data is null.
            planCompositionData.invoke(
                resultData?.compostionList ?: emptyList(),
                resultData?.planList ?: emptyList(),
                pageNo
            )
            // Page 3 gives keys 2 and 4. Page 1 has no previous key, and only an empty page ends
            // paging, even if it holds fewer than 20 items.
            r1_2.b_2.b_3(
                compositionMaterialList,
                if (pageNo == 1) null else pageNo - 1,
                if (compositionMaterialList.isEmpty()) null else pageNo + 1
            )
        } catch (e: Exception) {
            // Any exception becomes an error result instead of propagating.
            r1_2.b_2.a_2(e)
        }
    }

    companion object
}
