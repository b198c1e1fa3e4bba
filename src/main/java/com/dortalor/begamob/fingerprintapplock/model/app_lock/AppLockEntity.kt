package com.dortalor.begamob.fingerprintapplock.model.app_lock

// A row of app_info: an installed app and whether it is locked
data class AppLockEntity(
    val packageName: String,
    val appName: String?,
    val isLockApp: Boolean,
    val isSystemApp: Boolean = false,
    val icon: ByteArray? = null
)

// The package name before its "/" suffix
fun String.parsePackageName(): String = substringBefore("/")
