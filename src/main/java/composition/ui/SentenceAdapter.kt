// The paging adapter of a mind-map node's sentences, under the name SentenceFragment imports.
package composition.ui

typealias SentenceAdapter = CompositionAdapter
