/*
 * Turns the link server's reply into one call of the route. Replies arrive on the main thread,
 * through the callback executor that LinkRepository sets.
 */
package network;

import app.deeplink.RouteLinkAction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the server's link, or null when the call fails or brings none, to the route. */
public final class InfoAppCallback implements Callback<InfoApp> {

    public final LinkRepository repository;
    public final RouteLinkAction route;

    public InfoAppCallback(LinkRepository repository, RouteLinkAction route) {
        this.repository = repository;
        this.route = route;
    }

    @Override
    public void onResponse(Call<InfoApp> call, Response<InfoApp> response) {
        InfoApp body = response.isSuccessful() ? response.body() : null;
        String link = body != null ? body.getLink() : null;
        // An empty link string counts as none, so the route sees only a real link or null.
        route.invoke(link == null || link.isEmpty() ? null : link);
    }

    @Override
    public void onFailure(Call<InfoApp> call, Throwable t) {
        // Network and parsing failures end the same way as a reply with no link.
        route.invoke(null);
    }
}
