/*
 * Room assistant dialog that fills one RoomConfig from its dropdowns and text fields. The
 * dropdowns write into roomConfig as they change: mode, rule and time limit through
 * SelectionSetter kinds 0 to 2, and the choice directly. The text fields are read only when
 * validateInput runs. validateInput marks every bad field in one pass rather than stopping at the
 * first.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.widget.EditText;

import java.util.Arrays;

import app.account.AccountManager;
import base.BaseBindingDialog;
import ext.ExtensionsKt;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCustomRoomBinding;
import room.RoomConfig;

/**
 * The room assistant: server, player name, password and the room's options; "join" opens the room
 * in the game client and "copy" puts its id on the clipboard, both only for valid input.
 */
public final class CustomRoomDialog extends BaseBindingDialog<DialogCustomRoomBinding> {
    /**
     * Shared by the dropdown listeners and validateInput; one instance lasts as long as the
     * dialog.
     */
    public final RoomConfig roomConfig = new RoomConfig();

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        DialogCustomRoomBinding binding = getBinding();
        // Pre-fills the player name only for a logged-in account.
        if (AccountManager.isLoggedIn()) binding.etUserName.setText(AccountManager.getUsername());
        ExtensionsKt.setDropdownItems(binding.menuMode, Arrays.asList(getResources().getStringArray(R.array.room_modes)), true, new SelectionSetter(this, 0));
        ExtensionsKt.setDropdownItems(binding.menuRule, Arrays.asList(getResources().getStringArray(R.array.room_rules)), true, new SelectionSetter(this, 1));
        ExtensionsKt.setDropdownItems(binding.menuTimeLimit, Arrays.asList(getResources().getStringArray(R.array.room_time_limits)), true, new SelectionSetter(this, 2));
        ExtensionsKt.setDropdownItems(binding.menuChoice, Arrays.asList(getResources().getStringArray(R.array.room_choices)), true, index -> {
            // The dropdown position indexes RoomConfig.CHOICES, so the room_choices array and
            // CHOICES must have the same order and length.
            roomConfig.choice = RoomConfig.CHOICES.get(index);
            return null;
        });
        binding.btnJoin.setOnClickListener(new ActionClickListener(this, 0));
        binding.btnCopy.setOnClickListener(new ActionClickListener(this, 1));
    }

    /** Reads the fields into roomConfig; marks each bad field with its error and returns false. */
    public boolean validateInput() {
        DialogCustomRoomBinding binding = getBinding();
        roomConfig.host = binding.etHost.getText().toString().trim();
        roomConfig.userName = binding.etUserName.getText().toString().trim();
        roomConfig.password = binding.etPassword.getText().toString().trim();
        // The checks are joined with &= rather than &&, so every check runs and sets or clears its
        // own field's error.
        boolean valid = check(binding.etHost, !roomConfig.host.isEmpty(), R.string.error_required);
        valid &= check(binding.etUserName, !roomConfig.userName.isEmpty(), R.string.error_required);
        try {
            roomConfig.port = Integer.parseInt(binding.etPort.getText().toString().trim());
        } catch (NumberFormatException e) {
            // An unparsable port becomes 0, which the range check below rejects.
            roomConfig.port = 0;
        }
        // Accepted ports are 1 to 65535.
        valid &= check(binding.etPort, roomConfig.port > 0 && roomConfig.port < 65536, R.string.error_port);
        // A password containing # or , returns false at once with its own error, and the room id
        // length check is skipped.
        if (roomConfig.password.contains("#") || roomConfig.password.contains(",")) {
            return check(binding.etPassword, false, R.string.error_room_password);
        }
        // The room id length error is shown on the password field. The non-short-circuit & still
        // runs this check when earlier fields failed.
        return valid & check(binding.etPassword, roomConfig.buildRoomId().length() <= RoomConfig.MAX_ID_LENGTH, R.string.error_room_id_too_long);
    }

    private static boolean check(EditText field, boolean ok, int error) {
        // Passing null clears an earlier error, so a corrected field loses its mark on the next
        // validation.
        field.setError(ok ? null : field.getContext().getText(error));
        return ok;
    }
}
