package app.deeplink;

import kotlin.jvm.functions.Function1;

import app.viewmodels.WebViewModel;

import android.webkit.URLUtil;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.config.PrefsHub;

import pl.draletec.Din.activities.WebViewActivity;

public final class SaveLinkAction extends Lambda implements Function1 {
    public final WebViewActivity activity;

    public SaveLinkAction(WebViewActivity webViewActivity) {
        super(1);
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke(Object value) {
        String url = (String) value;
        WebViewModel viewModel = (WebViewModel) this.activity.viewModel.getValue();
        viewModel.getClass();
        String storedLink = viewModel.cacheLinkRepository.prefs.preferences.getString("link", "");
        // The new URL is written when no link is stored yet (a fresh install) or the link already
        // stored passes URLUtil.isValidUrl. The incoming value itself is not checked.
        boolean storeAllowed = storedLink != null && (storedLink.isEmpty() || URLUtil.isValidUrl(storedLink));
        // Store the URL as the cached link.
        if (storeAllowed) {
            PrefsHub prefsHub = viewModel.cacheLinkRepository;
            prefsHub.getClass();
            prefsHub.prefs.preferences.edit().putString("link", url).apply();
        }
        return Unit.INSTANCE;
    }
}
