/*
 * Checks that Robolectric starts the app as AppLockApplication and that its start-up leaves
 * Firebase Analytics user properties holding an SDK version and a device model.
 */
package com.dortalor.begamob.fingerprintapplock

import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLockApplicationTest {
    @Test
    fun appStartsThroughTheAdsSdkStartWithItsStandIns() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppLockApplication)
        val analytics = FirebaseAnalytics.getInstance(app)
        assertEquals("2.2.17", analytics.userProperties["sdk_version"])
        assertTrue(analytics.userProperties.containsKey("model_device"))
    }
}
