/*
 * Builds a two-page pager of VaultFileFragment pages for "Photo" and "Video", labels the tabs with
 * the same strings, and sends the add button to the page on screen.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentVaultBinding
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.VaultFileFragment
import com.google.android.material.tabs.TabLayoutMediator

// The vault: a Photo and a Video page of private albums
class VaultFragment : BaseFragment<FragmentVaultBinding>() {

    override val layoutId = R.layout.fragment_vault

    private val fileTypes = listOf("Photo", "Video")

    override fun setupViews() {
        val binding = binding ?: return
        // The adapter is owned by this fragment, so its pages live in childFragmentManager, where
        // the add button looks them up.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fileTypes.size
            override fun createFragment(position: Int): Fragment = VaultFileFragment.newInstance(fileTypes[position])
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = fileTypes[position] }.attach()
    }

    override fun setupListeners() {
        binding?.backButton?.setViewClickListener { parentFragmentManager.popBackStack() }
        binding?.fobFilesImage?.setViewClickListener {
            // ViewPager2's adapter tags each page "f" plus its item id, by default its position,
            // e.g. "f1" for Video; a page not yet created gives null and the tap does nothing.
            val page = childFragmentManager.findFragmentByTag("f${binding?.viewPager?.currentItem}")
            (page as? VaultFileFragment)?.createAlbum()
        }
    }
}
