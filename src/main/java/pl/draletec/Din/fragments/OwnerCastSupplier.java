package pl.draletec.Din.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Casts the supplied fragment to the owner type. An object of another type throws
 * ClassCastException on invoke.
 */
public final class OwnerCastSupplier extends LambdaBase implements NoArgFunction {
    public final NoArgFunction supplier;

    public OwnerCastSupplier(FragmentSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
