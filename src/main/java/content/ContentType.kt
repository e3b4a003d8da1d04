// What the course screen shows in a phase, under the name the course screen imports.
package content

typealias ContentType = app.content.ContentType
