// Stand-in for the maker's ads SDK helper: the device name for analytics.
package com.meltato.android.sdk.core

import android.content.Context
import android.os.Build

fun getDeviceModel(context: Context): String = "${Build.MANUFACTURER} ${Build.MODEL}"
