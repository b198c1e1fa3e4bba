// Stand-in for the maker's ads SDK tracking names (not in the first commit): the one name the app reads.
package com.meltato.android.sdk.model.dto

enum class TrackingEventName(val value: String) {
    SDK_VERSION("sdk_version")
}
