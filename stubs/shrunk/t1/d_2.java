// Stand-in for the shrunk t1.d_2 = MPAndroidChart's OnChartValueSelectedListener.
package t1;

public interface d_2 {
    void onValueSelected(o1.e_2 e, q1.b_2 h);

    void onNothingSelected();
}
