/*
 * Calls the fragment producer and casts its result to ViewModelStoreOwner. The fragment
 * constructor wraps this in a lazy, so the call and cast run once, on first access.
 */
package pl.draletec.Din.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RecordsFragment$OwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public RecordsFragment$OwnerProvider(RecordsFragment$FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override // Function0.invoke
    public final Object invoke() {
        Object owner = this.ownerProducer.invoke();
        return (ViewModelStoreOwner) owner;
    }
}
