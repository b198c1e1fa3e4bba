package com.dortalor.begamob.fingerprintapplock.model.intruder_selfie

// A row of intruder_selfie: the picture taken after failed unlocks
data class IntruderSelfieEntity(
    val filePath: String,
    val createAt: String?,
    val hourAt: String?,
    val packageName: String?,
    val isSeen: Int? = 0
)
