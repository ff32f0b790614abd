/*
 * Supplies the creation extras for building the records view model. It reads the owner from the
 * shared lazy and returns that owner's default extras. When the owner has no default factory, or
 * its extras are null, it returns the empty extras instead.
 */
package pl.draletec.Din.fragments;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import androidx.lifecycle.viewmodel.CreationExtras;

public final class RecordsFragment$CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * This is the same lazy that the store producer reads, so both use one owner.
     */
    public final Lazy ownerProducer;

    public RecordsFragment$CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }

    @Override // Function0.invoke
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.getValue();
        // Owners without a default view model factory skip the lookup and fall through to the
        // empty extras.
        boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras creationExtras = null;
        if (hasDefaultFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
