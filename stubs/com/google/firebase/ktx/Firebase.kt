// Stand-in for Firebase (firebase-common-ktx, not served here): nothing to initialise.
package com.google.firebase.ktx

import android.content.Context

object Firebase

/**
 * Always null here; the real call returns the app when Firebase options are found.
 */
fun Firebase.initialize(context: Context): Any? = null
