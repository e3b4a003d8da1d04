// The material lists' adapters under the names their result handlers use.
package feature.material

typealias MaterialAdapter = CompositionMaterialAdapter

typealias TodayRecommendAdapter = CompositionRecommendAdapter
