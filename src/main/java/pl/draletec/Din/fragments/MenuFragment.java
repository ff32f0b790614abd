/*
 * Shows the game's main menu: it inflates the menu layout, checks that each required child view is
 * present, and keeps the views it uses in a binding. Once the view exists, it starts the
 * ScoreObserver and HighestScoreObserver coroutines, wires the play, records and exit buttons, and
 * grants a daily reward of 5 free spins, announced in a Snackbar. The view model is created lazily
 * through the supplier chain built in the constructor, with its factory taken from the
 * MainActivity host. Every resume launches an UpdateScoreCoroutine in the view model's scope.
 */
package pl.draletec.Din.fragments;

import actions.ActionClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import clicks.FragmentClickListener;

import com.google.android.material.snackbar.Snackbar;

import app.config.PrefsModule;

import app.ui.binding.CardItemBinding;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentViewModelLazyKt;

import pl.draletec.Din.activities.MainActivity;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import storage.SharedPrefsHolder;

import kotlin.text.StringsKt;

import app.game.ui.HighestScoreObserver;
import app.game.ui.KillProcessListener;
import app.game.ui.ScoreObserver;

import app.viewmodels.MenuViewModel;
import app.viewmodels.UpdateScoreCoroutine;

import androidx.viewbinding.ViewBindings;

/**
 * Must be hosted by MainActivity, because the view model factory is read from the host.
 */
public final class MenuFragment extends Fragment {
    public static final int STABLE;

    /**
     * Set in onCreateView and read in onViewCreated; it stays null until the view is inflated, and
     * each read below checks it, throwing NullPointerException if it is null.
     */
    public CardItemBinding binding;
    /**
     * Nothing is looked up until getViewModel first reads this Lazy; later reads return the same
     * MenuViewModel instance.
     */
    public final Lazy viewModel;

    static {
        STABLE = 0;
    }

