/*
 * Acts as a function object whose kind field picks the action to run on the value it receives.
 * Only kind 27 is handled, and any other kind throws. For kind 27 the target is the player info
 * dialog. The call writes the profile line, sets the star's activated state from the follow list
 * and then passes the star to updateFollowButton. Finally it hooks the history button to the
 * details controller.
 */
package callbacks;

import android.widget.ImageButton;

import app.duel.PlayerInfoDialog;
import app.player.TagStore;
import app.util.ResourceUtils;
import details.DetailsController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.LayoutPlayerInfoBinding;
import lanmetor.tool.mycard.model.Player;

/**
 * kind picks what is done with the value. 27: the arena profile loaded for the player info sheet
 * target (null when none was found) fills its card, with the follow star and the duel-history entry.
 */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 27: {
                PlayerInfoDialog dialog = (PlayerInfoDialog) target;
                LayoutPlayerInfoBinding card = dialog.getBinding().infoContainer;
                String name = dialog.getPlayerInfoModel().getPlayerName();
                Player player = (Player) value;
                // The profile format gets five values in this order: rank, points, wins, losses,
                // draws.
                card.tvProfile.setText(player == null ? ResourceUtils.formatString(R.string.player_not_found)
                        : ResourceUtils.formatString(R.string.format_player_profile, player.getRank(),
                        player.getPoints(), player.getWin(), player.getLose(), player.getDraw()));
                ImageButton star = card.ibStar;
                star.setActivated(TagStore.isFollowed(name));
                dialog.updateFollowButton(star);
                // The controller's listener field is read once, here, so a listener assigned to it
                // later is not attached to the button.
                card.btnHistory.setOnClickListener(((DetailsController) dialog.detailsViewModel.getValue()).listener);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
