package app.duel;

import java.util.ArrayList;

import app.model.DuelInfo;

/**
 * The duel list's adapter; only what the duel diff (DiffCallback mode 0) reads is here.
 */
public class DuelAdapter {
    public final ArrayList<DuelInfo> duels = new ArrayList<>();
}
