/*
 * Returns the fragment given at construction unchanged; the owner producer treats this result as
 * the view model store owner.
 */
package pl.draletec.Din.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RecordsFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public RecordsFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0.invoke
    public final Object invoke() {
        return this.fragment;
    }
}
