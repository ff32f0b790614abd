package pl.draletec.Din.fragments;

import QullKCjMiXzuzWMIDPlN.XUJhrFTBvYxTxgDsMcVC_2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import internal.Lambda;

import mPbFkzuesmlZBuZOjUXf.rcPaERvxidpaewGdrxyY_2;

/**
 * Supplies the view model store of the owner held by the shared lazy. That store decides how long
 * the view model lives.
 */
public final class RecordsFragment$OwnerViewModelStore extends Lambda implements Function0 {
    public final XUJhrFTBvYxTxgDsMcVC_2 $ownerProducer;

    public RecordsFragment$OwnerViewModelStore(XUJhrFTBvYxTxgDsMcVC_2 lazy) {
        super(0);
        this.$ownerProducer = lazy;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner owner = rcPaERvxidpaewGdrxyY_2.LcfVfHGtwZDoALqgkoEq(this.$ownerProducer);
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }
}
