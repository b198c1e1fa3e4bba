// Stand-in for the maker's ads SDK tracking names: the one name the app reads.
package com.meltato.android.sdk.model.dto

enum class TrackingEventName(val value: String) {
    SDK_VERSION("sdk_version")
}
