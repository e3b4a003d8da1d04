// The paging adapter of a node's nice paragraphs; highlighted is the adapter's review (blank-text) flag.
package com.melvatra.ireading.feature.composition.course.finished.material

import app.composition.paragraph.ParagraphAdapter

typealias NiceParagraphAdapter = ParagraphAdapter

var ParagraphAdapter.highlighted: Boolean
    get() = isReview
    set(value) {
        isReview = value
    }
