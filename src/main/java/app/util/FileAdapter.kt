/*
 * A ListAdapter that compares items by path for identity and by full equality for contents. A bind
 * with the "PAYLOAD_CHECK_EFFECT" payload refreshes only the check mark, so a selection change
 * does not reload the thumbnail. Any other bind redraws the whole cell. The adapter never changes
 * selection itself: both taps pass the item and its current position to the callbacks.
 */
package app.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.password.locker.lockapp.R
import com.bumptech.glide.Glide
import com.dortalor.begamob.fingerprintapplock.databinding.ItemDetailAlbumBinding
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import java.io.File

/** A grid of photos and videos: a tap opens one, the check mark selects it. */
class FileAdapter(val isVault: Boolean) : ListAdapter<FileData, FileAdapter.Holder>(Diff) {
    var onItemClick: ((FileData, Int) -> Unit)? = null
    var onItemCheck: ((FileData, Int) -> Unit)? = null

    class Holder(val binding: ItemDetailAlbumBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_detail_album, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains("PAYLOAD_CHECK_EFFECT")) {
            holder.binding.ivCheck.isSelected = getItem(position).checkImage
        } else {
            // Empty or other payloads fall back to the full bind.
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            Glide.with(image).load(File(item.path ?: "")).into(image)
            val isVideo = item.fileType == "Video"
            llnVideo.visibility = if (isVideo) View.VISIBLE else View.GONE
            ivPlay.visibility = llnVideo.visibility
            // duration is milliseconds as text: "125000" shows 02:05, since 125000 / 60000 = 2 and
            // 125 % 60 = 5. Minutes are not capped at 59, and text that is not a number leaves the
            // field empty.
            tvDuration.text = item.duration?.toLongOrNull()?.let { "%02d:%02d".format(it / 60000, it / 1000 % 60) }
            // The days-left label is shown only when daysLeft is set.
            tvRemainDay.visibility = if (item.daysLeft == null) View.GONE else View.VISIBLE
            tvRemainDay.text = item.daysLeft
            ivCheck.isSelected = item.checkImage
            // absoluteAdapterPosition is read at tap time, so it gives the row's current place
            // even after the list has moved.
            root.setViewClickListener { onItemClick?.invoke(item, holder.absoluteAdapterPosition) }
            ivCheck.setOnClickListener { onItemCheck?.invoke(item, holder.absoluteAdapterPosition) }
        }
    }

    object Diff : DiffUtil.ItemCallback<FileData>() {
        override fun areItemsTheSame(oldItem: FileData, newItem: FileData) = oldItem.path == newItem.path
        override fun areContentsTheSame(oldItem: FileData, newItem: FileData) = oldItem == newItem
    }
}
