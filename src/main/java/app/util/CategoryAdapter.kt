/*
 * Shows the category tabs. selected holds the position of the highlighted tab, starting at 0; a
 * tap moves it, rebinds the old and new rows, and then reports the category to listener.
 */
package app.util

import androidx.databinding.DataBindingUtil
import com.applock.fingerprint.password.locker.lockapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortalor.begamob.fingerprintapplock.databinding.ItemTabCategoryBinding
import com.dortalor.begamob.fingerprintapplock.model.Category

// The catalogue's category tabs; the tapped one is marked selected and passed to listener
class CategoryAdapter : ListAdapter<Category, CategoryAdapter.Holder>(object : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem
}) {
    class Holder(val binding: ItemTabCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    var listener: ((Category) -> Unit)? = null
    // This is a position, not an id, so after a new list is submitted the highlight stays at the
    // same index.
    private var selected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate<ItemTabCategoryBinding>(LayoutInflater.from(parent.context), R.layout.item_tab_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = getItem(position)
        holder.binding.tvName.text = category.name
        // Set on every bind, both on and off, so a recycled row loses any old highlight.
        holder.binding.tvName.isSelected = position == selected
        holder.binding.root.setViewClickListener {
            val old = selected
            // For example, with selected 0 a tap on row 2 sets old to 0 and selected to 2, and
            // rows 0 and 2 are rebound.
            selected = holder.bindingAdapterPosition
            notifyItemChanged(old)
            notifyItemChanged(selected)
            // Passes the category captured when the row was bound.
            listener?.invoke(category)
        }
    }
}
