// The study phase a course was entered at, under the name the finished-composition page imports.
package study

typealias StudyContent = app.study.StudyPhase2
