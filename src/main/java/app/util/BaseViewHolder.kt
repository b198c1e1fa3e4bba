package app.util

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row holding its binding; [bind] fills it from one item. */
abstract class BaseViewHolder<T, B : ViewDataBinding>(var binding: B?) : RecyclerView.ViewHolder(binding!!.root) {
    /**
     * A null binding throws at construction, because its root is read at once.
     */
    abstract fun bind(item: T)
}
