/*
 * Holds its own copy of the list. submit replaces it and redraws every page, with no diff. Each
 * page loads its photo from the file path and reports taps without saying which page was tapped.
 */
package app.util

import androidx.databinding.DataBindingUtil
import com.applock.fingerprint.password.locker.lockapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dortalor.begamob.fingerprintapplock.databinding.ItemImageDetailBinding
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieData
import java.io.File

// The pages of the intruder photo viewer, one photo each; a tap on a page calls onItemClick
class IntruderImagePagerAdapter : RecyclerView.Adapter<IntruderImagePagerAdapter.Holder>() {
    class Holder(val binding: ItemImageDetailBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClick: (() -> Unit)? = null
    /**
     * The list is public and mutable; changes made to it directly show only after a notify call.
     */
    val items = ArrayList<IntruderSelfieData>()

    fun submit(list: List<IntruderSelfieData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate<ItemImageDetailBinding>(LayoutInflater.from(parent.context), R.layout.item_image_detail, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val preview = holder.binding.imagePreview
        Glide.with(preview).load(File(items[position].filePath ?: "")).into(preview)
        // onItemClick is read at tap time, so setting it after a page is bound still takes effect.
        preview.setOnClickListener { onItemClick?.invoke() }
    }
}
