/*
 * Invokes the wrapped FragmentSupplier and casts its result to ViewModelStoreOwner, so a result of
 * another type fails with ClassCastException when this supplier runs, not at construction.
 */
package pl.draletec.Din.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerCastSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public OwnerCastSupplier(FragmentSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
