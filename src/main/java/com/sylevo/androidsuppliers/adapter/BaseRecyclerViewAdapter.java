/*
 * Shows a list of T in a RecyclerView through data binding. getItemViewType asks the
 * ItemViewSelector for a layout id, onCreateViewHolder inflates that id, and onBindViewHolder puts
 * the item into the binding variable the selector names. The row count is the items plus one
 * trailing load-more row while a LoadMoreViewModel exists and showLoadMore is true. When setItems
 * gets an ObservableList, the adapter registers a callback on it that turns each list change into
 * the matching notify call, so the list can be edited in place. setItemViewSelector must be called
 * before item rows are laid out, because both of those methods call it without a null check.
 */
package com.sylevo.androidsuppliers.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sylevo.androidsuppliers.BR;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.binding.ItemViewSelector;
import com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener;
import com.sylevo.androidsuppliers.mvvm.LoadMoreViewModel;

import java.util.List;

/**
 * Makes one data-bound row per item; the view type of a row is its layout id. When a
 * LoadMoreViewModel is given, an item_load_more row bound to it follows the items while it is
 * shown. Follows the changes of an observable item list.
 */
public class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {

    /**
     * Null with the no-argument constructor, which means no load-more row ever, whatever
     * showLoadMore says.
     */
    private final LoadMoreViewModel loadMoreViewModel;

    private boolean showLoadMore = true;

    private List<T> items;

    /**
     * Maps each item to its layout id and to the BR id of the variable that receives it.
     */
    private ItemViewSelector<T> itemViewSelector;

    private TopMarginSelector topMarginSelector;

    private OnRecyclerViewItemClickListener onItemClickListener;

    private OnRecyclerViewItemClickListener onLoadMoreClickListener;

    /**
     * Set on attach and passed on to click listeners and the TopMarginSelector; it is not cleared
     * on detach.
     */
    private RecyclerView recyclerView;

    /**
     * List indexes equal adapter positions here, because item rows come first and the load-more
     * row comes last.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> callback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            // A moved range becomes a full refresh, since notifyItemMoved takes a single item and
            // the callback reports a whole range.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    public BaseRecyclerViewAdapter() {
        this(null);
    }

    public BaseRecyclerViewAdapter(LoadMoreViewModel loadMoreViewModel) {
        this.loadMoreViewModel = loadMoreViewModel;
    }

    public void setItems(List<T> items) {
        // Same instance: its callback is already registered and its rows are already shown.
        if (this.items == items) {
            return;
        }
        // The old list's callback comes off first, so later edits to a list no longer shown do not
        // move this adapter's rows.
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    public void setItemViewSelector(ItemViewSelector<T> itemViewSelector) {
        this.itemViewSelector = itemViewSelector;
    }

    public void setTopMarginSelector(TopMarginSelector topMarginSelector) {
        this.topMarginSelector = topMarginSelector;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreClickListener(OnRecyclerViewItemClickListener onLoadMoreClickListener) {
        this.onLoadMoreClickListener = onLoadMoreClickListener;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        // Only a real change refreshes; with 5 items, turning the row off takes the count from 6
        // to 5.
        if (this.showLoadMore != showLoadMore) {
            this.showLoadMore = showLoadMore;
            notifyDataSetChanged();
        }
    }

    private int itemSize() {
        return items == null ? 0 : items.size();
    }

    private boolean hasLoadMore() {
        return loadMoreViewModel != null && showLoadMore;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with a model and showLoadMore true gives 11 rows, with position 10 as
        // the load-more row; without a model there are 10.
        return itemSize() + (hasLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= itemSize()) {
            return R.layout.item_load_more;
        }
        return itemViewSelector.layoutRes(position, items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout id itself. attachToParent is false because RecyclerView adds
        // the row to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        final ViewHolder holder = new ViewHolder(binding);
        // The position is read at click time, so it stays right after the list changes.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // A holder being removed, or not yet laid out, has no position, so its click is
            // dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Checked against the current item count, so a click at position N of N items goes to
            // the load-more listener.
            OnRecyclerViewItemClickListener listener = position < itemSize() ? onItemClickListener : onLoadMoreClickListener;
            if (listener != null) {
                listener.onClick(recyclerView, position, v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position >= itemSize()) {
            holder.binding.setVariable(BR.item, loadMoreViewModel);
        } else {
            T item = items.get(position);
            // The variable id comes from the selector because row layouts may bind the item as
            // BR.item or as BR.model.
            holder.binding.setVariable(itemViewSelector.bindingVariable(position, item), item);
            if (topMarginSelector != null) {
                // The cast relies on the row's layout params being margin params, as
                // RecyclerView.LayoutParams are. Only item rows get a margin; the load-more row
                // keeps its own.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                lp.topMargin = topMarginSelector.topMargin(recyclerView, position);
                holder.itemView.setLayoutParams(lp);
            }
        }
        // Applies the bindings now, so the row has its content before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Inflated for this holder's view type; its root is the holder's itemView.
         */
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
