// The material tab's recommendation adapter under the name its result callback uses.
package com.melvatra.feature.material

typealias TodayRecommendAdapter = feature.material.CompositionRecommendAdapter
