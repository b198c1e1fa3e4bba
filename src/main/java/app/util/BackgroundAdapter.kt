/*
 * Feeds BackgroundListItem entries to a RecyclerView, unwrapping each one as
 * BackgroundListItem.Item. Glide loads each url into the row's image, and isSelected shows or
 * hides the tick. Items are matched by backgroundId, so a list submitted with a different
 * selection rebinds the rows in place.
 */
package app.util

import androidx.databinding.DataBindingUtil
import com.applock.fingerprint.password.locker.lockapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dortalor.begamob.fingerprintapplock.databinding.ItemBackgroundViewBinding
import com.dortalor.begamob.fingerprintapplock.model.background.Background
import com.dortalor.begamob.fingerprintapplock.ui.model.BackgroundListItem

// A grid of backgrounds; the lock screens' current one is ticked, a tap calls onItemClick(background, position)
class BackgroundAdapter : ListAdapter<BackgroundListItem, BackgroundAdapter.Holder>(object : DiffUtil.ItemCallback<BackgroundListItem>() {
    /**
     * Both items are cast to Item, so every entry in a submitted list must be a
     * BackgroundListItem.Item or the cast throws ClassCastException.
     */
    override fun areItemsTheSame(oldItem: BackgroundListItem, newItem: BackgroundListItem) =
        (oldItem as BackgroundListItem.Item).item.backgroundId == (newItem as BackgroundListItem.Item).item.backgroundId
    /**
     * When equals reports a change, only that row is rebound.
     */
    override fun areContentsTheSame(oldItem: BackgroundListItem, newItem: BackgroundListItem) = oldItem == newItem
}) {
    class Holder(val binding: ItemBackgroundViewBinding) : RecyclerView.ViewHolder(binding.root)

    // Gets the background and its adapter position, read when the tap happens.
    var onItemClick: ((Background, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate<ItemBackgroundViewBinding>(LayoutInflater.from(parent.context), R.layout.item_background_view, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val background = (getItem(position) as BackgroundListItem.Item).item
        Glide.with(holder.binding.image).load(background.url).into(holder.binding.image)
        // The tick is set on every bind, both on and off, so a recycled row never keeps an old
        // tick.
        holder.binding.ivCheck.isVisible = background.isSelected
        holder.binding.root.setViewClickListener { onItemClick?.invoke(background, holder.bindingAdapterPosition) }
    }
}
