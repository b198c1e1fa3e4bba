/*
 * Gathers unrelated static helpers in one object that also implements several listener, factory
 * and parser interfaces, so it can be passed wherever one of those is expected. The logging
 * helpers store the caller's file, method and line in shared mutable fields and then read them
 * back to build the tag and message, so capture has to happen before formatting. Other helpers
 * open monitored HTTP GET connections, find the Application behind a Context, build camera quirk
 * lists from device and camera data, copy collections into arrays even if their size changes, and
 * parse animation keyframes. parseFloat passes this object in as its own float parser.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap
import java.util.Locale

object AppUtils : ViewAttachListener, ViewHolderFactory, InstanceFactory, JsonValueParser, ProgressListener,
    DbOpenHelper.Factory {

    /**
     * Written by captureCallerInfo and read by logError. A missing frame or a missing file name
     * leaves the text "null" here, because toString is called on a nullable value.
     */
    @JvmField
    var fileName = ""
    @JvmField
    var methodName = ""
    @JvmField
    var lineNumber = 0

    @JvmStatic
    fun captureCallerInfo(stackTrace: Array<StackTraceElement>) {
        // In a trace created inside logError, frame 0 is logError itself, so frame 1 is whoever
        // called it. A short trace gives "null", "null" and 0. runCatching discards any exception,
        // so logging does not fail here.
        runCatching {
            val caller = stackTrace.getOrNull(1)

            fileName = caller?.fileName.toString()
            methodName = caller?.methodName.toString()
            lineNumber = caller?.lineNumber ?: 0
        }
    }

     @JvmStatic
     fun withCallerInfo(message: String): String {
        return "[$methodName:$lineNumber]$message"
    }

     @JvmStatic
     fun logError(message: String) {
         // The Throwable is created in this method so that its frame 1 is the caller of logError.
         val stackTrace = Throwable().stackTrace
         captureCallerInfo(stackTrace)
        Log.e("AppUtils - $fileName", withCallerInfo(message))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun openGetConnection(urlString: String): ConnectionResult {
        val url = URL(urlString)
        // The connection is wrapped by Firebase Performance instrumentation before the cast.
        // Because connect() is called here, connection failures surface as IOException from this
        // call, and the caller receives an already opened connection.
        val httpURLConnection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection).apply {
            requestMethod = "GET"
            connect()
        }
        return ConnectionResult(httpURLConnection)
    }

    @JvmStatic
    fun getFromApplication(context: Context, entryPoint: Class<*>): Any {
        val applicationContext = context.applicationContext
        val application: Application
        if (applicationContext is Application) {
            application = applicationContext
        } else {
            // The first pass checks applicationContext itself. A chain that ends in null, or in a
            // Context that is not a ContextWrapper before any Application is found, throws instead
            // of looping forever.
            var current: Context? = applicationContext
            // Unwrap context wrappers until the application is reached
            do {
                if (current !is ContextWrapper) {
                    throw IllegalStateException(
                        "Could not find an Application in the given context: $applicationContext"
                    )
                }
                current = current.baseContext
            } while (current !is Application)
            application = current as Application
        }
        return EntryPointLookup.find(entryPoint, application)
    }

    @JvmStatic
    fun loadQuirks(characteristics: CameraCharacteristicsWrapper): QuirkSet {
        val list = ArrayList<Any>()
        if (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            list.add(LegacyHardwareQuirk(characteristics))
        }
        // The level is read here but nothing depends on it
        characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        // This check matches the lowercased Build.DEVICE, while the checks below match
        // Build.MODEL. Case is converted with Locale.US so the result does not depend on the
        // user's locale.
        if (DeviceListQuirk.devices.contains(Build.DEVICE.lowercase(Locale.US))) {
            list.add(DeviceListQuirk())
        }
        if (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            list.add(LegacyCharacteristicsQuirk(characteristics))
        }
        val model = Build.MODEL
        // Lens facing is read only when the uppercased model is listed, because && short-circuits.
        if (BackCameraModelQuirk.models.contains(model.uppercase(Locale.US))
            && characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK
        ) {
            list.add(BackCameraModelQuirk())
        }
        if (BackCameraPreviewQuirk.models.contains(model.uppercase(Locale.US))
            && characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK
        ) {
            list.add(BackCameraPreviewQuirk())
        }
        val brand = Build.BRAND
        // Exact brand and model pairs, compared without regard to case. For example, brand
        // "Samsung" with model "sm-j700f" matches.
        if (("motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model, ignoreCase = true))
            || ("samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(model, ignoreCase = true))
            || ("samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(model, ignoreCase = true))
        ) {
            list.add(SelectedModelQuirk())
        }
        if (BackCameraCaptureQuirk.models.contains(model.uppercase(Locale.US))
            && characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK
        ) {
            list.add(BackCameraCaptureQuirk())
        }
        // TIRAMISU is API 33, so this applies to Samsung front cameras up to API 32.
        if (brand.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            && characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT
        ) {
            list.add(SamsungFrontCameraQuirk())
        }
        if (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            list.add(LegacyCaptureQuirk())
        }
        if (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            list.add(LegacyPreviewQuirk())
        }
        if (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            list.add(LegacyFlashQuirk())
        }
        // A model in frontModels counts only for a front lens. A model in models counts for any
        // lens. Either one adds a single ModelListQuirk.
        val isFrontListed = ModelListQuirk.frontModels.contains(model.lowercase(Locale.US))
                && characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT
        val isListed = ModelListQuirk.models.contains(model.lowercase(Locale.US))
        if (isFrontListed || isListed) {
            list.add(ModelListQuirk())
        }
        // This and the next list are matched against the lowercased model, unlike the uppercase
        // lists above.
        if (BackCameraImageQuirk.models.contains(model.lowercase(Locale.US))
            && characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK
        ) {
            list.add(BackCameraImageQuirk())
        }
        if (FrontCameraModelQuirk.models.contains(model.lowercase(Locale.US))
            && characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT
        ) {
            list.add(FrontCameraModelQuirk())
        }
        return QuirkSet(list)
    }


    /**
     * Has zero length, so sharing it between every empty result cannot expose any mutation.
     */
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun <T> Collection<T>.toObjectArray(): Array<Any?> {
        var n = size
        if (n == 0) return EMPTY_ARRAY
        val it = iterator()
        if (!it.hasNext()) return EMPTY_ARRAY
        var result = arrayOfNulls<Any>(n)
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                // Check if collection has more elements
                if (!it.hasNext()) return result
                // Grows by about half: i=2 gives (7 ushr 1)=3, and i=4 gives 6. When i*3+1
                // overflows, n is no longer above i, so it is capped at Int.MAX_VALUE-2. Growth
                // past that cap throws OutOfMemoryError.
                n = (i * 3 + 1) ushr 1
                if (n <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    n = Int.MAX_VALUE - 2
                }
                result = result.copyOf(n)
            } else {
                // The iterator ran out early, so only the first i slots are kept.
                if (!it.hasNext()) return result.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun <T> Collection<T>.toObjectArrayInto(os: Array<Any?>): Array<Any?> {
        var output = os
        val size = size
        val result = when {
            size == 0 -> {
                if (output.isNotEmpty()) {
                    output[0] = null
                }

                os
            }
            else -> {
                val it = iterator()

                when {
                    !it.hasNext() -> {
                        if (output.isNotEmpty()) {
                            output[0] = null
                        }

                        os
                    }
                    else -> {
                        var i = 0
                        var result = when {
                            // os is reused only when the reported size fits. Otherwise the array
                            // is created by reflection, so its runtime element type matches os.
                            size <= output.size -> output
                            else -> java.lang.reflect.Array.newInstance(output.javaClass.componentType, size) as Array<Any?>
                        }

                        while (true) {
                            result[i++] = it.next()

                            when {
                                i >= result.size -> {
                                    when {
                                        !it.hasNext() -> {
                                            output = result
                                            break
                                        }

                                        else -> {
                                            // Uses the same roughly 1.5x growth and overflow cap
                                            // as toObjectArray. After growing, result is a private
                                            // copy rather than os.
                                            var n = (i * 3 + 1) ushr 1

                                            if (n <= i) {
                                                when {
                                                    i >= Int.MAX_VALUE - 2 -> {
                                                       throw OutOfMemoryError()}

                                                    else -> {
                                                        n = Int.MAX_VALUE - 2
                                                    }
                                                }
                                            }

                                            result = java.util.Arrays.copyOf(result, n)
                                        }
                                    }
                                }
                                !it.hasNext() -> {
                                    when {
                                        // Elements were written into os itself. The slot after the
                                        // last element is set to null to mark the end, and os is
                                        // returned untrimmed. For example, os of length 5 with 2
                                        // elements gets null at index 2.
                                        result === output -> {
                                            output[i] = null
                                            output = os
                                            break
                                        }

                                        else -> {
                                            // Only a freshly allocated array is trimmed, to
                                            // exactly the i elements read.
                                            output = java.util.Arrays.copyOf(result, i)
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        output
                    }
                }
            }
        }

        return result
    }

    /**
     * Ignores both arguments and returns a new EmptyViewHolderItem on each call.
     */
    override fun createViewHolder(id: Int, viewType: Int): ViewHolderItem {
        return EmptyViewHolderItem()
    }

    @JvmStatic
    fun <T> lazyFor(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
        return when (mode) {
            LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
            LazyThreadSafetyMode.PUBLICATION -> PublicationLazy(initializer)
            LazyThreadSafetyMode.NONE -> UnsafeLazy(initializer)
        }
    }

    @JvmStatic
    fun <T> synchronizedLazy(initializer: () -> T): SynchronizedLazy<T> {
        return SynchronizedLazy(initializer)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseColor(reader: JsonStreamReader, composition: AnimationComposition): AnimatableColor {
        // Colors are parsed at a scale of 1.0, unlike points, which are scaled by the display
        // density.
        return AnimatableColor(KeyframeParser.parse(reader, composition, 1.0f, ColorValueParser.instance, false), 0)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseFloat(reader: JsonTokenReader, composition: AnimationComposition, isDp: Boolean): AnimatableFloat {
        // When isDp is true, each value is multiplied by DisplayScale.dpScale() through this
        // object's parse method. With a scale of 2, a keyframe of 10 becomes 20.
        return AnimatableFloat(
            KeyframeParser.parse(reader, composition, if (isDp) DisplayScale.dpScale() else 1.0f, AppUtils, false)
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseInteger(reader: JsonStreamReader, composition: AnimationComposition): AnimatableInteger {
        return AnimatableInteger(KeyframeParser.parse(reader, composition, 1.0f, IntegerValueParser.instance, false), 0)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parsePoint(reader: JsonStreamReader, composition: AnimationComposition): AnimatablePoint {
        // Points are always scaled by dpScale, and they are the only parse helper here that passes
        // true to KeyframeParser.parse.
        return AnimatablePoint(
            KeyframeParser.parse(reader, composition, DisplayScale.dpScale(), PointValueParser.instance, true), 1
        )
    }

    @JvmStatic
    fun permitsRequestBody(method: String): Boolean {
        // The comparison is exact and case-sensitive, so "get" returns true while "GET" and "HEAD"
        // return false.
        return method != "GET" && method != "HEAD"
    }

    override fun create(configuration: DbOpenHelper.Configuration): DbOpenHelper {
        // Forwards each Configuration field unchanged to FrameworkDbOpenHelper.
        return FrameworkDbOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    @JvmStatic
    fun isFromSource(event: MotionEvent, source: Int): Boolean {
        // Every bit of source must be set in the event source. For example, SOURCE_TOUCHSCREEN
        // (0x1002) matches SOURCE_CLASS_POINTER (0x2), but 0x2 alone does not match 0x1002.
        return (event.source and source) == source
    }

    // Declared without behaviour here; the throwing ones always fail
    fun setActive(active: Boolean) {
        throw NullPointerException()
    }

    /**
     * Attach and detach callbacks, like the progress and completion callbacks below, are no-ops on
     * this object.
     */
    override fun onViewAttached(view: View) {}

    override fun newInstance(): Any {
        // Each call returns a new, empty, insertion-ordered map.
        return LinkedHashMap<Any?, Any?>()
    }

    override fun onViewDetached(view: View) {}

    @Throws(IOException::class)
    override fun parse(reader: JsonTokenReader, scale: Float): Any {
        return JsonValues.readFloat(reader) * scale
    }

    override fun onProgress(info: ProgressInfo) {}

    override fun onComplete() {}

    fun buildPath(start: Float, end: Float, path: PathBuilder) {
        throw NullPointerException()
    }

    fun isReady(): Boolean {
        throw NullPointerException()
    }

    fun onActiveChanged(active: Boolean) {}
}
