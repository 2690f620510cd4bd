/*
 * Handles two button actions of the custom room dialog, chosen by the kind passed at construction.
 * Kind 0 validates the dialog input and joins a room using the host, port, user name and built
 * room id from its RoomConfig. Any other kind validates and copies the built room id to the
 * clipboard as plain text, then shows a short toast. When validation fails, neither action does
 * anything.
 */
package app.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import ext.ExtensionsKt;
import room.RoomConfig;
import app.util.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.R;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final CustomRoomDialog dialog;

    public ActionClickListener(CustomRoomDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CustomRoomDialog customRoomDialog = this.dialog;
        // Only kind 0 is special-cased; every other value, not just 1, takes the copy branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(customRoomDialog, "this$0");
                if (customRoomDialog.validateInput()) {
                    RoomConfig config = customRoomDialog.roomConfig;
                    Intrinsics.checkNotNullParameter(config, "<this>");
                    ExtensionsKt.joinRoom(config.host, config.port, config.userName, config.buildRoomId());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(customRoomDialog, "this$0");
                if (customRoomDialog.validateInput()) {
                    customRoomDialog.requireContext().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("ygo-room-id", customRoomDialog.roomConfig.buildRoomId()));
                    ResourceUtils.showToast(Toast.LENGTH_SHORT, R.string.copied_to_clipboard);
                    return;
                }
                return;
        }
    }
}
