/*
 * Bundles an integer image reference with title and content text as one immutable value.
 */
package com.dortalor.begamob.fingerprintapplock.model.onboard

data class OnboardData(val imageRes :Int, val title: String, val content:String) {
}
