package popup;

/**
 * A popup whose content view AlphaUpdateListener fades (any type but 0).
 */
public class PopupHolder extends PopupBase {
}
