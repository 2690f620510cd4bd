/*
 * A Kotlin one-argument function object that writes a selected integer into the owner dialog's
 * RoomConfig. Kind 0 sets mode, kind 1 sets rule, and any other kind sets timeLimit.
 */
package app.ui.dialog;

public final class SelectionSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final CustomRoomDialog owner;

    public final void applyValue(int i) {
        int kind = this.kind;
        CustomRoomDialog customRoomDialog = owner;
        switch (kind) {
            case 0:
                customRoomDialog.roomConfig.mode = i;
                return;
            case 1:
                customRoomDialog.roomConfig.rule = i;
                return;
            default:
                customRoomDialog.roomConfig.timeLimit = i;
                return;
        }
    }

    public SelectionSetter(CustomRoomDialog customRoomDialog, int i) {
        super(1);
        this.kind = i;
        this.owner = customRoomDialog;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                applyValue(((java.lang.Number) value).intValue());
                return unit;
            case 1:
                applyValue(((java.lang.Number) value).intValue());
                return unit;
            default:
                applyValue(((java.lang.Number) value).intValue());
                return unit;
        }
    }
}
