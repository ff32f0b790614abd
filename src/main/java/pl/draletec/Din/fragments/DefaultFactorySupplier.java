package pl.draletec.Din.fragments;

import androidx.lifecycle.cixrZamlmupBayXqkvvK_2;
import androidx.lifecycle.srBJjRykSXnlylCHZFJg_2;

import extras.ViewModelExtras;

import functions.NoArgFunction;

import helpers.FragmentHelpers;

import lazy.LazyValue;

import runtime.LambdaBase;

/**
 * Supplies the owner's own extras when it offers them. Otherwise it supplies the Empty instance,
 * so the result is never null.
 */
public final class DefaultFactorySupplier extends LambdaBase implements NoArgFunction {
    public final LazyValue lazyOwner;

    public DefaultFactorySupplier(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        cixrZamlmupBayXqkvvK_2 extrasOwner;
        srBJjRykSXnlylCHZFJg_2 owner = FragmentHelpers.ownerOf(this.lazyOwner);
        if (owner instanceof cixrZamlmupBayXqkvvK_2) {
            extrasOwner = (cixrZamlmupBayXqkvvK_2) owner;
        } else {
            extrasOwner = null;
        }
        ViewModelExtras extras = null;
        if (extrasOwner != null) {
            extras = extrasOwner.qTeBmdIigvitIEakRzYl();
        }
        // A null from the owner is also replaced by Empty.
        return extras == null ? ViewModelExtras.Empty.INSTANCE : extras;
    }
}
