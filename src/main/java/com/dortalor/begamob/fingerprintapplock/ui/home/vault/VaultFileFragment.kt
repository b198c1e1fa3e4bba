package com.dortalor.begamob.fingerprintapplock.ui.home.vault

import androidx.core.os.bundleOf
import app.util.BaseFragment
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentFileBinding

// A vault page: the private albums of one file type
class VaultFileFragment : BaseFragment<FragmentFileBinding>() {

    override val layoutId = R.layout.fragment_file

    val fileType: String get() = arguments?.getString(KEY_FILE_TYPE) ?: "Photo"

    companion object {
        const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        fun newInstance(fileType: String) = VaultFileFragment().apply { arguments = bundleOf(KEY_FILE_TYPE to fileType) }
    }
}