    public MenuFragment() {
        // Building the suppliers here only captures this fragment; the factory supplier reads the
        // host, so it must not run before the fragment is attached.
        InitialStateSupplier factorySupplier = new InitialStateSupplier();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // One owner lookup shared by the store and the extras suppliers
        Lazy lazyOwner = LazyKt.lazy(new OwnerCastSupplier(fragmentSupplier));
        // FragmentSupplier yields this fragment, OwnerCastSupplier casts it to
        // ViewModelStoreOwner, and the lazy owner then feeds both the store and the extras, while
        // InitialStateSupplier supplies the factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MenuViewModel.class),
                new ViewModelStoreSupplier(lazyOwner),
                new DefaultFactorySupplier(lazyOwner),
                factorySupplier);
    }

    public final MenuViewModel getViewModel() {
        // The first call creates the view model and throws if the fragment is not yet attached,
        // since the factory calls requireHost.
        return (MenuViewModel) viewModel.getValue();
    }

    /**
     * On success it stores the binding and returns the root ConstraintLayout; otherwise it throws
     * NullPointerException naming the first missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(pl.draletec.Din.R.layout.fragment_menu, container, false);
        // Id of the view looked up last, reported when it is missing
        int missingId = pl.draletec.Din.R.id.exitButton;
        // Views are checked in a fixed order; exitText, fallingGoldMenu, mainTextMenu, playText
        // and recordsText only have to exist and are not kept in the binding.
        ImageView exitButton = (ImageView) ViewBindings.findChildViewById(view, pl.draletec.Din.R.id.exitButton);
        if (exitButton != null) {
            missingId = pl.draletec.Din.R.id.exitText;
            if ((TextView) ViewBindings.findChildViewById(view, pl.draletec.Din.R.id.exitText) != null) {
                missingId = pl.draletec.Din.R.id.fallingGoldMenu;
                if ((ImageView) ViewBindings.findChildViewById(view, pl.draletec.Din.R.id.fallingGoldMenu) != null) {
                    missingId = pl.draletec.Din.R.id.highestRecordText;
                    TextView highestRecordText = (TextView) ViewBindings.findChildViewById(view,
                            pl.draletec.Din.R.id.highestRecordText);
                    if (highestRecordText != null) {
                        missingId = pl.draletec.Din.R.id.mainTextMenu;
                        if ((TextView) ViewBindings.findChildViewById(view, pl.draletec.Din.R.id.mainTextMenu) != null) {
                            // Assumes the inflated layout's root is a ConstraintLayout; any other
                            // root type throws ClassCastException here.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = pl.draletec.Din.R.id.playButton;
                            ImageView playButton = (ImageView) ViewBindings.findChildViewById(view,
                                    pl.draletec.Din.R.id.playButton);
                            if (playButton != null) {
                                missingId = pl.draletec.Din.R.id.playText;
                                if ((TextView) ViewBindings.findChildViewById(view, pl.draletec.Din.R.id.playText) != null) {
                                    missingId = pl.draletec.Din.R.id.recordsButton;
                                    ImageView recordsButton = (ImageView) ViewBindings.findChildViewById(view,
                                            pl.draletec.Din.R.id.recordsButton);
                                    if (recordsButton != null) {
                                        missingId = pl.draletec.Din.R.id.recordsText;
                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                pl.draletec.Din.R.id.recordsText) != null) {
                                            missingId = pl.draletec.Din.R.id.scoreMenuText;
                                            TextView scoreMenuText = (TextView) ViewBindings.findChildViewById(view,
                                                    pl.draletec.Din.R.id.scoreMenuText);
                                            if (scoreMenuText != null) {
                                                this.binding = new CardItemBinding(root, exitButton,
                                                        highestRecordText, playButton, recordsButton, scoreMenuText);
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without playButton ends
        // here with missingId holding playButton's id, and the message carries its full resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs each time the fragment's view is created, so the coroutine launches, the listeners and
     * the reward check repeat after every view recreation.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            // Both coroutines run in the fragment's lifecycle scope, which is cancelled when the
            // fragment's lifecycle is destroyed.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScoreObserver(this).observeCurrentScore(continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HighestScoreObserver(this).invoke(continuation));
            CardItemBinding cardItemBinding = this.binding;
            // onCreateView runs before this method and sets binding, so the check fails only if
            // inflation did not complete.
            Intrinsics.checkNotNull(cardItemBinding);
            cardItemBinding.playButton.setOnClickListener(new ActionClickListener(this));
            CardItemBinding cardItemBinding2 = this.binding;
            Intrinsics.checkNotNull(cardItemBinding2);
            cardItemBinding2.recordsButton.setOnClickListener(new FragmentClickListener(this));
            CardItemBinding cardItemBinding3 = this.binding;
            Intrinsics.checkNotNull(cardItemBinding3);
            cardItemBinding3.exitButton.setOnClickListener(new KillProcessListener());

            /*
             * Daily reward: 5 free spins when none was taken yet or a day has passed since the last one
             * */
            MenuViewModel viewModel = getViewModel();
            // An absent key yields the default empty string, so a first launch takes the blank
            // branch below.
            String savedDate = viewModel.lastGetRewardRepository.prefs.preferences.getString("date", "");

            String message = null;
            // No reward has been recorded yet, so it is granted at once without any time check.
            if (savedDate == null || StringsKt.isBlank(savedDate)) {
                /* Storing the reward time */
                PrefsModule lastGetRewardRepository = viewModel.lastGetRewardRepository;
                String format = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "getDateTimeInstance().format(Date())");
                SharedPrefsHolder prefs = lastGetRewardRepository.prefs;
                prefs.getClass();
                // apply writes to disk in the background, but the in-memory preferences hold the
                // new date at once for any later read in this process.
                prefs.preferences.edit().putString("date", format).apply();

                viewModel.playTimesRepository.addPlayTimes(5);
                message = "You get daily reward: + 5 free spins!";
            } else {
                /* Check time */
                Calendar calendar = Calendar.getInstance();

                // String.valueOf turns a null into the text "null", which fails to parse and so
                // reaches the epoch fallback below.
                String oldString = String.valueOf(viewModel.lastGetRewardRepository.prefs.preferences.getString("date", ""));
                // The date is written and read in one fixed locale, so a change of the device's
                // language or region keeps it readable. A date that still does not parse (one
                // stored in the device's own locale before) counts as long past: the reward is due.
                Date oldDate = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).parse(oldString, new ParsePosition(0));
                calendar.setTime(oldDate != null ? oldDate : new Date(0));
                // Calendar.DATE moves the stored time by one calendar day in the default time
                // zone. For example, a reward stored at 10:00:00 becomes due after 10:00:00 on the
                // next day, and across a daylight saving change that wait is 23 or 25 hours.
                calendar.add(Calendar.DATE, 1);

                // The comparison is strictly greater, so at exactly the due instant no reward is
                // given; when the reward is not due, message stays null and no Snackbar is shown.
                if (new Date().compareTo(calendar.getTime()) > 0) {
                    /* Storing the reward time */
                    PrefsModule lastGetRewardRepository = viewModel.lastGetRewardRepository;
                    String format = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).format(new Date());
                    Intrinsics.checkNotNullExpressionValue(format, "getDateTimeInstance().format(Date())");
                    SharedPrefsHolder prefs = lastGetRewardRepository.prefs;
                    prefs.getClass();
                    // Storing the time of this check restarts the one-day wait from now. For
                    // example, if the last reward was at 10:00 and the menu is opened at 18:00 the
                    // next day, the following reward is due after 18:00 a day later.
                    prefs.preferences.edit().putString("date", format).apply();

                    viewModel.playTimesRepository.addPlayTimes(5);
                    message = "You get daily reward: + 5 free spins!";
                }
            }
            /* Snackbar creating */
            if (message != null) {
                CardItemBinding cardItemBinding4 = this.binding;
                Intrinsics.checkNotNull(cardItemBinding4);
                // The walk starts from the menu's root view and climbs through its ancestors.
                View candidate = cardItemBinding4.root;
                ViewGroup parentGroup = null;
                // Walks up to a CoordinatorLayout or the content frame, keeping the last FrameLayout as a fallback
                while (true) {
                    if (candidate instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) candidate;
                        break;
                    }
                    if (candidate instanceof FrameLayout) {
                        if (candidate.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) candidate;
                            break;
                        }
                        // A FrameLayout other than the content frame is remembered, but the walk
                        // continues, so a CoordinatorLayout or the content frame higher up
                        // replaces it; otherwise the highest such FrameLayout is kept.
                        parentGroup = (ViewGroup) candidate;
                    }
                    if (candidate != null) {
                        ViewParent parent = candidate.getParent();
                        // The topmost view's parent is not a View, and a detached view has no
                        // parent, so either case ends the walk.
                        if (parent instanceof View) {
                            candidate = (View) parent;
                        } else {
                            candidate = null;
                        }
                    }
                    if (candidate == null) {
                        break;
                    }
                }
                if (parentGroup == null) {
                    // Thrown when no view on the path up is a CoordinatorLayout or a FrameLayout.
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = parentGroup.getContext();
                // 2000 is not one of Snackbar's LENGTH constants, so it is taken as a duration in
                // milliseconds.
                Snackbar snackbar = Snackbar.make(context, parentGroup, message, 2000);

                /* Snackbar showing */
                snackbar.show();
            }
        } catch (Throwable throwable) {
            // Any failure propagates unchanged without a checked declaration.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs on every resume, including returns from other screens, and launches one
     * UpdateScoreCoroutine each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        MenuViewModel viewModel = getViewModel();
        // viewModelScope is cancelled only when the view model is cleared, so this update is not
        // cut short when the fragment pauses or loses its view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateScoreCoroutine(viewModel).invoke(continuation));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Builds the view model factory from the host's menu provider. The host must be a
     * MainActivity, or the cast throws ClassCastException.
     */
    private class InitialStateSupplier extends Lambda implements Function0 {
        InitialStateSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // requireHost throws IllegalStateException when the fragment is not attached, so the
            // view model must first be read while it is.
            MainActivity host = (MainActivity) MenuFragment.this.requireHost();
            // Called on the lazy's first read; ViewModelProvider uses this factory only when the
            // store does not already hold a MenuViewModel, such as after a configuration change.
            return new MenuViewModel.MenuViewModelFactory(host.menuViewModelProvider);
        }
    }
}
