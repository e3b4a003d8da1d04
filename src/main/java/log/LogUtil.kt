// The app's log helper under the name these callers import.
package log

typealias LogUtil = app.log.LogUtil
