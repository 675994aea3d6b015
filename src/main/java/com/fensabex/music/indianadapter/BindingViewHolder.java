package com.fensabex.music.indianadapter;

import android.databinding.ViewDataBinding;

/**
 * A row made of a binding and its view model: onUpdate hands the item to the view model through
 * the given {@link Binder}, then binds at once so that the row is measured with its new content.
 */
public class BindingViewHolder<T> extends EnhancedViewHolder<T> {

    public interface Binder<T> {
        void bind(T item, int position);
    }

    private final ViewDataBinding mBinding;
    private final Binder<T> mBinder;

    public BindingViewHolder(ViewDataBinding binding, Binder<T> binder) {
        super(binding.getRoot());
        mBinding = binding;
        mBinder = binder;
    }

    @Override
    public void onUpdate(T item, int position) {
        mBinder.bind(item, position);
        mBinding.executePendingBindings();
    }
}
