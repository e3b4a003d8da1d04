// The course screen's names for a study phase's code, transition animation folder and transition voice.
package com.melvatra.ireading.feature.composition.course

import app.study.StudyPhase2

val StudyPhase2.pId: Int
    get() = code

val StudyPhase2.transitionBg: String
    get() = animationPath

val StudyPhase2.transitionVoice: String
    get() = audioUrl
