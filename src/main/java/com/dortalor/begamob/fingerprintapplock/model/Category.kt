/*
 * Holds an id and a name that default to 0 and an empty string, so a no-argument constructor
 * exists.
 */
package com.dortalor.begamob.fingerprintapplock.model

data class Category(
    val id: Int = 0,
    val name: String = ""
)
