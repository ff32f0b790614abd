package pl.draletec.Din.fragments;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Returns the same fragment on every call. It captures the fragment itself, not a copy.
 */
public final class FragmentSupplier extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // No state check is made, so the fragment may not yet be attached.
        return this.fragment;
    }
}
