package com.app.baba.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A generic RecyclerView.Adapter that uses ViewBinding and DiffUtil.
 * It simplifies creating adapters for lists of any kind of item.
 *
 * @param <T> The type of the data item in the list.
 * @param <VB> The ViewBinding class for the item's layout.
 */
public class GenericListAdapter<T, VB extends ViewBinding> extends ListAdapter<T, GenericListAdapter.BindingViewHolder<VB>> {

    // An interface to inflate the ViewBinding from the parent context
    public interface BindingInflater<VB extends ViewBinding> {
        VB inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot);
    }

    // An interface to bind the data to the views
    public interface Binder<T, VB extends ViewBinding> {
        void bind(VB binding, T item);
    }

    private final BindingInflater<VB> bindingInflater;
    private final Binder<T, VB> binder;

    /**
     * The default callback is created as a raw type, and the inflater is taken raw so that one
     * inflater object serving several layouts fits, hence the suppressed warnings.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GenericListAdapter(DiffUtil.ItemCallback<T> diffCallback,
                              @NonNull BindingInflater bindingInflater,
                              @NonNull Binder<T, VB> binder) {
        // Without a caller callback, items match by reference and contents by equals(). Replacing
        // the list with new but equal objects therefore redraws those rows as removed and
        // inserted.
        super(diffCallback == null ? new DefaultDiffCallback() : diffCallback);
        this.bindingInflater = bindingInflater;
        this.binder = binder;
    }

    @NonNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot must be false because RecyclerView attaches item views itself. Passing
        // parent still lets the layout params from the item layout apply.
        VB binding = bindingInflater.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position) {
        T item = getItem(position);
        binder.bind(holder.binding, item);
    }

    public static class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingViewHolder(@NonNull VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    private static class DefaultDiffCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            // Items reaching this check are the same instance, so any reflexive equals() returns
            // true. Mutating an item in place therefore does not refresh its row.
            return oldItem.equals(newItem);
        }
    }
}
