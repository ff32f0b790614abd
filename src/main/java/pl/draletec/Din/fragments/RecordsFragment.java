/*
 * Displays the records screen. onCreateView inflates the layout, checks that the required children
 * exist and keeps a ListBinding. onViewCreated then starts two coroutines and wires the back
 * button through that binding. The view model comes from a ViewModelLazy that the constructor
 * builds from the owner, store, extras and factory producers. Its factory reads the application
 * context, so the view model can only be resolved while the fragment is attached.
 */
package pl.draletec.Din.fragments;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import pl.draletec.Din.App;

import app.ui.binding.ListBinding;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import listeners.ClickListener;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.game.ui.ObserveRecordsCoroutineKt;

import androidx.viewbinding.ViewBindings;

import app.viewmodels.RecordsViewModel;
import app.viewmodels.UpdateListCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Shows the records list. The view model is created lazily by a factory that uses the
 * application's recordsViewModelProvider.
 */
public final class RecordsFragment extends Fragment {
    public static final int DEFAULT_FLAGS;
    /**
     * Set only by onCreateView; onViewCreated checks it is non-null before using the back button.
     */
    public ListBinding binding;
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is what the fragment
        // manager attaches.
        View view = inflater.inflate(pl.draletec.Din.R.layout.fragment_records, container, false);
        // Id of the child being looked up, reported if it is missing
        int missingId = pl.draletec.Din.R.id.backRecordsButton;
        // Children are checked in a fixed order, and missingId is advanced before each lookup so
        // the error names the first absent view.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view,
                pl.draletec.Din.R.id.backRecordsButton);
        if (backButton != null) {
            missingId = pl.draletec.Din.R.id.backRecordsText;
            if (ViewBindings.findChildViewById(view, pl.draletec.Din.R.id.backRecordsText) != null) {
                // The root is cast only once the first two children exist, and it must be a
                // ConstraintLayout.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = pl.draletec.Din.R.id.recordsList;
                RecyclerView recordsList = (RecyclerView) ViewBindings.findChildViewById(view,
                        pl.draletec.Din.R.id.recordsList);
                if (recordsList != null) {
                    missingId = pl.draletec.Din.R.id.recordsMainText;
                    // The two text views are only checked for presence; the binding keeps just the
                    // root, the back button and the list.
                    if (ViewBindings.findChildViewById(view, pl.draletec.Din.R.id.recordsMainText) != null) {
                        this.binding = new ListBinding(root, backButton, recordsList);
                        return root;
                    }
                }
            }
        }
        // Example: if the back button exists but the back text is missing, missingId is still
        // backRecordsText, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The records observer runs on the main dispatcher in the lifecycle scope, so it is
        // cancelled when the fragment's lifecycle ends.
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        MainCoroutineDispatcher mainContext = Dispatchers.getMain();
        BuildersKt.launch(scope, mainContext, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> ObserveRecordsCoroutineKt.observeRecords(this));
        // The first getValue here creates the view model through the factory, which needs an
        // attached context.
        RecordsViewModel recordsViewModel = (RecordsViewModel) this.viewModel.getValue();
        // The list update runs in the view model's own scope, so it follows the view model's
        // lifetime, not the fragment view's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(recordsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new UpdateListCoroutine(recordsViewModel).invoke(continuation));
        ListBinding listBinding = this.binding;
        // Throws if onCreateView did not set the binding.
        Intrinsics.checkNotNull(listBinding);
        listBinding.backRecordsButton.setOnClickListener(new ClickListener(this));
    }

    public RecordsFragment() {
        // Builds the view model factory from the application's recordsViewModelProvider
        final class FactoryProducer extends Lambda implements Function0 {
            @Override // Function0.invoke
            public final Object invoke() {
                // requireContext throws when the fragment is not attached, so this must only run
                // once the view model is first requested.
                App app = (App) RecordsFragment.this.requireContext().getApplicationContext();
                return new RecordsViewModel.RecordsViewModelFactory(app.recordsViewModelProvider);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        RecordsFragment$FragmentProvider fragmentProvider = new RecordsFragment$FragmentProvider(this);
        // One owner lazy is shared by the store and the creation extras producers
        Lazy ownerLazy = LazyKt.lazy(new RecordsFragment$OwnerProvider(fragmentProvider));
        // Nothing is created yet; the factory and the producers run only on the first
        // viewModel.getValue.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RecordsViewModel.class),
                new RecordsFragment$OwnerViewModelStore(ownerLazy), new RecordsFragment$CreationExtrasProvider(ownerLazy),
                factoryProducer);
    }
}
