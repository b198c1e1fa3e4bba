/*
 * Gson-parsed entry with an id and two Data objects, read from the category_id and background_id
 * keys.
 */
package com.dortalor.begamob.fingerprintapplock.data.model

import com.google.gson.annotations.SerializedName

data class Background(
    val id: Int?,
    @SerializedName("category_id")
    val categoryId: Data?,
    @SerializedName("background_id")
    val background: Data?
)
