package pl.draletec.Din.fragments;

import androidx.lifecycle.ViewModelStore;

import functions.NoArgFunction;

import helpers.FragmentHelpers;

import lazy.LazyValue;

import runtime.KeyMatcher;
import runtime.LambdaBase;

/**
 * Supplies the view model store of the shared lazily resolved owner. The owner is looked up only
 * when invoked.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements NoArgFunction {
    public final LazyValue lazyOwner;

    public ViewModelStoreSupplier(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = FragmentHelpers.ownerOf(this.lazyOwner).getViewModelStore();
        // A null store fails here with the expression name, not later inside the view model
        // machinery.
        KeyMatcher.checkNotNullExpressionValue("owner.viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
