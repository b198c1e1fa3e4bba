/*
 * Opens the front camera only for one shot. takePicture opens it, and the JPEG callback writes the
 * file, releases the camera and reports the path. A lifecycle observer also releases the camera
 * when the owner is destroyed.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File

/** Takes a still with the front camera into [file], without a preview on screen, then hands on its path. */
@Suppress("DEPRECATION")
class IntruderCapture(private val file: File, private val context: Context, lifecycleOwner: LifecycleOwner) {
    var onPictureTaken: ((String) -> Unit)? = null
    private var camera: Camera? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) release()
        })
    }

    fun takePicture() {
        // A camera still open means a shot is in progress, so a second call returns without taking
        // one. So does a call without the camera permission.
        if (camera != null || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) return
        val info = Camera.CameraInfo()
        // The first front-facing camera found is used; with none, nothing happens.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: return
        try {
            val camera = Camera.open(id).also { camera = it }
            // This camera API takes pictures only while a preview runs, so the preview goes to a
            // texture that is never shown.
            camera.setPreviewTexture(SurfaceTexture(0))
            camera.startPreview()
            camera.takePicture(null, null) { data, _ ->
                file.writeBytes(data)
                // Released before the path is handed on, so the callback can start another
                // capture.
                release()
                onPictureTaken?.invoke(file.path)
            }
        } catch (e: Exception) {
            Log.e("IntruderCapture", "front camera picture failed", e)
            release()
        }
    }

    private fun release() {
        camera?.release()
        camera = null
    }
}
