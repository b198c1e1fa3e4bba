/*
 * Shows installed apps in a list where each row has a name, an icon loaded with Glide, and a lock
 * toggle. The shared DiffUtil callback decides which rows rebind when a new list is submitted. A
 * row tap flips the item's lock flag in place and redraws its icon at once. It then passes the
 * click listener a copy of the item and an undo callback.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.applock.fingerprint.password.locker.lockapp.R
import com.bumptech.glide.Glide
import com.dortalor.begamob.fingerprintapplock.databinding.ItemSearchBinding
import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp

class AppListAdapter :
    ListAdapter<ItemApp, AppListAdapter.AppViewHolder>(AppInfoAdapter.Diff) {

    /**
     * Receives a copy of the tapped item and a callback that flips the original item's lock and
     * icon back, so the caller can revert if its own handling fails.
     */
    var onItemClick: ((ItemApp, () -> Unit) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemSearchBinding>(inflater, R.layout.item_search, parent, false)
        return AppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class AppViewHolder(binding: ItemSearchBinding) : BaseViewHolder<ItemApp, ItemSearchBinding>(binding) {
        
        override fun bind(item: ItemApp) {
            binding!!.apply {
                tvAppName.text = item.name
                // A null icon clears any pending Glide request and image, so a recycled row never
                // shows a previous app's icon.
                item.icon?.let { icon ->
                    Glide.with(itemView.context)
                        .load(item.icon)
                        .placeholder(R.drawable.bg_grey_circle)
                        .error(R.drawable.bg_grey_circle)
                        .into(ivAppIcon)
                } ?: Glide.with(itemView.context).clear(ivAppIcon)

                // The item is changed in place before the listener runs, so the row updates
                // without waiting for a new list.
                itemView.setViewClickListener {
                    item.toggleLock()
                    onItemClick?.invoke(
                        item.copy(isLocked = !item.isLocked),
                        { item.toggleLock() }
                    )
                }

                // Resolved again on every bind so a recycled row always matches the bound item's
                // current lock state.
                var resLockIcon = if (item.isLocked) R.drawable.ic_lock_light else R.drawable.ic_unlock

                ivLockApp.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        resLockIcon
                    )
                )
            }
        }

        /**
         * Mutates the shared ItemApp rather than a copy, so the change persists until the list is
         * rebuilt.
         */
        private fun ItemApp.toggleLock() {
            isLocked = !isLocked
            var resLockIcon = if (isLocked) R.drawable.ic_lock_light else R.drawable.ic_unlock
            binding!!.ivLockApp.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    resLockIcon
                )
            )
        }
    }
}
