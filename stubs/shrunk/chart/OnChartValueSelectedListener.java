// Stand-in for MPAndroidChart's OnChartValueSelectedListener.
package chart;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
