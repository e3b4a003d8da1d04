// The course study phases under the name the course screen imports.
package phase

typealias StudyPhase = app.study.StudyPhase2
