/*
 * Keeps its binding only between onCreateView and onDestroyView. The clickable content text acts
 * as the create button.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dortalor.begamob.fingerprintapplock.databinding.DialogCreateNewAlbumBinding

/** Asks for a new album's name; [onCreate] gets the trimmed name. */
class CreateAlbumDialog : DialogFragment() {
    var onCreate: ((String) -> Unit)? = null
    private var binding: DialogCreateNewAlbumBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCreateNewAlbumBinding.inflate(inflater)
        this.binding = binding
        binding.setTitle("New album")
        binding.setContent("Create")
        // The close icon clears the typed name rather than closing the dialog.
        binding.ivClose.setViewClickListener { binding.edtSearch.setText("") }
        binding.btnCancel.setViewClickListener { dismiss() }
        binding.tvContent.setViewClickListener {
            val name = binding.edtSearch.text?.toString()?.trim().orEmpty()
            // A name that is empty or only spaces leaves the dialog open and onCreate uncalled.
            if (name.isNotEmpty()) {
                onCreate?.invoke(name)
                dismiss()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view.
        binding = null
    }
}
