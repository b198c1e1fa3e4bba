/*
 * Holds a nullable id, image string and title, and Background uses it for both of its references.
 */
package com.dortalor.begamob.fingerprintapplock.data.model

data class Data(
    val id: Int?,
    val image: String?,
    val title: String?
)
