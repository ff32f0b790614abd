/*
 * Returns the ViewModelStore of the owner read from the shared lazy. Since that owner is the
 * fragment itself, the records view model is kept in the fragment's own store.
 */
package pl.draletec.Din.fragments;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class RecordsFragment$OwnerViewModelStore extends Lambda implements Function0 {
    public final Lazy ownerProducer;

    public RecordsFragment$OwnerViewModelStore(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }

    @Override // Function0.invoke
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.getValue();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }
}
