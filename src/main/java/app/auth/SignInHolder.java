/*
 * One shared instance with no fields, serving as the Api's option object.
 */
package app.auth;

public final class SignInHolder {

  public static final SignInHolder instance = new SignInHolder();

}
