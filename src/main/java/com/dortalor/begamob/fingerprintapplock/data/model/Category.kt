/*
 * Holds an id and a title, both nullable and without defaults.
 */
package com.dortalor.begamob.fingerprintapplock.data.model

data class Category(
    val id: Int?,
    val title: String?
)
