/*
 * Builds one Google Play services Api descriptor in a static initializer, pairing a
 * SignInClientFactory with a freshly created client key. The factory is also exposed as its own
 * field.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

/** Sign-in api definition together with its client keys, client factories and scopes. */
public final class SignInApi {

  public static final SignInClientFactory clientFactory;
  public static final com.google.android.gms.common.api.Api<SignInHolder> api;

  static {
    com.google.android.gms.common.api.Api.ClientKey<SignInClient> clientKey =
        new com.google.android.gms.common.api.Api.ClientKey<>();
    com.google.android.gms.common.api.Api.ClientKey<SignInClient> legacyClientKey =
        new com.google.android.gms.common.api.Api.ClientKey<>();

    clientFactory = new SignInClientFactory();
    StubClientFactory legacyClientFactory = new StubClientFactory();

    Scope signInScope = new Scope(1, "profile");
    Scope emailScope = new Scope(1, "email");

    // The Api's option type is SignInHolder, and SignInClientFactory casts the options object to
    // that type.
    api = new com.google.android.gms.common.api.Api<>(
        clientFactory, clientKey);
  }

}
