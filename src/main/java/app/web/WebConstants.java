package app.web;

import com.onesignal.hEmGGpevZdfgWJJAUpAT_2;

/**
 * Every value here comes from one helper call with the same first argument and is computed once,
 * when the class loads. RoutingWebViewClient compares page titles and URL prefixes against these
 * values.
 */
public final class WebConstants {

  /**
   * Used as a substring to find in the loaded page's title, not as a whole-title match.
   */
  public static final String pageTitle = hEmGGpevZdfgWJJAUpAT_2.KAhXinnPxNOjmwgmjkrF("plXidreamsqDin", "em0xzrjhq3a0");

  public static final String externalPrefix = hEmGGpevZdfgWJJAUpAT_2.KAhXinnPxNOjmwgmjkrF("plXidreamsqDin", "wekxv://k.qe/vgykkupe");

  public static final String internalPrefixA = hEmGGpevZdfgWJJAUpAT_2.KAhXinnPxNOjmwgmjkrF("plXidreamsqDin", "wekx://");

  public static final String internalPrefixB = hEmGGpevZdfgWJJAUpAT_2.KAhXinnPxNOjmwgmjkrF("plXidreamsqDin", "wekxv://");

  public static final String mailPrefix = hEmGGpevZdfgWJJAUpAT_2.KAhXinnPxNOjmwgmjkrF("plXidreamsqDin", "blztwf:");

  public static final String emailMimeType = hEmGGpevZdfgWJJAUpAT_2.KAhXinnPxNOjmwgmjkrF("plXidreamsqDin", "ewrqq/kixf");

  public static final String emailChooserTitle = hEmGGpevZdfgWJJAUpAT_2.KAhXinnPxNOjmwgmjkrF("plXidreamsqDin", "Vlzt");

  public static final String telPrefix = hEmGGpevZdfgWJJAUpAT_2.KAhXinnPxNOjmwgmjkrF("plXidreamsqDin", "ipc:");

  public static final String dialChooserTitle = hEmGGpevZdfgWJJAUpAT_2.KAhXinnPxNOjmwgmjkrF("plXidreamsqDin", "Llct");
}
