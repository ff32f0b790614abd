package pl.draletec.Din.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import functions.NoArgFunction;

import helpers.FragmentHelpers;

import lazy.LazyValue;

import runtime.LambdaBase;

/**
 * Supplies the owner's own extras when it offers them. Otherwise it supplies the Empty instance,
 * so the result is never null.
 */
public final class DefaultFactorySupplier extends LambdaBase implements NoArgFunction {
    public final LazyValue lazyOwner;

    public DefaultFactorySupplier(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory extrasOwner;
        ViewModelStoreOwner owner = FragmentHelpers.ownerOf(this.lazyOwner);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            extrasOwner = null;
        }
        CreationExtras extras = null;
        if (extrasOwner != null) {
            extras = extrasOwner.getDefaultViewModelCreationExtras();
        }
        // A null from the owner is also replaced by Empty.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
