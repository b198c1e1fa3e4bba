/*
 * A non-cancellable progress dialog whose view binding exists only between `onCreateView` and
 * `onDestroyView`. While it is shown, the caller pushes percentages through `setProgress` and must
 * dismiss it itself.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dortalor.begamob.fingerprintapplock.databinding.DialogProgressLoadingBinding

/** A progress dialog shown while files move in or out of the vault. */
class LoadingDialog : DialogFragment() {
    private var binding: DialogProgressLoadingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back and taps outside the dialog do not close it.
        isCancelable = false
        return DialogProgressLoadingBinding.inflate(inflater).also { binding = it }.root
    }

    fun setProgress(percent: Float) {
        // The percentage is truncated, so 42.9 shows the bar at 42 and the text "42%". Before the
        // view exists or after it is destroyed, the binding is null and nothing happens.
        binding?.progressBar?.progress = percent.toInt()
        binding?.progressText?.text = "${percent.toInt()}%"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
