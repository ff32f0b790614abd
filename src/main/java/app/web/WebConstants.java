package app.web;

/**
 * Every value here is the encoded text that the app ships, fixed
 * when the class loads. RoutingWebViewClient compares page titles and URL prefixes against these
 * values.
 */
public final class WebConstants {

  /**
   * Used as a substring to find in the loaded page's title, not as a whole-title match.
   */
  public static final String pageTitle = "em0xzrjhq3a0";

  public static final String externalPrefix = "wekxv://k.qe/vgykkupe";

  public static final String internalPrefixA = "wekx://";

  public static final String internalPrefixB = "wekxv://";

  public static final String mailPrefix = "blztwf:";

  public static final String emailMimeType = "ewrqq/kixf";

  public static final String emailChooserTitle = "Vlzt";

  public static final String telPrefix = "ipc:";

  public static final String dialChooserTitle = "Llct";
}
