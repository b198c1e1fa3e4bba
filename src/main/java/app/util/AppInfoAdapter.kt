/*
 * Lists ItemApp rows of three kinds, with itemViewType choosing the layout when a row is created.
 * Each holder is inflated through DataBindingUtil, and its bind checks the binding's generated
 * class to fill either a title or an app row. Taps on app rows reach itemLockCallback, and Diff
 * lets a submitted list update only the rows that changed.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.ItemAppInfoBinding
import com.dortalor.begamob.fingerprintapplock.databinding.ItemAppInfoTitleBinding
import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp

/** The Unlocked and Locked tabs' rows: itemViewType 0 = app, 1 = section title, 2 = ad slot (left empty). */
class AppInfoAdapter : ListAdapter<ItemApp, BaseViewHolder<ItemApp, ViewDataBinding>>(Diff) {

    /**
     * Receives the tapped item, its adapter position at the time of the tap and the icon view.
     */
    var itemLockCallback: ((ItemApp, Int, ImageView) -> Unit)? = null

    /**
     * Each item carries its own type, so the value returned here is the viewType that
     * onCreateViewHolder gets.
     */
    override fun getItemViewType(position: Int) = getItem(position).itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemApp, ViewDataBinding> {
        val layout = when (viewType) {
            1 -> R.layout.item_app_info_title
            // The ad slot's binding matches neither branch in bind, so the row stays as it was
            // inflated.
            2 -> R.layout.item_ads
            else -> R.layout.item_app_info
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return object : BaseViewHolder<ItemApp, ViewDataBinding>(binding) {
            override fun bind(item: ItemApp) {
                // The branch follows the binding class, not viewType, so any other layout falls
                // through and is left unfilled.
                when (val b = binding) {
                    is ItemAppInfoTitleBinding -> b.title.text = item.name
                    is ItemAppInfoBinding -> {
                        b.appNameText.text = item.name
                        b.appIcon.setImageDrawable(item.icon)
                        // The icon is set on every bind, so a recycled row never keeps the
                        // previous item's lock state.
                        b.lockImage.setImageResource(if (item.isLocked) R.drawable.ic_lock_light else R.drawable.ic_unlock)
                        b.root.setViewClickListener {
                            // The position is read when the tap happens, not when the row is
                            // bound; while the row is being removed it can be
                            // RecyclerView.NO_POSITION.
                            itemLockCallback?.invoke(item, bindingAdapterPosition, b.appIcon)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemApp, ViewDataBinding>, position: Int) =
        holder.bind(getItem(position))

    object Diff : DiffUtil.ItemCallback<ItemApp>() {
        // Package, view type and name together identify a row, so rows that share a package name
        // but differ in type or name count as different items.
        override fun areItemsTheSame(old: ItemApp, new: ItemApp) =
            old.packageName == new.packageName && old.itemViewType == new.itemViewType && old.name == new.name

        override fun areContentsTheSame(old: ItemApp, new: ItemApp) = old == new
    }
}
