// Stand-in for the first commit's MineFragment (src/main/java/lanmetor/tool/mycard/main), which
// joins with the hubs (ClickHandler, MineMenuListener): the mine page's views and the members its
// coroutines and listeners read. Delete this file when MineFragment.java joins.
package lanmetor.tool.mycard.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.w_2;

import app.duel.DuelViewModel;
import app.util.AppContext;
import lanmetor.tool.mycard.databinding.FragmentMineBinding;

public final class MineFragment extends w_2 {
    public static final int DEFAULT_FLAGS = 0;

    public FragmentMineBinding binding;

    public boolean isRefreshing;

    public boolean isFirstLoad;

    public final DuelViewModel getViewModel() {
        return AppContext.obtain(requireActivity(), DuelViewModel.class);
    }

    @Override
    public View D(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
