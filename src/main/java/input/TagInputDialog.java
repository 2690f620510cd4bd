package input;

import base.InputDialog;

/** The one-line input dialog under the name the tag dialogs use. */
public final class TagInputDialog extends InputDialog {
}
