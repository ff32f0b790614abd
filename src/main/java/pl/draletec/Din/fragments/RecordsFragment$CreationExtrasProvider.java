package pl.draletec.Din.fragments;

import QullKCjMiXzuzWMIDPlN.XUJhrFTBvYxTxgDsMcVC_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import internal.Lambda;

import mPbFkzuesmlZBuZOjUXf.rcPaERvxidpaewGdrxyY_2;

import viewmodel.CreationExtras;

public final class RecordsFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final XUJhrFTBvYxTxgDsMcVC_2 $ownerProducer;

    public RecordsFragment$CreationExtrasProvider(XUJhrFTBvYxTxgDsMcVC_2 lazy) {
        super(0);
        this.$ownerProducer = lazy;
    }

    @Override // functions.Function0
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = rcPaERvxidpaewGdrxyY_2.LcfVfHGtwZDoALqgkoEq(this.$ownerProducer);
        // An owner without a default factory adds no creation extras.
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
        // Falls back to CreationExtras.Empty, so this never returns null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
