/*
 * Three kinds an app can be sorted into: general, system or sensitive.
 */
package com.dortalor.begamob.fingerprintapplock.ui.model

enum class AppType { GENERAL, SYSTEM, SENSITIVE }
